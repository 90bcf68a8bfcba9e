package com.app.awladi.awladiapp.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.app.awladi.awladiapp.R;

/**
 * The launcher: opens the children's list when a user is saved, else the log in screen.
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        // LoginActivity saves the user as JSON under this key.
        String userJson = getSharedPreferences(getString(R.string.user_info), MODE_PRIVATE)
                .getString(getString(R.string.sharePrefsUserData), "");
        if (TextUtils.isEmpty(userJson)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}

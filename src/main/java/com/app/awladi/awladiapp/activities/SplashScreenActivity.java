package com.app.awladi.awladiapp.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.app.SavedUser;

/**
 * The launcher: opens the children's list when a user is saved, else the log in screen.
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        checkUserData();
    }

    private void checkUserData() {
        // No user is saved until LoginActivity saves one.
        if (SavedUser.read(this) == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}

package com.app.awladi.awladiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.awladi.awladiapp.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartAndAccountTest extends AppHarness {

    @Test
    public void loginScreenOpensWithItsLayout() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, login.findViewById(R.id.progressBarLayout).getVisibility());
        assertTrue(login.findViewById(R.id.buttonLogin).isShown());
    }
}

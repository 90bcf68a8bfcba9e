/*
 * Reads and writes the signed-in User as Gson JSON under one key in private SharedPreferences.
 */
package com.app.awladi.awladiapp.app;

import android.content.Context;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.network.model.User;
import com.google.gson.Gson;

/**
 * The signed-in user, kept as JSON where LoginActivity saves it.
 */
public class SavedUser {

    public static User read(Context context) {
        String json = context.getSharedPreferences(context.getString(R.string.user_info), Context.MODE_PRIVATE)
                .getString(context.getString(R.string.sharePrefsUserData), "");
        return new Gson().fromJson(json, User.class);
    }

    public static void save(Context context, User user) {
        // apply writes to disk in the background but updates the in-memory copy at once, so an
        // immediate read sees the new user.
        context.getSharedPreferences(context.getString(R.string.user_info), Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.sharePrefsUserData), new Gson().toJson(user))
                .apply();
    }
}

// Stand-in for Firebase's FirebaseAuth (a sign-in service, not served here): the app only takes
// the instance and declares a listener type; nothing signs in through it.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public interface AuthStateListener {
    }
}

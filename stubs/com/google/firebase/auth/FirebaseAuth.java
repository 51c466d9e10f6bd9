package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's FirebaseAuth, which no registry serves; own code written from the
 * app's callers. A plain sign-in service that holds no account: nobody is signed in through it.
 * The app only fetches the instance; it signs in with Google Sign-In and its own server.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}

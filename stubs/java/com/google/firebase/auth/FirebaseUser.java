/*
 * Stand-in for Firebase Authentication's FirebaseUser: the signed-in user, of whom the app asks
 * nothing.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    FirebaseUser() {
    }
}

/*
 * Stand-in for Firebase Authentication's EmailAuthCredential: only named by the zzea binder interface.
 */
package com.google.firebase.auth;

public class EmailAuthCredential {
}

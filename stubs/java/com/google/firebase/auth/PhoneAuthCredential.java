/*
 * Stand-in for Firebase Authentication's PhoneAuthCredential: only named by the zzea binder interface.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential {
}

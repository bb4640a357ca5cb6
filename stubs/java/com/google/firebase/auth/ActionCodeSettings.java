/*
 * Stand-in for Firebase Authentication's ActionCodeSettings: only named by the zzea binder interface.
 */
package com.google.firebase.auth;

public class ActionCodeSettings {
}

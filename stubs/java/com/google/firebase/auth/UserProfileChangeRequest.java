/*
 * Stand-in for Firebase Authentication's UserProfileChangeRequest: only named by the zzea binder interface.
 */
package com.google.firebase.auth;

public class UserProfileChangeRequest {
}

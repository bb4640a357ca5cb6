/*
 * Stand-in for Firebase Authentication's internal request type zzds: only named by the zzea binder
 * interface.
 */
package com.google.android.gms.internal.firebase_auth;

public class zzds {
}

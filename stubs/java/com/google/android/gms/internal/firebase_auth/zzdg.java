/*
 * Stand-in for Firebase Authentication's internal request type zzdg: only named by the zzea binder
 * interface.
 */
package com.google.android.gms.internal.firebase_auth;

public class zzdg {
}

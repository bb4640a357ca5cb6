/*
 * Stand-in for Firebase Authentication's internal request type zzdm: only named by the zzea binder
 * interface.
 */
package com.google.android.gms.internal.firebase_auth;

public class zzdm {
}

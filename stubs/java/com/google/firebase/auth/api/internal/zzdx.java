/*
 * Stand-in for Firebase Authentication's internal zzdx, the callback type of the zzea binder
 * interface, which only names it.
 */
package com.google.firebase.auth.api.internal;

public interface zzdx {
}

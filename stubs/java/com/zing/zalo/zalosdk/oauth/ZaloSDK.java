/*
 * Stand-in for the Zalo SDK's sign-in entry point (com.zing.zalo.zalosdk.oauth), which no registry
 * serves. There is no Zalo service here: nobody is ever signed in, so authenticate answers through
 * the listener that it could not authenticate and isAuthenticate reports false.
 */
package com.zing.zalo.zalosdk.oauth;

import android.app.Activity;
import android.content.Intent;

public class ZaloSDK {
    public static final ZaloSDK Instance = new ZaloSDK();

    static final int ERROR_UNAVAILABLE = -1;
    private static final String MESSAGE_UNAVAILABLE = "Zalo sign-in is not available";

    private ZaloSDK() {
    }

    /** Drops the signed-in session; there never is one. */
    public void unauthenticate() {
    }

    public void authenticate(Activity activity, LoginVia loginVia, OAuthCompleteListener listener) {
        listener.onAuthenError(ERROR_UNAVAILABLE, MESSAGE_UNAVAILABLE);
    }

    public void isAuthenticate(ValidateOAuthCodeCallback callback) {
        callback.onValidateComplete(false, ERROR_UNAVAILABLE, 0, null);
    }

    /** Would take the result of the Zalo app's sign-in screen, which is never started. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}

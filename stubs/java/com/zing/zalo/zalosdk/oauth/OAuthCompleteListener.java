/*
 * Stand-in for the Zalo SDK's OAuthCompleteListener (com.zing.zalo.zalosdk.oauth), which no
 * registry serves: the sign-in callbacks, each doing nothing until a subclass overrides it.
 */
package com.zing.zalo.zalosdk.oauth;

import android.app.Dialog;

public class OAuthCompleteListener {

    public void onGetOAuthComplete(OauthResponse response) {
    }

    public void onAuthenError(int errorCode, String message) {
    }

    public void onSkipProtectAcc(Dialog dialog) {
    }

    public void onProtectAccComplete(int errorCode, String message, Dialog dialog) {
    }
}

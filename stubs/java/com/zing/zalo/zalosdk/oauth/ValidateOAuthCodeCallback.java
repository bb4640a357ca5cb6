/*
 * Stand-in for the Zalo SDK's ValidateOAuthCodeCallback (com.zing.zalo.zalosdk.oauth), which no
 * registry serves: the answer to ZaloSDK.isAuthenticate.
 */
package com.zing.zalo.zalosdk.oauth;

public interface ValidateOAuthCodeCallback {
    void onValidateComplete(boolean validated, int errorCode, long userId, String oauthCode);
}

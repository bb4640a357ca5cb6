/*
 * Stand-in for the Zalo SDK's OauthResponse (com.zing.zalo.zalosdk.oauth), which no registry
 * serves: the OAuth code a successful sign-in hands over.
 */
package com.zing.zalo.zalosdk.oauth;

public class OauthResponse {
    private final String oauthCode;

    public OauthResponse(String oauthCode) {
        this.oauthCode = oauthCode;
    }

    public String getOauthCode() {
        return oauthCode;
    }
}

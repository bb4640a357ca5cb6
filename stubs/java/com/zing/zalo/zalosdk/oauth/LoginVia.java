/*
 * Stand-in for the Zalo SDK's LoginVia (com.zing.zalo.zalosdk.oauth), which no registry serves:
 * where sign-in may happen.
 */
package com.zing.zalo.zalosdk.oauth;

public enum LoginVia {
    APP_OR_WEB
}

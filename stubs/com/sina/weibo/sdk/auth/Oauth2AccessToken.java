// Stand-in for the Weibo login/share SDK: a login token (uid, token, expiry in ms since the epoch).
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    final String uid;
    final String token;
    final long expiresTime;

    Oauth2AccessToken(String uid, String token, long expiresTime) {
        this.uid = uid;
        this.token = token;
        this.expiresTime = expiresTime;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public boolean isSessionValid() {
        return token != null && !token.isEmpty() && System.currentTimeMillis() < expiresTime;
    }
}

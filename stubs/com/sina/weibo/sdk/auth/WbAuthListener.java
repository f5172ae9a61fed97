// Stand-in for the Weibo login/share SDK: told how a login went.
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void onCancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}

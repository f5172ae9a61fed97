// Stand-in for the Weibo login/share SDK: told how a share went.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onSuccess();

    void onCancel();

    void onFailure();
}

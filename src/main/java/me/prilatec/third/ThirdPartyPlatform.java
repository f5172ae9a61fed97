/*
 * Common contract for the login and share platforms that ThirdPartySdk.getPlatform() returns by
 * id.
 */
package me.prilatec.third;

import android.app.Activity;
import android.content.Intent;

import share.ShareParams;

/**
 * 第三方平台抽象
 */
public interface ThirdPartyPlatform {

    /**
     * 获取平台类型
     *
     * @return 平台类型
     */
    int getPlatformId();

    void authorize2(Activity activity, AuthListener authListener);

    void share(Activity activity, ShareParams shareParams, ShareListener shareListener);

    /**
     * isAuthed tells the implementation whether the clear follows an auth (true) or a share
     * (false).
     */
    void clearCache(boolean isAuthed);

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}

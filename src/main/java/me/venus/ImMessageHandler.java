/*
 * Runs Android handler messages and, for code 10000, moves the current user toward an IM login: it
 * asks for the login state to be refreshed when no token is stored, or starts the IM login when
 * none is already in progress.
 */
package me.venus;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

public class ImMessageHandler extends Handler {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void dispatchMessage(Message msg) {
        // When the patch redirect reports the call as handled, the method returns at once, and
        // neither the base dispatch nor the login branch runs.
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 21, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base dispatch runs before the switch, so any message callback or handleMessage
        // override sees the message first.
        super.dispatchMessage(msg);
        switch (msg.what) {
            // IM login message
            case 10000:
                String token = UserSessionHelper.getToken();
                // A uid of zero or below skips the message entirely.
                if(UserSessionHelper.currentUid > 0){
                    if (TextUtils.isEmpty(token)){//当前未登录
                        //im请求登录态
                        LoginHelper.refreshLoginState();
                    }else if (!ImManager.isLoggingIn()){//发起登陆请求
                        int repLogin = msg.arg1;
                        // arg1 of 1 or more marks a repeat login; 0 or below means a first login.
                        boolean isRepLogin = repLogin > 0;
                        ImManager.resetLoggingIn();
                        ImManager.doLogin(UserSessionHelper.currentUid, token, isRepLogin);
                    }
                }
                break;
        }
    }
}

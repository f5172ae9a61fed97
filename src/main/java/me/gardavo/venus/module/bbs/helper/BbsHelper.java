package me.gardavo.venus.module.bbs.helper;

import android.app.Activity;

import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The forum's check before the user writes (a post, an @ of a friend): it passes for a signed-in
 * user, and once passed it holds for the session (sessionFlag) until the post editor resets it.
 */
public class BbsHelper {

    /** The answer of verify: errCode 0 and "ok" when the user may go on. */
    public interface Callback {
        void onResult(int errCode, String status);
    }

    /** 1 once the check passed in this session; the post editor sets it back to 0 when it closes. */
    public static int sessionFlag = 0;

    public static void verify(Activity activity, Callback callback) {
        if (sessionFlag == 1 || UserSessionHelper.isLoggedIn()) {
            sessionFlag = 1;
            callback.onResult(0, "ok");
            return;
        }
        callback.onResult(-1, "请先登录");
    }
}

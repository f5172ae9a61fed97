/*
 * Shows short toasts from any thread, getting the application context through ActivityThread
 * rather than from the caller. The text, tip, toast, error and resource variants all end in
 * show(). It shows nothing when no context is found or the text is empty. It also hides the soft
 * keyboard, decides debug mode from the build flag and a stored switch, builds a display name, and
 * stores third-party login fields through SpUtil.
 */
package me.gardavo.venus.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import me.venus.base.util.SpUtil;

/** Short messages to the user (on the main thread), and small account helpers of the same callers. */
public final class ToastUtil {
    /**
     * Bound to the main looper, so toasts asked for on other threads are posted here and shown on
     * the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /**
     * Calls the static ActivityThread.currentApplication() by reflection on every call. Any
     * failure gives null, and then the callers show nothing.
     */
    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Shows the text; null or empty text shows nothing. */
    public static void show(CharSequence text) {
        final Context context = app();
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Runnable r = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        // A toast needs a looper thread. On the main thread it is shown at once; from any other
        // thread it is posted to MAIN.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void showRes(int resId) {
        Context context = app();
        // Id 0 is never a valid resource, so it is skipped instead of being passed to getString.
        if (context != null && resId != 0) {
            show(context.getString(resId));
        }
    }

    /**
     * This and the show methods below behave exactly like show or showRes.
     */
    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showTip(CharSequence text) {
        show(text);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showToastRes(int resId) {
        showRes(resId);
    }

    public static void hideSoftInput(Activity activity, View view) {
        // Uses the given view first, then the activity's focused view. With neither there is no
        // window token, so nothing is hidden.
        View target = view != null ? view : activity == null ? null : activity.getCurrentFocus();
        if (target == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /** A debuggable build, or the stored "global_debug" switch set to 2 or 3. */
    public static boolean isDebugMode() {
        Context context = app();
        boolean debuggable = context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // -1 means the switch was never stored. Only 2 or 3 turn debug on, so a stored 1 on a
        // non-debuggable build gives false.
        int stored = SpUtil.getInt("global_debug", -1);
        return debuggable || stored == 2 || stored == 3;
    }

    /** The nickname, or "用户" + uid when the user has none. */
    public static String getDisplayName(String uid, String nickname) {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        // For uid "42" and an empty nickname this gives "用户42"; with both empty it gives "".
        return TextUtils.isEmpty(uid) ? "" : "用户" + uid;
    }

    /** Stores the third-party login of the account (type, token, open id, union id, nickname, avatar). */
    public static void resetAccountInfo(Context context, String type, String accessToken, String openId,
                                        String unionId, String nickname, String headImg) {
        // All six values go to the one preferences file "login_third_info", each under its own
        // key.
        SpUtil.putFileString("login_third_info", "user_third_type", type);
        SpUtil.putFileString("login_third_info", "user_access_token", accessToken);
        SpUtil.putFileString("login_third_info", "user_openid", openId);
        SpUtil.putFileString("login_third_info", "user_unionid", unionId);
        SpUtil.putFileString("login_third_info", "user_nickname", nickname);
        SpUtil.putFileString("login_third_info", "user_headimg", headImg);
    }
}

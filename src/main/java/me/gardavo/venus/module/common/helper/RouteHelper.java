package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

/**
 * Where the app goes after start-up or login, by a step code:
 * 1 the main screen, 2 registration (with the third-party profile in the bundle, if any),
 * 3 completing the profile of a logged-in user. The calling login screen is closed afterwards.
 * The other names are the forms the login screens call it by.
 */
public class RouteHelper {
    public static final int STEP_MAIN = 1;
    public static final int STEP_REGISTER = 2;
    public static final int STEP_COMPLETE = 3;

    public static void navigate(Context context, int step, Bundle bundle) {
        String path;
        if (step == STEP_REGISTER) {
            path = "/login/register";
        } else if (step == STEP_COMPLETE) {
            path = "/login/personComplete";
        } else {
            path = "/common/main";
        }
        Navigator navigator = TheRouter.build(path);
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof Integer) {
                    navigator = navigator.withInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    navigator = navigator.withBoolean(key, (Boolean) value);
                } else if (value != null) {
                    navigator = navigator.withString(key, String.valueOf(value));
                }
            }
        }
        navigator.navigation();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void handleLoginResult(Context context, int step, Bundle bundle) {
        navigate(context, step, bundle);
    }

    public static void requestPermission(Context context, int step, Bundle bundle) {
        navigate(context, step, bundle);
    }

    public static void jumpAfterLogin(Context context, int step, Bundle bundle) {
        navigate(context, step, bundle);
    }

    public static void openMain(Context context, int step, Bundle bundle) {
        navigate(context, step, bundle);
    }

    public static void startAfterLogin(Context context, int step, Bundle bundle) {
        navigate(context, step, bundle);
    }

    public static void routeTo(Context context, int step, Bundle bundle) {
        navigate(context, step, bundle);
    }

    public static void navigateAfterLogin(Context context, int step, Bundle bundle) {
        navigate(context, step, bundle);
    }

    public static void startMain(Context context, int step, Bundle bundle) {
        navigate(context, step, bundle);
    }
}

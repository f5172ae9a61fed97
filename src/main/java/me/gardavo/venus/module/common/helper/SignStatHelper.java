package me.gardavo.venus.module.common.helper;

import android.app.Activity;

import com.therouter.TheRouter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.venus.base.util.SpUtil;

/**
 * Daily sign-in state: the key of today (user and date) is stored when the user signs
 * (reportSign). As a step of the main screen's chain it opens the sign-in page once a day while
 * the user has not signed yet.
 */
public class SignStatHelper extends RoomSupportStatus {
    private static final String SIGNED_KEY = "signStatSignedKey";
    private static final String SHOWN_KEY = "signStatShownKey";
    private final Activity activity;

    public SignStatHelper(Activity activity) {
        this.activity = activity;
    }

    public static String currentKey() {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        return UserSessionHelper.getCurrentUid() + "_" + day;
    }

    public static String savedKey() {
        return SpUtil.getString(SIGNED_KEY, "");
    }

    public static void reportSign() {
        SpUtil.putString(SIGNED_KEY, currentKey());
    }

    @Override
    protected void onShow() {
        String key = currentKey();
        if (!activity.isFinishing() && UserSessionHelper.hasActiveSession()
                && !key.equals(savedKey()) && !key.equals(SpUtil.getString(SHOWN_KEY, ""))) {
            SpUtil.putString(SHOWN_KEY, key);
            TheRouter.build("/user/sign").navigation();
        }
        onDismissed();
    }

    @Override
    protected void onHide() {
    }
}

package me.venus.module.chat.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.SpUtil;

/**
 * The intimacy level of a chat: keeps each partner's last intimacy and the level last shown, and
 * shows the level (or its rise) as a tag over the chat for a while.
 */
public final class IntimacyHelper {
    private static final long SHOW_MS = 3000L;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private IntimacyHelper() {
    }

    private static String intimacyKey(String uid) {
        return "chatIntimacy" + uid;
    }

    private static String shownKey(String uid) {
        return "chatIntimacyShownLevel" + uid;
    }

    /** Whether the intimacy has reached a level not shown yet for this partner. */
    public static boolean shouldShow(String uid, int intimacy) {
        return UserLevelUtils.levelOf(intimacy) > SpUtil.getInt(shownKey(uid), 0);
    }

    /** Shows the partner's level from the last intimacy kept; upgrade says it just rose. */
    public static void show(ViewGroup container, String uid, boolean upgrade) {
        int level = UserLevelUtils.levelOf(SpUtil.getInt(intimacyKey(uid), 0));
        SpUtil.putInt(shownKey(uid), level);
        showTag(container, (upgrade ? "亲密度升级 " : "亲密度 ") + "Lv" + level);
    }

    /** Shows the partner's level over the chat. */
    public static void attach(ViewGroup container, String uid) {
        show(container, uid, false);
    }

    /** Whether this intimacy is of a higher level than the one kept for the partner. */
    public static boolean shouldShowUpgrade(String uid, int intimacy) {
        return UserLevelUtils.levelOf(intimacy) > UserLevelUtils.levelOf(SpUtil.getInt(intimacyKey(uid), 0));
    }

    public static void showUpgradeEffect(ViewGroup container, String uid, boolean upgrade) {
        show(container, uid, upgrade);
    }

    /** Tells the user, while the chat is open, when the intimacy reaches a new level. */
    public static void checkIntimacyLevel(int intimacy, String uid, Fragment fragment) {
        int level = UserLevelUtils.levelOf(intimacy);
        if (fragment.isAdded() && level > UserLevelUtils.levelOf(SpUtil.getInt(intimacyKey(uid), 0))) {
            AppCommonUtils.showToast("你们的亲密度达到了Lv" + level);
        }
    }

    public static void saveIntimacy(int intimacy, String uid) {
        SpUtil.putInt(intimacyKey(uid), intimacy);
    }

    private static void showTag(ViewGroup container, String text) {
        if (container == null) {
            return;
        }
        TextView tag = new TextView(container.getContext());
        tag.setText(text);
        tag.setTextColor(0xFFFFFFFF);
        tag.setBackgroundColor(0xCCE4407B);
        container.addView(tag, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        HANDLER.postDelayed(() -> container.removeView(tag), SHOW_MS);
    }
}

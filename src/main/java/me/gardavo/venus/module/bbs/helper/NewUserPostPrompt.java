/*
 * Schedules a delayed jump to the new-user post page for recently registered users. getInstance
 * hands out a single, lazily created instance. start2 checks the register-day window and a
 * per-user, per-day preference flag, then starts a ten-second countdown that navigates to
 * "/bbs/newUserPost" when it finishes. cancel stops a pending countdown; the timer field is the
 * only state the two methods share.
 */
package me.gardavo.venus.module.bbs.helper;

import android.os.CountDownTimer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.SpUtil;
import me.venus.base.util.DateTimeUtil;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * 新用户首发提示
 */
public class NewUserPostPrompt {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String NEW_USER_PREF_PREFIX = "PREF_BBS_NEW_USER_SHOWED_";
    private CountDownTimer timer;

    public static NewUserPostPrompt getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 74493, new Class[0], NewUserPostPrompt.class);
        // SingletonHolder is initialized on first access, so Java's class-initialization rules
        // create the instance lazily and exactly once.
        return proxy.isSupported ? (NewUserPostPrompt) proxy.result : SingletonHolder.INSTANCE;
    }

    public static String getPrefKey() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 74494, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The key joins the prefix, the current uid and the server date in DateTimeUtil's format,
        // so each user gets a new key each day. For example, uid 42 gives the prefix, then 42,
        // then the formatted date.
        return NEW_USER_PREF_PREFIX + UserSessionHelper.getCurrentUid() + DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp());
    }

    private NewUserPostPrompt() {
    }

    public void start2() {
        // Skips when UserSessionHelper's check with 1 and 3 fails, or when the flag stored under
        // today's key is already true.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74495, new Class[0], Void.TYPE).isSupported && UserSessionHelper.isWithinRegisterDays(1, 3) && !SpUtil.getBoolean(getPrefKey(), false)) {
            // Cancelling the earlier timer keeps repeated calls from scheduling more than one
            // navigation.
            if (this.timer != null) {
                this.timer.cancel();
            }
            // Runs 10000 ms with 1000 ms ticks. onTick is empty, so only onFinish has any effect.
            this.timer = new CountDownTimer(10000L, 1000L) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74497, new Class[0], Void.TYPE).isSupported) {
                        TheRouter.build("/bbs/newUserPost").navigation();
                    }
                }
            };
            this.timer.start();
        }
    }

    public void cancel() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74496, new Class[0], Void.TYPE).isSupported) {
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                // Nulling the field makes a second cancel a no-op and leaves start2 to create a
                // fresh timer.
                this.timer = null;
            }
        }
    }

    public static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final NewUserPostPrompt INSTANCE = new NewUserPostPrompt();

        private SingletonHolder() {
        }
    }
}

package me.gardavo.venus.module.common.helper;

import android.content.Context;

import com.therouter.TheRouter;

/**
 * Actions that need a bound phone number: with a bound phone the action runs at once; without,
 * actionFail() is told, the action waits in pendingCallback and the bind-phone page opens.
 * The other names are the forms the callers use.
 */
public class BindPhoneHelper {
    public static BindPhoneNextAction pendingCallback;
    private static boolean mainAsked;

    /**
     * An action to run once the user's phone is bound.
     */
    public abstract static class BindPhoneNextAction {
        protected final Context context;

        public BindPhoneNextAction(Context context) {
            this.context = context;
        }

        public abstract void action();

        /**
         * Told when the phone is not bound and the bind page opens instead.
         */
        public void actionFail() {
        }
    }

    public interface OnBindPhoneListener {
        void onBound();
    }

    public static void checkBindPhone(Context context, BindPhoneNextAction action) {
        startBind(context, action, null);
    }

    /** source names the page that asks (the bind screen gets it), e.g. "completeData". */
    public static void checkBindPhone(Context context, BindPhoneNextAction action, String source) {
        startBind(context, action, source);
    }

    public static void checkBindPhone(Context context, OnBindPhoneListener listener) {
        startBind(context, new BindPhoneNextAction(context) {
            @Override
            public void action() {
                listener.onBound();
            }
        }, null);
    }

    /**
     * source "main" is the main screen's check on each resume: it opens the bind page at most
     * once per run of the app.
     */
    public static void startBind(Context context, BindPhoneNextAction action, String source) {
        if (UserSessionHelper.hasPhoneBound()) {
            if (action != null) {
                action.action();
            }
            return;
        }
        if ("main".equals(source)) {
            if (mainAsked) {
                return;
            }
            mainAsked = true;
        }
        if (action != null) {
            action.actionFail();
        }
        pendingCallback = action;
        if (source != null) {
            TheRouter.build("/user/bindPhone").withString("source", source).navigation();
        } else {
            TheRouter.build("/user/bindPhone").navigation();
        }
    }

    public static void checkBind(Context context, BindPhoneNextAction action) {
        checkBindPhone(context, action);
    }

    public static void requireBind(Context context, BindPhoneNextAction action) {
        checkBindPhone(context, action);
    }

    public static void bindPhone(Context context, BindPhoneNextAction action) {
        checkBindPhone(context, action);
    }

    public static void runAfterBindPhone(Context context, BindPhoneNextAction action) {
        checkBindPhone(context, action);
    }
}

package badge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The unread count on the app's launcher icon, through the launchers' badge broadcast
 * ("android.intent.action.BADGE_COUNT_UPDATE"). A launcher that does not listen for it has no
 * badge support.
 */
public final class BadgeHelper {

    private static final String ACTION = "android.intent.action.BADGE_COUNT_UPDATE";
    private static Context appContext;

    private BadgeHelper() {
    }

    /** True when no launcher here takes badge counts (known once setBadgeCount has run). */
    public static boolean isUnsupported() {
        return appContext != null && !hasReceiver(appContext);
    }

    public static void setBadgeCount(Context context, int count) {
        appContext = context.getApplicationContext();
        if (!hasReceiver(appContext)) {
            return;
        }
        Intent intent = new Intent(ACTION);
        intent.putExtra("badge_count", Math.max(0, count));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClass(context));
        context.sendBroadcast(intent);
    }

    private static boolean hasReceiver(Context context) {
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(new Intent(ACTION), 0);
        return receivers != null && !receivers.isEmpty();
    }

    private static String launcherClass(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
        return launch == null || launch.getComponent() == null ? "" : launch.getComponent().getClassName();
    }
}

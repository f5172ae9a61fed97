package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import badge.BadgeHelper;
import me.gardavo.venus.module.common.helper.NotifyOpenRoomPageHelper;
import me.venus.WeApplicationContext;

/**
 * The app's system notifications (one channel): plain notices that open the app, the foreground
 * notification of a service, the launcher badge; and the room page a notification asked to open,
 * shown once the main page is back.
 */
public final class NotificationHelper {

    private static final String CHANNEL_ID = "app";
    private static final int NOTICE_ID = 100;

    /** The room page a tapped notification asked for, opened when the main page resumes. */
    public static NotifyOpenRoomPageHelper pendingOpenRoomHelper;

    private NotificationHelper() {
    }

    private static NotificationManager manager(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notices", NotificationManager.IMPORTANCE_DEFAULT));
        }
        return manager;
    }

    /**
     * A notification with this title and text that opens the given intent when tapped (the app's
     * start when null); priority is a NotificationCompat priority (below -2 is treated as -2).
     */
    public static Notification createNotification(Context context, String title, String text, int priority, Intent intent) {
        manager(context);
        Intent open = intent != null ? intent : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(Math.max(NotificationCompat.PRIORITY_MIN, Math.min(NotificationCompat.PRIORITY_MAX, priority)))
                .setAutoCancel(true);
        if (open != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open, flags));
        }
        return builder.build();
    }

    /** Shows a notice that opens the app. */
    public static void show(String title, String text) {
        Context context = WeApplicationContext.getInstance();
        manager(context).notify(NOTICE_ID, createNotification(context, title, text, NotificationCompat.PRIORITY_DEFAULT, null));
    }

    /** The notification of a new chat message: the sender's name and the message's preview. */
    public static void showChatNotification(String chatId, String nickname, int friendJid, String lastMsg, int msgType,
                                            int lastType, Object message, Object currentUser) {
        show(nickname, lastMsg);
    }

    public static void cancelNotification(Context context, int id) {
        manager(context).cancel(id);
    }

    public static void clearAll() {
        manager(WeApplicationContext.getInstance()).cancelAll();
    }

    /** The unread count on the launcher icon. */
    public static void updateBadge(Context context, int count) {
        if (!BadgeHelper.isUnsupported()) {
            BadgeHelper.setBadgeCount(context, count);
        }
    }

    /** The look of the app's in-app notices when a caller asks for none in particular. */
    public static int getDefaultStyle() {
        return 0;
    }
}

package notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/**
 * The ongoing notification of a voice room session: the room's name and state, opening the app with
 * the room it belongs to when tapped.
 */
public final class RoomNotificationFactory {

    public static final String EXTRA_ROOM_ID = "roomId";
    public static final String EXTRA_ROOM_TYPE = "roomType";
    public static final String EXTRA_GAME_INTERNAL = "gameInternal";

    private RoomNotificationFactory() {
    }

    /**
     * @param roomType     the room's type, handed on to the page that opens
     * @param gameInternal the game of a game room (type 9), else 0
     */
    public static Notification create(Context context, String roomName, String text, String roomId, int roomType, int gameInternal) {
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            open.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            open.putExtra(EXTRA_ROOM_ID, roomId);
            open.putExtra(EXTRA_ROOM_TYPE, roomType);
            open.putExtra(EXTRA_GAME_INTERNAL, gameInternal);
        }
        Notification notification = NotificationHelper.createNotification(context, roomName, text, NotificationCompat.PRIORITY_LOW, open);
        // A room session's notice stays until the session ends.
        notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        return notification;
    }
}

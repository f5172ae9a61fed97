package me.venus.module.chat.helper;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * The group chat page's sounds (GroupChatContract's getMediaHelper): playNotify plays the phone's notification
 * sound, as the group chat's presenter asks when a member joins or leaves the group.
 */
public class MediaHelper {

    private final Context context;

    public MediaHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void playNotify() {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}

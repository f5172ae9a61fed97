package me.venus.module.chat.helper;

import android.text.TextUtils;

import ActivityManager2.ServiceLocator;
import me.gardavo.venus.base.model.user.UserDetailChatPageBean;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.module.chat.service.VoiceIMService;

/**
 * Ends the voice call with a friend whose chat page shows them in a voice room: a user in a room
 * talks there, so the private call with them is over (the call service stops, as on a call's end).
 */
public final class VoiceServiceCloser {

    private VoiceServiceCloser() {
    }

    public static void closeVoiceService(String friendUid, UserDetailChatPageBean info, int chatMode) {
        if (info == null || info.currentChatRoom == null
                || !InteractiveMicManager.getInstance().isCurrentFriend(friendUid)) {
            return;
        }
        VoiceIMService service = ServiceLocator.getService(VoiceIMService.class);
        if (service != null && service.isCalling()) {
            service.stop(1);
        }
    }
}

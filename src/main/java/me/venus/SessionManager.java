package me.venus;

import me.gardavo.venus.base.model.chat.VoiceInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.module.common.helper.room.RoomSession;

/**
 * The chat sessions the user is in now, read live from their holders: the private and the group
 * call (InteractiveMicManager), the voice match and the voice room (the app's RoomSession).
 * Each is null while the user is not in one.
 */
public class SessionManager {

    /** The running one-to-one call. */
    public VoiceInfo getPrivateSession() {
        InteractiveMicManager mic = InteractiveMicManager.getInstance();
        return mic.isPrivateChat() ? mic.getVoiceInfo() : null;
    }

    /** The running group call. */
    public VoiceInfo getGroupSession() {
        VoiceInfo info = InteractiveMicManager.getInstance().getVoiceInfo();
        return info != null && info.chatType == 1 ? info : null;
    }

    /** The running voice match. */
    public VoiceMatchRoomInfo getCallSession() {
        return WeApplicationContext.getInstance().roomSession.getVoiceMatchInfo();
    }

    /** The voice room whose service runs. */
    public RoomInfo getVoiceSession() {
        RoomSession room = WeApplicationContext.getInstance().roomSession;
        return room.isInRoom() ? room.getCurrentRoom() : null;
    }

    /** The call whose mic is open. */
    public VoiceInfo getActiveCall() {
        InteractiveMicManager mic = InteractiveMicManager.getInstance();
        return mic.micActive ? mic.getVoiceInfo() : null;
    }

    /** Back in the foreground: the sessions are read live, so nothing is held to refresh. */
    public void onAppResumed() {
    }
}

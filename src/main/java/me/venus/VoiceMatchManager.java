package me.venus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;

/**
 * The voice match the user is in: its room (kept in the app's RoomSession, where the call check
 * reads it), the tips shown while matching, when matching started, the room id waiting to be
 * entered and how many match room pages are open.
 */
public class VoiceMatchManager {

    /** The tips the matching page rolls through, from the match start answer. */
    public static class VoiceMatchTips {
        public List<String> tipsList;
    }

    /** When the running match started (ms), 0 while none runs. */
    public long matchStartTime;
    public VoiceMatchTips voiceMatch;
    /** A room the match page enters once it is shown again; empty when none. */
    public String pendingRoomId = "";
    private int roomCount;

    public VoiceMatchRoomInfo getRoomInfo() {
        return WeApplicationContext.getInstance().roomSession.getVoiceMatchInfo();
    }

    public VoiceMatchRoomInfo getCurrentRoomInfo() {
        return getRoomInfo();
    }

    public VoiceMatchRoomInfo getCurrentRoom() {
        return getRoomInfo();
    }

    public void setRoomInfo(VoiceMatchRoomInfo info) {
        WeApplicationContext.getInstance().roomSession.voiceMatchInfo = info;
    }

    /** Takes the match start answer: the room and its tips; the start time is set when absent. */
    public void onMatchStarted(JSONObject data) {
        if (data == null) {
            return;
        }
        setRoomInfo(JSON.parseObject(data.toJSONString(), VoiceMatchRoomInfo.class));
        voiceMatch = JSON.parseObject(data.toJSONString(), VoiceMatchTips.class);
        if (matchStartTime == 0) {
            matchStartTime = System.currentTimeMillis();
        }
    }

    /** A match room page opens (true) or closes (false). */
    public void setInMatchRoom(boolean in) {
        roomCount = in ? roomCount + 1 : Math.max(0, roomCount - 1);
    }

    // ---- the text match page reaches its match (TextMatchManager) through this manager

    public me.gardavo.venus.base.model.chat.TextMatchStartInfo startInfo() {
        return WeApplicationContext.getInstance().textMatchManager.startInfo();
    }

    public int matchState() {
        return WeApplicationContext.getInstance().textMatchManager.matchState();
    }

    public void startTimer(long delay) {
        WeApplicationContext.getInstance().textMatchManager.startTimer(delay);
    }

    public void cancelTimer() {
        WeApplicationContext.getInstance().textMatchManager.cancelTimer();
    }

    public void stopMatch() {
        WeApplicationContext.getInstance().textMatchManager.stopMatch();
    }

    /** The match room pages open now. */
    public int getRoomCount() {
        return roomCount;
    }
}

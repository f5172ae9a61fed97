package me.gardavo.venus.module.chat.customized;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.prilatec.lib.analyze.AnalyzeManager;

/**
 * The voice streams of a room as the voice engine plays them: each known stream with its play
 * state (0 known, 2 started, 3 playing, -1 failed) and its failed tries, the volumes held back
 * from muted speakers, and the streams whose users are no longer seated. A stream id is
 * "[prefix_]uid[_suffix]": its first all-digit part is the user's uid; "low_" marks a
 * low-latency stream.
 */
public class ChatStreamManager {
    private final Map<String, Integer> states = new LinkedHashMap<>();
    private final Map<String, Integer> retries = new HashMap<>();
    private final Map<Integer, Integer> savedVolumes = new HashMap<>();
    private final List<String> excluded = new ArrayList<>();

    public List<String> getStreamIds() {
        return new ArrayList<>(states.keySet());
    }

    public List<String> getKnownStreamIds() {
        return getStreamIds();
    }

    public boolean containsStream(String streamId) {
        return streamId != null && states.containsKey(streamId);
    }

    public void addStream(String streamId) {
        if (!TextUtils.isEmpty(streamId) && !states.containsKey(streamId)) {
            states.put(streamId, 0);
        }
    }

    public void removeStream(String streamId) {
        states.remove(streamId);
    }

    public boolean isExcluded(String streamId) {
        return excluded.contains(streamId);
    }

    public boolean isStreamStarted(String streamId) {
        Integer state = states.get(streamId);
        return state != null && state >= 2;
    }

    public boolean isPlaying(String streamId) {
        Integer state = states.get(streamId);
        return state != null && state == 3;
    }

    /** A failed play (-1) counts as one more try of the stream. */
    public void setStreamState(String streamId, int state) {
        if (streamId == null) {
            return;
        }
        states.put(streamId, state);
        if (state == -1) {
            Integer n = retries.get(streamId);
            retries.put(streamId, n == null ? 1 : n + 1);
        }
    }

    public int getRetryCount(String streamId) {
        Integer n = retries.get(streamId);
        return n == null ? 0 : n;
    }

    public void clearStreamRecord(String streamId) {
        retries.remove(streamId);
    }

    public void saveVolume(String streamId, int volume) {
        savedVolumes.put(parseUid(streamId), volume);
    }

    public void removeSavedVolume(String streamId) {
        savedVolumes.remove(parseUid(streamId));
    }

    public Integer getSavedVolume(Integer uid) {
        return savedVolumes.get(uid == null ? 0 : uid);
    }

    public String getStreamIdByUid(int uid) {
        for (String streamId : states.keySet()) {
            if (parseUid(streamId) == uid) {
                return streamId;
            }
        }
        return null;
    }

    /** Streams played whose users sit on no seat (nor on the other room's PK seats). */
    public List<String> findCorpseStreams(RoomInfo roomInfo) {
        List<String> corpses = new ArrayList<>();
        if (roomInfo == null || roomInfo.getSeats() == null) {
            return corpses;
        }
        for (String streamId : states.keySet()) {
            if (isLowLatencyStream(streamId) || roomInfo.isRoomPKOtherStream(streamId)) {
                continue;
            }
            int uid = getUidFromStream(roomInfo, streamId);
            if (uid == roomInfo.getUid()) {
                continue;
            }
            VoiceRoomSeat seat = roomInfo.getSeat(uid);
            if (seat == null) {
                corpses.add(streamId);
            }
        }
        return corpses;
    }

    public void reportCorpseStreams(List<String> streamIds) {
        if (streamIds != null && !streamIds.isEmpty()) {
            AnalyzeManager.getInstance().recordAnalysis("zego", "corpse", streamIds.toString(), 3);
        }
    }

    public void clear() {
        states.clear();
        retries.clear();
        savedVolumes.clear();
    }

    public static boolean isLowLatencyStream(String streamId) {
        return streamId != null && streamId.startsWith("low_");
    }

    /** The uid of a stream: the room owner's for the master stream, else the one in its id. */
    public static int getUidFromStream(RoomInfo roomInfo, String streamId) {
        if (roomInfo != null && streamId != null && TextUtils.equals(streamId, roomInfo.getMasterStreamId())) {
            return roomInfo.getUid();
        }
        return parseUid(streamId);
    }

    public static int getUidByStreamId(String streamId) {
        return parseUid(streamId);
    }

    public static int parseUid(String streamId) {
        if (streamId == null) {
            return 0;
        }
        for (String part : streamId.split("_")) {
            if (!part.isEmpty() && part.length() < 10 && TextUtils.isDigitsOnly(part)) {
                return Integer.parseInt(part);
            }
        }
        return 0;
    }
}

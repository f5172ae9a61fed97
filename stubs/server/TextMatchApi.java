// Replacement for the app's API server, the anonymous text match (room pages part): a user asking for a match
// (text.match.start) is paired with another user who is waiting for one, or else with one of the seed's
// textMatchPartners, as long as that user is in no running text match room; with nobody free the user waits and
// asks again. A pair gets a room (textMatchRooms) that runs for the minutes of textMatchRules, with the intimacy a
// face reveal needs. A reveal (text.match.show.face) is refused below that intimacy; hanging up (text.match.end) or
// leaving for a new match (text.match.leave) ends the room.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers the text match page. */
final class TextMatchApi {
    /** The users asking for a match now (their uids), oldest first. */
    private static final List<Integer> WAITING = new ArrayList<>();

    private final ApiStore store;

    TextMatchApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "text.match.start":
            case "text.match.show.face":
            case "text.match.end":
            case "text.match.leave":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if (method.equals("text.match.start")) {
                return start(uid);
            }
            JSONObject room = room(parse(form.get("roomMatchId")), uid);
            if (room == null) {
                return ApiServer.error(1, "聊天已结束");
            }
            switch (method) {
                case "text.match.show.face":
                    if (room.getIntValue("intimacy") < room.getIntValue("showFaceIntimate")) {
                        return ApiServer.error(1, "聊满进度条即可揭面~");
                    }
                    room.put("isShowFace", true);
                    return ApiServer.ok(view(room, uid));
                default:
                    room.put("ended", true);
                    return ApiServer.ok(view(room, uid));
            }
        }
    }

    private JSONObject start(int uid) {
        JSONObject running = running(uid);
        if (running != null) {
            WAITING.remove(Integer.valueOf(uid));
            return ApiServer.ok(view(running, uid));
        }
        Integer partner = null;
        for (Integer waiting : WAITING) {
            if (waiting != uid && running(waiting) == null) {
                partner = waiting;
                break;
            }
        }
        JSONArray partners = store.list("textMatchPartners");
        for (int i = 0; partner == null && i < partners.size(); i++) {
            int seed = partners.getJSONObject(i).getIntValue("uid");
            if (seed != uid && running(seed) == null) {
                partner = seed;
            }
        }
        if (partner == null) {
            if (!WAITING.contains(uid)) {
                WAITING.add(uid);
            }
            return ApiServer.ok(new JSONObject());
        }
        WAITING.remove(Integer.valueOf(uid));
        WAITING.remove(partner);
        JSONObject rules = store.list("textMatchRules").getJSONObject(0);
        JSONArray rooms = store.list("textMatchRooms");
        int id = rooms.size() + 1;
        JSONObject room = new JSONObject();
        room.put("roomMatchId", id);
        room.put("roomId", String.valueOf(id));
        room.put("uids", new JSONArray(List.of(uid, partner)));
        room.put("endTime", System.currentTimeMillis() + rules.getLongValue("minutes") * 60_000L);
        room.put("intimacy", 0);
        room.put("showFaceIntimate", rules.getIntValue("showFaceIntimate"));
        room.put("isShowFace", false);
        room.put("ended", false);
        rooms.add(room);
        return ApiServer.ok(view(room, uid));
    }

    /** The running room of this user, or null. */
    private JSONObject running(int uid) {
        JSONArray rooms = store.list("textMatchRooms");
        for (int i = 0; i < rooms.size(); i++) {
            JSONObject room = rooms.getJSONObject(i);
            if (!room.getBooleanValue("ended") && room.getJSONArray("uids").contains(uid)
                    && room.getLongValue("endTime") > System.currentTimeMillis()) {
                return room;
            }
        }
        return null;
    }

    /** The running room of this id that the user is in, or null. */
    private JSONObject room(int roomMatchId, int uid) {
        JSONObject room = running(uid);
        return room != null && room.getIntValue("roomMatchId") == roomMatchId ? room : null;
    }

    /** The room as the user sees it: the partner is the other user. */
    private static JSONObject view(JSONObject room, int uid) {
        JSONObject out = new JSONObject();
        for (String key : new String[]{"roomId", "roomMatchId", "endTime", "intimacy", "showFaceIntimate", "isShowFace"}) {
            out.put(key, room.get(key));
        }
        JSONArray uids = room.getJSONArray("uids");
        out.put("matchUid", uids.getIntValue(0) == uid ? uids.getIntValue(1) : uids.getIntValue(0));
        return out;
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

// Replacement for the app's API server, the sing cabaret of a singer whose application passed (the seed's
// singerApplies with state 1): the room the singer bound for taking orders (bindRoomId, bound at bindTime), with the
// time from which it may be unbound (30 days after the binding), and the singers bound to that room, 20 a page (pages
// from 0); and the binding undone once those 30 days have passed. "chat.room.singer.room.unbinding" is a name of our
// own: the code names no call for it.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the sing cabaret info page and its unbinding dialog. */
final class SingCabaretApi {
    private static final int PAGE = 20;
    private static final long BOUND_DAYS = 30L * 24 * 60 * 60 * 1000;

    private final ApiStore store;

    SingCabaretApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.binding.singer.list".equals(method) || "chat.room.singer.room.unbinding".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject singer = SingerApplyApi.applicationOf(store, uid);
            if (singer == null || singer.getIntValue("state") != 1) {
                return ApiServer.error(1, "你还不是歌手哦~");
            }
            int roomId = singer.getIntValue("bindRoomId");
            if ("chat.room.binding.singer.list".equals(method)) {
                return ApiServer.ok(cabaret(singer, roomId, Math.max(0, FamilyApi.parseInt(form.get("page")))));
            }
            if (roomId == 0 || roomId != FamilyApi.parseInt(form.get("roomId"))) {
                return ApiServer.error(1, "未绑定该房间");
            }
            if (System.currentTimeMillis() < singer.getLongValue("bindTime") + BOUND_DAYS) {
                return ApiServer.error(1, "房间绑定时间不足30天");
            }
            singer.put("bindRoomId", 0);
            singer.remove("bindTime");
            return ApiServer.ok(new JSONObject());
        }
    }

    /** The bound room (an empty one when none is bound) and a page of the singers bound to it. */
    private JSONObject cabaret(JSONObject singer, int roomId, int page) {
        JSONObject room = new JSONObject();
        JSONArray singers = new JSONArray();
        if (roomId != 0) {
            for (Object o : store.rooms(0)) {
                JSONObject r = (JSONObject) o;
                if (r.getIntValue("roomId") == roomId) {
                    room.put("roomId", roomId);
                    room.put("roomName", r.getString("roomName"));
                    room.put("roomImg", r.getString("roomImg"));
                    room.put("canBindingTime", singer.getLongValue("bindTime") + BOUND_DAYS);
                }
            }
            for (Object o : store.list("singerApplies")) {
                JSONObject s = (JSONObject) o;
                JSONObject user = store.userByUid(s.getIntValue("uid"));
                if (s.getIntValue("state") == 1 && s.getIntValue("bindRoomId") == roomId && user != null) {
                    JSONObject row = new JSONObject();
                    row.put("uid", s.getIntValue("uid"));
                    row.put("nickname", user.getString("nickname"));
                    row.put("headImgUrl", user.getString("headimgurl"));
                    row.put("singerLevel", s.getString("singerLevel"));
                    singers.add(row);
                }
            }
        }
        int from = Math.min(page * PAGE, singers.size());
        JSONObject data = new JSONObject();
        data.put("room", room);
        data.put("list", new JSONArray(singers.subList(from, Math.min(from + PAGE, singers.size()))));
        return data;
    }
}

// Replacement for the app's API server, the singer info page of a singer whose application passed (the seed's
// singerApplies with state 1, which also hold the singer's singerLevel, singerScore, singerIcon and bound room
// bindRoomId): the singer's info and albums ("singerAlbums": uid, albumId, albumName, albumImg, songNum, state 0 in
// review / 1 approved) with the config's order filters (singerOrderFilters), the orders bosses placed with the singer
// (the seed's singerOrders, by type: 1 waiting, 2 being sung, 3 done, 0 all; 20 a page), a room looked up by id, and
// the room bound for taking orders (once; the room must exist).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the singer info page. */
final class SingerInfoApi {
    private static final int PAGE = 20;

    private final ApiStore store;

    SingerInfoApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.singer.album.info":
            case "chatroom.singer.receive.order.list":
            case "chat.room.singer.room.st.info":
            case "chat.room.singer.room.binding":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("chat.room.singer.room.st.info".equals(method)) {
                JSONObject room = room(form.getOrDefault("roomId", ""));
                return room == null ? ApiServer.error(1, "房间不存在") : ApiServer.ok(room);
            }
            JSONObject singer = SingerApplyApi.applicationOf(store, uid);
            if (singer == null || singer.getIntValue("state") != 1) {
                return ApiServer.error(1, "你还不是歌手哦~");
            }
            switch (method) {
                case "chat.room.singer.album.info":
                    return ApiServer.ok(info(singer, uid));
                case "chatroom.singer.receive.order.list":
                    return ApiServer.ok(orders(uid, FamilyApi.parseInt(form.get("type")), Math.max(1, FamilyApi.parseInt(form.get("page")))));
                default:
                    return bind(singer, form.getOrDefault("roomId", ""));
            }
        }
    }

    private JSONObject info(JSONObject singer, int uid) {
        JSONObject user = store.userByUid(uid);
        JSONObject data = new JSONObject();
        data.put("headImgUrl", user.getString("headimgurl"));
        data.put("nickname", user.getString("nickname"));
        data.put("singerIcon", singer.getString("singerIcon"));
        data.put("singerLevel", singer.getString("singerLevel"));
        data.put("singerScore", singer.getDoubleValue("singerScore"));
        data.put("roomId", singer.getIntValue("bindRoomId"));
        data.put("orderNum", mine(uid, 0).size());
        JSONArray albums = new JSONArray();
        for (Object o : store.list("singerAlbums")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                albums.add(o);
            }
        }
        data.put("albumInfos", albums);
        JSONArray filters = store.config().getJSONArray("singerOrderFilters");
        data.put("filterConditions", filters == null ? new JSONArray() : filters);
        return data;
    }

    /** The singer's orders of this type (0 all), as order rows: the song, the boss, the room. */
    private JSONArray mine(int uid, int type) {
        JSONArray out = new JSONArray();
        for (Object o : store.list("singerOrders")) {
            JSONObject order = (JSONObject) o;
            int orderType = order.getIntValue("status") + 1;
            if (order.getIntValue("uid") != uid || (type != 0 && type != orderType)) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("type", orderType);
            row.put("roomId", order.getIntValue("roomId"));
            JSONObject song = new JSONObject();
            song.put("title", order.getString("songName"));
            row.put("skillInfo", song);
            JSONObject boss = store.userByUid(order.getIntValue("bossUid"));
            JSONObject toUser = new JSONObject();
            toUser.put("uid", order.getIntValue("bossUid"));
            toUser.put("nickname", boss == null ? "" : boss.getString("nickname"));
            toUser.put("headimgurl", boss == null ? "" : boss.getString("headimgurl"));
            row.put("toUser", toUser);
            out.add(row);
        }
        return out;
    }

    private JSONArray orders(int uid, int type, int page) {
        JSONArray all = mine(uid, type);
        int from = Math.min((page - 1) * PAGE, all.size());
        return new JSONArray(all.subList(from, Math.min(from + PAGE, all.size())));
    }

    private JSONObject bind(JSONObject singer, String roomId) {
        if (singer.getIntValue("bindRoomId") > 0) {
            return ApiServer.error(1, "已绑定接单房间");
        }
        JSONObject room = room(roomId);
        if (room == null) {
            return ApiServer.error(1, "房间不存在");
        }
        singer.put("bindRoomId", room.getIntValue("roomId"));
        singer.put("bindTime", System.currentTimeMillis());
        return ApiServer.ok(room);
    }

    /** The room with this id as the page shows it (id, name, cover), or null. */
    private JSONObject room(String roomId) {
        for (Object o : store.rooms(0)) {
            JSONObject r = (JSONObject) o;
            if (r.getString("roomId").equals(roomId)) {
                JSONObject room = new JSONObject();
                room.put("roomId", r.getString("roomId"));
                room.put("roomName", r.getString("roomName"));
                room.put("roomImg", r.getString("roomImg"));
                return room;
            }
        }
        return null;
    }
}

// Replacement for the app's API server, a room's fans club as one who has not joined it sees it (room pages part):
// the club's privileges and join gifts (the seed's roomFansClubs) and the user's membership in it (roomFansMembers:
// its level and whether it ran out); a membership that ran out is renewed for the club's price, taken off the
// user's balance.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the fans club join page of a room and the renewal of a membership that ran out. */
final class FansClubApi {
    private final ApiStore store;

    FansClubApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "room.fans.not.join.page".equals(method) || "room.fans.level.recovery".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.getOrDefault("roomId", "");
            JSONObject room = store.roomDetail(roomId, uid);
            if (room == null) {
                return ApiServer.error(ApiServer.ERR_ROOM, "房间不存在");
            }
            JSONObject club = find("roomFansClubs", roomId, 0);
            if (club == null) {
                return ApiServer.error(1, "该房间暂无粉丝团");
            }
            JSONObject member = find("roomFansMembers", roomId, uid);
            if ("room.fans.level.recovery".equals(method)) {
                return renew(club, member, uid);
            }
            JSONObject data = new JSONObject();
            data.put("masterUid", room.getIntValue("masterUid"));
            data.put("state", member == null ? 0 : member.getIntValue("expired") == 1 ? 2 : 1);
            data.put("privilegeList", club.getJSONArray("privileges"));
            JSONArray gifts = new JSONArray();
            for (Object o : club.getJSONArray("joinGifts")) {
                JSONObject gift = (JSONObject) ((JSONObject) o).clone();
                JSONObject known = store.gift(gift.getIntValue("vgId"));
                gift.put("vgImg", known == null ? "" : known.getString("img"));
                gifts.add(gift);
            }
            data.put("joinGifts", gifts);
            if (member != null) {
                JSONObject expired = new JSONObject();
                expired.put("invalidState", member.getIntValue("expired"));
                expired.put("level", member.getIntValue("level"));
                expired.put("price", club.getIntValue("renewPrice"));
                data.put("expiredFansInfo", expired);
            }
            return ApiServer.ok(data);
        }
    }

    private JSONObject renew(JSONObject club, JSONObject member, int uid) {
        if (member == null || member.getIntValue("expired") != 1) {
            return ApiServer.error(1, "粉丝团未失效");
        }
        JSONObject user = store.userByUid(uid);
        int price = club.getIntValue("renewPrice");
        if (user.getIntValue("treasure") < price) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        user.put("treasure", user.getIntValue("treasure") - price);
        member.put("expired", 0);
        return ApiServer.ok(new JSONObject());
    }

    /** The row of this list for the room (and the user, when uid is not 0). */
    private JSONObject find(String list, String roomId, int uid) {
        for (Object o : store.list(list)) {
            JSONObject row = (JSONObject) o;
            if (row.getString("roomId").equals(roomId) && (uid == 0 || row.getIntValue("uid") == uid)) {
                return row;
            }
        }
        return null;
    }
}

// Replacement for the app's API server, the room's fans interactions (room pages part): the add page's info (the
// room's fans club: its members in the seed's roomFansMembers, not run out; the gifts a reward may be) and sending an
// interaction. Only the room's master sends one, one at a time a room; its rewards (the gift's price times their
// number) are taken off the master's balance, and it becomes the room's current interaction (the room's
// roomStaticExtra.fansInteractionInfo, which the room's float shows), kept in roomFansInteractions.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the fans interaction add page. */
final class FansInteractionApi {
    private final ApiStore store;

    FansInteractionApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "room.fans.interactive.basic.info".equals(method) || "room.fans.interactive.play.add".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.getOrDefault("roomId", "");
            JSONObject room = store.roomDetail(roomId, uid);
            if (room == null) {
                return ApiServer.error(1, "房间不存在");
            }
            if ("room.fans.interactive.basic.info".equals(method)) {
                return info(room);
            }
            return add(room, form, uid);
        }
    }

    private JSONObject info(JSONObject room) {
        int fans = 0;
        for (Object o : store.list("roomFansMembers")) {
            JSONObject member = (JSONObject) o;
            if (member.getString("roomId").equals(room.getString("roomId")) && member.getIntValue("expired") != 1) {
                fans++;
            }
        }
        JSONArray gifts = new JSONArray();
        for (Object o : store.gifts()) {
            JSONObject gift = (JSONObject) o;
            JSONObject row = new JSONObject();
            row.put("vgId", gift.getIntValue("vg_id"));
            row.put("vgName", gift.getString("name"));
            row.put("price", gift.getIntValue("price"));
            gifts.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("fansClubName", room.getString("roomName") + "的粉丝团");
        data.put("fansNum", fans);
        data.put("gifts", gifts);
        return ApiServer.ok(data);
    }

    private JSONObject add(JSONObject detail, Map<String, String> form, int uid) {
        if (detail.getIntValue("masterUid") != uid) {
            return ApiServer.error(1, "只有房主可以发起粉丝互动");
        }
        JSONObject room = store.storedRoom(detail.getString("roomId"));
        JSONObject extra = room.getJSONObject("roomStaticExtra");
        JSONObject current = extra == null ? null : extra.getJSONObject("fansInteractionInfo");
        if (current != null && current.getLongValue("endTime") > System.currentTimeMillis()) {
            return ApiServer.error(1, "当前已有进行中的粉丝互动");
        }
        int type = parse(form.get("type"));
        JSONObject gift = store.gift(parse(form.get("vgId")));
        int num = parse(form.get("giftNum"));
        int minutes = parse(form.get("minutes"));
        boolean own = type == 1 ? !form.getOrDefault("word", "").trim().isEmpty()
                : type == 2 ? parse(form.get("rankNum")) > 0
                : type == 3 && parse(form.get("giftValue")) > 0;
        if (gift == null || num <= 0 || minutes <= 0 || !own) {
            return ApiServer.error(1, "请完善互动设置");
        }
        JSONObject user = store.userByUid(uid);
        int cost = gift.getIntValue("price") * num;
        if (user.getIntValue("treasure") < cost) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        user.put("treasure", user.getIntValue("treasure") - cost);
        JSONArray kept = store.list("roomFansInteractions");
        JSONObject play = new JSONObject();
        play.put("playId", kept.size() + 1);
        play.put("roomId", room.getString("roomId"));
        play.put("type", type);
        play.put("word", form.getOrDefault("word", ""));
        play.put("rankNum", parse(form.get("rankNum")));
        play.put("giftValue", parse(form.get("giftValue")));
        play.put("giftName", gift.getString("name"));
        play.put("giftImg", "");
        play.put("giftNum", num);
        play.put("playNum", 0);
        play.put("endTime", System.currentTimeMillis() + minutes * 60_000L);
        kept.add(play);
        if (extra == null) {
            extra = new JSONObject();
            room.put("roomStaticExtra", extra);
        }
        extra.put("fansInteractionInfo", play);
        JSONObject data = new JSONObject();
        data.put("playId", play.getIntValue("playId"));
        return ApiServer.ok(data);
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

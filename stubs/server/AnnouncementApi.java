// Replacement for the app's API server, the gift announcements: the gifts sent to the announcement ("giftAnnouncements":
// uid, toUid, vgId, amount, loveMsg, sendTime in ms, roomId) and the rooms' notices ("roomAnnouncements": content, roomId,
// sendTime), newest first, a page at a time; the love horn (the newest gift with a love message) heads the page. A love
// horn sent (the gift of "loveHornGifts", paid from the sender's treasure) goes on the announcement.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers virgift.annce.list (the announcement page and the room's gift banner) and virgift.annce.send (the page's
 * "我也要上公告"; the code names no call for it, so the name is this replacement's own).
 */
final class AnnouncementApi {
    private static final int PAGE_SIZE = 10;
    private final ApiStore store;

    AnnouncementApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.equals("virgift.annce.list") || method.equals("virgift.annce.send");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            return method.equals("virgift.annce.list") ? list(FamilyApi.parseInt(form.get("page"))) : send(uid, form);
        }
    }

    private JSONObject list(int page) {
        List<JSONObject> gifts = newestFirst(store.list("giftAnnouncements"));
        List<JSONObject> notices = newestFirst(store.list("roomAnnouncements"));
        int from = (Math.max(1, page) - 1) * PAGE_SIZE;
        JSONObject data = new JSONObject();
        JSONArray sendList = new JSONArray();
        for (JSONObject gift : gifts.subList(Math.min(from, gifts.size()), Math.min(from + PAGE_SIZE, gifts.size()))) {
            sendList.add(giftRow(gift));
        }
        data.put("send_list", sendList);
        for (JSONObject gift : gifts) {
            if (gift.getString("loveMsg") != null && !gift.getString("loveMsg").isEmpty()) {
                data.put("love_horn", giftRow(gift));
                break;
            }
        }
        // Member openings and new rich recharges are payments, and no payment is made here.
        data.put("openMemberMsgs", new JSONArray());
        data.put("newRichRechargeInfos", new JSONArray());
        JSONArray roomDate = new JSONArray();
        for (JSONObject notice : notices.subList(Math.min(from, notices.size()), Math.min(from + PAGE_SIZE, notices.size()))) {
            JSONObject row = new JSONObject();
            row.put("content", notice.getString("content"));
            row.put("room_id", notice.getString("roomId"));
            row.put("send_time", notice.getLongValue("sendTime"));
            for (Object o : store.list("rooms")) {
                if (notice.getString("roomId").equals(((JSONObject) o).getString("roomId"))) {
                    row.put("room_type", ((JSONObject) o).getIntValue("roomType"));
                }
            }
            roomDate.add(row);
        }
        JSONObject answer = ApiServer.ok(data);
        answer.put("roomDate", roomDate.toJSONString());
        return answer;
    }

    private JSONObject send(int uid, Map<String, String> form) {
        JSONObject from = store.userByUid(uid);
        JSONObject to = store.userByUid(FamilyApi.parseInt(form.get("to_uid")));
        String message = form.get("love_msg") == null ? "" : form.get("love_msg").trim();
        if (to == null) {
            return ApiServer.error(1, "用户不存在");
        }
        if (to.getIntValue("uid") == uid) {
            return ApiServer.error(1, "不能送给自己");
        }
        if (message.isEmpty()) {
            return ApiServer.error(1, "请填写表白内容");
        }
        JSONArray horns = store.list("loveHornGifts");
        JSONObject gift = horns.isEmpty() ? null : store.gift(horns.getIntValue(0));
        if (gift == null) {
            return ApiServer.error(1, "爱的喇叭暂不可用");
        }
        int price = gift.getIntValue("price");
        if (from.getIntValue("treasure") < price) {
            return ApiServer.error(6401, "余额不足");
        }
        from.put("treasure", from.getIntValue("treasure") - price);
        JSONObject entry = new JSONObject();
        entry.put("uid", uid);
        entry.put("toUid", to.getIntValue("uid"));
        entry.put("vgId", gift.getIntValue("vg_id"));
        entry.put("amount", 1);
        entry.put("loveMsg", message);
        entry.put("sendTime", System.currentTimeMillis());
        if (from.getString("roomId") != null) {
            entry.put("roomId", from.getString("roomId"));
        }
        store.list("giftAnnouncements").add(entry);
        return ApiServer.ok(giftRow(entry));
    }

    private JSONObject giftRow(JSONObject entry) {
        JSONObject from = store.userByUid(entry.getIntValue("uid"));
        JSONObject to = store.userByUid(entry.getIntValue("toUid"));
        JSONObject gift = store.gift(entry.getIntValue("vgId"));
        JSONObject row = new JSONObject();
        row.put("uid", entry.getIntValue("uid"));
        row.put("nickname", from == null ? "" : from.getString("nickname"));
        row.put("head_url", from == null ? "" : from.getString("headimgurl"));
        row.put("nobleLevel", from == null ? 0 : from.getIntValue("nobleLevel"));
        row.put("to_uid", entry.getIntValue("toUid"));
        row.put("to_nickname", to == null ? "" : to.getString("nickname"));
        row.put("to_head_url", to == null ? "" : to.getString("headimgurl"));
        row.put("toNobleLevel", to == null ? 0 : to.getIntValue("nobleLevel"));
        row.put("vg_name", gift == null ? "" : gift.getString("name"));
        row.put("vg_img_url", gift == null ? "" : gift.getString("img"));
        row.put("gift_amt", String.valueOf(entry.getIntValue("amount")));
        row.put("love_msg", entry.getString("loveMsg"));
        row.put("send_time", entry.getLongValue("sendTime"));
        String roomId = entry.getString("roomId");
        JSONArray rooms = store.list("rooms");
        for (int i = 0; roomId != null && i < rooms.size(); i++) {
            JSONObject room = rooms.getJSONObject(i);
            if (roomId.equals(room.getString("roomId"))) {
                JSONObject info = new JSONObject();
                info.put("room_id", roomId);
                info.put("room_type", room.getIntValue("roomType"));
                info.put("uid", room.getIntValue("masterUid"));
                row.put("chatroom_info", info);
            }
        }
        return row;
    }

    private static List<JSONObject> newestFirst(JSONArray entries) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            out.add(entries.getJSONObject(i));
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("sendTime"), a.getLongValue("sendTime")));
        return out;
    }
}

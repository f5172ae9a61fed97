// Replacement for the app's API server, the gift panel's other calls: scrawl and continuous (series) sends, props, a gift's hegemons (its top senders) and the user's fans-club state in a room, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers the gift panel's calls beside GiftApi's; all work is done under the store's lock. */
final class GiftPanelApi {
    /** The hegemons a gift shows. */
    static final int HEGEMON_COUNT = 3;
    private static long lastUniqueId = 1_000_000;

    private final ApiStore store;

    GiftPanelApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "virgift.scrawl.send":
            case "virgift.send.series":
            case "vir.prop.send":
            case "vir.gift.hegemon.list":
            case "room.fans.gift.page":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "virgift.scrawl.send":
                    return scrawlSend(uid, form.get("to_uid"), form.get("vg_info"));
                case "virgift.send.series":
                    return seriesSend(uid, form.get("to_uid"), form.get("vg_id"), form.get("count"));
                case "vir.prop.send":
                    // The store keeps no props for anyone (vir.prop.cate lists none), so none can be sent.
                    return ApiServer.error(ApiServer.ERR_METHOD, "道具不足");
                case "vir.gift.hegemon.list":
                    return ApiServer.ok(hegemons(parseInt(form.get("vgId"))));
                case "room.fans.gift.page":
                    return fansPage(uid, form.get("roomId"));
                default:
                    return ApiServer.error(ApiServer.ERR_METHOD, method);
            }
        }
    }

    /** A scrawl: each gift of vg_info ({"data":[{"vg_id","vg_count"}]}) to each receiver (comma-separated uids). */
    private JSONObject scrawlSend(int uid, String toUids, String vgInfo) {
        List<JSONObject> receivers = receivers(toUids);
        if (receivers.isEmpty()) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
        }
        JSONArray items;
        try {
            JSONObject info = JSON.parseObject(vgInfo);
            items = info != null ? info.getJSONArray("data") : null;
        } catch (RuntimeException e) {
            items = null;
        }
        if (items == null || items.isEmpty()) {
            return ApiServer.error(ApiServer.ERR_METHOD, "请先画出礼物");
        }
        int each = 0;
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject gift = store.gift(item.getIntValue("vg_id"));
            if (gift == null) {
                return ApiServer.error(ApiServer.ERR_METHOD, "礼物不存在");
            }
            each += gift.getIntValue("price") * Math.max(1, item.getIntValue("vg_count"));
        }
        JSONObject from = store.userByUid(uid);
        int cost = each * receivers.size();
        if (from.getIntValue("treasure") < cost) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        from.put("treasure", from.getIntValue("treasure") - cost);
        for (JSONObject to : receivers) {
            to.put("charm", to.getIntValue("charm") + each);
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            tally(store.gift(item.getIntValue("vg_id")), from, Math.max(1, item.getIntValue("vg_count")) * receivers.size());
        }
        return sent(from, cost);
    }

    /** One step of a continuous send: count of the gift to the receiver. */
    private JSONObject seriesSend(int uid, String toUid, String vgId, String countText) {
        JSONObject gift = store.gift(parseInt(vgId));
        if (gift == null) {
            return ApiServer.error(ApiServer.ERR_METHOD, "礼物不存在");
        }
        List<JSONObject> receivers = receivers(toUid);
        if (receivers.isEmpty()) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
        }
        int count = Math.max(1, parseInt(countText));
        int each = gift.getIntValue("price") * count;
        int cost = each * receivers.size();
        JSONObject from = store.userByUid(uid);
        if (from.getIntValue("treasure") < cost) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        from.put("treasure", from.getIntValue("treasure") - cost);
        for (JSONObject to : receivers) {
            to.put("charm", to.getIntValue("charm") + each);
        }
        tally(gift, from, count * receivers.size());
        return sent(from, cost);
    }

    /** The users who sent the gift most (its senders kept on the gift), most first. */
    private JSONObject hegemons(int vgId) {
        JSONArray list = new JSONArray();
        JSONObject gift = store.gift(vgId);
        JSONObject senders = gift != null ? gift.getJSONObject("senders") : null;
        if (senders != null) {
            List<String> uids = new ArrayList<>(senders.keySet());
            uids.sort((a, b) -> senders.getIntValue(b) - senders.getIntValue(a));
            for (String id : uids.subList(0, Math.min(HEGEMON_COUNT, uids.size()))) {
                JSONObject user = store.userByUid(parseInt(id));
                JSONObject row = new JSONObject();
                row.put("uid", parseInt(id));
                row.put("nickname", user != null ? user.getString("nickname") : id);
                row.put("count", senders.getIntValue(id));
                list.add(row);
            }
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        return data;
    }

    /**
     * The user's fans club in the room: member (state 1) when the room's "fans" lists the user,
     * with the level it gives them; else not a member (0). The free gift of the members is the
     * room's "fansGiftId" (0 none).
     */
    private JSONObject fansPage(int uid, String roomId) {
        JSONObject room = roomId == null ? null : store.roomDetail(roomId, uid);
        if (room == null) {
            return ApiServer.error(ApiServer.ERR_ROOM, "房间不存在");
        }
        JSONObject fans = room.getJSONObject("fans");
        int level = fans != null ? fans.getIntValue(String.valueOf(uid)) : 0;
        JSONObject data = new JSONObject();
        data.put("state", level > 0 ? 1 : 0);
        data.put("curLevel", level);
        data.put("fansName", room.getString("roomName"));
        data.put("freeVgId", room.getIntValue("fansGiftId"));
        return ApiServer.ok(data);
    }

    /** Counts the gifts a user sent of this gift (its hegemons are the users who sent most). */
    static void tally(JSONObject gift, JSONObject from, int count) {
        if (gift == null || from == null) {
            return;
        }
        JSONObject senders = gift.getJSONObject("senders");
        if (senders == null) {
            senders = new JSONObject();
            gift.put("senders", senders);
        }
        String key = String.valueOf(from.getIntValue("uid"));
        senders.put(key, senders.getIntValue(key) + count);
    }

    private List<JSONObject> receivers(String toUids) {
        List<JSONObject> receivers = new ArrayList<>();
        for (String to : (toUids == null ? "" : toUids).split(",")) {
            JSONObject user = store.userByUid(parseInt(to.trim()));
            if (user != null) {
                receivers.add(user);
            }
        }
        return receivers;
    }

    private static JSONObject sent(JSONObject from, int cost) {
        JSONObject data = new JSONObject();
        data.put("unique_id", ++lastUniqueId);
        data.put("treasure", from.getIntValue("treasure"));
        data.put("cost", cost);
        return ApiServer.ok(data);
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

// Replacement for the app's API server, gift calls beside virgift.send: gifts to several users (mic seats, no room) and the gift the system holds for a user, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers the gift calls of GiftSendRequests and ChatRefreshHelper; all work is done under the store's lock. */
final class GiftApi {
    private static long lastUniqueId;

    private final ApiStore store;

    GiftApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "virgift.send.micro":
            case "virgift.send.micro.with.out.room":
            case "virgift.system.gift":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "virgift.send.micro":
                    return sendToMany(uid, form.get("vg_id"), form.get("count"), form.get("to_uids"));
                case "virgift.send.micro.with.out.room":
                    return sendToMany(uid, form.get("vgId"), form.get("count"), form.get("toUids"));
                case "virgift.system.gift":
                    return ApiServer.ok(systemGift(uid));
                default:
                    return ApiServer.error(ApiServer.ERR_METHOD, method);
            }
        }
    }

    /** Sends count of the gift to each of the users (comma-separated uids): the sender pays for all, each one gains its charm. */
    private JSONObject sendToMany(int uid, String vgId, String countText, String toUids) {
        JSONObject gift = store.gift(parseInt(vgId));
        if (gift == null) {
            return ApiServer.error(ApiServer.ERR_METHOD, "礼物不存在");
        }
        List<JSONObject> receivers = new ArrayList<>();
        for (String to : (toUids == null ? "" : toUids).split(",")) {
            JSONObject user = store.userByUid(parseInt(to.trim()));
            if (user != null) {
                receivers.add(user);
            }
        }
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
        // The gift the system held for the sender is used up once it is sent.
        if (from.getIntValue("systemGift") == gift.getIntValue("vg_id")) {
            from.remove("systemGift");
        }
        JSONObject data = new JSONObject();
        data.put("unique_id", ++lastUniqueId);
        data.put("treasure", from.getIntValue("treasure"));
        data.put("cost", cost);
        return ApiServer.ok(data);
    }

    /** The gift the system holds for the user (the vg_id in its systemGift), or an empty object. */
    private JSONObject systemGift(int uid) {
        JSONObject data = new JSONObject();
        JSONObject user = store.userByUid(uid);
        JSONObject gift = user == null ? null : store.gift(user.getIntValue("systemGift"));
        if (gift != null) {
            data.put("vg_id", gift.getIntValue("vg_id"));
            data.put("vgId", gift.getIntValue("vg_id"));
            data.put("vg_name", gift.getString("name"));
            data.put("vgName", gift.getString("name"));
            data.put("price", gift.getIntValue("price"));
            data.put("amount", 1);
        }
        return data;
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

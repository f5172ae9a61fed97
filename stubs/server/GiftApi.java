// Replacement for the app's API server, gift calls beside virgift.send: the panel's gift, backpack and prop lists, gifts to several users (mic seats, no room), intimacy income, and the gift the system holds for a user, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers the gift calls of GiftSendRequests and ChatRefreshHelper; all work is done under the store's lock. */
final class GiftApi {
    /** Intimacy beans a user may give one receiver a day. */
    static final int INTIMACY_DAY_LIMIT = 10000;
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
            case "vir.gift.panel.list":
            case "vir.gift.backpack.list":
            case "vir.prop.cate":
            case "relation.intimacy.gift.income.info":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "virgift.send.micro":
                    return sendToMany(uid, form.get("vg_id"), form.get("count"), form.get("to_uids"), form.get("cost_type"));
                case "virgift.send.micro.with.out.room":
                    return sendToMany(uid, form.get("vgId"), form.get("count"), form.get("toUids"), form.get("costType"));
                case "virgift.system.gift":
                    return ApiServer.ok(systemGift(uid));
                case "vir.gift.panel.list":
                    return ApiServer.ok(panelList(uid));
                case "vir.gift.backpack.list":
                    return ApiServer.ok(backpackList(uid));
                case "vir.prop.cate":
                    return ApiServer.ok(propList(uid));
                case "relation.intimacy.gift.income.info":
                    return ApiServer.ok(intimacyIncome(uid, form.getOrDefault("uids", "")));
                default:
                    return ApiServer.error(ApiServer.ERR_METHOD, method);
            }
        }
    }

    /**
     * Sends count of the gift to each of the users (comma-separated uids): the sender pays for all
     * (a backpack gift, cost type 1, from the backpack; else from the treasure), each one gains its charm.
     */
    private JSONObject sendToMany(int uid, String vgId, String countText, String toUids, String costType) {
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
        if ("1".equals(costType)) {
            if (!takeFromBackpack(from, gift.getIntValue("vg_id"), count * receivers.size())) {
                return ApiServer.error(ApiServer.ERR_METHOD, "礼物数量不足");
            }
        } else if (from.getIntValue("treasure") < cost) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        } else {
            from.put("treasure", from.getIntValue("treasure") - cost);
        }
        for (JSONObject to : receivers) {
            to.put("charm", to.getIntValue("charm") + each);
            addIntimacy(from, to.getIntValue("uid"), each);
            VgiftRankApi.record(store, uid, to.getIntValue("uid"), each);
        }
        GiftPanelApi.tally(gift, from, count * receivers.size());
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

    /** Takes n of the gift from the user's backpack (the gift the system holds counts as one); false when it holds fewer. */
    private static boolean takeFromBackpack(JSONObject user, int vgId, int n) {
        JSONObject backpack = user.getJSONObject("backpack");
        String id = String.valueOf(vgId);
        int held = backpack != null ? backpack.getIntValue(id) : 0;
        boolean system = user.getIntValue("systemGift") == vgId;
        if (held + (system ? 1 : 0) < n) {
            return false;
        }
        int fromBackpack = Math.min(held, n);
        if (fromBackpack > 0) {
            backpack.put(id, held - fromBackpack);
        }
        if (n > fromBackpack) {
            user.remove("systemGift");
        }
        return true;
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

    /** Every gift of the store, as the panel lists them, with the user's beans. */
    private JSONObject panelList(int uid) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < store.gifts().size(); i++) {
            list.add(listItem(store.gifts().getJSONObject(i), 0));
        }
        JSONObject data = wallet(uid);
        data.put("giftList", list);
        data.put("totalBeans", data.getIntValue("beans"));
        return data;
    }

    /** The gifts the user holds (the system's gift and the backpack counts by vg_id), with their total worth. */
    private JSONObject backpackList(int uid) {
        JSONObject user = store.userByUid(uid);
        JSONObject counts = new JSONObject();
        JSONObject backpack = user.getJSONObject("backpack");
        if (backpack != null) {
            counts.putAll(backpack);
        }
        if (user.getIntValue("systemGift") > 0) {
            String id = String.valueOf(user.getIntValue("systemGift"));
            counts.put(id, counts.getIntValue(id) + 1);
        }
        JSONArray list = new JSONArray();
        int total = 0;
        for (String id : counts.keySet()) {
            JSONObject gift = store.gift(parseInt(id));
            if (gift != null && counts.getIntValue(id) > 0) {
                list.add(listItem(gift, counts.getIntValue(id)));
                total += gift.getIntValue("price") * counts.getIntValue(id);
            }
        }
        JSONObject data = wallet(uid);
        data.put("giftList", list);
        data.put("totalBeans", total);
        data.put("newBagVirCnt", list.size());
        return data;
    }

    /** The props the user holds: the store keeps none. */
    private JSONObject propList(int uid) {
        JSONObject data = wallet(uid);
        data.put("props", new JSONArray());
        return data;
    }

    /** For each receiver, the intimacy beans the user gave them today and the day's limit. */
    private JSONObject intimacyIncome(int uid, String uids) {
        JSONObject from = store.userByUid(uid);
        JSONObject given = todayIntimacy(from);
        JSONArray infos = new JSONArray();
        for (String to : uids.split(",")) {
            JSONObject user = store.userByUid(parseInt(to.trim()));
            if (user != null) {
                JSONObject info = new JSONObject();
                info.put("uid", user.getIntValue("uid"));
                info.put("nickname", user.getString("nickname"));
                info.put("curIntimacyBean", given.getIntValue(String.valueOf(user.getIntValue("uid"))));
                info.put("totalIntimacyBeanStr", String.valueOf(INTIMACY_DAY_LIMIT));
                infos.add(info);
            }
        }
        JSONObject data = new JSONObject();
        data.put("incomeInfos", infos);
        return data;
    }

    private void addIntimacy(JSONObject from, int toUid, int beans) {
        JSONObject given = todayIntimacy(from);
        given.put(String.valueOf(toUid), given.getIntValue(String.valueOf(toUid)) + beans);
    }

    /** The beans the user gave each receiver today (kept on the user, started again each day). */
    private static JSONObject todayIntimacy(JSONObject user) {
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date());
        if (!today.equals(user.getString("intimacyDay"))) {
            user.put("intimacyDay", today);
            user.put("intimacyGiven", new JSONObject());
        }
        return user.getJSONObject("intimacyGiven");
    }

    private JSONObject wallet(int uid) {
        JSONObject user = store.userByUid(uid);
        JSONObject data = new JSONObject();
        data.put("beans", user.getIntValue("treasure"));
        data.put("annce", 0);
        data.put("rechargeRed", 0);
        return data;
    }

    private static JSONObject listItem(JSONObject gift, int count) {
        JSONObject item = new JSONObject();
        item.put("id", gift.getIntValue("vg_id"));
        item.put("vgId", gift.getIntValue("vg_id"));
        item.put("vgName", gift.getString("name"));
        item.put("name", gift.getString("name"));
        item.put("price", gift.getIntValue("price"));
        // Gifts of the panel are paid in beans (cost type 0); those of the backpack are held (1), with the amount held.
        item.put("costType", count > 0 ? 1 : 0);
        if (count > 0) {
            item.put("count", count);
            item.put("amount", count);
        }
        return item;
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

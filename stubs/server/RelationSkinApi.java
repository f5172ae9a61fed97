// Replacement for the app's API server, the relation skins: the skins a relation holds ("relationSkins": relationId,
// skinId, name, cardSkin, textColor, skinNum, expireTime (ms, 0 for none), state 1 for the one in use) and the skins
// that can be given to a relation ("relationSkinGifts": vgId, vgName, imgUrl, price in treasure, remark, skinId).
// The relation's two users are those of "relationSettings". Also the free relation places a user unlocks on their
// page (user.relation.seat.unlock, our own name; relationSeats on the user, priced by "relationSeatPrices").
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers the relation skin selector: user.relation.has.skin.list, user.relation.skin.use (names of ApiPaths),
 * user.relation.skin.gift.list and user.relation.skin.gift.send (the code names no call for the gift tab; these names
 * are the replacement's own).
 */
final class RelationSkinApi {
    private final ApiStore store;

    RelationSkinApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.relation.has.skin.list":
            case "user.relation.skin.use":
            case "user.relation.skin.gift.list":
            case "user.relation.skin.gift.send":
            case "user.relation.seat.unlock":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("user.relation.seat.unlock".equals(method)) {
                return unlockSeat(uid);
            }
            if ("user.relation.skin.gift.list".equals(method)) {
                return ApiServer.ok(new JSONObject().fluentPut("list", store.list("relationSkinGifts")));
            }
            String relationId = String.valueOf(form.get("relationId"));
            JSONArray uids = null;
            for (Object o : store.list("relationSettings")) {
                JSONObject r = (JSONObject) o;
                if (relationId.equals(r.getString("relationId"))) {
                    uids = r.getJSONArray("uids");
                }
            }
            if (uids == null) {
                return ApiServer.error(ApiServer.ERR_METHOD, "关系不存在");
            }
            switch (method) {
                case "user.relation.has.skin.list":
                    return ApiServer.ok(new JSONObject().fluentPut("list", skinsOf(relationId, other(uids, uid))));
                case "user.relation.skin.use":
                    if (!uids.contains(uid)) {
                        return ApiServer.error(ApiServer.ERR_METHOD, "只能更换自己关系的皮肤");
                    }
                    return use(relationId, form.get("skinId"), "1".equals(form.get("state")));
                default:
                    return send(relationId, uid, form.get("vgId"));
            }
        }
    }

    private JSONArray skinsOf(String relationId, int otherUid) {
        JSONObject other = store.userByUid(otherUid);
        JSONArray out = new JSONArray();
        for (Object o : store.list("relationSkins")) {
            JSONObject skin = (JSONObject) o;
            if (!relationId.equals(skin.getString("relationId"))) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("skinId", skin.getIntValue("skinId"));
            row.put("state", skin.getIntValue("state"));
            row.put("skinNum", skin.getIntValue("skinNum"));
            row.put("expireTime", skin.getLongValue("expireTime"));
            row.put("rightUserImg", other == null ? null : other.getString("headimgurl"));
            row.put("skinInfo", new JSONObject().fluentPut("name", skin.getString("name"))
                    .fluentPut("cardSkin", skin.getString("cardSkin")).fluentPut("textColor", skin.getString("textColor")));
            out.add(row);
        }
        return out;
    }

    /** Puts a skin on (the one in use before comes off) or takes it off. */
    private JSONObject use(String relationId, String skinId, boolean on) {
        JSONObject chosen = null;
        for (Object o : store.list("relationSkins")) {
            JSONObject skin = (JSONObject) o;
            if (relationId.equals(skin.getString("relationId")) && skin.getString("skinId").equals(skinId)) {
                chosen = skin;
            }
        }
        if (chosen == null) {
            return ApiServer.error(ApiServer.ERR_METHOD, "皮肤不存在");
        }
        long expire = chosen.getLongValue("expireTime");
        if (on && expire > 0 && expire < System.currentTimeMillis()) {
            return ApiServer.error(ApiServer.ERR_METHOD, "皮肤已过期");
        }
        for (Object o : store.list("relationSkins")) {
            JSONObject skin = (JSONObject) o;
            if (relationId.equals(skin.getString("relationId"))) {
                skin.put("state", 0);
            }
        }
        chosen.put("state", on ? 1 : 0);
        return ApiServer.ok(null);
    }

    /** Buys a gift skin for the relation from the sender's treasure: one more of that skin for the relation. */
    private JSONObject send(String relationId, int uid, String vgId) {
        JSONObject gift = null;
        for (Object o : store.list("relationSkinGifts")) {
            if (((JSONObject) o).getString("vgId").equals(vgId)) {
                gift = (JSONObject) o;
            }
        }
        if (gift == null) {
            return ApiServer.error(ApiServer.ERR_METHOD, "皮肤不存在");
        }
        JSONObject user = store.userByUid(uid);
        int price = gift.getIntValue("price");
        if (user.getIntValue("treasure") < price) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        user.put("treasure", user.getIntValue("treasure") - price);
        for (Object o : store.list("relationSkins")) {
            JSONObject skin = (JSONObject) o;
            if (relationId.equals(skin.getString("relationId")) && skin.getIntValue("skinId") == gift.getIntValue("skinId")) {
                skin.put("skinNum", skin.getIntValue("skinNum") + 1);
                return ApiServer.ok(new JSONObject().fluentPut("treasure", user.getIntValue("treasure")));
            }
        }
        JSONObject skin = new JSONObject();
        skin.put("relationId", relationId);
        skin.put("skinId", gift.getIntValue("skinId"));
        skin.put("name", gift.getString("vgName"));
        skin.put("cardSkin", gift.getString("imgUrl"));
        skin.put("textColor", gift.getString("textColor"));
        skin.put("skinNum", 1);
        skin.put("expireTime", 0);
        skin.put("state", 0);
        store.list("relationSkins").add(skin);
        return ApiServer.ok(new JSONObject().fluentPut("treasure", user.getIntValue("treasure")));
    }

    /** One more free relation place on the user's page (relationSeats), for the seed's relationSeatPrices[0] treasure. */
    private JSONObject unlockSeat(int uid) {
        JSONObject user = store.userByUid(uid);
        int price = store.list("relationSeatPrices").isEmpty() ? 0 : store.list("relationSeatPrices").getIntValue(0);
        if (user.getIntValue("treasure") < price) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        user.put("treasure", user.getIntValue("treasure") - price);
        user.put("relationSeats", user.getIntValue("relationSeats") + 1);
        return ApiServer.ok(null);
    }

    private static int other(JSONArray uids, int uid) {
        for (Object o : uids) {
            if (((Number) o).intValue() != uid) {
                return ((Number) o).intValue();
            }
        }
        return uid;
    }
}

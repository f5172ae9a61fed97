// Replacement for the app's API server, a user's gift wall: the gift catalogue by section type, the gifts a user received (with the user's rank among the gift's holders) and the user's gift sets, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the calls of UserGiftListPresenterImpl and UserGiftSetPresenterImpl; all work is done under the store's lock. */
final class UserGiftApi {
    static final int SET_PAGE_SIZE = 10;

    private final ApiStore store;

    UserGiftApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "vir.gift.all.list":
            case "vir.gift.user.list":
            case "vir.gift.set.list":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            // no uid (or 0): the user who asks
            int target = FamilyApi.parseInt(form.get("uid"));
            if (target <= 0) {
                target = uid;
            }
            switch (method) {
                case "vir.gift.all.list":
                    return ApiServer.ok(catalogue());
                case "vir.gift.user.list":
                    return ApiServer.ok(received(target));
                case "vir.gift.set.list":
                    return ApiServer.ok(sets(target, Math.max(1, FamilyApi.parseInt(form.get("page")))));
                default:
                    return ApiServer.error(ApiServer.ERR_METHOD, method);
            }
        }
    }

    /** Each section (giftWallSections: its type and gift ids) with its gifts of the store. */
    private JSONArray catalogue() {
        JSONArray sections = new JSONArray();
        for (Object o : store.list("giftWallSections")) {
            JSONObject section = (JSONObject) o;
            JSONArray gifts = new JSONArray();
            for (Object id : section.getJSONArray("vgIds")) {
                JSONObject gift = giftInfo((Integer) id);
                if (gift != null) {
                    gift.put("showState", 1);
                    gifts.add(gift);
                }
            }
            JSONObject entry = new JSONObject();
            entry.put("type", section.getIntValue("type"));
            entry.put("virGiftInfos", gifts);
            sections.add(entry);
        }
        return sections;
    }

    /** The gifts the user received (userGifts), each with its count and the user's rank among its holders. */
    private JSONArray received(int uid) {
        JSONArray list = new JSONArray();
        JSONArray held = store.list("userGifts");
        for (Object o : held) {
            JSONObject entry = (JSONObject) o;
            JSONObject gift = entry.getIntValue("uid") == uid ? giftInfo(entry.getIntValue("vgId")) : null;
            if (gift == null) {
                continue;
            }
            int rank = 1;
            for (Object other : held) {
                JSONObject e = (JSONObject) other;
                if (e.getIntValue("vgId") == entry.getIntValue("vgId") && e.getIntValue("giftAmt") > entry.getIntValue("giftAmt")) {
                    rank++;
                }
            }
            gift.put("giftAmt", entry.getIntValue("giftAmt"));
            gift.put("rank", rank);
            list.add(gift);
        }
        return list;
    }

    /** A page of the gift sets (giftSets), each gift with how many of it the user received. */
    private JSONObject sets(int uid, int page) {
        JSONArray all = store.list("giftSets");
        JSONArray infos = new JSONArray();
        for (int i = (page - 1) * SET_PAGE_SIZE; i < Math.min(all.size(), page * SET_PAGE_SIZE); i++) {
            JSONObject set = all.getJSONObject(i);
            JSONArray details = new JSONArray();
            for (Object id : set.getJSONArray("vgIds")) {
                JSONObject gift = store.gift((Integer) id);
                if (gift == null) {
                    continue;
                }
                JSONObject detail = new JSONObject();
                detail.put("vgId", gift.getIntValue("vg_id"));
                detail.put("vgName", gift.getString("name"));
                detail.put("imgUrl", gift.getString("img"));
                detail.put("price", gift.getIntValue("price"));
                detail.put("state", 1);
                detail.put("giftAmt", amount(uid, gift.getIntValue("vg_id")));
                details.add(detail);
            }
            JSONObject info = new JSONObject();
            info.put("giftSetName", set.getString("giftSetName"));
            info.put("detailInfos", details);
            infos.add(info);
        }
        JSONObject data = new JSONObject();
        data.put("giftSetInfos", infos);
        data.put("tabBgUrl", "");
        return data;
    }

    private int amount(int uid, int vgId) {
        for (Object o : store.list("userGifts")) {
            JSONObject entry = (JSONObject) o;
            if (entry.getIntValue("uid") == uid && entry.getIntValue("vgId") == vgId) {
                return entry.getIntValue("giftAmt");
            }
        }
        return 0;
    }

    private JSONObject giftInfo(int vgId) {
        JSONObject gift = store.gift(vgId);
        if (gift == null) {
            return null;
        }
        JSONObject info = new JSONObject();
        info.put("vgId", vgId);
        info.put("vgName", gift.getString("name"));
        info.put("imgUrl", gift.getString("img"));
        return info;
    }
}

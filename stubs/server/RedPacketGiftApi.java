// Replacement for the app's API server, the gifts a red envelope or party award may hold (room pages part): by kind,
// the gifts bought with beans, those of the running activity (the seed's redPacketActivityGifts), the store's props
// with their offers, and the gifts the user holds.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the red envelope gift page's lists (virgift.redpacket.pre.data, by type 0, 1, 5 or 7). */
final class RedPacketGiftApi {
    private final ApiStore store;

    RedPacketGiftApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "virgift.redpacket.pre.data".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray list = new JSONArray();
            switch (form.getOrDefault("type", "0")) {
                case "0":
                    for (Object o : store.gifts()) {
                        list.add(gift((JSONObject) o, 0));
                    }
                    break;
                case "1":
                    for (Object id : store.list("redPacketActivityGifts")) {
                        JSONObject gift = store.gift(((Number) id).intValue());
                        if (gift != null) {
                            list.add(gift(gift, 0));
                        }
                    }
                    break;
                case "5":
                    for (Object o : store.list("storeTools")) {
                        JSONObject tool = (JSONObject) o;
                        JSONArray offers = tool.getJSONArray("sonVirProps");
                        if (offers == null || offers.isEmpty()) {
                            continue;
                        }
                        int cheapest = Integer.MAX_VALUE;
                        for (int i = 0; i < offers.size(); i++) {
                            cheapest = Math.min(cheapest, offers.getJSONObject(i).getIntValue("price"));
                        }
                        JSONObject item = new JSONObject();
                        item.put("id", tool.getIntValue("id"));
                        item.put("vgName", tool.getString("name"));
                        item.put("imgUrl", tool.getString("img"));
                        item.put("price", cheapest);
                        item.put("storeTools", true);
                        item.put("sonVirProps", offers);
                        list.add(item);
                    }
                    break;
                case "7":
                    JSONObject backpack = store.userByUid(uid).getJSONObject("backpack");
                    if (backpack != null) {
                        for (String id : backpack.keySet()) {
                            JSONObject gift = store.gift(Integer.parseInt(id));
                            if (gift != null && backpack.getIntValue(id) > 0) {
                                JSONObject item = gift(gift, 1);
                                item.put("amount", backpack.getIntValue(id));
                                list.add(item);
                            }
                        }
                    }
                    break;
                default:
                    return ApiServer.error(1, "礼物类型有误");
            }
            JSONObject data = new JSONObject();
            data.put("giftList", list);
            return ApiServer.ok(data);
        }
    }

    /** A gift as the lists give it; cost type 0 is paid in beans, 1 taken from what the user holds. */
    private static JSONObject gift(JSONObject gift, int costType) {
        JSONObject item = new JSONObject();
        item.put("id", gift.getIntValue("vg_id"));
        item.put("vgId", gift.getIntValue("vg_id"));
        item.put("vgName", gift.getString("name"));
        item.put("price", gift.getIntValue("price"));
        item.put("costType", costType);
        return item;
    }
}

// Replacement for the app's API server, the tools store: categories, the store's tools, the user's own tools, buying with the user's balance (treasure); and the user's coupons.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The store's tools ("storeTools": id, name, img, type, propType, tag and variants "sonVirProps" of
 * id, price, validTime in days, -1 forever) by category ("storeToolCategories"); the tools a user
 * holds ("userTools": uid, toolId, expireTime, -1 forever, state 1 in use). A buy takes the variant's
 * price from the user's treasure, refused with 6401 when it is short, and adds the days to the tool held.
 * The coupon list shows the user's "userCoupons" (couponStatus 0 usable, 1 used, 2 expired), the usable ones when asked.
 */
final class ToolsStoreApi {
    private static final int PAGE_SIZE = 20;
    private static final long DAY_MS = 24L * 3600 * 1000;
    private final ApiStore store;

    ToolsStoreApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "vir.prop.list".equals(method) || "user.prop.list".equals(method) || "vir.prop.buy".equals(method)
                || "user.coupon.list".equals(method);
    }

    /** The store's categories: "vir.prop.cate" asked with "my" (the gift panel asks it with a "type"). */
    static boolean storeCategories(String method, Map<String, String> form) {
        return "vir.prop.cate".equals(method) && form.containsKey("my");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            if (me == null) {
                return ApiServer.error(1, "请先登录");
            }
            int pageNum = Math.max(1, parseInt(form.get("pageNum")));
            switch (method) {
                case "vir.prop.cate":
                    return ApiServer.ok(store.list("storeToolCategories"));
                case "vir.prop.list": {
                    JSONArray tools = new JSONArray();
                    for (Object o : store.list("storeTools")) {
                        JSONObject tool = (JSONObject) o;
                        if (tool.getString("propType").equals(form.get("propType"))) {
                            tools.add(withPrice(tool));
                        }
                    }
                    return ApiServer.ok(page(tools, pageNum));
                }
                case "user.prop.list": {
                    JSONArray tools = new JSONArray();
                    long now = System.currentTimeMillis();
                    for (Object o : store.list("userTools")) {
                        JSONObject held = (JSONObject) o;
                        JSONObject tool = tool(held.getIntValue("toolId"));
                        long expire = held.getLongValue("expireTime");
                        if (held.getIntValue("uid") != uid || tool == null || (expire >= 0 && expire <= now)
                                || !tool.getString("propType").equals(form.get("propType"))) {
                            continue;
                        }
                        JSONObject row = withPrice(tool);
                        row.put("state", held.getIntValue("state"));
                        row.put("validTime", expire < 0 ? -1 : 1);
                        row.put("remainTime", expire < 0 ? 0 : (expire - now) / 1000);
                        tools.add(row);
                    }
                    return ApiServer.ok(page(tools, pageNum));
                }
                case "user.coupon.list": {
                    JSONArray coupons = new JSONArray();
                    for (Object o : store.list("userCoupons")) {
                        JSONObject c = (JSONObject) o;
                        if (c.getIntValue("uid") == uid && (!"1".equals(form.get("usable")) || c.getIntValue("couponStatus") == 0)) {
                            coupons.add(c);
                        }
                    }
                    return ApiServer.ok(page(coupons, pageNum));
                }
                default:
                    return buy(me, parseInt(form.get("propId")));
            }
        }
    }

    private JSONObject buy(JSONObject me, int propId) {
        JSONObject tool = null;
        JSONObject variant = null;
        for (Object o : store.list("storeTools")) {
            JSONObject t = (JSONObject) o;
            for (Object v : t.getJSONArray("sonVirProps")) {
                JSONObject son = (JSONObject) v;
                if (son.getIntValue("id") == propId || (t.getIntValue("id") == propId && variant == null)) {
                    tool = t;
                    variant = son;
                }
            }
        }
        if (variant == null) {
            return ApiServer.error(1, "道具不存在");
        }
        int price = variant.getIntValue("price");
        if (me.getIntValue("treasure") < price) {
            return ApiServer.error(6401, "余额不足，请先充值");
        }
        me.put("treasure", me.getIntValue("treasure") - price);
        WalletApi.record(store, me.getIntValue("uid"), "购买道具 " + tool.getString("name"), -price);
        int days = variant.getIntValue("validTime");
        JSONObject held = null;
        JSONArray userTools = store.list("userTools");
        for (Object o : userTools) {
            JSONObject h = (JSONObject) o;
            if (h.getIntValue("uid") == me.getIntValue("uid") && h.getIntValue("toolId") == tool.getIntValue("id")) {
                held = h;
            }
        }
        long now = System.currentTimeMillis();
        if (held == null) {
            held = new JSONObject(true);
            held.put("uid", me.getIntValue("uid"));
            held.put("toolId", tool.getIntValue("id"));
            held.put("expireTime", now);
            held.put("state", 0);
            userTools.add(held);
        }
        long expire = held.getLongValue("expireTime");
        if (days < 0 || expire < 0) {
            held.put("expireTime", -1L);
        } else {
            held.put("expireTime", Math.max(expire, now) + days * DAY_MS);
        }
        JSONObject answer = ApiServer.ok(me.getIntValue("treasure"));
        answer.put("errMsg", "购买成功，可在我的道具中使用");
        return answer;
    }

    private JSONObject tool(int id) {
        for (Object o : store.list("storeTools")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A tool as the list shows it: with the price and days of its first variant. */
    private static JSONObject withPrice(JSONObject tool) {
        JSONObject row = new JSONObject(true);
        row.putAll(tool);
        JSONObject first = tool.getJSONArray("sonVirProps").getJSONObject(0);
        row.put("price", first.getIntValue("price"));
        row.put("validTime", first.getIntValue("validTime"));
        return row;
    }

    private static JSONArray page(JSONArray rows, int pageNum) {
        int from = Math.min(rows.size(), (pageNum - 1) * PAGE_SIZE);
        return new JSONArray(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

// Replacement for the app's API server, the intimate wishes page (room pages part): the wishes each user holds
// ("intimateWishCounts": uid, num, drawn), bought with beans (the user's treasure, PRICE a wish), and made: each wish
// brings the next gift of the seed's pool ("intimateWishGifts") in turn; what a wish brought goes to the user's wish
// records ("intimateWishRecords", which the record page lists) and to the page's notices ("intimateWishNotices").
// The relations the page shows are the pairs of "relationSigns".
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** Answers relation.pray.main.page, relation.pray.buy and relation.pray.fire. */
final class IntimateWishesApi {
    /** Beans a wish costs (the replacement's own price: the code names none). */
    static final int PRICE = 10;
    private static final int NOTICES = 10;

    private final ApiStore store;

    IntimateWishesApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "relation.pray.main.page".equals(method) || "relation.pray.buy".equals(method)
                || "relation.pray.fire".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject user = store.userByUid(uid);
            if (user == null) {
                return ApiServer.error(404, "用户不存在");
            }
            JSONObject counts = counts(uid);
            switch (method) {
                case "relation.pray.main.page":
                    return ApiServer.ok(page(user, counts));
                case "relation.pray.buy": {
                    int num = FamilyApi.parseInt(form.get("num"));
                    if (num <= 0) {
                        return ApiServer.error(400, "请输入购买次数");
                    }
                    int cost = num * PRICE;
                    if (user.getIntValue("treasure") < cost) {
                        return ApiServer.error(6401, "余额不足");
                    }
                    user.put("treasure", user.getIntValue("treasure") - cost);
                    counts.put("num", counts.getIntValue("num") + num);
                    JSONObject data = new JSONObject();
                    data.put("num", counts.getIntValue("num"));
                    return ApiServer.ok(data);
                }
                default:
                    return fire(user, counts, FamilyApi.parseInt(form.get("num")));
            }
        }
    }

    private JSONObject page(JSONObject user, JSONObject counts) {
        JSONObject data = new JSONObject();
        data.put("num", counts.getIntValue("num"));
        data.put("price", PRICE);
        data.put("balance", user.getIntValue("treasure"));
        JSONArray notices = new JSONArray();
        JSONArray all = store.list("intimateWishNotices");
        for (int i = 0; i < Math.min(NOTICES, all.size()); i++) {
            notices.add(all.get(i));
        }
        data.put("notices", notices);
        JSONArray relations = new JSONArray();
        for (Object o : store.list("relationSigns")) {
            JSONArray uids = ((JSONObject) o).getJSONArray("uids");
            JSONObject a = store.userByUid(uids.getIntValue(0));
            JSONObject b = store.userByUid(uids.getIntValue(1));
            if (a == null || b == null) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("nickname", a.getString("nickname"));
            row.put("headimgurl", a.getString("headimgurl"));
            row.put("toNickname", b.getString("nickname"));
            row.put("toHeadimgurl", b.getString("headimgurl"));
            row.put("relationName", ((JSONObject) o).getString("relationName"));
            relations.add(row);
        }
        data.put("relations", relations);
        data.put("gifts", store.list("intimateWishGifts"));
        return data;
    }

    /** Makes num wishes: the gifts of the pool in turn, counted by gift; recorded and noticed. */
    private JSONObject fire(JSONObject user, JSONObject counts, int num) {
        if (num <= 0) {
            return ApiServer.error(400, "请选择许愿次数");
        }
        if (counts.getIntValue("num") < num) {
            return ApiServer.error(400, "许愿次数不足");
        }
        JSONArray pool = store.list("intimateWishGifts");
        if (pool.isEmpty()) {
            return ApiServer.error(500, "许愿礼物未配置");
        }
        int drawn = counts.getIntValue("drawn");
        Map<String, JSONObject> got = new LinkedHashMap<>();
        for (int i = 0; i < num; i++) {
            JSONObject gift = pool.getJSONObject((drawn + i) % pool.size());
            JSONObject row = got.computeIfAbsent(gift.getString("vgName"), k -> {
                JSONObject r = (JSONObject) gift.clone();
                r.put("num", 0);
                return r;
            });
            row.put("num", row.getIntValue("num") + 1);
        }
        counts.put("num", counts.getIntValue("num") - num);
        counts.put("drawn", drawn + num);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        for (JSONObject row : got.values()) {
            JSONObject record = new JSONObject();
            record.put("uid", user.getIntValue("uid"));
            record.put("giftName", row.getString("vgName"));
            record.put("giftNum", row.getIntValue("num"));
            record.put("createTime", now);
            store.list("intimateWishRecords").add(record);
            JSONObject notice = new JSONObject();
            notice.put("nickname", user.getString("nickname"));
            notice.put("vgName", row.getString("vgName"));
            notice.put("num", row.getIntValue("num"));
            store.list("intimateWishNotices").add(0, notice);
        }
        JSONObject data = new JSONObject();
        data.put("num", counts.getIntValue("num"));
        JSONArray list = new JSONArray();
        list.addAll(got.values());
        data.put("list", list);
        return ApiServer.ok(data);
    }

    private JSONObject counts(int uid) {
        JSONArray all = store.list("intimateWishCounts");
        for (Object o : all) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("num", 0);
        row.put("drawn", 0);
        all.add(row);
        return row;
    }
}

// Replacement for the app's API server, the heart signal (心动信号): whether a user's heart signal is on, and the heart
// signals the user received (the seed's "heartSignals": a user's uid, enable 1 on or 0 off, and records, each the
// sender's uid, its createTime and whether it was seen). A user not in the seed has it off and no records.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** heart.beating.receive.record (newest first; seen once listed) and heart.beating.config.set (enable 0 or 1). */
final class HeartSignalApi {
    private final ApiStore store;

    HeartSignalApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.equals("heart.beating.receive.record") || method.equals("heart.beating.config.set");
    }

    /** The user's heart signal entry; made (off, no records) when asked to, else null when there is none. */
    static JSONObject entry(ApiStore store, int uid, boolean make) {
        JSONArray all = store.list("heartSignals");
        for (Object o : all) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        if (!make) {
            return null;
        }
        JSONObject e = new JSONObject();
        e.put("uid", uid);
        e.put("enable", 0);
        e.put("records", new JSONArray());
        all.add(e);
        return e;
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if (method.equals("heart.beating.config.set")) {
                String enable = form.getOrDefault("enable", "");
                if (!enable.equals("0") && !enable.equals("1")) {
                    return ApiServer.error(400, "参数错误");
                }
                entry(store, uid, true).put("enable", Integer.parseInt(enable));
                return ApiServer.ok(null);
            }
            JSONObject e = entry(store, uid, false);
            JSONArray records = e == null ? new JSONArray() : e.getJSONArray("records");
            JSONArray rows = new JSONArray();
            int newCount = 0;
            for (int i = records.size() - 1; i >= 0; i--) {
                JSONObject r = records.getJSONObject(i);
                newCount += r.getIntValue("seen") == 0 ? 1 : 0;
                r.put("seen", 1);
                JSONObject from = store.userByUid(r.getIntValue("uid"));
                JSONObject row = new JSONObject();
                row.put("uid", r.getIntValue("uid"));
                row.put("nickname", from == null ? "" : from.getString("nickname"));
                row.put("headImgUrl", from == null ? "" : from.getString("headimgurl"));
                row.put("createTime", r.getLongValue("createTime"));
                rows.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("enable", e == null ? 0 : e.getIntValue("enable"));
            data.put("newCount", newCount);
            data.put("list", rows);
            return ApiServer.ok(data);
        }
    }
}

// Replacement for the app's API server, the wallet of the user part: the account details page's balance records ("accountDetails": uid, type 0 income or 1 spending, title, amount, time), newest first; a buy in the tools store adds one.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the account details page (user.account.detail.list by type). */
final class WalletApi {
    private final ApiStore store;

    WalletApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.account.detail.list".equals(method);
    }

    /** Keeps a balance change of the user: a positive amount is income (type 0), a negative one spending (type 1). */
    static void record(ApiStore store, int uid, String title, int amount) {
        JSONObject row = new JSONObject(true);
        row.put("uid", uid);
        row.put("type", amount >= 0 ? 0 : 1);
        row.put("title", title);
        row.put("amount", amount);
        row.put("time", System.currentTimeMillis());
        store.list("accountDetails").add(row);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String type = form.getOrDefault("type", "0");
            JSONArray list = new JSONArray();
            for (Object o : store.list("accountDetails")) {
                JSONObject row = (JSONObject) o;
                if (row.getIntValue("uid") == uid && row.getString("type").equals(type)) {
                    list.add(0, row);
                }
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return ApiServer.ok(data);
        }
    }
}

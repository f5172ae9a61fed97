// Replacement for the app's API server, the wallet's exchange record (ExchangeRecord's two tabs), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers ExchangeAidouRecordFragment and ExchangeRMBRecordFragment: the user's exchanges of one kind (type 0 爱豆,
 * 1 人民币) from the seed's exchangeRecords, newest first. The code names no call for the record: the name is the
 * replacement's own.
 */
final class ExchangeRecordApi {
    private final ApiStore store;

    ExchangeRecordApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.exchange.record".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String type = form.getOrDefault("type", "0");
            JSONArray list = new JSONArray();
            JSONArray all = store.list("exchangeRecords");
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject r = all.getJSONObject(i);
                if (r.getIntValue("uid") == uid && type.equals(r.getString("type"))) {
                    list.add(r);
                }
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return ApiServer.ok(data);
        }
    }
}

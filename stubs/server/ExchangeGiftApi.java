// Replacement for the app's API server, the user's gift exchange record ("giftExchanges": recordId, uid, giftName,
// num, cost, createTime), newest first, 20 a page, a next page being the records older than the last one shown.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers vir.gift.exchange.record (lastId: the last record the page holds, empty for the first page). */
final class ExchangeGiftApi {
    private static final int PAGE_SIZE = 20;
    private final ApiStore store;

    ExchangeGiftApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "vir.gift.exchange.record".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int lastId = FamilyApi.parseInt(form.get("lastId"));
            JSONArray mine = new JSONArray();
            for (Object o : store.list("giftExchanges")) {
                JSONObject r = (JSONObject) o;
                if (r.getIntValue("uid") == uid && (lastId <= 0 || r.getIntValue("recordId") < lastId)) {
                    mine.add(r);
                }
            }
            mine.sort((a, b) -> Integer.compare(((JSONObject) b).getIntValue("recordId"), ((JSONObject) a).getIntValue("recordId")));
            return ApiServer.ok(new JSONArray(mine.subList(0, Math.min(PAGE_SIZE, mine.size()))));
        }
    }
}

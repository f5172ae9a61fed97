// Replacement for the app's API server, the AI gift's price levels: the seed's "aiGiftPrices" (the gift that stands for
// each level, its price and tip), cheapest first.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.Map;

/** Answers the AI gift price page over ApiStore.list("aiGiftPrices"). */
final class AiGiftPriceApi {
    private final ApiStore store;

    AiGiftPriceApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.equals("ai.gift.price.list");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray levels = new JSONArray(store.list("aiGiftPrices"));
            levels.sort(Comparator.comparingInt(o -> ((JSONObject) o).getIntValue("price")));
            return ApiServer.ok(levels);
        }
    }
}

// Replacement for the app's API server, the great god's points record of the room pages part: the points the great
// god earned (the seed's playmateScoreRecords) and the rewards exchanged for points (playmateExchangeRecords, which
// PlaymateCenterApi's exchange adds to), the asking user's own, newest first.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** Answers the points record page's two tabs. */
final class PlaymateRecordApi {
    private final ApiStore store;

    PlaymateRecordApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "playmate.chatroom.score.record".equals(method) || "playmate.chatroom.exchange.record".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String key = "playmate.chatroom.score.record".equals(method) ? "playmateScoreRecords" : "playmateExchangeRecords";
            JSONArray mine = new JSONArray();
            for (Object o : store.list(key)) {
                if (((JSONObject) o).getIntValue("uid") == uid) {
                    mine.add(0, o);
                }
            }
            return ApiServer.ok(mine);
        }
    }

    /** Keeps a reward the great god exchanged points for. */
    static void exchanged(ApiStore store, int uid, JSONObject reward) {
        JSONObject record = new JSONObject();
        record.put("uid", uid);
        record.put("name", reward.getString("name"));
        record.put("points", reward.getIntValue("points"));
        record.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        store.list("playmateExchangeRecords").add(record);
    }
}

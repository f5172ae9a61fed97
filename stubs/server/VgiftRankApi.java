// Replacement for the app's API server, the gift ranks (FragmentVgiftRankChild): the gifts sent ("giftSends": fromUid,
// toUid, value in beans, createTime in ms; virgift.send and the mic sends add one each), summed per sender (treasure)
// or per receiver (charm), today's, this week's or of all time, highest first, with the asking user's own place.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Answers virgift.top.rank.aggregate (type 1/2 today's treasure/charm, 3/4 all time, 5/6 this week). */
final class VgiftRankApi {
    /** The places a rank shows. */
    private static final int TOP = 100;

    private final ApiStore store;

    VgiftRankApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "virgift.top.rank.aggregate".equals(method);
    }

    /** Keeps a gift sent, worth value beans, for the ranks. */
    static void record(ApiStore store, int fromUid, int toUid, int value) {
        JSONObject send = new JSONObject();
        send.put("fromUid", fromUid);
        send.put("toUid", toUid);
        send.put("value", value);
        send.put("createTime", System.currentTimeMillis());
        store.list("giftSends").add(send);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        int type = FamilyApi.parseInt(form.get("type"));
        if (type < 1 || type > 6) {
            return ApiServer.error(ApiServer.ERR_METHOD, "排行榜类型错误");
        }
        LocalDate today = LocalDate.now();
        LocalDate from = type <= 2 ? today : type >= 5 ? today.with(DayOfWeek.MONDAY) : LocalDate.of(1970, 1, 1);
        long since = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        String key = type % 2 == 1 ? "fromUid" : "toUid";
        synchronized (store) {
            Map<Integer, Integer> sums = new LinkedHashMap<>();
            for (Object o : store.list("giftSends")) {
                JSONObject send = (JSONObject) o;
                if (send.getLongValue("createTime") >= since) {
                    sums.merge(send.getIntValue(key), send.getIntValue("value"), Integer::sum);
                }
            }
            List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(sums.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            JSONArray items = new JSONArray();
            JSONObject myRank = row(uid, 0, 0);
            for (Map.Entry<Integer, Integer> e : ranked.subList(0, Math.min(TOP, ranked.size()))) {
                items.add(row(e.getKey(), items.size() + 1, e.getValue()));
                if (e.getKey() == uid) {
                    myRank.put("rank", items.size());
                }
            }
            if (myRank.getIntValue("rank") == 0) {
                // off the rank: the beans still wanting to pass the last of a full rank, else one bean
                int last = ranked.size() >= TOP ? ranked.get(TOP - 1).getValue() : 0;
                myRank.put("score", last - sums.getOrDefault(uid, 0) + 1);
            }
            JSONObject data = new JSONObject();
            data.put("items", items);
            data.put("myRank", myRank);
            data.put("canViewUserInfo", true);
            return ApiServer.ok(data);
        }
    }

    private JSONObject row(int uid, int rank, int score) {
        JSONObject user = store.userByUid(uid);
        JSONObject row = new JSONObject();
        row.put("rank", rank);
        row.put("uid", uid);
        row.put("score", score);
        if (user != null) {
            row.put("nickname", user.getString("nickname"));
            row.put("headimgurl", user.getString("headimgurl"));
            row.put("nobleLevel", user.getIntValue("nobleLevel"));
        }
        return row;
    }
}

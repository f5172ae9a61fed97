// Replacement for the app's API server, the sale (auction) rank pages: who won whose auction in the rooms (ApiStore's auctions: roomId, uid the owner, auctionUid the winner, content, firepower, level, endTime), by firepower: today's and all (rank types 1, 2), a room's (3), and a user's own, newest first, 20 a page (4).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers SaleRankPresenterImpl (chat.room.auction.rank.list). */
final class AuctionRankApi {
    private static final int PAGE_SIZE = 20;

    private final ApiStore store;

    AuctionRankApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.auction.rank.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int rankType = toInt(form.get("rank_type"));
            int id = toInt(form.get("id"));
            LocalDate today = LocalDate.now();
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : store.list("auctions")) {
                JSONObject a = (JSONObject) o;
                LocalDate day = Instant.ofEpochMilli(a.getLongValue("endTime")).atZone(ZoneId.systemDefault()).toLocalDate();
                if ((rankType == 1 && !day.equals(today)) || (rankType == 3 && a.getIntValue("roomId") != id)
                        || (rankType == 4 && a.getIntValue("uid") != id && a.getIntValue("auctionUid") != id)) {
                    continue;
                }
                rows.add(a);
            }
            if (rankType == 4) {
                rows.sort((a, b) -> Long.compare(b.getLongValue("endTime"), a.getLongValue("endTime")));
            } else {
                rows.sort((a, b) -> Long.compare(b.getLongValue("firepower"), a.getLongValue("firepower")));
            }
            int from = rankType == 4 ? Math.min((Math.max(1, toInt(form.get("page"))) - 1) * PAGE_SIZE, rows.size()) : 0;
            int to = rankType == 4 ? Math.min(from + PAGE_SIZE, rows.size()) : rows.size();
            JSONArray out = new JSONArray();
            for (JSONObject a : rows.subList(from, to)) {
                JSONObject owner = store.userByUid(a.getIntValue("uid"));
                JSONObject winner = store.userByUid(a.getIntValue("auctionUid"));
                JSONObject row = new JSONObject();
                row.put("uid", a.getIntValue("uid"));
                row.put("nickname", owner == null ? "" : owner.getString("nickname"));
                row.put("headImgUrl", owner == null ? "" : owner.getString("headimgurl"));
                row.put("auctionUid", a.getIntValue("auctionUid"));
                row.put("auctionNickname", winner == null ? "" : winner.getString("nickname"));
                row.put("auctionHeadImgUrl", winner == null ? "" : winner.getString("headimgurl"));
                row.put("auctionContent", a.getString("content"));
                row.put("auctionFirepower", String.valueOf(a.getLongValue("firepower")));
                row.put("auctionLevel", a.getString("level"));
                row.put("auctionEndTime", a.getLongValue("endTime"));
                out.add(row);
            }
            return ApiServer.ok(out);
        }
    }

    private static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

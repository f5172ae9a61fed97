// Replacement for the app's API server, the singer request song pay page: a room's song price ("singerSongPrices":
// roomId, songPrice a song, masterBean for the room's owner), the gifts to pay with (the gifts on sale, or those the
// user holds, "singerPackGifts"), and the request, each receiver paid its fee in gifts ("singerSongRequests").
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers chatroom.singer.request.song.config, .gifts and .pay (names of our own). songs: the singers' uids to the
 * ids of the songs asked of each; pays: each receiver's uid with its gifts (vgId, amount). payType 0 pays the gifts'
 * price from the user's beans ("treasure"), 1 gives gifts the user holds.
 */
final class SingerSongPayApi {
    private final ApiStore store;

    SingerSongPayApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.startsWith("chatroom.singer.request.song.");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("chatroom.singer.request.song.gifts".equals(method)) {
                return ApiServer.ok(gifts(uid, "1".equals(form.get("payType"))));
            }
            String roomId = form.getOrDefault("roomId", "");
            JSONObject room = store.storedRoom(roomId);
            JSONObject price = null;
            for (Object o : store.list("singerSongPrices")) {
                if (roomId.equals(((JSONObject) o).getString("roomId"))) {
                    price = (JSONObject) o;
                }
            }
            if (room == null || price == null) {
                return ApiServer.error(1, "该房间未开通点歌");
            }
            JSONObject songs = JSON.parseObject(form.getOrDefault("songs", "{}"));
            if (songs == null || songs.isEmpty()) {
                return ApiServer.error(1, "请选择歌曲");
            }
            // Each receiver's fee: a singer's songs at the song price, the room's owner its share.
            Map<Integer, Integer> fees = new LinkedHashMap<>();
            int songCount = 0;
            for (String singer : songs.keySet()) {
                int n = songs.getJSONArray(singer).size();
                songCount += n;
                fees.merge(Integer.parseInt(singer), n * price.getIntValue("songPrice"), Integer::sum);
            }
            if (price.getIntValue("masterBean") > 0) {
                fees.merge(room.getIntValue("masterUid"), price.getIntValue("masterBean"), Integer::sum);
            }
            if ("chatroom.singer.request.song.config".equals(method)) {
                JSONArray seats = new JSONArray();
                fees.forEach((seatUid, fee) -> {
                    JSONObject user = store.userByUid(seatUid);
                    JSONObject seat = new JSONObject();
                    seat.put("uid", seatUid);
                    seat.put("name", user == null ? "" : user.getString("nickname"));
                    seat.put("avatarUrl", user == null ? "" : user.getString("headimgurl"));
                    seat.put("bean", fee);
                    seats.add(seat);
                });
                JSONObject data = new JSONObject();
                data.put("total", seats.size());
                data.put("songPrice", price.getIntValue("songPrice"));
                data.put("singerTotalBean", songCount * price.getIntValue("songPrice"));
                data.put("masterBean", price.getIntValue("masterBean"));
                data.put("hostBean", price.getIntValue("hostBean"));
                data.put("seats", seats);
                return ApiServer.ok(data);
            }
            return pay(uid, roomId, songs, fees, "1".equals(form.get("payType")),
                    JSON.parseArray(form.getOrDefault("pays", "[]")));
        }
    }

    private JSONObject pay(int uid, String roomId, JSONObject songs, Map<Integer, Integer> fees, boolean held, JSONArray pays) {
        JSONArray sale = gifts(uid, false);
        Map<Integer, Integer> given = new LinkedHashMap<>();
        int cost = 0;
        for (Map.Entry<Integer, Integer> fee : fees.entrySet()) {
            int paid = 0;
            for (Object p : pays) {
                JSONObject pay = (JSONObject) p;
                if (pay.getIntValue("uid") != fee.getKey()) {
                    continue;
                }
                for (Object g : pay.getJSONArray("gifts")) {
                    JSONObject gift = (JSONObject) g;
                    JSONObject known = byVgId(sale, gift.getIntValue("vgId"));
                    int amount = gift.getIntValue("amount");
                    if (known == null || amount <= 0) {
                        return ApiServer.error(1, "礼物不存在");
                    }
                    paid += known.getIntValue("price") * amount;
                    given.merge(gift.getIntValue("vgId"), amount, Integer::sum);
                }
            }
            if (paid < fee.getValue()) {
                return ApiServer.error(1, "部分用户未满足点歌费用~");
            }
            cost += paid;
        }
        JSONObject user = store.userByUid(uid);
        if (held) {
            JSONArray mine = gifts(uid, true);
            for (Map.Entry<Integer, Integer> g : given.entrySet()) {
                JSONObject have = byVgId(mine, g.getKey());
                if (have == null || have.getIntValue("amount") < g.getValue()) {
                    return ApiServer.error(1, "礼物数量不足");
                }
            }
            for (Object o : store.list("singerPackGifts")) {
                JSONObject have = (JSONObject) o;
                if (have.getIntValue("uid") == uid && given.containsKey(have.getIntValue("vgId"))) {
                    have.put("amount", have.getIntValue("amount") - given.get(have.getIntValue("vgId")));
                }
            }
        } else {
            if (user.getIntValue("treasure") < cost) {
                return ApiServer.error(1, "余额不足");
            }
            user.put("treasure", user.getIntValue("treasure") - cost);
        }
        JSONObject request = new JSONObject(true);
        request.put("uid", uid);
        request.put("roomId", roomId);
        request.put("songs", songs);
        request.put("payType", held ? 1 : 0);
        request.put("cost", cost);
        request.put("time", System.currentTimeMillis());
        store.list("singerSongRequests").add(request);
        return ApiServer.ok(new JSONObject());
    }

    /** The gifts on sale with their price, or the ones the user holds (with how many). */
    private JSONArray gifts(int uid, boolean held) {
        JSONArray out = new JSONArray();
        for (Object o : store.list("gifts")) {
            JSONObject g = (JSONObject) o;
            JSONObject gift = new JSONObject();
            gift.put("vgId", g.getIntValue("vg_id"));
            gift.put("name", g.getString("name"));
            gift.put("price", g.getIntValue("price"));
            gift.put("type", 0);
            if (held) {
                int amount = 0;
                for (Object h : store.list("singerPackGifts")) {
                    JSONObject have = (JSONObject) h;
                    if (have.getIntValue("uid") == uid && have.getIntValue("vgId") == gift.getIntValue("vgId")) {
                        amount += have.getIntValue("amount");
                    }
                }
                if (amount <= 0) {
                    continue;
                }
                gift.put("amount", amount);
            }
            out.add(gift);
        }
        return out;
    }

    private static JSONObject byVgId(JSONArray gifts, int vgId) {
        for (Object o : gifts) {
            if (((JSONObject) o).getIntValue("vgId") == vgId) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}

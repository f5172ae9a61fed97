// Replacement for the app's API server, calls of the room's song-order page: the singers' songs, the prices, song and audition orders, and each singer's song count, computed from ApiStore's rooms, users and singerSongs.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers Lambda, SongListPresenterImpl and TreeTagParser (chat.room.sing.*). */
final class SingerApi {
    /** Gold a song costs, and an audition of one singer, unless the room sets its own (singPrice, auditionPrice). */
    private static final int SING_PRICE = 10;
    private static final int AUDITION_PRICE = 20;
    private static final int PAGE = 20;
    /** The singer asked for is no longer on the mic. */
    private static final int ERR_NOT_ON_MIC = 3106;

    private static int lastOrderId;

    private final ApiStore store;

    SingerApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.sing.price":
            case "chat.room.sing.song.list":
            case "chat.room.sing.song.count":
            case "chat.room.sing.order.create":
            case "chat.room.sing.audition.create":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject room = store.storedRoom(form.get("room_id"));
            if (room == null) {
                return ApiServer.error(ApiServer.ERR_ROOM, "房间不存在");
            }
            switch (method) {
                case "chat.room.sing.price": {
                    JSONObject data = new JSONObject();
                    data.put("singPrice", singPrice(room));
                    data.put("auditionPrice", auditionPrice(room));
                    return ApiServer.ok(data);
                }
                case "chat.room.sing.song.list":
                    return songList(room, form);
                case "chat.room.sing.song.count": {
                    JSONArray counts = new JSONArray();
                    for (int singer : singers(room)) {
                        JSONObject count = new JSONObject();
                        count.put("uid", String.valueOf(singer));
                        count.put("num", String.valueOf(songsOf(singer).size()));
                        counts.add(count);
                    }
                    return ApiServer.ok(counts);
                }
                case "chat.room.sing.order.create":
                    return orderSongs(room, form.get("songs"), uid);
                default:
                    return orderAudition(room, form.get("uids"), uid);
            }
        }
    }

    private static int singPrice(JSONObject room) {
        return room.containsKey("singPrice") ? room.getIntValue("singPrice") : SING_PRICE;
    }

    private static int auditionPrice(JSONObject room) {
        return room.containsKey("auditionPrice") ? room.getIntValue("auditionPrice") : AUDITION_PRICE;
    }

    /** The uids on the room's seats who have songs. */
    private List<Integer> singers(JSONObject room) {
        List<Integer> singers = new ArrayList<>();
        JSONArray seats = room.getJSONArray("seats");
        if (seats == null) return singers;
        for (Object s : seats) {
            int seated = ((JSONObject) s).getIntValue("uid");
            if (seated > 0 && !songsOf(seated).isEmpty() && !singers.contains(seated)) {
                singers.add(seated);
            }
        }
        return singers;
    }

    private List<JSONObject> songsOf(int singer) {
        List<JSONObject> songs = new ArrayList<>();
        for (Object o : store.list("singerSongs")) {
            JSONObject song = (JSONObject) o;
            if (song.getIntValue("uid") == singer) songs.add(song);
        }
        return songs;
    }

    /** A page of the songs (of one singer, or all on the mic) whose name holds the keyword, after last_id. */
    private JSONObject songList(JSONObject room, Map<String, String> form) {
        List<Integer> singers = singers(room);
        int asked = parseInt(form.get("uid"));
        if (asked > 0) {
            if (!singers.contains(asked)) {
                return ApiServer.error(ERR_NOT_ON_MIC, "歌手已下麦");
            }
            singers.retainAll(List.of(asked));
        }
        String keyword = form.getOrDefault("keyword", "").trim();
        int lastId = parseInt(form.get("last_id"));
        JSONArray page = new JSONArray();
        int total = 0;
        for (Object o : store.list("singerSongs")) {
            JSONObject song = (JSONObject) o;
            String name = song.getString("songName");
            if (!singers.contains(song.getIntValue("uid")) || (!keyword.isEmpty() && (name == null || !name.contains(keyword)))) {
                continue;
            }
            total++;
            if (song.getIntValue("id") > lastId && page.size() < PAGE) {
                page.add(song);
            }
        }
        JSONObject data = new JSONObject();
        data.put("list", page);
        data.put("total", total);
        return ApiServer.ok(data);
    }

    /** Songs "uid:id,id;uid:id;": the buyer pays the song price for each, each singer gains it as charm. */
    private JSONObject orderSongs(JSONObject room, String songs, int uid) {
        List<Integer> singers = singers(room);
        List<JSONObject> picked = new ArrayList<>();
        for (String part : (songs == null ? "" : songs).split(";")) {
            String[] singerAndIds = part.split(":");
            if (singerAndIds.length < 2) continue;
            int singer = parseInt(singerAndIds[0]);
            if (!singers.contains(singer)) {
                return ApiServer.error(ERR_NOT_ON_MIC, "歌手已下麦");
            }
            for (String id : singerAndIds[1].split(",")) {
                for (JSONObject song : songsOf(singer)) {
                    if (song.getIntValue("id") == parseInt(id)) picked.add(song);
                }
            }
        }
        if (picked.isEmpty()) {
            return ApiServer.error(ApiServer.ERR_METHOD, "请选择歌曲");
        }
        int price = singPrice(room);
        if (!pay(uid, price * picked.size())) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        for (JSONObject song : picked) {
            song.put("orderPv", String.valueOf(parseInt(song.getString("orderPv")) + 1));
            credit(song.getIntValue("uid"), price);
        }
        return order();
    }

    /** Singers "uid,uid": the buyer pays the audition price for each, each singer gains it as charm. */
    private JSONObject orderAudition(JSONObject room, String uids, int uid) {
        List<Integer> singers = singers(room);
        List<Integer> picked = new ArrayList<>();
        for (String part : (uids == null ? "" : uids).split(",")) {
            int singer = parseInt(part.trim());
            if (singer <= 0) continue;
            if (!singers.contains(singer)) {
                return ApiServer.error(ERR_NOT_ON_MIC, "歌手已下麦");
            }
            picked.add(singer);
        }
        if (picked.isEmpty()) {
            return ApiServer.error(ApiServer.ERR_METHOD, "请选择歌手");
        }
        int price = auditionPrice(room);
        if (!pay(uid, price * picked.size())) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        for (int singer : picked) {
            credit(singer, price);
        }
        return order();
    }

    private boolean pay(int uid, int cost) {
        JSONObject from = store.userByUid(uid);
        if (from == null || from.getIntValue("treasure") < cost) return false;
        from.put("treasure", from.getIntValue("treasure") - cost);
        return true;
    }

    private void credit(int singer, int amount) {
        JSONObject to = store.userByUid(singer);
        if (to != null) to.put("charm", to.getIntValue("charm") + amount);
    }

    private static JSONObject order() {
        JSONObject data = new JSONObject();
        data.put("giftOrderId", ++lastOrderId);
        return ApiServer.ok(data);
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

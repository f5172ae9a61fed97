// Replacement for the app's API server, calls of the room rank screen: the room's contribution (treasure) and charm ranks with the caller's own row, and the special rooms' rank pages, computed from ApiStore's users.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Answers RankPresenter (chat.room.rank.list) and the rank pages of RoomRankActivity. */
final class RoomRankApi {
    private static final int TOP = 50;

    private final ApiStore store;

    RoomRankApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.rank.list":
            case "chatroom.blinddate.ddp.heartbeat.rank.list":
            case "chatroom.blinddate.hand.rank":
            case "chatroom.blinddate.lucky.rank":
            case "chatroom.blinddate.scene.rank":
            case "chatroom.blinddate.hand.notice.rank":
            case "chat.room.kick.protect.rank.list":
            case "chat.room.treasure.real.time.rank":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "chat.room.rank.list": {
                    // rank types 1, 2: contribution (treasure); 3, 4: charm
                    int rankType = Integer.parseInt(form.getOrDefault("rank_type", "1"));
                    String field = rankType > 2 ? "charm" : "treasure";
                    JSONArray top = top(field);
                    JSONObject data = new JSONObject();
                    data.put("topList", top);
                    data.put("myRank", myRank(top, uid));
                    return ApiServer.ok(data);
                }
                case "chat.room.kick.protect.rank.list":
                case "chat.room.treasure.real.time.rank":
                    return ApiServer.ok(top("treasure"));
                default:
                    return ApiServer.ok(top("charm"));
            }
        }
    }

    /** Users with a positive value of the field, highest first, numbered from 1. */
    private JSONArray top(String field) {
        List<JSONObject> users = new ArrayList<>();
        JSONArray all = store.users();
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getLongValue(field) > 0) {
                users.add(all.getJSONObject(i));
            }
        }
        users.sort((a, b) -> Long.compare(b.getLongValue(field), a.getLongValue(field)));
        JSONArray out = new JSONArray();
        for (int i = 0; i < users.size() && i < TOP; i++) {
            JSONObject u = users.get(i);
            JSONObject row = new JSONObject();
            row.put("uid", u.getIntValue("uid"));
            row.put("nickname", u.getString("nickname"));
            row.put("headimgurl", u.getString("headimgurl"));
            row.put("nobleLevel", u.getIntValue("nobleLevel"));
            row.put("sex", u.getIntValue("sex"));
            row.put("birthday", u.getString("birthday"));
            row.put("treasure", u.getLongValue("treasure"));
            row.put("charm", u.getLongValue("charm"));
            row.put("bean_amt", u.getLongValue(field));
            row.put("rank", i + 1);
            out.add(row);
        }
        return out;
    }

    /** The caller's own row: place in the list (-1 when not on it) and own values. */
    private JSONObject myRank(JSONArray top, int uid) {
        JSONObject me = store.userByUid(uid);
        JSONObject row = new JSONObject();
        int rank = -1;
        long value = 0;
        for (int i = 0; i < top.size(); i++) {
            if (top.getJSONObject(i).getIntValue("uid") == uid) {
                rank = i + 1;
                value = top.getJSONObject(i).getLongValue("bean_amt");
            }
        }
        row.put("rank", rank);
        if (me != null) {
            row.put("nickname", me.getString("nickname"));
            row.put("headimgurl", me.getString("headimgurl"));
            row.put("myTreasure", me.getLongValue("treasure"));
            row.put("myCharm", me.getLongValue("charm"));
        }
        row.put("treasure", String.valueOf(value));
        return row;
    }
}

// Replacement for the app's API server, the playing page's lists: the user's friends ("friendships") and the other
// users who are in a room (the room a user entered, "roomId", or the one they are master of), nearest first, each
// with its distance in metres from the user.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Answers nearby.friend.in.room (friends in rooms) and nearby.stranger.in.room (other users in rooms). */
final class PlayingApi {
    private final ApiStore store;

    PlayingApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "nearby.friend.in.room".equals(method) || "nearby.stranger.in.room".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            if (me == null) {
                return ApiServer.error(ApiServer.ERR_SESSION, "登录已过期");
            }
            boolean friends = "nearby.friend.in.room".equals(method);
            Set<Integer> friendUids = new HashSet<>();
            for (Object o : store.list("friendships")) {
                JSONObject f = (JSONObject) o;
                if (f.getIntValue("uid") == uid) {
                    friendUids.add(f.getIntValue("friendUid"));
                } else if (f.getIntValue("friendUid") == uid) {
                    friendUids.add(f.getIntValue("uid"));
                }
            }
            JSONArray rows = new JSONArray();
            JSONArray users = store.users();
            for (int i = 0; i < users.size(); i++) {
                JSONObject u = users.getJSONObject(i);
                int other = u.getIntValue("uid");
                int roomId = roomOf(u);
                if (other == uid || roomId <= 0 || friendUids.contains(other) != friends) {
                    continue;
                }
                JSONObject row = new JSONObject();
                row.put("uid", other);
                row.put("nickname", u.getString("nickname"));
                row.put("headImgSmallUrl", u.getString("headimgurl"));
                row.put("city", u.getString("city"));
                row.put("nobleLevel", u.getIntValue("nobleLevel"));
                row.put("inRoomId", roomId);
                row.put("distance", me.containsKey("latitude") && u.containsKey("latitude")
                        ? LoverPagesApi.distance(me.getDoubleValue("latitude"), me.getDoubleValue("longitude"),
                                u.getDoubleValue("latitude"), u.getDoubleValue("longitude")) : 0);
                rows.add(row);
            }
            rows.sort((a, b) -> Integer.compare(((JSONObject) a).getIntValue("distance"), ((JSONObject) b).getIntValue("distance")));
            return ApiServer.ok(rows);
        }
    }

    /** The room a user is in: the one they entered, or the one they are master of; 0 for none. */
    private int roomOf(JSONObject user) {
        if (user.getIntValue("roomId") > 0) {
            return user.getIntValue("roomId");
        }
        for (Object o : store.list("rooms")) {
            if (((JSONObject) o).getIntValue("masterUid") == user.getIntValue("uid")) {
                return ((JSONObject) o).getIntValue("roomId");
            }
        }
        return 0;
    }
}

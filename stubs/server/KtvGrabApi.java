// Replacement for the app's API server, the KTV grab room's game (chat.room.ktv.grab.*): a round's song is grabbed by the
// first user who asks while it may be grabbed (state 2), and a grabbed singer is helped by the first other user who asks
// while help is open (state 6); the round is the room's roomKTVGrabInfo in ApiStore's rooms, which the room's detail carries.
// A song is disliked once by a user in a room, for one of the seed's ktvGrabDislikeReasons; kept in ktvGrabDislikes.
// A user joins a running game once (chat.room.ktv.grab.join): into its uidList, with a score of 0 and 3 lives.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers KtvGrabHelper2's grab and help buttons, KtvGrabHelper's join and KTVGrabCaiVM's dislike. */
final class KtvGrabApi {
    /** RoomKTVGrabInfo.state: the song may be grabbed; the grab user sings; help is open; the helper sings along. */
    private static final int GRABBING = 2;
    private static final int GRAB_SINGING = 3;
    private static final int HELPING = 6;
    private static final int HELP_SINGING = 7;
    /** How long (ms) the grabbed (or helped) singer has to sing. */
    private static final long SING_TIME = 30_000L;

    private final ApiStore store;

    KtvGrabApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.ktv.grab.song".equals(method) || "chat.room.ktv.grab.help".equals(method)
                || "chat.room.ktv.grab.join".equals(method)
                || "chat.room.ktv.grab.dislike.info".equals(method) || "chat.room.ktv.grab.dislike".equals(method);
    }

    private JSONObject dislike(String method, Map<String, String> form, int uid) {
        JSONArray reasons = store.list("ktvGrabDislikeReasons");
        if ("chat.room.ktv.grab.dislike.info".equals(method)) {
            JSONObject info = new JSONObject();
            info.put("content", "选择你踩这首歌的理由");
            info.put("reasonList", reasons);
            return ApiServer.ok(info);
        }
        boolean known = false;
        for (Object o : reasons) {
            known |= form.getOrDefault("reasonId", "").equals(((JSONObject) o).getString("id"));
        }
        if (!known) {
            return ApiServer.error(1, "请选择踩TA的理由");
        }
        String roomId = form.getOrDefault("roomId", "");
        String songId = form.getOrDefault("songId", "");
        JSONArray dislikes = store.list("ktvGrabDislikes");
        for (Object o : dislikes) {
            JSONObject d = (JSONObject) o;
            if (d.getIntValue("uid") == uid && roomId.equals(d.getString("roomId")) && songId.equals(d.getString("songId"))) {
                return ApiServer.error(1, "你已经踩过这首歌了");
            }
        }
        JSONObject d = new JSONObject();
        d.put("uid", uid);
        d.put("roomId", roomId);
        d.put("songId", songId);
        d.put("reasonId", form.get("reasonId"));
        dislikes.add(d);
        return ApiServer.ok(new JSONObject());
    }

    /** The user joins the running game; one who plays already is told so (4102). */
    private JSONObject join(JSONObject grab, int uid) {
        if (!grab.getBooleanValue("gaming")) {
            return ApiServer.error(1, "抢唱游戏已结束");
        }
        JSONArray uids = grab.getJSONArray("uidList");
        if (uids == null) {
            uids = new JSONArray();
            grab.put("uidList", uids);
        }
        if (uids.contains(uid)) {
            return ApiServer.error(4102, "你已加入游戏");
        }
        uids.add(uid);
        JSONArray scores = grab.getJSONArray("grabScores");
        if (scores == null) {
            scores = new JSONArray();
            grab.put("grabScores", scores);
        }
        JSONObject score = new JSONObject();
        score.put("uid", uid);
        score.put("totalScore", 0);
        score.put("lifeNum", 3);
        scores.add(score);
        return ApiServer.ok(new JSONObject());
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if (method.startsWith("chat.room.ktv.grab.dislike")) {
                return dislike(method, form, uid);
            }
            String roomId = form.getOrDefault("roomId", "");
            JSONObject grab = null;
            for (Object o : store.list("rooms")) {
                JSONObject room = (JSONObject) o;
                if (roomId.equals(room.getString("roomId"))) {
                    grab = room.getJSONObject("roomKTVGrabInfo");
                }
            }
            if (grab == null || !form.getOrDefault("grabId", "").equals(grab.getString("grabId"))) {
                return ApiServer.error(1, "抢唱游戏已结束");
            }
            if ("chat.room.ktv.grab.join".equals(method)) {
                return join(grab, uid);
            }
            boolean help = "chat.room.ktv.grab.help".equals(method);
            if (grab.getIntValue("state") != (help ? HELPING : GRABBING)) {
                return ApiServer.error(1, help ? "帮唱已结束" : "这首歌已被抢走啦");
            }
            JSONObject grabUser = grab.getJSONObject("grabUser");
            if (help && grabUser != null && grabUser.getIntValue("uid") == uid) {
                return ApiServer.error(1, "不能帮自己唱哦");
            }
            JSONObject user = store.userByUid(uid);
            JSONObject singer = new JSONObject();
            singer.put("uid", uid);
            singer.put("nickname", user == null ? "" : user.getString("nickname"));
            grab.put(help ? "helpUser" : "grabUser", singer);
            grab.put("state", help ? HELP_SINGING : GRAB_SINGING);
            grab.put("currentStateEndTime", System.currentTimeMillis() + SING_TIME);
            return ApiServer.ok(new JSONObject());
        }
    }
}

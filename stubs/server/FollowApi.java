// Replacement for the app's API server, following users: the follow, fans and quiet follow lists of the follow/fans page, following and removing fans, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A user follows another through a row of the store's "userFollows" ({uid, followUid, silent}) or
 * as a friend: a "friendships" row is a mutual follow. A follow back turns the two one-way follows
 * into a friendship. A quiet (silent) follow is not shown in the other's fans. Who may see a list:
 * the owner's "followVisible"/"fansVisible" (0 everyone, 1 friends, 2 only the owner).
 */
final class FollowApi {
    private final ApiStore store;

    FollowApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.follow.list":
            case "user.fans.list":
            case "silence.follow.list":
            case "user.follow.batch":
            case "user.fans.batch.remove":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int owner = parseInt(form.get("uid"));
            switch (method) {
                case "user.follow.list":
                    return list(uid, owner == 0 ? uid : owner, "follow");
                case "user.fans.list":
                    return list(uid, owner == 0 ? uid : owner, "fans");
                case "silence.follow.list":
                    return ApiServer.ok(page(uid, quietFollows(uid)));
                case "user.follow.batch":
                    for (int other : uids(form.get("uids"))) {
                        follow(uid, other);
                    }
                    return ApiServer.ok(null);
                default:
                    for (int other : uids(form.get("uids"))) {
                        unfollow(store, other, Set.of(uid));
                    }
                    return ApiServer.ok(null);
            }
        }
    }

    private JSONObject list(int caller, int owner, String type) {
        JSONObject user = store.userByUid(owner);
        if (user == null) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
        }
        int setting = user.getIntValue(type + "Visible");
        if (caller != owner && (setting == 2 || (setting == 1 && !friends(owner).contains(caller)))) {
            return ApiServer.error(ApiServer.ERR_METHOD, "对方已设置不可见");
        }
        JSONObject data = page(caller, "fans".equals(type) ? fans(owner) : follows(owner));
        JSONArray configs = new JSONArray();
        String[] names = {"所有人可见", "仅好友可见", "仅自己可见"};
        for (int i = 0; i < names.length; i++) {
            JSONObject c = new JSONObject();
            c.put("name", names[i]);
            c.put("value", i);
            configs.add(c);
        }
        data.put("settingConfigs", configs);
        data.put("setting", setting);
        return ApiServer.ok(data);
    }

    /** The users as the lists show them, each with its follow state seen by the caller. */
    private JSONObject page(int caller, Set<Integer> uids) {
        JSONArray list = new JSONArray();
        for (int other : uids) {
            JSONObject u = store.userByUid(other);
            if (u == null) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("uid", String.valueOf(other));
            row.put("nickname", u.getString("nickname"));
            row.put("headImgIconUrl", u.getString("headimgurl"));
            row.put("headimgurl", u.getString("headimgurl"));
            row.put("nobleLevel", u.getIntValue("nobleLevel"));
            row.put("charm", u.getIntValue("charm"));
            row.put("treasure", u.getIntValue("treasure"));
            row.put("state", u.getIntValue("state"));
            row.put("actionTime", u.getLongValue("actionTime"));
            row.put("followState", (follows(caller).contains(other) || quietFollows(caller).contains(other) ? 1 : 0)
                    | (follows(other).contains(caller) ? 2 : 0));
            list.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        data.put("number", list.size());
        return data;
    }

    private Set<Integer> friends(int uid) {
        Set<Integer> set = new LinkedHashSet<>();
        JSONArray all = store.list("friendships");
        for (int i = 0; i < all.size(); i++) {
            JSONObject f = all.getJSONObject(i);
            if (f.getIntValue("uid") == uid) {
                set.add(f.getIntValue("friendUid"));
            } else if (f.getIntValue("friendUid") == uid) {
                set.add(f.getIntValue("uid"));
            }
        }
        return set;
    }

    /** One-way follow rows: those of follower (when follower != 0) toward followed (when != 0), silent or not. */
    private static JSONObject row(ApiStore store, int follower, int followed) {
        JSONArray all = store.list("userFollows");
        for (int i = 0; i < all.size(); i++) {
            JSONObject f = all.getJSONObject(i);
            if (f.getIntValue("uid") == follower && f.getIntValue("followUid") == followed) {
                return f;
            }
        }
        return null;
    }

    private Set<Integer> oneWay(int uid, boolean asFollower, boolean silent) {
        Set<Integer> set = new LinkedHashSet<>();
        JSONArray all = store.list("userFollows");
        for (int i = 0; i < all.size(); i++) {
            JSONObject f = all.getJSONObject(i);
            if ((f.getIntValue("silent") == 1) == silent && f.getIntValue(asFollower ? "uid" : "followUid") == uid) {
                set.add(f.getIntValue(asFollower ? "followUid" : "uid"));
            }
        }
        return set;
    }

    private Set<Integer> follows(int uid) {
        Set<Integer> set = friends(uid);
        set.addAll(oneWay(uid, true, false));
        return set;
    }

    private Set<Integer> fans(int uid) {
        Set<Integer> set = friends(uid);
        set.addAll(oneWay(uid, false, false));
        return set;
    }

    private Set<Integer> quietFollows(int uid) {
        return oneWay(uid, true, true);
    }

    /** uid follows other; when other follows uid already, the two become friends. */
    private void follow(int uid, int other) {
        if (other == uid || store.userByUid(other) == null || friends(uid).contains(other)) {
            return;
        }
        JSONArray all = store.list("userFollows");
        all.remove(row(store, uid, other));
        JSONObject back = row(store, other, uid);
        if (back != null && back.getIntValue("silent") == 0) {
            all.remove(back);
            JSONObject f = new JSONObject();
            f.put("uid", uid);
            f.put("friendUid", other);
            f.put("isTop", 0);
            f.put("friendIsTop", 0);
            store.list("friendships").add(f);
            return;
        }
        JSONObject f = new JSONObject();
        f.put("uid", uid);
        f.put("followUid", other);
        f.put("silent", 0);
        all.add(f);
    }

    /**
     * follower stops following these users: its one-way rows go; a friendship with one of them
     * ends while that user keeps following follower. Answers how many friendships ended.
     */
    static int unfollow(ApiStore store, int follower, Set<Integer> followed) {
        JSONArray all = store.list("userFollows");
        for (int other : followed) {
            all.remove(row(store, follower, other));
        }
        int ended = 0;
        JSONArray friendships = store.list("friendships");
        for (int i = friendships.size() - 1; i >= 0; i--) {
            JSONObject f = friendships.getJSONObject(i);
            int a = f.getIntValue("uid");
            int b = f.getIntValue("friendUid");
            int other = a == follower ? b : b == follower ? a : 0;
            if (followed.contains(other)) {
                friendships.remove(i);
                JSONObject back = new JSONObject();
                back.put("uid", other);
                back.put("followUid", follower);
                back.put("silent", 0);
                all.add(back);
                ended++;
            }
        }
        return ended;
    }

    private static Set<Integer> uids(String text) {
        Set<Integer> set = new LinkedHashSet<>();
        if (text != null) {
            for (String s : text.split(",")) {
                int id = parseInt(s);
                if (id != 0) {
                    set.add(id);
                }
            }
        }
        return set;
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

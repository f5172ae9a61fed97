// Replacement for the app's API server, calls of the tribe pages: a tribe's page, members, the user's permissions in it, its rooms and groups, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers the tribe page's calls. A tribe's members are the users who joined it by hand, or posted
 * in it and did not leave; its chief is the seed tribe's chiefUid (none when unset); its rooms are
 * the rooms its members host; its groups are the store's "tribeGroups" of that tribe.
 */
final class TribeApi {
    private static final int ROOM_PAGE_SIZE = 20;

    private final ApiStore store;

    TribeApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bbs.tribe.info".equals(method) || "bbs.tribe.user.list".equals(method)
                || "bbs.tribe.chief.permission".equals(method) || "bbs.tribe.room.list".equals(method)
                || "bbs.tribe.group.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject tribe = tribe(form.getOrDefault("tribeId", "").trim());
            if (tribe == null) {
                return ApiServer.error(1, "部落不存在");
            }
            String tribeId = tribe.getString("tribeId");
            switch (method) {
                case "bbs.tribe.info":
                    return ApiServer.ok(info(tribe, uid));
                case "bbs.tribe.user.list":
                    return ApiServer.ok(members(tribe));
                case "bbs.tribe.chief.permission":
                    return ApiServer.ok(permission(tribe, uid));
                case "bbs.tribe.room.list":
                    return ApiServer.ok(rooms(tribeId, parsePage(form.get("page"))));
                default:
                    return ApiServer.ok(groups(tribeId));
            }
        }
    }

    private JSONObject tribe(String tribeId) {
        JSONArray tribes = store.tribes(1, Integer.MAX_VALUE);
        for (int i = 0; i < tribes.size(); i++) {
            if (tribeId.equals(tribes.getJSONObject(i).getString("tribeId"))) {
                return tribes.getJSONObject(i);
            }
        }
        return null;
    }

    private boolean isMember(int uid, String tribeId) {
        Boolean own = store.tribeJoined(uid, tribeId);
        if (own != null) {
            return own;
        }
        JSONArray posts = store.posts();
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = posts.getJSONObject(i);
            if (p.getIntValue("uid") == uid && tribeId.equals(p.getString("tribeId"))) {
                return true;
            }
        }
        return false;
    }

    private List<JSONObject> memberUsers(String tribeId) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray users = store.users();
        for (int i = 0; i < users.size(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (isMember(u.getIntValue("uid"), tribeId)) {
                out.add(u);
            }
        }
        return out;
    }

    /** 1 for the chief, 0 for anyone else. */
    private static int role(JSONObject tribe, int uid) {
        return uid != 0 && tribe.getIntValue("chiefUid") == uid ? 1 : 0;
    }

    /** The tribe page's tribe: its counts, whether the user is in it, its chief, subjects and members' avatars. */
    private JSONObject info(JSONObject tribe, int uid) {
        String tribeId = tribe.getString("tribeId");
        JSONObject out = (JSONObject) tribe.clone();
        List<JSONObject> members = memberUsers(tribeId);
        out.put("userCnt", members.size());
        out.put("totalMember", String.valueOf(members.size()));
        out.put("isFollow", isMember(uid, tribeId) ? 1 : 0);
        JSONObject chief = tribe.containsKey("chiefUid") ? store.userByUid(tribe.getIntValue("chiefUid")) : null;
        if (chief != null) {
            JSONObject card = new JSONObject();
            card.put("uid", chief.getIntValue("uid"));
            card.put("nickname", chief.getString("nickname"));
            card.put("headimgurl", chief.getString("headimgurl"));
            out.put("chief", card);
        }
        JSONArray images = new JSONArray();
        for (JSONObject u : members) {
            String head = u.getString("headimgurl");
            if (head != null && !head.isEmpty()) {
                images.add(head);
            }
        }
        out.put("userImgList", images);
        List<Integer> subjectIds = new ArrayList<>();
        JSONArray posts = store.posts();
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = posts.getJSONObject(i);
            if (tribeId.equals(p.getString("tribeId")) && p.containsKey("subjectId")) {
                subjectIds.add(p.getIntValue("subjectId"));
            }
        }
        JSONArray subjects = store.subjects();
        JSONArray subjectList = new JSONArray();
        for (int i = 0; i < subjects.size(); i++) {
            if (subjectIds.contains(subjects.getJSONObject(i).getIntValue("subjectId"))) {
                subjectList.add(subjects.getJSONObject(i));
            }
        }
        out.put("subjectList", subjectList);
        return out;
    }

    private JSONArray members(JSONObject tribe) {
        JSONArray out = new JSONArray();
        for (JSONObject u : memberUsers(tribe.getString("tribeId"))) {
            JSONObject m = new JSONObject();
            m.put("uid", u.getIntValue("uid"));
            m.put("nickname", u.getString("nickname"));
            m.put("headimgurl", u.getString("headimgurl"));
            m.put("tribeRole", role(tribe, u.getIntValue("uid")));
            out.add(m);
        }
        out.sort((a, b) -> ((JSONObject) b).getIntValue("tribeRole") - ((JSONObject) a).getIntValue("tribeRole"));
        return out;
    }

    /** What the user may do: the chief manages the tribe, its notice and activities; others nothing. */
    private JSONObject permission(JSONObject tribe, int uid) {
        int role = role(tribe, uid);
        JSONObject out = new JSONObject();
        out.put("tribeRole", role);
        int manages = role == 1 ? 1 : 0;
        out.put("hasNotice", manages);
        out.put("hasActivity", manages);
        out.put("hasTop", manages);
        out.put("hasQuality", manages);
        out.put("hasShield", manages);
        out.put("hasBlack", manages);
        out.put("hasAssess", manages);
        out.put("noBbsPermission", !isMember(uid, tribe.getString("tribeId")));
        return out;
    }

    /** One page of the rooms the tribe's members host, fullest first. */
    private JSONArray rooms(String tribeId, int page) {
        List<Integer> hosts = new ArrayList<>();
        for (JSONObject u : memberUsers(tribeId)) {
            hosts.add(u.getIntValue("uid"));
        }
        JSONArray all = store.rooms(0);
        JSONArray out = new JSONArray();
        int skip = (page - 1) * ROOM_PAGE_SIZE;
        for (int i = 0; i < all.size() && out.size() < ROOM_PAGE_SIZE; i++) {
            JSONObject r = all.getJSONObject(i);
            if (!hosts.contains(r.getIntValue("masterUid")) || skip-- > 0) {
                continue;
            }
            JSONObject room = new JSONObject();
            room.put("roomId", r.getString("roomId"));
            room.put("roomName", r.getString("roomName"));
            room.put("roomImg", r.getString("roomImg"));
            room.put("roomType", r.getIntValue("roomType"));
            out.add(room);
        }
        return out;
    }

    private JSONArray groups(String tribeId) {
        JSONArray all = store.list("tribeGroups");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            if (tribeId.equals(all.getJSONObject(i).getString("tribeId"))) {
                out.add(all.getJSONObject(i));
            }
        }
        return out;
    }

    private static int parsePage(String value) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}

// Replacement for the app's API server, the tabs of the exclusive space page (the code names no call for them; the
// names are the server replacement's own): the user's friends (friendships) who have no space with the user (cpZones)
// and no invitation from the user waiting (spaceInvites, status 0), the invitations waiting for the user, and the
// invitations the user sent, waiting or accepted.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the exclusive space page's invite, received and record tabs. */
final class ExclusiveSpaceApi {
    private final ApiStore store;

    ExclusiveSpaceApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.space.invite.friend.list":
            case "user.space.invite.receive.list":
            case "user.space.invite.send.list":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray out = new JSONArray();
            if ("user.space.invite.friend.list".equals(method)) {
                for (Object o : store.list("friendships")) {
                    JSONObject f = (JSONObject) o;
                    int other = f.getIntValue("uid") == uid ? f.getIntValue("friendUid") : f.getIntValue("friendUid") == uid ? f.getIntValue("uid") : 0;
                    if (other != 0 && !pairIn("cpZones", uid, other, false) && !pairIn("spaceInvites", uid, other, true)) {
                        out.add(row(other, 0));
                    }
                }
                return ApiServer.ok(out);
            }
            boolean received = "user.space.invite.receive.list".equals(method);
            for (Object o : store.list("spaceInvites")) {
                JSONObject invite = (JSONObject) o;
                if (received ? invite.getIntValue("toUid") == uid && invite.getIntValue("status") == 0 : invite.getIntValue("fromUid") == uid) {
                    JSONObject row = row(invite.getIntValue(received ? "fromUid" : "toUid"), invite.getIntValue("inviteId"));
                    row.put("status", invite.getIntValue("status"));
                    out.add(row);
                }
            }
            return ApiServer.ok(out);
        }
    }

    /** Whether the list holds a row between the two (from uid to other only, and waiting, when sentWaiting). */
    private boolean pairIn(String list, int uid, int other, boolean sentWaiting) {
        for (Object o : store.list(list)) {
            JSONObject r = (JSONObject) o;
            int from = r.getIntValue("fromUid");
            int to = r.getIntValue("toUid");
            if (sentWaiting ? from == uid && to == other && r.getIntValue("status") == 0
                    : (from == uid && to == other) || (from == other && to == uid)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject row(int uid, int inviteId) {
        JSONObject user = store.userByUid(uid);
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("inviteId", inviteId);
        row.put("nickname", user == null ? "" : user.getString("nickname"));
        row.put("headImgUrl", user == null ? "" : user.getString("headimgurl"));
        row.put("sex", user == null ? 0 : user.getIntValue("sex"));
        row.put("source", "邀请页面");
        return row;
    }
}

// Replacement for the app's API server, the state pond's own calls: the user's state (set by "user.setstate.set",
// RoomCardApi: stateId, stateName, stateImgUrl, stateValidHours, stateTime on the user) with when it ends and the
// page's counts, and the pond of the user's friends ("friendships") who set a state, 20 a page. The pond of all users
// is RoomCardApi's "user.setstate.area.list".
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers user.setstate.basic.info and user.setstate.friends (page). */
final class UserStateApi {
    static final int PAGE_SIZE = 20;
    static final int DEFAULT_VALID_HOURS = 24;

    private final ApiStore store;

    UserStateApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.setstate.basic.info".equals(method) || "user.setstate.friends".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            if (me == null) {
                return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
            }
            if ("user.setstate.friends".equals(method)) {
                return ApiServer.ok(friendPond(uid, Math.max(1, FamilyApi.parseInt(form.get("page")))));
            }
            JSONObject info = new JSONObject();
            int hours = me.containsKey("stateValidHours") ? me.getIntValue("stateValidHours") : DEFAULT_VALID_HOURS;
            info.put("validTime", hours);
            String name = me.getString("stateName");
            if (name != null && !name.isEmpty()) {
                info.put("stateId", me.getIntValue("stateId"));
                info.put("stateName", name);
                info.put("stateImgUrl", me.getString("stateImgUrl"));
                info.put("expireTime", me.getLongValue("stateTime") + hours * 3600_000L);
            }
            info.put("showFriendReds", friendPond(uid, 0).size());
            int interactions = 0;
            for (Object o : store.list("stateInteractives")) {
                if (((JSONObject) o).getIntValue("toUid") == uid) {
                    interactions++;
                }
            }
            info.put("showInteractiveNum", interactions);
            return ApiServer.ok(info);
        }
    }

    /** The friends of uid who set a state, this page of them (0: all). */
    private JSONArray friendPond(int uid, int page) {
        JSONArray out = new JSONArray();
        int skip = page > 0 ? (page - 1) * PAGE_SIZE : 0;
        for (Object o : store.list("friendships")) {
            JSONObject f = (JSONObject) o;
            int other = f.getIntValue("uid") == uid ? f.getIntValue("friendUid") : f.getIntValue("friendUid") == uid ? f.getIntValue("uid") : 0;
            JSONObject user = store.userByUid(other);
            if (user == null || user.getString("stateName") == null || user.getString("stateName").isEmpty() || skip-- > 0) {
                continue;
            }
            if (page > 0 && out.size() >= PAGE_SIZE) {
                break;
            }
            JSONObject item = new JSONObject();
            item.put("uid", user.getString("uid"));
            item.put("nickname", user.getString("nickname"));
            item.put("headImgUrl", user.getString("headimgurl"));
            item.put("stateName", user.getString("stateName"));
            item.put("stateImgUrl", user.getString("stateImgUrl"));
            out.add(item);
        }
        return out;
    }
}

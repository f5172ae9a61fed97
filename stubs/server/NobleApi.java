// Replacement for the app's API server, the noble pages: the noble levels of the seed ("nobleLevels": level,
// levelName, levelImg, levelScore) and their privileges ("noblePrivileges": a privilege comes with its minLevel), the
// user's noble state (its "nobleLevel", "nobleScore", days to expiry "nobleExpireDays", discount cards
// "nobleDiscounts") and its achievements ("nobleHonors", one a uid: achievements, and relations to other users). No
// level is bought here: noble value comes only from what the store holds.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the noble page (userinfo.noble.privilege) and its achievements (userinfo.noble.honor). */
final class NobleApi {
    private final ApiStore store;

    NobleApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "userinfo.noble.privilege".equals(method) || "userinfo.noble.honor".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            if ("userinfo.noble.privilege".equals(method)) {
                return ApiServer.ok(privileges(me));
            }
            return honor(me);
        }
    }

    /** Each level with all privileges, those the level holds unlocked; the user's level, score and its keeping. */
    private JSONObject privileges(JSONObject me) {
        int myLevel = me.getIntValue("nobleLevel");
        int myScore = me.getIntValue("nobleScore");
        JSONArray privileges = store.list("noblePrivileges");
        JSONArray levels = new JSONArray();
        JSONObject mine = null;
        JSONObject below = null;
        for (Object o : store.list("nobleLevels")) {
            JSONObject level = (JSONObject) ((JSONObject) o).clone();
            int lv = level.getIntValue("level");
            JSONArray list = new JSONArray();
            int held = 0;
            for (Object p : privileges) {
                JSONObject privilege = (JSONObject) ((JSONObject) p).clone();
                boolean has = privilege.getIntValue("minLevel") <= lv;
                privilege.put("state", has ? 1 : 0);
                held += has ? 1 : 0;
                list.add(privilege);
            }
            level.put("privilegeList", list);
            level.put("privilegeCnt", held);
            level.put("privilegeTotal", list.size());
            levels.add(level);
            if (lv == myLevel) {
                mine = level;
            } else if (lv < myLevel) {
                below = level;
            }
        }
        JSONObject data = new JSONObject();
        data.put("myLevel", myLevel);
        data.put("myScore", myScore);
        data.put("myLevelImg", mine == null ? null : mine.getString("levelImg"));
        int expire = me.getIntValue("nobleExpireDays");
        data.put("expireDate", myLevel > 0 ? expire : 0);
        data.put("demoteLevelName", myLevel > 0 && expire > 0 && below != null ? below.getString("levelName") : null);
        data.put("maintainScore", mine == null ? 0 : Math.max(0, mine.getIntValue("levelScore") - myScore));
        data.put("discountInfo", me.getJSONArray("nobleDiscounts"));
        data.put("noblePrivilegeList", levels);
        data.put("oldFriendBountyRebackExpRate", store.config().getIntValue("oldFriendBountyRebackExpRate"));
        return data;
    }

    /** A noble's achievements and its relations (their head image and level); none for a user who is no noble. */
    private JSONObject honor(JSONObject me) {
        if (me.getIntValue("nobleLevel") <= 0) {
            return ApiServer.error(1, "需要先成为贵族哦~");
        }
        JSONObject mine = null;
        for (Object o : store.list("nobleHonors")) {
            if (((JSONObject) o).getIntValue("uid") == me.getIntValue("uid")) {
                mine = (JSONObject) o;
            }
        }
        JSONObject data = new JSONObject();
        data.put("achieves", mine == null ? new JSONArray() : mine.getJSONArray("achieves"));
        JSONArray relations = new JSONArray();
        if (mine != null && mine.getJSONArray("relations") != null) {
            for (Object o : mine.getJSONArray("relations")) {
                JSONObject relation = (JSONObject) o;
                JSONObject other = store.userByUid(relation.getIntValue("uid"));
                if (other == null) {
                    continue;
                }
                JSONObject row = new JSONObject();
                row.put("headimgurl", other.getString("headimgurl"));
                row.put("nobleLevel", other.getIntValue("nobleLevel"));
                row.put("relationName", relation.getString("relationName"));
                relations.add(row);
            }
        }
        data.put("relations", relations);
        return ApiServer.ok(data);
    }
}

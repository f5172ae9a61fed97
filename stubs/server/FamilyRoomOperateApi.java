// Replacement for the app's API server, the family room manage page's operations: moving a room out of the family, and
// raising the family's room limit ("maxRoomNum" of a family in ApiStore's "families", 1 until raised) with the family's
// prestige and fund.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** family.room.remove, family.room.upgrade.require and family.room.upgrade, for the family's patriarch and deputy. */
final class FamilyRoomOperateApi {
    /** Raising the limit from n rooms asks n times this prestige, and costs n times this fund. */
    private static final long PRESTIGE_STEP = 2000;
    private static final long FUND_STEP = 500;
    private final ApiStore store;
    private final FamilyApi families;

    FamilyRoomOperateApi(ApiStore store) {
        this.store = store;
        this.families = new FamilyApi(store);
    }

    static boolean handles(String method) {
        return method.equals("family.room.remove") || method.equals("family.room.upgrade.require")
                || method.equals("family.room.upgrade");
    }

    private static JSONObject require(String name, long progress, long target) {
        JSONObject r = new JSONObject();
        r.put("name", name);
        r.put("progress", progress);
        r.put("target", target);
        return r;
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject family = families.family(FamilyApi.parseInt(form.getOrDefault("familyId", "0")));
            if (family == null) {
                return ApiServer.error(404, "家族不存在");
            }
            JSONObject viewer = FamilyApi.member(family, uid);
            int max = Math.max(1, family.getIntValue("maxRoomNum"));
            long prestige = family.getLongValue("prestige");
            long fund = family.getLongValue("fund");
            if (method.equals("family.room.upgrade.require")) {
                JSONObject data = new JSONObject();
                data.put("maxRoomNum", max);
                data.put("nextMaxRoomNum", max + 1);
                JSONArray requires = new JSONArray();
                requires.add(require("家族声望", prestige, PRESTIGE_STEP * max));
                requires.add(require("家族基金", fund, FUND_STEP * max));
                data.put("requires", requires);
                return ApiServer.ok(data);
            }
            if (viewer == null || !FamilyApi.isManager(viewer.getIntValue("roleTitle"))) {
                return ApiServer.error(403, "只有族长和副族长可以管理房间");
            }
            if (method.equals("family.room.remove")) {
                JSONArray roomIds = FamilyApi.array(family, "roomIds");
                for (int i = 0; i < roomIds.size(); i++) {
                    if (String.valueOf(roomIds.get(i)).equals(form.get("roomId"))) {
                        roomIds.remove(i);
                        return ApiServer.ok(null);
                    }
                }
                return ApiServer.error(404, "该房间不在家族中");
            }
            if (prestige < PRESTIGE_STEP * max) {
                return ApiServer.error(400, "家族声望不足");
            }
            if (fund < FUND_STEP * max) {
                return ApiServer.error(ApiServer.ERR_BALANCE, "家族基金不足");
            }
            family.put("fund", fund - FUND_STEP * max);
            family.put("maxRoomNum", max + 1);
            return ApiServer.ok(null);
        }
    }
}

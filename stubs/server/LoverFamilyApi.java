// Replacement for the app's API server, calls of the family pages beside FamilyApi's: settings, leaving.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers the calls of FamilySettingVM over ApiStore's "families" (see FamilyApi): the join mode
 * (family.joinMode, 0 managers invite, 1 apply and audit) is the family's, the message flag and
 * the switch of showing the family are each member's (msgFlag, switchFlag).
 */
final class LoverFamilyApi {
    private final ApiStore store;
    private final FamilyApi families;

    LoverFamilyApi(ApiStore store) {
        this.store = store;
        this.families = new FamilyApi(store);
    }

    static boolean handles(String method) {
        switch (method) {
            case "family.setting.get":
            case "family.setting.update":
            case "family.out.remark":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int familyId = FamilyApi.parseInt(form.getOrDefault("familyId", "0"));
            JSONObject family = familyId > 0 ? families.family(familyId) : families.familyOf(uid);
            if (family == null) {
                return ApiServer.error(404, "家族不存在");
            }
            JSONObject me = FamilyApi.member(family, uid);
            switch (method) {
                case "family.setting.get": {
                    JSONObject data = new JSONObject();
                    data.put("role", me == null ? 0 : me.getIntValue("roleTitle"));
                    data.put("msgFlag", me == null || !me.containsKey("msgFlag") ? 1 : me.getIntValue("msgFlag"));
                    data.put("switchFlag", me == null || !me.containsKey("switchFlag") ? 1 : me.getIntValue("switchFlag"));
                    data.put("joinMode", family.getIntValue("joinMode"));
                    return ApiServer.ok(data);
                }
                case "family.setting.update":
                    if (me == null) {
                        return ApiServer.error(403, "你不是该家族成员");
                    }
                    if (form.containsKey("joinMode")) {
                        if (!FamilyApi.isManager(me.getIntValue("roleTitle"))) {
                            return ApiServer.error(403, "只有族长和副族长可以设置加入方式");
                        }
                        family.put("joinMode", FamilyApi.parseInt(form.get("joinMode")));
                    }
                    for (String key : new String[]{"msgFlag", "switchFlag"}) {
                        if (form.containsKey(key)) {
                            me.put(key, FamilyApi.parseInt(form.get(key)));
                        }
                    }
                    return ApiServer.ok(null);
                default: { // family.out.remark
                    if (me == null) {
                        return ApiServer.error(403, "你不是该家族成员");
                    }
                    JSONObject data = new JSONObject();
                    data.put("remark", "退出后你在「" + family.getString("familyName") + "」的贡献值" + me.getLongValue("contribution")
                            + "将从家族基金中扣除，确定退出吗？");
                    return ApiServer.ok(data);
                }
            }
        }
    }
}

// Replacement for the app's API server, calls of a family's group chat: the family's info for the chat page.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * family.chat.info.extra: a family of ApiStore's "families" (see FamilyApi) as its group chat shows it to the
 * caller: its name and level, the caller's role and honorary title in it and his noble level, whether he signed in
 * today (the member's signDay, as LoverFamilyApi keeps it), and the treasury's fund and shields (to members only).
 * An unknown family is refused (404).
 */
final class FamilyChatApi {
    private final ApiStore store;
    private final FamilyApi families;

    FamilyChatApi(ApiStore store) {
        this.store = store;
        this.families = new FamilyApi(store);
    }

    static boolean handles(String method) {
        return method.equals("family.chat.info.extra");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject family = families.family(FamilyApi.parseInt(form.get("familyId")));
            if (family == null) {
                return ApiServer.error(404, "家族不存在");
            }
            JSONObject me = FamilyApi.member(family, uid);
            JSONObject user = store.userByUid(uid);
            JSONObject data = new JSONObject();
            data.put("familyId", family.getIntValue("familyId"));
            data.put("familyGroup", true);
            data.put("groupName", family.getString("familyName"));
            data.put("memberNum", FamilyApi.array(family, "members").size());
            data.put("familyLevelName", family.getString("familyLevel"));
            data.put("roleTitle", me == null ? "" : me.getString("roleTitle"));
            data.put("honoraryTitle", me == null ? "" : me.getString("honor"));
            data.put("familyTitleUrl", "");
            data.put("nobleLevel", user == null ? 0 : user.getIntValue("nobleLevel"));
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            data.put("signFlag", me != null && today.equals(me.getString("signDay")) ? 1 : 0);
            if (me != null) {
                JSONObject treasury = new JSONObject();
                treasury.put("fund", family.getLongValue("fund"));
                treasury.put("shieldNum", family.getIntValue("shieldNum"));
                treasury.put("popupTip", "");
                data.put("familyTreasuryShow", treasury);
            }
            return ApiServer.ok(data);
        }
    }
}

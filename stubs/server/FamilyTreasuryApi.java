// Replacement for the app's API server, calls of the family treasury page: a family's treasury and its attacks.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * A family's treasury (familyId, else the caller's family) is its fund and shieldNum in ApiStore's
 * "families" (see FamilyApi). A member
 * attacks from his family's treasury: each attack costs it ATTACK_COST of its fund (6203 when the
 * fund is short) and strikes the other family with the most fund, where it breaks a shield (that
 * family's defendScore +1) or, with no shield left, carries up to ATTACK_LOOT of its fund over; each
 * counts in the member's and his family's attackScore (the attack ranks), and both families'
 * treasury news (type 2, the battles) tell of it.
 */
final class FamilyTreasuryApi {
    private static final int ATTACK_COST = 10;
    private static final int ATTACK_LOOT = 50;
    private final ApiStore store;
    private final FamilyApi families;

    FamilyTreasuryApi(ApiStore store) {
        this.store = store;
        this.families = new FamilyApi(store);
    }

    static boolean handles(String method) {
        return method.equals("family.treasury.info") || method.equals("family.treasury.attack");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int familyId = FamilyApi.parseInt(form.getOrDefault("familyId", "0"));
            JSONObject family = familyId > 0 ? families.family(familyId) : families.familyOf(uid);
            if (family == null) {
                return ApiServer.error(404, "家族不存在");
            }
            if (method.equals("family.treasury.info")) {
                return ApiServer.ok(info(family));
            }
            JSONObject me = FamilyApi.member(family, uid);
            if (me == null) {
                return ApiServer.error(403, "只有家族成员才能发起攻击");
            }
            int num = FamilyApi.parseInt(form.getOrDefault("num", "0"));
            if (num <= 0) {
                return ApiServer.error(400, "攻击次数不正确");
            }
            if (family.getLongValue("fund") < (long) num * ATTACK_COST) {
                return ApiServer.error(6203, "家族基金不足");
            }
            JSONObject target = null;
            for (Object o : store.list("families")) {
                JSONObject f = (JSONObject) o;
                if (f != family && (target == null || f.getLongValue("fund") > target.getLongValue("fund"))) {
                    target = f;
                }
            }
            if (target == null) {
                return ApiServer.error(404, "没有可攻击的家族");
            }
            int blocked = Math.min(num, target.getIntValue("shieldNum"));
            target.put("shieldNum", target.getIntValue("shieldNum") - blocked);
            target.put("defendScore", target.getLongValue("defendScore") + blocked);
            long taken = Math.min(target.getLongValue("fund"), (long) (num - blocked) * ATTACK_LOOT);
            target.put("fund", target.getLongValue("fund") - taken);
            family.put("fund", family.getLongValue("fund") - (long) num * ATTACK_COST + taken);
            family.put("attackScore", family.getLongValue("attackScore") + num);
            me.put("attackScore", me.getLongValue("attackScore") + num);
            String text = families.nickname(uid) + "（" + family.getString("familyName") + "）攻击了" + target.getString("familyName")
                    + "的金库：击破护盾" + blocked + "个，夺走基金" + taken;
            for (JSONObject f : new JSONObject[] {family, target}) {
                JSONObject news = new JSONObject();
                news.put("type", 2);
                news.put("text", text);
                news.put("time", System.currentTimeMillis());
                FamilyApi.array(f, "treasuryMsgs").add(news);
            }
            return ApiServer.ok(info(family));
        }
    }

    private static JSONObject info(JSONObject family) {
        JSONObject data = new JSONObject();
        data.put("familyId", family.getIntValue("familyId"));
        data.put("familyName", family.getString("familyName"));
        data.put("fund", family.getLongValue("fund"));
        data.put("shieldNum", family.getIntValue("shieldNum"));
        return data;
    }
}

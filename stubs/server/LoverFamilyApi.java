// Replacement for the app's API server, calls of the family pages beside FamilyApi's: settings, leaving, the rank, contribution, sign-in, shout, props and treasury news pages; the user's relation square searches.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the calls of FamilySettingVM over ApiStore's "families" (see FamilyApi): the join mode
 * (family.joinMode, 0 managers invite, 1 apply and audit) is the family's, the message flag and
 * the switch of showing the family are each member's (msgFlag, switchFlag).
 */
final class LoverFamilyApi {
    private static final int PAGE = 20;
    private static final int SHOUTS_A_DAY = 3;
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
            case "family.offense.defense.rank":
            case "family.user.attack.rank":
            case "family.member.contribute.list":
            case "family.sign.info":
            case "family.member.sign":
            case "family.member.sign.list":
            case "family.member.sign.invite":
            case "family.shout.record":
            case "family.shout.add":
            case "family.prop.list":
            case "family.prop.operate":
            case "family.treasury.msg":
            case "user.relation.square.me.search.list":
            case "user.relation.square.search.end":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int page = Math.max(1, FamilyApi.parseInt(form.getOrDefault("page", "1")));
            if (method.equals("family.offense.defense.rank")) {
                return ApiServer.ok(familyRank("2".equals(form.get("type")) ? "attackScore" : "defendScore", page, uid));
            }
            if (method.startsWith("user.relation.square.")) {
                return relationSearch(method, form, uid, page);
            }
            int familyId = FamilyApi.parseInt(form.getOrDefault("familyId", "0"));
            JSONObject family = familyId > 0 ? families.family(familyId) : families.familyOf(uid);
            if (family == null) {
                return ApiServer.error(404, "家族不存在");
            }
            JSONObject me = FamilyApi.member(family, uid);
            switch (method) {
                case "family.user.attack.rank":
                    return ApiServer.ok(memberRank(family, "attackScore", page, uid, "myRankInfo", "familyUserRankInfo"));
                case "family.member.contribute.list":
                    // dateType 6 is last month's contribution (lastContribution), else this month's.
                    return ApiServer.ok(memberRank(family, "6".equals(form.get("dateType")) ? "lastContribution" : "contribution",
                            page, uid, "mine", "list"));
                case "family.sign.info":
                    return ApiServer.ok(signInfo(family));
                case "family.member.sign.list": {
                    JSONArray rows = new JSONArray();
                    JSONArray members = FamilyApi.array(family, "members");
                    for (int i = (page - 1) * PAGE; i < Math.min(members.size(), page * PAGE); i++) {
                        JSONObject m = members.getJSONObject(i);
                        JSONObject user = store.userByUid(m.getIntValue("uid"));
                        JSONObject row = new JSONObject();
                        row.put("uid", m.getIntValue("uid"));
                        row.put("nickname", user == null ? "" : user.getString("nickname"));
                        row.put("headImgUrl", user == null ? "" : user.getString("headimgurl"));
                        row.put("signStatus", signedToday(m) ? 1 : 0);
                        rows.add(row);
                    }
                    return ApiServer.ok(rows);
                }
                case "family.member.sign":
                    if (me == null) {
                        return ApiServer.error(403, "你不是该家族成员");
                    }
                    if (signedToday(me)) {
                        return ApiServer.error(400, "今天已经签到过了");
                    }
                    me.put("signDay", today());
                    return ApiServer.ok(signInfo(family));
                case "family.member.sign.invite": {
                    JSONObject target = FamilyApi.member(family, FamilyApi.parseInt(form.get("uid")));
                    if (me == null || target == null) {
                        return ApiServer.error(400, "该用户不是家族成员");
                    }
                    if (signedToday(target)) {
                        return ApiServer.error(400, "TA今天已经签到了");
                    }
                    return ApiServer.ok(null);
                }
                case "family.shout.record": {
                    // Newest first, PAGE a page after lastId.
                    JSONArray shouts = FamilyApi.array(family, "shouts");
                    long lastId = Long.parseLong("0" + form.getOrDefault("lastId", ""));
                    JSONArray rows = new JSONArray();
                    for (int i = shouts.size() - 1; i >= 0 && rows.size() < PAGE; i--) {
                        JSONObject shout = shouts.getJSONObject(i);
                        if (lastId > 0 && shout.getLongValue("id") >= lastId) {
                            continue;
                        }
                        JSONObject user = store.userByUid(shout.getIntValue("uid"));
                        JSONObject row = new JSONObject(shout);
                        row.put("nickname", user == null ? "" : user.getString("nickname"));
                        row.put("headImgUrl", user == null ? "" : user.getString("headimgurl"));
                        rows.add(row);
                    }
                    JSONObject data = new JSONObject();
                    data.put("list", rows);
                    data.put("balance", me == null ? 0 : shoutsLeft(me));
                    return ApiServer.ok(data);
                }
                case "family.shout.add": {
                    String text = form.getOrDefault("text", "").trim();
                    if (me == null) {
                        return ApiServer.error(403, "你不是该家族成员");
                    }
                    if (text.isEmpty()) {
                        return ApiServer.error(400, "请输入呐喊内容");
                    }
                    if (shoutsLeft(me) <= 0) {
                        return ApiServer.error(400, "今日呐喊次数已用完");
                    }
                    JSONObject at = FamilyApi.member(family, FamilyApi.parseInt(form.get("uid")));
                    if (at != null) {
                        text = "@" + families.nickname(at.getIntValue("uid")) + " " + text;
                    }
                    JSONArray shouts = FamilyApi.array(family, "shouts");
                    JSONObject shout = new JSONObject();
                    shout.put("id", shouts.isEmpty() ? 1 : shouts.getJSONObject(shouts.size() - 1).getLongValue("id") + 1);
                    shout.put("uid", uid);
                    shout.put("text", text);
                    shout.put("createTime", System.currentTimeMillis());
                    shouts.add(shout);
                    me.put("shoutDay", today());
                    me.put("shoutCount", shoutsUsed(me) + 1);
                    return ApiServer.ok(null);
                }
                case "family.prop.list": {
                    // The categories, and the props of the category "type" (its index).
                    int type = FamilyApi.parseInt(form.get("type"));
                    JSONArray props = new JSONArray();
                    for (Object o : FamilyApi.array(family, "props")) {
                        if (((JSONObject) o).getIntValue("type") == type) {
                            props.add(o);
                        }
                    }
                    JSONObject data = new JSONObject();
                    data.put("categories", FamilyApi.array(family, "propCategories"));
                    data.put("props", props);
                    return ApiServer.ok(data);
                }
                case "family.prop.operate": {
                    // A manager uses one of a prop: its effect field of the family goes up by effectValue.
                    if (me == null || !FamilyApi.isManager(me.getIntValue("roleTitle"))) {
                        return ApiServer.error(403, "只有族长和副族长可以使用家族道具");
                    }
                    int propId = FamilyApi.parseInt(form.get("propId"));
                    for (Object o : FamilyApi.array(family, "props")) {
                        JSONObject prop = (JSONObject) o;
                        if (prop.getIntValue("propId") != propId) {
                            continue;
                        }
                        if (prop.getIntValue("num") <= 0) {
                            return ApiServer.error(400, "道具数量不足");
                        }
                        prop.put("num", prop.getIntValue("num") - 1);
                        String effect = prop.getString("effect");
                        family.put(effect, family.getLongValue(effect) + prop.getLongValue("effectValue"));
                        JSONObject news = new JSONObject();
                        news.put("type", 2);
                        news.put("text", families.nickname(uid) + "使用了" + prop.getString("name") + "：" + prop.getString("desc"));
                        news.put("time", System.currentTimeMillis());
                        FamilyApi.array(family, "treasuryMsgs").add(news);
                        JSONObject data = new JSONObject();
                        data.put("msg", "已使用" + prop.getString("name"));
                        return ApiServer.ok(data);
                    }
                    return ApiServer.error(404, "道具不存在");
                }
                case "family.treasury.msg": {
                    // The treasury's news of the type (1 the treasury, 2 the battles), newest first.
                    int type = FamilyApi.parseInt(form.get("type"));
                    JSONArray msgs = FamilyApi.array(family, "treasuryMsgs");
                    JSONArray rows = new JSONArray();
                    for (int i = msgs.size() - 1; i >= 0; i--) {
                        if (msgs.getJSONObject(i).getIntValue("type") == type) {
                            rows.add(msgs.get(i));
                        }
                    }
                    return ApiServer.ok(rows);
                }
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

    /** The families by their score (attackScore or defendScore, 0 when not set), PAGE a page, with the viewer's family. */
    private JSONObject familyRank(String scoreKey, int page, int uid) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : store.list("families")) {
            all.add((JSONObject) o);
        }
        all.sort((a, b) -> Long.compare(b.getLongValue(scoreKey), a.getLongValue(scoreKey)));
        JSONObject mine = families.familyOf(uid);
        JSONArray rows = new JSONArray();
        JSONObject data = new JSONObject();
        for (int i = 0; i < all.size(); i++) {
            JSONObject f = all.get(i);
            JSONObject row = new JSONObject();
            row.put("rank", i + 1);
            row.put("familyId", f.getIntValue("familyId"));
            row.put("familyName", f.getString("familyName"));
            row.put("familyImg", f.getString("familyImg"));
            row.put("score", f.getLongValue(scoreKey));
            if (i >= (page - 1) * PAGE && i < page * PAGE) {
                rows.add(row);
            }
            if (f == mine) {
                data.put("myFamilyRank", row.clone());
            }
        }
        data.put("rankList", rows);
        return data;
    }

    /** The family's members by a score of theirs, PAGE a page (listKey), with the viewer's own row (mineKey). */
    private JSONObject memberRank(JSONObject family, String scoreKey, int page, int uid, String mineKey, String listKey) {
        List<JSONObject> members = new ArrayList<>();
        for (Object o : FamilyApi.array(family, "members")) {
            members.add((JSONObject) o);
        }
        members.sort((a, b) -> Long.compare(b.getLongValue(scoreKey), a.getLongValue(scoreKey)));
        JSONArray rows = new JSONArray();
        JSONObject data = new JSONObject();
        for (int i = 0; i < members.size(); i++) {
            JSONObject m = members.get(i);
            JSONObject user = store.userByUid(m.getIntValue("uid"));
            JSONObject row = new JSONObject();
            row.put("rank", i + 1);
            row.put("uid", m.getIntValue("uid"));
            row.put("nickname", user == null ? "" : user.getString("nickname"));
            row.put("headImgUrl", user == null ? "" : user.getString("headimgurl"));
            row.put("nobleLevel", user == null ? 0 : user.getIntValue("nobleLevel"));
            row.put("score", m.getLongValue(scoreKey));
            row.put("contribution", m.getLongValue(scoreKey));
            if (i >= (page - 1) * PAGE && i < page * PAGE) {
                rows.add(row);
            }
            if (m.getIntValue("uid") == uid) {
                data.put(mineKey, row.clone());
            }
        }
        data.put(listKey, rows);
        return data;
    }

    /** The user's searches on the relation square ("relationSearches"), newest first, and stopping one of them. */
    private JSONObject relationSearch(String method, Map<String, String> form, int uid, int page) {
        JSONArray all = store.list("relationSearches");
        if (method.equals("user.relation.square.search.end")) {
            int searchId = FamilyApi.parseInt(form.get("searchId"));
            for (Object o : all) {
                JSONObject search = (JSONObject) o;
                if (search.getIntValue("searchId") == searchId && search.getIntValue("uid") == uid) {
                    search.put("state", 0);
                    return ApiServer.ok(null);
                }
            }
            return ApiServer.error(404, "寻找不存在");
        }
        JSONArray rows = new JSONArray();
        int seen = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.getJSONObject(i).getIntValue("uid") == uid && seen++ >= (page - 1) * PAGE && rows.size() < PAGE) {
                rows.add(all.get(i));
            }
        }
        return ApiServer.ok(rows);
    }

    /** Today's sign-in of the family: counts, and the schedule (percent signed) with its reward steps. */
    private static JSONObject signInfo(JSONObject family) {
        JSONArray members = FamilyApi.array(family, "members");
        int signed = 0;
        for (Object o : members) {
            if (signedToday((JSONObject) o)) {
                signed++;
            }
        }
        JSONObject data = new JSONObject();
        data.put("signNum", signed);
        data.put("notSignNum", members.size() - signed);
        data.put("signDesc", "签到人数达到家族人数的30%、60%、100%时，全员签到奖励分别翻1.2、1.5、2倍");
        data.put("schedule", members.isEmpty() ? 0 : signed * 100 / members.size());
        JSONArray steps = new JSONArray();
        int[] at = {30, 60, 100};
        String[] rate = {"1.2", "1.5", "2"};
        for (int i = 0; i < at.length; i++) {
            JSONObject step = new JSONObject();
            step.put("schedule", at[i]);
            step.put("rate", rate[i]);
            steps.add(step);
        }
        data.put("scheduleConfigInfos", steps);
        return data;
    }

    private static int shoutsUsed(JSONObject member) {
        return today().equals(member.getString("shoutDay")) ? member.getIntValue("shoutCount") : 0;
    }

    private static int shoutsLeft(JSONObject member) {
        return SHOUTS_A_DAY - shoutsUsed(member);
    }

    private static boolean signedToday(JSONObject member) {
        return today().equals(member.getString("signDay"));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}

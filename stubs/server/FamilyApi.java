// Replacement for the app's API server, calls of the family pages: home, members and their roles and titles, space, birthdays, tasks, member limit, join requests, over ApiStore's "families".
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
 * Answers the calls of me.gardavo.venus.module.family (FamilyHomeVM, FamilyMembersVM, FamilySpaceVM, the member
 * dialogs, FamilyTaskHelper). A family of the seed: {familyId, familyName, familyImg, familyLevel, prestige, rank,
 * notice, announcements, groupId, maxMember, fund, shieldNum, members: [{uid, roleTitle, honor, contribution}],
 * roomIds, applies, tasks}. Roles: 1 patriarch, 2 deputy, 3 elder, 4 elite, 5 member.
 */
final class FamilyApi {
    private static final String[] ROLE_NAMES = {"", "族长", "副族长", "长老", "精英", "成员"};
    /** How many may hold each role (0: no limit). */
    private static final int[] ROLE_MAX = {0, 1, 2, 4, 8, 0};
    private static final int MAX_HONOR = 3;
    private static final int MEMBER_STEP = 10;
    private static final int MEMBER_TOP = 200;
    private static final long UPGRADE_FUND = 500;

    private final ApiStore store;

    FamilyApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "family.home.info":
            case "family.member.list":
            case "family.member.management.preview":
            case "family.member.level.cnt":
            case "family.role.title.edit":
            case "family.out":
            case "family.room.invite":
            case "family.member.level.preview":
            case "family.member.level.upgrade":
            case "family.honor.title.edit":
            case "family.user.join.apply":
            case "family.space.info":
            case "family.birthday.info":
            case "family.task.list":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int familyId = parseInt(form.getOrDefault("familyId", "0"));
            JSONObject family = familyId > 0 ? family(familyId) : familyOf(uid);
            if (family == null) {
                return ApiServer.error(404, "家族不存在");
            }
            JSONObject viewer = member(family, uid);
            int viewerRole = viewer == null ? 0 : viewer.getIntValue("roleTitle");
            int viewUid = parseInt(form.getOrDefault("viewUid", form.getOrDefault("uid", "0")));
            JSONObject target = member(family, viewUid);
            switch (method) {
                case "family.home.info":
                    return ApiServer.ok(home(family, uid, viewerRole));
                case "family.member.list":
                    return ApiServer.ok(memberList(family, viewerRole));
                case "family.space.info":
                    return ApiServer.ok(space(family));
                case "family.birthday.info":
                    return ApiServer.ok(birthdays(family, uid, viewer));
                case "family.task.list":
                    return ApiServer.ok(family.containsKey("tasks") ? family.getJSONArray("tasks") : new JSONArray());
                case "family.user.join.apply": {
                    if (viewer != null) {
                        return ApiServer.error(400, "你已是家族成员");
                    }
                    JSONArray applies = array(family, "applies");
                    if (!applies.contains(uid)) {
                        applies.add(uid);
                    }
                    return ApiServer.ok(null);
                }
                case "family.member.level.preview":
                    return ApiServer.ok(upgradePreview(family));
                case "family.member.level.upgrade": {
                    if (!isManager(viewerRole)) {
                        return ApiServer.error(403, "只有族长和副族长可以升级");
                    }
                    if (family.getIntValue("maxMember") >= MEMBER_TOP) {
                        return ApiServer.error(400, "家族人数上限已是最高等级");
                    }
                    if (family.getLongValue("fund") < UPGRADE_FUND) {
                        return ApiServer.error(ApiServer.ERR_BALANCE, "家族基金不足");
                    }
                    family.put("fund", family.getLongValue("fund") - UPGRADE_FUND);
                    family.put("maxMember", family.getIntValue("maxMember") + MEMBER_STEP);
                    return ApiServer.ok(null);
                }
            }
            // The rest act on one member (viewUid / uid) and need a manager, except leaving oneself.
            if (target == null) {
                return ApiServer.error(400, "该用户不是家族成员");
            }
            boolean canManage = isManager(viewerRole) && viewerRole < target.getIntValue("roleTitle");
            switch (method) {
                case "family.member.management.preview": {
                    JSONObject honor = new JSONObject();
                    honor.put("honoraryTitle", target.getString("honor"));
                    honor.put("curCnt", honorCount(family));
                    honor.put("maxCnt", MAX_HONOR);
                    honor.put("underReview", 0);
                    JSONObject kick = new JSONObject();
                    kick.put("nickname", nickname(viewUid));
                    kick.put("reducedFund", target.getLongValue("contribution"));
                    JSONObject data = new JSONObject();
                    data.put("honorInfo", honor);
                    data.put("kickOutInfo", kick);
                    return ApiServer.ok(data);
                }
                case "family.member.level.cnt": {
                    JSONArray roles = new JSONArray();
                    for (int role = 2; role < ROLE_NAMES.length; role++) {
                        JSONObject level = new JSONObject();
                        level.put("roleTitle", role);
                        level.put("roleName", ROLE_NAMES[role]);
                        level.put("curCnt", roleCount(family, role));
                        level.put("maxCnt", ROLE_MAX[role]);
                        roles.add(level);
                    }
                    JSONObject data = new JSONObject();
                    data.put("curRoleTitle", target.getIntValue("roleTitle"));
                    data.put("roleList", roles);
                    return ApiServer.ok(data);
                }
                case "family.role.title.edit": {
                    int role = parseInt(form.getOrDefault("roleTitle", "0"));
                    if (!canManage || role <= viewerRole || role >= ROLE_NAMES.length) {
                        return ApiServer.error(403, "没有权限设置该职位");
                    }
                    if (ROLE_MAX[role] > 0 && roleCount(family, role) >= ROLE_MAX[role]) {
                        return ApiServer.error(400, ROLE_NAMES[role] + "已满");
                    }
                    target.put("roleTitle", role);
                    return ApiServer.ok(null);
                }
                case "family.honor.title.edit": {
                    if (!isManager(viewerRole)) {
                        return ApiServer.error(403, "只有族长和副族长可以设置荣誉称号");
                    }
                    String title = form.getOrDefault("honoraryTitleName", "").trim();
                    if ("1".equals(form.get("deleteFlag"))) {
                        target.put("honor", "");
                    } else if (title.isEmpty()) {
                        return ApiServer.error(400, "请输入荣誉称号");
                    } else if ((target.getString("honor") == null || target.getString("honor").isEmpty()) && honorCount(family) >= MAX_HONOR) {
                        return ApiServer.error(400, "荣誉称号最多只能设置" + MAX_HONOR + "个");
                    } else {
                        target.put("honor", title);
                    }
                    return ApiServer.ok(null);
                }
                case "family.out": {
                    if (!canManage && viewUid != uid) {
                        return ApiServer.error(403, "没有权限");
                    }
                    family.put("fund", Math.max(0, family.getLongValue("fund") - target.getLongValue("contribution")));
                    array(family, "members").remove(target);
                    return ApiServer.ok(null);
                }
                default: // family.room.invite
                    return ApiServer.ok("已邀请" + nickname(viewUid) + "进入家族房间");
            }
        }
    }

    private JSONObject home(JSONObject family, int uid, int viewerRole) {
        JSONObject data = new JSONObject();
        int familyId = family.getIntValue("familyId");
        data.put("familyId", familyId);
        data.put("familyName", family.getString("familyName"));
        data.put("familyImg", family.getString("familyImg"));
        data.put("familyLevel", family.getString("familyLevel"));
        data.put("familyNotice", family.getString("notice"));
        data.put("familyAnnouncements", array(family, "announcements"));
        data.put("familyRank", family.getInteger("rank"));
        data.put("familyPrestige", family.getLongValue("prestige"));
        data.put("familyRole", viewerRole);
        data.put("familyAdmin", isManager(viewerRole));
        data.put("familyFlag", familyOf(uid) == null ? 0 : 1);
        JSONObject mine = familyOf(uid);
        if (mine != null) {
            data.put("myFamilyId", mine.getIntValue("familyId"));
        }
        data.put("joinType", 1);
        data.put("joinApplyState", array(family, "applies").contains(uid) ? 1 : 0);
        data.put("waitJoinApplyCnt", array(family, "applies").size());
        data.put("groupId", family.getIntValue("groupId"));
        data.put("memberNum", array(family, "members").size());
        data.put("maxMemberNum", family.getIntValue("maxMember"));
        data.put("canUpgrade", family.getIntValue("maxMember") >= MEMBER_TOP ? -1 : 1);
        JSONObject patriarch = null;
        JSONArray members = new JSONArray();
        for (JSONObject m : byContribution(family)) {
            if (m.getIntValue("roleTitle") == 1) {
                patriarch = m;
            }
            members.add(memberInfo(m));
        }
        data.put("familyHeadName", patriarch == null ? "" : nickname(patriarch.getIntValue("uid")));
        data.put("familyMembers", members);
        JSONArray rooms = new JSONArray();
        for (Object id : array(family, "roomIds")) {
            JSONObject room = store.roomDetail(String.valueOf(id), uid);
            if (room != null) {
                JSONObject r = new JSONObject();
                r.put("roomId", String.valueOf(id));
                r.put("roomName", room.getString("roomName"));
                r.put("coverUrl", room.getString("coverUrl"));
                r.put("onlineNum", room.getIntValue("onlineNum"));
                rooms.add(r);
            }
        }
        data.put("familyRooms", rooms);
        JSONObject treasury = new JSONObject();
        treasury.put("fund", family.getLongValue("fund"));
        treasury.put("shieldNum", family.getIntValue("shieldNum"));
        data.put("familyTreasuryShow", treasury);
        data.put("birthdayMemberList", birthdayList(family, new SimpleDateFormat("MM-dd", Locale.US).format(new Date())));
        return data;
    }

    private JSONObject memberList(JSONObject family, int viewerRole) {
        JSONObject data = new JSONObject();
        JSONArray deputies = new JSONArray();
        JSONArray elders = new JSONArray();
        JSONArray elites = new JSONArray();
        JSONArray others = new JSONArray();
        for (JSONObject m : byContribution(family)) {
            switch (m.getIntValue("roleTitle")) {
                case 1:
                    data.put("patriarch", memberInfo(m));
                    break;
                case 2:
                    deputies.add(memberInfo(m));
                    break;
                case 3:
                    elders.add(memberInfo(m));
                    break;
                case 4:
                    elites.add(memberInfo(m));
                    break;
                default:
                    others.add(memberInfo(m));
            }
        }
        data.put("deputyPatriarchList", deputies);
        data.put("maxDeputyPatriarch", ROLE_MAX[2]);
        data.put("elderList", elders);
        data.put("maxElderCnt", ROLE_MAX[3]);
        data.put("eliteList", elites);
        data.put("maxElite", ROLE_MAX[4]);
        data.put("ordinaryMemberList", others);
        data.put("roleTitle", viewerRole);
        data.put("curMember", array(family, "members").size());
        data.put("maxMember", family.getIntValue("maxMember"));
        data.put("explainUrl", System.getProperty("venus.api.baseUrl", "") + "help");
        return data;
    }

    private JSONObject space(JSONObject family) {
        JSONArray top = new JSONArray();
        for (JSONObject m : byContribution(family)) {
            if (top.size() == 3) {
                break;
            }
            JSONObject item = memberInfo(m);
            item.put("roleTitle", String.valueOf(m.getIntValue("roleTitle")));
            item.put("honoraryTitle", m.getString("honor"));
            item.put("familyFund", m.getLongValue("contribution"));
            JSONObject user = store.userByUid(m.getIntValue("uid"));
            item.put("nobleLevel", user == null ? 0 : user.getIntValue("nobleLevel"));
            top.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("dailyTopRank", top);
        data.put("myRankingTime", 0);
        data.put("highlightBadgeList", new JSONArray());
        return data;
    }

    private JSONObject birthdays(JSONObject family, int uid, JSONObject viewer) {
        Date now = new Date();
        JSONArray today = birthdayList(family, new SimpleDateFormat("MM-dd", Locale.US).format(now));
        String month = new SimpleDateFormat("MM", Locale.US).format(now);
        JSONArray monthly = new JSONArray();
        for (JSONObject m : byContribution(family)) {
            String birthday = birthday(m.getIntValue("uid"));
            if (birthday.length() >= 10 && birthday.substring(5, 7).equals(month)) {
                JSONObject item = memberInfo(m);
                item.put("birthday", birthday.substring(5));
                monthly.add(item);
            }
        }
        JSONObject todayInfo = new JSONObject();
        todayInfo.put("birthdayCnt", today.size());
        todayInfo.put("birthdayList", today);
        JSONObject data = new JSONObject();
        data.put("todayBirthdayInfo", todayInfo);
        data.put("monthlyBirthdayList", monthly);
        if (viewer != null) {
            data.put("roleTitle", viewer.getIntValue("roleTitle"));
        }
        data.put("birthday", birthday(uid));
        return data;
    }

    private JSONObject upgradePreview(JSONObject family) {
        int max = family.getIntValue("maxMember");
        JSONObject data = new JSONObject();
        data.put("fullLevel", max >= MEMBER_TOP ? 1 : 0);
        data.put("curMaxMember", max);
        data.put("nextMaxMember", Math.min(MEMBER_TOP, max + MEMBER_STEP));
        data.put("needFund", UPGRADE_FUND);
        data.put("curFund", family.getLongValue("fund"));
        return data;
    }

    private JSONArray birthdayList(JSONObject family, String monthDay) {
        JSONArray list = new JSONArray();
        for (JSONObject m : byContribution(family)) {
            String birthday = birthday(m.getIntValue("uid"));
            if (birthday.endsWith(monthDay)) {
                list.add(memberInfo(m));
            }
        }
        return list;
    }

    private JSONObject memberInfo(JSONObject m) {
        int uid = m.getIntValue("uid");
        JSONObject user = store.userByUid(uid);
        JSONObject info = new JSONObject();
        info.put("uid", uid);
        info.put("nickname", user == null ? "" : user.getString("nickname"));
        info.put("headImgUrl", user == null ? "" : user.getString("headimgurl"));
        info.put("roleTitle", m.getIntValue("roleTitle"));
        info.put("honor", m.getString("honor"));
        info.put("contribution", m.getLongValue("contribution"));
        return info;
    }

    private List<JSONObject> byContribution(JSONObject family) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : array(family, "members")) {
            list.add((JSONObject) o);
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("contribution"), a.getLongValue("contribution")));
        return list;
    }

    String nickname(int uid) {
        JSONObject user = store.userByUid(uid);
        return user == null ? "" : user.getString("nickname");
    }

    private String birthday(int uid) {
        JSONObject user = store.userByUid(uid);
        String birthday = user == null ? null : user.getString("birthday");
        return birthday == null ? "" : birthday;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isManager(int role) {
        return role == 1 || role == 2;
    }

    private static int roleCount(JSONObject family, int role) {
        int n = 0;
        for (Object o : array(family, "members")) {
            if (((JSONObject) o).getIntValue("roleTitle") == role) {
                n++;
            }
        }
        return n;
    }

    private static int honorCount(JSONObject family) {
        int n = 0;
        for (Object o : array(family, "members")) {
            String honor = ((JSONObject) o).getString("honor");
            if (honor != null && !honor.isEmpty()) {
                n++;
            }
        }
        return n;
    }

    static JSONArray array(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            o.put(key, a);
        }
        return a;
    }

    JSONObject family(int familyId) {
        for (Object o : store.list("families")) {
            if (((JSONObject) o).getIntValue("familyId") == familyId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    JSONObject familyOf(int uid) {
        for (Object o : store.list("families")) {
            if (member((JSONObject) o, uid) != null) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static JSONObject member(JSONObject family, int uid) {
        for (Object o : array(family, "members")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}

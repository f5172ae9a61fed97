// Replacement for the app's API server, a relation's settings page: the relation's settings ("relationSettings":
// relationId, the pair's uids, level, recent visitors, the room shows, shown or hidden, a removal asked for, and the
// level below which hiding costs beans: hideLevel, hideBean) and the relation's privileges ("relationPrivileges":
// relationId, privilegeId, name, open).
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers user.relation.setting.info, the switches user.relation.room.micro.show, user.relation.room.welcome.setting,
 * user.relation.room.profile.setting (value 1 on, 0 off), user.relation.hide.setting (value 1 hides; below the hiding
 * level it costs the beans, taken from the user's treasure; a name of the replacement's own), and the privileges
 * user.relation.privilege.setting.info and user.relation.privilege.setting (privileges as [{privilegeId, open}]).
 * Only the pair change their relation.
 */
final class RelationSettingApi {
    private final ApiStore store;

    RelationSettingApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.relation.setting.info":
            case "user.relation.room.micro.show":
            case "user.relation.room.welcome.setting":
            case "user.relation.room.profile.setting":
            case "user.relation.hide.setting":
            case "user.relation.privilege.setting.info":
            case "user.relation.privilege.setting":
                return true;
            default:
                return false;
        }
    }

    private JSONObject relation(String relationId, int uid) {
        for (Object o : store.list("relationSettings")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("relationId").equals(relationId) && r.getJSONArray("uids").contains(uid)) {
                return r;
            }
        }
        return null;
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject relation = relation(String.valueOf(form.get("relationId")), uid);
            if (relation == null) {
                return ApiServer.error(1, "关系不存在");
            }
            int value = "1".equals(form.get("value")) ? 1 : 0;
            switch (method) {
                case "user.relation.setting.info": {
                    JSONObject info = (JSONObject) relation.clone();
                    info.remove("uids");
                    return ApiServer.ok(info);
                }
                case "user.relation.room.micro.show":
                    relation.put("showRoomMicro", value);
                    return ApiServer.ok(null);
                case "user.relation.room.welcome.setting":
                    relation.put("showRoomWelcome", value);
                    return ApiServer.ok(null);
                case "user.relation.room.profile.setting":
                    relation.put("showRoomProfile", value);
                    return ApiServer.ok(null);
                case "user.relation.hide.setting":
                    return hide(relation, uid, value);
                case "user.relation.privilege.setting.info":
                    return ApiServer.ok(new JSONObject().fluentPut("privileges", privileges(relation.getString("relationId"))));
                default:
                    return setPrivileges(relation.getString("relationId"), form.get("privileges"));
            }
        }
    }

    private JSONObject hide(JSONObject relation, int uid, int value) {
        if (value == 1 && relation.getIntValue("showRelation") == 1 && relation.getIntValue("level") < relation.getIntValue("hideLevel")) {
            JSONObject user = store.userByUid(uid);
            int bean = relation.getIntValue("hideBean");
            if (user.getIntValue("treasure") < bean) {
                return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足，请先充值");
            }
            user.put("treasure", user.getIntValue("treasure") - bean);
        }
        relation.put("showRelation", value == 1 ? 0 : 1);
        return ApiServer.ok(null);
    }

    private JSONArray privileges(String relationId) {
        JSONArray list = new JSONArray();
        for (Object o : store.list("relationPrivileges")) {
            if (((JSONObject) o).getString("relationId").equals(relationId)) {
                list.add(o);
            }
        }
        return list;
    }

    private JSONObject setPrivileges(String relationId, String json) {
        JSONArray changes;
        try {
            changes = JSON.parseArray(json);
        } catch (RuntimeException e) {
            changes = null;
        }
        if (changes == null) {
            return ApiServer.error(1, "参数错误");
        }
        for (Object c : changes) {
            for (Object o : privileges(relationId)) {
                if (((JSONObject) o).getIntValue("privilegeId") == ((JSONObject) c).getIntValue("privilegeId")) {
                    ((JSONObject) o).put("open", ((JSONObject) c).getIntValue("open") == 1 ? 1 : 0);
                }
            }
        }
        return ApiServer.ok(null);
    }
}

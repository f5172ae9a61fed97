// Replacement for the app's API server, calls of the chat side pages: a friend's remark (name, notes, photos) and chat settings, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers the remark page (RemarkVM): "user.friend.remark.get" gives the caller's remark of "friendUid"
 * (empty until one is saved), "user.friend.remark" keeps it (rows of "friendRemarks": uid, friendUid,
 * remark, tips, photos). The chat settings page (ChatSettingVM): "friend.chat.setting.info" (the friend's card,
 * pin from "friendships", follow from "userFollows", roaming, and the caller's "chatSettings" row: disturb,
 * specialConcern, blocked), the disturb and block switches, clearing the roamed chat, and friend invitations
 * ("friend.apply", kept in "friendApplies"); the chat backgrounds ("chatBackgrounds") and the one in use (the row's bgId).
 */
final class ChatMoreApi {
    private final ApiStore store;

    ChatMoreApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.friend.remark.get":
            case "user.friend.remark":
            case "friend.chat.setting.info":
            case "friend.chat.disturb.setting":
            case "friend.chat.block.set":
            case "friend.apply":
            case "userinfo.chat.roam.message.del":
            case "user.chat.bg.list":
            case "user.chat.bg.use":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int friendUid = toInt(form.containsKey("toUid") ? form.get("toUid") : form.get("friendUid"));
            if (store.userByUid(friendUid) == null) {
                return ApiServer.error(404, "用户不存在");
            }
            switch (method) {
                case "friend.chat.setting.info":
                    return ApiServer.ok(settingInfo(uid, friendUid));
                case "friend.chat.disturb.setting":
                    settingRow(uid, friendUid).put("disturb", toInt(form.get("disturb")));
                    return ApiServer.ok(null);
                case "friend.chat.block.set":
                    settingRow(uid, friendUid).put("blocked", toInt(form.get("blocked")));
                    return ApiServer.ok(null);
                case "friend.apply":
                    return apply(uid, friendUid);
                case "userinfo.chat.roam.message.del":
                    return ApiServer.ok(null);
                case "user.chat.bg.list":
                    return ApiServer.ok(backgrounds(settingRow(uid, friendUid).getIntValue("bgId")));
                case "user.chat.bg.use":
                    return useBackground(settingRow(uid, friendUid), toInt(form.get("bgId")));
                default:
                    break;
            }
            JSONObject row = rowOf("friendRemarks", "uid", uid, "friendUid", friendUid);
            if ("user.friend.remark.get".equals(method)) {
                return ApiServer.ok(row != null ? row : new JSONObject());
            }
            if (row == null) {
                row = new JSONObject();
                row.put("uid", uid);
                row.put("friendUid", friendUid);
                store.list("friendRemarks").add(row);
            }
            row.put("remark", form.getOrDefault("remark", "").trim());
            row.put("tips", form.getOrDefault("tips", "").trim());
            JSONArray photos = new JSONArray();
            for (String url : form.getOrDefault("photos", "").split(",")) {
                if (!url.isEmpty()) {
                    photos.add(url);
                }
            }
            row.put("photos", photos);
            return ApiServer.ok(null);
        }
    }

    private JSONObject settingInfo(int uid, int friendUid) {
        JSONObject friend = store.userByUid(friendUid);
        JSONObject data = new JSONObject();
        data.put("uid", friendUid);
        data.put("suid", friend.getIntValue("suid"));
        data.put("nickname", friend.getString("nickname"));
        data.put("headimgurl", friend.getString("headimgurl"));
        data.put("headImgIconUrl", friend.getString("headimgurl"));
        data.put("nobleLevel", friend.getIntValue("nobleLevel"));
        JSONObject friendship = friendship(uid, friendUid);
        data.put("chatTop", friendship == null ? 0 : friendship.getIntValue(friendship.getIntValue("uid") == uid ? "isTop" : "friendIsTop"));
        data.put("intimacy", friendship == null ? 0 : friendship.getIntValue("intimacy"));
        data.put("startTime", friendship == null ? 0 : friendship.getLongValue("since"));
        data.put("followState", rowOf("userFollows", "uid", uid, "followUid", friendUid) != null ? 1 : 0);
        JSONObject setting = settingRow(uid, friendUid);
        data.put("disturb", setting.getIntValue("disturb"));
        data.put("specialConcern", setting.getIntValue("specialConcern"));
        data.put("blocked", setting.getIntValue("blocked"));
        int roamTimeType = store.roamSettings(uid, friendUid).getIntValue("roamTimeType");
        JSONObject roam = new JSONObject();
        roam.put("roamTimeType", roamTimeType);
        roam.put("name", store.roamOption(roamTimeType) == null ? null : store.roamOption(roamTimeType).getString("name"));
        data.put("roamSettingInfo", roam);
        return data;
    }

    private JSONObject friendship(int uid, int friendUid) {
        JSONObject row = rowOf("friendships", "uid", uid, "friendUid", friendUid);
        return row != null ? row : rowOf("friendships", "uid", friendUid, "friendUid", uid);
    }

    private JSONObject settingRow(int uid, int friendUid) {
        JSONObject row = rowOf("chatSettings", "uid", uid, "friendUid", friendUid);
        if (row == null) {
            row = new JSONObject();
            row.put("uid", uid);
            row.put("friendUid", friendUid);
            store.list("chatSettings").add(row);
        }
        return row;
    }

    private JSONObject backgrounds(int inUse) {
        JSONArray list = new JSONArray();
        for (Object o : store.list("chatBackgrounds")) {
            JSONObject bg = (JSONObject) ((JSONObject) o).clone();
            bg.put("inUse", bg.getIntValue("bgId") == inUse ? 1 : 0);
            list.add(bg);
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        return data;
    }

    private JSONObject useBackground(JSONObject setting, int bgId) {
        for (Object o : store.list("chatBackgrounds")) {
            if (((JSONObject) o).getIntValue("bgId") == bgId) {
                setting.put("bgId", bgId);
                return ApiServer.ok(null);
            }
        }
        return ApiServer.error(404, "背景不存在");
    }

    private JSONObject apply(int uid, int friendUid) {
        if (friendship(uid, friendUid) != null) {
            return ApiServer.error(409, "你们已经是好友了");
        }
        if (rowOf("friendApplies", "uid", uid, "friendUid", friendUid) == null) {
            JSONObject row = new JSONObject();
            row.put("uid", uid);
            row.put("friendUid", friendUid);
            row.put("time", System.currentTimeMillis());
            store.list("friendApplies").add(row);
        }
        return ApiServer.ok(null);
    }

    private JSONObject rowOf(String list, String key1, int value1, String key2, int value2) {
        for (Object o : store.list(list)) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue(key1) == value1 && row.getIntValue(key2) == value2) {
                return row;
            }
        }
        return null;
    }

    private static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

// Replacement for the app's API server, the profile as one user sees another's (follow state, whether a match chat may start, the party they host), the party it links to and the user's match chat setting, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The viewer's side of userinfo.detail.v4, chat.room.party.info for the party entry of a personal page, and the
 * match chat setting (user.not.disturb.config, userinfo.chat.setting): mode 0 anyone, 1 only from startTime to
 * endTime ("HH:MM", across midnight when the end is earlier), 2 nobody; friends may always chat.
 */
final class ProfileApi {
    private final ApiStore store;

    ProfileApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.party.info":
            case "user.not.disturb.config":
            case "userinfo.chat.setting":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("user.not.disturb.config".equals(method)) {
                JSONObject data = (JSONObject) AccountApi.notDisturbConfig(store.userByUid(uid)).clone();
                data.put("matchChatConfig", matchChatConfig(store.userByUid(uid)));
                return ApiServer.ok(data);
            }
            if ("userinfo.chat.setting".equals(method)) {
                return saveSetting(store.userByUid(uid), form);
            }
            // A party by partyId: its place in the store's parties, from 1.
            JSONArray parties = store.list("parties");
            int id = Integer.parseInt(form.getOrDefault("partyId", "0"));
            if (id < 1 || id > parties.size()) {
                return ApiServer.error(404, "派对不存在");
            }
            JSONObject party = (JSONObject) parties.getJSONObject(id - 1).clone();
            party.put("partyId", id);
            return ApiServer.ok(party);
        }
    }

    /**
     * What the viewer sees on the profile of uid: followState (1 the viewer follows, 2 uid follows
     * the viewer, 3 friends), matchChatState 1 when the two are friends (a chat opens at once,
     * others are asked for a match first), partyId, the first party uid hosts (0: none), and the
     * head image under the names of its sizes (one image here); the counts of the page's tabs, posts (postCnt) and
     * close relations (relationCnt).
     */
    static void addViewerFields(ApiStore store, JSONObject data, int uid, int viewer) {
        for (String size : new String[]{"headImgUrl", "headImgSmallUrl", "headImgIconUrl"}) {
            data.put(size, data.getString("headimgurl"));
        }
        synchronized (store) {
            int state = 0;
            JSONArray friendships = store.list("friendships");
            for (int i = 0; i < friendships.size(); i++) {
                JSONObject f = friendships.getJSONObject(i);
                if (f.getIntValue("uid") == uid && f.getIntValue("friendUid") == viewer
                        || f.getIntValue("uid") == viewer && f.getIntValue("friendUid") == uid) {
                    state = 3;
                }
            }
            JSONArray follows = store.list("userFollows");
            for (int i = 0; i < follows.size(); i++) {
                JSONObject f = follows.getJSONObject(i);
                if (f.getIntValue("uid") == viewer && f.getIntValue("followUid") == uid) {
                    state |= 1;
                } else if (f.getIntValue("uid") == uid && f.getIntValue("followUid") == viewer && f.getIntValue("silent") == 0) {
                    state |= 2;
                }
            }
            data.put("followState", state);
            data.put("matchChatState", state == 3 || acceptsMatchChat(store.userByUid(uid)) ? 1 : 0);
            data.put("postCnt", count(store.list("posts"), "uid", null, uid));
            data.put("relationCnt", String.valueOf(count(store.list("relations"), "uid", "friendUid", uid)));
            JSONArray parties = store.list("parties");
            for (int i = 0; i < parties.size(); i++) {
                if (parties.getJSONObject(i).getIntValue("partyUid") == uid) {
                    data.put("partyId", i + 1);
                    break;
                }
            }
        }
    }

    private static JSONObject matchChatConfig(JSONObject user) {
        JSONObject config = user.getJSONObject("matchChatConfig");
        if (config == null) {
            config = new JSONObject();
            config.put("mode", 0);
            user.put("matchChatConfig", config);
        }
        return config;
    }

    private static JSONObject saveSetting(JSONObject user, Map<String, String> form) {
        JSONObject config = matchChatConfig(user);
        if ("mode".equals(form.get("key"))) {
            String mode = form.getOrDefault("value", "");
            if (!mode.matches("[012]")) {
                return ApiServer.error(ApiServer.ERR_METHOD, "设置值错误");
            }
            config.put("mode", Integer.parseInt(mode));
        } else if ("time".equals(form.get("key"))) {
            String start = form.getOrDefault("startTime", "");
            String end = form.getOrDefault("endTime", "");
            if (!isTime(start) || !isTime(end) || start.equals(end)) {
                return ApiServer.error(ApiServer.ERR_METHOD, "请设置不同的开始和结束时间");
            }
            config.put("startTime", start);
            config.put("endTime", end);
        } else {
            return ApiServer.error(ApiServer.ERR_METHOD, "未知设置: " + form.get("key"));
        }
        return ApiServer.ok(config);
    }

    private static boolean isTime(String text) {
        return text.matches("([01]\\d|2[0-3]):[0-5]\\d");
    }

    /** Whether the user takes match chats now, by their setting and this machine's clock. */
    private static boolean acceptsMatchChat(JSONObject user) {
        JSONObject config = matchChatConfig(user);
        switch (config.getIntValue("mode")) {
            case 0:
                return true;
            case 1: {
                String start = config.getString("startTime");
                String end = config.getString("endTime");
                if (start == null || end == null) {
                    return false;
                }
                String now = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date());
                return start.compareTo(end) < 0 ? now.compareTo(start) >= 0 && now.compareTo(end) < 0
                        : now.compareTo(start) >= 0 || now.compareTo(end) < 0;
            }
            default:
                return false;
        }
    }

    /** The rows whose field (or other field, when given) is uid. */
    private static int count(JSONArray rows, String field, String other, int uid) {
        int n = 0;
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (row.getIntValue(field) == uid || other != null && row.getIntValue(other) == uid) {
                n++;
            }
        }
        return n;
    }
}

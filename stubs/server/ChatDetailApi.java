// Replacement for the app's API server, the private chat page's call: the chat partner's detail as the chat shows it, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers the chat screen's "chat.userinfo.detail.v4" (ChatFragment.loadUserDetail): the partner
 * "uid" as the user sees them in the chat (name, head image, sex, city, last action time, whether
 * they are returning (reback 1), and the pair's spark (state 3 frozen) where they have one). A user
 * that does not exist is refused with 1152, which closes the chat.
 */
final class ChatDetailApi {
    private final ApiStore store;

    ChatDetailApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.userinfo.detail.v4".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject friend = store.userByUid(uidOf(form.get("uid")));
            if (friend == null) {
                return ApiServer.error(1152, "用户不存在");
            }
            JSONObject detail = new JSONObject(true);
            detail.put("uid", friend.getIntValue("uid"));
            detail.put("nickname", friend.getString("nickname"));
            detail.put("headimgurl", friend.getString("headimgurl"));
            detail.put("headImgIconUrl", friend.getString("headimgurl"));
            detail.put("sex", friend.getIntValue("sex"));
            detail.put("city", friend.getString("city"));
            detail.put("actionTime", friend.getLongValue("actionTime"));
            detail.put("reback", friend.getIntValue("reback"));
            JSONObject spark = spark(uid, friend.getIntValue("uid"));
            if (spark != null) {
                JSONObject info = new JSONObject(true);
                info.put("state", spark.getIntValue("state"));
                info.put("freezeTime", spark.getLongValue("freezeTime"));
                detail.put("sparkRaisingInfo", info);
            }
            return ApiServer.ok(detail);
        }
    }

    /** The pair's spark ("sparks", smaller uid first), or null. */
    private JSONObject spark(int uid, int friendUid) {
        for (Object o : store.list("sparks")) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("uid") == Math.min(uid, friendUid) && s.getIntValue("friendUid") == Math.max(uid, friendUid)) {
                return s;
            }
        }
        return null;
    }

    private static int uidOf(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

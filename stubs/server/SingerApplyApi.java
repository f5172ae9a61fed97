// Replacement for the app's API server, the singer application: what the apply page checks (whether the user's
// phone and real name are free of another singer's application), the application sent ("singerApplies": uid,
// wechat, phone, songName, singerName, songTime, voiceUrl, recommendUid, state 0 in review, 1 passed) and the
// review page's view of it; the notices and tips are the config's "singerApplyNotices" and "singerApplyTips".
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the singer apply, certification and review pages. */
final class SingerApplyApi {
    private final ApiStore store;

    SingerApplyApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.singer.certification.pre.info":
            case "chat.room.singer.certification.info":
            case "chat.room.singer.apply":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            switch (method) {
                case "chat.room.singer.certification.pre.info":
                    return ApiServer.ok(preInfo(me));
                case "chat.room.singer.certification.info":
                    return auditInfo(uid);
                default:
                    return apply(uid, form);
            }
        }
    }

    /** The user's application, or null. */
    static JSONObject applicationOf(ApiStore store, int uid) {
        for (Object o : store.list("singerApplies")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject preInfo(JSONObject me) {
        boolean phoneFree = true;
        boolean nameFree = true;
        String realName = me.getString("verifyName");
        for (Object o : store.list("singerApplies")) {
            JSONObject apply = (JSONObject) o;
            JSONObject other = store.userByUid(apply.getIntValue("uid"));
            if (other == null || other.getIntValue("uid") == me.getIntValue("uid")) {
                continue;
            }
            phoneFree &= !String.valueOf(me.getString("mobilePhone")).equals(apply.getString("phone"));
            nameFree &= realName == null || !realName.equals(other.getString("verifyName"));
        }
        JSONObject config = store.config();
        JSONObject data = new JSONObject();
        data.put("topMsgs", config.containsKey("singerApplyNotices") ? config.getJSONArray("singerApplyNotices") : new JSONArray());
        data.put("phoneState", phoneFree ? 1 : 0);
        data.put("identifyState", nameFree ? 1 : 0);
        data.put("tips", config.getString("singerApplyTips"));
        return data;
    }

    private JSONObject auditInfo(int uid) {
        JSONObject apply = applicationOf(store, uid);
        if (apply == null) {
            return ApiServer.error(1, "未提交歌手认证");
        }
        JSONObject data = new JSONObject();
        data.put("tips", store.config().getString("singerAuditTips"));
        data.put("wechat", apply.getString("wechat"));
        data.put("phone", apply.getString("phone"));
        data.put("songTime", apply.getIntValue("songTime"));
        data.put("songName", apply.getString("songName"));
        data.put("singerName", apply.getString("singerName"));
        JSONObject recommender = store.userByUid(apply.getIntValue("recommendUid"));
        if (recommender != null) {
            data.put("recommendUid", recommender.getIntValue("uid") - 10000);
            data.put("recommendNickname", recommender.getString("nickname"));
        }
        data.put("content", apply.getString("content"));
        return ApiServer.ok(data);
    }

    /** An application with every field and an audio, once a user; a recommender must be a user. */
    private JSONObject apply(int uid, Map<String, String> form) {
        for (String key : new String[] {"wechat", "phone", "songName", "singerName", "voiceUrl"}) {
            if (form.get(key) == null || form.get(key).isEmpty()) {
                return ApiServer.error(1, "请填写完毕所有内容~");
            }
        }
        if (applicationOf(store, uid) != null) {
            return ApiServer.error(1, "已提交过歌手认证");
        }
        JSONObject apply = new JSONObject();
        apply.put("uid", uid);
        for (String key : new String[] {"wechat", "phone", "songName", "singerName", "voiceUrl"}) {
            apply.put(key, form.get(key));
        }
        apply.put("songTime", parse(form.get("songTime")));
        int recommender = parse(form.get("recommendUid"));
        if (recommender > 0) {
            if (store.userByUid(recommender) == null) {
                return ApiServer.error(1, "推荐人不存在");
            }
            apply.put("recommendUid", recommender);
        }
        apply.put("content", "已提交，等待审核");
        apply.put("state", 0);
        store.list("singerApplies").add(apply);
        return ApiServer.ok(null);
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}

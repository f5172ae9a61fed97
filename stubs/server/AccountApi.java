// Replacement for the app's API server, calls of the account pages: binding a phone with the SMS code the server sent (one-key binding refused), the bind page's notice, the real-name check (refused: no identity service here), feedback (its types from the seed's feedbackTypes; each sent one kept in feedbacks), the account's removal (it loses its phone) and the do-not-disturb page's switches (kept in the user's notDisturb).
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the calls of the bind phone, feedback and report pages. */
final class AccountApi {
    private final ApiStore store;

    AccountApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "userinfo.bindphone.bind":
            case "userinfo.bindphone.oneKey":
            case "userinfo.bindphone.entrance":
            case "userinfo.bindphone.certification.check":
            case "feed.back.type.list":
            case "feed.back.add":
            case "user.remove":
            case "user.match.config.update":
            case "chatroom.trace.switch":
            case "navigator.conch.config.setting":
            case "team.car.invite.setting":
            case "user.master.apprentice.config.setting":
            case "new.rich.config.setting":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        switch (method) {
            case "userinfo.bindphone.bind":
                return bindPhone(uid, form);
            case "userinfo.bindphone.oneKey":
                return ApiServer.error(ApiServer.ERR_SIGN_IN_SERVICE, "一键绑定暂不可用，请使用验证码绑定");
            case "userinfo.bindphone.entrance":
                JSONObject entrance = new JSONObject();
                entrance.put("noticeMsg", "更换手机号需验证原手机号");
                return ApiServer.ok(entrance);
            case "userinfo.bindphone.certification.check":
                return ApiServer.error(ApiServer.ERR_SIGN_IN_SERVICE, "实名认证服务暂不可用");
            case "feed.back.type.list":
                return ApiServer.ok(store.list("feedbackTypes"));
            case "feed.back.add":
                return addFeedback(uid, form);
            case "user.remove":
                return removeUser(store.userByUid(uid), form.getOrDefault("phone", ""));
            default:
                return saveNotDisturb(store.userByUid(uid), method, form);
        }
    }

    /**
     * The switches of the do-not-disturb page, kept in the user's notDisturb in the shape
     * user.not.disturb.config answers them (see notDisturbConfig).
     */
    private JSONObject saveNotDisturb(JSONObject user, String method, Map<String, String> form) {
        JSONObject config = notDisturbConfig(user);
        switch (method) {
            case "user.match.config.update":
                JSONObject match = config.getJSONObject("matchConfig");
                for (String key : new String[]{"signalTower", "echoValley"}) {
                    if (form.containsKey(key)) {
                        match.put(key, parseInt(form.get(key)));
                    }
                }
                break;
            case "chatroom.trace.switch":
                config.getJSONObject("roomTraceConfig").put("enable", parseInt(form.get("enable")));
                break;
            case "navigator.conch.config.setting":
                config.put("navigatorConchEnable", parseInt(form.get("navigatorConchEnable")));
                break;
            case "team.car.invite.setting":
                config.put("kaiheiInviteEnable", parseInt(form.get("open")));
                break;
            case "user.master.apprentice.config.setting":
                config.put("masterApprenticeShow", parseInt(form.get("masterApprenticeShow")));
                break;
            default:
                JSONObject rich = config.getJSONObject("newRichConfig");
                rich.put("showFloatingWindow", parseInt(form.get("showFloatingWindow")));
                rich.put("showMe", parseInt(form.get("showMe")));
                break;
        }
        return ApiServer.ok(null);
    }

    /** The user's do-not-disturb switches, each on until turned off. */
    static JSONObject notDisturbConfig(JSONObject user) {
        JSONObject config = user.getJSONObject("notDisturb");
        if (config == null) {
            config = JSONObject.parseObject("{\"roomTraceConfig\":{\"enable\":1},\"matchConfig\":{\"disturb\":0,\"signalTower\":1,\"echoValley\":1},"
                    + "\"newRichConfig\":{\"showFloatingWindow\":1,\"showMe\":1},\"masterApprenticeShow\":1,\"navigatorConchEnable\":1,\"kaiheiInviteEnable\":1}");
            user.put("notDisturb", config);
        }
        return config;
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Removes the account: its phone (checked by SMS code before) must be the one given; the
     * account keeps no phone, so no login reaches it again.
     */
    private JSONObject removeUser(JSONObject user, String phone) {
        String bound = user.getString("mobilePhone") == null ? "" : user.getString("mobilePhone");
        if (!bound.equals(phone.trim())) {
            return ApiServer.error(ApiServer.ERR_PHONE, "请使用绑定的手机号注销");
        }
        user.put("mobilePhone", "");
        user.put("removed", 1);
        return ApiServer.ok(null);
    }

    /** The account takes the phone once its SMS code is right, unless another account holds it. */
    private JSONObject bindPhone(int uid, Map<String, String> form) {
        String phone = form.getOrDefault("phone", "").trim();
        if (!store.checkSmsCode(phone, form.get("veriCode"))) {
            return ApiServer.error(ApiServer.ERR_SMS_CODE, "验证码错误");
        }
        JSONObject holder = store.userByPhone(phone);
        if (holder != null && holder.getIntValue("uid") != uid) {
            return ApiServer.error(ApiServer.ERR_PHONE, "该手机号已绑定其他账号");
        }
        store.userByUid(uid).put("mobilePhone", phone);
        JSONObject data = new JSONObject();
        data.put("phone", phone);
        return ApiServer.ok(data);
    }

    private JSONObject addFeedback(int uid, Map<String, String> form) {
        if (form.getOrDefault("text", "").trim().isEmpty()) {
            return ApiServer.error(ApiServer.ERR_METHOD, "请填写反馈内容");
        }
        JSONObject feedback = new JSONObject();
        feedback.put("id", store.list("feedbacks").size() + 1);
        feedback.put("uid", uid);
        feedback.put("type", form.getOrDefault("type", ""));
        feedback.put("contact", form.getOrDefault("contact", ""));
        feedback.put("text", form.get("text"));
        feedback.put("imgUrls", form.getOrDefault("imgUrls", ""));
        feedback.put("createTime", System.currentTimeMillis());
        store.list("feedbacks").add(feedback);
        return ApiServer.ok(null);
    }
}

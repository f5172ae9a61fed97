// Replacement for the app's API server, calls of the account pages: binding a phone with the SMS code the server sent (one-key binding refused), the bind page's notice, the real-name check (refused: no identity service here), and feedback (its types from the seed's feedbackTypes; each sent one kept in feedbacks).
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
            default:
                return addFeedback(uid, form);
        }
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

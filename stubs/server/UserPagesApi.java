// Replacement for the app's API server, calls of the user pages: echo valley, personal labels, the old-phone check, the exclusive space's invite cards and invitations, the CP zone's backgrounds, the daily sign-in and the self-service phone change, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers the calls of me.gardavo.venus.module.user.vm (EchoValleyVM, PersonalLabelVM, VerifyOldPhoneVM, ExclusiveSpacePageVM, CpZoneSetBgVM). */
final class UserPagesApi {
    /** Free echo valley sends a day, unless the config names another count (echoValleyFreeNum). */
    static final int DEFAULT_ECHO_FREE = 1;
    /** Labels a user may hold, unless the config names another count (maxCharacterTagNum). */
    static final int DEFAULT_MAX_TAGS = 10;
    static final int ECHO_MAX_LENGTH = 20;
    static final int ECHO_SAMPLES = 30;

    private final ApiStore store;

    UserPagesApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "echo.valley.info":
            case "echo.valley.send":
            case "user.character.tag.info":
            case "user.character.tag.save":
            case "userinfo.bindphone.old.verify":
            case "userinfo.bindphone.onekey.verify":
            case "userinfo.certverify.face":
            case "user.space.invite.card.list":
            case "user.space.invite.info":
            case "user.space.background.list":
            case "user.space.bg.upload":
            case "user.space.background.use":
            case "user.space.bg.del":
            case "user.sign.info":
            case "user.sign.in":
            case "user.sign.resign":
            case "userinfo.bindphone.self.user":
            case "userinfo.bindphone.self.change":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "echo.valley.info":
                    return ApiServer.ok(echoInfo(uid));
                case "echo.valley.send":
                    return echoSend(uid, form);
                case "user.character.tag.info":
                    return ApiServer.ok(tagInfo(uid));
                case "user.character.tag.save":
                    return saveTags(uid, form.getOrDefault("tagIds", ""));
                case "userinfo.bindphone.old.verify":
                    return verifyOldPhone(uid, form);
                case "userinfo.bindphone.onekey.verify":
                    return ApiServer.error(ApiServer.ERR_SIGN_IN_SERVICE, "一键验证暂不可用，请使用验证码验证");
                case "userinfo.certverify.face":
                    return ApiServer.error(ApiServer.ERR_SIGN_IN_SERVICE, "人脸认证暂不可用，请使用验证码验证");
                case "user.space.invite.card.list":
                    return ApiServer.ok(list("list", ofUser(store.list("spaceInviteCards"), uid)));
                case "user.space.invite.info":
                    return inviteInfo(uid, parseInt(form.get("inviteId")));
                case "user.space.background.list":
                    return ApiServer.ok(list("list", zoneBgs(parseInt(form.get("zoneId")))));
                case "user.sign.info":
                    return ApiServer.ok(signInfo(uid));
                case "user.sign.in":
                    return sign(uid, dayOfWeek(), 0);
                case "user.sign.resign":
                    return resign(uid, parseInt(form.get("signDay")));
                case "userinfo.bindphone.self.user":
                    return phoneUser(form.get("phone"));
                case "userinfo.bindphone.self.change":
                    return changePhone(parseInt(form.get("uid")), form);
                case "user.space.bg.upload":
                    return uploadBg(uid, form);
                case "user.space.background.use":
                    return useBg(parseInt(form.get("zoneId")), parseInt(form.get("bgId")));
                default:
                    return deleteBg(parseInt(form.get("zoneId")), parseInt(form.get("bgId")));
            }
        }
    }

    private static JSONObject list(String key, List<JSONObject> items) {
        JSONObject data = new JSONObject();
        JSONArray array = new JSONArray();
        array.addAll(items);
        data.put(key, array);
        return data;
    }

    private static List<JSONObject> ofUser(JSONArray all, int uid) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("uid") == uid) {
                out.add(all.getJSONObject(i));
            }
        }
        return out;
    }

    // ---- echo valley

    private int freeLeft(int uid) {
        Integer perDay = store.config().getInteger("echoValleyFreeNum");
        int used = 0;
        long dayStart = dayStart();
        JSONArray sent = store.list("echoValley");
        for (int i = 0; i < sent.size(); i++) {
            JSONObject m = sent.getJSONObject(i);
            if (m.getIntValue("uid") == uid && m.getIntValue("bean") == 0 && m.getLongValue("time") >= dayStart) {
                used++;
            }
        }
        return Math.max(0, (perDay == null ? DEFAULT_ECHO_FREE : perDay) - used);
    }

    /** Free sends left today, and the latest messages of others as samples. */
    private JSONObject echoInfo(int uid) {
        JSONArray contents = new JSONArray();
        JSONArray sent = store.list("echoValley");
        for (int i = sent.size() - 1; i >= 0 && contents.size() < ECHO_SAMPLES; i--) {
            JSONObject m = sent.getJSONObject(i);
            if (m.getIntValue("uid") != uid) {
                contents.add(m.getString("content"));
            }
        }
        JSONObject data = new JSONObject();
        data.put("freeNum", freeLeft(uid));
        data.put("contents", contents);
        return data;
    }

    /** A free send (bean 0) uses one of today's free sends; a paid one takes the beans from the sender's treasure. */
    private JSONObject echoSend(int uid, Map<String, String> form) {
        String content = form.getOrDefault("content", "").trim();
        int bean = parseInt(form.get("bean"));
        if (content.isEmpty()) {
            return ApiServer.error(400, "请输入内容");
        }
        if (content.length() > ECHO_MAX_LENGTH) {
            return ApiServer.error(400, "内容过长");
        }
        if (bean < 0) {
            return ApiServer.error(400, "爱豆数量不正确");
        }
        if (bean == 0 && freeLeft(uid) == 0) {
            return ApiServer.error(400, "今日免费次数已用完");
        }
        JSONObject user = store.userByUid(uid);
        if (bean > 0) {
            int treasure = user.getIntValue("treasure");
            if (treasure < bean) {
                return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
            }
            user.put("treasure", treasure - bean);
        }
        JSONObject m = new JSONObject();
        m.put("uid", uid);
        m.put("content", content);
        m.put("bean", bean);
        m.put("gender", parseInt(form.get("gender")));
        m.put("time", System.currentTimeMillis());
        store.list("echoValley").add(m);
        JSONObject data = new JSONObject();
        data.put("freeNum", freeLeft(uid));
        data.put("treasure", user.getIntValue("treasure"));
        return ApiServer.ok(data);
    }

    private static long dayStart() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ---- personal labels

    private int maxTags() {
        Integer max = store.config().getInteger("maxCharacterTagNum");
        return max == null ? DEFAULT_MAX_TAGS : max;
    }

    /** The label with this id, from the categories of the config (characterTags). */
    private JSONObject tag(int tagId) {
        JSONArray categories = characterTags();
        for (int i = 0; i < categories.size(); i++) {
            JSONArray tags = categories.getJSONObject(i).getJSONArray("secondTags");
            for (int j = 0; tags != null && j < tags.size(); j++) {
                if (tags.getJSONObject(j).getIntValue("tagId") == tagId) {
                    return tags.getJSONObject(j);
                }
            }
        }
        return null;
    }

    private JSONArray characterTags() {
        JSONArray tags = store.config().getJSONArray("characterTags");
        return tags == null ? new JSONArray() : tags;
    }

    private JSONObject tagInfo(int uid) {
        JSONArray current = new JSONArray();
        JSONArray held = store.userByUid(uid).getJSONArray("characterTags");
        for (int i = 0; held != null && i < held.size(); i++) {
            JSONObject t = tag(held.getIntValue(i));
            if (t != null) {
                current.add(t);
            }
        }
        JSONObject data = new JSONObject();
        data.put("userAllTagInfoList", characterTags());
        data.put("userCurrentTagInfoList", current);
        data.put("maxTagNum", maxTags());
        return data;
    }

    private JSONObject saveTags(int uid, String tagIds) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String s : tagIds.split(",")) {
            if (s.trim().isEmpty()) {
                continue;
            }
            int id = parseInt(s);
            if (tag(id) == null) {
                return ApiServer.error(400, "标签不存在");
            }
            ids.add(id);
        }
        if (ids.size() > maxTags()) {
            return ApiServer.error(400, "最多可选择" + maxTags() + "个标签");
        }
        store.userByUid(uid).put("characterTags", new JSONArray(new ArrayList<>(ids)));
        StringBuilder card = new StringBuilder();
        for (int id : ids) {
            card.append(card.length() == 0 ? "" : " ").append(tag(id).getString("tagName"));
        }
        store.userByUid(uid).put("characterCard", card.toString());
        return ApiServer.ok(null);
    }

    // ---- old phone

    private JSONObject verifyOldPhone(int uid, Map<String, String> form) {
        String phone = form.getOrDefault("phone", "");
        if (!phone.equals(store.userByUid(uid).getString("mobilePhone"))) {
            return ApiServer.error(ApiServer.ERR_PHONE, "手机号与当前绑定的手机号不一致");
        }
        if (!store.checkSmsCode(phone, form.get("code"))) {
            return ApiServer.error(ApiServer.ERR_SMS_CODE, "验证码错误");
        }
        return ApiServer.ok(null);
    }

    // ---- exclusive space

    /** An invitation sent to this user (or by them). */
    private JSONObject inviteInfo(int uid, int inviteId) {
        JSONArray invites = store.list("spaceInvites");
        for (int i = 0; i < invites.size(); i++) {
            JSONObject invite = invites.getJSONObject(i);
            if (invite.getIntValue("inviteId") == inviteId
                    && (invite.getIntValue("toUid") == uid || invite.getIntValue("fromUid") == uid)) {
                return ApiServer.ok(invite);
            }
        }
        return ApiServer.error(404, "邀请不存在");
    }

    // ---- CP zone backgrounds

    private List<JSONObject> zoneBgs(int zoneId) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = store.list("zoneBgs");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("zoneId") == zoneId) {
                out.add(all.getJSONObject(i));
            }
        }
        return out;
    }

    /** The picture is added to the zone's backgrounds; no one reviews here, so it passes at once. */
    private JSONObject uploadBg(int uid, Map<String, String> form) {
        String url = form.getOrDefault("imgUrl", "").trim();
        if (url.isEmpty()) {
            return ApiServer.error(400, "请上传图片");
        }
        JSONArray all = store.list("zoneBgs");
        int id = 1;
        for (int i = 0; i < all.size(); i++) {
            id = Math.max(id, all.getJSONObject(i).getIntValue("bgId") + 1);
        }
        JSONObject bg = new JSONObject();
        bg.put("bgId", id);
        bg.put("zoneId", parseInt(form.get("zoneId")));
        bg.put("uid", uid);
        bg.put("imgUrl", url);
        bg.put("animated", parseInt(form.get("animated")));
        bg.put("status", 1);
        bg.put("inUse", 0);
        bg.put("uiType", 0);
        all.add(bg);
        return ApiServer.ok(bg);
    }

    private JSONObject useBg(int zoneId, int bgId) {
        JSONObject chosen = null;
        for (JSONObject bg : zoneBgs(zoneId)) {
            if (bg.getIntValue("bgId") == bgId) {
                chosen = bg;
            }
        }
        if (chosen == null) {
            return ApiServer.error(404, "背景不存在");
        }
        if (chosen.getIntValue("status") != 1) {
            return ApiServer.error(400, "图片审核中~");
        }
        for (JSONObject bg : zoneBgs(zoneId)) {
            bg.put("inUse", bg == chosen ? 1 : 0);
        }
        return ApiServer.ok(chosen);
    }

    private JSONObject deleteBg(int zoneId, int bgId) {
        for (JSONObject bg : zoneBgs(zoneId)) {
            if (bg.getIntValue("bgId") == bgId) {
                store.list("zoneBgs").remove(bg);
                return ApiServer.ok(null);
            }
        }
        return ApiServer.error(404, "背景不存在");
    }

    /** Beans a missed sign-in day costs, unless the config names another price (resignBeans). */
    static final int DEFAULT_RESIGN_BEANS = 50;

    /**
     * The week's sign-in cards (Monday is day 1): a day's reward is a gift (the gifts in turn),
     * signed days ("signIns": uid, date, vg_id) are marked, today can be signed, earlier days of
     * the week re-signed; with the gifts all sign-ins gave and whether the user is new (7 days).
     */
    private JSONObject signInfo(int uid) {
        JSONObject data = new JSONObject();
        JSONArray cards = new JSONArray();
        int today = dayOfWeek();
        for (int day = 1; day <= 7; day++) {
            JSONObject card = reward(day);
            boolean signed = signRecord(uid, dateOfDay(day)) != null;
            card.put("haveSign", signed ? 1 : 0);
            card.put("canSign", !signed && day == today ? 1 : 0);
            card.put("canResign", !signed && day < today ? 1 : 0);
            cards.add(card);
        }
        data.put("sign_rewards", cards);
        JSONObject user = store.userByUid(uid);
        data.put("isRegistIn7Day", System.currentTimeMillis() - user.getLongValue("registerTime") < 7L * 24 * 3600 * 1000 ? 1 : 0);
        data.put("resignBeans", resignBeans());
        List<JSONObject> records = ofUser(store.list("signIns"), uid);
        data.put("total_sign_day", records.size());
        JSONArray gifts = new JSONArray();
        for (Object o : store.gifts()) {
            JSONObject gift = (JSONObject) o;
            int count = 0;
            for (JSONObject r : records) {
                count += r.getIntValue("vg_id") == gift.getIntValue("vg_id") ? 1 : 0;
            }
            if (count > 0) {
                JSONObject row = new JSONObject();
                row.put("name", gift.getString("name"));
                row.put("img", gift.getString("img"));
                row.put("gift_amt", count);
                gifts.add(row);
            }
        }
        data.put("virgift_list", gifts);
        data.put("rebackEnterShow", false);
        return data;
    }

    /** Signs the day (today, or a missed day paid with cost beans from the treasure): the reward's gift goes to the backpack. */
    private JSONObject sign(int uid, int day, int cost) {
        String date = dateOfDay(day);
        if (signRecord(uid, date) != null) {
            return ApiServer.error(ApiServer.ERR_METHOD, "这天已经签到过了");
        }
        JSONObject user = store.userByUid(uid);
        if (user.getIntValue("treasure") < cost) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        user.put("treasure", user.getIntValue("treasure") - cost);
        JSONObject reward = reward(day);
        JSONObject record = new JSONObject();
        record.put("uid", uid);
        record.put("date", date);
        record.put("vg_id", reward.getIntValue("rewardId"));
        store.list("signIns").add(record);
        JSONObject backpack = user.getJSONObject("backpack");
        if (backpack == null) {
            backpack = new JSONObject();
            user.put("backpack", backpack);
        }
        String id = reward.getString("rewardId");
        backpack.put(id, backpack.getIntValue(id) + 1);
        reward.put("haveSign", 1);
        return ApiServer.ok(reward);
    }

    private JSONObject resign(int uid, int day) {
        if (day < 1 || day >= dayOfWeek()) {
            return ApiServer.error(ApiServer.ERR_METHOD, "只能补签本周已过去的日子");
        }
        return sign(uid, day, resignBeans());
    }

    private int resignBeans() {
        JSONObject config = store.config();
        return config.containsKey("resignBeans") ? config.getIntValue("resignBeans") : DEFAULT_RESIGN_BEANS;
    }

    private JSONObject reward(int day) {
        JSONArray gifts = store.gifts();
        JSONObject gift = gifts.getJSONObject((day - 1) % gifts.size());
        JSONObject card = new JSONObject();
        card.put("signDay", day);
        card.put("signDate", day);
        card.put("rewardId", gift.getIntValue("vg_id"));
        card.put("rewardType", 1);
        card.put("rewardName", gift.getString("name"));
        card.put("rewardImg", gift.getString("img"));
        card.put("rewardExt", "");
        return card;
    }

    private JSONObject signRecord(int uid, String date) {
        for (JSONObject r : ofUser(store.list("signIns"), uid)) {
            if (date.equals(r.getString("date"))) {
                return r;
            }
        }
        return null;
    }

    /** Today's day of the week, Monday 1 to Sunday 7. */
    private static int dayOfWeek() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    /** The date (yyyyMMdd) of this week's day (Monday 1). */
    private static String dateOfDay(int day) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, day - dayOfWeek());
        return String.format("%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** The self-service phone change, step one: the account that holds this phone. */
    private JSONObject phoneUser(String phone) {
        JSONObject user = phone == null ? null : store.userByPhone(phone.trim());
        return user == null ? ApiServer.error(ApiServer.ERR_NO_USER, "该手机号未注册") : ApiServer.ok(store.publicUser(user));
    }

    /** The self-service phone change, last step: the account takes the new phone once its SMS code is right. */
    private JSONObject changePhone(int uid, Map<String, String> form) {
        String phone = form.getOrDefault("phone", "").trim();
        JSONObject user = store.userByUid(uid);
        if (user == null) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
        }
        if (!store.checkSmsCode(phone, form.get("code"))) {
            return ApiServer.error(ApiServer.ERR_SMS_CODE, "验证码错误");
        }
        if (store.userByPhone(phone) != null) {
            return ApiServer.error(ApiServer.ERR_PHONE, "该手机号已绑定其他账号");
        }
        user.put("mobilePhone", phone);
        return ApiServer.ok(null);
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

// Replacement for the app's API server: the chat's cloud roaming, from the messages the IM stand-in keeps.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The chat's cloud roaming (userinfo.chat.roam.message.list): the one-to-one messages of the caller and a friend that
 * the IM stand-in keeps, within the roaming time in force for the chat (the option's "days" of seed.json's
 * roamSettings), a page older than the given message (lastId, lastTime in ms), oldest first, with the oldest time
 * that may be seen.
 */
final class ChatRoamApi {
    private static final int PAGE = 20;
    private static final long DAY = 86_400_000L;
    private final ApiStore store;

    ChatRoamApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "userinfo.chat.roam.message.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        int friendUid = toInt(form.get("friendUid"));
        long maxViewableTime;
        synchronized (store) {
            if (store.userByUid(friendUid) == null) {
                return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
            }
            JSONObject option = store.roamOption(store.roamSettings(uid, friendUid).getIntValue("roamTimeType"));
            maxViewableTime = System.currentTimeMillis() - option.getIntValue("days") * DAY;
        }
        String lastId = form.get("lastId");
        long lastTime = toLong(form.get("lastTime"));
        List<V2TIMMessage> all = V2TIMManager.getInstance().c2cMessages(String.valueOf(uid), String.valueOf(friendUid));
        JSONArray page = new JSONArray();
        for (int i = all.size() - 1; i >= 0 && page.size() < PAGE; i--) {
            V2TIMMessage msg = all.get(i);
            long time = msg.getTimestamp() * 1000L;
            if (time < maxViewableTime) {
                break;
            }
            if (lastTime > 0 && (time > lastTime || msg.getMsgID().equals(lastId))) {
                continue;
            }
            page.add(0, bean(msg, time));
        }
        JSONObject data = new JSONObject();
        data.put("maxViewableTime", maxViewableTime);
        data.put("list", page);
        return ApiServer.ok(data);
    }

    /** A roamed message: a text's words, or a custom message's body with its item type. */
    private static JSONObject bean(V2TIMMessage msg, long time) {
        JSONObject bean = new JSONObject();
        bean.put("id", msg.getMsgID());
        bean.put("fromUid", msg.getSender());
        bean.put("sendTime", time);
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && msg.getTextElem() != null) {
            bean.put("content", msg.getTextElem().getText());
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && msg.getCustomElem() != null
                && msg.getCustomElem().getData() != null) {
            String body = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
            bean.put("meta", body);
            try {
                bean.put("itemType", JSONObject.parseObject(body).getIntValue("itemType"));
            } catch (RuntimeException e) {
                bean.put("itemType", 0);
            }
        }
        return bean;
    }

    private static int toInt(String s) {
        return (int) toLong(s);
    }

    private static long toLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

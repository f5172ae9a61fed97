// Replacement for the app's API server, calls of the chat page's input tools: suggested greetings, emoji search, and props sent in a chat, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers ChooseSayHelloDialog, EmojiSayHelloHelper and ToolSendHelper. */
final class ChatInputApi {
    private static final String[] GREETINGS = {
            "你好呀，我是%s，很高兴认识你~",
            "嗨，我是%s，看到你的资料觉得很有缘，可以聊聊吗？",
            "%s来打个招呼，今天过得怎么样？"};
    private static final int EMOJI_PAGE = 20;

    private final ApiStore store;

    ChatInputApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "weshine.greet.content.get".equals(method) || "weshine.emoji.search".equals(method)
                || "virprop.chat.pay.send.prop".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            switch (method) {
                case "weshine.greet.content.get": {
                    // Each call takes the next greeting, with the caller's nickname.
                    int next = me.getIntValue("greetIndex") % GREETINGS.length;
                    me.put("greetIndex", next + 1);
                    return ApiServer.ok(String.format(GREETINGS[next], me.getString("nickname")));
                }
                case "weshine.emoji.search":
                    return ApiServer.ok(emojis(form.getOrDefault("keyword", ""), parseInt(form.get("page"))));
                default:
                    return sendProp(me, form);
            }
        }
    }

    /** The seed's emojis ("emojis") whose description holds the keyword, a page at a time. */
    private JSONArray emojis(String keyword, int page) {
        JSONArray found = new JSONArray();
        for (Object o : store.list("emojis")) {
            JSONObject emoji = (JSONObject) o;
            if (emoji.getString("description") != null && emoji.getString("description").contains(keyword)) {
                found.add(emoji);
            }
        }
        int from = Math.max(0, page - 1) * EMOJI_PAGE;
        return from >= found.size() ? new JSONArray() : new JSONArray(found.subList(from, Math.min(found.size(), from + EMOJI_PAGE)));
    }

    /** A prop bought for a friend in the chat: its price from the treasure, kept in "propSends". */
    private JSONObject sendProp(JSONObject me, Map<String, String> form) {
        int price = parseInt(form.get("price"));
        if (store.userByUid(parseInt(form.get("toUid"))) == null) {
            return ApiServer.error(1, "用户不存在");
        }
        if (me.getIntValue("treasure") < price) {
            return ApiServer.error(1, "余额不足");
        }
        me.put("treasure", me.getIntValue("treasure") - price);
        JSONObject send = new JSONObject();
        send.put("fromUid", me.getIntValue("uid"));
        send.put("toUid", parseInt(form.get("toUid")));
        send.put("propId", parseInt(form.get("propId")));
        send.put("price", price);
        send.put("time", System.currentTimeMillis());
        store.list("propSends").add(send);
        JSONObject data = new JSONObject();
        data.put("treasure", me.getIntValue("treasure"));
        return ApiServer.ok(data);
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

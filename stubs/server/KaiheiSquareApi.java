// Replacement for the app's API server, calls of the square's group chat (GroupChatBlackSquareFragment): the rooms'
// online counts of its room rows and a user's game card as others see it.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * chat.room.online.num.get: the users now in each room of roomIdStr (room ids joined by commas), as the store keeps
 * the rooms (onlineNum); rooms it does not know are left out. kaihei.wall.game.card.popup: the game card of the user
 * "uid" of the game "type", as the game card page gives it (GameCardApi) with his nickname; an unknown user is
 * refused.
 */
final class KaiheiSquareApi {
    private final ApiStore store;

    KaiheiSquareApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.online.num.get".equals(method) || "kaihei.wall.game.card.popup".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        if ("kaihei.wall.game.card.popup".equals(method)) {
            return popup(form);
        }
        JSONArray counts = new JSONArray();
        for (String id : form.getOrDefault("roomIdStr", "").split(",")) {
            JSONObject room = store.storedRoom(id.trim());
            if (room != null) {
                JSONObject count = new JSONObject();
                count.put("roomId", room.getIntValue("roomId"));
                count.put("onlineNum", room.getIntValue("onlineNum"));
                counts.add(count);
            }
        }
        return ApiServer.ok(counts);
    }

    private JSONObject popup(Map<String, String> form) {
        int target;
        try {
            target = Integer.parseInt(form.getOrDefault("uid", ""));
        } catch (NumberFormatException e) {
            return ApiServer.error(1, "用户不存在");
        }
        JSONObject user = store.userByUid(target);
        if (user == null) {
            return ApiServer.error(1, "用户不存在");
        }
        Map<String, String> page = new HashMap<>();
        page.put("gameId", form.get("type"));
        JSONObject answer = new GameCardApi(store).handle("kaihei.wall.game.card.setting.page", page, target);
        JSONObject data = answer.getJSONObject("data");
        if (data != null) {
            data.put("nickname", user.getString("nickname"));
        }
        return answer;
    }
}

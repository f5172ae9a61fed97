// Replacement for the app's API server, calls of the main screen's helpers: the app heartbeat, the invite-to-become-great popup and the fish pond float, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers MessageSender's heartbeat timer, InviteDialogHelper and FishFloatManager. */
final class MainScreenApi {
    private static final long DAY = 24L * 3600 * 1000;

    private final ApiStore store;

    MainScreenApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.heartbeat":
            case "great.cultivation.show.pop.window":
            case "fish.pond.pop.show":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject user = store.userByUid(uid);
            switch (method) {
                case "user.heartbeat": {
                    JSONObject data = new JSONObject();
                    data.put("mysteryManState", 0);
                    // The novice guide shows during the user's first day.
                    long registered = user == null ? 0 : user.getLongValue("registerTime");
                    data.put("showNoviceGuide", System.currentTimeMillis() - registered < DAY ? 1 : 0);
                    Integer playmate = store.config().getInteger("showPlaymate");
                    data.put("showPlaymate", playmate == null ? 1 : playmate);
                    JSONObject act = new JSONObject();
                    act.put("itemList", store.list("yearMonster"));
                    data.put("actEvent", act);
                    return ApiServer.ok(data);
                }
                case "great.cultivation.show.pop.window":
                    // Offered to users who are not great gods yet.
                    return ApiServer.ok(user != null && user.getIntValue("greatGod") != 1);
                default: {
                    // fish.pond.pop.show: 1 while someone in the user's pond has unread messages.
                    JSONArray pond = store.list("fishPond");
                    for (int i = 0; i < pond.size(); i++) {
                        JSONObject entry = pond.getJSONObject(i);
                        if (entry.getIntValue("ownerUid") == uid && entry.getIntValue("unread") > 0) {
                            return ApiServer.ok(1);
                        }
                    }
                    return ApiServer.ok(0);
                }
            }
        }
    }
}

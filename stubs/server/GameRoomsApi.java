// Replacement for the app's API server, the rooms of a game (room pages part): the rooms the seed's roomGames say play
// a game, 20 a page after the room last loaded, as the game category page lists them and its quick start enters the
// first of them.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the game category page's room lists. */
final class GameRoomsApi {
    private static final int PAGE = 20;

    private final ApiStore store;

    GameRoomsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.game.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String gameId = form.getOrDefault("gameId", "");
            String lastId = form.getOrDefault("lastId", "");
            JSONArray out = new JSONArray();
            boolean after = lastId.isEmpty();
            for (Object o : store.rooms(0)) {
                JSONObject room = (JSONObject) o;
                if (!plays(room.getString("roomId"), gameId)) {
                    continue;
                }
                if (!after) {
                    after = room.getString("roomId").equals(lastId);
                    continue;
                }
                if (out.size() < PAGE) {
                    JSONObject row = new JSONObject();
                    row.put("roomId", room.getString("roomId"));
                    row.put("roomName", room.getString("roomName"));
                    row.put("roomType", room.getIntValue("roomType"));
                    row.put("fansNum", room.getIntValue("onlineNum"));
                    out.add(row);
                }
            }
            return ApiServer.ok(out);
        }
    }

    private boolean plays(String roomId, String gameId) {
        for (Object o : store.list("roomGames")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("roomId").equals(roomId) && row.getString("gameId").equals(gameId)) {
                return true;
            }
        }
        return false;
    }
}

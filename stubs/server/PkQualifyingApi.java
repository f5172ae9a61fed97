// Replacement for the app's API server, calls of the room PK qualifying page: its head (the season's image, set in the config as pkQualifyingSeasonImg; no room endorses another here).
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the PK qualifying page's head data. */
final class PkQualifyingApi {
    private final ApiStore store;

    PkQualifyingApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chatroom.pk.qualifying.home".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        JSONObject home = new JSONObject();
        home.put("seasonImgUrl", store.config().getString("pkQualifyingSeasonImg"));
        return ApiServer.ok(home);
    }
}

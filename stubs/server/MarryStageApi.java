// Replacement for the app's API server: the wedding held in a marry room (its stage panel, MarrySeatHelper), over
// ApiStore. The seed's "roomWeddings" hold one wedding per room (roomId, marryId, the couple's uids and nicknames, the
// host's uid, stage state 1 入座 .. 5 礼成, the cash gifts); the room's detail carries it as marryInfo.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the wedding host's calls: the next stage, and the invitation to receive the certificate at stage 4. */
final class MarryStageApi {
    private final ApiStore store;

    MarryStageApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.marry.next.stage".equals(method) || "chat.room.marry.certificate.receive.req".equals(method);
    }

    /** The room's wedding, if one is held there. */
    static JSONObject wedding(ApiStore store, String roomId) {
        for (Object o : store.list("roomWeddings")) {
            if (((JSONObject) o).getString("roomId").equals(roomId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The room's detail as this user sees it: its wedding (marryInfo), and whether he hosts it. */
    static void intoDetail(ApiStore store, JSONObject room, int uid) {
        JSONObject wedding = wedding(store, room.getString("roomId"));
        if (wedding != null) {
            room.put("marryInfo", wedding);
            room.put("host", wedding.getIntValue("hostUid") == uid);
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject wedding = wedding(store, form.getOrDefault("roomId", ""));
            if (wedding == null || !wedding.getString("marryId").equals(form.get("marryId"))) {
                return ApiServer.error(1, "婚礼不存在");
            }
            if (wedding.getIntValue("hostUid") != uid) {
                return ApiServer.error(1, "只有主持人可以操作");
            }
            int state = wedding.getIntValue("state");
            if ("chat.room.marry.next.stage".equals(method)) {
                // the host moves the wedding on up to the certificate (4); the couple's acceptance ends it
                if (state < 1 || state > 3) {
                    return ApiServer.error(1, "当前环节无法进入下一环节");
                }
                wedding.put("state", state + 1);
                return ApiServer.ok(null);
            }
            if (state != 4) {
                return ApiServer.error(1, "还未到领取证书环节");
            }
            wedding.put("certificateRequested", true);
            return ApiServer.ok(null);
        }
    }
}

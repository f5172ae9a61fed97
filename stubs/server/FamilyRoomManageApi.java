// Replacement for the app's API server, calls of the family room management page: a family's rooms.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** family.room.list: the rooms of a family (its roomIds in ApiStore's "families", see FamilyApi). */
final class FamilyRoomManageApi {
    private final ApiStore store;
    private final FamilyApi families;

    FamilyRoomManageApi(ApiStore store) {
        this.store = store;
        this.families = new FamilyApi(store);
    }

    static boolean handles(String method) {
        return method.equals("family.room.list");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject family = families.family(FamilyApi.parseInt(form.getOrDefault("familyId", "0")));
            if (family == null) {
                return ApiServer.error(404, "家族不存在");
            }
            JSONArray rooms = new JSONArray();
            for (Object id : FamilyApi.array(family, "roomIds")) {
                JSONObject room = store.roomDetail(String.valueOf(id), uid);
                if (room != null) {
                    JSONObject r = new JSONObject();
                    r.put("roomId", String.valueOf(id));
                    r.put("roomName", room.getString("roomName"));
                    r.put("coverUrl", room.getString("coverUrl"));
                    r.put("onlineNum", room.getIntValue("onlineNum"));
                    rooms.add(r);
                }
            }
            JSONObject data = new JSONObject();
            data.put("roomList", rooms);
            return ApiServer.ok(data);
        }
    }
}

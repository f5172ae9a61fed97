// Replacement for the app's API server: the dating room's wait list (RoomCenterDatingVM, the apply dialog of its
// float): a user applies to go up on the dating's stage (chatroom.blinddate.apply.micro.up) and leaves the list again
// (chatroom.blinddate.kick.out.wait.list, himself or by the room's owner), over the rooms VoiceRoomApi keeps.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the dating room's wait-list calls; the list is the room's datingWaitList (uids, in order). */
final class DatingApi {
    private final ApiStore store;

    DatingApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chatroom.blinddate.apply.micro.up".equals(method) || "chatroom.blinddate.kick.out.wait.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            VoiceRoomApi rooms = new VoiceRoomApi(store);
            JSONObject room = rooms.room(form.getOrDefault("roomId", ""));
            if (room == null) {
                return ApiServer.error(1, "房间不存在");
            }
            if (room.getIntValue("roomType") != 7) {
                return ApiServer.error(1, "当前房间不是相亲房");
            }
            JSONArray waiting = room.getJSONArray("datingWaitList");
            if (waiting == null) {
                waiting = new JSONArray();
                room.put("datingWaitList", waiting);
            }
            if ("chatroom.blinddate.kick.out.wait.list".equals(method)) {
                int who = FamilyApi.parseInt(form.get("uid"));
                if (who != uid && room.getIntValue("masterUid") != uid) {
                    return ApiServer.error(1, "只有房主和管理员可以操作");
                }
                if (!waiting.remove((Object) who)) {
                    return ApiServer.error(1, "不在排麦列表中");
                }
                return ApiServer.ok(null);
            }
            for (Object o : rooms.seats(room)) {
                if (((JSONObject) o).getIntValue("uid") == uid) {
                    return ApiServer.error(1, "你已经在麦上了");
                }
            }
            if (waiting.contains(uid)) {
                return ApiServer.error(1, "你已经申请过了");
            }
            waiting.add(uid);
            JSONObject state = new JSONObject();
            state.put("waitNumber", waiting.size());
            return ApiServer.ok(state);
        }
    }
}

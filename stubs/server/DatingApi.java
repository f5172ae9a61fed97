// Replacement for the app's API server: the dating room's wait list (RoomCenterDatingVM, the apply dialog of its
// float): a user applies to go up on the dating's stage (chatroom.blinddate.apply.micro.up) and leaves the list again
// (chatroom.blinddate.kick.out.wait.list, himself or by the room's owner), over the rooms VoiceRoomApi keeps; and the
// anonymous dating's roles: the preset roles (seed anonRoles) and a user's uploaded role with its image
// (anonRoleUploads), from the role upload page AnonWaitUploadRoleFragment; the role-play dating's free roles, and a
// role chosen (chatroom.blinddate.role.play.choice), which applies to go up with it.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the dating room's wait-list and role calls; the list is the room's datingWaitList (uids, in order). */
final class DatingApi {
    private final ApiStore store;

    DatingApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chatroom.blinddate.apply.micro.up".equals(method) || "chatroom.blinddate.kick.out.wait.list".equals(method)
                || "chatroom.blinddate.role.play.role.list".equals(method) || "chatroom.blinddate.role.play.role.upload".equals(method)
                || "chatroom.blinddate.role.play.list".equals(method) || "chatroom.blinddate.role.play.choice".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if (method.startsWith("chatroom.blinddate.role.play.role.")) {
                return role(method, form, uid);
            }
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
            if ("chatroom.blinddate.role.play.list".equals(method)) {
                return ApiServer.ok(freeRoles(room));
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
            if ("chatroom.blinddate.role.play.choice".equals(method)) {
                int roleId = FamilyApi.parseInt(form.get("roleId"));
                if (freeRoles(room).stream().noneMatch(r -> ((JSONObject) r).getIntValue("roleId") == roleId)) {
                    return ApiServer.error(1, "该角色已被选择");
                }
                JSONObject taken = room.getJSONObject("rolePlayRoles");
                if (taken == null) {
                    taken = new JSONObject();
                    room.put("rolePlayRoles", taken);
                }
                taken.put(String.valueOf(roleId), uid);
            }
            waiting.add(uid);
            JSONObject state = new JSONObject();
            state.put("waitNumber", waiting.size());
            return ApiServer.ok(state);
        }
    }

    /** The role-play dating's roles no one in the room has chosen (the room's rolePlayRoles: role id to uid). */
    private JSONArray freeRoles(JSONObject room) {
        JSONObject taken = room.getJSONObject("rolePlayRoles");
        JSONArray free = new JSONArray();
        for (Object r : store.list("anonRoles")) {
            if (taken == null || !taken.containsKey(((JSONObject) r).getString("roleId"))) {
                free.add(r);
            }
        }
        return free;
    }

    /** The preset roles; an upload names a preset role (roleId) or a new one (roleId 0, its nickname), and an image. */
    private JSONObject role(String method, Map<String, String> form, int uid) {
        JSONArray roles = store.list("anonRoles");
        if ("chatroom.blinddate.role.play.role.list".equals(method)) {
            return ApiServer.ok(roles);
        }
        String img = form.getOrDefault("imgUrl", "");
        String nickname = form.getOrDefault("nickname", "");
        int roleId = FamilyApi.parseInt(form.get("roleId"));
        if (img.isEmpty() || nickname.isEmpty()) {
            return ApiServer.error(1, "请上传图片并选择角色");
        }
        if (roleId > 0 && roles.stream().noneMatch(r -> ((JSONObject) r).getIntValue("roleId") == roleId)) {
            return ApiServer.error(1, "角色不存在");
        }
        JSONObject upload = new JSONObject();
        upload.put("uid", uid);
        upload.put("roleId", roleId);
        upload.put("nickname", nickname);
        upload.put("sex", FamilyApi.parseInt(form.get("sex")));
        upload.put("imgUrl", img);
        store.list("anonRoleUploads").add(upload);
        return ApiServer.ok(null);
    }
}

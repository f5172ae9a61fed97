// Replacement for the app's API server, calls of the room member card and its pages: the room a member is in, the member's in-room profile, the room's online users and fans, user search, blocking, match chats, user states and the state pond, seat names, relations and order invitations, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers the calls of RoomUserInfoDialog and its helpers (ChatNavigationHelper, NameplateHelper,
 * BlacklistDialogHelper, ChatHelper2, ChooseStateDialog), RoomOnlineMemberActivity (OnlineMemberPresenter,
 * SearchPopWindow), RoomMicroNameSetDialog and InviteOrderDialog. Users are in the room their "roomId" names
 * (the master always); the room's fans are its followers ("follows").
 */
final class RoomCardApi {
    private final ApiStore store;

    RoomCardApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.online.room.get":
            case "playmates.room.userinfo.detail":
            case "chat.room.online.user.list":
            case "room.fans.rank.list":
            case "room.fans.batch.del":
            case "user.search":
            case "user.pull.black":
            case "user.match.chat":
            case "user.setstate.list":
            case "user.setstate.set":
            case "user.setstate.area.list":
            case "chat.room.micro.name.list":
            case "chat.room.micro.name.set":
            case "user.relation.rank.list":
            case "chatroom.order.invite":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "user.online.room.get": {
                    // the room the member is in now (none: no roomId), asked before the member card opens
                    JSONObject user = store.userByUid(toInt(form.get("uid")));
                    if (user == null) {
                        return ApiServer.error(404, "用户不存在");
                    }
                    JSONObject data = new JSONObject();
                    data.put("roomId", user.getString("roomId"));
                    return ApiServer.ok(data);
                }
                case "playmates.room.userinfo.detail":
                    return detail(form, uid);
                case "chat.room.online.user.list":
                    return page(onlineUsers(form.getOrDefault("room_id", "")), form);
                case "room.fans.rank.list":
                    return page(fans(form.getOrDefault("roomId", "")), form);
                case "room.fans.batch.del":
                    return removeFans(form, uid);
                case "user.search":
                    return search(form);
                case "user.pull.black": {
                    JSONObject user = store.userByUid(uid);
                    JSONArray black = array(user, "blacklist");
                    int target = toInt(form.get("black_uid"));
                    if (!black.contains(target)) {
                        black.add(target);
                    }
                    return ApiServer.ok(null);
                }
                case "user.match.chat": {
                    JSONObject friend = store.userByUid(toInt(form.get("friendUid")));
                    if (friend == null) {
                        return ApiServer.error(404, "用户不存在");
                    }
                    if (array(friend, "blacklist").contains(uid)) {
                        return ApiServer.error(45, "对方已将你拉黑");
                    }
                    return ApiServer.ok(null);
                }
                case "user.setstate.list": {
                    JSONObject data = new JSONObject();
                    JSONArray states = store.config().getJSONArray("userStates");
                    data.put("list", states == null ? new JSONArray() : states);
                    return ApiServer.ok(data);
                }
                case "user.setstate.set":
                    return setState(form, uid);
                case "user.setstate.area.list":
                    return ApiServer.ok(statePond(Math.max(1, toInt(form.getOrDefault("page", "1")))));
                case "chat.room.micro.name.list": {
                    JSONObject data = new JSONObject();
                    JSONArray names = store.config().getJSONArray("microNames");
                    data.put("list", names == null ? new JSONArray() : names);
                    return ApiServer.ok(data);
                }
                case "chat.room.micro.name.set": {
                    JSONObject room = room(form.getOrDefault("roomId", ""));
                    if (room == null) {
                        return ApiServer.error(404, "房间不存在");
                    }
                    if (room.getIntValue("masterUid") != uid) {
                        return ApiServer.error(403, "只有房主可以修改麦位称呼");
                    }
                    room.put("microName", form.get("name"));
                    return ApiServer.ok(null);
                }
                case "user.relation.rank.list": {
                    JSONObject user = store.userByUid(toInt(form.get("uid")));
                    JSONObject data = new JSONObject();
                    data.put("list", user == null ? new JSONArray() : array(user, "relations"));
                    return ApiServer.ok(data);
                }
                case "chatroom.order.invite": {
                    if (store.userByUid(toInt(form.get("uid"))) == null || room(form.getOrDefault("roomId", "")) == null) {
                        return ApiServer.error(404, "用户或房间不存在");
                    }
                    return ApiServer.ok(null);
                }
                default:
                    return ApiServer.error(404, "unknown method " + method);
            }
        }
    }

    /** The member's profile as the room card reads it, with whether the caller follows them. */
    private JSONObject detail(Map<String, String> form, int uid) {
        JSONObject user = store.userByUid(toInt(form.get("uid")));
        if (user == null) {
            return ApiServer.error(404, "用户不存在");
        }
        JSONObject data = store.publicUser(user);
        data.put("sex", user.getIntValue("sex"));
        data.put("followState", array(store.userByUid(uid), "followUids").contains(user.getIntValue("uid")) ? 1 : 0);
        if (toInt(form.get("mysteryManNo")) != 0) {
            data.put("nickname", "神秘人");
            data.put("headimgurl", "");
            data.put("city", "");
        }
        return ApiServer.ok(data);
    }

    private JSONArray onlineUsers(String roomId) {
        JSONObject room = room(roomId);
        JSONArray out = new JSONArray();
        for (Object o : store.users()) {
            JSONObject user = (JSONObject) o;
            boolean master = room != null && room.getIntValue("masterUid") == user.getIntValue("uid");
            if (master || roomId.equals(user.getString("roomId"))) {
                out.add(member(user, master ? 1 : 0));
            }
        }
        return out;
    }

    private JSONArray fans(String roomId) {
        JSONArray out = new JSONArray();
        for (Object o : store.list("follows")) {
            JSONObject follow = (JSONObject) o;
            if (roomId.equals(follow.getString("roomId"))) {
                JSONObject user = store.userByUid(follow.getIntValue("uid"));
                if (user != null) {
                    out.add(member(user, 0));
                }
            }
        }
        return out;
    }

    /** Only the room's master removes fans: their follows of the room go. */
    private JSONObject removeFans(Map<String, String> form, int uid) {
        String roomId = form.getOrDefault("roomId", "");
        JSONObject room = room(roomId);
        if (room == null || room.getIntValue("masterUid") != uid) {
            return ApiServer.error(403, "没有权限");
        }
        java.util.Set<String> uids = new java.util.HashSet<>(java.util.Arrays.asList(form.getOrDefault("uids", "").split(",")));
        store.list("follows").removeIf(o -> roomId.equals(((JSONObject) o).getString("roomId"))
                && uids.contains(((JSONObject) o).getString("uid")));
        return ApiServer.ok(null);
    }

    /** A page of members: after the row whose extra is given (extra = position + 1), or from offset. */
    private static JSONObject page(JSONArray all, Map<String, String> form) {
        int size = Math.max(1, toInt(form.getOrDefault("pageSize", "20")));
        int from = form.containsKey("offset") ? toInt(form.get("offset")) : toInt(form.getOrDefault("extra", "0"));
        JSONArray list = new JSONArray();
        for (int i = Math.max(0, from); i < all.size() && list.size() < size; i++) {
            JSONObject member = all.getJSONObject(i);
            member.put("extra", i + 1);
            member.put("sort", all.size() - i);
            list.add(member);
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        data.put("total", all.size());
        return ApiServer.ok(data);
    }

    private JSONObject search(Map<String, String> form) {
        String keyword = form.getOrDefault("keyword", "").trim();
        String roomId = form.getOrDefault("roomId", "");
        String type = form.getOrDefault("type", "1");
        JSONArray pool = "3".equals(type) ? fans(roomId) : "4".equals(type) ? onlineUsers(roomId) : null;
        JSONArray list = new JSONArray();
        for (Object o : pool != null ? pool : store.users()) {
            JSONObject user = (JSONObject) o;
            String nickname = user.getString("nickname");
            if (keyword.equals(user.getString("uid")) || (nickname != null && nickname.contains(keyword))) {
                JSONObject out = new JSONObject();
                out.put("uid", user.getString("uid"));
                out.put("nickname", nickname);
                out.put("sex", user.getIntValue("sex"));
                out.put("headImgIconUrl", user.containsKey("headImgIconUrl") ? user.getString("headImgIconUrl") : user.getString("headimgurl"));
                out.put("city", user.getString("city"));
                out.put("master", user.getIntValue("is_master"));
                list.add(out);
            }
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        return ApiServer.ok(data);
    }

    private JSONObject setState(Map<String, String> form, int uid) {
        int stateId = toInt(form.get("stateId"));
        JSONArray states = store.config().getJSONArray("userStates");
        JSONObject chosen = null;
        for (int i = 0; states != null && i < states.size(); i++) {
            if (states.getJSONObject(i).getIntValue("stateId") == stateId) {
                chosen = states.getJSONObject(i);
            }
        }
        if (chosen == null) {
            return ApiServer.error(404, "状态不存在");
        }
        JSONObject user = store.userByUid(uid);
        user.put("stateId", stateId);
        user.put("stateName", chosen.getString("stateName"));
        user.put("stateImgUrl", chosen.getString("stateImgUrl"));
        user.put("stateTips", chosen.getString("stateTips"));
        user.put("stateValidHours", Math.max(1, toInt(form.getOrDefault("validTime", "24"))));
        user.put("stateTime", System.currentTimeMillis());
        return ApiServer.ok(null);
    }

    /** The state pond (the forum's user-state corner): the users who set a state, 20 a page. */
    private JSONArray statePond(int page) {
        JSONArray users = store.users();
        JSONArray out = new JSONArray();
        int skip = (page - 1) * 20;
        for (int i = 0; i < users.size() && out.size() < 20; i++) {
            JSONObject user = users.getJSONObject(i);
            String stateName = user.getString("stateName");
            if (stateName == null || stateName.isEmpty() || skip-- > 0) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("uid", user.getString("uid"));
            item.put("nickname", user.getString("nickname"));
            item.put("headImgUrl", user.getString("headimgurl"));
            item.put("stateName", stateName);
            item.put("stateImgUrl", user.getString("stateImgUrl"));
            out.add(item);
        }
        return out;
    }

    private static JSONObject member(JSONObject user, int master) {
        JSONObject member = new JSONObject();
        member.put("uid", user.getIntValue("uid"));
        member.put("nickname", user.getString("nickname"));
        member.put("headImgIconUrl", user.getString("headimgurl"));
        member.put("sex", user.getIntValue("sex"));
        member.put("city", user.getString("city"));
        member.put("nobleLevel", user.getIntValue("nobleLevel"));
        member.put("is_master", master);
        member.put("is_speak", 1);
        return member;
    }

    private JSONObject room(String roomId) {
        for (Object o : store.list("rooms")) {
            if (roomId.equals(((JSONObject) o).getString("roomId"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONArray array(JSONObject owner, String key) {
        if (owner == null) {
            return new JSONArray();
        }
        JSONArray array = owner.getJSONArray(key);
        if (array == null) {
            array = new JSONArray();
            owner.put(key, array);
        }
        return array;
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

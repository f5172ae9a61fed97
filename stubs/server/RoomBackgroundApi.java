// Replacement for the app's API server, a room's background page (room pages part): the system backgrounds (the
// seed's roomSystemSkins), the room skins to buy (roomSkinShop, paid from the user's treasure) and the room's own
// backgrounds (roomOwnBgs: uploaded pictures and bought skins); one of them set is the room's bgId/bgUrl. Also the
// noble privilege check the page asks (a privilege's minimum noble level, the seed's privilegeLevels).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the room background page. */
final class RoomBackgroundApi {
    private static final int PAGE_SIZE = 12;
    private final ApiStore store;

    RoomBackgroundApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.skin.list":
            case "chat.room.skin.set":
            case "chat.room.skin.shop.list":
            case "chat.room.skin.use":
            case "chat.room.skin.buy":
            case "chat.room.bg.list":
            case "chat.room.bg.add":
            case "chat.room.bg.set":
            case "chat.room.bg.delete":
            case "user.has.the.privilege":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if (method.equals("user.has.the.privilege")) {
                return hasPrivilege(uid, form.get("privilegeId"));
            }
            String roomId = form.getOrDefault("room_id", "");
            JSONObject room = find(store.list("rooms"), "roomId", roomId);
            if (room == null) {
                return ApiServer.error(ApiServer.ERR_ROOM, "房间不存在");
            }
            int page = Math.max(1, FamilyApi.parseInt(form.getOrDefault("page", "1")));
            switch (method) {
                case "chat.room.skin.list":
                    return ApiServer.ok(page(systemSkins(room), page));
                case "chat.room.skin.shop.list":
                    return ApiServer.ok(page(shopSkins(roomId), page));
                case "chat.room.bg.list":
                    return ApiServer.ok(ownBgs(roomId));
                default:
                    break;
            }
            if (room.getIntValue("masterUid") != uid) {
                return ApiServer.error(1, "只有房主才能设置房间背景");
            }
            int skinId = FamilyApi.parseInt(form.get("skinId"));
            switch (method) {
                case "chat.room.skin.set":
                    return setBg(room, find(store.list("roomSystemSkins"), skinId));
                case "chat.room.skin.buy":
                    return buy(uid, roomId, find(store.list("roomSkinShop"), skinId));
                case "chat.room.skin.use": {
                    JSONObject own = find(ownBgs(roomId), skinId);
                    if (own == null) {
                        JSONObject data = new JSONObject();
                        data.put("showDialogType", 0);
                        data.put("nobleLevel", 0);
                        JSONObject error = ApiServer.error(1, "请先购买该皮肤");
                        error.put("data", data);
                        return error;
                    }
                    return setBg(room, own);
                }
                case "chat.room.bg.set":
                    return setBg(room, find(ownBgs(roomId), FamilyApi.parseInt(form.get("bgId"))));
                case "chat.room.bg.add": {
                    String url = form.get("bgUrl");
                    if (url == null || url.isEmpty()) {
                        return ApiServer.error(1, "图片上传失败");
                    }
                    JSONObject bg = new JSONObject();
                    bg.put("roomId", roomId);
                    bg.put("skinId", nextId());
                    bg.put("bgUrl", url);
                    bg.put("skinName", "自定义背景");
                    bg.put("dynamic", FamilyApi.parseInt(form.get("dynamic")));
                    bg.put("status", 1);
                    store.list("roomOwnBgs").add(bg);
                    return ApiServer.ok(null);
                }
                default: { // chat.room.bg.delete
                    JSONObject own = find(ownBgs(roomId), FamilyApi.parseInt(form.get("bgId")));
                    if (own == null) {
                        return ApiServer.error(1, "背景不存在");
                    }
                    store.list("roomOwnBgs").remove(own);
                    return ApiServer.ok(null);
                }
            }
        }
    }

    private JSONObject hasPrivilege(int uid, String privilegeId) {
        int need = 0;
        for (Object o : store.list("privilegeLevels")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("privilegeId").equals(privilegeId)) {
                need = row.getIntValue("minLevel");
            }
        }
        JSONObject data = new JSONObject();
        data.put("needLevel", need);
        data.put("meet", store.userByUid(uid).getIntValue("nobleLevel") >= need);
        return ApiServer.ok(data);
    }

    private JSONArray systemSkins(JSONObject room) {
        JSONArray out = new JSONArray();
        for (Object o : store.list("roomSystemSkins")) {
            JSONObject skin = (JSONObject) ((JSONObject) o).clone();
            skin.put("state", skin.getIntValue("skinId") == room.getIntValue("bgId") ? 1 : 0);
            out.add(skin);
        }
        return out;
    }

    private JSONArray shopSkins(String roomId) {
        JSONArray own = ownBgs(roomId);
        JSONArray out = new JSONArray();
        for (Object o : store.list("roomSkinShop")) {
            JSONObject skin = (JSONObject) ((JSONObject) o).clone();
            skin.put("needBuy", find(own, skin.getIntValue("skinId")) == null ? 1 : 0);
            out.add(skin);
        }
        return out;
    }

    private JSONArray ownBgs(String roomId) {
        JSONArray out = new JSONArray();
        for (Object o : store.list("roomOwnBgs")) {
            if (((JSONObject) o).getString("roomId").equals(roomId)) {
                out.add(o);
            }
        }
        return out;
    }

    private JSONObject buy(int uid, String roomId, JSONObject skin) {
        if (skin == null) {
            return ApiServer.error(1, "皮肤不存在");
        }
        if (find(ownBgs(roomId), skin.getIntValue("skinId")) != null) {
            return ApiServer.error(1, "已拥有该皮肤");
        }
        JSONObject user = store.userByUid(uid);
        int price = skin.getIntValue("price");
        if (user.getIntValue("treasure") < price) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        user.put("treasure", user.getIntValue("treasure") - price);
        JSONObject bg = new JSONObject();
        bg.put("roomId", roomId);
        bg.put("skinId", skin.getIntValue("skinId"));
        bg.put("bgUrl", skin.getString("bgUrl"));
        bg.put("skinName", skin.getString("skinName"));
        bg.put("dynamic", 1);
        bg.put("status", 1);
        store.list("roomOwnBgs").add(bg);
        return ApiServer.ok(null);
    }

    private JSONObject setBg(JSONObject room, JSONObject bg) {
        if (bg == null) {
            return ApiServer.error(1, "背景不存在");
        }
        room.put("bgId", bg.getIntValue("skinId"));
        room.put("bgUrl", bg.getString("bgUrl"));
        return ApiServer.ok(null);
    }

    private int nextId() {
        int max = 9000;
        for (Object o : store.list("roomOwnBgs")) {
            max = Math.max(max, ((JSONObject) o).getIntValue("skinId"));
        }
        return max + 1;
    }

    private static JSONObject find(JSONArray rows, String key, String value) {
        for (Object o : rows) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject find(JSONArray rows, int skinId) {
        for (Object o : rows) {
            if (((JSONObject) o).getIntValue("skinId") == skinId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONArray page(JSONArray rows, int page) {
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < rows.size() && i < page * PAGE_SIZE; i++) {
            out.add(rows.get(i));
        }
        return out;
    }
}

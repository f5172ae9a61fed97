// Replacement for the app's API server, calls of the room pages part: a room's parking lot (its level, spaces, cars
// parked and moved, spaces blocked, its switches), the game ranks and the user's prayer draws, over ApiStore's rooms,
// users and the seed's parkingLots, gameRanks and prayerRecords; the songs a user uploaded (userUploadMusics), which
// my playlist lists and searches; the user's intimate wishes (intimateWishRecords).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the room parking lot, game rank and prayer record pages. */
final class RoomPagesApi2 {
    private static final int PAGE = 20;

    private final ApiStore store;

    RoomPagesApi2(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.parking.lot.info":
            case "chat.room.parking.move.car":
            case "chat.room.parking.space.switch":
            case "chat.room.parking.lot.setting.info":
            case "chat.room.parking.lot.setting":
            case "chat.room.game.rank":
            case "wish.sign.draw.record":
            case "room.recharge.coin.info":
            case "room.recharge.banner.list":
            case "chatroom.user.upload.music.list":
            case "relation.pray.record":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.getOrDefault("roomId", form.getOrDefault("room_id", ""));
            switch (method) {
                case "chat.room.parking.lot.info":
                case "chat.room.parking.move.car":
                case "chat.room.parking.space.switch":
                case "chat.room.parking.lot.setting.info":
                case "chat.room.parking.lot.setting":
                    return parking(method, roomId, form, uid);
                case "chat.room.game.rank":
                    return ApiServer.ok(gameRank(form.getOrDefault("gameId", "")));
                case "wish.sign.draw.record":
                    return ApiServer.ok(prayerRecords("prayerRecords", uid, Integer.parseInt(form.getOrDefault("page", "1"))));
                case "relation.pray.record":
                    return ApiServer.ok(prayerRecords("intimateWishRecords", uid, Integer.parseInt(form.getOrDefault("page", "1"))));
                case "room.recharge.coin.info":
                    return ApiServer.ok(rechargeInfo(uid));
                case "room.recharge.banner.list":
                    return ApiServer.ok(store.list("roomRechargeBanners"));
                case "chatroom.user.upload.music.list":
                    return ApiServer.ok(uploadedSongs(uid, form.getOrDefault("key", "").trim(),
                            Integer.parseInt(form.getOrDefault("page", "1"))));
                default:
                    return ApiServer.error(404, "unknown " + method);
            }
        }
    }

    private JSONObject parking(String method, String roomId, Map<String, String> form, int uid) {
        JSONObject lot = byKey(store.list("parkingLots"), "roomId", roomId);
        if (lot == null) {
            return ApiServer.error(1, "房间未开通停车场");
        }
        boolean manager = isManager(roomId, uid);
        switch (method) {
            case "chat.room.parking.lot.info":
                return ApiServer.ok(lotInfo(lot));
            case "chat.room.parking.lot.setting.info": {
                JSONObject data = new JSONObject();
                data.put("showParkingLot", lot.getIntValue("showParkingLot"));
                data.put("openParkingLot", lot.getIntValue("openParkingLot"));
                return ApiServer.ok(data);
            }
            case "chat.room.parking.lot.setting":
                if (!manager) {
                    return ApiServer.error(1, "只有房主和管理员可以操作");
                }
                for (String key : new String[]{"showParkingLot", "openParkingLot"}) {
                    if (form.containsKey(key)) {
                        lot.put(key, Integer.parseInt(form.get(key)));
                    }
                }
                return ApiServer.ok(new JSONObject());
            default:
                break;
        }
        JSONObject space = byKey(lot.getJSONArray("spaces"), "spaceId", form.getOrDefault("spaceId", ""));
        if (space == null || space.getIntValue("canUse") == 0) {
            return ApiServer.error(1, "升级停车场可以解锁");
        }
        if ("chat.room.parking.space.switch".equals(method)) {
            if (!manager) {
                return ApiServer.error(1, "只有房主和管理员可以操作");
            }
            int state = Integer.parseInt(form.getOrDefault("state", "0"));
            space.put("state", state);
            if (state == 1) {
                space.remove("uid");
            }
            return ApiServer.ok(new JSONObject());
        }
        // move.car: type 1 parks the user's car on a free space, 0 moves the car on it away
        if ("1".equals(form.get("type"))) {
            if (lot.getIntValue("openParkingLot") == 0) {
                return ApiServer.error(1, "停车场未开放");
            }
            if (space.getIntValue("state") != 0 || space.containsKey("uid")) {
                return ApiServer.error(1, "当前车位已被占用");
            }
            JSONArray spaces = lot.getJSONArray("spaces");
            for (int i = 0; i < spaces.size(); i++) {
                if (spaces.getJSONObject(i).getIntValue("uid") == uid) {
                    spaces.getJSONObject(i).remove("uid");
                }
            }
            space.put("uid", uid);
            lot.put("curExp", lot.getIntValue("curExp") + 10);
        } else {
            if (!space.containsKey("uid")) {
                return ApiServer.error(1, "车位上没有车");
            }
            if (space.getIntValue("uid") != uid && !manager) {
                return ApiServer.error(1, "只能移开自己的座驾");
            }
            space.remove("uid");
        }
        return ApiServer.ok(new JSONObject());
    }

    private JSONObject lotInfo(JSONObject lot) {
        JSONObject data = new JSONObject();
        data.put("parkingLotBgUrl", lot.getString("parkingLotBgUrl"));
        data.put("level", lot.getIntValue("level"));
        data.put("curExp", lot.getIntValue("curExp"));
        data.put("nextExp", lot.getIntValue("nextExp"));
        data.put("diffExp", Math.max(0, lot.getIntValue("nextExp") - lot.getIntValue("curExp")));
        JSONArray spaces = new JSONArray();
        int free = 0;
        for (Object o : lot.getJSONArray("spaces")) {
            JSONObject space = (JSONObject) o;
            JSONObject row = new JSONObject();
            row.put("spaceId", space.getIntValue("spaceId"));
            row.put("canUse", space.getIntValue("canUse"));
            row.put("state", space.getIntValue("state"));
            JSONObject owner = space.containsKey("uid") ? store.userByUid(space.getIntValue("uid")) : null;
            if (owner != null) {
                row.put("uid", String.valueOf(owner.getIntValue("uid")));
                row.put("nickname", owner.getString("nickname"));
                row.put("carImg", owner.getString("headimgurl"));
            } else if (space.getIntValue("canUse") == 1 && space.getIntValue("state") == 0) {
                free++;
            }
            spaces.add(row);
        }
        data.put("parkingSpaceNum", spaces.size());
        data.put("freeSparkingSpaceNum", free);
        data.put("spaceList", spaces);
        return data;
    }

    /** The players of a game (the seed's gameRanks), highest score first, numbered from 1. */
    private JSONArray gameRank(String gameId) {
        java.util.List<JSONObject> scores = new java.util.ArrayList<>();
        for (Object o : store.list("gameRanks")) {
            if (gameId.equals(((JSONObject) o).getString("gameId"))) {
                scores.add((JSONObject) o);
            }
        }
        scores.sort((a, b) -> Long.compare(b.getLongValue("score"), a.getLongValue("score")));
        JSONArray out = new JSONArray();
        for (JSONObject score : scores) {
            JSONObject user = store.userByUid(score.getIntValue("uid"));
            if (user == null) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("uid", user.getIntValue("uid"));
            row.put("nickname", user.getString("nickname"));
            row.put("headimgurl", user.getString("headimgurl"));
            row.put("sex", user.getIntValue("sex"));
            row.put("treasure", score.getLongValue("score"));
            row.put("bean_amt", String.valueOf(score.getLongValue("score")));
            row.put("rank", out.size() + 1);
            out.add(row);
        }
        return out;
    }

    /** The user's prayer draws (or intimate wishes), newest first, PAGE a page from page 1. */
    private JSONArray prayerRecords(String key, int uid, int page) {
        java.util.List<JSONObject> mine = new java.util.ArrayList<>();
        for (Object o : store.list(key)) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                mine.add((JSONObject) o);
            }
        }
        mine.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < mine.size() && i < page * PAGE; i++) {
            JSONObject row = (JSONObject) mine.get(i).clone();
            row.remove("uid");
            out.add(row);
        }
        return out;
    }

    /** The songs the user uploaded whose name or singer holds the key (all for none), PAGE a page from page 1. */
    private JSONArray uploadedSongs(int uid, String key, int page) {
        java.util.List<JSONObject> mine = new java.util.ArrayList<>();
        for (Object o : store.list("userUploadMusics")) {
            JSONObject song = (JSONObject) o;
            if (song.getIntValue("uid") == uid && (key.isEmpty() || song.getString("name").contains(key)
                    || song.getString("singer").contains(key))) {
                mine.add(song);
            }
        }
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < mine.size() && i < page * PAGE; i++) {
            out.add(mine.get(i));
        }
        return out;
    }

    private boolean isManager(String roomId, int uid) {
        JSONObject room = byKey(store.list("rooms"), "roomId", roomId);
        JSONObject roles = room == null ? null : room.getJSONObject("admins");
        return room != null && (room.getIntValue("masterUid") == uid
                || roles != null && roles.getIntValue(String.valueOf(uid)) > 0);
    }

    private static JSONObject byKey(JSONArray list, String key, String value) {
        if (list == null) {
            return null;
        }
        for (Object o : list) {
            if (o instanceof JSONObject && value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The room recharge page: the user's balance (his treasure) and the packages to recharge, cheapest first. */
    private JSONObject rechargeInfo(int uid) {
        JSONObject user = store.userByUid(uid);
        int beans = user == null ? 0 : user.getIntValue("treasure");
        JSONArray shops = new JSONArray();
        shops.addAll(store.list("roomRechargeShops"));
        shops.sort((a, b) -> Integer.compare(((JSONObject) a).getIntValue("fee"), ((JSONObject) b).getIntValue("fee")));
        JSONObject data = new JSONObject();
        data.put("availableBean", beans);
        data.put("treasure", String.valueOf(beans));
        data.put("shops", shops);
        return data;
    }
}

// Replacement for the app's API server, calls of the CP and room tabs' lists: rooms by tag, the dating show, the singers' and playmates' rooms, the user's fan clubs and named rooms, voice match card packs, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the calls of the room tab's lists and the CP page's packs; all work is done under the store's lock. */
final class CpRoomsApi {
    /** Rooms a page of the lists holds. */
    static final int PAGE_SIZE = 20;
    /** Answer when a room can't be opened before the user passes the identity check. */
    static final int ERR_NEED_AUTH = 4002;

    private final ApiStore store;

    CpRoomsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chatroom.tag.list":
            case "cpdd.dating.show.room.info":
            case "playmate.tab.info":
            case "playmate.chatroom.create":
            case "room.fans.join.room.list":
            case "chat.room.singer.list":
            case "my.naming.room.list":
            case "voice.match.card.package.get":
            case "voice.match.card.package.buy":
            case "chat.room.follow.list":
            case "chat.room.gift.rank":
            case "chat.room.follow":
            case "chat.room.create":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "chatroom.tag.list":
                    return ApiServer.ok(tagList(form));
                case "cpdd.dating.show.room.info":
                    return ApiServer.ok(datingShow(Math.max(1, parseInt(form.get("page")))));
                case "playmate.tab.info":
                    return ApiServer.ok(playmateTab(uid));
                case "playmate.chatroom.create":
                    return openOwnRoom(uid);
                case "room.fans.join.room.list":
                    return ApiServer.ok(fanClubs());
                case "chat.room.singer.list":
                    return ApiServer.ok(roomPage(byTag("music"), Math.max(1, parseInt(form.get("page")))));
                case "my.naming.room.list":
                    return ApiServer.ok(namedRooms(uid, Math.max(1, parseInt(form.get("page")))));
                case "voice.match.card.package.get":
                    return ApiServer.ok(packs());
                case "chat.room.follow.list":
                    return ApiServer.ok(followList(uid, Math.max(1, parseInt(form.get("page")))));
                case "chat.room.gift.rank":
                    return ApiServer.ok(giftRank());
                case "chat.room.follow":
                    store.setFollow(uid, parseInt(form.get("room_id")), !"-1".equals(form.get("state")));
                    return ApiServer.ok(null);
                case "chat.room.create":
                    return ApiServer.ok(createRoom(uid, parseInt(form.get("roomType"))));
                default:
                    return buyPack(uid, form.getOrDefault("packageId", ""));
            }
        }
    }

    /**
     * The rooms of a tag (1 recommended and -1 hot: all), in the app's room list form. A refresh
     * ("down") answers the whole list; loading more ("up") answers nothing more.
     */
    private JSONObject tagList(Map<String, String> form) {
        JSONObject data = new JSONObject();
        JSONArray list = new JSONArray();
        if (!"up".equals(form.get("op"))) {
            int tagId = parseInt(form.get("tagId"));
            for (Object o : store.rooms(0)) {
                JSONObject r = (JSONObject) o;
                if (tagId == 1 || tagId <= 0 || tagId == tagIdOf(r.getString("tag"))) {
                    list.add(listRoom(r));
                }
            }
        }
        data.put("roomList", list);
        return data;
    }

    private static int tagIdOf(String tag) {
        if ("chat".equals(tag)) {
            return 4;
        }
        if ("game".equals(tag)) {
            return 5;
        }
        if ("music".equals(tag)) {
            return 6;
        }
        return 0;
    }

    /** A room as the lists show it: id, name, cover (the master's avatar), followers and master. */
    private JSONObject listRoom(JSONObject r) {
        JSONObject out = new JSONObject();
        out.put("roomId", r.getString("roomId"));
        out.put("roomName", r.getString("roomName"));
        out.put("roomType", r.getIntValue("roomType"));
        out.put("fansNum", r.getIntValue("onlineNum"));
        JSONObject master = store.userByUid(r.getIntValue("masterUid"));
        String head = master == null ? "" : master.getString("headimgurl");
        out.put("roomImg", head);
        out.put("commonCoverUrl", head);
        out.put("masterNickname", r.getString("masterNickname"));
        return out;
    }

    private JSONArray byTag(String tag) {
        JSONArray out = new JSONArray();
        for (Object o : store.rooms(0)) {
            JSONObject r = (JSONObject) o;
            if (tag.equals(r.getString("tag"))) {
                out.add(listRoom(r));
            }
        }
        return out;
    }

    private static JSONObject roomPage(JSONArray rooms, int page) {
        int from = Math.min((page - 1) * PAGE_SIZE, rooms.size());
        JSONObject data = new JSONObject();
        data.put("roomList", new JSONArray(rooms.subList(from, Math.min(from + PAGE_SIZE, rooms.size()))));
        return data;
    }

    /** The dating show: a page of rooms by online count, the busiest of all on top. */
    private JSONObject datingShow(int page) {
        JSONArray all = store.rooms(0);
        JSONArray infos = new JSONArray();
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        for (int i = from; i < Math.min(from + PAGE_SIZE, all.size()); i++) {
            infos.add(showRoom(all.getJSONObject(i)));
        }
        JSONObject data = new JSONObject();
        data.put("roomInfos", infos);
        data.put("topRoomInfo", all.isEmpty() ? null : showRoom(all.getJSONObject(0)));
        return data;
    }

    private JSONObject showRoom(JSONObject r) {
        JSONObject out = new JSONObject();
        JSONObject master = store.userByUid(r.getIntValue("masterUid"));
        out.put("roomId", r.getString("roomId"));
        out.put("roomName", r.getString("roomName"));
        out.put("memberOnline", r.getIntValue("onlineNum"));
        out.put("headimgurl", master == null ? "" : master.getString("headimgurl"));
        out.put("coverImg", master == null ? "" : master.getString("headimgurl"));
        out.put("type", r.getIntValue("roomType"));
        return out;
    }

    /** The user's own room: the one they master, else a new one named after them. */
    private JSONObject createRoom(int uid, int roomType) {
        JSONObject own = ownRoom(uid);
        if (own == null) {
            JSONObject user = store.userByUid(uid);
            String name = (user == null ? "" : user.getString("nickname")) + "的房间";
            store.createRoom(uid, roomType, name);
            own = ownRoom(uid);
        }
        return listRoom(own);
    }

    /** The playmate tab's head: the user's own room (when they master one) and the skill labels (the rooms' tags). */
    private JSONObject playmateTab(int uid) {
        JSONObject data = new JSONObject();
        JSONObject own = ownRoom(uid);
        data.put("isGreatCultivation", own == null ? 0 : 1);
        data.put("state", 0);
        data.put("roomId", own == null ? "" : own.getString("roomId"));
        data.put("greatExp", 0);
        data.put("isComplete", own == null ? 0 : 1);
        JSONArray skills = new JSONArray();
        for (Object o : store.rooms(0)) {
            String tag = ((JSONObject) o).getString("tag");
            if (tag != null && !tag.isEmpty() && !skills.contains(tag)) {
                skills.add(tag);
            }
        }
        data.put("skillNames", skills);
        return data;
    }

    private JSONObject ownRoom(int uid) {
        for (Object o : store.rooms(0)) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("masterUid") == uid) {
                return r;
            }
        }
        return null;
    }

    /** Opens the user's own room: its id, or, for a user who masters none, the identity check first. */
    private JSONObject openOwnRoom(int uid) {
        JSONObject own = ownRoom(uid);
        if (own == null) {
            return ApiServer.error(ERR_NEED_AUTH, "开房需要先完成实名认证");
        }
        return ApiServer.ok(own.getString("roomId"));
    }

    /** The fan clubs the user joined: the store keeps no fan clubs, so none. */
    private static JSONObject fanClubs() {
        JSONObject data = new JSONObject();
        data.put("roomNum", 0);
        data.put("roomInfos", new JSONArray());
        data.put("expiredRoomInfos", new JSONArray());
        return data;
    }

    /** The rooms the user masters (their named rooms), a page at a time. */
    private JSONObject namedRooms(int uid, int page) {
        JSONArray mine = new JSONArray();
        for (Object o : store.rooms(0)) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("masterUid") == uid) {
                mine.add(listRoom(r));
            }
        }
        int from = Math.min((page - 1) * PAGE_SIZE, mine.size());
        JSONObject data = new JSONObject();
        data.put("roomInfos", new JSONArray(mine.subList(from, Math.min(from + PAGE_SIZE, mine.size()))));
        data.put("roomNum", mine.size());
        return data;
    }

    /**
     * The followed rooms tab: a page of the rooms the user follows, the user's own room (with its
     * followers), and how many followed rooms have people in them now.
     */
    private JSONObject followList(int uid, int page) {
        JSONArray followed = new JSONArray();
        int live = 0;
        for (Object o : store.rooms(uid)) {
            JSONObject r = (JSONObject) o;
            followed.add(listRoom(r));
            if (r.getIntValue("onlineNum") > 0) {
                live++;
            }
        }
        int from = Math.min((page - 1) * PAGE_SIZE, followed.size());
        JSONObject data = new JSONObject();
        data.put("follows", new JSONArray(followed.subList(from, Math.min(from + PAGE_SIZE, followed.size()))));
        JSONObject own = ownRoom(uid);
        data.put("myRoom", own == null ? null : listRoom(own));
        data.put("liveCnt", live);
        data.put("fansNum", own == null ? 0 : store.followers(own.getIntValue("roomId")));
        return data;
    }

    /**
     * The rooms' real-time rank: rooms by the charm their masters earned from gifts (the star), and
     * the seconds until the rank turns over at the next full hour.
     */
    private JSONObject giftRank() {
        JSONArray ranked = new JSONArray();
        for (Object o : store.rooms(0)) {
            JSONObject r = (JSONObject) o;
            JSONObject master = store.userByUid(r.getIntValue("masterUid"));
            JSONObject row = new JSONObject();
            row.put("roomId", r.getIntValue("roomId"));
            row.put("roomName", r.getString("roomName"));
            row.put("roomImg", master == null ? "" : master.getString("headimgurl"));
            row.put("star", master == null ? 0 : master.getIntValue("charm"));
            ranked.add(row);
        }
        ranked.sort((a, b) -> ((JSONObject) b).getIntValue("star") - ((JSONObject) a).getIntValue("star"));
        JSONObject data = new JSONObject();
        data.put("rankList", ranked);
        long now = System.currentTimeMillis();
        data.put("leftTime", (int) ((3600_000L - now % 3600_000L) / 1000L));
        return data;
    }

    /** The card packs on sale: the config's voiceMatchPackages (id, name, price, cards). */
    private JSONArray packs() {
        JSONArray packs = store.config().getJSONArray("voiceMatchPackages");
        return packs == null ? new JSONArray() : packs;
    }

    /** Buys a pack with the user's treasure: its cards are added to the user's voice match cards. */
    private JSONObject buyPack(int uid, String packageId) {
        JSONObject pack = null;
        for (Object o : packs()) {
            if (packageId.equals(((JSONObject) o).getString("id"))) {
                pack = (JSONObject) o;
            }
        }
        if (pack == null) {
            return ApiServer.error(ApiServer.ERR_METHOD, "礼包不存在");
        }
        JSONObject user = store.userByUid(uid);
        int price = pack.getIntValue("price");
        if (user.getIntValue("treasure") < price) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        user.put("treasure", user.getIntValue("treasure") - price);
        user.put("voiceMatchCards", user.getIntValue("voiceMatchCards") + pack.getIntValue("cards"));
        JSONObject data = new JSONObject();
        data.put("cardCnt", user.getIntValue("voiceMatchCards"));
        data.put("treasure", user.getIntValue("treasure"));
        return ApiServer.ok(data);
    }

    private static int parseInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

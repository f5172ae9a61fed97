// Replacement for the app's API server, calls of the room pages: notice, admins, online users, a room picked for the user, search words, a room's family, the room modules and game kinds, over ApiStore's rooms, users and lists.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the room notice, admin, add-admin, search and room-family pages and RoomMessageRequest. */
final class RoomPagesApi {
    private static final int PAGE = 20;

    private final ApiStore store;

    RoomPagesApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chat.room.update.notice":
            case "chat.room.admin.list":
            case "chat.room.admin.set":
            case "chat.room.admin.remove":
            case "chat.room.admin.remove.tips":
            case "chat.room.online.user.list":
            case "chat.room.match":
            case "chat.room.search.page.info":
            case "family.room.get":
            case "chatroom.module.info":
            case "chat.room.game.type":
            case "userinfo.card.setting.get":
            case "userinfo.card.setting":
            case "chatroom.welcome.config.get":
            case "chatroom.welcome.config.set":
            case "playmate.chatroom.introduce.setting":
            case "refine.treasure.reward.config":
            case "refine.treasure.champion.page":
            case "refine.treasure.task.receive":
            case "group.chat.fans.group.create":
            case "chatroom.sendorder.great.list":
            case "chatroom.order.boss.send.great.list":
            case "chatroom.sendorder.assign":
            case "chatroom.send.order.change.great":
            case "boss.send.order.not.assign.list":
            case "luck.draw.record":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.getOrDefault("room_id", form.getOrDefault("roomId", ""));
            switch (method) {
                case "chat.room.search.page.info":
                    return ApiServer.ok(searchPage());
                case "chat.room.match":
                    return match(form);
                case "chatroom.module.info":
                    return ApiServer.ok(store.list("roomModules"));
                case "chat.room.game.type": {
                    // A category's route names the chat's other user where it holds {friendUid}.
                    JSONArray categories = (JSONArray) JSON.parse(store.list("roomGameCategories").toJSONString());
                    for (int i = 0; i < categories.size(); i++) {
                        JSONObject category = categories.getJSONObject(i);
                        category.put("route", category.getString("route").replace("{friendUid}", form.getOrDefault("friendUid", "")));
                    }
                    return ApiServer.ok(categories);
                }
                case "userinfo.card.setting.get":
                case "userinfo.card.setting":
                    return ApiServer.ok(cardSet(store.userByUid(uid), form));
                case "refine.treasure.reward.config": {
                    JSONObject refine = refineConfig();
                    JSONObject data = new JSONObject();
                    data.put("mustRewardList", refine.getJSONArray("mustRewards"));
                    data.put("randomRewardList", refine.getJSONArray("randomRewards"));
                    return ApiServer.ok(data);
                }
                case "refine.treasure.champion.page":
                    return ApiServer.ok(championPage(store.userByUid(uid)));
                case "refine.treasure.task.receive":
                    return receiveRefineTask(store.userByUid(uid), form.getOrDefault("taskId", "0"));
                case "chatroom.order.boss.send.great.list": {
                    JSONArray greats = new JSONArray();
                    for (Object o : sendOrder(uid, "orderId", form.getOrDefault("orderId", "0")).getJSONArray("greatUids")) {
                        JSONObject user = store.userByUid((Integer) o);
                        if (user != null) {
                            greats.add(seatOf(user));
                        }
                    }
                    return ApiServer.ok(greats);
                }
                case "chatroom.sendorder.assign":
                case "chatroom.send.order.change.great": {
                    boolean assign = "chatroom.sendorder.assign".equals(method);
                    JSONObject order = assign ? sendOrder(uid, "orderId", form.getOrDefault("orderId", "0"))
                            : sendOrder(uid, "id", form.getOrDefault("orderSubId", "0"));
                    JSONArray greats = new JSONArray();
                    for (String target : form.getOrDefault(assign ? "uidList" : "greatUid", "").split(",")) {
                        if (!target.trim().isEmpty() && store.userByUid(Integer.parseInt(target.trim())) != null) {
                            greats.add(Integer.parseInt(target.trim()));
                        }
                    }
                    if (greats.isEmpty()) {
                        return ApiServer.error(ApiServer.ERR_ROOM, "用户不存在");
                    }
                    order.put("greatUids", greats);
                    return ApiServer.ok(null);
                }
                case "luck.draw.record":
                    return ApiServer.ok(luckDraws(uid, Integer.parseInt(form.getOrDefault("ld_id", "0"))));
                case "playmate.chatroom.introduce.setting":
                    store.userByUid(uid).put("introduce", form.getOrDefault("introduce", ""));
                    return ApiServer.ok(null);
                case "chatroom.welcome.config.get":
                case "chatroom.welcome.config.set":
                    return ApiServer.ok(welcome(store.userByUid(uid), form));
                default:
                    break;
            }
            JSONObject room = store.storedRoom(roomId);
            if (room == null) {
                return ApiServer.error(ApiServer.ERR_ROOM, "房间不存在");
            }
            switch (method) {
                case "chat.room.update.notice":
                    if (!isMaster(room, uid) && role(room, uid) == 0) {
                        return ApiServer.error(ApiServer.ERR_ROOM, "只有房主和管理员可以修改公告");
                    }
                    String notice = form.getOrDefault("room_notice", "");
                    if (notice.isEmpty() && form.containsKey("gp_id")) {
                        notice = sampleText(form.get("gp_id"));
                    }
                    room.put("notice", notice);
                    return ApiServer.ok(null);
                case "group.chat.fans.group.create": {
                    if (!isMaster(room, uid)) {
                        return ApiServer.error(ApiServer.ERR_ROOM, "只有房主可以建立粉丝群");
                    }
                    if (room.containsKey("fansGroup")) {
                        return ApiServer.error(ApiServer.ERR_ROOM, "本房间已有粉丝群");
                    }
                    JSONObject group = new JSONObject();
                    group.put("groupName", form.getOrDefault("groupName", ""));
                    group.put("headImgUrl", form.getOrDefault("headImgUrl", ""));
                    room.put("fansGroup", group);
                    return ApiServer.ok(group);
                }
                case "chatroom.sendorder.great.list": {
                    JSONArray greats = new JSONArray();
                    JSONArray seats = room.getJSONArray("seats");
                    for (Object o : seats == null ? new JSONArray() : seats) {
                        JSONObject user = store.userByUid(((JSONObject) o).getIntValue("uid"));
                        if (user != null && user.getIntValue("uid") != uid) {
                            JSONObject seat = seatOf(user);
                            seat.put("indexName", ((JSONObject) o).getString("indexName"));
                            greats.add(seat);
                        }
                    }
                    return ApiServer.ok(greats);
                }
                case "boss.send.order.not.assign.list": {
                    JSONArray open = new JSONArray();
                    for (Object o : store.list("sendOrders")) {
                        JSONObject order = (JSONObject) o;
                        if (order.getIntValue("bossUid") == uid && roomId.equals(order.getString("roomId"))
                                && (order.getJSONArray("greatUids") == null || order.getJSONArray("greatUids").isEmpty())) {
                            open.add(order);
                        }
                    }
                    return ApiServer.ok(open);
                }
                case "chat.room.admin.list":
                    return ApiServer.ok(admins(room));
                case "chat.room.admin.remove.tips": {
                    JSONObject tips = new JSONObject();
                    tips.put("tips", "");
                    return ApiServer.ok(tips);
                }
                case "chat.room.admin.set":
                case "chat.room.admin.remove": {
                    if (!isMaster(room, uid)) {
                        return ApiServer.error(ApiServer.ERR_ROOM, "只有房主可以设置管理员");
                    }
                    int target = Integer.parseInt(form.getOrDefault("uid", "0"));
                    if (store.userByUid(target) == null) {
                        return ApiServer.error(ApiServer.ERR_ROOM, "用户不存在");
                    }
                    int isMaster = "chat.room.admin.remove".equals(method) ? 0
                            : Integer.parseInt(form.getOrDefault("is_master", "2"));
                    setRole(room, target, isMaster);
                    return ApiServer.ok(null);
                }
                case "chat.room.online.user.list":
                    return ApiServer.ok(onlineUsers(room, Integer.parseInt(form.getOrDefault("cursor", "0"))));
                default:
                    JSONObject family = room.getJSONObject("family");
                    return family == null ? ApiServer.error(ApiServer.ERR_ROOM, "该房间暂无家族") : ApiServer.ok(family);
            }
        }
    }

    /** The text of the notice sample gp_id (the seed's roomNoticeSamples), empty when there is none. */
    private String sampleText(String gpId) {
        for (Object o : store.list("roomNoticeSamples")) {
            JSONObject sample = (JSONObject) o;
            if (gpId.equals(sample.getString("gp_id"))) {
                return sample.getString("gp_desc");
            }
        }
        return "";
    }

    private static final String[] CARD_KEYS = {"ktv", "game", "masterApprentice", "cpGame"};

    /** Which cards the user's room card shows (0 shows one), with the ones the request sends set first. */
    private static JSONObject cardSet(JSONObject user, Map<String, String> form) {
        JSONObject set = user.getJSONObject("roomCardSet");
        if (set == null) {
            set = new JSONObject();
            for (String key : CARD_KEYS) {
                set.put(key, 0);
            }
            user.put("roomCardSet", set);
        }
        for (String key : CARD_KEYS) {
            if (form.containsKey(key)) {
                set.put(key, Integer.parseInt(form.get(key)) == 0 ? 0 : 1);
            }
        }
        return set;
    }

    private static final String[] WELCOME_KEYS = {"noble", "treasure", "charm", "family", "fans", "naming", "space",
            "relation", "cpGame", "masterApprentice", "newRich", "reBack", "sendOrder", "newUser", "greatStar"};

    /** Which kinds of entering users the user's room greets (0 greets), with the kind the request sends ("all": every kind) set first. */
    private static JSONObject welcome(JSONObject user, Map<String, String> form) {
        JSONObject config = user.getJSONObject("roomWelcome");
        if (config == null) {
            config = new JSONObject();
            for (String key : WELCOME_KEYS) {
                config.put(key, 0);
            }
            user.put("roomWelcome", config);
        }
        String key = form.get("key");
        if (key != null) {
            int value = Integer.parseInt(form.getOrDefault("value", "0")) == 0 ? 0 : 1;
            for (String k : WELCOME_KEYS) {
                if (key.equals("all") || key.equals(k)) {
                    config.put(k, value);
                }
            }
        }
        return config;
    }

    private JSONObject refineConfig() {
        JSONObject refine = store.config().getJSONObject("refineTreasure");
        return refine == null ? new JSONObject() : refine;
    }

    /** The champion (the user with the highest treasure-soul score, refineScore), rewards, the user's tasks and score. */
    private JSONObject championPage(JSONObject me) {
        JSONObject champion = null;
        for (Object o : store.users()) {
            JSONObject u = (JSONObject) o;
            if (u.getIntValue("refineScore") > 0 && (champion == null || u.getIntValue("refineScore") > champion.getIntValue("refineScore"))) {
                champion = u;
            }
        }
        JSONObject data = new JSONObject();
        if (champion != null) {
            JSONObject info = new JSONObject();
            info.put("headimgurl", champion.getString("headimgurl"));
            info.put("nickname", champion.getString("nickname"));
            info.put("nobleLevel", champion.getIntValue("nobleLevel"));
            info.put("score", champion.getLongValue("refineScore"));
            info.put("lastTime", champion.getLongValue("refineScoreTime"));
            data.put("championInfo", info);
        }
        data.put("rewardList", refineConfig().getJSONArray("championRewards"));
        JSONArray tasks = new JSONArray();
        for (Object o : refineTasks()) {
            JSONObject task = (JSONObject) ((JSONObject) o).clone();
            task.put("state", refineTaskState(me, task));
            tasks.add(task);
        }
        data.put("taskList", tasks);
        JSONObject mine = new JSONObject();
        mine.put("isChampion", champion == me);
        mine.put("headimgurl", me.getString("headimgurl"));
        mine.put("nickname", me.getString("nickname"));
        mine.put("score", me.getIntValue("refineScore"));
        mine.put("distanceScore", champion == null ? 0 : champion.getIntValue("refineScore") - me.getIntValue("refineScore"));
        data.put("userScoreInfo", mine);
        return data;
    }

    private JSONArray refineTasks() {
        JSONArray tasks = refineConfig().getJSONArray("tasks");
        return tasks == null ? new JSONArray() : tasks;
    }

    /** 2 when its reward was claimed, 1 when the user's score reached its target, else 0. */
    private static int refineTaskState(JSONObject user, JSONObject task) {
        JSONArray received = user.getJSONArray("refineTasksReceived");
        if (received != null && received.contains(task.getIntValue("id"))) {
            return 2;
        }
        return user.getIntValue("refineScore") >= task.getIntValue("target") ? 1 : 0;
    }

    private JSONObject receiveRefineTask(JSONObject user, String taskId) {
        for (Object o : refineTasks()) {
            JSONObject task = (JSONObject) o;
            if (String.valueOf(task.getIntValue("id")).equals(taskId)) {
                if (refineTaskState(user, task) != 1) {
                    return ApiServer.error(ApiServer.ERR_ROOM, "任务未完成或奖励已领取");
                }
                JSONArray received = user.getJSONArray("refineTasksReceived");
                if (received == null) {
                    received = new JSONArray();
                    user.put("refineTasksReceived", received);
                }
                received.add(task.getIntValue("id"));
                return ApiServer.ok(null);
            }
        }
        return ApiServer.error(ApiServer.ERR_ROOM, "任务不存在");
    }

    private static JSONObject seatOf(JSONObject user) {
        JSONObject seat = new JSONObject();
        seat.put("uid", user.getIntValue("uid"));
        seat.put("name", user.getString("nickname"));
        seat.put("headimgurl", user.getString("headimgurl"));
        seat.put("sex", user.getIntValue("sex"));
        return seat;
    }

    /** The caller's dispatched order whose key (orderId, or its sub-order id) is value, kept in sendOrders from its first use. */
    private JSONObject sendOrder(int uid, String key, String value) {
        JSONArray orders = store.list("sendOrders");
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("bossUid") == uid && value.equals(order.getString(key))) {
                return order;
            }
        }
        JSONObject order = new JSONObject();
        order.put("bossUid", uid);
        order.put(key, Integer.parseInt(value));
        order.put("greatUids", new JSONArray());
        orders.add(order);
        return order;
    }

    /** The user's luck draws (luckDraws), newest first, a page below the cursor ld_id (0: from the newest); ld_id is the next cursor. */
    private JSONObject luckDraws(int uid, int cursor) {
        JSONArray page = new JSONArray();
        JSONArray draws = store.list("luckDraws");
        for (int i = draws.size() - 1; i >= 0 && page.size() < PAGE; i--) {
            JSONObject draw = draws.getJSONObject(i);
            if (draw.getIntValue("uid") == uid && (cursor == 0 || draw.getIntValue("ld_id") < cursor)) {
                page.add(draw);
            }
        }
        JSONObject data = new JSONObject();
        data.put("ld_id", page.isEmpty() ? 0 : page.getJSONObject(page.size() - 1).getIntValue("ld_id"));
        data.put("luckdraw_list", page);
        return data;
    }

    /** The switches of a user's app config that the settings pages change. */
    private static final String[] CONFIG_KEYS = {"messageVoice", "switchVoice", "messageShock", "chatNotice",
            "matchNotice", "orderNotify", "noticeShowDetail", "bbsMentionMeNotice", "appPullNotice", "atNotice",
            "nearbyBbsNotice", "oldFriendBountyNotice", "giftEffectView", "switchRoom", "fansCallNotice", "skinSwitch"};

    /** The user's app config (user.app.basic.config), with the switches the request sends set first. */
    static JSONObject applyConfig(JSONObject user, Map<String, String> form) {
        JSONObject config = user.getJSONObject("appConfig");
        if (config == null) {
            config = new JSONObject();
            user.put("appConfig", config);
        }
        for (String key : CONFIG_KEYS) {
            if (form.containsKey(key)) {
                config.put(key, Integer.parseInt(form.get(key)));
            }
        }
        return config;
    }

    private static boolean isMaster(JSONObject room, int uid) {
        return room.getIntValue("masterUid") == uid;
    }

    /** The room role of the user: 4 super admin, 2 admin, 0 none. */
    private static int role(JSONObject room, int uid) {
        JSONObject roles = room.getJSONObject("admins");
        return roles == null ? 0 : roles.getIntValue(String.valueOf(uid));
    }

    private static void setRole(JSONObject room, int uid, int role) {
        JSONObject roles = room.getJSONObject("admins");
        if (roles == null) {
            roles = new JSONObject();
            room.put("admins", roles);
        }
        if (role == 0) {
            roles.remove(String.valueOf(uid));
        } else {
            roles.put(String.valueOf(uid), role);
        }
    }

    private JSONObject member(JSONObject user, int role) {
        JSONObject m = new JSONObject();
        m.put("uid", user.getIntValue("uid"));
        m.put("nickname", user.getString("nickname"));
        m.put("headImgIconUrl", user.getString("headimgurl"));
        m.put("sex", user.getIntValue("sex"));
        m.put("birthday", user.getString("birthday"));
        m.put("city", user.getString("city"));
        m.put("is_master", role);
        return m;
    }

    private JSONArray admins(JSONObject room) {
        JSONArray out = new JSONArray();
        JSONObject roles = room.getJSONObject("admins");
        if (roles == null) {
            return out;
        }
        for (String key : roles.keySet()) {
            JSONObject user = store.userByUid(Integer.parseInt(key));
            if (user != null) {
                out.add(member(user, roles.getIntValue(key)));
            }
        }
        return out;
    }

    /** The room's users from the cursor (the position in the user list), a page at a time; extra is the next cursor. */
    private JSONArray onlineUsers(JSONObject room, int cursor) {
        JSONArray users = store.users();
        JSONArray out = new JSONArray();
        for (int i = cursor; i < users.size() && out.size() < PAGE; i++) {
            JSONObject user = users.getJSONObject(i);
            int uid = user.getIntValue("uid");
            JSONObject m = member(user, isMaster(room, uid) ? 4 : role(room, uid));
            m.put("extra", i + 1);
            out.add(m);
        }
        return out;
    }

    /** A room for the user: the fullest room of the game asked for (gameId), else the fullest room. */
    private JSONObject match(Map<String, String> form) {
        String gameId = form.get("gameId");
        JSONArray rooms = store.rooms(0);
        JSONObject pick = null;
        for (Object o : rooms) {
            JSONObject r = (JSONObject) o;
            if (gameId == null || gameId.equals(r.getString("gameId"))) {
                pick = r;
                break;
            }
        }
        if (pick == null && !rooms.isEmpty()) {
            pick = rooms.getJSONObject(0);
        }
        return pick == null ? ApiServer.error(ApiServer.ERR_ROOM, "暂无合适的房间") : ApiServer.ok(pick);
    }

    /** The search page's hot words: the names of the fullest rooms. */
    private JSONObject searchPage() {
        JSONArray words = new JSONArray();
        for (Object o : store.rooms(0)) {
            if (words.size() >= 10) {
                break;
            }
            JSONObject word = new JSONObject();
            word.put("keyword", ((JSONObject) o).getString("roomName"));
            words.add(word);
        }
        JSONObject data = new JSONObject();
        data.put("hotKeywords", words);
        data.put("hotTags", new JSONArray());
        return data;
    }
}

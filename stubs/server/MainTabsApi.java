// Replacement for the app's API server, calls of the main screen's tabs: CP match page info, match candidates, lover requests, user cards, the rooms page head, the CP bottom sheet's room tags, the BBS tribes and followed subjects, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Answers the calls of me.gardavo.one.module.app (CpddVM, CpRoomMainVM, the CP bottom sheet's tabs); all work is done under the store's lock. */
final class MainTabsApi {
    static final int ERR_MATCH_TIMES = 1301;
    /** Lover requests a user may send a day, unless the config names another count (cpddMatchTimes). */
    static final int DEFAULT_MATCH_TIMES = 10;
    /** Users shown around the match button at a time. */
    static final int CP_USER_COUNT = 4;

    private final ApiStore store;

    MainTabsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "cpdd.match.composite.info":
            case "match.cp.list":
            case "directional.call.lover.request":
            case "cp.userinfo.detail.v4":
            case "cpdd.recreation.composite.info":
            case "get.ready.open.redPackage.roomId":
            case "bbs.tribe.page":
            case "bbs.subject.follow.list":
            case "chat.room.call.tag.first.list":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "cpdd.match.composite.info":
                    return ApiServer.ok(matchInfo(uid));
                case "match.cp.list":
                    return ApiServer.ok(matchList(uid, parseInt(form.get("sex"))));
                case "directional.call.lover.request":
                    return loverRequest(uid, form);
                case "cp.userinfo.detail.v4":
                    return ApiServer.ok(userCards(form.getOrDefault("uids", "")));
                case "cpdd.recreation.composite.info":
                    return ApiServer.ok(roomsHead());
                case "bbs.tribe.page":
                    return ApiServer.ok(myTribes(uid, Math.max(1, parseInt(form.get("page")))));
                case "bbs.subject.follow.list":
                    return ApiServer.ok(followedSubjects(uid));
                case "chat.room.call.tag.first.list":
                    return ApiServer.ok(roomTags());
                default:
                    // Rooms with a red packet about to open: the store holds no red packets.
                    return ApiServer.ok(new JSONArray());
            }
        }
    }

    /** The match page: room tags, today's remaining requests, requests received and candidates. */
    private JSONObject matchInfo(int uid) {
        JSONObject data = new JSONObject();
        data.put("callTagInfos", roomTags());
        data.put("times", timesLeft(uid));
        data.put("cardCnt", 0);
        JSONArray heads = new JSONArray();
        int applies = 0;
        JSONArray requests = store.loverRequests();
        for (int i = 0; i < requests.size(); i++) {
            JSONObject r = requests.getJSONObject(i);
            if (r.getIntValue("toUid") != uid) {
                continue;
            }
            applies++;
            JSONObject from = store.userByUid(r.getIntValue("fromUid"));
            String head = from == null ? null : from.getString("headimgurl");
            if (head != null && !head.isEmpty() && !heads.contains(head)) {
                heads.add(head);
            }
        }
        data.put("matchApplyCnt", applies);
        data.put("matchHeadImgUrls", heads);
        JSONObject me = store.userByUid(uid);
        int wanted = me != null && "1".equals(me.getString("sex")) ? 2 : 1;
        data.put("cpUserList", candidates(uid, wanted, CP_USER_COUNT));
        data.put("roomInfos", new JSONArray());
        JSONObject heartSignal = HeartSignalApi.entry(store, uid, false);
        data.put("heartBeatingEnable", heartSignal == null ? 0 : heartSignal.getIntValue("enable"));
        data.put("heartBeatingHelloNum", 0);
        return data;
    }

    /** CpMainBean: users of the asked sex not yet asked today, and how many more there are. */
    private JSONObject matchList(int uid, int sex) {
        List<JSONObject> all = candidates(uid, sex, Integer.MAX_VALUE);
        JSONObject data = new JSONObject();
        data.put("cpUserList", new JSONArray(new ArrayList<>(all.subList(0, Math.min(CP_USER_COUNT, all.size())))));
        data.put("leftMatchCpCnt", Math.max(0, all.size() - CP_USER_COUNT));
        return data;
    }

    private List<JSONObject> candidates(int uid, int sex, int max) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray users = store.users();
        for (int i = 0; i < users.size() && out.size() < max; i++) {
            JSONObject u = users.getJSONObject(i);
            int other = u.getIntValue("uid");
            if (other == uid || parseInt(u.getString("sex")) != sex || askedToday(uid, other)) {
                continue;
            }
            out.add(card(u));
        }
        return out;
    }

    private JSONObject loverRequest(int uid, Map<String, String> form) {
        List<Integer> targets = new ArrayList<>();
        for (String s : form.getOrDefault("uids", "").split(",")) {
            int to = parseInt(s.trim());
            if (to > 0 && to != uid && store.userByUid(to) != null) {
                targets.add(to);
            }
        }
        if (targets.isEmpty()) {
            return ApiServer.error(ERR_MATCH_TIMES + 1, "请选择要匹配的人");
        }
        if (timesLeft(uid) <= 0) {
            return ApiServer.error(ERR_MATCH_TIMES, "今日匹配次数已用完");
        }
        long now = System.currentTimeMillis();
        for (int to : targets) {
            JSONObject r = new JSONObject();
            r.put("fromUid", uid);
            r.put("toUid", to);
            r.put("source", parseInt(form.get("source")));
            r.put("time", now);
            store.loverRequests().add(r);
        }
        return ApiServer.ok(null);
    }

    /** UserInfoCpPageBean of each uid asked for, in the order asked. */
    private JSONArray userCards(String uids) {
        JSONArray out = new JSONArray();
        for (String s : uids.split(",")) {
            JSONObject u = store.userByUid(parseInt(s.trim()));
            if (u != null) {
                out.add(card(u));
            }
        }
        return out;
    }

    /** A user as the CP cards read it (CPPUser / UserInfoCpPageBean). */
    private JSONObject card(JSONObject u) {
        JSONObject c = new JSONObject();
        int uid = u.getIntValue("uid");
        c.put("uid", uid);
        c.put("suid", uid);
        c.put("nickname", u.getString("nickname"));
        c.put("sex", parseInt(u.getString("sex")));
        c.put("headimgurl", u.getString("headimgurl"));
        c.put("city", u.getString("city"));
        c.put("charm", String.valueOf(u.getIntValue("charm")));
        c.put("treasure", String.valueOf(u.getIntValue("treasure")));
        c.put("nobleLevel", u.getIntValue("nobleLevel"));
        JSONArray rooms = store.rooms(0);
        for (int i = 0; i < rooms.size(); i++) {
            JSONObject r = rooms.getJSONObject(i);
            if (r.getIntValue("masterUid") == uid) {
                c.put("inRoomId", r.getIntValue("roomId"));
                c.put("inRoomType", r.getIntValue("roomType"));
                c.put("inRoomTag", r.getString("tag"));
                break;
            }
        }
        return c;
    }

    /**
     * The BBS tribes tab: the tribes the user posted in (20 a page), and the avatars of the users who
     * posted in them.
     */
    private JSONObject myTribes(int uid, int page) {
        List<String> mine = new ArrayList<>();
        JSONArray posts = store.posts();
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = posts.getJSONObject(i);
            String tribe = p.getString("tribeId");
            if (p.getIntValue("uid") == uid && tribe != null && !mine.contains(tribe)) {
                mine.add(tribe);
            }
        }
        JSONArray list = new JSONArray();
        JSONArray all = store.tribes(1, Integer.MAX_VALUE);
        for (int i = 0; i < all.size(); i++) {
            JSONObject t = all.getJSONObject(i);
            Boolean own = store.tribeJoined(uid, t.getString("tribeId"));
            if (own != null ? own : mine.contains(t.getString("tribeId"))) {
                t.put("isFollow", 1);
                list.add(t);
            }
        }
        int from = Math.min(list.size(), (page - 1) * 20);
        JSONArray pageList = new JSONArray(new ArrayList<>(list.subList(from, Math.min(list.size(), from + 20))));
        JSONArray heads = new JSONArray();
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = posts.getJSONObject(i);
            JSONObject author = store.userByUid(p.getIntValue("uid"));
            String head = author == null ? null : author.getString("headimgurl");
            if (mine.contains(p.getString("tribeId")) && head != null && !head.isEmpty() && !heads.contains(head)) {
                heads.add(head);
            }
        }
        JSONObject data = new JSONObject();
        data.put("tribeList", pageList);
        data.put("userImgList", heads);
        return data;
    }

    /** BbsFollowMain: the subjects the user posted under, and the others as recommendations. */
    private JSONObject followedSubjects(int uid) {
        List<Integer> mine = new ArrayList<>();
        JSONArray posts = store.posts();
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = posts.getJSONObject(i);
            if (p.getIntValue("uid") == uid && p.containsKey("subjectId")) {
                mine.add(p.getIntValue("subjectId"));
            }
        }
        JSONArray follow = new JSONArray();
        JSONArray recommend = new JSONArray();
        JSONArray subjects = store.subjects();
        for (int i = 0; i < subjects.size(); i++) {
            JSONObject s = subjects.getJSONObject(i);
            Boolean own = store.subjectFollow(uid, s.getIntValue("subjectId"));
            boolean followed = own != null ? own : mine.contains(s.getIntValue("subjectId"));
            s.put("followState", followed ? 1 : 0);
            (followed ? follow : recommend).add(s);
        }
        JSONObject data = new JSONObject();
        data.put("followSubjectList", follow);
        data.put("hasFollow", follow.isEmpty() ? 0 : 1);
        data.put("recommendSubjectList", recommend);
        return data;
    }

    /** The rooms page head (RoomMainATag): the busiest room, the tags, the top charm and treasure users. */
    private JSONObject roomsHead() {
        JSONObject data = new JSONObject();
        JSONArray rooms = store.rooms(0);
        if (!rooms.isEmpty()) {
            JSONObject top = rooms.getJSONObject(0);
            JSONObject rank = new JSONObject();
            rank.put("roomId", top.getIntValue("roomId"));
            rank.put("roomName", top.getString("roomName"));
            rank.put("coverImg", top.getString("coverImg"));
            data.put("hourRoomRank", rank);
        }
        data.put("tagList", roomTags());
        List<String> treasure = topHeads("treasure");
        data.put("charmHeadImgUrls", topHeads("charm"));
        data.put("treasureHeadImgUrls", treasure);
        data.put("treasureTopRankHeadImgUrl", treasure.isEmpty() ? "" : treasure.get(0));
        data.put("isPlaymate", 0);
        data.put("isSinger", 0);
        return data;
    }

    private List<String> topHeads(String key) {
        List<JSONObject> users = new ArrayList<>();
        JSONArray all = store.users();
        for (int i = 0; i < all.size(); i++) {
            users.add(all.getJSONObject(i));
        }
        users.sort((a, b) -> b.getIntValue(key) - a.getIntValue(key));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < Math.min(3, users.size()); i++) {
            String head = users.get(i).getString("headimgurl");
            out.add(head == null ? "" : head);
        }
        return out;
    }

    /**
     * The rooms' tags as RoomTag: recommend (1) first, then each tag the rooms carry, by the ids the
     * CP page knows (chat 4, game 5, song 6); any other tag gets the next free id.
     */
    private JSONArray roomTags() {
        Map<String, Integer> known = new LinkedHashMap<>();
        known.put("chat", 4);
        known.put("game", 5);
        known.put("music", 6);
        Map<String, String> names = new LinkedHashMap<>();
        names.put("chat", "聊天");
        names.put("game", "玩游戏");
        names.put("music", "唱歌");
        JSONArray out = new JSONArray();
        out.add(tag(1, "推荐"));
        List<String> seen = new ArrayList<>();
        int next = 7;
        JSONArray rooms = store.rooms(0);
        for (int i = 0; i < rooms.size(); i++) {
            String t = rooms.getJSONObject(i).getString("tag");
            if (t == null || t.isEmpty() || seen.contains(t)) {
                continue;
            }
            seen.add(t);
            Integer id = known.get(t);
            out.add(tag(id != null ? id : next++, names.getOrDefault(t, t)));
        }
        return out;
    }

    private static JSONObject tag(int id, String name) {
        JSONObject t = new JSONObject();
        t.put("tagId", id);
        t.put("tagName", name);
        return t;
    }

    private int timesLeft(int uid) {
        Integer conf = store.config().getInteger("cpddMatchTimes");
        int times = conf != null ? conf : DEFAULT_MATCH_TIMES;
        long today = startOfToday();
        JSONArray requests = store.loverRequests();
        long sentAt = -1;
        for (int i = 0; i < requests.size(); i++) {
            JSONObject r = requests.getJSONObject(i);
            // One request to several users at once uses one match.
            if (r.getIntValue("fromUid") == uid && r.getLongValue("time") >= today && r.getLongValue("time") != sentAt) {
                sentAt = r.getLongValue("time");
                times--;
            }
        }
        return Math.max(0, times);
    }

    private boolean askedToday(int uid, int other) {
        long today = startOfToday();
        JSONArray requests = store.loverRequests();
        for (int i = 0; i < requests.size(); i++) {
            JSONObject r = requests.getJSONObject(i);
            if (r.getIntValue("fromUid") == uid && r.getIntValue("toUid") == other && r.getLongValue("time") >= today) {
                return true;
            }
        }
        return false;
    }

    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

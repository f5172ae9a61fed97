// Replacement for the app's API server: the data store (users, rooms, posts, gifts, sessions, SMS codes), loaded from seed.json.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The server's data, changed by the requests; all access is synchronized on the store. */
public class ApiStore {
    private final JSONObject config;
    private final JSONArray users;
    private final JSONArray rooms;
    private final JSONArray posts;
    private final JSONArray tribes;
    private final JSONArray tribeApplies = new JSONArray();
    /** Subjects each user followed (true) or unfollowed (false) by hand: uid, then subjectId. */
    private final Map<Integer, Map<Integer, Boolean>> subjectFollows = new HashMap<>();
    /** Tribes each user joined (true) or left (false) by hand: uid, then tribeId. */
    private final Map<Integer, Map<String, Boolean>> tribeJoins = new HashMap<>();
    private final JSONArray gifts;
    private final JSONArray subjects;
    private final JSONArray follows;
    private final JSONObject help;
    private final JSONArray guilds;
    private final JSONObject guildRules;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Integer> stats = new HashMap<>();
    private final Map<String, String> loginTokens = new HashMap<>();
    private final List<String> smsOutbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> files = new HashMap<>();
    private final JSONArray answerQuestions;
    private final JSONArray nicknameWords;
    private final Map<Integer, JSONObject> answerExchanges = new HashMap<>();
    /** Lover requests sent from the CP page: {fromUid, toUid, source, time}. */
    private final JSONArray loverRequests = new JSONArray();
    private final JSONObject roamSettings;
    private final Map<String, Integer> roamTypes = new HashMap<>();
    /** Lists that parts of the API keep by name, seeded from seed.json's key of that name. */
    private final Map<String, JSONArray> lists = new HashMap<>();
    private final JSONObject seed;

    static final class Session {
        final int uid;
        final long expire;

        Session(int uid, long expire) {
            this.uid = uid;
            this.expire = expire;
        }
    }

    static final class SmsCode {
        final String code;
        final long expire;

        SmsCode(String code, long expire) {
            this.code = code;
            this.expire = expire;
        }
    }

    public ApiStore(String seedJson) {
        seed = JSON.parseObject(seedJson);
        config = seed.getJSONObject("config");
        users = seed.getJSONArray("users");
        rooms = seed.getJSONArray("rooms");
        posts = seed.getJSONArray("posts");
        tribes = seed.containsKey("tribes") ? seed.getJSONArray("tribes") : new JSONArray();
        gifts = seed.getJSONArray("gifts");
        subjects = seed.getJSONArray("subjects");
        follows = seed.getJSONArray("follows");
        help = seed.getJSONObject("help");
        guilds = seed.containsKey("guilds") ? seed.getJSONArray("guilds") : new JSONArray();
        guildRules = seed.containsKey("guildRules") ? seed.getJSONObject("guildRules") : new JSONObject();
        answerQuestions = seed.containsKey("answerQuestions") ? seed.getJSONArray("answerQuestions") : new JSONArray();
        roamSettings = seed.getJSONObject("roamSettings");
        nicknameWords = seed.containsKey("nicknameWords") ? seed.getJSONArray("nicknameWords") : new JSONArray();
    }

    /** The list kept under this name: seed.json's array of that name, or an empty one. */
    public synchronized JSONArray list(String name) {
        return lists.computeIfAbsent(name, k -> seed.containsKey(k) ? seed.getJSONArray(k) : new JSONArray());
    }

    /** The cloud-roaming choices for a chat, with the one in force (the first, until one is set). */
    public synchronized JSONObject roamSettings(int uid, int friendUid) {
        JSONArray options = roamSettings.getJSONArray("options");
        JSONObject data = new JSONObject();
        data.put("desc", roamSettings.getString("desc"));
        data.put("roamTimeSettings", options);
        data.put("roamTimeType", roamTypes.getOrDefault(uid + ":" + friendUid, options.getJSONObject(0).getIntValue("roamTimeType")));
        return data;
    }

    public synchronized JSONObject roamOption(int roamTimeType) {
        JSONArray options = roamSettings.getJSONArray("options");
        for (int i = 0; i < options.size(); i++) {
            if (options.getJSONObject(i).getIntValue("roamTimeType") == roamTimeType) {
                return options.getJSONObject(i);
            }
        }
        return null;
    }

    public synchronized void setRoamType(int uid, int friendUid, int roamTimeType) {
        roamTypes.put(uid + ":" + friendUid, roamTimeType);
    }

    /** A question to ask in an answer exchange, drawn at random; null when there is none. */
    public synchronized String randomAnswerQuestion() {
        return answerQuestions.isEmpty() ? null : answerQuestions.getString(random.nextInt(answerQuestions.size()));
    }

    /** Records a question put to a friend, for the friend to answer; returns its id. */
    public synchronized int openAnswerExchange(int fromUid, int toUid, String question) {
        int id = answerExchanges.size() + 1;
        JSONObject exchange = new JSONObject();
        exchange.put("requestId", id);
        exchange.put("fromUid", fromUid);
        exchange.put("toUid", toUid);
        exchange.put("question", question);
        exchange.put("createTime", System.currentTimeMillis());
        answerExchanges.put(id, exchange);
        return id;
    }

    public synchronized JSONObject answerExchange(int requestId) {
        return answerExchanges.get(requestId);
    }

    public synchronized JSONObject config() {
        JSONObject c = (JSONObject) config.clone();
        long now = System.currentTimeMillis();
        c.put("currentServerTimeStamp", now);
        c.put("server_ts", now);
        return c;
    }

    /** Issues a new 6-digit code for the phone; it is put in the SMS outbox. */
    public synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        long ttl = config.getLongValue("smsCodeTtlSeconds") * 1000L;
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis() + ttl));
        smsOutbox.add(phone + ":" + code);
        return code;
    }

    /** The last code sent to the phone (what its owner reads from the SMS), or null. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    /** True when the code is the phone's live one; a right code is used up. */
    public synchronized boolean checkSmsCode(String phone, String code) {
        SmsCode c = smsCodes.get(phone);
        if (c == null || c.expire < System.currentTimeMillis() || !c.code.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** Every user, seeded and registered. */
    public synchronized JSONArray users() {
        return users;
    }

    public synchronized JSONArray loverRequests() {
        return loverRequests;
    }

    public synchronized JSONObject userByUid(int uid) {
        for (int i = 0; i < users.size(); i++) {
            if (users.getJSONObject(i).getIntValue("uid") == uid) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    public synchronized JSONObject userByPhone(String phone) {
        for (int i = 0; i < users.size(); i++) {
            if (phone.equals(users.getJSONObject(i).getString("mobilePhone"))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    public synchronized JSONObject userByAccount(String account) {
        for (int i = 0; i < users.size(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (account.equals(u.getString("account")) || account.equals(u.getString("mobilePhone"))
                    || account.equals(u.getString("uid"))) {
                return u;
            }
        }
        return null;
    }

    public synchronized JSONObject userByNickname(String nickname) {
        for (int i = 0; i < users.size(); i++) {
            if (nickname.equals(users.getJSONObject(i).getString("nickname"))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    /** Up to n nicknames that no user has yet, made of the seed's nickname words. */
    public synchronized JSONArray freeNicknames(int n) {
        JSONArray words = nicknameWords;
        JSONArray out = new JSONArray();
        if (words.isEmpty()) {
            return out;
        }
        List<String> all = new ArrayList<>();
        for (int i = 0; i < words.size(); i++) {
            for (int j = 0; j < words.size(); j++) {
                if (i != j) {
                    all.add(words.getString(i) + words.getString(j));
                }
            }
        }
        Collections.shuffle(all, random);
        for (String name : all) {
            if (out.size() >= n) {
                break;
            }
            if (userByNickname(name) == null) {
                out.add(name);
            }
        }
        return out;
    }

    /** Registers a new user for a phone that has none yet. */
    public synchronized JSONObject registerPhone(String phone) {
        int uid = 10001;
        for (int i = 0; i < users.size(); i++) {
            uid = Math.max(uid, users.getJSONObject(i).getIntValue("uid") + 1);
        }
        JSONObject u = new JSONObject(true);
        u.put("uid", uid);
        u.put("account", "");
        u.put("password", "");
        u.put("mobilePhone", phone);
        u.put("nickname", "");
        u.put("sex", "");
        u.put("headimgurl", "");
        u.put("treasure", config.getIntValue("newUserCoins"));
        u.put("charm", 0);
        u.put("nobleLevel", 0);
        u.put("registerTime", System.currentTimeMillis());
        u.put("appConfig", new JSONObject());
        users.add(u);
        return u;
    }

    /** A token that lets the holder of the phone pick one of its accounts (user.login.token). */
    public synchronized String issueLoginToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        loginTokens.put(token, phone);
        return token;
    }

    /** The phone a login token was issued for, or null. */
    public synchronized String loginTokenPhone(String token) {
        return token == null ? null : loginTokens.get(token);
    }

    public synchronized void setPassword(JSONObject user, String password) {
        user.put("password", password == null ? "" : password);
    }

    public synchronized int countUsersWithPhone(String phone) {
        int n = 0;
        for (int i = 0; i < users.size(); i++) {
            if (phone.equals(users.getJSONObject(i).getString("mobilePhone"))) {
                n++;
            }
        }
        return n;
    }

    public synchronized String openSession(int uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long ttl = config.getLongValue("sessionTtlSeconds") * 1000L;
        sessions.put(token, new Session(uid, System.currentTimeMillis() + ttl));
        return token;
    }

    public synchronized long sessionExpire(String token) {
        Session s = sessions.get(token);
        return s == null ? 0 : s.expire;
    }

    /** The uid of a live session, or 0. */
    public synchronized int sessionUid(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expire < System.currentTimeMillis()) {
            return 0;
        }
        return s.uid;
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    /** The user as the client sees it: no password, "passwd" tells whether one is set. */
    public synchronized JSONObject publicUser(JSONObject u) {
        JSONObject out = (JSONObject) u.clone();
        out.remove("password");
        out.put("passwd", u.getString("password") == null || u.getString("password").isEmpty() ? "0" : "1");
        out.put("id", u.getIntValue("uid"));
        return out;
    }

    /** The user's "more settings": switches on until turned off, the worn badge/float/prop names. */
    public synchronized JSONObject moreSetting(int uid) {
        JSONObject user = userByUid(uid);
        JSONObject setting = user.getJSONObject("moreSetting");
        if (setting == null) {
            setting = new JSONObject(true);
            setting.put("showPet", 1);
            setting.put("showAct", 1);
            setting.put("showVoice", 1);
            setting.put("showGrab", 1);
            setting.put("badge", user.getIntValue("nobleLevel") > 0 ? "贵族" + user.getIntValue("nobleLevel") : "");
            setting.put("flotage", "");
            setting.put("virProp", "");
            setting.put("petTips", "");
            user.put("moreSetting", setting);
        }
        return setting;
    }

    public synchronized JSONObject updateMoreSetting(int uid, String key, Object value) {
        JSONObject setting = moreSetting(uid);
        setting.put(key, value);
        return setting;
    }

    public synchronized JSONArray usersWithPhone(String phone) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < users.size(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (phone != null && phone.equals(u.getString("mobilePhone"))) {
                out.add(publicUser(u));
            }
        }
        return out;
    }

    /** Rooms by online count, with their master's nickname; followedBy > 0 keeps that user's followed rooms. */
    public synchronized JSONArray rooms(int followedBy) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rooms.size(); i++) {
            JSONObject r = (JSONObject) rooms.getJSONObject(i).clone();
            if (followedBy > 0 && !follows(followedBy, r.getIntValue("roomId"))) {
                continue;
            }
            JSONObject master = userByUid(r.getIntValue("masterUid"));
            r.put("masterNickname", master == null ? "" : master.getString("nickname"));
            out.add(r);
        }
        out.sort((a, b) -> ((JSONObject) b).getIntValue("onlineNum") - ((JSONObject) a).getIntValue("onlineNum"));
        return out;
    }

    /** The kept room with this id (not a copy: what is put in it stays), or null. */
    public synchronized JSONObject storedRoom(String roomId) {
        for (int i = 0; i < rooms.size(); i++) {
            JSONObject r = rooms.getJSONObject(i);
            if (roomId != null && roomId.equals(r.getString("roomId"))) {
                return r;
            }
        }
        return null;
    }

    /** The room with this id as the user entering it sees it (master, locked), or null. */
    public synchronized JSONObject roomDetail(String roomId, int uid) {
        for (Object o : rooms(0)) {
            JSONObject r = (JSONObject) o;
            if (r.getString("roomId").equals(roomId)) {
                String password = r.getString("password");
                r.put("master", r.getIntValue("masterUid") == uid);
                r.put("isLocked", password == null || password.isEmpty() ? 0 : 1);
                return r;
            }
        }
        return null;
    }

    /** Room search: rooms whose name holds the keyword (nameResult, 20 a page) and the room whose id it is (idResult). */
    public synchronized JSONObject searchRooms(String keyword, int page) {
        JSONArray byName = new JSONArray();
        JSONArray byId = new JSONArray();
        String key = keyword.trim().toLowerCase();
        for (Object o : rooms(0)) {
            JSONObject r = (JSONObject) o;
            if (key.isEmpty()) {
                continue;
            }
            if (r.getString("roomName").toLowerCase().contains(key)) {
                byName.add(r);
            }
            if (r.getString("roomId").equals(key)) {
                byId.add(r);
            }
        }
        int from = Math.max(page - 1, 0) * 20;
        JSONObject out = new JSONObject();
        out.put("nameResult", new JSONArray(byName.subList(Math.min(from, byName.size()), Math.min(from + 20, byName.size()))));
        out.put("nameTotalCnt", byName.size());
        out.put("idResult", byId);
        out.put("idTotalCnt", byId.size());
        return out;
    }

    /** Follows (state 1) or unfollows (state -1) a room for a user. */
    public synchronized void setFollow(int uid, int roomId, boolean follow) {
        for (int i = follows.size() - 1; i >= 0; i--) {
            JSONObject f = follows.getJSONObject(i);
            if (f.getIntValue("uid") == uid && f.getIntValue("roomId") == roomId) {
                follows.remove(i);
            }
        }
        if (follow) {
            JSONObject f = new JSONObject();
            f.put("uid", uid);
            f.put("roomId", roomId);
            follows.add(f);
        }
    }

    /** Opens a new room mastered by the user (ids follow the highest one held). */
    public synchronized JSONObject createRoom(int uid, int roomType, String name) {
        int next = 20001;
        for (int i = 0; i < rooms.size(); i++) {
            next = Math.max(next, rooms.getJSONObject(i).getIntValue("roomId") + 1);
        }
        JSONObject room = new JSONObject();
        room.put("roomId", next);
        room.put("roomName", name);
        room.put("roomType", roomType);
        room.put("masterUid", uid);
        room.put("tag", "chat");
        room.put("onlineNum", 0);
        rooms.add(room);
        return room;
    }

    /** How many users follow this room. */
    public synchronized int followers(int roomId) {
        int n = 0;
        for (int i = 0; i < follows.size(); i++) {
            if (follows.getJSONObject(i).getIntValue("roomId") == roomId) {
                n++;
            }
        }
        return n;
    }

    private boolean follows(int uid, int roomId) {
        for (int i = 0; i < follows.size(); i++) {
            JSONObject f = follows.getJSONObject(i);
            if (f.getIntValue("uid") == uid && f.getIntValue("roomId") == roomId) {
                return true;
            }
        }
        return false;
    }

    /** Posts, newest first, each with its author's nickname. */
    /** One page (from 1, pageSize a page) of the tribes, in their order, with their post counts. */
    public synchronized JSONArray tribes(int page, int pageSize) {
        JSONArray out = new JSONArray();
        int from = Math.max(0, (page - 1) * pageSize);
        for (int i = from; i < tribes.size() && out.size() < pageSize; i++) {
            JSONObject t = (JSONObject) tribes.getJSONObject(i).clone();
            int postCnt = 0;
            for (int j = 0; j < posts.size(); j++) {
                if (t.getString("tribeId").equals(posts.getJSONObject(j).getString("tribeId"))) {
                    postCnt++;
                }
            }
            t.put("postCnt", postCnt);
            out.add(t);
        }
        return out;
    }

    /**
     * A new tribe asked for by uid: kept as an application (state 0, waiting for review); returns
     * its number, or null when the name is taken by a tribe or another application.
     */
    public synchronized Integer applyTribe(int uid, String name, String reason, String desc, String img) {
        for (JSONArray list : new JSONArray[]{tribes, tribeApplies}) {
            for (int i = 0; i < list.size(); i++) {
                if (name.equals(list.getJSONObject(i).getString("tribeName"))) {
                    return null;
                }
            }
        }
        JSONObject a = new JSONObject();
        a.put("applyId", tribeApplies.size() + 1);
        a.put("uid", uid);
        a.put("tribeName", name);
        a.put("reason", reason);
        a.put("tribeDesc", desc);
        a.put("tribeImg", img);
        a.put("state", 0);
        tribeApplies.add(a);
        return a.getInteger("applyId");
    }

    /** Sets a tribe's notice; false when there is no such tribe. */
    public synchronized boolean setTribeDesc(String tribeId, String desc) {
        for (int i = 0; i < tribes.size(); i++) {
            if (tribeId.equals(tribes.getJSONObject(i).getString("tribeId"))) {
                tribes.getJSONObject(i).put("tribeDesc", desc);
                return true;
            }
        }
        return false;
    }

    public synchronized void setSubjectFollow(int uid, int subjectId, boolean follow) {
        subjectFollows.computeIfAbsent(uid, k -> new HashMap<>()).put(subjectId, follow);
    }

    /** The user's own choice on a subject, or null when the user never followed or unfollowed it. */
    public synchronized Boolean subjectFollow(int uid, int subjectId) {
        Map<Integer, Boolean> mine = subjectFollows.get(uid);
        return mine == null ? null : mine.get(subjectId);
    }

    public synchronized void setTribeJoined(int uid, String tribeId, boolean joined) {
        tribeJoins.computeIfAbsent(uid, k -> new HashMap<>()).put(tribeId, joined);
    }

    /** The user's own choice on a tribe, or null when the user never joined or left it. */
    public synchronized Boolean tribeJoined(int uid, String tribeId) {
        Map<String, Boolean> mine = tribeJoins.get(uid);
        return mine == null ? null : mine.get(tribeId);
    }

    public synchronized JSONArray tribeApplies() {
        return (JSONArray) tribeApplies.clone();
    }

    public synchronized JSONArray posts() {
        JSONArray out = new JSONArray();
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = (JSONObject) posts.getJSONObject(i).clone();
            JSONObject author = userByUid(p.getIntValue("uid"));
            p.put("nickname", author == null ? "" : author.getString("nickname"));
            out.add(p);
        }
        out.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime")));
        return out;
    }

    /** The bbs subjects, each with how many posts it holds (bbsCnt). */
    public synchronized JSONArray subjects() {
        JSONArray out = new JSONArray();
        for (int i = 0; i < subjects.size(); i++) {
            JSONObject s = (JSONObject) subjects.getJSONObject(i).clone();
            int count = 0;
            for (int j = 0; j < posts.size(); j++) {
                if (posts.getJSONObject(j).getIntValue("subjectId") == s.getIntValue("subjectId")) {
                    count++;
                }
            }
            s.put("bbsCnt", count);
            out.add(s);
        }
        return out;
    }

    public synchronized JSONArray gifts() {
        return gifts;
    }

    public synchronized JSONObject gift(int id) {
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.getJSONObject(i).getIntValue("vg_id") == id) {
                return gifts.getJSONObject(i);
            }
        }
        return null;
    }

    /** The help entries as a small HTML page. */
    public synchronized String helpPage() {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        sb.append(escape(help.getString("title"))).append("</title></head><body><h1>")
                .append(escape(help.getString("title"))).append("</h1>");
        JSONArray items = help.getJSONArray("items");
        for (int i = 0; i < items.size(); i++) {
            sb.append("<h3>").append(escape(items.getJSONObject(i).getString("q"))).append("</h3><p>")
                    .append(escape(items.getJSONObject(i).getString("a"))).append("</p>");
        }
        return sb.append("</body></html>").toString();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public synchronized int countStat(String type) {
        return stats.merge(type, 1, Integer::sum);
    }

    /** Keeps an uploaded file under a new name (keeping its extension) and returns the name. */
    public synchronized String saveFile(String fileName, byte[] data) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 6) {
            ext = fileName.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(name, data);
        return name;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    public synchronized List<String> smsOutbox() {
        return new ArrayList<>(smsOutbox);
    }

    /** The guilds (family guilds), changed in place by GuildApi under the store's lock. */
    public synchronized JSONArray guilds() {
        return guilds;
    }

    /** Prices, thresholds and the illustration text of guild founding. */
    public synchronized JSONObject guildRules() {
        return guildRules;
    }
}

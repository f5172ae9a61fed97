// Replacement for the app's API server: the data store (users, rooms, posts, gifts, sessions, SMS codes), loaded from seed.json.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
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
    private final JSONArray gifts;
    private final JSONArray subjects;
    private final JSONArray follows;
    private final JSONObject help;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Integer> stats = new HashMap<>();
    private final Map<String, String> loginTokens = new HashMap<>();
    private final List<String> smsOutbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> files = new HashMap<>();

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
        JSONObject seed = JSON.parseObject(seedJson);
        config = seed.getJSONObject("config");
        users = seed.getJSONArray("users");
        rooms = seed.getJSONArray("rooms");
        posts = seed.getJSONArray("posts");
        gifts = seed.getJSONArray("gifts");
        subjects = seed.getJSONArray("subjects");
        follows = seed.getJSONArray("follows");
        help = seed.getJSONObject("help");
    }

    public synchronized JSONObject config() {
        JSONObject c = (JSONObject) config.clone();
        c.put("currentServerTimeStamp", System.currentTimeMillis());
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
}

// Replacement for the app's API server, calls of the CP zone page and its host pages: the zone's detail, sign-ins, blessings, message board, visitors, notices, privacy and 100 things, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Answers the calls of the CP zone (CpZoneVM, its helpers, the sign-in dialog and CpZoneHostActivity's
 * pages). A zone (the seed's cpZones) belongs to a couple; its sign-ins (zoneSigns), blessings
 * (zoneBlessings), messages (zoneMessages), visits (zoneViewers) and done things (zoneThings) are kept in the store.
 */
final class CpZoneApi {
    /** The code of a zone that doesn't exist (CpZoneErrorHandler.SPACE_NOT_EXIST closes the page). */
    static final int ERR_NO_ZONE = 7001;
    /** A visitor's free blessings are used up: the page opens the gift panel instead. */
    static final int ERR_NO_FREE_BLESS = 10086;
    static final int SIGN_SCORE = 10;
    static final int FREE_BLESS_A_DAY = 1;
    static final int SIGN_DAYS = 7;

    private final ApiStore store;

    CpZoneApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.space.detail":
            case "user.space.quick.bless.config":
            case "space.virgift.send":
            case "user.space.sign":
            case "user.space.sign.record":
            case "user.space.message.board.add":
            case "user.space.message.board.list":
            case "user.space.message.board.batch.del":
            case "user.space.recently.viewer.list":
            case "user.space.recently.viewer.batch.del":
            case "user.space.system.notice.list":
            case "user.space.privacy.update":
            case "user.space.thing.detail.info":
            case "user.space.thing.edit":
            case "user.space.thing.img.remove":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("user.space.quick.bless.config".equals(method)) {
                JSONArray phrases = store.config().getJSONArray("cpZoneQuickBless");
                return ApiServer.ok(phrases == null ? new JSONArray() : phrases);
            }
            JSONObject zone = form.containsKey("spaceId") || form.containsKey("zoneId")
                    ? zoneById(parseInt(form.getOrDefault("spaceId", form.get("zoneId"))))
                    : zoneOf(parseInt(form.get("uid")) > 0 ? parseInt(form.get("uid")) : uid);
            if (zone == null) {
                return ApiServer.error(ERR_NO_ZONE, "CP空间不存在");
            }
            int zoneId = zone.getIntValue("spaceId");
            boolean member = isMember(zone, uid);
            switch (method) {
                case "user.space.detail":
                    return detail(zone, uid, member);
                case "space.virgift.send":
                    return bless(zoneId, uid, member);
                case "user.space.sign":
                    return sign(zone, uid, member);
                case "user.space.sign.record":
                    return ApiServer.ok(signRecord(zoneId, uid));
                case "user.space.message.board.add":
                    return addMessage(zoneId, uid, form.getOrDefault("content", "").trim());
                case "user.space.message.board.list":
                    return ApiServer.ok(list(newestFirst(ofZone("zoneMessages", zoneId))));
                case "user.space.recently.viewer.list":
                    return ApiServer.ok(list(newestFirst(ofZone("zoneViewers", zoneId))));
                case "user.space.system.notice.list":
                    return ApiServer.ok(list(notices(zone)));
                case "user.space.thing.detail.info":
                    return thing(zoneId, parseInt(form.get("thingId")), member);
                default:
                    if (!member) {
                        return ApiServer.error(403, "只有CP双方可以管理空间");
                    }
                    return manage(method, zone, form);
            }
        }
    }

    /** The changes only the couple may make: deleting messages and visitors, the privacy, the 100 things. */
    private JSONObject manage(String method, JSONObject zone, Map<String, String> form) {
        int zoneId = zone.getIntValue("spaceId");
        switch (method) {
            case "user.space.message.board.batch.del":
                removeOf("zoneMessages", zoneId, "id", ids(form.get("ids")));
                return ApiServer.ok(null);
            case "user.space.recently.viewer.batch.del":
                removeOf("zoneViewers", zoneId, "uid", ids(form.get("uids")));
                return ApiServer.ok(null);
            case "user.space.thing.edit":
            case "user.space.thing.img.remove":
                return editThing(method, zoneId, form);
            default:
                zone.put("privacy", "1".equals(form.get("privacy")) ? "1" : "0");
                return ApiServer.ok(null);
        }
    }

    // ---- the 100 things: the things (the seed's cpZoneThings), what a couple keep of each once done (zoneThings)

    /** A thing with what the zone keeps of it; only the couple may edit it. */
    private JSONObject thing(int zoneId, int thingId, boolean member) {
        JSONObject thing = thingById(thingId);
        if (thing == null) {
            return ApiServer.error(404, "事件不存在");
        }
        JSONObject data = (JSONObject) thing.clone();
        JSONObject kept = keptThing(zoneId, thingId);
        if (kept != null) {
            data.putAll(kept);
        }
        data.put("spaceId", zoneId);
        data.put("canEdit", member);
        return ApiServer.ok(data);
    }

    /** Saves the picture, place, remark and date of a thing (it is done from then on), or removes its picture. */
    private JSONObject editThing(String method, int zoneId, Map<String, String> form) {
        int thingId = parseInt(form.get("thingId"));
        if (thingById(thingId) == null) {
            return ApiServer.error(404, "事件不存在");
        }
        JSONObject kept = keptThing(zoneId, thingId);
        if ("user.space.thing.img.remove".equals(method)) {
            if (kept != null) {
                kept.put("imgUrl", "");
            }
            return ApiServer.ok(null);
        }
        if (kept == null) {
            kept = new JSONObject();
            kept.put("zoneId", zoneId);
            kept.put("thingId", thingId);
            store.list("zoneThings").add(kept);
        }
        for (String key : new String[]{"imgUrl", "position", "remark", "date"}) {
            kept.put(key, form.getOrDefault(key, ""));
        }
        return ApiServer.ok(null);
    }

    private JSONObject thingById(int thingId) {
        JSONArray things = store.list("cpZoneThings");
        for (int i = 0; i < things.size(); i++) {
            if (things.getJSONObject(i).getIntValue("thingId") == thingId) {
                return things.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject keptThing(int zoneId, int thingId) {
        for (JSONObject kept : ofZone("zoneThings", zoneId)) {
            if (kept.getIntValue("thingId") == thingId) {
                return kept;
            }
        }
        return null;
    }

    // ---- the zone

    private JSONObject zoneOf(int uid) {
        JSONArray zones = store.list("cpZones");
        for (int i = 0; i < zones.size(); i++) {
            if (isMember(zones.getJSONObject(i), uid)) {
                return zones.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject zoneById(int zoneId) {
        JSONArray zones = store.list("cpZones");
        for (int i = 0; i < zones.size(); i++) {
            if (zones.getJSONObject(i).getIntValue("spaceId") == zoneId) {
                return zones.getJSONObject(i);
            }
        }
        return null;
    }

    private static boolean isMember(JSONObject zone, int uid) {
        return uid > 0 && (zone.getIntValue("fromUid") == uid || zone.getIntValue("toUid") == uid);
    }

    /**
     * The couple, the zone's score, today's sign-ins, counts of messages and posts, its background and
     * privacy. A visitor's look is kept as a visit; a private zone shows only to the couple.
     */
    private JSONObject detail(JSONObject zone, int uid, boolean member) {
        int zoneId = zone.getIntValue("spaceId");
        if (!member) {
            if ("1".equals(zone.getString("privacy"))) {
                return ApiServer.error(403, "TA们的空间仅双方可见");
            }
            removeOf("zoneViewers", zoneId, "uid", Arrays.asList(uid));
            JSONObject visit = userEntry(zoneId, uid);
            visit.put("visitTime", System.currentTimeMillis());
            store.list("zoneViewers").add(visit);
        }
        JSONObject data = new JSONObject();
        data.put("spaceId", zoneId);
        data.put("spaceScore", zone.getIntValue("spaceScore"));
        data.put("privacy", zone.getString("privacy"));
        data.put("blessGiftUrl", store.config().getString("cpZoneBlessGiftUrl"));
        for (String side : new String[] {"from", "to"}) {
            int sideUid = zone.getIntValue(side + "Uid");
            JSONObject user = store.userByUid(sideUid);
            data.put(side + "Uid", sideUid);
            data.put(side + "Nickname", user == null ? null : user.getString("nickname"));
            data.put(side + "HeadImgUrl", user == null ? null : user.getString("headimgurl"));
        }
        JSONArray signUids = new JSONArray();
        for (JSONObject s : ofZone("zoneSigns", zoneId)) {
            if (s.getLongValue("time") >= dayStart(0)) {
                signUids.add(s.getIntValue("uid"));
            }
        }
        data.put("signUids", signUids);
        data.put("messageBoardCnt", ofZone("zoneMessages", zoneId).size());
        int posts = 0;
        JSONArray all = store.posts();
        for (int i = 0; i < all.size(); i++) {
            posts += isMember(zone, all.getJSONObject(i).getIntValue("uid")) ? 1 : 0;
        }
        data.put("postCnt", posts);
        for (JSONObject bg : ofZone("zoneBgs", zoneId)) {
            if (bg.getIntValue("inUse") == 1) {
                data.put("spaceBgUrl", bg.getString("imgUrl"));
            }
        }
        data.put("awards", new JSONArray());
        return ApiServer.ok(data);
    }

    // ---- sign-ins and blessings

    private JSONObject sign(JSONObject zone, int uid, boolean member) {
        if (!member) {
            return ApiServer.error(403, "只有CP双方可以签到");
        }
        int zoneId = zone.getIntValue("spaceId");
        for (JSONObject s : ofZone("zoneSigns", zoneId)) {
            if (s.getIntValue("uid") == uid && s.getLongValue("time") >= dayStart(0)) {
                return ApiServer.error(400, "今天已经签到过了");
            }
        }
        JSONObject s = userEntry(zoneId, uid);
        s.put("time", System.currentTimeMillis());
        store.list("zoneSigns").add(s);
        zone.put("spaceScore", zone.getIntValue("spaceScore") + SIGN_SCORE);
        JSONObject data = new JSONObject();
        data.put("spaceScore", zone.getIntValue("spaceScore"));
        data.put("msg", "签到成功，空间分+" + SIGN_SCORE);
        return ApiServer.ok(data);
    }

    /**
     * The last days, today last: the heads of the partners who signed each day, and whether a past
     * day lacks a partner's sign-in (canReissue); and whether the user signed today.
     */
    private JSONObject signRecord(int zoneId, int uid) {
        JSONArray days = new JSONArray();
        int signedToday = 0;
        for (int d = SIGN_DAYS - 1; d >= 0; d--) {
            JSONArray heads = new JSONArray();
            for (JSONObject s : ofZone("zoneSigns", zoneId)) {
                long t = s.getLongValue("time");
                if (t >= dayStart(d) && t < dayStart(d - 1)) {
                    heads.add(s.getString("headImgUrl"));
                    signedToday |= d == 0 && s.getIntValue("uid") == uid ? 1 : 0;
                }
            }
            JSONObject day = new JSONObject();
            day.put("day", java.time.LocalDate.now().minusDays(d).toString());
            day.put("signList", heads);
            day.put("canReissue", d > 0 && heads.size() < 2 ? 1 : 0);
            days.add(day);
        }
        JSONObject data = new JSONObject();
        data.put("signed", signedToday);
        data.put("list", days);
        return data;
    }

    /** A visitor blesses the couple: free once a day; after that the blessing is a gift of the panel. */
    private JSONObject bless(int zoneId, int uid, boolean member) {
        if (member) {
            return ApiServer.error(400, "不能给自己的空间送祝福");
        }
        int today = 0;
        for (JSONObject b : ofZone("zoneBlessings", zoneId)) {
            today += b.getIntValue("uid") == uid && b.getLongValue("time") >= dayStart(0) ? 1 : 0;
        }
        if (today >= FREE_BLESS_A_DAY) {
            return ApiServer.error(ERR_NO_FREE_BLESS, "今日免费祝福已送出，可以送礼物祝福TA们");
        }
        JSONObject b = userEntry(zoneId, uid);
        b.put("time", System.currentTimeMillis());
        store.list("zoneBlessings").add(b);
        return ApiServer.ok(null);
    }

    // ---- messages, visitors, notices

    private JSONObject addMessage(int zoneId, int uid, String content) {
        if (content.isEmpty()) {
            return ApiServer.error(400, "请输入留言内容");
        }
        JSONArray all = store.list("zoneMessages");
        int id = 1;
        for (int i = 0; i < all.size(); i++) {
            id = Math.max(id, all.getJSONObject(i).getIntValue("id") + 1);
        }
        JSONObject m = userEntry(zoneId, uid);
        m.put("id", id);
        m.put("content", content);
        m.put("time", System.currentTimeMillis());
        m.put("createTime", m.getLongValue("time"));
        all.add(m);
        return ApiServer.ok(m);
    }

    /** What happened in the zone, newest first: sign-ins, blessings and messages. */
    private List<JSONObject> notices(JSONObject zone) {
        int zoneId = zone.getIntValue("spaceId");
        List<JSONObject> out = new ArrayList<>();
        String[][] kinds = {{"zoneSigns", "签到了"}, {"zoneBlessings", "送来了祝福"}, {"zoneMessages", "给你们留言了"}};
        for (String[] kind : kinds) {
            for (JSONObject e : ofZone(kind[0], zoneId)) {
                JSONObject n = new JSONObject();
                n.put("content", e.getString("nickname") + " " + kind[1]);
                n.put("createTime", e.getLongValue("time"));
                out.add(n);
            }
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return out;
    }

    // ---- entries

    /** An entry of a zone by a user, with the user's name and head. */
    private JSONObject userEntry(int zoneId, int uid) {
        JSONObject user = store.userByUid(uid);
        JSONObject e = new JSONObject();
        e.put("zoneId", zoneId);
        e.put("uid", uid);
        e.put("nickname", user == null ? "" : user.getString("nickname"));
        e.put("headImgUrl", user == null ? null : user.getString("headimgurl"));
        return e;
    }

    private List<JSONObject> ofZone(String name, int zoneId) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = store.list(name);
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("zoneId") == zoneId) {
                out.add(all.getJSONObject(i));
            }
        }
        return out;
    }

    private void removeOf(String name, int zoneId, String key, List<Integer> values) {
        for (JSONObject e : ofZone(name, zoneId)) {
            if (values.contains(e.getIntValue(key))) {
                store.list(name).remove(e);
            }
        }
    }

    private static List<JSONObject> newestFirst(List<JSONObject> entries) {
        List<JSONObject> out = new ArrayList<>(entries);
        java.util.Collections.reverse(out);
        return out;
    }

    private static JSONObject list(List<JSONObject> items) {
        JSONObject data = new JSONObject();
        data.put("list", new JSONArray(new ArrayList<>(items)));
        return data;
    }

    private static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String s : (csv == null ? "" : csv).split(",")) {
            if (parseInt(s) > 0) {
                out.add(parseInt(s));
            }
        }
        return out;
    }

    /** The start of the day {@code daysAgo} days back (-1: tomorrow). */
    private static long dayStart(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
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

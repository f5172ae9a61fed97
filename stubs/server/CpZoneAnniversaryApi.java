// Replacement for the app's API server, calls of the CP zone's anniversary pages: the list, add and edit, pin and delete, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the calls of CpZoneAnniversaryVM and CpZoneEditAnniversaryDialog. An anniversary (the seed's
 * zoneAnniversaries) belongs to a zone (cpZones): its name, date (yyyy-MM-dd), noticeType (0 counts the days since
 * the date, 1 the days until its next return in the year) and whether it is pinned to the list's head. The list
 * also tells the couple's days together (since the zone's createTime). Only the couple change the list.
 */
final class CpZoneAnniversaryApi {
    static final int ERR_NO_ZONE = 7001;
    static final int MAX_ANNIVERSARIES = 20;
    private static final long DAY = 24L * 3600 * 1000;

    private final ApiStore store;

    CpZoneAnniversaryApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.space.anniversary":
            case "user.space.anniversary.edit":
            case "user.space.anniversary.remove":
            case "user.space.anniversary.top":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject zone = zone(parse(form.get("spaceId")), uid);
            if (zone == null) {
                return ApiServer.error(ERR_NO_ZONE, "CP空间不存在");
            }
            int spaceId = zone.getIntValue("spaceId");
            if ("user.space.anniversary".equals(method)) {
                return ApiServer.ok(list(zone));
            }
            if (uid <= 0 || (zone.getIntValue("fromUid") != uid && zone.getIntValue("toUid") != uid)) {
                return ApiServer.error(1, "只有空间的主人才能修改纪念日");
            }
            if ("user.space.anniversary.edit".equals(method)) {
                return edit(spaceId, form);
            }
            JSONObject item = find(spaceId, parse(form.get("id")));
            if (item == null) {
                return ApiServer.error(1, "纪念日不存在");
            }
            if ("user.space.anniversary.remove".equals(method)) {
                store.list("zoneAnniversaries").remove(item);
            } else {
                for (JSONObject e : ofZone(spaceId)) {
                    e.put("top", e == item);
                }
            }
            return ApiServer.ok(null);
        }
    }

    private JSONObject list(JSONObject zone) {
        int spaceId = zone.getIntValue("spaceId");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject e : ofZone(spaceId)) {
            JSONObject item = new JSONObject(new java.util.LinkedHashMap<>(e));
            item.put("days", days(e.getString("date"), e.getIntValue("noticeType")));
            items.add(item);
        }
        // The pinned one first, then the nearest.
        items.sort((a, b) -> a.getBooleanValue("top") != b.getBooleanValue("top")
                ? (a.getBooleanValue("top") ? -1 : 1) : Integer.compare(a.getIntValue("days"), b.getIntValue("days")));
        JSONObject data = new JSONObject();
        data.put("spaceId", spaceId);
        long created = zone.getLongValue("createTime");
        data.put("togetherDays", created <= 0 ? 0 : (int) ((today() - dayOf(created)) / DAY) + 1);
        data.put("list", new JSONArray(new ArrayList<>(items)));
        return data;
    }

    private JSONObject edit(int spaceId, Map<String, String> form) {
        String name = form.getOrDefault("name", "").trim();
        String date = form.getOrDefault("date", "").trim();
        if (name.isEmpty()) {
            return ApiServer.error(1, "请输入纪念日名称");
        }
        if (millis(date) < 0) {
            return ApiServer.error(1, "请输入正确的日期");
        }
        int id = parse(form.get("id"));
        JSONObject item = id > 0 ? find(spaceId, id) : null;
        if (id > 0 && item == null) {
            return ApiServer.error(1, "纪念日不存在");
        }
        if (item == null) {
            if (ofZone(spaceId).size() >= MAX_ANNIVERSARIES) {
                return ApiServer.error(1, "纪念日最多" + MAX_ANNIVERSARIES + "个");
            }
            int next = 0;
            for (Object o : store.list("zoneAnniversaries")) {
                next = Math.max(next, ((JSONObject) o).getIntValue("id"));
            }
            item = new JSONObject();
            item.put("id", next + 1);
            item.put("spaceId", spaceId);
            item.put("top", false);
            store.list("zoneAnniversaries").add(item);
        }
        item.put("name", name);
        item.put("date", date);
        item.put("noticeType", "1".equals(form.get("noticeType")) ? 1 : 0);
        return ApiServer.ok(item);
    }

    /** Days since the date (noticeType 0), or until its next return this year or the next (1); 0 on the day. */
    static int days(String date, int noticeType) {
        long at = millis(date);
        if (at < 0) {
            return 0;
        }
        long today = today();
        if (noticeType == 0) {
            return (int) Math.max(0, (today - at) / DAY);
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(at);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(today);
        next.set(Calendar.MONTH, c.get(Calendar.MONTH));
        next.set(Calendar.DAY_OF_MONTH, Math.min(c.get(Calendar.DAY_OF_MONTH), next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (next.getTimeInMillis() < today) {
            next.add(Calendar.YEAR, 1);
        }
        return (int) Math.round((next.getTimeInMillis() - today) / (double) DAY);
    }

    private JSONObject zone(int spaceId, int uid) {
        JSONArray zones = store.list("cpZones");
        for (int i = 0; i < zones.size(); i++) {
            JSONObject z = zones.getJSONObject(i);
            if (spaceId > 0 ? z.getIntValue("spaceId") == spaceId
                    : uid > 0 && (z.getIntValue("fromUid") == uid || z.getIntValue("toUid") == uid)) {
                return z;
            }
        }
        return null;
    }

    private List<JSONObject> ofZone(int spaceId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("zoneAnniversaries")) {
            if (((JSONObject) o).getIntValue("spaceId") == spaceId) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private JSONObject find(int spaceId, int id) {
        for (JSONObject e : ofZone(spaceId)) {
            if (e.getIntValue("id") == id) {
                return e;
            }
        }
        return null;
    }

    private static long millis(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            return date == null ? -1 : format.parse(date).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    private static long today() {
        return dayOf(System.currentTimeMillis());
    }

    private static long dayOf(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

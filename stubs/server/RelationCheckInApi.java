// Replacement for the app's API server, a relation's daily check-in from the wishes page's help (room pages part): the
// caller's relations ("relationSigns": relationId, uids) with the other user, whether the caller checked in today and
// the pair's days in a row; a check-in adds a sign-in (type 0) to the pair's "relationSignRecords", once a day each.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Answers user.relation.sign.record.in.today and user.relation.sign.card. */
final class RelationCheckInApi {
    private final ApiStore store;

    RelationCheckInApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.relation.sign.record.in.today".equals(method) || "user.relation.sign.card".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("user.relation.sign.record.in.today".equals(method)) {
                JSONArray list = new JSONArray();
                for (Object o : store.list("relationSigns")) {
                    JSONObject relation = (JSONObject) o;
                    if (relation.getJSONArray("uids").contains(uid)) {
                        list.add(row(relation, uid));
                    }
                }
                return ApiServer.ok(list);
            }
            JSONObject relation = null;
            for (Object o : store.list("relationSigns")) {
                JSONObject r = (JSONObject) o;
                if (r.getString("relationId").equals(form.get("relationId")) && r.getJSONArray("uids").contains(uid)) {
                    relation = r;
                }
            }
            if (relation == null) {
                return ApiServer.error(1342, "关系不存在");
            }
            String relationId = relation.getString("relationId");
            if (signedToday(relationId, uid)) {
                return ApiServer.error(400, "今天已经打过卡啦~");
            }
            JSONObject record = new JSONObject();
            record.put("relationId", relationId);
            record.put("uid", uid);
            record.put("signTime", System.currentTimeMillis());
            record.put("type", 0);
            record.put("date", "");
            store.list("relationSignRecords").add(record);
            record.put("continuousDay", continuousDays(relationId));
            JSONObject data = new JSONObject();
            data.put("toast", "打卡成功");
            data.put("continuousDay", record.getIntValue("continuousDay"));
            return ApiServer.ok(data);
        }
    }

    private JSONObject row(JSONObject relation, int uid) {
        String relationId = relation.getString("relationId");
        JSONObject row = new JSONObject();
        row.put("relationId", relationId);
        for (Object o : relation.getJSONArray("uids")) {
            JSONObject other = store.userByUid(((Number) o).intValue());
            if (other != null && other.getIntValue("uid") != uid) {
                row.put("uid", other.getIntValue("uid"));
                row.put("nickname", other.getString("nickname"));
                row.put("headimgurl", other.getString("headimgurl"));
            }
        }
        row.put("signed", signedToday(relationId, uid) ? 1 : 0);
        row.put("continuousDay", continuousDays(relationId));
        return row;
    }

    private boolean signedToday(String relationId, int uid) {
        for (Object o : store.list("relationSignRecords")) {
            JSONObject r = (JSONObject) o;
            if (relationId.equals(r.getString("relationId")) && r.getIntValue("uid") == uid
                    && r.getIntValue("type") == 0 && LocalDate.now().equals(day(r.getLongValue("signTime")))) {
                return true;
            }
        }
        return false;
    }

    /** The days in a row, up to today or yesterday, on which the pair has a sign-in or reissue. */
    private int continuousDays(String relationId) {
        Set<LocalDate> days = new HashSet<>();
        for (Object o : store.list("relationSignRecords")) {
            JSONObject r = (JSONObject) o;
            if (relationId.equals(r.getString("relationId"))) {
                days.add(day(r.getLongValue("signTime")));
            }
        }
        LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private static LocalDate day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}

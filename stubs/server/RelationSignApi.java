// Replacement for the app's API server, a relation's daily sign-in record (user part): the pair's sign-ins and reissues
// (the seed's relationSignRecords: relationId, uid, signTime, type 0 a sign-in / 1 a reissue, date, continuousDay),
// newest first, for the relation's members (relationSigns: relationId, uids, reissueCards by uid); a reissue card makes
// up the latest day of the last 30 that the pair missed.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers user.relation.sign.record.list and user.relation.reissue.card. */
final class RelationSignApi {
    private static final int PAGE = 20;
    /** Days back a reissue may reach. */
    private static final int REISSUE_DAYS = 30;
    private static final int ERR_RELATION = 1342;

    private final ApiStore store;

    RelationSignApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.relation.sign.record.list".equals(method) || "user.relation.reissue.card".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject relation = null;
            for (Object o : store.list("relationSigns")) {
                JSONObject r = (JSONObject) o;
                if (r.getString("relationId").equals(form.get("relationId")) && r.getJSONArray("uids").contains(uid)) {
                    relation = r;
                }
            }
            if (relation == null) {
                return ApiServer.error(ERR_RELATION, "关系不存在");
            }
            List<JSONObject> records = records(relation.getString("relationId"));
            if ("user.relation.sign.record.list".equals(method)) {
                records.sort((a, b) -> Long.compare(b.getLongValue("signTime"), a.getLongValue("signTime")));
                int page = Math.max(1, FamilyApi.parseInt(form.get("page")));
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * PAGE; i < Math.min(page * PAGE, records.size()); i++) {
                    JSONObject row = (JSONObject) records.get(i).clone();
                    JSONObject user = store.userByUid(row.getIntValue("uid"));
                    row.put("nickname", user == null ? "" : user.getString("nickname"));
                    list.add(row);
                }
                JSONObject data = new JSONObject();
                data.put("list", list);
                data.put("reissueCards", cards(relation, uid));
                return ApiServer.ok(data);
            }
            return reissue(relation, records, uid);
        }
    }

    private List<JSONObject> records(String relationId) {
        List<JSONObject> records = new ArrayList<>();
        for (Object o : store.list("relationSignRecords")) {
            if (relationId.equals(((JSONObject) o).getString("relationId"))) {
                records.add((JSONObject) o);
            }
        }
        return records;
    }

    private static int cards(JSONObject relation, int uid) {
        JSONObject cards = relation.getJSONObject("reissueCards");
        return cards == null ? 0 : cards.getIntValue(String.valueOf(uid));
    }

    private static LocalDate day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private JSONObject reissue(JSONObject relation, List<JSONObject> records, int uid) {
        int left = cards(relation, uid);
        if (left <= 0) {
            return ApiServer.error(ERR_RELATION, "补卡卡不足");
        }
        Set<LocalDate> signed = new HashSet<>();
        for (JSONObject r : records) {
            signed.add(day(r.getLongValue("signTime")));
        }
        LocalDate today = LocalDate.now();
        LocalDate missed = null;
        for (int back = 1; back <= REISSUE_DAYS && missed == null; back++) {
            if (!signed.contains(today.minusDays(back))) {
                missed = today.minusDays(back);
            }
        }
        if (missed == null) {
            return ApiServer.error(ERR_RELATION, "没有可补卡的日期");
        }
        signed.add(missed);
        int continuous = 0;
        for (LocalDate d = missed; signed.contains(d); d = d.minusDays(1)) {
            continuous++;
        }
        JSONObject record = new JSONObject();
        record.put("relationId", relation.getString("relationId"));
        record.put("uid", uid);
        record.put("signTime", missed.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        record.put("type", 1);
        record.put("date", String.valueOf(missed.getDayOfMonth()));
        record.put("continuousDay", continuous);
        store.list("relationSignRecords").add(record);
        relation.getJSONObject("reissueCards").put(String.valueOf(uid), left - 1);
        return ApiServer.ok(record);
    }
}

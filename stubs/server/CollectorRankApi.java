// Replacement for the app's API server, the collector celebrity rank of a user's gift wall: the gifts lit on it
// ("giftWallLights": uid whose wall, fromUid who lit, light value, createTime in ms), summed per user who lit them,
// today's or of all time, highest first.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

/** Answers virgift.light.top.rank (uid of the wall, type 1 today, 2 all time). */
final class CollectorRankApi {
    private final ApiStore store;

    CollectorRankApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "virgift.light.top.rank".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int wall = FamilyApi.parseInt(form.get("uid"));
            if (store.userByUid(wall) == null) {
                return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
            }
            long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            boolean today = FamilyApi.parseInt(form.get("type")) == 1;
            Map<Integer, Integer> lights = new LinkedHashMap<>();
            for (Object o : store.list("giftWallLights")) {
                JSONObject light = (JSONObject) o;
                if (light.getIntValue("uid") == wall && (!today || isToday(light.getLongValue("createTime"), dayStart))) {
                    lights.merge(light.getIntValue("fromUid"), light.getIntValue("light"), Integer::sum);
                }
            }
            JSONArray rank = new JSONArray();
            lights.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                JSONObject user = store.userByUid(e.getKey());
                JSONObject row = new JSONObject();
                row.put("rank", rank.size() + 1);
                row.put("uid", e.getKey());
                row.put("nickname", user == null ? "" : user.getString("nickname"));
                row.put("headImgUrl", user == null ? "" : user.getString("headimgurl"));
                row.put("light", e.getValue());
                rank.add(row);
            });
            return ApiServer.ok(rank);
        }
    }

    private static boolean isToday(long time, long dayStart) {
        return time >= dayStart && time < dayStart + 24L * 3600 * 1000;
    }
}

// Replacement for the app's API server, a room's traffic support applications (chatroom.highGrade.*): the room's master applies for a time span with a text, and sees the room's applications, in review until someone decides; rows in ApiStore's roomSupports.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** Answers the room support apply page. */
final class RoomSupportApi {
    /** RoomSupport.applyState of an application nobody has decided on yet. */
    private static final int IN_REVIEW = 2;

    private final ApiStore store;

    RoomSupportApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chatroom.highGrade.apply".equals(method) || "chatroom.highGrade.applied.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.getOrDefault("roomId", "");
            JSONArray supports = store.list("roomSupports");
            if ("chatroom.highGrade.applied.list".equals(method)) {
                JSONArray out = new JSONArray();
                SimpleDateFormat day = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
                SimpleDateFormat hour = new SimpleDateFormat("HH:mm", Locale.CHINA);
                for (int i = 0; i < supports.size(); i++) {
                    JSONObject s = supports.getJSONObject(i);
                    if (!roomId.equals(s.getString("roomId"))) {
                        continue;
                    }
                    long start = s.getLongValue("startTime");
                    long end = s.getLongValue("endTime");
                    JSONObject row = new JSONObject();
                    row.put("applyTime", day.format(new Date(start)) + "~" + hour.format(new Date(end)));
                    row.put("hour", String.valueOf((end - start) / 3600000L));
                    row.put("applyState", s.getIntValue("applyState"));
                    out.add(row);
                }
                return ApiServer.ok(out);
            }
            JSONObject room = null;
            for (Object o : store.list("rooms")) {
                if (roomId.equals(((JSONObject) o).getString("roomId"))) {
                    room = (JSONObject) o;
                }
            }
            if (room == null || room.getIntValue("masterUid") != uid) {
                return ApiServer.error(1, "只有房主可以申请流量扶持");
            }
            long start = parseLong(form.get("startTime"));
            long end = parseLong(form.get("endTime"));
            String content = form.getOrDefault("content", "").trim();
            if (content.isEmpty() || start <= 0 || end <= start) {
                return ApiServer.error(1, "请填写申请内容和直播时间");
            }
            JSONObject s = new JSONObject();
            s.put("roomId", roomId);
            s.put("uid", uid);
            s.put("content", content);
            s.put("startTime", start);
            s.put("endTime", end);
            s.put("applyState", IN_REVIEW);
            supports.add(s);
            return ApiServer.ok(null);
        }
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

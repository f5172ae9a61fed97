// Replacement for the app's API server, the gold teacher centre: a teacher's head and students (the seed's
// "goldTeachers": a teacher's uid, verifyDays and students, each a uid with status 1 passed the assessment or 2 under
// it, and finishContribute), and a teacher unbinding a student.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** gold.teacher.center.info, gold.teacher.student.list (10 a page, by type) and gold.teacher.student.unbind. */
final class GoldTeacherApi {
    private static final int PAGE_SIZE = 10;
    private final ApiStore store;

    GoldTeacherApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.startsWith("gold.teacher.");
    }

    /** Whether uid is a gold teacher (the master config's showGoldGreat, the "mine" page's entry). */
    static boolean isTeacher(ApiStore store, int uid) {
        return new GoldTeacherApi(store).teacher(uid) != null;
    }

    private JSONObject teacher(int uid) {
        for (Object o : store.list("goldTeachers")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject teacher = teacher(uid);
            if (teacher == null) {
                return ApiServer.error(403, "你还不是金牌导师");
            }
            JSONArray students = teacher.getJSONArray("students");
            switch (method) {
                case "gold.teacher.center.info": {
                    JSONObject me = store.userByUid(uid);
                    JSONObject info = new JSONObject();
                    info.put("headimgurl", me.getString("headimgurl"));
                    info.put("nickname", me.getString("nickname"));
                    info.put("verifyDays", teacher.getIntValue("verifyDays"));
                    int finished = 0;
                    for (Object o : students) {
                        finished += ((JSONObject) o).getIntValue("status") == 1 ? 1 : 0;
                    }
                    info.put("finishNum", finished);
                    info.put("unfinishNum", students.size() - finished);
                    return ApiServer.ok(info);
                }
                case "gold.teacher.student.list": {
                    int type = FamilyApi.parseInt(form.getOrDefault("type", "0"));
                    int page = Math.max(1, FamilyApi.parseInt(form.getOrDefault("page", "1")));
                    JSONArray rows = new JSONArray();
                    for (Object o : students) {
                        JSONObject s = (JSONObject) o;
                        if (type != 0 && s.getIntValue("status") != type) {
                            continue;
                        }
                        JSONObject user = store.userByUid(s.getIntValue("uid"));
                        JSONObject row = (JSONObject) s.clone();
                        row.put("nickname", user == null ? "" : user.getString("nickname"));
                        row.put("headimgurl", user == null ? "" : user.getString("headimgurl"));
                        rows.add(row);
                    }
                    int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
                    return ApiServer.ok(new JSONArray(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
                }
                case "gold.teacher.student.unbind": {
                    int student = FamilyApi.parseInt(form.getOrDefault("uid", "0"));
                    for (int i = 0; i < students.size(); i++) {
                        if (students.getJSONObject(i).getIntValue("uid") == student) {
                            students.remove(i);
                            return ApiServer.ok(null);
                        }
                    }
                    return ApiServer.error(404, "该学员未与你绑定");
                }
                default:
                    return ApiServer.error(404, "unknown method " + method);
            }
        }
    }
}

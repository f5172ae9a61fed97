// Replacement for the app's API server, the request page's two lists: the lover requests a user received (the CP
// match page's "directional.call.lover.request", kept in ApiStore.loverRequests) and the requests to join the user's
// harem (the seed's "haremRequests": fromUid, toUid, time in ms, status 0 waiting / 1 accepted). An accepted lover
// request makes the two friends ("friendships"); an accepted harem request adds the sender to the user's harem
// ("harems": uid, memberUid). The code names no call for the lists and the harem accept: those names are our own.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers user.request.list (type 1 lover, 2 harem), directional.call.lover.batch.accept and user.harem.request.accept (uids, none for all). */
final class RequestApi {
    private final ApiStore store;

    RequestApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.request.list":
            case "directional.call.lover.batch.accept":
            case "user.harem.request.accept":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "user.request.list":
                    return ApiServer.ok(list(uid, FamilyApi.parseInt(form.get("type")) == 2 ? store.list("haremRequests") : store.loverRequests()));
                case "directional.call.lover.batch.accept":
                    for (JSONObject r : accept(uid, store.loverRequests(), form.get("uids"))) {
                        befriend(uid, r.getIntValue("fromUid"));
                    }
                    return ApiServer.ok(null);
                default:
                    for (JSONObject r : accept(uid, store.list("haremRequests"), form.get("uids"))) {
                        JSONObject member = new JSONObject();
                        member.put("uid", uid);
                        member.put("memberUid", r.getIntValue("fromUid"));
                        store.list("harems").add(member);
                    }
                    return ApiServer.ok(null);
            }
        }
    }

    /** The requests sent to uid, newest first, each with its sender's name and picture. */
    private JSONArray list(int uid, JSONArray requests) {
        JSONArray out = new JSONArray();
        for (int i = requests.size() - 1; i >= 0; i--) {
            JSONObject r = requests.getJSONObject(i);
            JSONObject from = store.userByUid(r.getIntValue("fromUid"));
            if (r.getIntValue("toUid") != uid || from == null) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("fromUid", r.getIntValue("fromUid"));
            row.put("nickname", from.getString("nickname"));
            row.put("headImgUrl", from.getString("headimgurl"));
            row.put("time", r.getLongValue("time"));
            row.put("status", r.getIntValue("status"));
            out.add(row);
        }
        out.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("time"), ((JSONObject) a).getLongValue("time")));
        return out;
    }

    /** Marks the waiting requests to uid from these senders (all when none are named) accepted; answers them. */
    private List<JSONObject> accept(int uid, JSONArray requests, String uids) {
        Set<Integer> from = new HashSet<>();
        for (String s : (uids == null ? "" : uids).split(",")) {
            if (FamilyApi.parseInt(s) > 0) {
                from.add(FamilyApi.parseInt(s));
            }
        }
        List<JSONObject> accepted = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            JSONObject r = requests.getJSONObject(i);
            if (r.getIntValue("toUid") == uid && r.getIntValue("status") == 0 && (from.isEmpty() || from.contains(r.getIntValue("fromUid")))) {
                r.put("status", 1);
                accepted.add(r);
            }
        }
        return accepted;
    }

    private void befriend(int uid, int other) {
        for (Object o : store.list("friendships")) {
            JSONObject f = (JSONObject) o;
            if (f.getIntValue("uid") == uid && f.getIntValue("friendUid") == other || f.getIntValue("uid") == other && f.getIntValue("friendUid") == uid) {
                return;
            }
        }
        JSONObject f = new JSONObject();
        f.put("uid", other);
        f.put("friendUid", uid);
        f.put("isTop", 0);
        f.put("friendIsTop", 0);
        store.list("friendships").add(f);
    }
}

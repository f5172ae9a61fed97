// Replacement for the app's API server, the old friend bounty: users who left ("oldFriends": uid, the bounty's type
// 1-3, days away, its tasks' words, treasure, charm) whom a user contracts to bring back, at most the config's
// "totalContractNum" at once ("oldFriendContracts": uid, friendUid, type, state 0 waiting for the return, until
// "expireTime"). The task tab offers three old friends a batch, the next batch on a refresh (a count kept per user
// in "oldFriendBatches"); a search finds an old friend by ID. Notices, tab names and the tasks of a contract are the
// seed's "oldFriendBounty" (its one entry).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers old.friend.bounty.info, .receive.task.info, .contract.list/.friend/.friend.refresh/.friend.remove/.search. */
final class OldFriendBountyApi {
    private static final long DAY = 24L * 3600 * 1000;
    private final ApiStore store;

    OldFriendBountyApi(ApiStore store) {
        this.store = store;
    }

    private static final java.util.Set<String> METHODS = new java.util.HashSet<>(java.util.Arrays.asList(
            "old.friend.bounty.info", "old.friend.bounty.receive.task.info", "old.friend.bounty.contract.list",
            "old.friend.bounty.contract.friend", "old.friend.bounty.contract.friend.refresh",
            "old.friend.bounty.contract.friend.remove", "old.friend.bounty.contract.search"));

    static boolean handles(String method) {
        return METHODS.contains(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject config = store.list("oldFriendBounty").getJSONObject(0);
            switch (method) {
                case "old.friend.bounty.info":
                    JSONObject info = new JSONObject();
                    info.put("notices", config.getJSONArray("notices"));
                    info.put("categories", config.getJSONArray("categories"));
                    return ApiServer.ok(info);
                case "old.friend.bounty.receive.task.info":
                    return ApiServer.ok(offers(config, uid));
                case "old.friend.bounty.contract.friend.refresh":
                    JSONObject batches = batches();
                    batches.put(String.valueOf(uid), batches.getIntValue(String.valueOf(uid)) + 1);
                    return ApiServer.ok(null);
                case "old.friend.bounty.contract.list":
                    return ApiServer.ok(contracts(config, uid));
                case "old.friend.bounty.contract.search":
                    JSONObject found = oldFriend(FamilyApi.parseInt(form.get("userNum")));
                    if (found == null) {
                        return ApiServer.error(ApiServer.ERR_NO_USER, "没有找到这位老朋友");
                    }
                    return ApiServer.ok(card(found));
                case "old.friend.bounty.contract.friend":
                    return contract(config, uid, FamilyApi.parseInt(form.get("friendUid")), FamilyApi.parseInt(form.get("type")));
                case "old.friend.bounty.contract.friend.remove":
                    int friendUid = FamilyApi.parseInt(form.get("friendUid"));
                    store.list("oldFriendContracts").removeIf(o -> ((JSONObject) o).getIntValue("uid") == uid
                            && ((JSONObject) o).getIntValue("friendUid") == friendUid);
                    return ApiServer.ok(null);
                default:
                    return ApiServer.error(ApiServer.ERR_METHOD, "unknown method " + method);
            }
        }
    }

    private JSONObject batches() {
        JSONArray holder = store.list("oldFriendBatches");
        if (holder.isEmpty()) {
            holder.add(new JSONObject());
        }
        return holder.getJSONObject(0);
    }

    private JSONObject oldFriend(int friendUid) {
        for (Object o : store.list("oldFriends")) {
            if (((JSONObject) o).getIntValue("uid") == friendUid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private boolean contracted(int uid, int friendUid) {
        return store.list("oldFriendContracts").stream().anyMatch(o -> ((JSONObject) o).getIntValue("uid") == uid
                && ((JSONObject) o).getIntValue("friendUid") == friendUid);
    }

    /** An old friend as a row shows them: the user's name, picture, sex, birthday, and the bounty. */
    private JSONObject card(JSONObject oldFriend) {
        JSONObject user = store.userByUid(oldFriend.getIntValue("uid"));
        JSONObject card = (JSONObject) oldFriend.clone();
        card.put("nickname", user.getString("nickname"));
        card.put("headImgUrl", user.getString("headImgUrl"));
        card.put("sex", user.getIntValue("sex"));
        card.put("birthday", user.getString("birthday"));
        return card;
    }

    private JSONObject offers(JSONObject config, int uid) {
        JSONArray open = new JSONArray();
        for (Object o : store.list("oldFriends")) {
            JSONObject friend = (JSONObject) o;
            if (friend.getIntValue("uid") != uid && !contracted(uid, friend.getIntValue("uid"))) {
                open.add(card(friend));
            }
        }
        JSONArray batch = new JSONArray();
        int from = open.isEmpty() ? 0 : batches().getIntValue(String.valueOf(uid)) * 3 % open.size();
        for (int i = 0; i < Math.min(3, open.size()); i++) {
            batch.add(open.get((from + i) % open.size()));
        }
        JSONObject data = new JSONObject();
        data.put("title", config.getString("title"));
        data.put("list", batch);
        return data;
    }

    private JSONObject contracts(JSONObject config, int uid) {
        JSONArray rows = new JSONArray();
        for (Object o : store.list("oldFriendContracts")) {
            JSONObject contract = (JSONObject) o;
            if (contract.getIntValue("uid") != uid) {
                continue;
            }
            JSONObject row = card(oldFriend(contract.getIntValue("friendUid")));
            row.put("type", contract.getIntValue("type"));
            row.put("state", contract.getIntValue("state"));
            row.put("expireTime", contract.getLongValue("expireTime"));
            row.put("taskInfos", config.getJSONArray("tasks"));
            rows.add(row);
        }
        for (Object o : rows) {
            ((JSONObject) o).put("contractnum", rows.size());
            ((JSONObject) o).put("totalContractNum", config.getIntValue("totalContractNum"));
        }
        JSONObject data = new JSONObject();
        data.put("list", rows);
        return data;
    }

    private JSONObject contract(JSONObject config, int uid, int friendUid, int type) {
        if (oldFriend(friendUid) == null || friendUid == uid) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "没有找到这位老朋友");
        }
        if (contracted(uid, friendUid)) {
            return ApiServer.error(ApiServer.ERR_METHOD, "你已契约过TA了");
        }
        long mine = store.list("oldFriendContracts").stream().filter(o -> ((JSONObject) o).getIntValue("uid") == uid).count();
        if (mine >= config.getIntValue("totalContractNum")) {
            return ApiServer.error(ApiServer.ERR_METHOD, "契约好友已满");
        }
        JSONObject contract = new JSONObject();
        contract.put("uid", uid);
        contract.put("friendUid", friendUid);
        contract.put("type", type > 0 ? type : oldFriend(friendUid).getIntValue("type"));
        contract.put("state", 0);
        contract.put("expireTime", System.currentTimeMillis() + 7 * DAY);
        store.list("oldFriendContracts").add(contract);
        return ApiServer.ok(null);
    }
}

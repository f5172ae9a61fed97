// Replacement for the app's API server, calls of the small games and the AI gift: AI gift scenes, the fish pond's user list and the plant beans atlas, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the calls of me.gardavo.venus.module.messybiz.vm (AIGiftChooseSceneVM, FishPondUserListVM, PlantBeansAtlasVM). */
final class MessyBizApi {
    private final ApiStore store;

    MessyBizApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "ai.gift.scene.list":
            case "fish.pond.user.list":
            case "plant.beans.pictorial.book.info":
            case "plant.beans.pictorial.book.reward.receive":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "ai.gift.scene.list": {
                    JSONArray scenes = store.config().getJSONArray("aiGiftScenes");
                    JSONObject data = new JSONObject();
                    data.put("list", scenes == null ? new JSONArray() : scenes);
                    return ApiServer.ok(data);
                }
                case "fish.pond.user.list":
                    return ApiServer.ok(pond(uid));
                case "plant.beans.pictorial.book.info":
                    return ApiServer.ok(atlas(uid));
                default:
                    return receiveAtlasReward(uid);
            }
        }
    }

    /** The users in this user's pond (fishPond entries {ownerUid, uid, unread}), with the counts. */
    private JSONObject pond(int uid) {
        JSONArray users = new JSONArray();
        int unread = 0;
        JSONArray all = store.list("fishPond");
        for (int i = 0; i < all.size(); i++) {
            JSONObject entry = all.getJSONObject(i);
            if (entry.getIntValue("ownerUid") != uid) {
                continue;
            }
            JSONObject user = store.userByUid(entry.getIntValue("uid"));
            if (user == null) {
                continue;
            }
            JSONObject item = store.publicUser(user);
            item.put("unReadCnt", entry.getIntValue("unread"));
            users.add(item);
            unread += entry.getIntValue("unread");
        }
        JSONObject data = new JSONObject();
        data.put("userCnt", users.size());
        data.put("chatUserCnt", users.size());
        data.put("totalUnReadCnt", unread);
        data.put("list", users);
        return data;
    }

    /** The plants of the atlas (config plantAtlas), each lit or not for this user, and the reward's state. */
    private JSONObject atlas(int uid) {
        JSONObject user = store.userByUid(uid);
        JSONArray lit = user.getJSONArray("litPlants");
        JSONArray plants = store.config().getJSONArray("plantAtlas");
        JSONArray list = new JSONArray();
        boolean all = plants != null && !plants.isEmpty();
        for (int i = 0; plants != null && i < plants.size(); i++) {
            JSONObject plant = (JSONObject) plants.getJSONObject(i).clone();
            boolean on = lit != null && lit.contains(plant.getIntValue("plantId"));
            plant.put("lit", on ? 1 : 0);
            all &= on;
            list.add(plant);
        }
        JSONObject reward = store.config().getJSONObject("plantAtlasReward");
        JSONObject data = new JSONObject();
        data.put("list", list);
        data.put("rewardName", reward == null ? "" : reward.getString("name"));
        data.put("rewardNum", reward == null ? "" : reward.getString("num"));
        data.put("state", user.getBooleanValue("plantAtlasRewarded") ? 2 : all ? 1 : 0);
        return data;
    }

    private JSONObject receiveAtlasReward(int uid) {
        int state = atlas(uid).getIntValue("state");
        if (state == 0) {
            return ApiServer.error(400, "需点亮新的植物才可领取哦~");
        }
        if (state == 2) {
            return ApiServer.error(400, "已领取");
        }
        store.userByUid(uid).put("plantAtlasRewarded", true);
        return ApiServer.ok(null);
    }
}

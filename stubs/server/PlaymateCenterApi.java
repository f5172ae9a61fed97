// Replacement for the app's API server, the great god's centre of a playmate room (room pages part): the centre's tabs
// and the great god's service (the seed's playmateCenters: a skill and its prices, and the welfare points),
// the skills and price types one may offer (playmateSkills, playmatePriceConfigs), saving a service, and the welfare
// rewards (playmateRewards) exchanged for points.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the playmate centre and its service setting page. */
final class PlaymateCenterApi {
    private final ApiStore store;

    PlaymateCenterApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "playmate.chatroom.center.info":
            case "playmate.chatroom.exchange":
            case "playmate.chatroom.service.price.skill.get":
            case "playmate.chatroom.service.price.edit":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("playmate.chatroom.service.price.skill.get".equals(method)) {
                JSONObject data = new JSONObject();
                data.put("skillInfos", store.list("playmateSkills"));
                data.put("priceConfigs", store.list("playmatePriceConfigs"));
                return ApiServer.ok(data);
            }
            JSONObject center = center(uid);
            if (center == null) {
                return ApiServer.error(1, "你还不是大神");
            }
            switch (method) {
                case "playmate.chatroom.center.info":
                    return info(center, form.getOrDefault("roomId", ""), uid);
                case "playmate.chatroom.exchange":
                    return exchange(center, form.getOrDefault("rewardId", ""));
                default:
                    return edit(center, form.getOrDefault("skillId", ""), form.getOrDefault("configs", ""));
            }
        }
    }

    private JSONObject center(int uid) {
        for (Object o : store.list("playmateCenters")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The centre of the great god's own room: its tabs, service, points and the rewards. */
    private JSONObject info(JSONObject center, String roomId, int uid) {
        JSONObject room = store.roomDetail(roomId, uid);
        if (room == null || room.getIntValue("masterUid") != uid) {
            return ApiServer.error(1, "只能查看自己房间的大神中心");
        }
        JSONObject data = new JSONObject();
        data.put("categoryList", JSONArray.parseArray("[\"服务设置\",\"福利兑换\"]"));
        JSONObject service = new JSONObject();
        service.put("skillId", center.getIntValue("skillId"));
        service.put("skillName", skillName(center.getIntValue("skillId")));
        service.put("configs", center.getJSONArray("configs"));
        data.put("service", service);
        data.put("points", center.getIntValue("points"));
        data.put("rewards", store.list("playmateRewards"));
        return ApiServer.ok(data);
    }

    private String skillName(int skillId) {
        for (Object o : store.list("playmateSkills")) {
            if (((JSONObject) o).getIntValue("skillId") == skillId) {
                return ((JSONObject) o).getString("skillName");
            }
        }
        return "";
    }

    private JSONObject exchange(JSONObject center, String rewardId) {
        for (Object o : store.list("playmateRewards")) {
            JSONObject reward = (JSONObject) o;
            if (reward.getString("rewardId").equals(rewardId)) {
                int points = center.getIntValue("points");
                if (points < reward.getIntValue("points")) {
                    return ApiServer.error(1, "积分不足");
                }
                center.put("points", points - reward.getIntValue("points"));
                PlaymateRecordApi.exchanged(store, center.getIntValue("uid"), reward);
                JSONObject data = new JSONObject();
                data.put("points", center.getIntValue("points"));
                return ApiServer.ok(data);
            }
        }
        return ApiServer.error(1, "奖励不存在");
    }

    /** Keeps the skill and its prices ("type,num,price" joined by ";"), each a count and price its type offers. */
    private JSONObject edit(JSONObject center, String skillId, String configs) {
        if (skillName(Integer.parseInt(skillId.isEmpty() ? "0" : skillId)).isEmpty()) {
            return ApiServer.error(1, "请选择技能");
        }
        JSONArray saved = new JSONArray();
        for (String entry : configs.split(";")) {
            String[] parts = entry.split(",");
            if (parts.length != 3 || !offered(parts[0], parts[1], parts[2])) {
                return ApiServer.error(1, "服务价格设置有误");
            }
            JSONObject config = new JSONObject();
            config.put("type", parts[0]);
            config.put("num", parts[1]);
            config.put("price", parts[2]);
            saved.add(config);
        }
        center.put("skillId", Integer.parseInt(skillId));
        center.put("configs", saved);
        return ApiServer.ok(new JSONObject());
    }

    private boolean offered(String type, String num, String price) {
        for (Object o : store.list("playmatePriceConfigs")) {
            JSONObject config = (JSONObject) o;
            if (config.getString("type").equals(type)) {
                return config.getJSONArray("nums").contains(Integer.valueOf(num))
                        && config.getJSONArray("prices").contains(Integer.valueOf(price));
            }
        }
        return false;
    }
}

// Replacement for the app's API server, the AI gift's making: the gifts asked for are kept in the list "aiGifts"
// (maker, scene, name, the three prompts, state 0 while being made).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers ai.gift.generate.pre.check (1: the user has a gift still being made, so this one waits) and ai.gift.generate. */
final class AiGiftApi {
    private final ApiStore store;

    AiGiftApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.equals("ai.gift.generate.pre.check") || method.equals("ai.gift.generate");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray gifts = store.list("aiGifts");
            if (method.equals("ai.gift.generate.pre.check")) {
                for (int i = 0; i < gifts.size(); i++) {
                    JSONObject g = gifts.getJSONObject(i);
                    if (g.getIntValue("uid") == uid && g.getIntValue("state") == 0) {
                        return ApiServer.ok(1);
                    }
                }
                return ApiServer.ok(0);
            }
            String name = form.getOrDefault("giftName", "").trim();
            int sceneId = Integer.parseInt(form.getOrDefault("sceneId", "0"));
            if (sceneId <= 0 || name.isEmpty()) {
                return ApiServer.error(1, "请先选择场景并填写礼物名称");
            }
            JSONObject gift = new JSONObject();
            gift.put("resultId", gifts.size() + 1);
            gift.put("uid", uid);
            gift.put("sceneId", sceneId);
            gift.put("giftName", name);
            gift.put("bgStyles", form.get("bgStyles"));
            gift.put("mainElements", form.get("mainElements"));
            gift.put("animationEffects", form.get("animationEffects"));
            gift.put("state", 0);
            gifts.add(gift);
            JSONObject result = new JSONObject();
            result.put("state", 0);
            result.put("resultId", gift.get("resultId"));
            return ApiServer.ok(result);
        }
    }
}

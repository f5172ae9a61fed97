// Replacement for the app's API server, the user's game cards: the find-buddy card (kaihei.wall.buddy.card.setting.page,
// .save) and the game card (kaihei.wall.game.card.setting.page, .save), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A game's selectors (purpose, area, rank, lane, online time, tags; the seed's gameCardGames) and the user's cards of
 * it (buddyCards, gameCards). A page shows each selector with the options the user's card holds marked (state 1,
 * chooseList); a save keeps the options picked, refused when a required selector has none, an option is not the
 * selector's or more are picked than it allows (num); a find-buddy card needs its text and a picture.
 */
final class GameCardApi {
    private static final String[] BUDDY = {"purpose", "area", "rank", "lane", "online"};
    private static final String[] CARD = {"area", "rank", "lane", "tag"};
    private final ApiStore store;

    GameCardApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return method.startsWith("kaihei.wall.buddy.card.setting.") || method.startsWith("kaihei.wall.game.card.setting.");
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            boolean buddy = method.startsWith("kaihei.wall.buddy.");
            JSONObject game = game(form.containsKey("gameId") ? form.get("gameId") : form.get("type"));
            if (game == null) {
                return ApiServer.error(1, "游戏不存在");
            }
            String cards = buddy ? "buddyCards" : "gameCards";
            JSONObject card = card(cards, uid, game.getString("gameId"));
            if (method.endsWith(".page")) {
                return ApiServer.ok(page(game, card, buddy ? BUDDY : CARD, buddy));
            }
            return save(form, uid, game, card, cards, buddy);
        }
    }

    private JSONObject game(String gameId) {
        JSONArray games = store.list("gameCardGames");
        for (int i = 0; i < games.size(); i++) {
            if (games.getJSONObject(i).getString("gameId").equals(gameId)) {
                return games.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject card(String cards, int uid, String gameId) {
        JSONArray list = store.list(cards);
        for (int i = 0; i < list.size(); i++) {
            JSONObject c = list.getJSONObject(i);
            if (c.getIntValue("uid") == uid && gameId.equals(c.getString("gameId"))) {
                return c;
            }
        }
        return null;
    }

    private static JSONObject page(JSONObject game, JSONObject card, String[] selectors, boolean buddy) {
        JSONObject data = new JSONObject();
        for (String key : new String[]{"gameId", "gameName", "friendType", "bgImgUrl", "gameImgUrl", "gameIconUrl"}) {
            data.put(key, game.get(key));
        }
        data.put("disturb", 0);
        data.put("imgAuditState", 0);
        data.put("voiceAuditState", 0);
        for (String name : selectors) {
            JSONObject selector = (JSONObject) game.getJSONObject(name + "Selector").clone();
            List<Integer> ids = card == null ? new ArrayList<>() : card.getJSONArray(name + "Ids").toJavaList(Integer.class);
            JSONArray options = new JSONArray();
            JSONArray chosen = new JSONArray();
            for (Object o : selector.getJSONArray("options")) {
                JSONObject option = (JSONObject) ((JSONObject) o).clone();
                option.put("state", ids.contains(option.getInteger("id")) ? 1 : 0);
                options.add(option);
                if (option.getIntValue("state") == 1) {
                    chosen.add(option);
                }
            }
            selector.put("options", options);
            selector.put("chooseList", chosen);
            data.put(name + "Selector", selector);
        }
        if (card != null) {
            data.put("imgUrls", card.getJSONArray("imgUrls"));
            if (buddy) {
                data.put("content", card.getString("content"));
                data.put("voiceUrl", card.getString("voiceUrl"));
                data.put("voiceTime", card.getIntValue("voiceTime"));
            }
        }
        return data;
    }

    private JSONObject save(Map<String, String> form, int uid, JSONObject game, JSONObject card, String cards, boolean buddy) {
        String content = form.getOrDefault("content", "").trim();
        JSONArray images = new JSONArray();
        for (String url : form.getOrDefault("imgUrls", "").split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(url.trim());
            }
        }
        if (buddy && content.isEmpty()) {
            return ApiServer.error(1, "请填写交友宣言");
        }
        if (buddy && images.isEmpty()) {
            return ApiServer.error(1, "请上传图片");
        }
        JSONObject kept = new JSONObject();
        for (String name : buddy ? BUDDY : CARD) {
            JSONObject selector = game.getJSONObject(name + "Selector");
            JSONArray ids = new JSONArray();
            for (String id : form.getOrDefault(name + "Ids", "").split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                int value = FamilyApi.parseInt(id.trim());
                boolean known = false;
                for (Object o : selector.getJSONArray("options")) {
                    known |= ((JSONObject) o).getIntValue("id") == value;
                }
                if (!known) {
                    return ApiServer.error(1, selector.getString("name") + "选项无效");
                }
                ids.add(value);
            }
            if (selector.getIntValue("required") == 1 && ids.isEmpty()) {
                return ApiServer.error(1, "请选择" + selector.getString("name"));
            }
            if (selector.getIntValue("num") > 0 && ids.size() > selector.getIntValue("num")) {
                return ApiServer.error(1, selector.getString("name") + "最多选" + selector.getIntValue("num") + "个");
            }
            kept.put(name + "Ids", ids);
        }
        if (card == null) {
            card = new JSONObject();
            card.put("uid", uid);
            card.put("gameId", game.getString("gameId"));
            store.list(cards).add(card);
        }
        card.putAll(kept);
        card.put("imgUrls", images);
        if (buddy) {
            card.put("content", content);
            card.put("voiceUrl", form.getOrDefault("voiceUrl", ""));
            card.put("voiceTime", FamilyApi.parseInt(form.get("voiceTime")));
        } else {
            card.put("nicknames", form.getOrDefault("nicknames", "[]"));
        }
        return ApiServer.ok(new JSONObject());
    }
}

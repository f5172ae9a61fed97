/*
 * Implements the contract's view interface and drives the page through a field typed as the
 * contract's presenter. getSelectedGame reads the launching intent's gameId. showGameDialog
 * fetches the categories and passes onGameCategoriesLoaded the triple (0, null, list) on success
 * or (code, msg, null) on failure.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

import app.room.contract.RoomGameContract2;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.venus.base.util.AppConfig;

/**
 * The game category page's requests: the game categories (chat.room.game.type), a tab each, handed to the page.
 */
public class GameCategoryPresenter implements RoomGameContract2.RoomGameView {

    private final RoomGameContract2.RoomGamePresenter view;

    public GameCategoryPresenter(RoomGameContract2.RoomGamePresenter view) {
        this.view = view;
    }

    /** The game the page was opened for (the room's current game), "" when none. */
    @Override
    public String getSelectedGame() {
        // A missing extra returns "" rather than null.
        String gameId = view.getBaseActivity().getIntent().getStringExtra("gameId");
        return gameId == null ? "" : gameId;
    }

    @Override
    public void showGameDialog() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.action("chat.room.game.type").setHost(AppConfig.ApiEndpoints.CHAT_HOST);
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The data string is parsed straight into a typed list of RoomGameCategory.
                List<RoomGameCategory> categories = JSON.parseObject(response.getString("data"),
                        new TypeReference<List<RoomGameCategory>>() { });
                view.onGameCategoriesLoaded(0, null, categories);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                view.onGameCategoriesLoaded(code, msg, null);
            }
        }.useLoading(true).useDependContext(true, view.getBaseActivity()));
    }
}

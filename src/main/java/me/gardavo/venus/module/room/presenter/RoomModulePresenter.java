/*
 * Fetches game categories and room module lists from the chat host and passes them to the view,
 * and starts a game through a RoomIntoHelper. Both fetches follow one convention: success hands
 * the view the parsed list with code 0 and an empty message, and failure hands it null with the
 * server's code and message. The view therefore has to check the code before it uses the list. The
 * view field comes from BasePresenterImpl.
 */
package me.gardavo.venus.module.room.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import app.room.contract.RoomGameContract;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.gardavo.venus.base.model.chat.RoomModule;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.common.helper.room.RoomMessageRequest;

public class RoomModulePresenter extends BasePresenterImpl<RoomGameContract.RoomGameView>
        implements RoomGameContract.RoomGamePresenter {

    /**
     * Built on the first onGameLaunch call and reused on every later call.
     */
    private RoomIntoHelper roomHelper;

    @Override
    public void onGameReset() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.action("chat.room.game.type")
                .setHost(AppConfig.ApiEndpoints.CHAT_HOST);

        HttpClient.getInstance()
                .execute(builder, new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject response, Object data) throws Exception {
                        // The list is parsed from the response's "data" string as a JSON array;
                        // the callback's own data argument is ignored.
                        List<RoomGameCategory> gameCategories = JSON.parseObject(response.getString("data"),
                                new TypeReference<List<RoomGameCategory>>() { });
                        // A code of 0 with an empty message marks success for the view.
                        view.showGameCategories(0, "", gameCategories);
                    }

                    @Override
                    public void onFail(JSONObject response, int ret, String msg) throws Exception {
                        // The list is null here, so the view must handle a null list whenever ret
                        // is not 0.
                        view.showGameCategories(ret, msg, null);
                    }
                }.useLoading(true).useDependContext(true, view.getContext()));
    }

    @Override
    public void onGameEnable(String roomId, final boolean show) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.action("chatroom.module.info")
                .setHost(AppConfig.ApiEndpoints.CHAT_HOST);
        builder.put("v", "2.17.2");

        HttpClient.getInstance()
                .execute(builder, new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject response, Object data) throws Exception {
                        // Same parsing as for the categories, with the list type changed to
                        // RoomModule.
                        List<RoomModule> modules = JSON.parseObject(response.getString("data"),
                                new TypeReference<List<RoomModule>>() { });
                        view.showRoomModules(modules, 0, "");
                    }

                    @Override
                    public void onFail(JSONObject response, int ret, String msg) throws Exception {
                        // Unlike showGameCategories, this method takes the list first and the code
                        // and message after it.
                        view.showRoomModules(null, ret, msg);
                    }
                }.useLoading(show).useDependContext(true, view.getContext()));
    }

    @Override
    public void onGameLaunch(BaseActivity baseActivity, int gameId, String extra) {
        // Only the activity passed on the first launch is bound to the helper; activities passed
        // on later calls are ignored.
        if (roomHelper == null)
            roomHelper = new RoomIntoHelper(baseActivity, 5);

        // The request is tied to the same helper that will run it, and the game id and extra are
        // set on it before entry starts.
        RoomMessageRequest request = new RoomMessageRequest(roomHelper);
        request.setGameId(gameId);
        request.setExtra(extra);
        // The game data travels only inside the request; the first two arguments are always null
        // and 0.
        roomHelper.enterRoomWithRetryAlt(null, 0, request);
    }
}

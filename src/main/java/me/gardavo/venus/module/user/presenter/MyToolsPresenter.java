/*
 * Every tool action but createRoom starts from the shared request helper, which puts the tool's id
 * in propId, then sends through HttpClient and reports back to the view given to the constructor.
 * The CP space calls write the server's returned state onto the StoreTools object itself before
 * handing that same object to the view, so the page reads the new state from it. Each tool call is
 * tied to the view's context through useDependContext. createRoom is tied to the activity passed
 * in. Only renewTools and createRoom ask for the loading indicator.
 */
package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.StoreToolsContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.module.BaseActivity;
import me.venus.base.util.AppConfig;

/**
 * The my-tools page's actions on the chosen tool: renewing a variant with the user's balance
 * ("vir.prop.buy"; a short balance comes back as its code), putting it in or out of use, its CP
 * space setting, its vehicle prefix, and creating a room for a room tool.
 */
public class MyToolsPresenter implements StoreToolsContract.StoreToolsPresenter {
    /**
     * Receives every result of the tool actions, and supplies the context each tool request
     * depends on.
     */
    private final StoreToolsContract.StoreToolsView view;

    public MyToolsPresenter(StoreToolsContract.StoreToolsView view) {
        this.view = view;
    }

    /**
     * Starts a request for the named method with the tool's id as propId, and callers add any
     * further parameters; tools must not be null, since its id is read here.
     */
    private static ApiRequest.RequestBuilder request(String method, StoreTools tools) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod(method);
        builder.addParam("propId", String.valueOf(tools.getId()));
        return builder;
    }

    @Override
    public void renewTools(StoreTools tools) {
        // On success the page gets code 0 with the response's errMsg text as the message to show.
        HttpClient.getInstance().request(request("vir.prop.buy", tools), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                view.showStoreToolMessage(0, response.getString("errMsg"));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // Codes accepted by isTargetCode reach the page with the code itself through
                // showStoreToolMessage, so it can tell that case apart; any other failure only
                // shows its message through showStoreToolError.
                if (AppConfig.ResultCodes.isTargetCode(code)) {
                    view.showStoreToolMessage(code, msg);
                } else {
                    view.showStoreToolError(msg);
                }
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }

    @Override
    public void changeUseState(int state, StoreTools tools) {
        ApiRequest.RequestBuilder builder = request("user.prop.use", tools);
        // The state is sent as given, and on success the same value is handed back to the view
        // rather than one read from the response.
        builder.addParam("state", String.valueOf(state));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                view.onUseStateChanged(state);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.showStoreToolError(msg);
            }
        }.useDependContext(true, view.getContext()));
    }

    @Override
    public void loadCpSpaceState(StoreTools tools) {
        // Only success is handled here: the integer in the response's data becomes the tool's
        // cpSpaceState, and the updated tool then goes to the view.
        HttpClient.getInstance().request(request("vir.prop.floatage.space.state", tools), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                tools.cpSpaceState = response.getIntValue("data");
                view.onCpSpaceStateLoaded(tools);
            }
        }.useDependContext(true, view.getContext()));
    }

    @Override
    public void switchCpSpace(StoreTools tools) {
        ApiRequest.RequestBuilder builder = request("vir.prop.floatage.space.use", tools);
        // Asks for the opposite of the current state: 1 becomes "0", and 0 or any other value
        // becomes "1".
        builder.addParam("state", tools.cpSpaceState == 1 ? "0" : "1");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // The stored state is the one the server returns, not the one requested, so the
                // tool matches the server even if the switch did not take.
                tools.cpSpaceState = response.getIntValue("data");
                view.onCpSpaceChanged(tools);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.showStoreToolError(msg);
            }
        }.useDependContext(true, view.getContext()));
    }

    @Override
    public void setCustomText(StoreTools tools, String text) {
        ApiRequest.RequestBuilder builder = request("user.prop.vehicle.prefix.setting", tools);
        // The prefix text is sent as it is, and on success the view gets the tool object
        // unchanged.
        builder.addParam("prefix", text);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                view.onCustomTextSaved(tools);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.showStoreToolError(msg);
            }
        }.useDependContext(true, view.getContext()));
    }

    @Override
    public void createRoom(BaseActivity activity) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        // Unlike the tool calls, this uses setApi and setUrl against the room endpoint and is sent
        // with execute; it carries no propId, only a fixed roomType of 5.
        builder.setApi("chat.room.create").setUrl(AppConfig.ApiEndpoints.ROOM_URL);
        builder.addParam("roomType", String.valueOf(5));
        HttpClient.getInstance().execute(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // The data string is parsed into a RoomInfo and passed with code 0 and no message;
                // on failure the room is null and the code and message are passed instead.
                view.onCreateRoomResult(0, null, JSON.parseObject(response.getString("data"), RoomInfo.class));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.onCreateRoomResult(code, msg, null);
            }
        }.useDependContext(true, activity).useLoading(true));
    }
}

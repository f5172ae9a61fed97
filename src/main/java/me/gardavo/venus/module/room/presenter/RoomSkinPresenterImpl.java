/*
 * Pages through the room's system skins and applies a chosen one, with every request going to the
 * chat-room host. The page counter is the only state. showSkinName works out which page to ask
 * for, but only a successful response commits that page, so a failed "up" asks for the same page
 * again next time. applySkin wraps its set request in the view's loading indicator. setSkinEnabled
 * and showSkinPreview do nothing.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.room.contract.RoomSkinContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomSkin;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the room background page's system tab: loads the system backgrounds a page at a
 * time ("down" from the first page, "up" the next one) and sets the chosen one as the room's.
 */
public class RoomSkinPresenterImpl implements RoomSkinContract.RoomSkinView {

    private final RoomSkinContract.RoomSkinPresenter view;
    /**
     * This is the last page loaded successfully, starting at 1 before any load.
     */
    private int page = 1;

    public RoomSkinPresenterImpl(RoomSkinContract.RoomSkinPresenter view) {
        this.view = view;
    }

    /** Loads a page of the system backgrounds; direction is "down" or "up". */
    @Override
    public void showSkinName(String direction) {
        // For example, with page 3, "up" asks for page 4. Any other direction, including null
        // (equals is called on the literal), asks for page 1.
        final int next = "up".equals(direction) ? page + 1 : 1;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.skin.list").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", String.valueOf(view.getRoomId()));
        builder.param("page", String.valueOf(next));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                List<RoomSkin> skins = JSON.parseArray(response.getString("data"), RoomSkin.class);
                // The counter moves only here, after success.
                page = next;
                // Code 0 tells the view this is a success. A null parse becomes an empty list, so
                // the view never gets null.
                view.onSkinListLoaded(0, null, skins != null ? skins : new ArrayList<>());
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // A failure carrying code 0 is reported as -1, so the view cannot mistake it for
                // success. The list is empty, never null.
                view.onSkinListLoaded(code == 0 ? -1 : code, msg, new ArrayList<>());
            }
        }.useDependContext(true, view.getBaseActivity()));
    }

    @Override
    public void applySkin(RoomSkin skin) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.skin.set").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", String.valueOf(view.getRoomId()));
        // skin must not be null, because skinId is read straight from it.
        builder.param("skinId", String.valueOf(skin.skinId));
        // Loading is shown before the request is sent, and both callbacks hide it again.
        view.showLoading();
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                view.hideLoading();
                view.requestSkinApply();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                view.hideLoading();
                me.venus.base.util.AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, view.getBaseActivity()));
    }

    @Override
    public void setSkinEnabled(String skin, boolean enabled) {
    }

    @Override
    public void showSkinPreview(String previewUrl) {
    }
}

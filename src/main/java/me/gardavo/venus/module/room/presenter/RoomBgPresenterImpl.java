/*
 * Drives the own-background tab through four chat.room.bg requests, each started by request() with
 * the chat room host and the view's room id. Loading the list appends two add entries after the
 * server's backgrounds, so a successful load hands the view at least two items. Adding an upload
 * refreshes the list through the view. Setting and deleting report success through showBgEmpty and
 * showBgPanel, and their failures only toast. onBgApply hides the view's loading itself, while set
 * and delete ask the request for its own loading.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.room.contract.RoomBgContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomBg;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the room background page's own tab: the master's own backgrounds (a list without
 * pages), adding an uploaded one, setting one as the room's and deleting one.
 */
public class RoomBgPresenterImpl implements RoomBgContract.RoomBgPresenter {

    /**
     * The tab's view; it gives the room id and the context and takes each result.
     */
    private final RoomBgContract.RoomBgView view;

    public RoomBgPresenterImpl(RoomBgContract.RoomBgView view) {
        this.view = view;
    }

    /**
     * Common start of every request here: the method name, the host and room_id. Callers add their
     * own params.
     */
    private ApiRequest.RequestBuilder request(String method) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method(method).host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", String.valueOf(view.getRoomId()));
        return builder;
    }

    /** Adds the uploaded image at url to the own backgrounds (isRoomCardBg: from a room card). */
    @Override
    public void onBgApply(String url, boolean isRoomCardBg) {
        ApiRequest.RequestBuilder builder = request("chat.room.bg.add");
        builder.param("bgUrl", url);
        // dynamic is "1" for a background taken from a room card and "0" for a plain upload.
        builder.param("dynamic", isRoomCardBg ? "1" : "0");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // Loading is hidden on both outcomes, because this request does not call
                // useLoading.
                view.hideLoading();
                view.refreshBgList();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                view.hideLoading();
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, view.getBaseActivity()));
    }

    @Override
    public void onBgChosen(RoomBg bg) {
        ApiRequest.RequestBuilder builder = request("chat.room.bg.set");
        // The background is sent by its skin id, turned into a string.
        builder.param("bgId", String.valueOf(bg.getSkinId()));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                view.showBgEmpty();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependContext(true, view.getBaseActivity()));
    }

    /** Loads the own backgrounds; mode is the refresh direction, and the list has one page. */
    @Override
    public void onBgPreview(String mode) {
        // mode is not read; the list has one page, so every refresh asks for the whole list.
        HttpClient.getInstance().request(request("chat.room.bg.list"), new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                List<RoomBg> bgs = JSON.parseArray(response.getString("data"), RoomBg.class);
                // A null parse becomes an empty list, so the two add entries can still be
                // appended.
                bgs = bgs != null ? bgs : new ArrayList<>();
                // the two add entries after the backgrounds: upload a picture (-1), a room card's (-2)
                bgs.add(addEntry(-1));
                bgs.add(addEntry(-2));
                // Code 0 with a null message marks success to the view.
                view.showBgList(0, null, bgs);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // A failure reported with code 0 is passed as -1, so the view cannot take it for
                // success; the list is empty.
                view.showBgList(code == 0 ? -1 : code, msg, new ArrayList<>());
            }
        }.useDependContext(true, view.getBaseActivity()));
    }

    /**
     * Builds a placeholder row holding only the given negative skin id and status 1; its other
     * fields keep RoomBg's defaults.
     */
    private static RoomBg addEntry(int skinId) {
        RoomBg entry = new RoomBg();
        entry.skinId = skinId;
        entry.status = 1;
        return entry;
    }

    /** Deletes the own background bgId. */
    @Override
    public void onBgSelected(String bgId) {
        ApiRequest.RequestBuilder builder = request("chat.room.bg.delete");
        // bgId is sent exactly as given.
        builder.param("bgId", bgId);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                view.showBgPanel();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependContext(true, view.getBaseActivity()));
    }
}

/*
 * The page field holds the last page that returned rooms, or 1 after a refresh, and it carries
 * over between loadRooms calls. Each call works out the page to ask for before sending. It
 * brackets the request with onLoadStart and onLoadEnd, then passes the rooms, or a non-zero error
 * code, to the view.
 */
package me.gardavo.venus.module.bbs.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import community.contract.RoomListContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/**
 * Loads a tribe's rooms ("bbs.tribe.room.list") page by page for the tribe page's room tab:
 * "down" asks for the first page again, "up" for the page after the last one that had rooms.
 */
public class RoomMusicPresenter extends BasePresenterImpl<RoomListContract.View> implements RoomListContract.Presenter {

    private int page = 1;

    @Override
    public void loadRooms(final String direction) {
        final boolean refresh = !TextUtils.equals("up", direction);
        // With page at 3, "up" asks for page 4; any other direction, null included, asks for page
        // 1.
        final int asked = refresh ? 1 : page + 1;
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.room.list").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("tribeId", view.getTribeId());
        builder.addParam("page", String.valueOf(asked));
        view.onLoadStart();
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                List<MainNorRoomInfo> rooms = JSON.parseArray(jb.getString("data"), MainNorRoomInfo.class);
                // An empty or missing later page leaves page unchanged, so the next "up" asks for
                // the same page again.
                if (refresh || (rooms != null && !rooms.isEmpty())) {
                    page = asked;
                }
                view.onLoadEnd();
                view.onRoomListResult(0, "", rooms);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                view.onLoadEnd();
                // A failure code of 0 becomes -1, so the view never gets 0, which it receives only
                // on success.
                view.onRoomListResult(code == 0 ? -1 : code, msg, null);
            }
        }.useDependContext(true, view));
    }
}

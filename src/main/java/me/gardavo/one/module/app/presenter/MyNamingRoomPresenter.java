/*
 * Loads the user's named rooms page by page and hands each parsed page to the object held in view,
 * which the constructor registers this presenter with. showNamingDialog resets the page counter
 * and dismissNaming advances it before each request, so the first load after a reset asks for page
 * 1.
 */
package me.gardavo.one.module.app.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import contract.RoomNamingContract;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.MyRoomNamingInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

public class MyNamingRoomPresenter implements RoomNamingContract.View2 {

    private RoomNamingContract.Presenter view;

    /**
     * The last requested page, readable through getPageIndex, which is 0 before any request.
     */
    private int pageIndex = 0;
    public MyNamingRoomPresenter(RoomNamingContract.Presenter view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    private String nextPage() {
        return String.valueOf(++pageIndex);
    }

    @Override
    public void showNamingDialog() {
        pageIndex = 0;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void dismissNaming() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("my.naming.room.list").setUrl(AppConfig.ApiEndpoints.ROOM_URL);
        // The counter advances when the request is built and steps back if the request fails.
        final String requestedPage = nextPage();
        builder.addParam("page", requestedPage);
        builder.addParam("v","3.27");
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) {
                // Steps back only when no newer request has moved the counter. For example, if
                // page "2" was requested and pageIndex is still 2, it drops to 1. Either way, the
                // failure message is shown as a toast.
                if (String.valueOf(pageIndex).equals(requestedPage)) {
                    pageIndex--;
                }
                AppCommonUtils.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject response, Object result) {
                // Each successful page goes to saveRoomName as parsed, and the counter stays on
                // the page just loaded, so the next call asks for the following page.
                MyRoomNamingInfo myRoomNamingInfo = JSON.parseObject(response.getString("data"), MyRoomNamingInfo.class);
                view.saveRoomName(myRoomNamingInfo);
            }
        }.useDependContext(true,view.getContext()).useLoading(false));
    }

    @Override
    public void onDestroy() {

    }
}

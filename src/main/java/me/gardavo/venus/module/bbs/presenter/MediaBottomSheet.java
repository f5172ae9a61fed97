package me.gardavo.venus.module.bbs.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import community.contract.TribeListContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the tribe choice page (TribeSelectActivity): the tribes a page at a time
 * ("bbs.tribe.more.list"), "down" from the first page and "up" the page after the last one that had tribes.
 */
public class MediaBottomSheet extends BasePresenterImpl<TribeListContract.TribeListView> implements TribeListContract.TribeListPresenter {

    private int page = 1;

    @Override
    public List<TribeInfo> getTribes() {
        return view.getTribeList();
    }

    /** The source the page reports joins under (5, the tribe choice page). */
    @Override
    public String getSource() {
        return "5";
    }

    @Override
    public void loadTribes(String direction, boolean showLoading) {
        loadTribes(TextUtils.equals("up", direction) ? page + 1 : 1, direction, view.getTribeList());
    }

    /** Loads page requestId; the page puts it into its list (tribes) by direction (tabId) as it hears it. */
    @Override
    public void loadTribes(final int requestId, String tabId, List<TribeInfo> tribes) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.more.list").setHost(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("page", String.valueOf(requestId));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                List<TribeInfo> list = JSON.parseArray(jb.getString("data"), TribeInfo.class);
                if (requestId == 1 || (list != null && !list.isEmpty())) {
                    page = requestId;
                }
                view.onTribesLoaded(0, "", list);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                view.onTribesLoaded(code == 0 ? -1 : code, msg, null);
            }
        }.useDependContext(true, view));
    }
}

/*
 * Loads tribe lists from the BBS API page by page and hands them to the view: one request returns
 * a plain tribe list, the other returns the user's tribes plus member images and reorders the
 * tribes by last click. Both requests share currentPage. A "down" direction requests page 1 and
 * resets the counter on success; any other direction requests the next page. Only "up" advances
 * the counter, and only when the page came back non-empty. Failures reach the view with the error
 * code, message and null data.
 */
package me.gardavo.one.module.app.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import contract.TribeContract;
import app.chat.enums.BbsPrefKeys;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;
import me.venus.base.util.CacheManager;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

public class TribeListPresenter extends BasePresenterImpl<TribeContract.Presenter> implements TribeContract.View2 {

    private static final int FIRST_PAGE = 1;
    /**
     * Holds the last page loaded by either method, since both read and update it.
     */
    private int currentPage = FIRST_PAGE;

    @Override
    public void destroy() {

    }

    @Override
    public void showTribeName(final String direction) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.more.list").setHost(AppConfig.ApiEndpoints.API_HOST);
        if (TextUtils.equals(direction, "down")) {
            builder.addParam("page", String.valueOf(FIRST_PAGE));
        } else {
            // With currentPage at 3 this asks for page 4; the counter itself moves only in the
            // success callback.
            builder.addParam("page", String.valueOf(currentPage + 1));
        }

        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                List<TribeInfo> list = JSON.parseObject(jb.getString("data"),
                        new TypeReference<List<TribeInfo>>() {
                        });
                if (TextUtils.equals("down", direction)) {
                    currentPage = 1;
                } else if (TextUtils.equals("up", direction)) {
                    // An empty page leaves the counter as it is, so the next "up" asks for the
                    // same page again.
                    if (list != null && !list.isEmpty()) {
                        currentPage++;
                    }
                }
                // Code 0 with an empty message marks success; the list can still be null when data
                // is absent.
                view.onTribeListLoaded(0, "", list);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                view.onTribeListLoaded(code, msg, null);
            }
        }.useDependContext(true, view.getHttpRequest()));
    }

    @Override
    public void showTribeJoinResult(final String direction, boolean isRefresh) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.page").setHost(AppConfig.ApiEndpoints.API_HOST);
        if (TextUtils.equals(direction, "down")) {
            builder.addParam("page", String.valueOf(FIRST_PAGE));
        } else {
            builder.addParam("page", String.valueOf(currentPage + 1));
        }
        // useLoading(isRefresh) shows the loading indicator only for refresh calls.
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                // Data is an object here, with the tribes and the member image strings under
                // separate keys.
                JSONObject jb2 = jb.getJSONObject("data");
                List<TribeInfo> list = JSON.parseObject(jb2.getString("tribeList"),
                        new TypeReference<List<TribeInfo>>() {
                        });
                List<String> images = JSON.parseObject(jb2.getString("userImgList"),
                        new TypeReference<List<String>>() {
                        });
                if (TextUtils.equals("down", direction)) {
                    currentPage = 1;
                } else if (TextUtils.equals("up", direction)) {
                    if (list != null && !list.isEmpty()) {
                        currentPage++;
                    }
                }
                // Cached map from tribe id to last click time; it is read on every success but
                // used only for "down".
                HashMap<Integer, Long> choiceMap = CacheManager.getInstance().get(BbsPrefKeys.bbsMyTribeLastChoice.key,
                        new TypeReference<HashMap<Integer, Long>>() {
                        });
                if (TextUtils.equals("down", direction)) {
                    // Reordering happens only on a refresh to page 1 with a non-empty cache;
                    // Collections.sort is stable, so tribes with equal times keep server order.
                    if (list != null && !list.isEmpty() && choiceMap != null && !choiceMap.isEmpty()) {
                        for (int i = 0; i < list.size(); i++) {
                            TribeInfo vo = list.get(i);
                            // Tribes with no cached entry keep their existing lastClickTime.
                            if (choiceMap.containsKey(vo.tribeId)) {
                                vo.lastClickTime = choiceMap.get(vo.tribeId);
                            }
                        }
                        // Most recently clicked tribes first
                        Collections.sort(list, (o1, o2) -> Long.valueOf(o2.lastClickTime).compareTo(o1.lastClickTime));
                    }
                }
                view.onTribeMembersLoaded(0, "", list, images);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                view.onTribeMembersLoaded(code, msg, null, null);
            }
        }.useDependContext(true, view.getHttpRequest()).useLoading(isRefresh));
    }



}

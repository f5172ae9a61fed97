/*
 * Requests a page of groups for the view's type id, starting at an offset derived from how many
 * groups the view already holds. Successful answers go to setGroups, and failures show a toast and
 * go to onLoadFailed. Both callbacks are ignored once the view reports its context finished.
 */
package me.gardavo.venus.module.chat.presenter;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import contract.GroupListContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.GroupListInfo;
import me.venus.base.util.AppConfig;
import me.venus.base.util.AppCommonUtils;

/**
 * Loads the groups of a group category child a page at a time ("group.chat.category.group.list", the
 * replacement's own name: the code names no call for it): "down" the first page, "up" the groups after those listed.
 */
public class GroupListPresenter implements GroupListContract.Presenter {

    private static final int PAGE_SIZE = 20;

    private final GroupListContract.View view;

    public GroupListPresenter(GroupListContract.View view) {
        this.view = view;
        // Registers itself with the view as soon as it is built.
        view.setPresenter(this);
    }

    @Override
    public void loadGroups(final String loadType, boolean includePrivate) {
        // An "up" load starts after the groups already shown; with 40 groups listed it asks for
        // start 40 and size 20, while any other load type starts at 0.
        int start = "up".equals(loadType) ? view.getGroups().size() : 0;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApiName("group.chat.category.group.list").setEndpoint(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        builder.put("typeId", view.getTypeId()).put("start", start).put("size", PAGE_SIZE)
                .put("includePrivate", includePrivate ? 1 : 0);
        HttpClient.getInstance().execute(builder, new ResponseCallback<List<GroupListInfo>>() {
            @Override
            public void onSuccess(JSONObject jo, List<GroupListInfo> data) {
                if (!view.isContextFinish()) {
                    // Passes a fresh list, or an empty one when data is null, so the view never
                    // receives null.
                    view.setGroups(data == null ? new ArrayList<>() : new ArrayList<>(data));
                }
            }

            @Override
            public void onFail(JSONObject jo, int errorCode, String msg) {
                if (!view.isContextFinish()) {
                    AppCommonUtils.showToast(msg);
                    // loadType is passed back so the view knows which kind of load failed.
                    view.onLoadFailed(loadType);
                }
            }
        }.useDependContext(true, view.getHttpRequest()));
    }
}

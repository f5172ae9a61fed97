/*
 * Runs a user search for the view's keyword, with the given type and an optional group id, while
 * the view shows its loading state. The found users, or null, go in one SearchUserModel, which is
 * handed to the view inside a one-element list. Failures hide the loading state and show the
 * server message as a toast.
 */
package me.gardavo.venus.module.common.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import contract.SearchContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.chat.SearchUserModel;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Searches users by id or nickname ("user.search") with the page's search content and hands the found
 * users to the page as one SearchUserModel.
 */
public class SearchUserPresenter implements SearchContract.Presenter {

    private final SearchContract.SearchView view;

    public SearchUserPresenter(SearchContract.SearchView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void search(int type) {
        String keyword = view.getSearchContent();
        // An empty keyword sends no request: the user gets a toast asking for search content.
        if (TextUtils.isEmpty(keyword)) {
            AppCommonUtils.showToast("请输入搜索内容");
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("user.search").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("keyword", keyword).addParam("type", String.valueOf(type));
        // The group id is added only when the view has a non-empty one.
        if (!TextUtils.isEmpty(view.getGroupId())) {
            builder.addParam("groupId", view.getGroupId());
        }
        view.showLoading();
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // Loading is hidden before the finish check, so the loading state ends even when
                // the page has closed.
                view.hideLoading();
                // No results are delivered to a finished page.
                if (view.isContextFinish()) {
                    return;
                }
                JSONObject body = response == null ? null : response.getJSONObject("data");
                SearchUserModel model = new SearchUserModel();
                // A missing response, "data" or "list" gives a null userList rather than an empty
                // list.
                model.userList = body == null || body.getJSONArray("list") == null ? null
                        : JSON.parseArray(body.getJSONArray("list").toJSONString(), User.class);
                List<SearchUserModel> models = new ArrayList<>();
                models.add(model);
                view.responseSearchUser(models);
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                view.hideLoading();
                AppCommonUtils.showToast(message);
            }
        });
    }
}

package me.venus.module.chat.helper;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.GroupCategoryInfoNew;
import me.venus.base.util.AppConfig;

/**
 * Loads the group categories, each with its children, for the group category page ("group.chat.category.list", the
 * replacement's own name: the code names no call for it).
 */
public class GroupCategoryLoader {

    public interface CategoryLoadCallback {
        void onLoaded(List<GroupCategoryInfoNew> result);

        void fail(int ret, String msg);
    }

    private final CategoryLoadCallback callback;

    public GroupCategoryLoader(CategoryLoadCallback callback) {
        this.callback = callback;
    }

    /** The categories under a parent category; -1 all the top ones. */
    public void load(int parentId) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApiName("group.chat.category.list").setEndpoint(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        builder.put("parentId", parentId);
        HttpClient.getInstance().execute(builder, new ResponseCallback<List<GroupCategoryInfoNew>>() {
            @Override
            public void onSuccess(JSONObject jo, List<GroupCategoryInfoNew> data) {
                callback.onLoaded(data);
            }

            @Override
            public void onFail(JSONObject jo, int errorCode, String msg) {
                callback.fail(errorCode, msg);
            }
        });
    }
}

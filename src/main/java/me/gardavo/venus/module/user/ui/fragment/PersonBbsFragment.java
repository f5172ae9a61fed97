/*
 * Lists a user's posts in a personal page tab, one row per post: a relative time as the title and
 * the post text under it. initView reads the user from the arguments and resets the rows. With no
 * user it shows the empty text at once; otherwise it asks the BBS endpoint for that uid's posts,
 * with the callback bound to this fragment's lifecycle. showPosts rebuilds the rows from the data
 * array of the answer.
 */
package me.gardavo.venus.module.user.ui.fragment;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseFragment;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DateTimeUtil;

/** The "动态" tab of a personal page: the posts of the user (the "user" argument), newest first. */
public class PersonBbsFragment extends BaseFragment {
    /**
     * Built in initView from the inflated root view; the response callbacks and showPosts use it
     * afterwards.
     */
    private PersonTabRows rows;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_tab;
    }

    @Override
    protected void initView() {
        rows = new PersonTabRows(rootView);
        Bundle args = getArguments();
        // A missing Bundle and a missing "user" key both give a null user.
        WEUserInfo user = args == null ? null : (WEUserInfo) args.getSerializable("user");
        rows.clear();
        if (user == null) {
            rows.showEmpty("暂无动态");
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("bbs.user.post.list").setBaseUrl(AppConfig.ApiEndpoints.BBS);
        builder.addParam("uid", String.valueOf(user.getUid()));
        HttpClient.getClient().send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                // A null or empty data array is handled by showPosts as having no posts.
                showPosts(json.getJSONArray("data"));
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                // The server's message takes the place of the empty text.
                rows.showEmpty(msg);
            }
        }.useDependLifecycleOwner(true, this));
    }

    private void showPosts(JSONArray posts) {
        // Cleared again so each answer replaces the rows on screen instead of adding to them.
        rows.clear();
        if (posts == null || posts.isEmpty()) {
            rows.showEmpty("暂无动态");
            return;
        }
        for (int i = 0; i < posts.size(); i++) {
            JSONObject post = posts.getJSONObject(i);
            // createTime is read as a long (0 when absent) and shown as a relative time; a missing
            // text is shown as "-" by PersonTabRows.add.
            rows.add(DateTimeUtil.formatTimeAgo(post.getLongValue("createTime")), post.getString("text"));
        }
    }
}

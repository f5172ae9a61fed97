/*
 * Fills the harem tab from the server: once the views are bound it requests
 * user.relation.base.list, replaces the rows with the answer, shows the empty text when nothing
 * came and publishes the row count. The adapter reads the same list object that the callback
 * changes, so every update goes through that list followed by notifyDataSetChanged.
 */
package me.gardavo.venus.module.chat.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseFragment;
import me.venus.WeApplicationContext;
import me.venus.base.R;

/**
 * The harem tab of the main screen's chat page: the users in a relation with the signed-in user
 * (user.relation.base.list), whose number the tab's title shows (haremObservable); a tap opens
 * the chat with the user.
 */
public class HaremFragment extends BaseFragment {

    /**
     * This is the list instance handed to UserRowAdapter, so it is changed in place and never
     * reassigned.
     */
    private final List<WELoversUserInfo> users = new ArrayList<>();
    private UserRowAdapter adapter;
    private TextView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_friend;
    }

    @Override
    protected void bindViews() {
        ListView listView = rootView.findViewById(R.id.lv_my_friend);
        emptyView = rootView.findViewById(R.id.tv_my_friend_empty);
        // The subtitle is the intimacy as text; for example, an intimacy of 12 shows "12".
        adapter = new UserRowAdapter(users, user -> String.valueOf(user.getIntimacy()));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes users directly because the adapter counts its rows from this
            // same list.
            WELoversUserInfo user = users.get(position);
            TheRouter.build("/chat/c2c").withInt("friendUid", user.getUid())
                    .withString("friendNickname", user.getNickname())
                    .withString("friendIcon", user.getHeadImgSmallUrl()).navigation();
        });
        // Runs last because the callback uses adapter and emptyView, which are set just above.
        loadHarem();
    }

    private void loadHarem() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.relation.base.list");
        HttpClient.getInstance().request(builder, new ResponseCallback<List<WELoversUserInfo>>() {
            @Override
            public void onSuccess(JSONObject response, List<WELoversUserInfo> data) throws Exception {
                // Clear-then-add replaces the previous answer; a null answer leaves the list
                // empty, shows the empty text and publishes a count of 0.
                users.clear();
                if (data != null) {
                    users.addAll(data);
                }
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                // The published count is the list size after the load; for example, three users
                // sets it to 3.
                WeApplicationContext.getInstance().haremObservable.setHaremCount(users.size());
            }
        }.useDependContext(true, this));
    }
}

/*
 * Lists the group chats of the tribe passed in the "tribeInfo" argument. initViews builds a
 * TribeRowAdapter whose binder maps each group to its picture, name and member count, and opens
 * the group's chat on tap. loadData then asks the server for the tribe's groups and hands the
 * parsed list to that adapter. Without a tribe argument nothing is requested and the empty text
 * shows. scrollToTop lets the host page jump back to the first row.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import java.util.List;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.module.BaseFragment;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/** The tribe page's group tab: the tribe's group chats ("bbs.tribe.group.list"); a tap opens the group's chat. */
public class BbsTribeGroupFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private TribeRowAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.bbs_tribe_fragment_list;
    }

    @Override
    protected void initViews() {
        recyclerView = rootView.findViewById(R.id.tribe_list_recycler);
        emptyView = rootView.findViewById(R.id.tribe_list_empty);
        // The empty text is set once here; later steps only show or hide it.
        emptyView.setText(R.string.tribe_group_empty);
        adapter = new TribeRowAdapter(new TribeRowAdapter.RowBinder<GroupBaseInfo>() {
            @Override
            public String image(GroupBaseInfo group) {
                return group.imgUrl;
            }

            @Override
            public String title(GroupBaseInfo group) {
                return group.groupName;
            }

            @Override
            public String subtitle(GroupBaseInfo group) {
                // A missing member count gives an empty subtitle rather than "null人"; 12 members
                // give "12人".
                return group.memberNum == null ? "" : group.memberNum + "人";
            }

            @Override
            public void onClick(GroupBaseInfo group) {
                // The chat page gets the group id as a string, along with the group name and a
                // fixed "from" label.
                TheRouter.build("/chat/group")
                        .withString("groupId", String.valueOf(group.groupId))
                        .withString("groupName", group.groupName)
                        .withString("from", "部落群聊")
                        .navigation();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Relies on initViews having run, since the empty view and adapter it built are used
        // below.
        TribeInfo tribe = getArguments() == null ? null : (TribeInfo) getArguments().getSerializable("tribeInfo");
        if (tribe == null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.group.list").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("tribeId", String.valueOf(tribe.tribeId));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                List<GroupBaseInfo> groups = JSON.parseArray(jb.getString("data"), GroupBaseInfo.class);
                // setItems treats a null list as no rows, so a missing data field clears the list.
                adapter.setItems(groups);
                emptyView.setVisibility(groups == null || groups.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                AppCommonUtils.showToast(msg);
                // On failure, rows from an earlier load stay; the empty text shows only if there
                // are none.
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }.useDependContext(true, this));
    }

    @Override
    public void scrollToTop() {
        // Null before the view is built, so an early call does nothing.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}

/*
 * Lists the comments that mention the user, a page at a time, in a pull-to-refresh list. The first
 * load or a pull down reloads from the start and replaces the rows. A pull up asks for the rows
 * after the last one held and appends them. The messages list backs the CommentAdapter, so each
 * answer changes it in place and then notifies the adapter. Tapping a row's content opens its post
 * through the router, unless that view carries a message tag, which is shown as a toast instead.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.adapter.CommentAdapter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The forum messages' "@ me" tab: the comments that mention the user ("bbs.notify.message.mention.me"),
 * page by page after the last row's id; a tap on one opens its post.
 */
public class BbsAtMeFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

    private PullToRefreshLayout refreshLayout;
    private TextView emptyView;
    private CommentAdapter adapter;
    /**
     * Rows in shown order; the adapter was given this same list, so it is only cleared or appended
     * to, never swapped.
     */
    private final List<CommunityMessageBean> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.bbs_fragment_at_me;
    }

    @Override
    protected void initViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        PullableListView listView = rootView.findViewById(R.id.list_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        refreshLayout.setRefreshListener(this);
        adapter = new CommentAdapter(getContext(), messages);
        // Content taps come back with the tapped view, whose tags say which row it was.
        adapter.setOnContentClickListener(this::openPost);
        listView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        load("down");
    }

    private void openPost(View view) {
        // A message tag on the view replaces opening the post: its text is toasted and nothing is
        // opened.
        String hint = (String) view.getTag(R.id.tag_message);
        if (hint != null) {
            AppCommonUtils.showToast(hint);
            return;
        }
        // The position tag indexes messages, so it must match the row the adapter bound.
        CommunityMessageBean item = messages.get((Integer) view.getTag(R.id.tag_position));
        TheRouter.build("/bbs/detail")
                .withInt("bbs_id", item.getPost().post.getBbsId())
                .navigation();
    }

    private void load(final String mode) {
        boolean more = TextUtils.equals("up", mode);
        // Paging key: a load-more with 20 rows held, the last with id 8812, sends lastId 8812; a
        // refresh, or a load-more on an empty list, sends 0.
        long lastId = more && !messages.isEmpty() ? messages.get(messages.size() - 1).getId() : 0L;
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.notify.message.mention.me").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("lastId", String.valueOf(lastId));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                List<CommunityMessageBean> page = JSON.parseArray(jb.getString("data"), CommunityMessageBean.class);
                // A refresh drops the old rows only once its answer arrives, so they stay on
                // screen while loading and after a failure.
                if (!more) {
                    messages.clear();
                }
                // A null data field counts as an empty page.
                if (page != null) {
                    messages.addAll(page);
                }
                adapter.notifyDataSetChanged();
                if (more) {
                    // A load-more that brought no rows ends with a different status code than one
                    // that brought some.
                    refreshLayout.loadFinish(page == null || page.isEmpty() ? 5 : 1);
                } else {
                    refreshLayout.refreshFinish(1);
                }
                // The empty view shows only when no rows are held after the answer.
                emptyView.setText(R.string.at_me_empty);
                emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                AppCommonUtils.showToast(msg);
                // A failure leaves the rows as they were and only ends whichever spinner is
                // running, with its own status code.
                if (more) {
                    refreshLayout.loadFinish(2);
                } else {
                    refreshLayout.refreshFinish(2);
                }
            }
        }.useDependContext(true, this));
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        // A pull down also clears the "BBS_AT_ME" red point before asking for the first page
        // again.
        RedPointDao.getInstance().clearRedPoint("BBS_AT_ME");
        load("down");
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        load("up");
    }
}

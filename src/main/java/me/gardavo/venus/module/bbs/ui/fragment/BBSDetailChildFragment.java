package me.gardavo.venus.module.bbs.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;
import me.venus.base.util.AppCommonUtils;

/**
 * The forum's post list: pages of posts from the API server ("bbs.posts.list", {@link #PAGE_SIZE} a
 * page, by the "fromType" argument, tribe and subject), shown by {@link PostRecyclerViewAdapter};
 * pulled down it reloads the first page ("down"), pulled up it appends the next ("up").
 */
public class BBSDetailChildFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

    public static final int PAGE_SIZE = 20;

    /** The rows shown: after initView this is the adapter's own list, so changes show on notify. */
    protected List<Bbs> matchView = new ArrayList<>();
    protected PostRecyclerViewAdapter adapter;
    protected PullToRefreshLayout refreshLayout;
    protected PullableRecyclerView listView;
    protected LinearLayoutManager layoutManager;
    protected FrameLayout contentLayout;
    protected LinearLayout headerLayout;
    protected TextView emptyView;
    /** Where the list is shown from, sent with each page request. */
    protected String fromSource;
    protected String fromType;
    protected String subjectKey;
    /** The subject whose posts the list shows (its page's "bbsSubject" argument), or 0. */
    private int subjectId;
    protected int tribeId;
    /** The sex the list is filtered by (0: all). */
    protected int speedupCardView;
    protected boolean isPageVisible;
    private int page;
    private boolean loading;
    /** Counts first-page loads, so a reply to a request sent before the latest one is dropped. */
    private int generation;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs_detail_child;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        contentLayout = rootView.findViewById(R.id.bbsDetailContentLayout);
        refreshLayout = rootView.findViewById(R.id.bbsDetailRefreshLayout);
        listView = rootView.findViewById(R.id.bbsDetailListView);
        headerLayout = rootView.findViewById(R.id.bbsDetailHeaderLayout);
        emptyView = rootView.findViewById(R.id.bbsDetailEmptyView);
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle args = getArguments();
        if (args != null && args.getString("fromType") != null) {
            fromType = args.getString("fromType");
        }
        if (args != null && args.getInt("tribeId") > 0) {
            tribeId = args.getInt("tribeId");
        }
        if (args != null && args.getSerializable("bbsSubject") instanceof BbsNewSubject) {
            subjectId = ((BbsNewSubject) args.getSerializable("bbsSubject")).subjectId;
        }
        if (fromSource == null) {
            fromSource = fromType;
        }
        adapter = new PostRecyclerViewAdapter(getContext(), matchView);
        matchView = adapter.getData();
        adapter.setSource(fromSource);
        adapter.setTribeId(tribeId);
        layoutManager = new LinearLayoutManager(getContext());
        // The voice player finds a playing post's row (and its voice entries) by position.
        adapter.setHeaderViewProvider(layoutManager::findViewByPosition);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A subclass that already started its first load in initView is not loaded twice.
        if (!loading && page == 0) {
            autoRefresh();
        }
    }

    /** The host the list's requests run for: this page (they are dropped once it is gone). */
    public HostContext getHttpRequest() {
        return this;
    }

    /** The rows shown. */
    public List<Bbs> getBbsList() {
        return matchView;
    }

    public String getPageName() {
        return "bbs|" + (fromType == null ? "list" : fromType);
    }

    /** Loads the first page. */
    protected void autoRefresh() {
        refreshList();
    }

    /** Reloads the list from its first page. */
    protected void refreshList() {
        page = 0;
        loadPage("down");
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadPage("up");
    }

    private void loadPage(String direction) {
        if (loading && "up".equals(direction)) {
            return;
        }
        loading = true;
        if ("down".equals(direction)) {
            generation++;
        }
        final int gen = generation;
        int wanted = "down".equals(direction) ? 1 : page + 1;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("bbs.posts.list");
        builder.addParam("page", String.valueOf(wanted));
        builder.addParam("pageSize", String.valueOf(PAGE_SIZE));
        builder.addParam("fromType", fromSource == null ? "" : fromSource);
        builder.addParam("tribeId", tribeId > 0 ? String.valueOf(tribeId) : "");
        builder.addParam("subjectKey", subjectKey == null ? "" : subjectKey);
        builder.addParam("subjectId", subjectId > 0 ? String.valueOf(subjectId) : "");
        builder.addParam("sex", String.valueOf(speedupCardView));
        HttpClient.getInstance().request(builder, new ResponseCallback<List<Bbs>>() {
            @Override
            public void onSuccess(JSONObject response, List<Bbs> data) {
                if (gen != generation) {
                    // A stale load-more only closes its footer.
                    if ("up".equals(direction) && adapter != null) {
                        refreshLayout.loadFinish(PullToRefreshLayout.SUCCEED);
                    }
                    return;
                }
                loading = false;
                if (adapter == null) {
                    return;
                }
                page = wanted;
                if ("down".equals(direction)) {
                    matchView.clear();
                }
                boolean any = data != null && !data.isEmpty();
                if (any) {
                    matchView.addAll(data);
                }
                onListLoaded(any, direction);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                if (gen != generation) {
                    if ("up".equals(direction) && adapter != null) {
                        refreshLayout.loadFinish(PullToRefreshLayout.FAIL);
                    }
                    return;
                }
                loading = false;
                if (adapter != null) {
                    onLoadError(code, msg, direction);
                }
            }
        }.useDependContext(true, this));
    }

    /**
     * A page arrived: list is whether it held any post, page is "down" (first page) or "up".
     */
    protected void onListLoaded(boolean list, String page) {
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(matchView.isEmpty() ? View.VISIBLE : View.GONE);
        if (TextUtils.equals("up", page)) {
            refreshLayout.loadFinish(list ? PullToRefreshLayout.SUCCEED : PullToRefreshLayout.NO_MORE);
        } else {
            refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
        }
    }

    protected void onLoadError(int code, String msg, String page) {
        AppCommonUtils.showToast(msg);
        if (TextUtils.equals("up", page)) {
            refreshLayout.loadFinish(PullToRefreshLayout.FAIL);
        } else {
            refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
        }
    }

    /** The tab was tapped again: back to the top, and reloaded. */
    public void onReselected() {
        if (listView != null) {
            listView.scrollToPosition(0);
            refreshList();
        }
    }

    /** The tab was tapped again (BaseFragment.onTabReselected). */
    @Override
    public void onPageReselected() {
        onReselected();
    }

    @Override
    public void onPageVisible() {
        isPageVisible = true;
    }

    @Override
    public void onPageInvisible() {
        isPageVisible = false;
        if (adapter != null) {
            adapter.stopMedia();
        }
    }

    public void setTribeId(int tribeId) {
        this.tribeId = tribeId;
        if (adapter != null) {
            adapter.setTribeId(tribeId);
            refreshList();
        }
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
        this.fromSource = fromType;
    }

    /** Shows the posts of this subject (0: of any subject) from the next load on. */
    protected void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }
}

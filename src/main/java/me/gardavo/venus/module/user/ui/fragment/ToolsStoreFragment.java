/*
 * One paged store category, backed by ToolsStorePresenter2 with the "vir.prop.list" method. The
 * fragment acts as the presenter's view. getPropType supplies the category, and showPropTypeList
 * receives each page with its direction: "down" from the first load and pull-to-refresh, "up" from
 * load-more. A click on a tool sets the adapter's selection and posts events on EventBus.
 */
package me.gardavo.venus.module.user.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.bbs.mvp.PropTypeContract;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.model.user.event.ToolsPreviewEvent;
import me.gardavo.venus.base.model.user.event.ToolsSelectedEvent;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.ToolsStoreAdapter;
import me.gardavo.venus.module.user.presenter.ToolsStorePresenter2;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;
import me.venus.base.util.AppCommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * One category of the tools store (argument INTENT_PROP_TYPE): its tools with their prices in a
 * two-column grid. A tap selects a tool for the store's bottom bar; a tap on its picture previews it.
 */
public class ToolsStoreFragment extends BaseFragment implements PropTypeContract.PropTypePresenter,
        PullToRefreshLayout.OnRefreshListener, ToolsStoreAdapter.OnToolsClickListener {
    /**
     * The list merged across pages; RefreshHelper.mergeData updates it from each answer according
     * to the direction.
     */
    private final List<StoreTools> toolsList = new ArrayList<>();
    private PullToRefreshLayout refreshLayout;
    private ToolsStoreAdapter adapter;
    private ToolsStorePresenter2 presenter;

    @Override
    protected int getLayoutId() {
        return UserRes.LayoutIds.FRAGMENT_MY_TOOLS;
    }

    @Override
    protected void initView() {
        refreshLayout = rootView.findViewById(UserRes.ViewIds.TOOLS_REFRESH_LAYOUT);
        refreshLayout.setRefreshListener(this);
        PullableRecyclerView recyclerView = rootView.findViewById(UserRes.ViewIds.TOOLS_RECYCLER_VIEW);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new ToolsStoreAdapter(getContext());
        // The category from the arguments, which may be null.
        adapter.setTabType(getPropType());
        // The simple class name marks the source; the same name goes with each ToolsSelectedEvent.
        adapter.setSourceName(ToolsStoreFragment.class.getSimpleName());
        adapter.setOnToolsClickListener(this);
        recyclerView.setAdapter(adapter);
        // The fragment is passed in as the view that the presenter reports results to.
        presenter = new ToolsStorePresenter2(this, "vir.prop.list");
        // The first load uses the same direction as a pull-to-refresh.
        presenter.showPropTypeResult("down");
    }

    @Override
    public String getPropType() {
        // Null when there are no arguments or no INTENT_PROP_TYPE string.
        return getArguments() == null ? null : getArguments().getString("INTENT_PROP_TYPE");
    }

    @Override
    public void showPropTypeList(int code, String message, List<StoreTools> list, String direction) {
        // An answer that comes before initView has run is ignored.
        if (refreshLayout == null) {
            return;
        }
        // Any non-zero code counts as a failure: the refresh layout is told the load failed, and
        // toolsList keeps its contents.
        if (code != 0) {
            RefreshHelper.onLoadFailed(refreshLayout, direction);
            AppCommonUtils.showToast(message);
            return;
        }
        // The refresh layout is finished first, then the page is merged into toolsList and the
        // adapter.
        RefreshHelper.onLoadSuccess(refreshLayout, list, direction);
        RefreshHelper.mergeData(adapter, toolsList, list, direction);
        // The choice looks at the merged list, not this page alone, so an empty later page keeps
        // earlier tools on screen.
        if (toolsList.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        presenter.showPropTypeResult("down");
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        presenter.showPropTypeResult("up");
    }

    @Override
    public void onToolsClick(View view, StoreTools tools, int event) {
        // Event 0 also posts a preview; every click, whatever its event value, selects the tool.
        if (event == 0) {
            EventBus.getDefault().post(new ToolsPreviewEvent(tools));
        }
        adapter.setSelectedTools(tools);
        // Full redraw so the mark on the previously selected tool is cleared.
        adapter.notifyDataSetChanged();
        // Posted on every click, with this fragment's class name as the source.
        EventBus.getDefault().post(new ToolsSelectedEvent(ToolsStoreFragment.class.getSimpleName(), tools));
    }
}

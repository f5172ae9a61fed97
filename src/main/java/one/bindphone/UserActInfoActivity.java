/*
 * Shows a pull-to-refresh list of activity entries and acts as the view side of a RoomFlagHolder
 * presenter. Both refresh and load-more record a direction in loadDirection and ask the presenter
 * to load. getActCount exposes the paging cursor, and showActList replaces the list after a
 * refresh or appends to it after a load-more. Opening the screen clears the unread counter keyed
 * by "-5", and tapping a row opens that entry's URL.
 */
package one.bindphone;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.user.ActInfo;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.UserActInfoAdapter;
import me.gardavo.venus.module.user.presenter.RoomFlagHolder;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;
import app.bbs.mvp.ActContract;

public class UserActInfoActivity extends BaseActivity implements ActContract.ActPresenter, PullToRefreshLayout.OnRefreshListener{

    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;
    UserActInfoAdapter adapter;

    /**
     * Holds "down" for pull-to-refresh and "up" for load-more. It is null before the first
     * callback, and null is treated like load-more because only "down" is tested.
     */
    String loadDirection;
    TitleBarHelper titleBar;
    RoomFlagHolder presenter;

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return UserRes.layout.activity_user_act_info;
    }

    @Override
    public void init() {
        refreshLayout = findViewById(UserRes.id.refresh_layout);
        recyclerView = findViewById(UserRes.id.recycler_view);
        WeApplicationContext.getInstance().unreadManager.clear(WELoversUserInfo.createMapKey("-5"));

        titleBar = new TitleBarHelper(findViewById(UserRes.id.act_info_title_bar));
        titleBar.setBackClickListener((view) -> {
            onBack();
        });
        titleBar.setTitle(UserRes.string.act_info_title);
        presenter = new RoomFlagHolder(this);
        adapter = new UserActInfoAdapter(getContext());
        refreshLayout.setAutoRefreshWhenOpen(true);
        refreshLayout.setRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutCatchManager(this));
        RecyclerView.ItemDecoration itemDecoration = new WeDividerItemDecoration(getResources(),
                UserRes.color.act_info_divider, UserRes.dimen.act_info_divider_height, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each row's tag must be an Integer adapter position, otherwise this cast fails.
                int pos = (int) v.getTag();
                ActInfo info = adapter.getData().get(pos);

                MyUrlSpan.clickAction(getBaseActivity(), info.getUrl());
            }
        });
    }

    public void bindPresenter(ActContract.ActView presenter) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int getActCount() {
        // A refresh returns 0. Load-more returns the id of the last loaded entry: entries with ids
        // 9, 7, 5 give 5, and an empty list gives 0.
        int count = 0;
        if(!TextUtils.equals(loadDirection, "down")) {
            int size = adapter != null ? adapter.getItemCount() : 0;
            if(size != 0){
                count = adapter.getData().get(adapter.getItemCount() - 1).getId();
            }
        }
        return count;
    }

    @Override
    public boolean isContextFinish() {
        return isFinishing();
    }

    @Override
    public void showActList(int code, String message, List<ActInfo> results) {
        // Finishing the refresh state comes before the error check, so the indicator also stops
        // when the load fails.
        finishRefresh(results);
        if(code != 0) {
            AppCommonUtils.showToast(message);
            return;
        }
        if(!TextUtils.equals(loadDirection, "down")) {
            // When appending, new items are added to the adapter's current list, or to a fresh
            // list if the adapter has none. After a refresh the results replace the data as they
            // are, even if null.
            List<ActInfo> tempResults = adapter.getData() != null ? adapter.getData() : new ArrayList<ActInfo>();
            if(results != null && !results.isEmpty())
                tempResults.addAll(results);
            results = tempResults;
        }

        adapter.setData(results);
        // The empty view is chosen from the adapter's count after setData, not from the size of
        // this page of results.
        if(adapter.getItemCount() == 0){
            showExtendView(getString(UserRes.string.act_info_empty));
        }else{
            showContentView();
        }
    }

    private void finishRefresh(List<ActInfo> results) {
        if(TextUtils.equals(loadDirection, "down")){
            refreshLayout.refreshFinish(1);
        }else{
            // Load-more passes 5 when results are null or empty and 1 otherwise. A refresh always
            // passes 1.
            refreshLayout.loadFinish(null == results||results.isEmpty() ? 5 : 1);
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        // The argument must be an ActContract.ActView, otherwise the cast throws.
        bindPresenter((ActContract.ActView) presenter);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadDirection = "up";
        // Both directions call loadActList(false). Only loadDirection differs, and getActCount and
        // showActList both read it.
        presenter.loadActList(false);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadDirection = "down";
        presenter.loadActList(false);
    }

}

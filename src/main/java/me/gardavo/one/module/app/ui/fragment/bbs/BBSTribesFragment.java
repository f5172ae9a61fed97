/*
 * Shows the tribes the user follows as a horizontal strip, each selection driving an embedded
 * detail child fragment. When a reset load of that strip returns nothing, a vertical
 * pull-to-refresh list of recommended tribes is shown instead, where tribes can be ticked (singly
 * or all at once) and joined together. Data requests go to the presenter with a direction string,
 * "down" to reset and "up" to append. The callbacks onTribeListLoaded and onTribeMembersLoaded
 * read the matching direction field, so each request sets that field first. EventBus events,
 * registered on attach and unregistered in onDestroy, reload the followed strip or open detail
 * screens for the selected tribe.
 */
package me.gardavo.one.module.app.ui.fragment.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.AppBarLayout;
import com.therouter.TheRouter;

import contract.TribeContract;

import app.chat.enums.BbsPrefKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ShushuEvent.TribeEventMessage;
import ShushuEvent.JoinResultMessage;

import me.gardavo.one.R;
import me.gardavo.one.module.app.presenter.TribeListPresenter;
import me.venus.AnalyticsHelper;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.model.bbs.event.RefreshMyTribesEvent;
import me.gardavo.venus.base.model.bbs.event.TribeDetailMoreEvent;
import me.gardavo.venus.base.mvp.BaseMVPFragment;
import me.venus.base.util.CacheManager;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.adapter.MyTribesAdapter;
import me.gardavo.venus.module.bbs.adapter.TribesAdapter;
import me.gardavo.venus.module.bbs.helper.TribeJoinHelper;
import me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildFragment;
import me.venus.module.chat.helper.ChatHelper;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.listener.OnRecyclerViewLoadMoreListener;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import one.bbs.TribeDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BBSTribesFragment extends BaseMVPFragment<TribeContract.View2> implements PullToRefreshLayout.OnRefreshListener, TribeContract.Presenter {

    /**
     * Shown in place of contentLayout when a reset load of followed tribes comes back empty; it
     * hosts the recommended-tribe picker.
     */
    View noFollowTribesLayout;
    /**
     * Select-all toggle whose checked state is read back through isChoiceAllChecked; while on,
     * every newly loaded recommended page is ticked as well.
     */
    CheckedTextView choiceAllView;
    PullToRefreshLayout refreshLayout;
    PullableRecyclerView pullRecyclerView;
    TribesAdapter tribesAdapter;
    TextView completeView;
    View contentLayout;
    RecyclerView tribesRecyclerView;
    /**
     * Adapter for the horizontal followed-tribes strip, bound to loadedTribes.
     */
    MyTribesAdapter myTribesAdapter;
    View addTribesView;
    TextView tribeNameView;
    AppBarLayout appBarLayout;

    View goToTribesView;
    /**
     * Created in showDetailFragment; selectTribe passes it the id of each newly selected tribe and
     * skips it while it is null.
     */
    BBSDetailChildFragment detailFragment;
    //聊天室帮助类
    ChatHelper chatHelper;
    //当前选中的部落
    TribeInfo selectedTribe;
    TribeJoinHelper joinHelper;


    /**
     * Backing list of tribesAdapter; RefreshHelper.updateData merges each loaded page of
     * recommended tribes into it.
     */
    List<TribeInfo> allTribes = new ArrayList<>();
    /**
     * Tribes ticked for joining. Entries are matched by tribeId through isTribeChecked, and their
     * ids and names become the comma-joined strings used by the join request and its tracking
     * event.
     */
    List<TribeInfo> checkedTribes = new ArrayList<>();
    /**
     * Followed tribes shown in the strip; onTribeMembersLoaded clears it on a "down" load and
     * appends to it otherwise.
     */
    List<TribeInfo> loadedTribes = new ArrayList<>();
    /**
     * Replaced wholesale by each successful onTribeMembersLoaded callback.
     */
    List<String> pageKeys = new ArrayList<>();

    /**
     * Load direction of the recommended tribes list.
     * "down" resets a list and "up" appends a page.
     */
    String loadDirection = "down";

    /**
     * Load direction of my tribes list.
     */
    String myTribesLoadDirection = "down";

    @Override
    protected void initWhenAttach() {
        // This pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs_tribes;
    }

    @Override
    protected TribeContract.View2 createPresenter() {
        return new TribeListPresenter();
    }

    @Override
    protected void initViews() {

        noFollowTribesLayout = rootView.findViewById(R.id.noFollowTribesLayout);

        choiceAllView = (CheckedTextView) rootView.findViewById(R.id.choiceAllView);
        choiceAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChoiceAllClick(v);
            }
        });

        // Pull-to-refresh container around the vertical recommended list; initMyTribesList
        // registers this fragment as its listener.
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.layout);
        pullRecyclerView = (PullableRecyclerView) rootView.findViewById(R.id.recyclerView);
        completeView = (TextView) rootView.findViewById(R.id.completeView);
        completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinCheckedTribes();
            }
        });
        contentLayout = rootView.findViewById(R.id.contentLayout);
        tribesRecyclerView = (RecyclerView) rootView.findViewById(R.id.tribesRecyclerView);
        addTribesView = rootView.findViewById(R.id.addTribesView);
        addTribesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddTribe();
            }
        });

        tribeNameView = (TextView) rootView.findViewById(R.id.tribeNameView);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);

        goToTribesView = rootView.findViewById(R.id.goToTribesView);
        goToTribesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToTribes();
            }
        });

        // Both adapters are built before any presenter callback can reach them. The detail
        // fragment is created last, and selectTribe tolerates it being null until then.
        startPageTimer("bbs_time");
        initTribesList();
        initMyTribesList();
        showDetailFragment();

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();

        // Followed tribes are requested only while none are held, so coming back to a tab whose
        // strip is filled does not reload it.
        if (loadedTribes == null || loadedTribes.isEmpty()) {
            myTribesLoadDirection = "down";
            presenter.showTribeJoinResult("down", true);
        }

        AnalyticsHelper.getInstance().trackPageView(getPageTag());

        ShushuTracker.track(new TribeEventMessage());
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshMyTribesEvent event){
        // Leaves the empty state and reloads followed tribes from the first page; unlike
        // onFragmentVisible it passes false as the second flag.
        noFollowTribesLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        myTribesLoadDirection = "down";
        presenter.showTribeJoinResult("down", false);
    }

    private void initMyTribesList() {
        // The refresh listener belongs to the vertical recommended list, even though it is set
        // while building the followed strip.
        refreshLayout.setRefreshListener(this);

        myTribesAdapter = new MyTribesAdapter(getHttpContext(), true);
        myTribesAdapter.setOnItemClickListener((v, pos) -> onMyTribeClick(v, pos));

        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        tribesRecyclerView.setLayoutManager(layoutManager);
        WeDividerItemDecoration itemDecoration = new WeDividerItemDecoration(getResources(), R.color.transparent, R.dimen.margin_big1, LinearLayoutManager.HORIZONTAL);
        tribesRecyclerView.addItemDecoration(itemDecoration);
        tribesRecyclerView.setAdapter(myTribesAdapter);

        // Reaching the end of the strip requests the next page with "up", so onTribeMembersLoaded
        // appends rather than replaces.
        tribesRecyclerView.addOnScrollListener(new OnRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                myTribesLoadDirection = "up";
                presenter.showTribeJoinResult(myTribesLoadDirection, false);
            }
        });
    }

    @Override
    protected BaseFragment[] getChildFragments() {
        return new BaseFragment[]{detailFragment};
    }

    private void showDetailFragment(){
        // When restoring, findOrAddFragment receives savedInstanceState. Arguments are set only on
        // a fragment whose state is not saved, because setArguments throws IllegalStateException
        // once a fragment's state is saved.
        detailFragment = (BBSDetailChildFragment) findOrAddFragment(savedInstanceState, BBSDetailChildFragment.class, 0, true);

        if (!detailFragment.isStateSaved()) {
            Bundle args = new Bundle();
            args.putString("fromType", "FROM_BBS_MAIN_TRIBES");
            detailFragment.setArguments(args);
        }

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.bbsLayout, detailFragment, detailFragment.getClass().getName());
        // commitAllowingStateLoss lets this transaction run even after the host state is saved, at
        // the price of the transaction being lost on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Toggles first, then rebuilds checkedTribes from scratch. With three loaded tribes, turning
     * select-all on leaves all three in checkedTribes, each added once because the list was
     * cleared. Turning it off leaves checkedTribes empty, since only the on branch adds.
     */
    void onChoiceAllClick(View view) {
        choiceAllView.toggle();
        boolean isChecked = isChoiceAllChecked();

        //全部点击，那么当前加载的全部部落都将是需要勾选，选中的部落
        checkedTribes.clear();

        for (TribeInfo tribeInfo :  allTribes) {
            tribeInfo.isChecked = isChecked;
            boolean _isChecked = isTribeChecked(tribeInfo);
            if (!_isChecked && isChecked) {
                checkedTribes.add(tribeInfo);
            }
        }

        tribesAdapter.notifyDataSetChanged();
        updateChoiceAll(isChecked);
    }


    private void initTribesList() {
        // The adapter shares the allTribes list itself, so later merges into allTribes show up
        // after a notify.
        tribesAdapter = new TribesAdapter(getHttpContext());
        tribesAdapter.setData(allTribes);

        //部落选择监听
        tribesAdapter.setOnItemClickListener((v, pos) -> toggleTribeChecked(v, pos));

        pullRecyclerView.setAdapter(tribesAdapter);
        pullRecyclerView.setLayoutManager(new LinearLayoutCatchManager(getContext()));

        WeDividerItemDecoration itemDecoration = new WeDividerItemDecoration(getResources(), android.R.color.transparent, R.dimen.margin_big2, LinearLayoutManager.VERTICAL);
        pullRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 点击后切换勾选状态
     */
    private void toggleTribeChecked(View view, int position) {
        // Guards against stale positions, for example a click landing while the list is being
        // replaced.
        if (position < 0 || allTribes == null || allTribes.isEmpty() || position >= allTribes.size()) return;

        TribeInfo tribeInfo = allTribes.get(position);
        if (tribeInfo == null) return;

        // Flips the flag in place and keeps the new state for the bookkeeping below.
        boolean checked = tribeInfo.isChecked = !tribeInfo.isChecked;
        tribesAdapter.notifyDataSetChanged();

        //勾选，并且不存在checkedTribes集合中，则添加进checkedTribes
        if (checked && !isTribeChecked(tribeInfo)) {
            checkedTribes.add(tribeInfo);
        } else if (!checked) {
            //未勾选，那么移除选中
            checkedTribes.remove(tribeInfo);
        }

        // Re-applies the current select-all state unchanged, which mainly refreshes its label and
        // the join button style.
        updateChoiceAll(isChoiceAllChecked());
    }

    /**
     * Sets the toggle, switches its label between the cancel and select-all strings, then restyles
     * the join button.
     */
    private void updateChoiceAll(boolean on) {
        choiceAllView.setChecked(on);

        if (on) {
            choiceAllView.setText(R.string.cancel_choice_all);
        } else {
            choiceAllView.setText(R.string.choice_all);
        }

        updateJoinButton();
    }

    /**
     * 判断是否在选中集合中
     */
    private boolean isTribeChecked(TribeInfo tribeInfo) {
        // Linear scan by tribeId; costs one pass over checkedTribes per lookup.
        if (checkedTribes == null || checkedTribes.isEmpty()) return false;
        for (TribeInfo info : checkedTribes) {
            if (info.tribeId == tribeInfo.tribeId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 完成加入按钮状态
     */
    private void updateJoinButton() {
        // Only the style changes: a faded look while nothing is ticked and a gradient otherwise.
        // The button stays clickable, and joinCheckedTribes handles the empty case with a toast.
        if (checkedTribes == null || checkedTribes.isEmpty()) {
            completeView.setTextColor(ContextCompat.getColor(getSafeContext(), R.color.c_ffffff_tr50));
            completeView.setBackgroundResource(R.drawable.corner_2b2a42);
        } else {
            completeView.setTextColor(ContextCompat.getColor(getSafeContext(), R.color.c_ffffff));
            completeView.setBackgroundResource(R.drawable.corner_ff70b6_to_ff2f96);
        }
    }

    /**
     * 是否全部勾选
     */
    private boolean isChoiceAllChecked() {
        return choiceAllView.isChecked();
    }

    /**
     * 加入勾选的部落
     */
    void joinCheckedTribes() {
        // With no ticked tribes, a toast is shown and no join request is made.
        if (checkedTribes == null || checkedTribes.isEmpty()) {
            AppCommonUtils.showToast("\u8bf7\u9009\u62e9\u4f60\u60f3\u52a0\u5165\u7684\u90e8\u843d");
            return;
        }

        // The helper is created once with the value 5, while its listener is reassigned on every
        // join so the latest one is active.
        if (joinHelper == null) {
            joinHelper = new TribeJoinHelper(getContext(), 5);
        }
        joinHelper.setOnJoinListener(new TribeJoinHelper.OnJoinListener() {
            @Override
            public void onJoinResult(int result) {
                // Only result 1 shows the success toast and sends the tracking event; other
                // results are not handled here.
                if (result == 1) {
                    AppCommonUtils.showToastRes(R.string.join_succ);

                    // Ids and names are read from checkedTribes when the result arrives, not when
                    // the button was pressed.
                    ShushuTracker.track(new JoinResultMessage("5",
                            BBSTribesFragment.this.getTribeKeyword(), BBSTribesFragment.this.getTribeNames()));
                }
            }
        });
        joinHelper.join(getTribeKeyword(), 0);
    }


    /**
     * 获得选中部落
     */
    @Override
    public String getTribeKeyword() {
        // The empty check must come first: with an empty builder, length() - 1 would be -1 and
        // substring would throw.
        if (checkedTribes == null || checkedTribes.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();

        for (TribeInfo info : checkedTribes) {
            builder.append(info.tribeId);
            builder.append(",");
        }

        // Drops the trailing comma: ids 12 and 34 build "12,34," and return "12,34".
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Same joining as getTribeKeyword but with names: "A" and "B" become "A,B".
     */
    public String getTribeNames() {
        if (checkedTribes == null || checkedTribes.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();

        for (TribeInfo info : checkedTribes) {
            builder.append(info.tribeName);
            builder.append(",");
        }

        return builder.substring(0, builder.length() - 1);
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending auto-select, which would otherwise touch views of a destroyed view
        // hierarchy.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(selectFirstRunnable);
        if (chatHelper != null)
            chatHelper.release();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The direction is stored before the request because onTribeListLoaded reads loadDirection
        // to decide between reset and append.
        loadDirection = "down";
        presenter.showTribeName("down");
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadDirection = "up";
        presenter.showTribeName("up");
    }


    @Override
    public List<TribeInfo> getTribes() {
        return allTribes;
    }

    @Override
    public void onTribeListLoaded(int result, String msg, List<TribeInfo> tribes) {
        // On failure the refresh layout is always finished as a "down" load, whatever direction
        // was requested.
        if (result != 0) {
            AppCommonUtils.showToast(msg);
            RefreshHelper.onLoadFailed(refreshLayout, "down");
            return;
        }

        //先清空部落选择的id，做重新选择的
        if (TextUtils.equals("down", loadDirection)) {
            checkedTribes.clear();
        }

        // While select-all is on, each tribe in the new page is ticked and added. For example,
        // appending a page with tribes 7 and 8 adds both unless their ids are already present.
        if (isChoiceAllChecked() && tribes != null && !tribes.isEmpty()) {
            for (TribeInfo tribeInfo : tribes) {
                tribeInfo.isChecked = true;
                boolean _isChecked = isTribeChecked(tribeInfo);
                if (!_isChecked) {
                    checkedTribes.add(tribeInfo);
                }
            }
        }

        // The button is restyled before the data merge, because checkedTribes is already final at
        // this point.
        updateJoinButton();
        RefreshHelper.updateData(tribesAdapter, allTribes, tribes, loadDirection);
        RefreshHelper.onLoadFinished(refreshLayout, tribes, loadDirection);
    }

    //第一次加载该界面时，默认选中第一个部落，效果跟点击部落一样
    Runnable selectFirstRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips the work once the host context is finishing, and when the strip is empty.
            if (!isContextFinish()) {
                if (loadedTribes != null && !loadedTribes.isEmpty()) {
                    selectTribe(loadedTribes.get(0));
                }
            }
        }
    };


    private void onMyTribeClick(View view, int position) {
        // Same bounds guard as toggleTribeChecked, here on loadedTribes.
        if (position < 0 || loadedTribes == null || loadedTribes.isEmpty() || position >= loadedTribes.size()) return;

        selectTribe(loadedTribes.get(position));
    }

    @Override
    public void onTribeMembersLoaded(int result, String err, List<TribeInfo> tribeInfos, List<String> pageKeys) {
        if (result != 0) {
            AppCommonUtils.showToast(err);
            return;
        }

        this.pageKeys = pageKeys;

        // An empty reset load switches to the picker and starts a fresh recommended load. An empty
        // "up" page falls through to the else branch and only rebinds the current list.
        if (myTribesLoadDirection.equals("down") && (tribeInfos == null || tribeInfos.isEmpty())) {
            noFollowTribesLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);

            loadDirection = "down";
            presenter.showTribeName("down");
        } else {
            noFollowTribesLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            if (myTribesLoadDirection.equals("down")) {
                loadedTribes.clear();
            }

            if (tribeInfos != null && !tribeInfos.isEmpty()) {
                loadedTribes.addAll(tribeInfos);
            }

            // Rebinds the whole list on every load, whether it replaced or appended.
            myTribesAdapter.setData(loadedTribes);

            //首次进入默认选中第一个
            if (myTribesLoadDirection.equals("down")) {
                // The first entry is auto-selected 500 ms later on the main handler, and only
                // after a reset load.
                WeApplicationContext.getInstance().mainHandler.postDelayed(selectFirstRunnable, 500L);
            }
        }
    }

    /**
     * 选中
     */
    private void selectTribe(TribeInfo tribeInfo){
        if (tribeInfo == null) return;

        // Single selection: only the entry whose tribeId matches is marked checked, and all others
        // are cleared.
        for (int i = 0, size = loadedTribes.size(); i < size; i++) {
            TribeInfo info = loadedTribes.get(i);
            info.isChecked = info.tribeId == tribeInfo.tribeId;
        }
        myTribesAdapter.notifyDataSetChanged();

        selectedTribe = tribeInfo;

        // Remembers the last clicked tribe id under a key with the main suffix appended.
        SpUtil.putInt(AppConfig.PrefKeys.appendMainSuffix("PREF_LAST_CLICK_TRIBE_ID"), tribeInfo.tribeId);

        tribeNameView.setText(tribeInfo.tribeName);
        if (detailFragment != null) {
            detailFragment.setTribeId(tribeInfo.tribeId);
        }
        // Expands the app bar so the tribe name header is visible after switching.
        appBarLayout.setExpanded(true);

        //记录点击时间
        CacheManager cacheManager = CacheManager.getInstance();

        BbsPrefKeys bbsMyTribeLastChoice = BbsPrefKeys.bbsMyTribeLastChoice;

        // Reads a map of tribeId to selection time in seconds, creates it when absent, updates
        // this tribe and writes it back as JSON. A clock reading of 5000 ms would be stored as 5.
        HashMap<Integer, Long> newTribe = cacheManager.getObject(
                bbsMyTribeLastChoice.key, new TypeReference<HashMap<Integer, Long>>() {
                });

        if (newTribe == null) {
            newTribe = new HashMap<>();
        }

        newTribe.put(tribeInfo.tribeId, System.currentTimeMillis() / 1000L);
        CacheManager.getInstance().put(bbsMyTribeLastChoice.key, JSON.toJSONString(newTribe));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TribeDetailMoreEvent event) {
        // Acts only while a tribe is selected. Type 1 opens TribeDetailActivity with source 5,
        // types 2 to 4 open the routed detail page on that tab index, and any other type is
        // ignored.
        if (!isContextFinish() && selectedTribe != null) {
            if (event.getMoreType() == 1) {
                Intent intent = new Intent(activity, TribeDetailActivity.class);
                // 将数据装入Intent
                intent.putExtra("tribeId", selectedTribe.tribeId);
                intent.putExtra("source", 5);
                intent.putExtra("tribeName", selectedTribe.tribeName);

                // 启动Activity
                activity.startActivity(intent);

            } else if (event.getMoreType() == 2) {
                openTribeDetail(2);
            } else if (event.getMoreType() == 3) {
                openTribeDetail(3);
            } else if (event.getMoreType() == 4) {
                openTribeDetail(4);
            }
        }
    }

    /**
     * 打开部落详情
     */
    private void openTribeDetail(int tabIndex) {
        // Needs selectedTribe to be non-null; both callers check it first.
        TheRouter.build("/tribes/detail")
                .withInt("tribeId", selectedTribe.tribeId)
                .withInt("tabIndex", tabIndex)
                .withInt("source", 5)
                .navigation();
    }

    /**
     * 跳到部落详情页去
     */
    void goToTribes() {
        // Tab index 0 is used for the plain jump from the header.
        if (selectedTribe == null) return;

        openTribeDetail(0);
    }

    void openAddTribe() {
        TheRouter.build("/tribes/add").navigation();
    }

    @Override
    public Fragment getChildFragment() {
        return detailFragment;
    }

    @Override
    public void onTabReselected() {
        // Forwards a reselected tab to the detail child fragment when it exists.
        BaseFragment fragment = (BaseFragment) getChildFragment();
        if (fragment != null) {
            fragment.onTabReselected();
        }
    }

    @Override
    public String getPageTag() {
        return "bbs|bbstribe";
    }

}

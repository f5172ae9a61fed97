/*
 * Shows a pull-to-refresh list of new users near the current location, loaded through a
 * LocationPresenter for which this fragment is the view. Refresh, load-more and refreshDataList
 * all call loadData. loadData passes "down" or "up", LocationHelper's coordinates, the refresh
 * layout and the adapter to loadNewUsers. This list has no hint header, page state helper or
 * location button: updateHintCount does nothing and the empty state depends only on the item
 * count. lastStopTime is written on stop and on each reload, and together with lastResumeTime it
 * limits how often the start event is posted on resume.
 */
package me.gardavo.venus.module.lover.ui.fragment;

import contract.LbsContract;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.lover.CPPUser;
import me.gardavo.venus.base.model.lover.event.LBSExtEvent;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.venus.module.chat.helper.LocationHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.lover.LoverResources;
import me.gardavo.venus.module.lover.adapter.CPPLBSAdapter;
import me.gardavo.venus.module.lover.presenter.LocationPresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import org.greenrobot.eventbus.EventBus;

public class CPPLBSNewUserFragment extends BaseFragment implements
    PullToRefreshLayout.OnRefreshListener, LbsContract.LbsContractView {

  PullToRefreshLayout refreshLayout;
  PullableRecyclerView recyclerView;
  List<CPPUser> users = new ArrayList<>();
  CPPLBSAdapter adapter;
  LbsContract.LbsContractPresenter presenter;

  /**
   * Millisecond timestamps that start at 0, so the first resume posts the start event and the
   * first cached refresh loads.
   */
  long lastResumeTime;
  long lastStopTime;

  /**
   * Posts an LBSExtEvent: true on resume when it is due, false on every stop.
   */
  private void postLbsEvent(boolean isStart) {
    EventBus.getDefault().post(new LBSExtEvent(isStart));
  }

  private int[] getTypeIds() {
    return new int[]{
        LoverResources.DimenResources.TYPE_FILTER_1,
        LoverResources.DimenResources.TYPE_FILTER_2,
        LoverResources.DimenResources.TYPE_FILTER_3,
        LoverResources.DimenResources.TYPE_FILTER_4,
        LoverResources.DimenResources.TYPE_FILTER_5,
        LoverResources.DimenResources.TYPE_FILTER_6,
        LoverResources.DimenResources.TYPE_FILTER_7,
        LoverResources.DimenResources.TYPE_FILTER_8,
    };
  }

  @Override
  public void initViews() {
    refreshLayout = rootView.findViewById(LoverResources.ViewIds.REFRESH_LAYOUT);
    recyclerView = rootView.findViewById(LoverResources.ViewIds.RECYCLER_VIEW);

    // The presenter is created with this fragment as its view.
    presenter = new LocationPresenter(this);
    adapter = new CPPLBSAdapter(mActivity, false, true);
    adapter.setRoomIntoHelper(new RoomIntoHelper(mActivity, 0));
    adapter.setData(users);
    // A bottom padding of 30 dp, converted to pixels for the current density, is added to the
    // refresh layout.
    refreshLayout.setPadding(0, 0, 0, DensityUtil.dp2px(mActivity, 30));
    refreshLayout.setRefreshListener(this);
    refreshLayout.setAutoLoadAhead(true);
    refreshLayout.setAutoLoadAheadSize(2);
    LinearLayoutManager linearLayoutManager = new LinearLayoutCatchManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    //添加分割线
    WeDividerItemDecoration divider = new WeDividerItemDecoration(
        getResources(), android.R.color.transparent, LoverResources.DividerResIds.DIVIDER, 1
    );
    recyclerView.addItemDecoration(divider);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void initWhenAttach() {
  }

  @Override
  public int getLayoutId() {
    return LoverResources.LayoutIds.LBS_NEW_USER_FRAGMENT;
  }

  @Override
  public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    loadData("down");
  }

  @Override
  public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    loadData("up");
  }

  private void loadData(String from) {
    // Requests new users rather than nearby ones, using the coordinates LocationHelper returns at
    // call time.
    presenter.loadNewUsers(from, LocationHelper.getLatitude(), LocationHelper.getLongitude(), refreshLayout, adapter);
  }

  /**
   * 刷新列表；使用缓存时，距上次加载超过30秒才重新加载
   */
  public void refreshDataList(boolean reset, boolean useCache) {
    // adapter is assigned in initViews, so a call made before then returns without loading.
    if (null == adapter) {
      return;
    }
    adapter.setReset(reset);

    //如果不支持数据缓存不需要使用lastStopTime判断
    if (!useCache) {
      // Writing lastStopTime on a forced load also delays the resume start event by 30 s.
      lastStopTime = System.currentTimeMillis();
      loadData("down");
    } else {
      // Example: with a load at t=50000 and a cached call at t=70000, the gap is 20000 ms and
      // nothing reloads; at t=80000 it reloads and restarts the timer.
      if (Math.abs(System.currentTimeMillis() - lastStopTime) >= 30000) {
        lastStopTime = System.currentTimeMillis();
        loadData("down");
      }
    }
  }

  public void bindPresenter(LbsContract.LbsContractPresenter lbsContractPresenter) {

  }


  @Override
  public void updateHintCount(int loveMessageCount, int state) {

  }

  @Override
  public void refreshEmptyState() {
    // Only a zero item count shows the empty hint. Unlike the nearby list, a single item with uid
    // 0 counts as content here.
    if (adapter.getItemCount() == 0) {
      showExtendView(getString(LoverResources.StringIds.EMPTY_HINT));
    } else {
      showContentView();
    }
  }


  @Override
  public boolean isContextFinish() {
    return isDetached();
  }

  @Override
  public void onFragmentResume() {
    super.onFragmentResume();
    // Example: if the fragment stopped 45 s ago and last posted 10 s ago, the start event is sent.
    // If it stopped 20 s ago, nothing is sent, however long ago the last post was.
    if (Math.abs(System.currentTimeMillis() - lastStopTime) >= 30000
        && Math.abs(System.currentTimeMillis() - lastResumeTime) >= 3000) {
      postLbsEvent(true);
      lastResumeTime = System.currentTimeMillis();
    }
  }

  @Override
  public void onFragmentPause() {
    super.onFragmentPause();
  }

  @Override
  public void onFragmentStop() {
    super.onFragmentStop();
    lastStopTime = System.currentTimeMillis();
    postLbsEvent(false);
  }

  @Override
  public BaseActivity getBaseActivity() {
    return mActivity;
  }

  @Override
  public void setPresenter(Object o) {
    bindPresenter((LbsContract.LbsContractPresenter) o);
  }

  @Override
  public void showLoading() {
    mActivity.showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    mActivity.hideLoadingDialog();
  }

}

/*
 * Shows a pull-to-refresh list of users near the current location, with a header hint, an empty
 * state and a location action popup. Pull-down and load-more gestures go through loadData to a
 * LocationPresenter, which gets the current latitude and longitude plus the refresh layout and
 * adapter. This fragment implements the presenter's view contract and switches between list, empty
 * and hint states. Views and adapter exist only after initViews, so refreshDataList returns early
 * before then. lastStopTime is written both on stop and on each reload, and it gates both cached
 * reloads and the start event posted on resume.
 */
package me.gardavo.venus.module.lover.ui.fragment;

import contract.LbsContract;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.lover.CPPUser;
import me.gardavo.venus.base.model.lover.event.LBSExtEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.venus.module.chat.helper.PageStateHelper;
import me.venus.module.chat.helper.LocationHelper;
import me.gardavo.venus.module.common.helper.room.LbsActionPopup;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.lover.LoverResources;
import me.gardavo.venus.module.lover.adapter.CPPLBSAdapter;
import me.gardavo.venus.module.lover.presenter.LocationPresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import org.greenrobot.eventbus.EventBus;

public class CPPLBSFragment extends BaseFragment implements
    PullToRefreshLayout.OnRefreshListener, LbsContract.LbsContractView {

  private static final int INITIAL_PAGE = 1;

  /**
   * View references are looked up in initViews and stay null until it runs.
   */
  PullToRefreshLayout refreshLayout;
  PullableRecyclerView recyclerView;
  View hintContainer;
  FrameLayout containerLayout;
  TextView hintText;
  TextView locationButton;


  List<CPPUser> users = new ArrayList<>();
  CPPLBSAdapter adapter;
  LbsContract.LbsContractPresenter presenter;

  private LbsActionPopup menuPopup;
  PageStateHelper pageStateHelper;

  /**
   * Millisecond timestamps from System.currentTimeMillis() that start at 0, so the first resume,
   * the first click and the first cached refresh each pass their time checks.
   */
  long lastRefreshTime;
  long lastClickTime;
  long lastStopTime;

  /**
   * Posts an LBSExtEvent on the default EventBus: true from resume when it is due, false on every
   * stop.
   */
  private void postLbsEvent(boolean isStart) {
    EventBus.getDefault().post(new LBSExtEvent(isStart));
  }


  /**
   * Builds a new array of the eight type filter ids on each call; applyTypeFilter passes it to the
   * page state helper.
   */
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
    hintContainer = rootView.findViewById(LoverResources.ViewIds.HINT_CONTAINER);
    containerLayout = rootView.findViewById(LoverResources.ViewIds.CONTAINER_LAYOUT);
    hintText = rootView.findViewById(LoverResources.ViewIds.HINT_TEXT);
    locationButton = rootView.findViewById(LoverResources.ViewIds.LOCATION_BUTTON);
    locationButton.setOnClickListener(locationClickListener);

    // The presenter is created with this fragment, which implements the view contract.
    presenter = new LocationPresenter(this);
    // The helper is created only when absent, so running initViews again keeps the existing helper
    // and its settings.
    if (null == pageStateHelper) {
      //设置顶部内边距
      pageStateHelper = new PageStateHelper(getContext(), containerLayout);
      pageStateHelper.setPaddingTop(DensityUtil.dp2px(getContext(), 42));
      //设置资源加载中的超时时间
      pageStateHelper.setLoadingTimeout(2000);
    }
    adapter = new CPPLBSAdapter(mActivity, false, true);
    adapter.setData(users);
    adapter.setRoomIntoHelper(new RoomIntoHelper(mActivity, 0));
    // This fragment receives both the pull-down refresh callback and the load-more callback.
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
    return LoverResources.LayoutIds.LBS_FRAGMENT;
  }

  @Override
  public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    // A pull-down gesture requests the list with "down"; load-more below uses "up".
    loadData("down");
  }

  @Override
  public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    loadData("up");
  }

  private void loadData(String from) {
    // Coordinates are read from LocationHelper on each call, so every request uses the values it
    // returns at that moment.
    presenter.loadNearbyUsers(from, LocationHelper.getLatitude(), LocationHelper.getLongitude(), refreshLayout, adapter);
  }

  /**
   * 刷新列表；使用缓存时，距上次加载超过30秒才重新加载
   */
  public void refreshDataList(boolean reset, boolean useCache) {
    // recyclerView and adapter are both set in initViews, so a call made before that does nothing.
    if (null == recyclerView) {
      return;
    }
    // The reset flag is set even when the cached branch below skips the load.
    adapter.setReset(reset);

    //如果不支持数据缓存不需要使用lastStopTime判断
    if (!useCache) {
      // Recording the time here also stops onFragmentResume from posting the start event for the
      // next 30 seconds.
      lastStopTime = System.currentTimeMillis();
      loadData("down");
    } else {
      // Example: with the last load or stop at t=100000 and now t=120000, the gap is 20000 ms and
      // nothing loads; at t=130000 the gap reaches 30000 and the list reloads.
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
    // State 1 shows the hint with the count inserted into the format string, hides the page state
    // overlay and reapplies the type filter; any other state hides the hint.
    if (state == 1) {
      //切换视图状态
      hintContainer.setVisibility(View.VISIBLE);
      hintText.setText(getString(LoverResources.StringIds.HINT_COUNT_FORMAT, loveMessageCount));
      hideRefreshHelper();
      applyTypeFilter();
    } else {
      hintContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public void refreshEmptyState() {
    // A list whose only item has uid 0 also counts as empty. For example, one item with uid 0
    // shows the empty hint, while one item with uid 5 shows the content.
    if (adapter.getItemCount() <= 0 || (adapter.getItemCount() == 1 && adapter.getItem(0).getUid() == 0)) {
      showExtendView(getString(LoverResources.StringIds.EMPTY_HINT));
    } else {
      showContentView();
    }
  }


  @Override
  public boolean isContextFinish() {
    // The context counts as finished only when the fragment is detached.
    return isDetached();
  }

  @Override
  public void onFragmentResume() {
    super.onFragmentResume();
    // The presenter is started on every resume, before the hint and event checks.
    presenter.start();
    // isShown needs the container and its ancestors to be visible, so the helper is hidden and the
    // filter reapplied only while the hint is on screen.
    if (hintContainer != null && hintContainer.isShown()) {
      hideRefreshHelper();
      applyTypeFilter();
    }
    // The start event is posted only if at least 30 s have passed since the last stop or reload
    // and at least 3 s since the last post. For example, if the fragment stopped 40 s ago but
    // posted 2 s ago, nothing is sent.
    if (Math.abs(System.currentTimeMillis() - lastStopTime) >= 30000
        && Math.abs(System.currentTimeMillis() - lastRefreshTime) >= 3000) {
      postLbsEvent(true);
      lastRefreshTime = System.currentTimeMillis();
    }
  }

  @Override
  public void onFragmentPause() {
    super.onFragmentPause();
    hideRefreshHelper();
  }

  @Override
  public void onFragmentStop() {
    super.onFragmentStop();
    lastStopTime = System.currentTimeMillis();
    postLbsEvent(false);
  }

  public void applyTypeFilter() {
    // Both helper methods do nothing until initViews has created the helper.
    if (null != pageStateHelper) {
      pageStateHelper.applyTypeIds(getTypeIds());
    }
  }

  public void hideRefreshHelper() {
    if (null != pageStateHelper) {
      pageStateHelper.hide();
    }
  }

  @Override
  public BaseActivity getBaseActivity() {
    return mActivity;
  }

  @Override
  public void setPresenter(Object o) {
    bindPresenter((LbsContract.LbsContractPresenter) o);
  }

  View.OnClickListener locationClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      long nowTime = System.currentTimeMillis();
      //2秒内的重复点击不处理
      if (nowTime - lastClickTime < 2000) {
        return;
      }
      lastClickTime = nowTime;

      // The popup is built on the first accepted click and reused afterwards.
      if (null == menuPopup) {
        menuPopup = new LbsActionPopup(mActivity,
            (onBtnClick, function, voiceRoom) -> showToastOnError(onBtnClick, function, voiceRoom));
      }
      menuPopup.show();
    }

    private void showToastOnError(int onBtnClick, String function, VoiceMatchRoomInfo voiceRoom) {
      // Code 0 shows nothing; any other code shows the function string as a toast. The room info
      // argument is not read.
      switch (onBtnClick) {
        case 0:
          //正确
          break;
        default:
          AppCommonUtils.showToast(function);
          break;
      }
    }
  };

  @Override
  public void showLoading() {
    // Loading is shown with the host activity's dialog, not inside this fragment's layout.
    mActivity.showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    mActivity.hideLoadingDialog();
  }

}

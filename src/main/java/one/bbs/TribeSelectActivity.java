/*
 * A screen for picking tribes from a pull-to-refresh list and joining them. The presenter loads
 * pages through loadTribes and answers in onTribesLoaded, which merges the page into tribeList
 * according to loadDirection, switches the empty view and drops the selection after a "down" load.
 * Item clicks flip TribeInfo.isChecked and keep selectedTribes in step, and the confirm button is
 * enabled only while something is selected. Confirming hands the joined ids to TribeJoinHelper,
 * and its result callback posts a JoinResultMessage on success and then calls onBack.
 */
package one.bbs;

import community.contract.TribeListContract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ShushuEvent.JoinResultMessage;

import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.adapter.TribesAdapter;
import me.gardavo.venus.module.bbs.helper.TribeJoinHelper;
import me.gardavo.venus.module.bbs.presenter.MediaBottomSheet;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public class TribeSelectActivity extends BaseMVPActivity
    implements TribeListContract.TribeListView, PullToRefreshLayout.OnRefreshListener {

  /**
   * The same list instance is passed to RefreshHelper.updateList on every load and returned by
   * getTribeList, and the code never reassigns it.
   */
  List<TribeInfo> tribeList = new ArrayList<>(); // 当前列表
  /**
   * Kept in click order, which is the order of the ids and names that getSelectedTribeIds and
   * getSelectedTribeNames return.
   */
  List<TribeInfo> selectedTribes = new ArrayList<>();

  PullToRefreshLayout refreshLayout;
  PullableRecyclerView recyclerView;
  TextView confirmButton;
  /** 用来判断触碰位置 */
  View contentView;

  View emptyView;

  TribesAdapter tribesAdapter;

  /**
   * "down" for the first load and for pull-to-refresh, "up" for load more; onTribesLoaded reads
   * it, so it always names the latest request.
   */
  String loadDirection = "down";
  TribeJoinHelper dialogHelper;

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(BbsResources.AnimRes.ENTER_ANIM, BbsResources.AnimRes.EXIT_ANIM);
  }

  /**
   * Ignores positions outside tribeList and null entries, so a click at position 3 in a three-item
   * list does nothing.
   */
  private void toggleSelection(View view, int position) {
    if (position < 0
        || tribeList == null
        || tribeList.isEmpty()
        || position >= tribeList.size()) {
      return;
    }
    TribeInfo tribeInfo = tribeList.get(position);
    if (tribeInfo == null) {
      return;
    }
    tribeInfo.isChecked = !tribeInfo.isChecked;
    // Redraws the rows so the flipped check state shows before the selection list is updated.
    tribesAdapter.notifyDataSetChanged();
    // The contains check keeps a tribe from being added twice to selectedTribes.
    if (tribeInfo.isChecked && !selectedTribes.contains(tribeInfo)) {
      selectedTribes.add(tribeInfo);
    } else if (!tribeInfo.isChecked) {
      selectedTribes.remove(tribeInfo);
    }
    updateConfirmState();
  }

  /**
   * Called after a "down" load replaces the list; it also disables the confirm button.
   */
  private void clearSelection() {
    selectedTribes.clear();
    updateConfirmState();
  }

  private void updateConfirmState() {
    // Enabled only with at least one selected tribe, which onConfirm checks again before acting.
    confirmButton.setEnabled(selectedTribes != null && !selectedTribes.isEmpty());
  }

  private void initList() {
    refreshLayout.setRefreshListener(this);
    tribesAdapter = new TribesAdapter(getHttpContext());
    tribesAdapter.setOnItemClickListener(
        (v, pos) -> {
          toggleSelection(v, pos);
        });
    recyclerView.setAdapter(tribesAdapter);
    recyclerView.setLayoutManager(new LinearLayoutCatchManager(getContext()));
    WeDividerItemDecoration dividerItemDecoration =
        new WeDividerItemDecoration(
            getResources(),
            android.R.color.transparent,
            BbsResources.DividerRes.TRIBE_DIVIDER,
            1);
    recyclerView.addItemDecoration(dividerItemDecoration);
  }

  /**
   * Built when the activity is constructed and attached to the confirm button in init.
   */
  View.OnClickListener confirmClickListener = (v) -> onConfirm(v);

  private void onConfirm(View v) {
    if (selectedTribes == null || selectedTribes.isEmpty()) {
      return;
    }
    // Created on the first confirm and reused; the listener is set again on every confirm.
    if (dialogHelper == null) {
      dialogHelper = new TribeJoinHelper(getContext(), 5);
    }
    dialogHelper.setListener(
        new TribeJoinHelper.Listener() {
          @Override
          public void onJoinResult(int errCode) {
            // Here errCode 1 means success, unlike onTribesLoaded where 0 does; only then are the
            // toast and the event sent.
            if (errCode == 1) {
              AppCommonUtils.showToastRes(BbsResources.StringRes2.JOIN_SUCCESS_TIP);
              EventBus.post(
                  new JoinResultMessage(
                      "5",
                      getSelectedTribeIds(),
                      getSelectedTribeNames()));
            }
            // Runs for any errCode, so the screen goes back after a failed join too.
            onBack();
          }
        });
    // Gets a comma-joined id string such as "12,34".
    dialogHelper.show(getSelectedTribeIds(), 0);
  }

  @Override
  public BasePresenter2 createPresenter() {
    return createPresenterImpl();
  }

  /**
   * init, onRefresh and onLoadMore cast presenter to TribeListPresenter, so the object made here
   * must implement it.
   */
  public TribeListContract.TribeListPresenter createPresenterImpl() {
    return new MediaBottomSheet();
  }

  @Override
  public void init() {
    refreshLayout = findViewById(BbsResources.IdRes.REFRESH_LAYOUT);
    recyclerView = findViewById(BbsResources.IdRes.RECYCLER_VIEW);
    confirmButton = findViewById(BbsResources.IdRes.CONFIRM_BUTTON);
    contentView = findViewById(BbsResources.IdRes.CONTENT_VIEW);
    emptyView = findViewById(BbsResources.IdRes.EMPTY_VIEW);
    initList();
    // 处理屏幕触碰
    if (getRootView() != null) {
      getRootView()
          .setOnTouchListener(
              new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                  // A touch above contentView's top edge calls onBack; returning false leaves the
                  // event unconsumed.
                  if (event.getY() < contentView.getTop()) onBack();
                  return false;
                }
              });
    }
    confirmButton.setOnClickListener(confirmClickListener);
    // The first load passes true, while refresh and load more pass false.
    loadDirection = "down";
    ((TribeListContract.TribeListPresenter) presenter).loadTribes(loadDirection, true);
  }

  @Override
  public int getLayoutId() {
    return BbsResources.LayoutRes.ACTIVITY_TRIBE_SELECT;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate so it is in place while the base class creates the activity.
    singleActivity = true;
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    loadDirection = "up";
    ((TribeListContract.TribeListPresenter) presenter).loadTribes(loadDirection, false);
  }

  @Override
  public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    loadDirection = "down";
    ((TribeListContract.TribeListPresenter) presenter).loadTribes(loadDirection, false);
  }

  @Override
  public boolean immersionBarEnabled() {
    return true;
  }

  @Override
  public List<TribeInfo> getTribeList() {
    return tribeList;
  }

  @Override
  public void onTribesLoaded(int errCode, String errMsg, List<TribeInfo> data) {
    // On failure a toast shows errMsg and refreshing stops, while the list and the selection stay
    // as they were.
    if (errCode != 0) {
      AppCommonUtils.showToast(errMsg);
      RefreshHelper.stopRefreshing(refreshLayout, "down");
      return;
    }
    RefreshHelper.updateList(tribesAdapter, tribeList, data, loadDirection);
    RefreshHelper.updateLoadState(refreshLayout, data, loadDirection);
    emptyView.setVisibility(
        (tribeList != null && !tribeList.isEmpty())
            ? View.GONE
            : View.VISIBLE); // 处理空页面显示
    // Only a "down" load clears the selection; a load more keeps it.
    if (TextUtils.equals(loadDirection, "down")) {
      clearSelection();
    }
  }

  @Override
  public void onPageReady() {}

  /**
   * Appends each id with a trailing comma and then cuts the last character, so ids 7 and 9 give
   * "7,9,", then "7,9"; with no selection it returns "".
   */
  @Override
  public String getSelectedTribeIds() {
    if (selectedTribes != null && !selectedTribes.isEmpty()) {
      StringBuilder showString = new StringBuilder();
      for (TribeInfo excludeUserId : selectedTribes) {
        showString.append(excludeUserId.tribeId).append(",");
      }
      return showString.substring(0, showString.length() - 1);
    }
    return "";
  }

  /**
   * Same joining as getSelectedTribeIds but with names; used only for the JoinResultMessage.
   */
  public String getSelectedTribeNames() {
    if (selectedTribes != null && !selectedTribes.isEmpty()) {
      StringBuilder showString = new StringBuilder();
      for (TribeInfo excludeUserId : selectedTribes) {
        showString.append(excludeUserId.tribeName).append(",");
      }
      return showString.substring(0, showString.length() - 1);
    }
    return "";
  }
}

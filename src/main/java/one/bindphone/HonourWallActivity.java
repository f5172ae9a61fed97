/*
 * Shows a user's honour wall as a pull-to-refresh list and, on the current user's own wall, lets
 * them act on a selected honour. The uid comes from the intent, and the presenter loads data and
 * calls back showHonourWall. That callback prepends a summary header on each full refresh and
 * reselects an honour. The presenter reads the uid and the id of the last listed item through
 * getUid and getHonourTitle. The action button sends the selected honour to the presenter, whose
 * answer arrives in loadHonourInfo and updates the matching item's state; if anything changed,
 * finish posts a RefreshHonourWallEvent carrying the selection.
 */
package one.bindphone;

import app.bbs.mvp.HonourContract;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.user.HonourInfo;
import me.gardavo.venus.base.model.user.HonourWall;
import me.gardavo.venus.base.model.user.event.RefreshHonourWallEvent;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.HonourWallAdapter;
import me.gardavo.venus.module.user.presenter.HonourPresenterImpl;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import org.greenrobot.eventbus.EventBus;

public class HonourWallActivity extends BaseMVPActivity implements HonourContract.HonourPresenter, PullToRefreshLayout.OnRefreshListener {
   private static final String UID_KEY = "uid";
   TitleBarHelper titleBar;
   PullToRefreshLayout refreshLayout;
   PullableRecyclerView recyclerView;
   TextView actionButton;
   HonourWallAdapter adapter;
   /**
    * Only "down" is ever assigned here. It is passed to RefreshHelper and decides in
    * showHonourWall whether a header is added and a selection made.
    */
   String loadDirection = "down";
   /**
    * Passed to RefreshHelper.updateListData together with the adapter; loadHonourInfo and
    * getHonourTitle read its items.
    */
   List<HonourInfo> honourList = new ArrayList();
   HonourInfo selectedHonour;
   int userId;
   /**
    * Set once an honour action succeeds, and finish posts the refresh event only then.
    */
   boolean hasChanged = false;

   @Override
   public int getLayoutId() {
      return UserRes.LayoutIds.activityHonourWall;
   }

   @Override
   public BasePresenter2 createPresenter() {
      return newPresenter();
   }

   public HonourContract.HonourView newPresenter() {
      return new HonourPresenterImpl();
   }

   @Override
   public void init() {
      this.refreshLayout = (PullToRefreshLayout)this.findViewById(UserRes.ViewIds.refreshLayout);
      this.recyclerView = (PullableRecyclerView)this.findViewById(UserRes.ViewIds.honourRecyclerView);
      this.actionButton = (TextView)this.findViewById(UserRes.ViewIds.actionButton);
      this.actionButton.setOnClickListener(this.actionClickListener);
      // The uid must be read before initView, which hands it to the adapter, and before the first
      // load, because the presenter reads it through getUid.
      this.readUidFromIntent();
      this.initView();
      // The first load passes true, while pull-to-refresh passes false.
      this.loadData(true);
   }

   @Override
   public void releaseResources() {
   }

   private void readUidFromIntent() {
      Intent intent = this.getIntent();
      if (intent == null) {
         return;
      }
      // A missing extra gives 0, which counts as the own wall only if getCurrentUid also returns
      // 0.
      this.userId = intent.getIntExtra(UID_KEY, 0);
   }

   private void loadData(boolean isNew) {

      ((HonourContract.HonourView)this.presenter).showHonourResult(isNew, this.loadDirection);
   }

   private void initView() {

      this.titleBar = new TitleBarHelper(this.findViewById(UserRes.ViewIds.titleBar));
      this.titleBar.setTitle(UserRes.StringRes2.honourWallTitle);
      this.titleBar.setOnBackClickListener((view) -> {
         this.onBackClick(view);
      });
      this.refreshLayout.setRefreshListener(this);
      this.refreshLayout.setUseFooter(false);
      this.recyclerView.setLayoutManager(new LinearLayoutCatchManager(this));
      androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = new WeDividerItemDecoration(this.getResources(), 17170445, UserRes.DimenRes.honourDividerHeight, 1);
      this.recyclerView.addItemDecoration(decoration);
      this.adapter = new HonourWallAdapter(this.getActivityContext());
      this.adapter.setUserId(this.userId);
      this.adapter.setOnItemClickListener((view, position) -> {
         this.onHonourItemClick(view, position);
      });
      this.recyclerView.setAdapter(this.adapter);
   }

   private void onHonourItemClick(View view, int position) {

      // The honour comes from the row view's tag rather than from honourList by position, and rows
      // without a tag are ignored.
      HonourInfo honour = (HonourInfo)view.getTag();
      if (honour != null) {
         this.selectHonour(honour);
      }
   }

   private void onBackClick(View view) {

      this.onBack();
   }

   @Override
   public void loadHonourInfo(HonourInfo honourInfo, int error, String msg) {

      // Only a successful result touches the list and button, but the message toast is shown in
      // every case.
      if (error == 0) {
         if (this.honourList != null && !this.honourList.isEmpty()) {
            for(int i = 0; i < this.honourList.size(); ++i) {
               HonourInfo info = this.honourList.get(i);
               // Matches by id and changes only the state of the first match. If none match, the
               // list stays as is but the button still reflects the returned honour.
               if (TextUtils.equals(info.id, honourInfo.id)) {
                  info.state = honourInfo.state;
                  this.adapter.notifyItemChanged(i);
                  break;
               }
            }
         }

         this.updateActionButton(honourInfo);
         this.hasChanged = true;
      }

      AppCommonUtils.showToast(msg);
   }

   @Override
   public String getUid() {

      // Yields "0" when the intent carried no uid.
      return "" + this.userId;
   }

   @Override
   public String getHonourTitle() {

      // Returns the id of the last item in the list, or an empty string when the list is empty.
      String honour = "";
      if (this.honourList != null && !this.honourList.isEmpty()) {
         HonourInfo info = this.honourList.get(this.honourList.size() - 1);
         honour = info.id;
      }

      return honour;
   }

   @Override
   public void showHonourWall(HonourWall honourWall, int error, String msg) {

      if (error != 0) {
         RefreshHelper.finishLoadFailed(this.refreshLayout, this.loadDirection);
         AppCommonUtils.showToast(msg);
      } else if (honourWall != null) {
         List<HonourInfo> data = honourWall.list;
         // A null list is treated as empty, so a full refresh still gets its header.
         if (data == null) {
            data = new ArrayList();
         }

         // On a full refresh the first item is a header with the user's summary
         if (TextUtils.equals(this.loadDirection, "down")) {
            HonourInfo header = new HonourInfo();
            header.iconUrl = honourWall.headImgUrl;
            header.uiType = 1;
            header.honourCount = honourWall.totalCount;
            header.name = honourWall.nickname;
            ((List)data).add(0, header);
         }
         // The list is updated first, and then the refresh layout is told the load finished with
         // this data.
         RefreshHelper.updateListData(this.adapter, this.honourList, (List)data, this.loadDirection);
         RefreshHelper.finishLoad(this.refreshLayout, (List)data, this.loadDirection);
         // size() > 1 means at least one real honour besides the header. A previous selection
         // survives a refresh as its fresh item when still listed; otherwise the first real honour is selected.
         if (this.userId == UserSessionHelper.getCurrentUid() && TextUtils.equals(this.loadDirection, "down") && ((List)data).size() > 1) {
            HonourInfo select = null;
            // Starts at index 1 to skip the header, and does not run at all when nothing was
            // selected before.
            for(int i = 1; this.selectedHonour != null && i < ((List)data).size(); ++i) {
               HonourInfo info = (HonourInfo)((List)data).get(i);
               if (TextUtils.equals(info.id, this.selectedHonour.id)) {
                  select = info;
                  break;
               }
            }
            if (select == null) {
               // With data [header, A, B] and a previous selection whose id no longer appears, A
               // at index 1 is chosen.
               select = (HonourInfo)((List)data).get(1);
            }

            if (select != null) {
               this.selectHonour(select);
            }
         }

      } else {
         RefreshHelper.finishLoadFailed(this.refreshLayout, this.loadDirection);
      }
   }
   private View.OnClickListener actionClickListener = new View.OnClickListener() {

      @Override
      public void onClick(View view) {

         // Taps rejected by DensityUtil.isValidClick do nothing, and without a selection there is
         // nothing to send.
         if (DensityUtil.isValidClick(view)) {
            if (HonourWallActivity.this.selectedHonour == null) {
               return;
            }

            ((HonourContract.HonourView)HonourWallActivity.this.presenter).showHonourInfo(HonourWallActivity.this.selectedHonour);
         }
      }
   };

   private void selectHonour(HonourInfo honour) {

      this.selectedHonour = honour;
      // The adapter marks the selection by id, and the full redraw clears the previous mark.
      this.adapter.setSelectedId(honour.id);
      this.adapter.notifyDataSetChanged();
      this.updateActionButton(honour);
   }

   // The action button is only shown on the current user's own wall
   private void updateActionButton(HonourInfo honour) {
// The button shows only when the honour has a positive countdown or state 1. State 1 picks the
// active text, and any other state with a countdown gets the inactive text; otherwise, and on
// other users' walls, the button is hidden.
if (this.userId == UserSessionHelper.getCurrentUid()) {
         if (honour.countdownTime > 0L || honour.state == 1) {
            this.actionButton.setVisibility(View.VISIBLE);
            if (honour.state == 1) {
               this.actionButton.setText(this.getString(UserRes.StringRes2.honourStateActiveText));
            } else {
               this.actionButton.setText(this.getString(UserRes.StringRes2.honourStateInactiveText));
            }

            return;
         }
      }

      this.actionButton.setVisibility(View.GONE);
   }

   @Override
   public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

      // Resetting to "down" makes the result replace the header and reselect an honour.
      this.loadDirection = "down";
      this.loadData(false);
   }

   @Override
   public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
   }

   @Override
   public void finish() {

      // Posted before super.finish. The event's honour may be null if loadHonourInfo succeeded
      // while nothing was selected.
      if (this.hasChanged) {
         EventBus.getDefault().post(new RefreshHonourWallEvent(this.selectedHonour));
      }

      super.finish();
   }


}

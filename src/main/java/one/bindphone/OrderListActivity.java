/*
 * Shows a paged list of room orders and lets the user choose a receiver for an order, submit it,
 * or comment on it. init binds the views, wires the adapter and EventBus, then asks the presenter
 * for the first page. Each loadOrders call passes the shared loadDirection field, and
 * showOrderList uses that same field when it merges the result into orderList through
 * RefreshHelper. A receiver picked on another screen comes back as a ChooseReceiverEvent, which
 * patches the matching order in place. orderList is the one list the merge, the event handler and
 * getOrderList all work on.
 */
package one.bindphone;

import app.bbs.mvp.RoomOrderContract;

import android.view.View;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.model.chat.event.ChooseReceiverEvent;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.module.chat.adapter.room.OrderMsgAdapter;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.presenter.OrderPresenter;
import me.gardavo.venus.module.user.ui.widget.SingerOrderCommentDialog;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends BaseMVPActivity implements RoomOrderContract.RoomOrderView, PullToRefreshLayout.OnRefreshListener {

    PullToRefreshLayout refreshLayout;

    PullableRecyclerView recyclerView;

    /**
     * 加载方向
     * down 刷新 reload
     * up 加载更多 load more
     */
    private String loadDirection = "down";
    /**
     * Live backing list for this screen: RefreshHelper.updateData is handed this instance, the
     * event handler edits its entries, and getOrderList returns it. It is assigned only here.
     */
    private List<RoomOrder.OrderInfo> orderList = new ArrayList<>();
    private OrderMsgAdapter orderAdapter;

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.activityOrderList;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    public void onRetry() {
    }

    @Override
    public void init() {
        // The views must be bound before initView, which attaches the refresh listener and the
        // adapter to them.
        refreshLayout = (PullToRefreshLayout) findViewById(UserRes.ViewIds.refreshLayout);
        recyclerView = (PullableRecyclerView) findViewById(UserRes.ViewIds.recyclerView);
        initView();
        // loadDirection still holds its default "down" here, so the first request is a reload from
        // the top.
        loadData();
    }

    private void initTitleBar() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(findViewById(UserRes.ViewIds.titleBar));
        titleBarHelper.applyDefaultStyle();
        titleBarHelper.setTitle(UserRes.StringRes2.orderMsgTitle);
        titleBarHelper.setOnBackClickListener(this::onBackClick);
    }

    private void onOrderItemClick(View view, int position) {
        // Both bounds are checked because a click can name a row the list no longer holds. With
        // three orders, positions 0 to 2 open the dialog, while -1 or 3 do nothing.
        if (position >= 0 && !orderList.isEmpty() ) {
            if (position < orderList.size()) {
                showCommentDialog(orderList.get(position));
            }
        }
    }

    private void onBackClick(View view) {
        onBack();
    }

    /**
     * Sends the current loadDirection. The cast assumes the presenter is the RoomOrderPresenter
     * that createPresenter builds.
     */
    private void loadData() {
        ((RoomOrderContract.RoomOrderPresenter) presenter).loadOrders(loadDirection);
    }

    private void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Opening the list marks the order-message red point as read.
        RedPointDao.getInstance().markRead("MINE_ORDER_MSG");
        initTitleBar();
        refreshLayout.setRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutCatchManager(this));
        orderAdapter = new OrderMsgAdapter(this);
        orderAdapter.setOnItemClickListener((view, position) -> onOrderItemClick(view, position));
        orderAdapter.setOnSubmitClickListener(dto -> onCommentClick(dto));
        orderAdapter.setOnChooseReceiverClickListener(view -> onChooseReceiverClick(view));
        recyclerView.setAdapter(orderAdapter);
    }

    /**
     * Submitting needs a chosen receiver. A null order is ignored, and a missing toUser or a uid
     * of 0 shows a prompt instead of calling submitOrder.
     */
    private void onCommentClick(RoomOrder.OrderInfo dto) {
        if (dto == null) {
            return;
        }
        if (dto.toUser == null || dto.toUser.getUid() == 0) {
            AppCommonUtils.showToastRes(UserRes.StringRes2.chooseReceiverFirst);
            return;
        }
        ((RoomOrderContract.RoomOrderPresenter) presenter).submitOrder(dto);
    }

    /**
     * Expects the clicked view's tag to carry the order; with no tag nothing happens. It passes
     * fromType 1, the same value the event handler below requires before it accepts a
     * ChooseReceiverEvent.
     */
    private static void onChooseReceiverClick(View view) {
        RoomOrder.OrderInfo dto = (RoomOrder.OrderInfo) view.getTag();
        if (dto == null) {
            return;
        }
        TheRouter.build("/room/chooseRev")
                .withInt("orderId", dto.orderId)
                .withInt("id", dto.id)
                .withInt("fromType", 1)
                .navigation();
    }

    private void showCommentDialog(RoomOrder.OrderInfo dto) {
        SingerOrderCommentDialog dialog = new SingerOrderCommentDialog();
        dialog.setOrderInfo(dto);
        // A submitted comment triggers a fresh reload from the first page.
        dialog.setOnSubmitListener(() -> reloadFromTop());
        dialog.show(getSupportFragmentManager(), SingerOrderCommentDialog.class.getSimpleName());
    }

    @Override
    public void showOrderList(List<RoomOrder.OrderInfo> orderInfoList, int code, String message) {
        // A nonzero code shows the message and ends the pull as failed. The list and the empty or
        // content view stay as they were.
        if (code != 0) {
            AppCommonUtils.showToast(message);
            RefreshHelper.finishLoadFailed(refreshLayout, loadDirection);
            return;
        }
        // Whether the new page replaces or extends orderList depends on loadDirection at the
        // moment the result arrives, which is the value set by the latest refresh, load-more or
        // reload call.
        RefreshHelper.updateData(orderAdapter, orderList, orderInfoList, loadDirection);
        RefreshHelper.finishLoad(refreshLayout, orderInfoList, loadDirection);
        // This check runs after the merge, so the choice between the empty view and the content
        // view reflects the whole list, not only the page just received.
        if (orderList == null || orderList.isEmpty()) {
            showExtendView(getString(UserRes.StringRes2.emptyOrderTip));
        } else {
            showContentView();
        }
    }

    @Override
    public void showOrderCount(int code, String message) {
        // The message is shown on success and on failure. Only code 0 resets the direction to
        // "down" and reloads from the first page.
        AppCommonUtils.showToast(message);
        if (code == 0) {
            loadDirection = "down";
            ((RoomOrderContract.RoomOrderPresenter) presenter).loadOrders(loadDirection);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseReceiverEvent event) {
        // Only events with fromType 1 and a chosen user are handled. That is the fromType
        // onChooseReceiverClick passes to the route.
        if (event == null || event.fromType != 1 || event.greatUser == null) {
            return;
        }
        if (orderList == null || orderList.isEmpty()) {
            return;
        }
        // Finds the first order whose orderId matches, creates its toUser if it is absent, copies
        // uid, name and avatar from the chosen user, and redraws only that row. Any later entries
        // with the same orderId are left unchanged.
        for (int i = 0; i < orderList.size(); i++) {
            RoomOrder.OrderInfo dto = orderList.get(i);
            if (event.orderId == dto.orderId) {
                if (dto.toUser == null) {
                    dto.toUser = new RoomOrder.OrderInfo.ToUser();
                }
                dto.toUser.setUid(event.greatUser.getUid());
                dto.toUser.setNickname(event.greatUser.getName());
                dto.toUser.setHeadimgurl(event.greatUser.headimgurl);
                orderAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Sets "up" before the request so the result is treated as a load-more page rather than a
        // reload.
        loadDirection = "up";
        ((RoomOrderContract.RoomOrderPresenter) presenter).loadOrders(loadDirection);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadDirection = "down";
        ((RoomOrderContract.RoomOrderPresenter) presenter).loadOrders(loadDirection);
    }

    /**
     * Does the same reload as onRefresh. It is typed to return Unit so it can serve as the
     * dialog's submit callback, and the value it returns is null.
     */
    private Unit reloadFromTop() {
        this.loadDirection = "down";
        ((RoomOrderContract.RoomOrderPresenter) presenter).loadOrders(loadDirection);
        return null;
    }

    @Override
    public BasePresenter2 newPresenter() {
        // The casts of presenter throughout this class rely on this being a RoomOrderPresenter.
        return createPresenter();
    }

    public RoomOrderContract.RoomOrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public List<RoomOrder.OrderInfo> getOrderList() {
        return orderList;
    }
}

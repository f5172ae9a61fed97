/*
 * Shows a paged, pull-to-refresh list of room orders for one skill (skillId 0 means all skills),
 * with a second list of recommended rooms used when the order list is empty. bindViews reads the
 * arguments, creates the presenter and wires the list. Pull gestures call the presenter, and pages
 * come back through onOrderList, which merges them into orderList through RefreshHelper. Clicking
 * an order records a tracking event and may show a first-time, certification or frozen-account
 * dialog before handleOrderClick either enters the room or asks the presenter for order info. The
 * presenter replies through requestOrderInfo, whose return code picks a confirm dialog, an accept
 * tip or a toast.
 */
package me.gardavo.venus.module.user.ui.fragment;

import app.bbs.mvp.RoomOrderContract2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import cynoZa.PrivacyLinks;

import java.util.ArrayList;
import java.util.List;

import track.OrderClickEvent;

import org.greenrobot.eventbus.EventBus;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.MainPlaymateTabInfo;
import me.gardavo.venus.base.model.app.UserMatchConfigParam;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.model.chat.event.RoomOrderClearEvent;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.FirstLoverMicroTipsDialog;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.MatchConfigHelper;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.RoomOrderAllAdapter;
import me.gardavo.venus.module.user.adapter.RoomOrderRecommendAdapter;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.presenter.RoomOrderPresenter;
import me.gardavo.venus.module.user.ui.widget.VoiceMatchLoveAcceptOrdersTipDialog;
import me.prilatec.base.mvvm.component.BaseMVVMDialogFragment;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public class RoomOrderCommonFragment extends BaseFragment implements RoomOrderContract2.Contract, PullToRefreshLayout.OnRefreshListener {
    /**
     * Passed to every PatchProxy.proxy call in this class; when the proxy reports isSupported the
     * method body is skipped, and getBaseActivity returns the proxy's result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String SKILL_ID_KEY = "skillId";
    public static final int INITIAL_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 1;
    private static final String DEFAULT_ORDER_TYPE = "1";

    /**
     * Return codes from requestOrderInfo that open a dialog; any other code, including success,
     * only shows retMsg as a toast.
     */
    private static final int CONFIRM_ORDER_CODE = 1532;
    private static final int LOVER_ACCEPT_TIP_CODE = 1534;
    private static final int LOVER_ACCEPT_TIP_WITH_REWARD_CODE = 1535;
    //列表
    PullableRecyclerView orderRecyclerView;
    RecyclerView recommendRecyclerView;
    private VoiceMatchLoveAcceptOrdersTipDialog acceptTipDialog;
    PullToRefreshLayout refreshLayout;

    /**
     * Created lazily on the first recommended-room click with source 34, then reused for later
     * clicks.
     */
    RoomIntoHelper roomEnterHelper;

    /**
     * Set in bindViews; setPresenter and setOrderPresenter can replace it, but a later bindViews
     * creates a new RoomOrderPresenter again.
     */
    private RoomOrderContract2.Callback2 presenter;
    /**
     * The same list object is handed to allAdapter.setData, so when RefreshHelper.updateData
     * changes it the adapter sees the change, and onLoadMore reads its last element as the paging
     * cursor.
     */
    private List<RoomOrder.OrderInfo> orderList = new ArrayList<>();

    /**
     * 下拉还是上拉，默认是下拉
     */
    private String loadDirection = "down";

    /**
     * Read from the arguments; 0 selects all skills, which also allows recommended rooms and the
     * RoomOrderClearEvent on refresh.
     */
    int skillId;
    /**
     * Only when true, and only for all skills, does an empty order list trigger
     * presenter.loadRecommendRooms.
     */
    private boolean showRecommendRoom;

    private RoomOrderRecommendAdapter recommendAdapter;
    private RoomOrderAllAdapter allAdapter;

    View recommendContainer;


    private static void dismissDialog(WeAlertDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, changeQuickRedirect, true, 139142, new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Opens the certification route with a source label, then closes the dialog; used by the right
     * button of showGreatStarDialog.
     */
    private static void openGreatStarCertification(WeAlertDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, changeQuickRedirect, true, 139141, new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/user/greatStarSkillCertification").withString("source", "大神弹窗").navigation();
        dialog.dismiss();
    }

    /**
     * Runs after the click gates in initOrderList. Type 2 orders are refused with a toast while a
     * mic is active or the room state has a busy reason; otherwise the current-room flag is
     * refreshed and, if the click passes the debounce, the presenter is asked for order info and
     * answers in requestOrderInfo. Any other type enters the order's room directly through a new
     * RoomIntoHelper with source 24.
     */
    private void handleOrderClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 139121, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        final RoomOrder.OrderInfo orderInfo = (RoomOrder.OrderInfo) view.getTag(UserRes.ViewIds.tag_order_info);
        if (orderInfo.type == 2) {
            if (InteractiveMicManager.getInstance().micActive || !TextUtils.isEmpty(WeApplicationContext.getInstance().roomState.getBusyReason())) {
                AppCommonUtils.showToast(context.getString(UserRes.StringRes2.mic_busy_tip));
                return;
            }
            // hasCurrentRoom is set to true exactly when currentRoomId is non-empty, so it is
            // refreshed before every type 2 request.
            if (!TextUtils.isEmpty(WeApplicationContext.getInstance().roomState.getCurrentRoomId())) {
                WeApplicationContext.getInstance().roomState.setHasCurrentRoom(true);
            } else {
                WeApplicationContext.getInstance().roomState.setHasCurrentRoom(false);
            }
            // The debounce comes after the busy check and the room-flag update, so a rejected
            // quick repeat still refreshes the flag but sends no second request.
            if (!DensityUtil.isValidClick(view)) {
                return;
            }
            presenter.onOrderInfo(orderInfo.extraId, 1, 1, orderInfo);
        } else {
            // Voice matching is marked stopped before the room id is passed as a string, so
            // entering from an order does not leave matching running.
            final RoomIntoHelper helper = new RoomIntoHelper(getBaseActivity(), 24);
            helper.setVoiceMatchStopped(true);
            helper.businessSource("" + orderInfo.roomId);
        }
    }

    private static void dismissDialogOnClick(WeAlertDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, changeQuickRedirect, true, 139140, new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Needs the views found in bindViews; it registers this fragment as the refresh listener and
     * binds orderList to allAdapter.
     */
    private void initOrderList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139118, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        refreshLayout.setRefreshListener(this);
        allAdapter = new RoomOrderAllAdapter(context);
        allAdapter.setData(orderList);
        // Each click first sends a tracking event and then goes through the dialog gates below; a
        // view without an order tag is ignored.
        allAdapter.setOnActionClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 139143, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // 数据收集
            RoomOrder.OrderInfo info = (RoomOrder.OrderInfo) view.getTag(UserRes.ViewIds.tag_order_info);
            if (null == info) return;

            int orderType = info.type;// 2代表恋爱连麦
            String doSth = orderType == 2 ? "去接单" : "去试音";
            String isSupergod = "";
            RoomOrder.SkillInfo skillInfo = info.skillInfo;
            if (skillInfo != null) {
                isSupergod = skillInfo.title;
            }
            String orderChannel = orderType == 2 ? "恋爱连麦订单" : "房间订单";
            // The skill title goes into the third event argument only for great star users
            // (feature enabled, config loaded, greatStar 1); everyone else gets it in the second
            // argument, replaced by the intimate-date label when sceneLinkMicro is 1. For example,
            // greatStar 0, sceneLinkMicro 1 and roomId 88 track (88, that label, "", ...).
            if (ConfigTable.config.greatStarEnable == 1 && MineMasterConfigCache.getMasterConfig() != null) {
                if (MineMasterConfigCache.getMasterConfig().greatStar == 1) {
                    OrderClickEvent event = new OrderClickEvent(info.roomId, "", isSupergod, info.hasVoiceReward > 0, orderChannel, doSth);
                    ShushuTracker.track(event);
                } else {
                    if (info.sceneLinkMicro == 1) {
                        isSupergod = "亲密约会";
                    }
                    OrderClickEvent event = new OrderClickEvent(info.roomId, isSupergod, "", info.hasVoiceReward > 0, orderChannel, doSth);
                    ShushuTracker.track(event);
                }
            } else {
                if (info.sceneLinkMicro == 1) {
                    isSupergod = "亲密约会";
                }
                OrderClickEvent event = new OrderClickEvent(info.roomId, isSupergod, "", info.hasVoiceReward > 0, orderChannel, doSth);
                ShushuTracker.track(event);
            }

            // The stored flag is cleared before the tips dialog opens, so it appears only on the
            // first type 2 click; the order goes ahead only if the user confirms through sure().
            if (info.type == 2 && SpUtil.getBoolean("LOVER_MIRCO_FIRST", true)) {
                SpUtil.putBoolean("LOVER_MIRCO_FIRST", false);
                FirstLoverMicroTipsDialog dialog = new FirstLoverMicroTipsDialog();
                dialog.setListener(new FirstLoverMicroTipsDialog.firstLoverMicrolistener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void sure() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139145, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        handleOrderClick(view);
                    }
                });
                dialog.show(getChildFragmentManager(), RoomOrderCommonFragment.class.getSimpleName());
            } else if (info.type != 2 && ConfigTable.config.greatStarEnable == 1 && MineMasterConfigCache.getMasterConfig() != null && MineMasterConfigCache.getMasterConfig().greatStar == 0) {
                showGreatStarDialog();
            } else if (info.type != 2&&MineMasterConfigCache.getMasterConfig() != null &&MineMasterConfigCache.getMasterConfig().greatStar == 1&& MineMasterConfigCache.getMasterConfig().freeze == 1) {
                showFrozenDialog();
            }else {
                handleOrderClick(view);
            }
        });

        // Vertical list through LinearLayoutCatchManager, with transparent dividers of
        // order_divider_height between items.
        LinearLayoutManager mananager = new LinearLayoutCatchManager(getContext());
        mananager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecyclerView.setLayoutManager(mananager);
        WeDividerItemDecoration decoration = new WeDividerItemDecoration(getResources(),
                android.R.color.transparent,
                UserRes.Dimens.order_divider_height,
                LinearLayoutManager.VERTICAL);
        orderRecyclerView.addItemDecoration(decoration);
        orderRecyclerView.setAdapter(allAdapter);
        // When scrolling stops, lastMove becomes true once the first visible position is past
        // limit (0); the flag is only ever set to true, never reset.
        orderRecyclerView.addExtOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            int limit = 0;
            boolean lastMove = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 139146, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisiblePosition = lm.findFirstVisibleItemPosition();
                    if (lastVisiblePosition > limit && !lastMove) {
                        lastMove = true;
                    }
                }
            }
        });

    }

    /**
     * Left button only closes the dialog; the right button opens the unfreeze page through
     * openUnfreezeUrl, which also closes it.
     */
    private void showFrozenDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139120, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WeAlertDialog toastForceDisMissDialog = new WeAlertDialog(getContext(), true);
        toastForceDisMissDialog.setTitle("温馨提示");
        toastForceDisMissDialog.hideTitleLineView();
        toastForceDisMissDialog.setContent("当前星光大神处于冻结状态，解冻后，才可接单哦~");
        toastForceDisMissDialog.showCloseView(true);

        toastForceDisMissDialog.setLeftButton("晚点再去", view -> dismissDialogOnClick(toastForceDisMissDialog, view));
        toastForceDisMissDialog.setRightButton("前往解冻", view -> {
            openUnfreezeUrl(toastForceDisMissDialog, view);
        });

        toastForceDisMissDialog.show();
    }

    /**
     * Certification prompt with a custom content layout and styled buttons; the left button closes
     * it and the right opens the certification route.
     */
    private void showGreatStarDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139119, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WeAlertDialog weAlertDialog = new WeAlertDialog(getContext(), true);
        weAlertDialog.setTitle("星光大神");
        weAlertDialog.setDefineContentView(LayoutInflater.from(getContext()).inflate(UserRes.LayoutIds.dialog_great_star_content, null));
        weAlertDialog.setBgResId(UserRes.Drawables.bg_great_star_dialog);
        weAlertDialog.setLeftBgResId(UserRes.Drawables.bg_great_star_left_button);
        weAlertDialog.setLeftBtnTextColor(ContextCompat.getColor(context, UserRes.Colors.great_star_left_text));
        weAlertDialog.setLeftButton("晚点再去", view -> dismissDialog(weAlertDialog, view));
        weAlertDialog.setRightBgResId(UserRes.Drawables.bg_great_star_right_button);
        weAlertDialog.setRightBtnTextColor(ContextCompat.getColor(context, UserRes.Colors.great_star_right_text));
        weAlertDialog.setRightButton("立即前往", view -> openGreatStarCertification(weAlertDialog, view));
        weAlertDialog.show();
    }

    /**
     * 确认下单对话框
     *
     * @param orderInfo
     */
    private void showOrderConfirmDialog(RoomOrder.OrderInfo orderInfo) {
        if (PatchProxy.proxy(new Object[]{orderInfo}, this, changeQuickRedirect, false, 139122, new Class[]{RoomOrder.OrderInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        final WeAlertDialog dialog = new WeAlertDialog(context, false);
        dialog.setContent(getString(UserRes.StringRes2.order_link_micro_confirm));
        dialog.setLeftButton(getString(UserRes.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 139147, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
            }
        });

        dialog.setRightButton(getString(UserRes.StringRes2.confirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 139148, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
                // After the user confirms, link micro is switched on in the match config. The
                // order info is requested again only when that returns 0 and the debounce passes,
                // so the confirm step loops back through the presenter and requestOrderInfo.
                MatchConfigHelper.updateConfig(RoomOrderCommonFragment.this.context, new UserMatchConfigParam().setLinkMicro(1), new MatchConfigHelper.Callback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResult(UserMatchConfigParam param, int retCode, String message) {
                        if (PatchProxy.proxy(new Object[]{param, new Integer(retCode), message}, this, changeQuickRedirect, false, 139149, new Class[]{UserMatchConfigParam.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // 0 成功
                        if (retCode == 0) {
                            if (!DensityUtil.isValidClick(view)) {
                                return;
                            }
                            presenter.onOrderInfo(orderInfo.extraId, 1, 1, orderInfo);
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * 恋爱连麦接单提示，已显示的提示先关闭
     */
    private void showAcceptTipDialog(String content, boolean hasReward) {
        if (PatchProxy.proxy(new Object[]{content, new Byte(hasReward ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 139123, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BaseMVVMDialogFragment shownDialog = this.acceptTipDialog;
        if (shownDialog != null && shownDialog.isShowing()) {
            this.acceptTipDialog.dismiss();
        }
        // A new dialog is created on every call rather than reusing the closed one.
        acceptTipDialog = new VoiceMatchLoveAcceptOrdersTipDialog();
        acceptTipDialog.setContent(content);
        acceptTipDialog.setHasReward(hasReward);
        acceptTipDialog.show(getChildFragmentManager(), VoiceMatchLoveAcceptOrdersTipDialog.class.getSimpleName());
    }

    /**
     * The debug flag picks the debug or the production unfreeze URL; the dialog is closed after
     * the link opens in either case.
     */
    private void openUnfreezeUrl(WeAlertDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 139139, new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (WeApplicationContext.getInstance().debugMode) {
            MyUrlSpan.clickAction(getContext(), PrivacyLinks.WebUrlKeys.debugUnfreezeUrl());
        } else {
            MyUrlSpan.clickAction(getContext(), PrivacyLinks.WebUrlKeys.unfreezeUrl());
        }

        dialog.dismiss();
    }

    /**
     * The adapter is created once and reused, but the click listener, layout manager and adapter
     * binding are set again on every call; new data replaces the old through setData.
     */
    private void showRecommendRooms(List<MainNorRoomInfo> recommendList) {
        if (PatchProxy.proxy(new Object[]{recommendList}, this, changeQuickRedirect, false, 139132, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (recommendAdapter == null) {
            recommendAdapter = new RoomOrderRecommendAdapter(getContext());
        }

        recommendAdapter.setOnRoomClickListener(new RoomOrderRecommendAdapter.OnRoomClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRoomClick(View view, MainNorRoomInfo mainNorRoomInfo) {
                if (PatchProxy.proxy(new Object[]{view, mainNorRoomInfo}, this, changeQuickRedirect, false, 139150, new Class[]{View.class, MainNorRoomInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (roomEnterHelper == null) {
                    roomEnterHelper = new RoomIntoHelper(getBaseActivity(), 34);
                }
                roomEnterHelper.businessSource(mainNorRoomInfo.getRoomId());
            }
        });

        LinearLayoutManager mananager = new LinearLayoutCatchManager(getContext());
        mananager.setOrientation(LinearLayoutManager.VERTICAL);
        recommendRecyclerView.setLayoutManager(mananager);
        WeDividerItemDecoration decoration = new WeDividerItemDecoration(getResources(),
                android.R.color.transparent,
                UserRes.Dimens.recommend_divider_height, LinearLayoutManager.VERTICAL);
        // The divider is added only when the list has none, so repeated calls do not stack
        // spacing.
        if (recommendRecyclerView.getItemDecorationCount() == 0) {
            recommendRecyclerView.addItemDecoration(decoration);
        }
        recommendRecyclerView.setAdapter(recommendAdapter);


        recommendAdapter.setData(recommendList);
    }

    /**
     * Casts the host activity, so a host that is not a BaseActivity throws ClassCastException here
     * and in showLoading and hideLoading.
     */
    @Override
    public BaseActivity getBaseActivity() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139135, new Class[0], BaseActivity.class);
        if (proxy.isSupported) {
            return (BaseActivity) proxy.result;
        }
        return (BaseActivity) getActivity();
    }

    @Override
    public void showPlaymateTab(MainPlaymateTabInfo tab) {

    }

    /**
     * A null or empty list changes nothing, so the recommend container keeps its current
     * visibility.
     */
    @Override
    public void showRoomList(List<MainNorRoomInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 139134, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            recommendContainer.setVisibility(View.VISIBLE);
            showRecommendRooms(list);
        }
    }

    @Override
    public void onOrderList(int retCode, String retMessage, RoomOrder data) {
        if (PatchProxy.proxy(new Object[]{new Integer(retCode), retMessage, data}, this, changeQuickRedirect, false, 139131, new Class[]{Integer.TYPE, String.class, RoomOrder.class}, Void.TYPE).isSupported) {
            return;
        }
        // On failure only the refresh or load-more indicator is ended with an error for the
        // current direction; orderList stays as it was.
        if (retCode != 0) {
            RefreshHelper.finishWithError(refreshLayout, loadDirection);
            return;
        }
        // Only a pull-down refresh of the all-skills list posts RoomOrderClearEvent; loading more
        // pages or one skill does not.
        if (skillId == 0 && TextUtils.equals(loadDirection, "down")) {
            EventBus.getDefault().post(new RoomOrderClearEvent());
        }
        // The indicator is finished for this page first, then updateData merges data.orderList
        // into orderList and the adapter, presumably replacing on "down" and appending on "up".
        RefreshHelper.finishLoad(refreshLayout, data.orderList, loadDirection);
        RefreshHelper.updateData(allAdapter, orderList, data.orderList, loadDirection);
        // A non-empty result hides the recommend list. An empty one shows the no-order view and,
        // for all skills with showRecommendRoom set, loads recommended rooms that come back
        // through showRoomList.
        if (orderList != null && !orderList.isEmpty()) {
            recommendContainer.setVisibility(View.GONE);
            showContentView();
        } else {
            showExtendView(getString(UserRes.StringRes2.no_order));
            if (isAllSkills() && showRecommendRoom) {
                presenter.loadRecommendRooms();
            }
        }
    }

    /**
     * 设置view
     */
    @Override
    public void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139117, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Views must be found before initOrderList uses them, and initArguments runs before the
        // presenter is created, so skillId is set before any request is made.
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(UserRes.ViewIds.refresh_layout);
        orderRecyclerView = (PullableRecyclerView) rootView.findViewById(UserRes.ViewIds.order_recycler_view);
        recommendContainer = rootView.findViewById(UserRes.ViewIds.recommend_container);
        recommendRecyclerView = (RecyclerView) rootView.findViewById(UserRes.ViewIds.recommend_recycler_view);

        initArguments();
        this.presenter = new RoomOrderPresenter(this);
        initOrderList();
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.fragment_room_order_common;
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((BaseActivity) getActivity()).hideLoadingDialog();
    }

    /**
     * Forwards visibility to the adapter; the null check covers a show before bindViews has
     * created it.
     */
    @Override
    public void onFragmentShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFragmentShow();
        if (allAdapter != null) {
            allAdapter.onShow();
        }
    }

    @Override
    public void initWhenAttach() {

    }

    /**
     * 页面是否结束
     *
     * @return
     */
    @Override
    public boolean isContextFinish() {
        // Also returns true before bindViews has run, when neither view has been found yet.
        return orderRecyclerView == null || refreshLayout == null;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The presenter is told about destruction after the super call; it is null only if
        // bindViews never ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * 上拉加载
     *
     * @param pullLayout
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullLayout) {
        if (PatchProxy.proxy(new Object[]{pullLayout}, this, changeQuickRedirect, false, 139130, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // 加载更多
        loadDirection = "up";
        // The last loaded orderId is the cursor, and 0 is sent when the list is empty. For
        // example, loaded ids 30, 25, 21 request the page after 21.
        int orderId = 0;
        if (orderList != null && orderList.size() > 0) {
            orderId = orderList.get(orderList.size() - 1).orderId;
        }
        presenter.onOrderStatus(orderId, skillId, false);
    }

    /**
     * 下拉刷新
     *
     * @param pullLayout
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullLayout) {
        if (PatchProxy.proxy(new Object[]{pullLayout}, this, changeQuickRedirect, false, 139129, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // 重新加载
        loadDirection = "down";
        // A refresh always restarts from cursor 0 with false as the last argument; onReload sends
        // the same request with true.
        presenter.onOrderStatus(0, skillId, false);
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 139138, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The Object is cast, so a presenter not implementing RoomOrderContract2.Callback2 throws
        // ClassCastException.
        setOrderPresenter((RoomOrderContract2.Callback2) presenter);
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139136, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void refreshAndScrollToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starts the refresh and scrolls the list back to the first item.
        refreshLayout.autoRefresh();
        orderRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onReload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.onOrderStatus(0, skillId, true);
    }

    @Override
    public void onFragmentHide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139125, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFragmentHide();
        if (allAdapter != null) {
            allAdapter.onHide();
        }
    }

    public void setOrderPresenter(RoomOrderContract2.Callback2 presenter) {
        this.presenter = presenter;
    }

    /**
     * 获取传递过来的参数
     */
    public void initArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139116, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without arguments skillId stays 0 and showRecommendRoom stays false, so the fragment
        // acts as the all-skills list.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Bundle.getInt returns 0 when the key is missing, which also selects all skills.
        skillId = bundle.getInt(SKILL_ID_KEY);
        showRecommendRoom = bundle.getBoolean("showRecommendRoom", false);
    }

    @Override
    public void requestOrderInfo(int retCode, String retMsg, RoomOrder.OrderInfo orderInfo) {
        if (PatchProxy.proxy(new Object[]{new Integer(retCode), retMsg, orderInfo}, this, changeQuickRedirect, false, 139133, new Class[]{Integer.TYPE, String.class, RoomOrder.OrderInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 1532 opens the link-micro confirm dialog for this order, 1534 and 1535 open the accept
        // tip with retMsg as its text (1535 marking a reward), and any other code shows retMsg as
        // a toast.
        if (retCode == CONFIRM_ORDER_CODE) {
            showOrderConfirmDialog(orderInfo);
        } else if (retCode == LOVER_ACCEPT_TIP_CODE) {
            showAcceptTipDialog(retMsg, false);
        } else if (retCode == LOVER_ACCEPT_TIP_WITH_REWARD_CODE) {
            showAcceptTipDialog(retMsg, true);
        } else {
            AppCommonUtils.showToast(retMsg);
        }
    }

    /**
     * Decides whether an empty result may load recommended rooms; it is true for the default
     * skillId 0.
     */
    public boolean isAllSkills() {
        //全部分类
        return skillId == 0;
    }
}

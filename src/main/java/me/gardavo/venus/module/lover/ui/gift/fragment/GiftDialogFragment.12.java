package me.gardavo.venus.module.lover.ui.gift.fragment;

import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import contract.GiftContract;
import event.ToolsEntranceClickEvent;
import event.ToolsPanelShowEvent;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.venus.base.R;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomFansGiftBanner;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftBannerConfig;
import me.gardavo.venus.base.model.lover.GiftListBean;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.GiftToolsListBean;
import me.gardavo.venus.base.model.lover.IntimateGiftIncome;
import me.gardavo.venus.base.model.lover.IntimateGiftIncomeInfo;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.lover.adapter.gift.GiftDialogMircoUserAdapter;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.widget.GiftCountPopup;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

public class GiftDialogFragment extends BaseMVPDialogFragment implements GiftContract.GiftContractListener,
        ViewPager.OnPageChangeListener, GiftPanelWidget.GiftPanelListener, GitShowPageAdapter.GiftPageListener {
    public static final String NOBEL_SCENE = "nobel";
    public static final String HEART_SIGNAL_SCENE = "heartSignal";
    private GiftCountPopup amountDialog;
    RoomFansGiftBanner fansGiftBanner;
    private WeakReference<DismissListener> dismissListener;
    private GiftDialogMircoUserAdapter microUserAdapter;
    private int giftCount2 = 1;
    private String groupId;
    private List<VoiceRoomSeat> seatList = new ArrayList<>();
    private List<VoiceRoomSeat> selectedSeats = new ArrayList<>();
    private int orderType;
    GiftListBean giftListBean;
    ViewPager viewPager;
    private GiftListBeanInfo selectedGift;
    View progressView;
    TextView emptyText;
    private List<GiftListBeanInfo> giftList = new ArrayList<>();
    private List<GiftListBeanInfo> giftListDataOut = new ArrayList<>();
    private int giftMode = 0;
    private int rewardId = 0;
    private int lastGiftIndex = 0;
    TextView countText2;
    CheckedTextView selectAllCheck;
    CheckBox annceCheckBox;
    private TextView countText3;
    TextView actionText;
    TextView beansText;
    TextView tipView;
    IntimateGiftIncome intimateGiftIncome;
    private String targetUid;
    TextView selectedView;
    private int totalPrice;
    private Map<Integer, GiftBannerConfig> bannerConfigs;
    private GitShowPageAdapter giftPageAdapter;
    private int annceCount;
    TextView intimateGiftText;
    private int selectedIndex;
    int announceIndex;
    private String roomType = "chatRoom";
    TextView countText4;

    /**
     * The tab index and the tracking code differ, so tab 7 is reported as "5".
     */
    public void onTabSevenClick() {
        checkTagChanged(7);
        EventBus.trackTabClick(getSourceCode(), "5");
    }

    @Override
    public boolean isRoomGiftScene() {
        // This is true only for these three room types. The default roomType is "chatRoom".
        return TextUtils.equals(roomType, "chatRoom") || TextUtils.equals(roomType, "screen") || TextUtils
                .equals(roomType, "card");
    }

    @Override
    public void onGiftListLoaded(int code, String message, GiftListBean listBean) {
        // On failure the server message is shown, and the previous list and balances stay as they
        // were.
        if (code != 0) {
            AppCommonUtils.showToast(message);
            return;
        }
        giftListBean = listBean;
        bannerConfigs = listBean.getGiftBannerConfig();
        giftList = listBean.getGiftList();
        annceCount = listBean.getAnnce();
        beansText.setText(String.valueOf(listBean.getBeans()));
        // A count of zero keeps whatever label text was there before.
        if (annceCount > 0) {
            annceCheckBox.setText(String.format(getString(R.string.gift_annce_count), annceCount));
        }
        updateBadge(listBean.getRechargeRed());
        viewPager.setCurrentItem(0);
        // countText3's tag must hold an Integer before a gift list arrives, because the cast and
        // unboxing fail on any other tag or on a null tag.
        giftPageAdapter.setDataList(giftList, (Integer) countText3.getTag());
        // A gift that was already selected is applied again after a reload only when its cost type
        // is 1.
        if (selectedGift != null && selectedGift.getCostType() == 1) {
            loadSelectedGift();
        }
        loadGiftIfEmpty(rewardId, lastGiftIndex);
        // The scroll position is used for one load and then reset to 0, so later reloads start at
        // the first item.
        giftPageAdapter.setSignInScrollToPosition(selectedIndex);
        selectedIndex = 0;
        emptyText.setVisibility(giftList != null && !giftList.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setText(mActivity.getString(R.string.gift_list_empty));
        progressView.setVisibility(View.GONE);
        String text = getString(R.string.gift_total_beans);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        // The start is taken before appending, so only the total and its unit are coloured. A
        // 5-character prefix and a total of 120 colour characters 5 to 10.
        int start = stringBuilder.length();
        stringBuilder.append("").append("" + listBean.getTotalBeans()).append("爱豆");
        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getAttachedContext(),
                R.color.gift_beans_highlight)), start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(stringBuilder);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onToolsListLoaded(int code, String message, GiftToolsListBean toolsListBean) {
        if (code != 0) {
            AppCommonUtils.showToast(message);
            return;
        }
        giftList = toolsListBean.getProps();
        annceCount = toolsListBean.getAnnce();
        beansText.setText(String.valueOf(toolsListBean.getBeans()));
        if (annceCount > 0) {
            annceCheckBox.setText(String.format(getString(R.string.gift_annce_count), annceCount));
        }
        updateBadge(toolsListBean.getRechargeRed());
        // The output list is rebuilt on every load. Null props leave it empty, so deduplication
        // always gets a list.
        giftListDataOut.clear();
        if (giftList != null) {
            giftListDataOut.addAll(giftList);
        }
        viewPager.setCurrentItem(0);
        // Mode 4 passes 99 instead of the count tag.
        if (giftMode == 4) {
            giftPageAdapter.setDataList(removeDuplicateGifts(giftListDataOut), 99);
        } else {
            giftPageAdapter.setDataList(removeDuplicateGifts(giftListDataOut), (Integer) countText3.getTag());
        }
        loadGiftIfEmpty(rewardId, lastGiftIndex);
        emptyText.setVisibility(giftList != null && !giftList.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setText(mActivity.getString(R.string.gift_empty_tip));
        if (giftMode == 5) {
            EventBus.track(new ToolsPanelShowEvent(getSourceTitle()));
        }
    }

    @Override
    public void onGiftItemClick(View view, GiftListBeanInfo originInfo, Drawable localDrawable) {
        // An intimate gift loads income for the single target, or for all seat uids when there is
        // no target. Switching away from an intimate gift resets that state.
        if (originInfo.isIntimateGift()) {
            String uid = targetUid;
            if (TextUtils.isEmpty(uid)) {
                uid = joinSeatUids(seatList);
            }
            ((GiftContract.GiftContractPresenter) mPresenter).loadIntimateIncome(this, uid);
        } else if (selectedGift != null && selectedGift.isIntimateGift()) {
            resetGiftState();
        }
        // The tools entrance is checked before bizType. Types 52 and 54 open other screens and
        // close the panel, and every other type becomes the selected gift.
        if (originInfo.isToolsEntrance()) {
            ((GiftContract.GiftContractPresenter) mPresenter).loadToolsList(this, false, "0");
            EventBus.track(new ToolsEntranceClickEvent(getSourceTitle2()));
        } else if (originInfo.getBizType() == 51) {
            openLuckyGift(view, originInfo, localDrawable);
        } else if (originInfo.getBizType() == 5) {
            openHeartConnect(view, originInfo, localDrawable);
        } else if (originInfo.getBizType() == 52) {
            MyUrlSpan.clickAction(getContext(), "wevenus://dialog/mysteriousBlackMarket?source=礼物面板");
            dismiss();
        } else if (originInfo.getBizType() == 54) {
            me.gardavo.venus.module.common.helper.AiEntranceHelper.INSTANCE.open(0, "礼物面板AI入口");
            dismiss();
        } else {
            selectGift(view, originInfo, localDrawable);
        }
    }

    /**
     * selectedGift must be non-null here. The adapter is only notified when setScrawlMode reports
     * a change.
     */
    public void refreshSelectedGift() {
        giftPageAdapter.setSelectInfo(selectedGift);
        giftPageAdapter.setCostType(selectedGift.getCostType());
        if (giftPageAdapter.setScrawlMode(false)) {
            giftPageAdapter.notifyDataSetChanged();
        }
        // The list is refetched only while the selected view is selected.
        if (selectedView != null && selectedView.isSelected()) {
            ((GiftContract.GiftContractPresenter) mPresenter).refreshGiftList(this, false);
        }
    }

    @Override
    public void onIntimateIncomeLoaded(int code, String message, IntimateGiftIncome income) {
        // If the income request fails, the panel falls back to the normal send button.
        if (code != 0) {
            setupSendButton();
            return;
        }
        intimateGiftIncome = income;
        // With a single target, only the first income entry is shown.
        if (!TextUtils.isEmpty(targetUid)) {
            if (intimateGiftIncome != null && intimateGiftIncome.getIncomeInfos() != null && !intimateGiftIncome
                    .getIncomeInfos().isEmpty()) {
                IntimateGiftIncomeInfo incomeInfo = intimateGiftIncome.getIncomeInfos().get(0);
                intimateGiftText.setText("亲密礼物额度：" + incomeInfo.getCurIntimacyBean() + "/" + incomeInfo
                        .getTotalIntimacyBeanStr());
                setCenteredLayout(false);
            } else {
                setupSendButton();
            }
        } else if (seatList != null && !seatList.isEmpty()) {
            boolean foundIntimate = false;
            // Seats with an income entry become checked and selected, and seats without one are
            // cleared. The contains checks keep selectedSeats free of duplicates.
            for (int i = 0; i < seatList.size(); i++) {
                VoiceRoomSeat seat = seatList.get(i);
                IntimateGiftIncomeInfo info = findIncomeInfo(seat.getUid());
                seat.intimateGiftIncomeInfo = info;
                if (info == null) {
                    seat.setChecked(false);
                    if (selectedSeats.contains(seat)) {
                        selectedSeats.remove(seat);
                    }
                } else {
                    seat.setChecked(true);
                    if (!selectedSeats.contains(seat)) {
                        selectedSeats.add(seat);
                    }
                    foundIntimate = true;
                }
            }
            // Intimate mode is turned on only if the selected gift is intimate and at least one
            // seat has income.
            microUserAdapter.setIntimateMode(selectedGift != null && selectedGift.isIntimateGift() &&
                    foundIntimate);
            microUserAdapter.notifyDataSetChanged();
            // Select-all is ticked only when the counts are equal, which assumes selectedSeats
            // holds only seats from seatList.
            selectAllCheck.setChecked(selectedSeats.size() == seatList.size());
            // Example: with hasSelectedSeats true, getSelectedSeatCount() 2 and getSeatCount() 3,
            // giftCount2 is 6, and a price of 10 gives a totalPrice of 60.
            if (hasSelectedSeats()) {
                giftCount2 = getSelectedSeatCount() * getSeatCount();
            } else {
                giftCount2 = getSelectedSeatCount();
            }
            if (selectedGift != null) {
                totalPrice = selectedGift.getPrice() * giftCount2;
            }
        }
    }

    public void showAmountDialog() {
        if (selectedGift == null) {
            return;
        }
        // The popup is created once and reused, and the chosen count is routed to setSeatCount.
        if (amountDialog == null) {
            amountDialog = new GiftCountPopup(getContext(), sendCount -> setSeatCount(sendCount));
        }
        int maxCount = selectedGift.getAmount();
        LogUtil.logInfo("wx", "allCount=" + maxCount);
        // The popup is not shown a second time while it is already open.
        if (!amountDialog.isShowing()) {
            amountDialog.showAt(actionText, maxCount);
        }
    }

    public void showConfirmDialog() {
        WeAlertDialog dialog = new WeAlertDialog(getContext(), true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_tip, null);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.tip_check_box);
        view.findViewById(R.id.tip_confirm).setOnClickListener(v -> onMaterialTipConfirm(checkBox, dialog, v));
        dialog.showCloseView(true);
        dialog.setDefineContentView(view);
        dialog.show();
    }

    @Override
    public void onGiftCleared() {
    }

    /**
     * Tab 6 is reported as "8".
     */
    public void onPropTabClick() {
        checkTagChanged(6);
        EventBus.trackTabClick(getSourceCode(), "8");
    }

    /**
     * Tab 5 is reported as "9".
     */
    public void onSeatTabClick() {
        checkTagChanged(5);
        EventBus.trackTabClick(getSourceCode(), "9");
    }

    public void loadPayList() {
        // Arguments must be present. A missing orderId is sent as 0, and type is sent only when
        // orderType is positive.
        BaseBundle bundle = getArguments();
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("chatroom.sendorder.pay.list").setHost(AppConfig.ApiEndpoints.CHAT_ROOM_HOST);
        builder.addParam("orderId", "" + bundle.getInt("orderId"));
        if (orderType > 0) {
            builder.addParam("type", "" + orderType);
        }
        builder.addParam("roomId", groupId);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) throws Exception {
                List<VoiceRoomSeat> seats = JSON.parseObject(result.getString("data"), new TypeReference<List<VoiceRoomSeat>>() {
                });
                for (VoiceRoomSeat seat : seatList) {
                    // Server seats are matched to local seats by VoiceRoomSeat equality, and a
                    // seat with no match keeps its previous payBean.
                    int index = seats.indexOf(seat);
                    if (index >= 0 && index < seats.size()) {
                        seat.payBean = seats.get(index).payBean;
                    }
                    // This check also runs for unmatched seats. A seat whose paid beans have
                    // reached its bean value is unchecked and removed from the selection.
                    if (seat.payBean >= seat.bean) {
                        seat.setChecked(false);
                        selectedSeats.remove(seat);
                    }
                }
                microUserAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(JSONObject result, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useDependContext(true, this).useLoading(false));
    }

    @Override
    public void onGiftListUpdated(int code, String message, GiftListBean listBean, String mode) {
        if (code != 0) {
            AppCommonUtils.showToast(message);
            return;
        }
        // A successful response with no body leaves the current list unchanged.
        if (listBean == null) {
            return;
        }
        giftListBean = listBean;
        bannerConfigs = listBean.getGiftBannerConfig();
        giftList = listBean.getGiftList();
        annceCount = listBean.getAnnce();
        beansText.setText(String.valueOf(listBean.getBeans()));
        updateBadge(listBean.getRechargeRed());
        viewPager.setCurrentItem(0);
        // The fans level is passed to the adapter before the data list is set.
        if (fansGiftBanner != null) {
            giftPageAdapter.setRoomFansLevel(fansGiftBanner.getCurLevel());
        }
        giftPageAdapter.setDataList(giftList, (Integer) countText3.getTag());
        emptyText.setVisibility(giftList != null && !giftList.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setText(mActivity.getString(R.string.gift_empty_tip));
        loadGiftIfEmpty(rewardId, lastGiftIndex);
        // The announcement label and progress view are refreshed only for modes "1", "6" and "2".
        // The progress view is shown only when the new-bag count is positive.
        if (TextUtils.equals(mode, "1") || TextUtils.equals(mode, "6") || TextUtils.equals(mode, "2")) {
            if (annceCount > 0) {
                annceCheckBox.setText(String.format(getString(R.string.gift_annce_count), annceCount));
            }
            progressView.setVisibility(listBean.getNewBagVirCnt() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // The listener is held weakly. It is told before the dialog closes, and it is skipped if
        // it has already been collected.
        if (dismissListener != null && dismissListener.get() != null) {
            dismissListener.get().onDismiss();
        }
        super.dismiss();
    }
}

package me.gardavo.venus.module.lover.ui.gift.fragment;

import ReportType.SpecialGiftTypes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import contract.GiftContract;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.lib.shushu.ShushuEvent;
import tracking.ShushuGiftEvent;

import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.gardavo.venus.base.model.chat.RoomFansGiftBanner;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.GiftScrawlInfo;
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.model.lover.VGift;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.model.IMUserInfoPb;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.ShuShuTracker;
import me.venus.module.chat.helper.ChatHelperManager;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.helper.DoubleGiftHelper;
import me.gardavo.venus.module.lover.helper.GiftMenuHelper;
import me.gardavo.venus.module.lover.helper.HegemonHelper;
import me.gardavo.venus.module.lover.widget.GiftCountPopup;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import me.gardavo.venus.module.user.adapter.NobelBirthSendGiftAdapter;

public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener, GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {
    /**
     * Robust hot-patch hook. Every method below first asks PatchProxy with its own id; when the
     * result is supported, the patched code has already run and the body here is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /* 送礼界面 */
    private List<GiftListBeanInfo> giftList = new ArrayList<>(); // 所有礼物
    TextView selectedView;
    /* 当前选中的礼物 */
    private GiftListBeanInfo selectedGift; // 当前选中的礼物
    /* 选中的礼物数量 */
    private int giftCount2 = 1; // 当前选中的数量
    private int giftMode = 0;
    /* 发送礼物相关 */
    private List<VoiceRoomSeat> selectedSeats = new ArrayList<>(); // 选中的麦位
    /**
     * Non-zero switches sendGiftToTargets to the praise path.
     */
    private int praiseBbsId; // 赞礼物的艾特到的动态id
    private boolean isChatPrivate;
    private SendGiftDialog sendGiftDialog;
    private int sendVgiftType;
    private int annceCount;// 公示条个数
    private int sendGiftFrom; // 发送礼物的来源
    private int totalPrice;// 总价
    private GiftCountPopup amountDialog;

    ViewPager viewPager;
    TextView actionText;
    TextView countText; // 礼物数量
    LinearLayout quantityLayout;
    FrameLayout bannerContainer;
    NobelBirthSendGiftAdapter nobelAdapter;

    HegemonHelper giftHelper; // 霸主加油
    GiftMenuHelper userIntimateHelper;
    RoomFansGiftBanner fansGiftBanner;
    DoubleGiftHelper doubleGiftHelper; // 双倍礼物助手


    private void handleGiftClick(GiftListBeanInfo giftInfo) {
        if (PatchProxy.proxy(new Object[]{giftInfo}, this, changeQuickRedirect, false, 99852, new Class[]{GiftListBeanInfo.class}, Void.TYPE).isSupported) return;
        if (giftInfo == null) {
            return;
        }
        // Vouchers and refine-treasure-loft gifts only close the panel. Other gift types that are
        // not one-key gifts do nothing here.
        if (giftInfo.isGiftVoucher()) {
            dismiss();
        } else if (giftInfo.isRefineTreasureLoft()) {
            dismiss();
        } else if (giftInfo.isOneKeyGift()) {//一键礼物
            // In a micro room a one-key gift needs at least one selected seat. Series gifts
            // (all-gift type) cannot be sent this way.
            if (isMicroRoom() && (null == selectedSeats || selectedSeats.isEmpty())) {
                AppCommonUtils.showToastRes(R.string.gift_no_receiver);
                return;
            }
            if (isAllGiftType()) {
                AppCommonUtils.showToast("系列礼物不支持全员一键赠送哦～");
                return;
            }
            showOneKeySendDialog(giftInfo);
        }
    }

    private void onCountSelected(int count) {
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 99859, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) return;
        // A positive count confirms at once. Zero or less opens the manual input dialog and closes
        // the count popup.
        if (count > 0) {
            this.onConfirmClick(count);
        } else {
            showCountInputDialog();
            if (amountDialog != null) {
                amountDialog.dismiss();
            }
        }

    }

    private void resetActionView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99808, new Class[0], Void.TYPE).isSupported) return;
        countText.setVisibility(View.GONE);
        // Resource 0 removes the background.
        quantityLayout.setBackgroundResource(0);
        actionText.setBackgroundResource(R.drawable.bg_gift_action_button);
    }

    /**
     * 显示送礼弹窗
     */
    private void showGiftSendDialog(boolean isDefineEdit) {
        if (PatchProxy.proxy(new Object[]{new Byte(isDefineEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99732, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) return;
        sendGiftDialog = new SendGiftDialog(getActivity());
        SendVgiftDialogParams sendVgiftDialogParams = new SendVgiftDialogParams();
        sendVgiftDialogParams.setNoticeBean(annceCount);
        sendVgiftDialogParams.setGiftCount(giftCount2);
        // selectedGift must be non-null here, and getActivity() must be attached for the label
        // lookups below.
        sendVgiftDialogParams.setShowAnnce(selectedGift.getSpecialType() == SpecialGiftTypes.one.type);
        sendVgiftDialogParams.setSendVgiftType(sendVgiftType);
        sendVgiftDialogParams.setDefineEdit(isDefineEdit);
        sendVgiftDialogParams.setGiftInfo(selectedGift);
        String rightText = getString(R.string.gift_right_button_primary);
        // Order matters. The default is the primary label, switched to secondary unless in
        // define-edit mode or the gift is a general-level marquee. The super horn check then
        // forces primary, and the gift-set-box check runs last so it wins over both.
        if (!isDefineEdit && (selectedGift.getSpecialType() != SpecialGiftTypes.marquee.type || !selectedGift.isGeneralLevel())) {
            rightText = getActivity().getString(R.string.gift_right_button_secondary);
        }
        /** 是否超级喇叭 */
        if (selectedGift.getSpecialType() == SpecialGiftTypes.superHorn.type) {
            sendVgiftDialogParams.setSuperHorn(true);
            rightText = getActivity().getString(R.string.gift_right_button_primary);
        }
        //礼包类礼物 右按钮文字固定
        if (selectedGift.isGiftSetBox()) {
            rightText = getActivity().getString(R.string.gift_right_button_secondary);
        }

        sendGiftDialog.setData(sendVgiftDialogParams);
        sendGiftDialog.setRightButton(rightText, (subView, data, count, type, extra, extraPrice) -> {
            sendGift(isDefineEdit, subView, data, count, type, extra, extraPrice);
        });
        sendGiftDialog.show();
    }

    /**
     * 霸主加油
     */
    private void showHegemonPopup(View curActionSan, GiftListBeanInfo giftInfo) {
        if (PatchProxy.proxy(new Object[]{curActionSan, giftInfo}, this, changeQuickRedirect, false, 99800, new Class[]{View.class, GiftListBeanInfo.class}, Void.TYPE).isSupported) return;
        // The helper is built on first use and reused. giftInfo must be non-null whenever the view
        // is non-null.
        if (curActionSan != null) {
            if (giftInfo.showHegemon > 0) {
                if (giftHelper == null) {
                    giftHelper = new HegemonHelper((ViewGroup) getRootView());
                    giftHelper.setCallback(this);
                }
                giftHelper.show(curActionSan, giftInfo);
            }
        }
    }

    /**
     * 显示礼物的附加信息弹窗
     */
    private void showGiftMenu(View view, GiftListBeanInfo item) {
        if (PatchProxy.proxy(new Object[]{view, item}, this, changeQuickRedirect, false, 99801, new Class[]{View.class, GiftListBeanInfo.class}, Void.TYPE).isSupported) return;
        if (view == null) return;
        if (userIntimateHelper == null) {
            userIntimateHelper = new GiftMenuHelper((ViewGroup) getRootView());
            userIntimateHelper.setCallback(this);
        }
        // Reset on every call so the callback updates the item shown now, not the one from an
        // earlier call.
        userIntimateHelper.setOnExtraInfoListener(it -> updateGiftExtraInfo(item, it));
        userIntimateHelper.show(view, item, selectedView != null && selectedView.isSelected());
    }

    /**
     * 发送礼物接口
     */
    private void dispatchSendGift(GiftListBeanInfo gift, String from, int price, int mode, int count, int type, String friendUid, Map<String, GiftScrawlInfo> scrawlInfoMap, boolean isDefineEdit) {
        if (PatchProxy.proxy(new Object[]{gift, from, new Integer(price), new Integer(mode), new Integer(count), new Integer(type), friendUid, scrawlInfoMap, new Byte(isDefineEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99745, new Class[]{GiftListBeanInfo.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) return;
        sendGiftChecked(gift, from, price, mode, count, type, friendUid, isDefineEdit);
    }

    private void showVoiceGiftDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99736, new Class[0], Void.TYPE).isSupported) return;
        sendGiftDialog = new SendGiftDialog(getActivity());
        SendVgiftDialogParams sendVgiftDialogParams = new SendVgiftDialogParams();
        sendVgiftDialogParams.setNoticeBean(annceCount);
        sendVgiftDialogParams.setShowGiftCount(false);
        sendVgiftDialogParams.setShowAnnce(true);
        sendVgiftDialogParams.setSendVgiftType(sendVgiftType);
        sendVgiftDialogParams.setTotalPrice(totalPrice);
        sendVgiftDialogParams.setGiftCount(giftCount2);
        sendVgiftDialogParams.setVoiceMicroUserCount(getSeatCount());
        // The image and name overrides are applied to the clone, not to selectedGift. Room gifts
        // take them from getImg/getName, the rest from getImgUrl/getVgName.
        final GiftListBeanInfo infoItem = selectedGift.clone();
        infoItem.setImgUrl(isRoomGift() ? selectedGift.getImg() : selectedGift.getImgUrl());
        infoItem.setVgName(isRoomGift() ? selectedGift.getName() : selectedGift.getVgName());
        sendVgiftDialogParams.setGiftInfo(infoItem);
        sendGiftDialog.setData(sendVgiftDialogParams);
        sendGiftDialog.setSendGiftDialogClick((subView, data, count, type, extra, extraPrice) -> {
            handleGiftSend(infoItem, subView, data, count, type, extra, extraPrice);
        });
        sendGiftDialog.show();
    }

    private void showBannerCloseIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99799, new Class[0], Void.TYPE).isSupported) return;
        if (bannerContainer == null) return;
        bannerContainer.setVisibility(View.VISIBLE);
        // Cleared first so repeated calls leave a single close icon.
        bannerContainer.removeAllViews();
        ImageView iv = new ImageView(mActivity);
        iv.setImageResource(R.drawable.ic_gift_banner_close);
        iv.setOnClickListener(this::onRechargeClick);
        // -2 is WRAP_CONTENT for both width and height; END places the icon at the trailing edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.END;
        iv.setLayoutParams(params);
        bannerContainer.addView(iv);
    }

    // 礼物发生后处理
    private void onGiftSent(SendVgiftParams params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 99820, new Class[]{SendVgiftParams.class}, Void.TYPE).isSupported) return;
        // Reporting runs first for every send; the private-chat counters and fans-gift events are
        // extra.
        reportGiftSend(params);
        if (isChatPrivate) {
            Analytics.getInstance().logEvent("lm_gifts_number");
            Analytics.getInstance().logValue("lm_gifts_count", params.getCount());
            Analytics.getInstance().logValue("lm_gifts_total", totalPrice);
        }
        GiftListBeanInfo sendVgiftsInfo = params.getSendVgiftsInfo();
        if (sendVgiftsInfo != null && sendVgiftsInfo.isFansGift()) {
            ShushuGiftEvent event = new ShushuGiftEvent(
                    "礼物面板",
                    getRoomId(),
                    getRoomInfo() != null && getRoomInfo().getHighGrade() > 0,
                    fansGiftBanner != null ? RoomFansGiftBanner.getShuShuState(fansGiftBanner.getState()) : "",
                    params.getSendVgiftsInfo().getVgId()
            );
            ShuShuTracker.track(event);
            if (sendVgiftsInfo.isAddFansClubGift() && fansGiftBanner != null) {
                // Logged only when the banner state is 0 and the receiver fails canSendTo.
                if (fansGiftBanner.getState() == 0 && !canSendTo(params)) {
                    ShuShuTracker.track(new ShushuEvent(
                            "礼物面板",
                            "收礼者不是房主或管理",
                            getRoomId(), getRoomInfo() != null && getRoomInfo().getHighGrade() > 0
                    ));
                }
            }
        }
        // Posted on every call, whatever the gift type.
        LiveDataBus.getInstance().with("sendGiftSuccess").postValue(true);
    }

    private void checkBeforeSend() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99735, new Class[0], Void.TYPE).isSupported) return;
        // nobelAdapter must be set before this runs. Zero receivers is rejected; broadcast and
        // room gifts allow exactly one.
        if (nobelAdapter.getSelectedList().size() == 0) {
            AppCommonUtils.showToastRes(R.string.gift_no_receiver);
            return;
        }
        if (isBroadcastGift() && nobelAdapter.getSelectedList().size() > 1) {
            AppCommonUtils.showToastRes(R.string.gift_broadcast_single_receiver);
            return;
        }
        if (isRoomGift() && nobelAdapter.getSelectedList().size() > 1) {
            AppCommonUtils.showToastRes(R.string.gift_room_single_receiver);
            return;
        }
        showSendGiftDialog2();
    }

    private void observeSystemGiftUsed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99723, new Class[0], Void.TYPE).isSupported) return;
        // Bound to this fragment as lifecycle owner.
        LiveDataBus.getInstance().with("roomUserSystemGiftUsed").observe(this, this::stopScrawlHelper);
    }

    /**
     * 显示双倍
     */
    private void showDoubleSendDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99837, new Class[0], Void.TYPE).isSupported) return;
        GiftDoubleSendDialog dialog = new GiftDoubleSendDialog();
        dialog.setGiftInfo(selectedGift);
        // doubleGiftHelper must be non-null here.
        dialog.setDoubleInfo(doubleGiftHelper.getDoubleInfo());
        dialog.setGiftCount(giftCount2);
        dialog.setOnSendClickListener(this::onDoubleSendClick);
        dialog.show(mActivity.getSupportFragmentManager(), GiftDoubleSendDialog.class.getSimpleName());
    }

    private void sendGiftToTargets(long friendUid, SendVgiftParams params) {
        if (PatchProxy.proxy(new Object[]{new Long(friendUid), params}, this, changeQuickRedirect, false, 99759, new Class[]{long.class, SendVgiftParams.class}, Void.TYPE).isSupported) return;
        GiftListBeanInfo info = params.getSendVgiftsInfo();
        if (info == null) {
            return;
        }
        // Messages to filtered users are dropped, except lucky bags, bizType 4 gifts, or when no
        // uid (0) is given.
        if (!info.isLuckBag() && info.getBizType() != 4 && friendUid != 0 && WeApplicationContext.getInstance().userFilter.isFiltered(friendUid)) {
            return;
        }
        //赞礼物 特殊处理
        if (0 != praiseBbsId) {
            VGift vGift = buildVGift(info, params);
            if (vGift == null) {
                return;
            }
            LiveDataBus.getInstance().with("praiseBbsSendSuccess").postValue(vGift);
            return;
        } else {
            // From source 100007, an invalid friend uid stops the send before any VGift is built.
            if (sendGiftFrom == 100007) {
                if (!AccountUtils.isValidUid(params.getFriendUid())) {
                    return;
                }
            }
            VGift vGift = buildVGift(info, params);
            if (vGift == null) {
                return;
            }
            // giftType 为 4 的礼物不通过 IM 发送
            if (vGift.getGiftType() == 4) {
                return;
            }

            // From source 100003, one IM message goes to each receiver selected in nobelAdapter,
            // and params' friend uid is ignored. Every selected item must be an IMBaseUserInfo.
            if (sendGiftFrom == 100003) {
                for (int z = 0; z < nobelAdapter.getSelectedList().size(); z++) {
                    IMUserInfoPb.IMBaseUserInfo imBaseUserInfo = (IMUserInfoPb.IMBaseUserInfo) nobelAdapter.getSelectedList().get(z);
                    String imFriendId = imBaseUserInfo.getUid() + "";
                    ImSendRequest imRequest = new ImSendRequest(imFriendId, 1);
                    IMTO imto = new IMTO(imFriendId, "", "");
                    ImSender.send(imRequest, vGift, new ImSendCallback(), imto);
                }
            } else {
                ImSendRequest imRequest = new ImSendRequest(params.getFriendUid(), 1);
                IMTO imto = new IMTO(params.getFriendUid(), "", "");
                ImSender.send(imRequest, vGift, new ImSendCallback(), imto);
            }

        }
    }

    private void observeRoomGiftTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99725, new Class[0], Void.TYPE).isSupported) return;
        // The system gift tip is observed only in gift mode 7.
        if (giftMode == 7) {
            ChatHelperManager.getInstance().observe(this, this::showSystemGiftTip);
        }
    }

    // 涂鸦礼物列表
    private List<GiftListBeanInfo> getScrawlGifts() {
        // A supported redirect also supplies the return value, so the cast must match the declared
        // return type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99843, new Class[0], List.class);
        if (proxyResult.isSupported) return (List<GiftListBeanInfo>) proxyResult.result;
        // Returns null for a missing or empty gift list, but an empty list when no gift is a
        // scrawl gift; callers must handle both.
        if (giftList == null || giftList.isEmpty()) {
            return null;
        }
        List<GiftListBeanInfo> scrawlGifts = new ArrayList<>();
        for (GiftListBeanInfo info : giftList) {
            if (info.isScrawlGift()) {
                scrawlGifts.add(info);
            }
        }
        return scrawlGifts;
    }

    // 获取输入的数量
    private int getInputCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99771, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) return (Integer) proxyResult.result;
        // Stays 0 when countText is absent; otherwise the result is whatever
        // NumberFormatUtil.parseInt gives for the shown text.
        int cnt = 0;
        if (countText != null) {
            String inputStr = countText.getText().toString();
            cnt = NumberFormatUtil.getInstance().parseInt(inputStr);
        }
        return cnt;
    }

}

package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import ReportType.GiftConfig;
import ReportType.SpecialGiftTypes;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;
import java.util.ArrayList;
import java.util.List;
import status.RoomSupportStatus;
import me.venus.base.R;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.event.HeartConnectOpenEvent;
import me.gardavo.venus.base.model.chat.imtype.IMRoomPlaymateOrderInfo;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.IntimateGiftIncome;
import me.gardavo.venus.base.model.lover.IntimateGiftIncomeInfo;
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.model.lover.VirGiftElement;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.lib.im.model.IMUserInfoPb;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.common.helper.PreviewHelper;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.helper.GiftPanelHelper;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;

/**
 * Gift picker dialog. It reads its setup from the fragment arguments and answers the page,
 * count-panel and gift-contract callbacks it implements.
 */
public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener,
        GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String SOURCE_WALL = "wall";

    View panelView;
    private GiftListBeanInfo selectedGift;
    private String targetUid;
    private String extraInfo;
    private String groupId;
    private String auctionImageUrl;
    private int iconResId;
    private int sendVgiftType;
    private int sendGiftFrom;
    private int giftMode = 0;
    private String defaultTargetId = "-100";
    private SendGiftDialog sendGiftDialog;
    private GiftPanelWidget countInputDialog;
    private TextView countText3;
    private boolean isContinuousGiftEnabled;
    private int giftCount = 0;
    private List<VoiceRoomSeat> seatList = new ArrayList<>();
    private String roomType = "chatRoom";
    /**
     * 跳转来源
     */
    private String sendTarget = null;
    View badgeView;
    ViewPager viewPager;
    /**
     * 礼物ID
     */
    private int rewardId = 0;
    private int lastGiftIndex = 0;
    private boolean isRewardMode;
    /**
     * 仅好友
     */
    private boolean onlyRelationShip;
    private boolean isChatPrivate;
    public IMRoomPlaymateOrderInfo playmateOrderInfo;
    private int orderType;
    //订单ID
    private int subOrderId;
    private List<IMUserInfoPb.IMBaseUserInfo> micUserInfoList = new ArrayList<>();

    //优质点赞用 开始
    private int praiseBbsId;
    private String praiseFromHeadUrl;
    private String praiseFromGiftName;
    private String praiseToHeadUrl;
    private String praiseToGiftName;
    private String praiseGiftSource;
    //优质点赞用 结束

    me.gardavo.venus.module.lover.helper.GiftPanelHelper giftPanelHelper;
    private PreviewHelper guideHelper;

    /**
     * With no arguments, every field keeps its declared default, for example roomType "chatRoom",
     * which gives source code "1". Each getSerializable call replaces the empty list with null
     * when its key is missing, so readers of seatList and micUserInfoList must check for null.
     */
    private void resolveArguments() {
        // When a hot patch is registered for this method id, the patch runs instead and this body
        // is skipped. The same guard opens the other methods, and the ones that return something
        // hand back the patch's result.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99722, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            targetUid = bundle.getString("friendUid");
            extraInfo = bundle.getString("INTENT_FRIEND_NAME");
            groupId = bundle.getString("group_id");
            auctionImageUrl = bundle.getString("portraitUrl");
            iconResId = bundle.getInt("portraitResId");
            sendVgiftType = bundle.getInt("group_sendgift");
            sendGiftFrom = bundle.getInt("INTENT_SENDVGIFT_FROM");
            giftMode = bundle.getInt("showIndex", 0);
            // The fallback matches the field's initial value, so a missing key and missing
            // arguments give the same "-100".
            defaultTargetId = bundle.getString("INTENT_VOTE_MICRO_INDEX", "-100");
            isContinuousGiftEnabled = bundle.getBoolean("show_gift_continue_tip", false);
            giftCount = bundle.getInt("pkType", 0);
            seatList = (List<VoiceRoomSeat>) bundle.getSerializable("INTENT_MICRO_USER_LIST");
            // The two-argument getString returns the default when the key is absent, so roomType
            // stays non-null unless a null is stored under "source".
            roomType = bundle.getString("source", "chatRoom");
            sendTarget = bundle.getString("tag", null);
            rewardId = bundle.getInt("vgid", 0);
            lastGiftIndex = bundle.getInt("vgExtType", 0);
            isRewardMode = bundle.getBoolean("sign_in", false);
            onlyRelationShip = bundle.getBoolean("only_relation_ship", false);
            isChatPrivate = bundle.getBoolean("INTENT_LIANMAI", false);
            orderType = bundle.getInt("sendOrderPayType", 0);
            subOrderId = bundle.getInt("orderId");
            micUserInfoList = (List<IMUserInfoPb.IMBaseUserInfo>) bundle.getSerializable("INTENT_NOBEL_BIRTHDAY_LIST");
            praiseBbsId = bundle.getInt("praiseBbsId");
            praiseFromHeadUrl = bundle.getString("praiseFromHeadUrl", "");
            praiseFromGiftName = bundle.getString("praiseFromGiftName", "");
            praiseToHeadUrl = bundle.getString("praiseToHeadUrl", "");
            praiseToGiftName = bundle.getString("praiseToGiftName", "");
            praiseGiftSource = bundle.getString("praiseGiftSource");
            // 按送礼入口确定来源和礼物类型
            if (sendGiftFrom == 100000 && sendVgiftType == GiftConfig.userInfo.value) {
                // 用户详情送礼物
                roomType = "normal";
                isContinuousGiftEnabled = true;
            } else if (sendGiftFrom == 100001) {
                roomType = "chat";
                isContinuousGiftEnabled = true;
                sendVgiftType = GiftConfig.aidou.value;
            } else if (sendGiftFrom == 100013) {
                roomType = "chatFire";
                isContinuousGiftEnabled = true;
                sendVgiftType = GiftConfig.aidou.value;
            } else if (sendGiftFrom == 100000 || sendGiftFrom == 100009) {
                roomType = "normal";
                isContinuousGiftEnabled = true;
                sendVgiftType = GiftConfig.aidou.value;
            } else if (sendGiftFrom == 100003) {
                roomType = "nobel";
                isContinuousGiftEnabled = true;
                sendVgiftType = GiftConfig.aidou.value;
            } else if (sendGiftFrom == 100005) {
                //优质点赞
                roomType = "prise";
                isContinuousGiftEnabled = true;
            } else if (sendGiftFrom == 100006) {
                roomType = "cpZoneBlessing";
                isContinuousGiftEnabled = true;
            } else if (sendGiftFrom == 100007) {
                roomType = "voiceMatch";
                isContinuousGiftEnabled = true;
                sendVgiftType = GiftConfig.aidou.value;
            } else if (sendGiftFrom == 100008) {
                // 用户名片送礼
                roomType = "card";
            }

        }
    }


    /**
     * 礼物个数对话框
     */
    private void showCountInputDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (countInputDialog == null) {
            // Created on first use and then reused, so later openings show the same panel
            // instance.
            countInputDialog = new GiftPanelWidget(mActivity, this);
        }
        countInputDialog.show();
    }


    private void checkTagChanged(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 99774,
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // No refresh happens while the tag is unset, only when a stored Integer tag differs from
        // the new position. The tag must be an Integer, or the cast throws.
        if (countText3.getTag() != null && (Integer) countText3.getTag() != position) {
            updateGiftCount(position);
        }
    }


    private void openVipPayment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/payment/vipHalf")
                .withString("pageSource", "礼物")
                .navigation();
    }

    private boolean isNobelSendFrom() {
        return sendGiftFrom == 100003;
    }

    private void showSendGiftDialog(final boolean isSend2) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSend2 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99733,
                new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A new dialog is built on every call and replaces the stored reference. selectedGift must
        // be set beforehand, because it is read right away.
        sendGiftDialog = new SendGiftDialog(getActivity());
        SendVgiftDialogParams params = new SendVgiftDialogParams();
        params.setShowAnnce(selectedGift.getSpecialType() == SpecialGiftTypes.one.value.intValue());
        params.setSendVgiftType(sendVgiftType);
        params.setDefineEdit(false);
        params.setGiftInfo(selectedGift);

        String title = getString(R.string.legion_privilege_continue);
        sendGiftDialog.setData(params);
        // The isSend2 captured here decides whether the confirm path goes through sendGift2 or
        // doSendGift.
        sendGiftDialog.setRightButton(title, (dialog, giftInfo, ggPrice, count, message, status) ->
                onGiftSent(isSend2, dialog, giftInfo, ggPrice, count, message, status));
        sendGiftDialog.show();
    }

    private void updateBadge(int pendingCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(pendingCount)}, this, changeQuickRedirect, false, 99778, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Zero and negative counts both hide the badge.
        badgeView.setVisibility(pendingCount <= 0 ? View.GONE : View.VISIBLE);
    }

    private void adjustViewPagerMargin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int currentMargin = DensityUtil.dp2px(50.0f);
        // giftMode comes from "showIndex". Only mode 7 gets the taller 75dp bottom margin; every
        // other mode gets 50dp.
        if (giftMode == 7) {
            currentMargin = DensityUtil.dp2px(75.0f);
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        layoutParams.bottomMargin = currentMargin;
        // Reassigning the params is what makes the view lay itself out again with the new margin.
        viewPager.setLayoutParams(layoutParams);
    }

    private boolean isRoomGift() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99805, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Needs a selected gift. Only a room gift type of exactly 1 counts as a room gift.
        return selectedGift.getRoomGiftType() == 1;
    }

    private String getSourceTitle2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99748, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Only the card and chatRoom sources have a title. Every other source returns null.
        if (TextUtils.equals(roomType, "card")) {
            return "用户名片送礼";
        }
        if (TextUtils.equals(roomType, "chatRoom")) {
            return "房间送礼";
        }
        return null;
    }

    private boolean isSpecialSource() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99757, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Codes 1, 3, 5 and 6 are chatRoom, chat or chatFire, screen, and card.
        return TextUtils.equals(getSourceCode(), "1")
                || TextUtils.equals(getSourceCode(), "3")
                || TextUtils.equals(getSourceCode(), "5")
                || TextUtils.equals(getSourceCode(), "6");
    }

    /**
     * The guard passes no instance and marks the call static, because this method has no receiver.
     */
    private static void dismissAlert(WeAlertDialog dialog, View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, null, changeQuickRedirect, true, 99858,
                new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * 送礼对话框确认回调
     *
     * @param count    数量
     * @param message  留言
     */
    private void onGiftSent(boolean isSend2, View v1, StoreTools giftInfo, int ggPrice, int count, String message, int status) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSend2 ? (byte) 1 : (byte) 0), v1, giftInfo, new Integer(ggPrice),
                new Integer(count), message, new Integer(status)}, this, changeQuickRedirect, false, 99864,
                new Class[]{boolean.class, View.class, StoreTools.class, Integer.TYPE, Integer.TYPE, String.class,
                        Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (sendGiftDialog != null) {
            sendGiftDialog.dismiss();
        }

        // A price of zero or less sends nothing and only shows a toast. The dialog is already
        // dismissed by then either way.
        if (ggPrice > 0) {
            if (isSend2) {
                sendGift2(count, message);
            } else {
                // Types up to aidou are replaced by the gift's own cost type: cost type 2 maps to
                // system, anything else to aidou. Types above aidou pass through unchanged.
                int costType = sendVgiftType;
                if (costType <= GiftConfig.aidou.value) {
                    if (selectedGift.getCostType() == 2) {//系统金币
                        costType = GiftConfig.system.value;
                    } else {
                        costType = GiftConfig.aidou.value;
                    }
                }
                doSendGift(selectedGift, message, count, ggPrice, status, costType, "", null, false);
            }
        } else {
            AppCommonUtils.showToastRes(R.string.gift_price_invalid);
        }
    }

    private String getSourceCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99823, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Both chat and chatFire map to "3". Any roomType not listed here, including null, gives
        // "0".
        if (TextUtils.equals(roomType, "chatRoom")) {
            return "1";
        } else if (TextUtils.equals(roomType, "normal")) {
            return "2";
        } else if (TextUtils.equals(roomType, "chat")) {
            return "3";
        } else if (TextUtils.equals(roomType, "chatFire")) {
            return "3";
        } else if (TextUtils.equals(roomType, "group")) {
            return "4";
        } else if (TextUtils.equals(roomType, "screen")) {
            return "5";
        } else if (TextUtils.equals(roomType, "card")) {
            return "6";
        } else if (TextUtils.equals(roomType, "nobel")) {
            return "7";
        } else if (TextUtils.equals(roomType, "wishRoom")) { // 心愿房间送礼
            return "8";
        } else if (TextUtils.equals(roomType, "wishPersonal")) { // 心愿私信送礼
            return "9";
        } else if (TextUtils.equals(roomType, "wall")) { // 心愿墙
            return "10";
        } else if (TextUtils.equals(roomType, "heartSignal")) { // 心仪信号
            return "11";
        } else if (TextUtils.equals(roomType, "familyBirthday")) { // 家族生日
            return "12";
        } else if (TextUtils.equals(roomType, "prise")) { // 优质点赞
            return "13";
        } else {
            return "0";
        }
    }

    private void openHeartConnect(View con, GiftListBeanInfo giftInfo, Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{con, giftInfo, drawable}, this, changeQuickRedirect, false, 99796,
                new Class[]{View.class, GiftListBeanInfo.class, Drawable.class}, Void.TYPE).isSupported) {
            return;
        }

        // Tracking happens only for these two entry tags. Other tags open the connection without
        // an event.
        if (TextUtils.equals(sendTarget, "ROOM_USER_INFO_SEND_GIFT_2039")) {
            // 房间 - 用户详情送礼物
            EventBus.track(new RoomSupportStatus("用户名片送礼"));
        } else if (TextUtils.equals(sendTarget, "ROOM_SEND_GIFT_BTN_2030")) {
            // 房间 - 礼物按钮送礼物
            EventBus.track(new RoomSupportStatus("房间送礼"));
        }

        HeartConnectOpenEvent openEvent = new HeartConnectOpenEvent();
        // A non-empty seat list takes priority. Otherwise the single target is built from the uid,
        // name and avatar arguments.
        if (seatList != null && !seatList.isEmpty()) {
            openEvent.setMicUserList(seatList);
        } else {
            openEvent.setNickname(extraInfo);
            openEvent.setUid(NumberFormatUtil.getInstance().parseNumber(targetUid));
            openEvent.setHeadImgUrl(auctionImageUrl);
        }

        // The event is posted before this dialog dismisses itself.
        LiveDataBus.getInstance().with("roomHeartConnectOpen").setValue(openEvent);
        dismiss();
    }

    private boolean isCpZoneBlessing() {
        return sendGiftFrom == 100006;
    }

    private void openChooseRevPage(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99857, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any open send dialog is closed before navigating so it does not stay behind the new
        // page.
        if (sendGiftDialog != null && sendGiftDialog.isShowing()) {
            sendGiftDialog.dismiss();
        }
        Navigator ln = TheRouter.build("/room/chooseRev");
        Bundle args = getArguments();
        if (args != null) {
            // getInt yields 0 when "orderId" is missing from the arguments.
            ln.withInt("orderId", args.getInt("orderId"));
        }
        ln.navigation();
    }

    private void showGiftPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99727, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        panelView.setVisibility(View.VISIBLE);
        // The helper is created once on rootView and then reused, so later calls only refresh the
        // order info.
        if (giftPanelHelper == null) {
            giftPanelHelper = new GiftPanelHelper(rootView);
            giftPanelHelper.setCallback(this);
        }
        giftPanelHelper.showOrderInfo(playmateOrderInfo);
    }

    private void showGuideHelper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99815, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (guideHelper == null) {
            // The scene code is read only when the helper is first created. Later changes to it do
            // not reach an existing helper.
            guideHelper = new PreviewHelper(getContext(), getSceneCode());
        }
        guideHelper.show();
    }

    private void saveGiftRecord(SendVgiftParams sendParams, int count) {
        if (PatchProxy.proxy(new Object[]{sendParams, new Integer(count)}, this, changeQuickRedirect, false, 99758,
                new Class[]{SendVgiftParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only type 5 gifts are written to the local chat store, with the current time as their
        // timestamp.
        if (sendParams.getSendVgiftsInfo().getType() == 5) {
            VirGiftElement virGiftElement = sendParams.getSendVgiftsInfo().giftElement;
            // This sets the count on the shared gift element itself, so the stored JSON and any
            // other holder of the element see the sent count.
            virGiftElement.setCount(count);
            ChatDbManager.getInstance().insertMessage(null, sendParams.getGroupId(), 0, 106, JSON.toJSONString(virGiftElement), System.currentTimeMillis(), 4);
        }
    }

    private IntimateGiftIncomeInfo findIncomeInfo(int finalTargetId2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(finalTargetId2)}, this, changeQuickRedirect, false, 99789,
                new Class[]{Integer.TYPE}, IntimateGiftIncomeInfo.class);
        if (result.isSupported) {
            return (IntimateGiftIncomeInfo) result.result;
        }
        IntimateGiftIncomeInfo incomeInfo;
        // Returns the first entry whose uid matches. Returns null when there is no income data,
        // the list is empty, or no uid matches.
        if (intimateGiftIncome != null && intimateGiftIncome.getIncomeInfos() != null && !intimateGiftIncome.getIncomeInfos().isEmpty()) {
            for (int i = 0; i < intimateGiftIncome.getIncomeInfos().size(); i++) {
                incomeInfo = (IntimateGiftIncomeInfo) intimateGiftIncome.getIncomeInfos().get(i);
                if (incomeInfo.getUid() == finalTargetId2) {
                    return incomeInfo;
                }
            }
        }

        return null;
    }

    public void setPendingCount(int announceIndex) {
        this.announceIndex = announceIndex;
    }

    IntimateGiftIncome intimateGiftIncome;
    int announceIndex;

    /**
     * True for both the general all type and the room-wide all type.
     */
    public boolean isAllGiftType() {
        return sendVgiftType == GiftConfig.all.value || sendVgiftType == GiftConfig.roomAll.value;
    }

    @Override
    public BasePresenter2 createBasePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99848, new Class[0],
                BasePresenter2.class);
        if (result.isSupported) {
            return (BasePresenter2) result.result;
        }
        return createPresenter();
    }
}

package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import activity.ActivityStack;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import cynoZa.AppConstants;
import cynoZa.LocalCacheKeys;
import ReportType.GiftConfig;
import ReportType.SpecialGiftTypes;
import java.util.ArrayList;
import java.util.List;
import me.venus.base.R;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.event.SendFreeGiftEvent;
import me.gardavo.venus.base.model.app.event.SendToolsEvent;
import me.gardavo.venus.base.model.app.event.SendVgiftEvent;
import me.gardavo.venus.base.model.chat.RoomFansGiftBanner;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.GiftSendRequests;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.helper.DoubleGiftHelper;
import me.gardavo.venus.module.lover.helper.HegemonHelper;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import org.greenrobot.eventbus.EventBus;

public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener,
        GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This matches the "wall" scene string, which maps to send scene "10".
     */
    public static final String SOURCE_WALL = "wall";
    /**
     * This matches the "heartSignal" scene string, which maps to send scene "11".
     */
    public static final String HEART_SIGNAL_SCENE = "heartSignal";

    public static final int DEFAULT_TAB_COUNT = 4;

    // 当前选中的礼物
    private GiftListBeanInfo selectedGift;
    // 礼物发送的目标用户
    private String targetUid;
    // 礼物消息显示来源页
    private int sendGiftFrom;
    // 房间礼，表明房间礼的类型
    private int sendVgiftType;
    private int totalPrice;
    private int orderType;
    private int subOrderId;
    // 点赞贴id
    private int praiseBbsId;
    private int pendingCount;
    private String auctionImageUrl;
    private String extraInfo;

    // 是否可连续送礼
    private boolean isContinuousGiftEnabled;
    // 当前礼物面板标签，7 为背包
    private int giftMode = 0;
    private List<VoiceRoomSeat> selectedSeats = new ArrayList<>();
    private Drawable sendVGiftImage;
    private boolean isChatPrivate;

    // 点赞贴点赞时需要
    private String praiseGiftSource;
    private String praiseFromHeadUrl;
    private String praiseToHeadUrl;
    private String praiseFromGiftName;
    private String praiseToGiftName;
    private boolean giftSent = false;
    private String groupId;
    /**
     * This must stay non-null, since the scene mapping calls equals on it; the default maps to
     * "1".
     */
    private String sendScene = "chatRoom"; //发送礼物场景

    /**
     * This is the price threshold compared with totalPrice when a single seat is selected.
     */
    private int annceCount;
    DoubleGiftHelper doubleGiftHelper;
    View doubleGiftHint;

    HegemonHelper giftHelper;
    FrameLayout giftContainer;
    TextView countView;
    RoomFansGiftBanner fansGiftBanner;

    /**
     * @param giftBean 礼物信息
     * @param message  留言
     * @param count    赠送数量
     * @param buyType  购买方式
     */
    private void sendGift(final GiftListBeanInfo giftBean, final String message, int annce, final int count, int receiveNum, int buyType, String scrawlUrl, final boolean dismissOnSuccess, final boolean defineEdit) {
        // The proxy call lets an installed patch replace this method; when it reports the call as
        // supported, the patch has already run and the body here is skipped. The argument array
        // and the Class array must match the parameter list in order and type, with each boolean
        // passed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{giftBean, message, new Integer(annce), new Integer(count), new Integer(receiveNum), new Integer(buyType), scrawlUrl, new Byte(dismissOnSuccess ? (byte) 1 : (byte) 0), new Byte(defineEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99750, new Class[]{GiftListBeanInfo.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // These locals hold the caller's values, which stay in place unless a single seat
        // overrides them.
        int sendBuyType = buyType;
        int sendAnnce = annce;
        String uid = targetUid;
        // A single selected seat replaces the target with that seat's uid, but only for gifts
        // without relation types. The caller's annce is kept only while totalPrice is below
        // annceCount and the gift has no special type; otherwise it becomes 1. With annceCount
        // 100, a totalPrice of 50 keeps annce, and 150 forces 1.
        if (hasSelectedSeats() && selectedSeats.size() == 1) {
            if (giftBean.virGiftRelationTypes == null || giftBean.virGiftRelationTypes.isEmpty()) {
                uid = String.valueOf(selectedSeats.get(0).getUid());
                sendAnnce = (totalPrice < annceCount && giftBean.getSpecialType() <= 0) ? annce : 1;
                sendBuyType = GiftConfig.roomOne.value;
            }
        }
        SendVgiftParams sendVgiftParams;
        // This changes giftBean itself before it is attached to the params.
        giftBean.setNum(count);
        sendVgiftParams = new SendVgiftParams();
        sendVgiftParams.setSendVgiftsInfo(giftBean);
        sendVgiftParams.setAnnce(sendAnnce);
        sendVgiftParams.setBuyType(sendBuyType);
        sendVgiftParams.setCount(count);
        sendVgiftParams.setFriendUid(uid);
        sendVgiftParams.setSendGiftType(sendVgiftType);
        sendVgiftParams.setGroupId(groupId);
        sendVgiftParams.setScrawlUrl(scrawlUrl);
        sendVgiftParams.setMessage(message);
        sendVgiftParams.setReceiveNum(receiveNum);
        sendVgiftParams.setSendGiftFrom(sendGiftFrom);
        sendVgiftParams.setSendVGiftImage(sendVGiftImage);
        sendVgiftParams.setType(giftBean.getType());
        sendVgiftParams.setDefineEdit(defineEdit);
        // Cost type is read from the selectedGift field, not from giftBean, so selectedGift must
        // be set when this runs.
        sendVgiftParams.setCostType(selectedGift.getCostType());
        // 点赞贴点赞
        sendVgiftParams.setPraiseBbsId(praiseBbsId);
        sendVgiftParams.setPraiseGiftSource(praiseGiftSource);
        // Praise fields are copied only when non-empty; otherwise the params keep their own
        // values.
        if (!TextUtils.isEmpty(praiseFromHeadUrl)) {
            sendVgiftParams.praiseFromHeadUrl = praiseFromHeadUrl;
        }
        if (!TextUtils.isEmpty(praiseToHeadUrl)) {
            sendVgiftParams.praiseToHeadUrl = praiseToHeadUrl;
        }
        if (!TextUtils.isEmpty(praiseFromGiftName)) {
            sendVgiftParams.praiseFromName = praiseFromGiftName;
        }
        if (!TextUtils.isEmpty(praiseToGiftName)) {
            sendVgiftParams.praiseToName = praiseToGiftName;
        }
        if (giftMode == 7) {
            sendVgiftParams.chooseBackTabIndex = true;
        } else {
            sendVgiftParams.chooseBackTabIndex = false;
        }
        if (isPlaymateRoom()) {
            sendVgiftParams.setPlaymateRoomId(getRoomId());
        }
        if (orderType == 2) {
            sendVgiftParams.setSubOrderId(subOrderId);
        }
        // Only a positive pendingCount is forwarded as the relation sub type.
        if (pendingCount > 0) {
            sendVgiftParams.setRelationSubType(pendingCount);
        }
        // The multi rate is set only for double gifts once the helper exists and not in the
        // all-gift type; otherwise the params default stays.
        if (giftBean.isDoubleGift() && doubleGiftHelper != null && !isAllGiftType()) {
            sendVgiftParams.multiRate = doubleGiftHelper.getMultiRate();
        }
        // A scene string with no match leaves the send scene unset. "chat" splits on
        // isChatPrivate, and "voiceMatch" checks friendship against the uid resolved above, which
        // may be the seat uid.
        if (sendScene.equals("chatRoom")) {
            sendVgiftParams.setSendScene("1");
        } else if (sendScene.equals("normal")) {
            sendVgiftParams.setSendScene("2");
        } else if (sendScene.equals("chat")) {
            if (isChatPrivate) {
                sendVgiftParams.setSendScene("18");
            } else {
                sendVgiftParams.setSendScene("3");
            }
        } else if (sendScene.equals("chatFire")) {
            sendVgiftParams.setSendScene("30");
        } else if (sendScene.equals("group")) {
            sendVgiftParams.setSendScene("4");
        } else if (sendScene.equals("screen")) {
            sendVgiftParams.setSendScene("5");
        } else if (sendScene.equals("card")) {
            sendVgiftParams.setSendScene("6");
        } else if (sendScene.equals("nobel")) {
            sendVgiftParams.setSendScene("7");
        } else if (sendScene.equals("wishRoom")) {
            sendVgiftParams.setSendScene("8");
        } else if (sendScene.equals("wishPersonal")) {
            sendVgiftParams.setSendScene("9");
        } else if (sendScene.equals("wall")) {
            sendVgiftParams.setSendScene("10");
        } else if (sendScene.equals("heartSignal")) {
            sendVgiftParams.setSendScene("11");
        } else if (sendScene.equals("familyBirthday")) {
            sendVgiftParams.setSendScene("12");
        } else if (sendScene.equals("prise")) {
            sendVgiftParams.setSendScene("13");
        } else if (sendScene.equals("cpZoneBlessing")) {
            sendVgiftParams.setSendScene("14");
        } else if (sendScene.equals("voiceMatch")) {
            if (UserSessionHelper.isFriend(sendVgiftParams.getFriendUid())) {
                sendVgiftParams.setSendScene("3");
            } else {
                sendVgiftParams.setSendScene("16");
            }
        }
        // There are three routes: room prop gift, continuous send, and regular send. The room
        // check comes first, so a non-double room gift never reaches continuous send.
        if (isRoomGift() && !sendVgiftParams.getSendVgiftsInfo().isDoubleGift()) {
            sendVgiftParams.setPropId(giftBean.getId());
            sendVgiftParams.setType(giftBean.getType());
            // Room type and dating type are attached only with a non-empty groupId and a source
            // other than 100002. getRoomInfo is called again after the null check.
            if (!TextUtils.isEmpty(groupId) && sendGiftFrom != 100002) {
                if (getRoomInfo() != null) {
                    sendVgiftParams.roomType = getRoomInfo().getRoomType();
                    sendVgiftParams.datingType = getRoomInfo().datingType;
                }
            }
            GiftSendRequests.sendPropGift(this, sendVgiftParams, new GiftSendRequests.GiftSendCallback() {
                @Override
                public void onSuccess(long uuid, SendVgiftParams params) {
                    if (PatchProxy.proxy(new Object[]{new Long(uuid), params}, this, changeQuickRedirect, false, 99896, new Class[]{Long.TYPE, SendVgiftParams.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (dismissOnSuccess) {
                        dismissDialog();
                    }
                    // Only sources 100001 and 100000 with a nonzero uuid get an IM message here,
                    // and it is addressed to targetUid rather than the uid resolved from a seat.
                    if ((sendGiftFrom == 100001 || sendGiftFrom == 100000) && uuid != 0) {
                        giftBean.setFromNickname(UserSessionHelper.getNickname());
                        giftBean.setFromUid(UserSessionHelper.getUid());
                        giftBean.customText = params.getMessage();
                        IMTO imTo = new IMTO(targetUid, extraInfo, auctionImageUrl);
                        ImSendRequest request = new ImSendRequest(targetUid, 1);
                        ImSender.sendGift(request, giftBean, new ImSendCallback(), imTo);
                    }
                    if (ActivityStack.contains(RouteBuilder.resolve("/user/toolsWall"))) {
                        EventBus.getDefault().post(new SendToolsEvent());
                    }
                    onGiftSend(params);
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 99897, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // This route has no separate branch for 6400, so that code falls through to
                    // the target-code test or the toast.
                    if (errCode == 10096) {
                        onNoMoneyFailed();
                    } else if (AppConfig.ResultCodes.isTargetCode(errCode)) {
                        onNoMoneyFailedForRedEnvelope();
                    } else {
                        AppCommonUtils.showToast(errMsg);
                    }
                    onGiftSendFailed(sendVgiftParams, errCode, errMsg);
                }
            });
        } else if (!sendVgiftParams.getSendVgiftsInfo().isPairMatchingGift() && !sendVgiftParams.getSendVgiftsInfo().isDoubleGift()
                && !sendVgiftParams.getSendVgiftsInfo().isOneKeyGift() && !defineEdit
                && (GiftConfig.roomOne.value == sendVgiftType || (isMicroRoom() && selectedSeats != null && selectedSeats.size() == 1))
                && isContinuousGiftEnabled && sendVgiftParams.getSendVgiftsInfo().getSpecialType() <= 0 && !isRoomGift()
                && !sendVgiftParams.getSendVgiftsInfo().isLuckBag() && sendVgiftParams.getSendVgiftsInfo().getBizType() != 4
                && sendVgiftParams.getSendVgiftsInfo().getType() != 5 && !sendVgiftParams.getSendVgiftsInfo().isGiftSetBox()
                && !sendVgiftParams.getSendVgiftsInfo().isRelationCardGift()
                && (!sendVgiftParams.getSendVgiftsInfo().isNewLuckyBagGift() || !isPlaymateRoom())) {
            // 持续送礼
            sendVgiftParams.setAnnce(!giftSent ? 1 : 0);
            // Unlike the other routes, room info is attached here without the groupId and source
            // guard.
            if (getRoomInfo() != null) {
                sendVgiftParams.roomType = getRoomInfo().getRoomType();
                sendVgiftParams.datingType = getRoomInfo().datingType;
            }
            GiftSendRequests.GiftSendCallback callback = new GiftSendRequests.GiftSendCallback() {
                @Override
                public void onSuccess(long uuid, SendVgiftParams params) {
                    if (PatchProxy.proxy(new Object[]{new Long(uuid), params}, this, changeQuickRedirect, false, 99898, new Class[]{Long.TYPE, SendVgiftParams.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onGiftSent();
                    if (dismissOnSuccess) {
                        dismissDialog();
                    }
                    if (params.getSendVgiftsInfo().getSpecialType() == SpecialGiftTypes.superHorn.value.intValue()) {
                        params.setSuperHornSvgaImage(params.getSendVgiftsInfo().getSvgaImgUrl());
                    }
                    // In the backpack tab the event goes out only while stock remains after this
                    // send. With amount 5, a count of 3 leaves 2 and posts, while a count of 5
                    // leaves 0 and posts nothing. The same event object goes to both the
                    // LiveDataBus key and EventBus.
                    if (giftMode != 7 || giftBean.getAmount() - params.getCount() > 0) {
                        SendVgiftEvent sendVgiftEvent = new SendVgiftEvent();
                        sendVgiftEvent.setUniqueId(uuid);
                        sendVgiftEvent.setParams(params);
                        LiveDataBus.getInstance().with("sendContinueGift").postValue(sendVgiftEvent);
                        EventBus.getDefault().post(sendVgiftEvent);
                        onGiftSend(params);
                    }
                    // This free-gift event is posted on every success, including backpack sends
                    // that skipped the event above.
                    EventBus.getDefault().post(new SendFreeGiftEvent(uuid, giftBean.getVgId(), params.getCount(), groupId));
                    if (giftBean.isAddFansClubGift()) {
                        RoomFansGiftBanner banner = fansGiftBanner;
                        // The join hint appears only while the banner state is 0 and the user is
                        // not yet in the fans club.
                        if (banner != null && banner.getState() == 0 && !isFansClubJoined(sendVgiftParams)) {
                            AppCommonUtils.showToastRes(R.string.fans_club_free_gift_join);
                        }
                    }
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 99899, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Error 6400 is checked before 10096 and the target-code test; anything else
                    // shows the server message. onGiftSendFailed runs in every case.
                    if (errCode == 6400) {
                        onNoMoneyFailedForOrderLocked(errMsg);
                    } else if (errCode == 10096) {
                        onNoMoneyFailed();
                    } else if (AppConfig.ResultCodes.isTargetCode(errCode)) {
                        onNoMoneyFailedForRedEnvelope();
                    } else {
                        AppCommonUtils.showToast(errMsg);
                    }
                    onGiftSendFailed(sendVgiftParams, errCode, errMsg);
                }
            };

            // New lucky bags use the series request; everything else uses the micro-gift request,
            // and both share this callback.
            if (sendVgiftParams.getSendVgiftsInfo().isNewLuckyBagGift()) {
                GiftSendRequests.sendLuckBagSeries(this, sendVgiftParams, count, false, callback);
            } else {
                GiftSendRequests.sendMicroGiftWithoutRoom(this, sendVgiftParams, count, callback);
            }
        } else {

            // A non-double gift in CP zone blessing goes through sendVgift and gets none of the
            // callbacks below.
            if (isCpZoneBlessing() && !sendVgiftParams.getSendVgiftsInfo().isDoubleGift()) {
                sendVgift(sendVgiftParams);
            } else {
                if (!TextUtils.isEmpty(groupId) && sendGiftFrom != 100002) {
                    if (getRoomInfo() != null) {
                        sendVgiftParams.roomType = getRoomInfo().getRoomType();
                        sendVgiftParams.datingType = getRoomInfo().datingType;
                    }
                }
                GiftSendRequests.sendGift(this, sendVgiftParams, new GiftSendRequests.GiftSendCallback() {
                    @Override
                    public void onSuccess(long uuid, SendVgiftParams result) {
                        if (PatchProxy.proxy(new Object[]{new Long(uuid), result}, this, changeQuickRedirect, false, 99900, new Class[]{Long.TYPE, SendVgiftParams.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        giftSendIfNeeded(result, count);
                        if (dismissOnSuccess) {
                            dismissDialog();
                        }
                        // A nonzero praise post id clears that post's first-praise guide flag,
                        // keyed per device plus post id. Cost type 2 shows the express-gift toast.
                        if (result.getPraiseBbsId() != 0) {
                            SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("firstPraiseSendGiftGuild") + result.getPraiseBbsId(), false);
                            if (result.getCostType() == 2) {
                                AppCommonUtils.showToastRes(R.string.send_express_gift_success);
                            } else {
                                // The cutoff is compared against the server timestamp from
                                // ConfigTable, so the device clock does not decide which toast
                                // shows.
                                if (ConfigTable.config.getCurrentServerTimeStamp() < AppConstants.cutoffTimeStamp) {
                                    AppCommonUtils.showToast("赠送成功，触发新年效果~");
                                    LiveDataBus.getInstance().with("showNewYearPraiseEffect").setValue(result.getPraiseBbsId());
                                } else {
                                    AppCommonUtils.showToastRes(R.string.send_gift_success);
                                }
                            }
                        } else {
                            if (giftBean.isAddFansClubGift()) {
                                RoomFansGiftBanner banner = fansGiftBanner;
                                if (banner != null && banner.getState() == 0 && !isFansClubJoined(sendVgiftParams)) {
                                    AppCommonUtils.showToastRes(R.string.fans_club_free_gift_join);
                                } else {
                                    AppCommonUtils.showToastRes(R.string.send_gift_success);
                                }
                            } else {
                                AppCommonUtils.showToastRes(R.string.send_gift_success);
                            }
                        }
                        onGiftSent();
                        // On this route more sources get an IM message: 100001, 100000, 100004,
                        // 100005 and 100007, each with a nonzero uuid. One-key gifts use their own
                        // message.
                        if ((sendGiftFrom == 100001 || sendGiftFrom == 100000 || sendGiftFrom == 100004 || sendGiftFrom == 100005 || sendGiftFrom == 100007) && uuid != 0) {
                            if (giftBean.isOneKeyGift()) {
                                sendOneKeyGiftMessage(uuid, result);
                            } else {
                                sendGiftMessage(uuid, result);
                            }
                        }
                        // Every success on this route posts the refresh event before onGiftSend.
                        postRefreshGiftEvent(result);
                        onGiftSend(result);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 99901, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (errCode == 6400) {
                            onNoMoneyFailedForOrderLocked(errMsg);
                        } else if (errCode == 10096) {
                            onNoMoneyFailed();
                        } else if (AppConfig.ResultCodes.isTargetCode(errCode)) {
                            onNoMoneyFailedForRedEnvelope();
                        } else {
                            AppCommonUtils.showToast(errMsg);
                        }
                        onGiftSendFailed(sendVgiftParams, errCode, errMsg);
                    }
                });
            }
        }
    }

    private int getSelectedSeatCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99807, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null seat list counts as zero.
        return selectedSeats != null ? selectedSeats.size() : 0;
    }

    // 懒创建连送助手，并加载礼物的连送详情
    private void loadDoubleGiftDetail(GiftListBeanInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 99798, new Class[]{GiftListBeanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The helper is created once and bound to the doubleGiftHint present at that first call.
        if (doubleGiftHelper == null) {
            doubleGiftHelper = new DoubleGiftHelper(doubleGiftHint);
            doubleGiftHelper.setHost(this);
        }
        // The listener is set before loading so the result for this info reaches applyDoubleDetail
        // even if it arrives at once.
        doubleGiftHelper.setOnDetailLoadedListener(detail -> applyDoubleDetail(info, detail));
        doubleGiftHelper.loadDetail(info);
    }

}

package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import ReportType.GiftConfig;

import ShushuEvent.PraiseGiftResultEvent;
import ShushuEvent.PraiseGiftTrackEvent;
import ShushuEvent.RechargeClickTrackEvent;
import ShushuEvent.SendGiftTrackEvent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import cynoZa.LocalCacheKeys;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.event.SendFreeGiftEvent;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftExtraInfo;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.GiftScrawlInfo;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.common.helper.GiftSendRequests;
import me.gardavo.venus.module.common.helper.PrizeHelper;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.helper.DoubleGiftHelper;
import me.gardavo.venus.module.lover.helper.GiftBoxHelper;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import me.gardavo.venus.lib.shushu.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener, GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    ImageView giftIcon;

    public static final String HEART_SIGNAL_SCENE = "heartSignal";

    private GiftListBeanInfo selectedGift;

    TextView tipText;

    private SendGiftDialog sendGiftDialog;

    ViewPager viewPager;

    private String auctionImageUrl;

    private String targetUid;
    private String groupId;
    private int annceCount;

    private int iconResId;
    private String praiseGiftSource;

    private String roomType = "chatRoom";

    private PrizeHelper loadingDialog;
    CheckBox annceCheckBox;
    private int checkState;
    private int totalPrice;
    DoubleGiftHelper doubleGiftHelper;

    private List<VoiceRoomSeat> seatList = new ArrayList<>();
    private List<VoiceRoomSeat> selectedSeats = new ArrayList<>();
    private int sendVgiftType;
    TextView countText4;
    private int sendGiftFrom;
    private Drawable sendVGiftImage;
    private int subOrderId;
    private int orderType;

    private String buildScrawlJson(Map<String, GiftScrawlInfo> selectedScrawlList) {
        // When a Robust patch is loaded for this method, its result is returned and the body below
        // is skipped; every method here opens with the same check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedScrawlList}, this, changeQuickRedirect, false, 99764, new Class[]{Map.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Builds {"data":[{"vg_id":..,"vg_count":..,"cost_type":..}, ...]} from the map values
        // only; the map keys are never written. An empty map gives {"data":[]}.
        JSONObject jSONObject = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (Map.Entry<String, GiftScrawlInfo> entry : selectedScrawlList.entrySet()) {
                JSONObject scrawlGift = new JSONObject();
                scrawlGift.put("vg_id", entry.getValue().getVgId());
                scrawlGift.put("vg_count", entry.getValue().getVgCount());
                scrawlGift.put("cost_type", entry.getValue().getCostType());
                array.put(scrawlGift);
            }
            jSONObject.put("data", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject.toString();
    }

    /**
     * 判断是否是麦下送礼
     */
    private boolean isMicroRoom() {
        return sendVgiftType == GiftConfig.voiceRoomMirco.value;
    }

    private void dismissWithMessage(View selectedVgif, StoreTools currentUserInfo, int allAdditionalTags, int selectedVgiftSize, String selectedVgifCost, int inputBackTxt) {
        if (PatchProxy.proxy(new Object[]{selectedVgif, currentUserInfo, new Integer(allAdditionalTags), new Integer(selectedVgiftSize), selectedVgifCost, new Integer(inputBackTxt)}, this, changeQuickRedirect, false, 99861, new Class[]{View.class, StoreTools.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (sendGiftDialog != null) {
            sendGiftDialog.dismiss();
        }
        sendGift(selectedVgiftSize, selectedVgifCost);
    }

    private void reportGiftSend(SendVgiftParams params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 99822, new Class[]{SendVgiftParams.class}, Void.TYPE).isSupported) {
            return;
        }
        RoomInfo roomInfo = getRoomInfo();

        // "-999" marks a field as unknown in tracking. Without room info, all room fields keep it
        // and isMaster stays false.
        boolean isMaster = false;
        String str1 = "-999";
        String str2 = "-999";
        String str3;
        String roomTag = "-999";
        String enterType = "-999";
        String roomEnterFrom = "-999";
        String giftFrom = "" + params.getSendVgiftsInfo().getType();
        String giftName = params.getSendVgiftsInfo().getVgName();
        String giftCount = "" + params.getCount();
        // Total value of the send, e.g. price 10 × count 3 = 30; it is used only by the praise
        // event below.
        int giftPrizePrice = params.getSendVgiftsInfo().getPrice() * params.getCount();

        if (roomInfo != null) {
            str1 = roomInfo.getRoomId();
            str2 = String.valueOf(roomInfo.getRoomType());
            roomTag = roomInfo.stTag;
            isMaster = roomInfo.isMaster();
            enterType = roomInfo.roomIntoType;
            roomEnterFrom = "" + roomInfo.roomIntoSource;
        }
        String roomId = str1;
        String roomInfoType = str2;

        // 送礼场景
        if (roomType.equals("chatRoom")) {
            str3 = "1";
        } else if (roomType.equals("normal")) {
            roomId = targetUid;
            str3 = "2";
        } else if (roomType.equals("chat") || roomType.equals("chatFire")) {
            roomId = targetUid;
            str3 = "3";
        } else if (roomType.equals("group")) {
            // Group sends have no target uid when they go to the whole group, so the group id is
            // used instead.
            roomId = targetUid == null ? groupId : targetUid;
            str3 = "4";
        } else if (roomType.equals("screen")) {
            roomId = targetUid;
            str3 = "5";
        } else if (roomType.equals("card")) {
            roomId = targetUid;
            str3 = "6";
        } else if (roomType.equals("nobel")) {
            roomId = targetUid;
            str3 = "7";
        } else if (roomType.equals("wishRoom")) {
            str3 = "8";
        } else if (roomType.equals("wishPersonal")) {
            roomId = targetUid;
            str3 = "9";
        } else if (roomType.equals("wall")) {
            roomId = targetUid;
            str3 = "10";
        } else if (roomType.equals("heartSignal")) {
            roomId = targetUid;
            str3 = "11";
        } else if (roomType.equals("familyBirthday")) {
            roomId = targetUid;
            str3 = "12";
        } else if (roomType.equals("prise")) {
            roomId = targetUid;
            str3 = "13";
        } else {
            str3 = "-999";
        }

        // Only chatRoom and group distinguish all-seat, under-seat and single sends. The direct
        // one-to-one scenes are always "3". Any other scene is "3" only for the one or roomOne
        // types, and otherwise stays "-999".
        String sendGiftMode = "-999";
        if (TextUtils.equals(roomType, "chatRoom") || TextUtils.equals(roomType, "group")) {
            if (sendVgiftType == GiftConfig.roomAll.value) {//全麦送
                sendGiftMode = "1";
            } else if (sendVgiftType == GiftConfig.voiceRoomMirco.value) {//麦下送
                sendGiftMode = "2";
            } else if (sendVgiftType == GiftConfig.roomOne.value) {//单人送
                sendGiftMode = "3";
            }
        } else if (TextUtils.equals(roomType, "chat") || TextUtils.equals(roomType, "chatFire")
                || TextUtils.equals(roomType, "normal")
                || TextUtils.equals(roomType, "screen") || TextUtils.equals(roomType, "card")) {
            sendGiftMode = "3";
        } else if (sendVgiftType == GiftConfig.one.value || sendVgiftType == GiftConfig.roomOne.value) {
            sendGiftMode = "3";
        }

        ShushuTracker.track(new SendGiftTrackEvent(roomId, roomInfoType, roomTag,
                isMaster, enterType, roomEnterFrom, str3, sendGiftMode,
                giftFrom, giftName, giftCount));

        // Praise events fire only for sends tied to a post. bizType 13 is checked before costType
        // 2, so a bizType 13 gift is classed as specific even when its cost type is 2.
        if (params.getPraiseBbsId() != 0) {
            int selectedNum = params.getCount();
            String giftExpenseType = 13 == params.getSendVgiftsInfo().getBizType() ? "特定礼物"
                    : (2 == params.getSendVgiftsInfo().getCostType() ? "除特定礼物之外无价值礼物" : "有价值的礼物");
            ShushuTracker.track(new PraiseGiftTrackEvent(giftExpenseType, praiseGiftSource,
                    selectedNum, giftPrizePrice));
            ShushuTracker.track(new PraiseGiftResultEvent(true));
        }
    }

    /**
     * 清除送礼界面的亲密信息
     */
    private void clearIntimateGiftInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null or empty seat list is a no-op. Otherwise the income info is cleared on the seat
        // objects held in seatList itself.
        if (seatList == null || seatList.isEmpty()) {
            return;
        }
        for (VoiceRoomSeat seatInfo : seatList) {
            seatInfo.intimateGiftIncomeInfo = null;
        }
    }

    private void showLoadingDialog(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 99835, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The loading dialog is created once and reused; only its message changes between calls.
        if (loadingDialog == null) {
            loadingDialog = new PrizeHelper(mActivity);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    private void onRechargeClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99854, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ShushuTracker.track(new RechargeClickTrackEvent("" + getRoomInfo().getRoomType()));
        showScrawlDialog();
    }

    private void openGiftBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The contains check keeps the same gift from being added to the box twice.
        if (selectedGift.isGiftBox() && !GiftBoxHelper.getInstance().contains(selectedGift)) {
            GiftBoxHelper.getInstance().add(selectedGift);
        }
        Bundle bundle = new Bundle();
        bundle.putString("roomId", getRoomId());
        BroadcastSender.send(bundle, "SHOW_GIFT_BOX_DIALOG");
        // Dismisses only after the broadcast, so the box dialog is requested while this fragment
        // still holds the room id.
        dismiss();
    }

    private void refreshGiftIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Icon priority: auction image URL, then local resource id, then the all-gift tip, else
        // nothing. In the last two branches giftIcon visibility is left as it was.
        if (!TextUtils.isEmpty(auctionImageUrl)) {
            giftIcon.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            ImageLoader.loadImage(giftIcon, auctionImageUrl, me.venus.base.ResourceIds.DrawableIds.gift_icon_placeholder);
        } else if (iconResId != 0) {
            giftIcon.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            giftIcon.setImageResource(iconResId);
        } else if (isAllGiftType()) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(me.venus.base.ResourceIds.Strings.all_gift_tip);
            tipText.setClickable(false);
        } else {
            tipText.setVisibility(View.GONE);
            tipText.setClickable(false);
        }
        // The listener is replaced on every refresh, so only the latest one sees the current
        // totalPrice and selectedGift.
        annceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99914, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (isChecked) {
                    checkState = 1;
                } else if (totalPrice >= annceCount && selectedGift != null && selectedGift.getCostType() != 2) {
                    showConditionNotMeet();
                } else {
                    checkState = 0;
                }
            }
        });
    }

    /**
     * 首次充值提示
     */
    private void showFirstRechargeTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tip is sent only for the special source, and only when PrizeHelper does not ask to
        // skip it.
        if (isSpecialSource()) {
            if (PrizeHelper.shouldSkipRechargeTip()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("res", "13");
            BroadcastSender.send(bundle, "ACTION_FIRST_RECHARGE_TIP");
        }
    }

    private void openLuckyGift(View selectedVgif, GiftListBeanInfo selectedUidList, Drawable selectedVgiftId) {
        if (PatchProxy.proxy(new Object[]{selectedVgif, selectedUidList, selectedVgiftId}, this, changeQuickRedirect, false, 99795, new Class[]{View.class, GiftListBeanInfo.class, Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveDataBus.getInstance().with("roomGiftLuckyOpen").setValue(Boolean.TRUE);
        dismiss();
    }

    /**
     * 是否选择了麦位
     */
    private boolean hasSelectedSeats() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99806, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Selected seats count only in under-seat mode. In other modes this is false even if seats
        // were picked.
        return isMicroRoom() && selectedSeats != null && !selectedSeats.isEmpty();
    }

    /**
     * 通知帖子更新赞赏礼物数量
     */
    private void notifyPraiseGiftCount(SendVgiftParams sendVgiftParams) {
        if (PatchProxy.proxy(new Object[]{sendVgiftParams}, this, changeQuickRedirect, false, 99755, new Class[]{SendVgiftParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // The payload is int[]{postId, count}, e.g. {42, 3}. Sends not tied to a post (id 0) post
        // nothing.
        if (sendVgiftParams.getPraiseBbsId() != 0) {
            LiveDataBus.getInstance().with("bbsUpdatePraiseGiftCount").setValue(new int[]{sendVgiftParams.getPraiseBbsId(), sendVgiftParams.getCount()});
        }
    }

    private void onMaterialTipConfirm(CheckBox selectedVgif, WeAlertDialog selectedUidList, View selectedVgiftId) {
        if (PatchProxy.proxy(new Object[]{selectedVgif, selectedUidList, selectedVgiftId}, this, changeQuickRedirect, false, 99849, new Class[]{CheckBox.class, WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the negation of the box, so ticking it saves false under a device-scoped key. The
        // send goes on before the dialog is dismissed.
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("materialGiftTips"), !selectedVgif.isChecked());
        continueSendGift();
        selectedUidList.dismiss();
    }

    /**
     * 赠送礼物
     */
    private void sendGift2(int selectedVgif, String selectedUidList) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectedVgif), selectedUidList}, this, changeQuickRedirect, false, 99761, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        final SendVgiftParams sendParams = new SendVgiftParams();
        sendParams.setSendVgiftsInfo(selectedGift);
        // The first parameter is the announce flag and the second is the message text.
        sendParams.setAnnce(selectedVgif);
        sendParams.setCount(getSelectedCount());
        sendParams.setGroupId(groupId);
        sendParams.setMessage(selectedUidList);
        sendParams.setSendGiftFrom(sendGiftFrom);
        sendParams.setSendVGiftImage(sendVGiftImage);
        sendParams.setToUids(joinSeatUids(selectedSeats));
        // A sub-order id is attached only for order type 2.
        if (orderType == 2) {
            sendParams.setSubOrderId(subOrderId);
        }
        sendParams.setSendScene("1");
        if (getRoomInfo() != null) {
            sendParams.roomType = getRoomInfo().getRoomType();
            sendParams.datingType = getRoomInfo().datingType;
        }
        // A multiplier is sent only for a double gift with a helper present, outside the all-gift
        // type.
        if (selectedGift != null && selectedGift.isDoubleGift() && doubleGiftHelper != null && !isAllGiftType()) {
            sendParams.multiRate = doubleGiftHelper.getMultiRate();
        }
        GiftSendRequests.sendMicroGift(this, sendParams, new GiftSendRequests.GiftSendCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess3(long j, final SendVgiftParams sendVgiftParams) {
                if (PatchProxy.proxy(new Object[]{new Long(j), sendVgiftParams}, this, changeQuickRedirect, false, 99902, new Class[]{Long.TYPE, SendVgiftParams.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The total counts per seat, e.g. 5 gifts to 3 selected seats = 15. It reads
                // selectedSeats when the response arrives, not when the send was made.
                GiftDialogFragment.this.onGiftSent(sendVgiftParams, sendParams.getCount() * selectedSeats.size());
                // Order matters: the sent result is recorded and state is reset before the dialog
                // closes. The double-gift prize and the free-gift event follow after it.
                GiftDialogFragment.this.resetAfterSend();
                GiftDialogFragment.this.dismissDialog();
                GiftDialogFragment.this.showDoubleGiftPrize(sendVgiftParams);
                EventBus.getDefault().post(new SendFreeGiftEvent(j, selectedGift.getVgId(), sendVgiftParams.getCount() * selectedSeats.size(), groupId));
            }

            @Override
            public void onFailed(int i, String str) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 99903, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 6400 shows the frequent-operation tip, the target result codes open the
                // insufficient-gold dialog, and any other code shows the server text as a toast.
                // onSendFail runs in every case.
                if (i == 6400) {
                    GiftDialogFragment.this.showFrequentOpTip(str);
                } else if (AppConfig.ResultCodes.isTargetCode(i)) {
                    GiftDialogFragment.this.showInsufficientGoldDialog();
                } else {
                    AppCommonUtils.showToast(str);
                }
                GiftDialogFragment.this.onSendFail(sendParams, i, str);
            }
        });
    }

    /**
     * 更新礼物额外信息
     *
     * @param giftListBeanInfo 礼物列表信息
     * @param giftExtraInfo    礼物额外信息
     */
    private void updateGiftExtraInfo(GiftListBeanInfo giftListBeanInfo, GiftExtraInfo giftExtraInfo) {
        if (PatchProxy.proxy(new Object[]{giftListBeanInfo, giftExtraInfo}, this, changeQuickRedirect, false, 99853, new Class[]{GiftListBeanInfo.class, GiftExtraInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Mutates the passed gift in place, so any list holding it sees the new extra info before
        // the panel is re-shown.
        giftListBeanInfo.giftExtraInfo = giftExtraInfo;
        showGiftPanel(giftListBeanInfo);
    }


}

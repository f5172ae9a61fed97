package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import ReportType.GiftConfig;
import android.text.TextUtils;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds.Strings;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftDoubleDetail;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.IntimateGiftIncome;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.model.lover.VGift;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.RelationshipSubCardSendDialog;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.ChargeHelper;
import me.gardavo.venus.module.lover.adapter.gift.GiftDialogOutRoomUserAdapter;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.helper.DoubleGiftHelper;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import me.gardavo.venus.module.lover.widget.GiftCountPopup;

public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener, GitShowPageAdapter.GiftPageListener,
        GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    ViewPager viewPager;

    /**
     * The default count is 1, so a send with no count chosen sends a single gift.
     */
    private int giftCount2 = 1;
    private String targetUid;
    private int sendGiftFrom;
    private int checkState;
    private int pendingCount;
    private int sendVgiftType;
    private int comboIndex = 1;
    private GiftListBeanInfo selectedGift;
    private List<VoiceRoomSeat> seatList = new ArrayList<>();
    private List<VoiceRoomSeat> selectedSeats = new ArrayList<>();
    private GiftCountPopup amountDialog;
    GiftDialogOutRoomUserAdapter outRoomUserAdapter;
    DoubleGiftHelper doubleGiftHelper;
    private int totalPrice;
    IntimateGiftIncome intimateGiftIncome;
    ChargeHelper chargeHelper;

    /**
     * 检查并发送礼物
     */
    private void checkAndSendGift() {
        // When a patch claims this method, the patched code has already run and the body is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Checked before the null check, so bizType 14 opens the charge dialog and never reaches
        // any send path. The helper is created once and reused, but the activity is set again on
        // every call.
        if (selectedGift != null && 14 == selectedGift.getBizType()) {
            if (chargeHelper == null) {
                chargeHelper = new ChargeHelper(mActivity.getSupportFragmentManager());
            }
            chargeHelper.setActivity(mActivity);
            chargeHelper.show();
            return;
        }

        if (selectedGift == null) {
            AppCommonUtils.showToastRes(Strings.giftNotFound);
            return;
        }

        if (13 == selectedGift.getBizType() && selectedGift.getAmount() <= 0) {
            AppCommonUtils.showToastRes(Strings.giftAmountInvalid);
            return;
        }

        // Sources 100000 and 100001 skip the room and seat rules below and go to the shorter path
        // after this block.
        boolean shouldBlockInMicroRoom = sendGiftFrom != 100001 && sendGiftFrom != 100000;

        if (shouldBlockInMicroRoom) {
            if (isMicroRoom()) {
                // 是否选中座位
                if (selectedSeats == null || selectedSeats.isEmpty()) {
                    AppCommonUtils.showToastRes(Strings.selectSeatFirst);
                    return;
                }
                if (isBroadcastGift()) {
                    if (selectedSeats != null && selectedSeats.size() > 1) {
                        AppCommonUtils.showToastRes(Strings.broadcastOneSeatOnly);
                        return;
                    }
                }
                if (selectedSeats != null && selectedSeats.size() > 1 && selectedGift.textDirection != 0) {
                    AppCommonUtils.showToastRes(Strings.multiSeatNotAllowed);
                    return;
                }
                if (isRoomGift()) {
                    if (selectedSeats != null && selectedSeats.size() > 1) {
                        AppCommonUtils.showToastRes(Strings.roomGiftOneSeat);
                        return;
                    }
                }
                if (selectedGift.isRelationGift()) {
                    if (selectedSeats != null && selectedSeats.size() > 1) {
                        AppCommonUtils.showToastRes(Strings.relationGiftOneSeat);
                        return;
                    }
                }

                if (selectedGift.isGiftSetBoxAndNeedMsg()) {
                    if (selectedSeats != null && selectedSeats.size() > 1) {
                        AppCommonUtils.showToastRes(Strings.boxGiftOneSeat);
                        return;
                    }
                }
                if (selectedGift.isPairMatchingGift()) {
                    if (selectedSeats != null && selectedSeats.size() > 1) {
                        AppCommonUtils.showToastRes(Strings.pairGiftOneSeat);
                        return;
                    }
                }
            }

            // Here the count comes from the checked rows of outRoomUserAdapter, not from
            // selectedSeats.
            if (isCpZoneBlessing()) {
                int selectCount = 0;
                if (outRoomUserAdapter != null && outRoomUserAdapter.getData() != null) {
                    for (int k = 0; k < outRoomUserAdapter.getData().size(); k++) {
                        if (((VoiceRoomSeat) outRoomUserAdapter.getData().get(k)).isChecked()) {
                            selectCount++;
                        }
                    }
                }
                if (selectCount < 1) {
                    AppCommonUtils.showToastRes(Strings.selectSeatFirst);
                    return;
                }
                if (isBroadcastGift()) {
                    if (selectCount > 1) {
                        AppCommonUtils.showToastRes(Strings.broadcastOneSeatOnly);
                        return;
                    }
                }
                if (selectCount > 1 && selectedGift.textDirection != 0) {
                    AppCommonUtils.showToastRes(Strings.multiSeatNotAllowed);
                    return;
                }
                if (isRoomGift()) {
                    if (selectCount > 1) {
                        AppCommonUtils.showToastRes(Strings.roomGiftOneSeat);
                        return;
                    }
                }
                if (selectedGift.isRelationGift()) {
                    if (selectCount > 1) {
                        AppCommonUtils.showToastRes(Strings.relationGiftOneSeat);
                        return;
                    }
                }

                if (selectedGift.isGiftSetBoxAndNeedMsg()) {
                    if (selectCount > 1) {
                        AppCommonUtils.showToastRes(Strings.boxGiftOneSeat);
                        return;
                    }
                }
                if (selectedGift.isPairMatchingGift()) {
                    if (selectCount > 1) {
                        AppCommonUtils.showToastRes(Strings.pairGiftOneSeat);
                        return;
                    }
                }
            }

            // 检查余额
            if (selectedGift.getCostType() == 1) {
                if (selectedGift.getAmount() < giftCount2) {
                    AppCommonUtils.showToastRes(Strings.insufficientBalance);
                    return;
                }
                if (isBroadcastGift() && isAllGiftType()) {
                    AppCommonUtils.showToastRes(Strings.broadcastNotAllowedAllType);
                    return;
                }
            }
            else if (selectedGift.getCostType() == 2) {
                if (selectedGift.getAmount() < giftCount2) {
                    AppCommonUtils.showToast(getString(Strings.amountNotEnough));
                    return;
                }
            }
            else if (totalPrice == 0) {
                return;
            }

            if (selectedGift.isIntimateGift() && isOverIntimacyLimit()) {
                showMessageDialog("收到亲密礼物的人中，可收到的额度已超过与TA今日的最大限额，请提升你俩的关系等级或明日再来赠送吧。");
                return;
            }

            if (isAllGiftType()) {
                if (selectedGift.textDirection != 0) {
                    AppCommonUtils.showToastRes(Strings.multiSeatNotAllowed);
                    return;
                }
                if (selectedGift.virGiftRelationTypes != null && !selectedGift.virGiftRelationTypes.isEmpty()) {
                    AppCommonUtils.showToastRes(Strings.relationTypeBlocked);
                    return;
                }
            }

            // Gifts with relation types always go through the sub-card dialogs. A micro room uses
            // roomOne; otherwise sendVgiftType is used only when it is above aidou.value.
            if (selectedGift.virGiftRelationTypes != null && !selectedGift.virGiftRelationTypes.isEmpty()) {
                int value = GiftConfig.aidou.value;
                if (isMicroRoom()) {
                    value = GiftConfig.roomOne.value;
                } else if (sendVgiftType > GiftConfig.aidou.value) {
                    value = sendVgiftType;
                }
                showSubCardDialogs(value);
                return;
            }

            // The first matching branch wins, so noble sources take precedence over double gifts,
            // and all-type sends take precedence over multi-seat sends.
            if (isNobelSendFrom()) {
                sendNobleGift();
            } else if (selectedGift.isDoubleGift() && !isAllGiftType() && doubleGiftHelper != null && doubleGiftHelper.getDoubleCount() > 0) {
                sendDoubleGift();
            } else if (isAllGiftType()) {
                showSendGiftDialog();
            } else if (isMicroRoom() && selectedSeats.size() > 1) {
                sendMultiSeatGifts();
            } else if (isBroadcastGift()) {
                showCardSend(false);
            } else if (selectedGift.isGiftSetBoxAndNeedMsg()) {
                showGiftBoxMessageDialog(false);
            } else if (isRoomGift()) {
                showImpressionSignDialog();
            } else if (selectedGift.textDirection != 0) {
                showCardSend(true);
            } else {
                // sendVgiftType is used only when it is above aidou.value; otherwise cost type 2
                // maps to system and any other cost type maps to aidou.
                int costMoney = sendVgiftType;

                if (costMoney <= GiftConfig.aidou.value) {
                    if (selectedGift.getCostType() == 2) {
                        costMoney = GiftConfig.system.value;
                    } else {
                        costMoney = GiftConfig.aidou.value;
                    }
                }
                sendGiftWithScrawl(selectedGift, "", checkState, giftCount2, comboIndex, costMoney, "", null, false);
            }
            // Ends the room path so the shorter path below never runs for these sources.
            return;
        }

        if (selectedGift.isIntimateGift()) {
            IntimateGiftIncome income = intimateGiftIncome;
            // The limit is checked against price times the send count.
            if (income != null && income.isExceededMaxLimit(selectedGift.getPrice() * getSendCount())) {
                showMessageDialog("收到亲密礼物的人中，可收到的额度已超过与TA今日的最大限额，请提升你俩的关系等级或明日再来赠送吧。");
                return;
            }
        }

        if (selectedGift.virGiftRelationTypes != null && !selectedGift.virGiftRelationTypes.isEmpty()) {
            showSubCardDialogs(GiftConfig.aidou.value);
            return;
        }

        // Unlike the room path, textDirection is checked here before the box-message gift.
        if (selectedGift.isDoubleGift() && !isAllGiftType() && doubleGiftHelper != null && doubleGiftHelper.getDoubleCount() > 0) {
            sendDoubleGift();
        } else if (isBroadcastGift()) {
            showCardSend(false);
        } else if (isRoomGift()) {
            showImpressionSignDialog();
        } else if (selectedGift.textDirection != 0) {
            showCardSend(true);
        } else if (selectedGift.isGiftSetBoxAndNeedMsg()) {
            showGiftBoxMessageDialog(false);
        } else if (selectedGift.getAmount() > 0 && selectedGift.getCostType() == 2) {
            if (selectedGift.getAmount() - giftCount2 < 0) {
                AppCommonUtils.showToast(getString(Strings.amountNotEnough));
            } else {
                sendGiftToUser(selectedGift, "", checkState, giftCount2, comboIndex, GiftConfig.system.value, "", false);
            }
        } else {
            sendGiftToUser(selectedGift, "", checkState, giftCount2, comboIndex, GiftConfig.aidou.value, "", false);
        }
    }

    /**
     * 发送一键礼物
     */
    private void sendOneKeyGifts(long friendUid, final SendVgiftParams params) {
        // Nothing is sent when friendUid is blocked.
        if (PatchProxy.proxy(new Object[]{new Long(friendUid), params}, this, changeQuickRedirect, false, 99752, new Class[]{long.class, SendVgiftParams.class}, Void.TYPE).isSupported || WeApplicationContext.getInstance().relationManager.isBlocked(friendUid)) {
            return;
        }
        GiftListBeanInfo coreBean = params.getSendVgiftsInfo();
        if (coreBean == null || coreBean.giftOneKeyDetail == null || coreBean.giftOneKeyDetail.getSubGift() == null) {
            return;
        }
        List<GiftListBeanInfo> subGiftList = coreBean.giftOneKeyDetail.getSubGift();
        // Each sub gift goes out as its own IM message with an amount of 1.
        for (int i = 0; i < subGiftList.size(); i++) {
            GiftListBeanInfo gift = subGiftList.get(i);
            VGift vGift = new VGift().fromGiftListBeanInfo(gift);
            vGift.setAmount(1);
            ImSendRequest imSendRequest = new ImSendRequest(params.getFriendUid(), 1);
            IMTO imto = new IMTO(params.getFriendUid(), "", "");
            ImSender.send(imSendRequest, vGift, new ImSendCallback(), imto);
        }

    }

    /**
     * Sends to one seat in a chain of per-seat dialogs and then opens the dialog for the next
     * seat. With three dialogs, index 2 is the last, and only that send gets isLast set to true.
     */
    private void sendGiftToSeat(List seatDialogList, int costMoney, int giftCount, int pendingCount, VoiceRoomSeat selectedSeat, int index) {
        if (PatchProxy.proxy(new Object[]{seatDialogList, new Integer(costMoney), new Integer(giftCount), new Integer(pendingCount), selectedSeat, new Integer(index)}, this, changeQuickRedirect, false, 99860, new Class[]{List.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, VoiceRoomSeat.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.pendingCount = pendingCount;
        // targetUid must be set before the send or card dialog, so the gift goes to this seat's
        // user.
        targetUid = "" + selectedSeat.getUid();
        boolean isLast = index == seatDialogList.size() - 1;
        if (selectedGift.textDirection != 0) {
            sendVgiftType = costMoney;
            showCardSend(true);
        } else {
            // costMoney is kept when it is above aidou.value or the gift's cost type is not 2;
            // otherwise the system value is used.
            int costType = costMoney > GiftConfig.aidou.value || selectedGift.getCostType() != 2 ? costMoney : GiftConfig.system.value;
            sendGift(selectedGift, "", checkState, giftCount, 1, costType, "", isLast, false);
        }
        if (!isLast) {
            ((RelationshipSubCardSendDialog) seatDialogList.get(index + 1)).show(mActivity.getSupportFragmentManager(), RelationshipSubCardSendDialog.class.getSimpleName());
        }
    }

    /**
     * 设置双价详情数据
     *
     * @param vGift            礼物信息
     * @param giftDoubleDetail 双价详情
     */
    private Unit applyDoubleDetail(GiftListBeanInfo vGift, GiftDoubleDetail giftDoubleDetail) {
        // A patched method's result is returned in place of this body.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vGift, giftDoubleDetail}, this, changeQuickRedirect, false, 99855, new Class[]{GiftListBeanInfo.class, GiftDoubleDetail.class}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }
        vGift.giftDoubleDetail = giftDoubleDetail;
        showGiftPanel(vGift);
        return null;
    }

    /**
     * 按名称去除重复的礼物
     *
     * @param dataList 礼物列表
     */
    private List<GiftListBeanInfo> removeDuplicateGifts(List<GiftListBeanInfo> dataList) {
        // Edits the given list in place and keeps the first gift for each name; null becomes a new
        // empty list. For example, names A, B, A, C, B leave A, B, C.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect, false, 99779, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        for (int i = 0; i < dataList.size(); i++) {
            // Walking j down from the end means a removal never shifts an element that is still
            // waiting to be compared.
            for (int j = dataList.size() - 1; j > i; j--) {
                // TextUtils.equals treats two null names as equal, so only the first gift with no
                // name is kept.
                if (TextUtils.equals(dataList.get(j).getName(), dataList.get(i).getName())) {
                    dataList.remove(j);
                }
            }
        }
        return dataList;
    }

    /**
     * Unchecks every seat and empties the selection, so the seat views and selectedSeats agree.
     */
    private void clearSelectedSeats() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99817, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (seatList != null && !seatList.isEmpty()) {
            for (VoiceRoomSeat seat : seatList) {
                seat.setChecked(false);
            }
        }
        if (selectedSeats != null && !selectedSeats.isEmpty()) {
            selectedSeats.clear();
        }
    }


}

package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import ReportType.GiftConfig;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.util.ArrayList;
import java.util.List;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.base.view.RelationshipSubCardSendDialog;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.im.model.IMUserInfoPb;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.widget.GiftUserIntimateValuePop;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import me.gardavo.venus.module.user.adapter.NobelBirthSendGiftAdapter;

public class GiftDialogFragment extends BaseMVPDialogFragment
    implements ViewPager.OnPageChangeListener, GitShowPageAdapter.GiftPageListener,
        GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    CheckBox annceCheckBox;
    View layoutView;
    BorderForCircleImageView avatarView;

    private int sendVgiftType;

    public static final String SOURCE_WALL = "wall";

    GiftUserIntimateValuePop intimatePop;
    CheckedTextView selectAllCheck;

    /**
     * 当前选中礼物
     */
    private GiftListBeanInfo selectedGift;

    /**
     * 选择礼物数量
     */
    private int giftCount2 = 1;

    /**
     * 连击序号
     */
    private int comboIndex = 1;

    /**
     * 触发公屏提示的总价
     */
    private int annceCount;

    /**
     * 是否选中公屏提示
     */
    private int checkState;
    /**
     * 送礼目标
     */
    private String targetUid, extraInfo;
    private String auctionImageUrl;
    /**
     * 选中麦位
     */
    private List<VoiceRoomSeat> selectedSeats = new ArrayList<>();

    private boolean isGiftSentSuccess = false;

    private SendGiftDialog sendGiftDialog;
    private WeAlertDialog alertDialog;
    NobelBirthSendGiftAdapter nobelAdapter;

    private void performCheckClick() {
        // When the Robust redirect supports this call, it runs instead and this body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99770, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // performClick runs the view's click listeners as a user tap would.
        selectAllCheck.performClick();
    }

    private void showSubCardDialogs(int sendType) {
        if (PatchProxy.proxy(new Object[]{sendType}, this, changeQuickRedirect, false, 99742, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        List<VoiceRoomSeat> dataList = new ArrayList<>();
        int count = giftCount2;
        int seatCount;
        if (isMicroRoom()) {
            // This aliases selectedSeats rather than copying it, so the dialogs see the same seat
            // objects.
            dataList = selectedSeats;
            seatCount = getSeatCount();
            if (seatCount > 0) {
                // giftCount2 holds the total across all selected seats, so each seat gets the
                // integer quotient, e.g. 10 gifts over 3 seats gives 3 each and the remaining 1 is
                // dropped. With no seats the count is 0.
                count = giftCount2 / seatCount;
            } else {
                count = 0;
            }
        } else if (isNobelSendFrom()) {
            for (int i = 0; i < nobelAdapter.getSelectedUsers().size(); i++) {
                IMUserInfoPb.IMBaseUserInfo info = (IMUserInfoPb.IMBaseUserInfo) nobelAdapter.getSelectedUsers().get(i);
                VoiceRoomSeat voiceRoomSeat = new VoiceRoomSeat();
                voiceRoomSeat.setUid(info.getUid());
                voiceRoomSeat.setAvatarUrl(info.getHeadImgUrl());
                voiceRoomSeat.setName(info.getNickname());
                dataList.add(voiceRoomSeat);
            }
        } else {
            VoiceRoomSeat voiceRoomSeat = new VoiceRoomSeat();
            voiceRoomSeat.setUid(NumberFormatUtil.getInstance().parseLong(targetUid));
            voiceRoomSeat.setAvatarUrl(auctionImageUrl);
            voiceRoomSeat.setName(extraInfo);
            dataList.add(voiceRoomSeat);
        }

        // With no recipients, no dialog is built.
        if (dataList.isEmpty()) {
            return;
        }
        List<RelationshipSubCardSendDialog> dialogs = new ArrayList<>();
        // Copied into an effectively final local so the lambda can capture it.
        int finalCount = count;
        // One listener is shared by every dialog and receives the whole dialogs list along with
        // the clicked position.
        RelationshipSubCardSendDialog.OnRelationSubCardSendListener listener = (position, seat, giftType) -> {
            sendGiftToSeat(dialogs, sendType, finalCount, position, seat, giftType);
        };
        for (int i = 0; i < dataList.size(); i++) {
            RelationshipSubCardSendDialog subCardSendDialog = new RelationshipSubCardSendDialog();
            subCardSendDialog.setSeat(dataList.get(i));
            subCardSendDialog.setPos(i);
            subCardSendDialog.setGiftInfo(selectedGift);
            subCardSendDialog.setClickListener(listener);
            dialogs.add(subCardSendDialog);
        }
        // Only the first dialog is shown here; the others stay in the list handed to the listener.
        if (!dialogs.isEmpty()) {
            RelationshipSubCardSendDialog dialog = dialogs.get(0);
            dialog.show(mActivity.getSupportFragmentManager(), RelationshipSubCardSendDialog.class.getSimpleName());
        }
    }

    private void showAlertDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99811, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The dialog is created once and reused, but its content and buttons are set again on
        // every show.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(getContext(), false);
        }

        alertDialog.setContent(getContext().getString(ResourceIds.Strings.gift_annce_confirm_content));
        alertDialog.setLeftButton(getContext().getString(ResourceIds.Strings.gift_annce_confirm_keep), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99915, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Keep leaves the announcement option checked.
                alertDialog.dismiss();
                annceCheckBox.setChecked(true);
            }
        });

        alertDialog.setRightButton(getContext().getString(ResourceIds.Strings.gift_annce_confirm_cancel), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99916, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Cancel unchecks the box, clears checkState and sets isGiftSentSuccess.
                alertDialog.dismiss();
                annceCheckBox.setChecked(false);
                checkState = 0;
                isGiftSentSuccess = true;
            }
        });
        alertDialog.show();
    }

    private void sendGift(boolean sendFromView, View v, StoreTools storeTools, int countGift, int checkState, String anonymousContent, int combo) {
        Byte sendFromViewByte = (byte) (sendFromView ? 1 : 0);
        if (PatchProxy.proxy(new Object[]{sendFromViewByte, v, storeTools, countGift, checkState, anonymousContent, combo}, this, changeQuickRedirect, false, 99865, new Class[]{boolean.class, View.class, StoreTools.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The send dialog is dismissed even when the count is invalid.
        if (sendGiftDialog != null) {
            sendGiftDialog.dismiss();
        }
        if (countGift > 0) {
            // A sendVgiftType above the aidou type always wins. Otherwise cost type 2 maps to the
            // system type and anything else maps to aidou.
            int vgiftType = (this.sendVgiftType > GiftConfig.aidou.type)
                    ? this.sendVgiftType
                    : ((selectedGift.getCostType() == 2)
                            ? GiftConfig.system.type
                            : GiftConfig.aidou.type);

            requestSendGift(selectedGift, anonymousContent, checkState, countGift, combo, vgiftType, "", null, sendFromView);
        } else {
            // A count of zero or less only shows a toast; nothing is sent.
            AppCommonUtils.showToastRes(ResourceIds.Strings.gift_count_invalid);
        }
    }

    private void prepareAndSend(int comboIndex, GiftListBeanInfo selectedGift, int checkState) {
        if (PatchProxy.proxy(new Object[]{comboIndex, selectedGift, checkState}, this, changeQuickRedirect, false, 99851, new Class[]{Integer.TYPE, GiftListBeanInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        this.comboIndex = comboIndex;
        this.checkState = checkState;
        // The gift count is set equal to the combo index, e.g. combo 3 sends 3.
        this.giftCount2 = comboIndex;
        // The parameter shadows the field. Only the field's id changes, taken from the parameter's
        // one-key detail, or 0 when that detail is null.
        this.selectedGift.setId(selectedGift.giftOneKeyDetail != null ?
                selectedGift.giftOneKeyDetail.getId() : 0);

        // More than one seat in a micro room goes through sendGift2. Otherwise a single request is
        // sent.
        if (isMicroRoom() && selectedSeats.size() > 1) {
            sendGift2(this.checkState, "");
        } else {
            // Unlike the button path, cost type is not consulted here, so the fallback is always
            // the aidou type.
            requestSendGift(this.selectedGift, "", this.checkState, giftCount2,
                    this.comboIndex, sendVgiftType > GiftConfig.aidou.type
                            ? sendVgiftType
                            : GiftConfig.aidou.type, "", null, false);
        }
    }

    /**
     * 关闭亲密值弹框
     */
    private void dismissIntimatePop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99769, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (intimatePop != null) {
            intimatePop.dismiss();
        }
    }

    /**
     * 点击赠送按钮赠送礼物
     *
     * @param v 当前按钮的view
     */
    private void sendGiftFromView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99850, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Returns without sending when canClick rejects this view.
        if (!DensityUtil.canClick(v)) {
            return;
        }

        // 总价达到阈值时 checkState 为 1
        int checkState = selectedGift.getPrice() * giftCount2 >= annceCount ? 1 : 0;
        if (isMicroRoom() && selectedSeats != null && selectedSeats.size() > 1) {
            sendGift2(checkState, "");
        } else {
            requestSendGift(selectedGift, "", checkState, giftCount2, comboIndex,
                    sendVgiftType > GiftConfig.aidou.type
                            ? sendVgiftType
                            : ((selectedGift.getCostType() == 2)
                                    ? GiftConfig.system.type
                                    : GiftConfig.aidou.type),
                    "", null, false);
        }
    }

    /**
     * 收礼人是否为房主或管理员
     */
    private boolean isSendToOwnerOrAdmin(SendVgiftParams params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 99753, new Class[]{SendVgiftParams.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Without params or room info the answer is false.
        if (params == null || getRoomInfo() == null) {
            return false;
        }
        // The owner uid is turned into a string so it can be compared with the recipient uid.
        if (TextUtils.equals(params.getFriendUid(), "" + getRoomInfo().uid)) {
            return true;
        }
        if (getRoomInfo().isAdmin(params.getFriendUid()) || getRoomInfo().isSuperAdmin(params.getFriendUid())) {
            return true;
        }
        // toUids is a comma-separated list; one admin or super admin among them is enough to
        // return true.
        if (!TextUtils.isEmpty(params.getToUids())) {
            String[] toUids = params.getToUids().split(",");
            for (String uid : toUids) {
                if (getRoomInfo().isAdmin(uid) || getRoomInfo().isSuperAdmin(uid)) {
                    return true;
                }
            }
        }
        return false;
    }

}

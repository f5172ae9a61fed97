package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import ReportType.GiftConfig;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.lib.shushu.ShushuEvent;
import track.PraiseBbsEvent;
import track.MessageEvent;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftBannerConfig;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.IntimateGiftIncomeInfo;
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.model.user.event.BlessingSucEvent;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.common.helper.guide.GuideHelper;
import me.gardavo.venus.module.common.helper.GiftSendRequests;
import me.gardavo.venus.module.lover.adapter.gift.GiftDialogOutRoomUserAdapter;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.helper.LoverGiftTips;
import me.gardavo.venus.module.lover.widget.GiftUserIntimateValuePop;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import me.gardavo.venus.module.lover.widget.OneKeySendGiftDialog;
import me.gardavo.venus.module.lover.widget.SendImpressionSignDialog;

/**
 * Gift panel dialog. It listens to the presenter, the gift pages and the panel widget, and handles
 * the send flows for rooms, micro rooms and single users.
 */
public class GiftDialogFragment extends BaseMVPDialogFragment implements GiftContract.GiftContractListener, ViewPager.OnPageChangeListener, GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftPanelListener {
    public static final String SOURCE_WALL = "wall";
    public static final String HEART_SIGNAL_SCENE = "heartSignal";

    /**
     * Hot patch hook. When PatchProxy reports isSupported, a patch has handled the call and the
     * method body is skipped; each method passes its own id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    ViewPager viewPager;
    FrameLayout bannerContainer;
    TextView beansText;
    TextView actionText;
    TextView countText4;
    TextView tabRomance;
    CheckedTextView selectAllCheck;
    FrameLayout giftContainer;
    LinearLayout contentLayout;

    LoverGiftTips giftPanel;

    private SendGiftDialog sendGiftDialog;

    private GuideHelper guideHelper2;

    /**
     * 送VGIFT对应的类型
     */
    private int sendVgiftType;
    private GiftListBeanInfo selectedGift;
    /**
     * Starts at 1; the impression sign dialog overwrites it with the chosen combo.
     */
    private int comboIndex = 1;
    /**
     * 数量
     */
    private int giftCount2 = 1;
    private int checkState;
    private int totalPrice;
    private int rewardId = 0;
    private int lastGiftIndex = 0;

    GiftUserIntimateValuePop intimatePop;

    private List<VoiceRoomSeat> seatList = new ArrayList<>();
    /**
     * Seats picked for a micro room send; a subset of seatList with no duplicates.
     */
    private List<VoiceRoomSeat> selectedSeats = new ArrayList<>();
    GiftDialogOutRoomUserAdapter outRoomUserAdapter;
    private Map<Integer, GiftBannerConfig> bannerConfigs;

    private String targetUid;
    private String auctionImageUrl;
    private int annceCount;

    private int sendGiftFrom;


    private void sendVgift(SendVgiftParams params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false,
                (int) 99762, new Class[]{SendVgiftParams.class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!(this.outRoomUserAdapter == null || this.outRoomUserAdapter.getData() == null)) {
            for (int i = 0; i < this.outRoomUserAdapter.getData().size(); i++) {
                VoiceRoomSeat seat = this.outRoomUserAdapter.getData().get(i);
                if (seat.isChecked()) {
                    stringBuilder.append(seat.getUid());
                    stringBuilder.append(",");
                }
            }
        }
        // Drops the trailing comma, so checked uids 11 and 22 give "11,22"; no checked seat, or a
        // null adapter or list, gives "".
        String uids = stringBuilder.length() <= 0 ? "" : stringBuilder.substring(0, stringBuilder.toString().length() - 1);
        params.setToUids(uids);


        GiftSendRequests.sendMicroGiftWithoutRoom(this, params, new GiftSendRequests.GiftSendCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess3(long ts, SendVgiftParams params) {
                if (PatchProxy.proxy(new Object[]{Long.valueOf(ts), params}, this, changeQuickRedirect,
                        false, (int) 99905, new Class[]{Long.TYPE, SendVgiftParams.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.dismissDialog();
                GiftDialogFragment.this.onGiftSent(params);
                AppCommonUtils.showToastRes(ResourceIds.Strings.sendSuccess);
                // A zero timestamp skips the report; the dialog is still dismissed and the success
                // toast still shown.
                if (ts != 0) {
                    GiftDialogFragment.this.reportGiftSent(ts, params);
                }
                // The blessing event goes out only for this one sendGiftFrom value, after the
                // common success steps.
                if (GiftDialogFragment.this.sendGiftFrom == 100006) {
                    BlessingSucEvent event = new BlessingSucEvent();
                    event.toUids = params.getToUids();
                    event.giftNum = params.getCount();
                    event.vGift = GiftDialogFragment.this.buildVGift(params.getSendVgiftsInfo(), params);
                    LiveDataBus.getInstance().with("cpZoneBlessingSuc").setValue(event);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), message}, this,
                        changeQuickRedirect, false, (int) 99906, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 6400 and 10096 are tested before isTargetCode, so these two codes always get
                // their own handling even if isTargetCode would also accept them; any other code
                // falls back to a toast of the server message.
                if (code == 6400) {
                    GiftDialogFragment.this.showMessageDialog(message);
                } else if (code == 10096) {
                    GiftDialogFragment.this.refreshAfterFail();
                } else if (AppConfig.ResultCodes.isTargetCode(code)) {
                    GiftDialogFragment.this.showSendFailedTip();
                } else {
                    AppCommonUtils.showToast(message);
                }
            }
        });
    }

    private void showOneKeySendDialog(GiftListBeanInfo info) {
        if (!PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false,
                (int) 99803, new Class[]{GiftListBeanInfo.class}, Void.TYPE).isSupported) {
            int seatCount = 1;
            // Outside a micro room, or with no seat selected, the send counts as one target.
            if (isMicroRoom() && this.selectedSeats != null && !this.selectedSeats.isEmpty()) {
                seatCount = this.selectedSeats.size();
            }
            OneKeySendGiftDialog dialog = new OneKeySendGiftDialog();
            dialog.setGiftInfo(info);
            dialog.setSeatCount(seatCount);
            dialog.setNoticeBean(this.annceCount);
            int targetCount = seatCount;
            // seatCount is reassigned above, so the lambda cannot capture it; targetCount is the
            // effectively final copy the listener needs.
            dialog.setOnSendListener(giftNum -> this.prepareAndSend(targetCount, info, giftNum));
            dialog.show(this.mActivity.getSupportFragmentManager(), OneKeySendGiftDialog.class.getSimpleName());
        }
    }

    private void showScrawlDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, (int) 99741,
                new Class[0], Void.TYPE).isSupported && this.selectedGift != null) {
            List<GiftListBeanInfo> data = this.getGiftList();
            // Needs a selected gift and a non-empty gift list; otherwise nothing opens and this
            // dialog stays.
            if (data != null && !data.isEmpty()) {
                GiftScrawlDialog dialog = new GiftScrawlDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", this.getRoomInfo());
                bundle.putInt("giftId", this.selectedGift.getVgId());
                // A target uid in the room gift scene wins over the seat list; only one of the two
                // is put in the bundle.
                if (this.isRoomGiftScene() && !TextUtils.isEmpty(this.targetUid)) {
                    bundle.putInt("uid", NumberFormatUtil.getInstance().parseInt(this.targetUid));
                    bundle.putString("url", this.auctionImageUrl);
                } else if (this.isMicroRoom() && this.seatList != null && !this.seatList.isEmpty()) {
                    // The cast requires the runtime list to be Serializable, or it throws
                    // ClassCastException.
                    bundle.putSerializable("userList", (Serializable) this.seatList);
                }
                // The coin balance is parsed from the text shown in beansText.
                bundle.putInt("coin", NumberFormatUtil.getInstance().parseInt(this.beansText.getText().toString()));
                bundle.putSerializable("giftList", (Serializable) data);
                dialog.setArguments(bundle);
                dialog.show(this.mActivity.getSupportFragmentManager(), GiftScrawlDialog.class.getSimpleName());
                // This dialog is dismissed only after the scrawl dialog has been shown.
                this.dismiss();
            }
        }
    }

    private void showMessageDialog(String message) {
        if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 99751,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            // The message is tracked before the alert is shown.
            ShushuTracker.track(new MessageEvent(message));
            WeAlertDialog dialog = new WeAlertDialog(this.getContext(), true);
            dialog.hideTitleViews();
            dialog.setContent(message);
            dialog.setSingleButton("确认", view -> dismissAlert(dialog, view));
            dialog.show();
        }
    }

    private String joinSeatUids(List<VoiceRoomSeat> seatList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{seatList}, this, changeQuickRedirect, false,
                (int) 99794, new Class[]{List.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String str = "";
        // A null or empty list gives ""; otherwise every uid is joined, checked or not.
        if (seatList == null || seatList.isEmpty()) {
            return str;
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < seatList.size(); i++) {
                sb.append(seatList.get(i).getUid());
                sb.append(",");
            }
            if (sb.length() > 0) {
                str = sb.toString().substring(0, sb.toString().length() - 1);
            }
            return str;
        }
    }

    private void showSendGiftDialog2() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, (int) 99737,
                new Class[0], Void.TYPE).isSupported) {
            sendGiftDialog = new SendGiftDialog(this.getActivity());
            SendVgiftDialogParams params = new SendVgiftDialogParams();
            params.setNoticeBean(this.annceCount);
            params.setShowGiftCount(false);
            params.setShowAnnce(true);
            params.setSendVgiftType(sendVgiftType);
            params.setTotalPrice(this.totalPrice);
            params.setGiftCount(this.giftCount2);

            // The image and name overrides go on the object returned by copy(), so selectedGift
            // keeps its own fields; room gifts read getImg and getName, others getImgUrl and
            // getVgName.
            GiftListBeanInfo info = selectedGift.copy();
            info.setImgUrl(this.isRoomGift() ? selectedGift.getImg() : selectedGift.getImgUrl());
            info.setVgName(this.isRoomGift() ? selectedGift.getName() : selectedGift.getVgName());
            params.setGiftInfo(info);

            sendGiftDialog.setData(params);
            sendGiftDialog.setSendGiftDialogClick((view, storeTools, giftCount, state, roomJid, combo) ->
                    this.dismissWithMessage(view, storeTools, giftCount, state, roomJid, combo));
            sendGiftDialog.show();
        }
    }

    private void showGiftPanel(GiftListBeanInfo selectedGift) {
        if (!PatchProxy.proxy(new Object[]{selectedGift}, this, changeQuickRedirect, false, (int) 99802, new Class[]{GiftListBeanInfo.class}, Void.TYPE).isSupported) {
            // The panel is built and bound only once; the seat gift listener is set again on every
            // show.
            if (this.giftPanel == null) {
                this.giftPanel = new LoverGiftTips(this.bannerContainer, giftContainer);
                this.giftPanel.bind(this);
            }
            this.giftPanel.setOnSeatGift(info -> this.onGiftPicked(info));
            this.giftPanel.show(selectedGift, this.bannerConfigs);
        }
    }

    private void showIntimatePop(View anchor, IntimateGiftIncomeInfo information) {
        if (!PatchProxy.proxy(new Object[]{anchor, information}, this, changeQuickRedirect,
                false, (int) 99768, new Class[]{View.class, IntimateGiftIncomeInfo.class},
                Void.TYPE).isSupported && information != null && this.getContext() != null) {
            if (this.intimatePop == null) {
                this.intimatePop = new GiftUserIntimateValuePop(this.getContext());
            }
            this.intimatePop.setIntimateInfo(information);
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Measuring with both specs at 0 (UNSPECIFIED) gives the popup's natural height before
            // it is shown, which the y position needs.
            this.intimatePop.getContentView().measure(0, 0);
            int height = this.intimatePop.getContentView().getMeasuredHeight();
            // Shifts the popup 10dp left of the anchor but never past the window edge: an anchor
            // at x 20px with 10dp as 30px gives max(-10, 0) = 0.
            int x = Math.max(location[0] - DensityUtil.dpToPx(10.0f), 0);
            // Gravity 0 places the popup by window coordinates, with its bottom at the anchor's
            // top edge.
            this.intimatePop.showAtLocation(anchor, 0, x, location[1] - height);
        }
    }

    private void sendGiftChecked(GiftListBeanInfo selectedGift, String source,
                                 int i, int state, int combo, int combo2, String to, boolean isBless) {
        Object[] objArr = new Object[]{selectedGift, source, new Integer(i),
                new Integer(state), new Integer(combo), new Integer(combo2), to, new Byte(
                isBless ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] adapterList = new Class[]{GiftListBeanInfo.class, String.class, Integer.TYPE,
                Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Boolean.TYPE};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false,
                (int) 99749, adapterList, Void.TYPE).isSupported) {
            // Forwards every argument and passes true for the flag before isBless.
            this.sendGift(selectedGift, source, i, state, combo, combo2, to, true, isBless);
        }
    }

    private void showSystemGiftTip(SendVgiftsInfo info) {
        if (!PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false,
                (int) 99866, new Class[]{SendVgiftsInfo.class}, Void.TYPE).isSupported) {
            // A null info only hides any guide already showing; no reward id is stored.
            if (info == null) {
                if (this.guideHelper2 != null) {
                    this.guideHelper2.hide();
                }
                return;
            }
            int goodsId = info.getVg_id();
            // The reward id is stored before the gift load so later code sees the gift this tip
            // refers to.
            this.rewardId = goodsId;
            this.loadGiftIfEmpty(goodsId, this.lastGiftIndex);
            if (this.guideHelper2 == null) {
                // The guide is built once on the root view and reused on later calls.
                this.guideHelper2 = new GuideHelper((ViewGroup) this.getRootView());
            }
            GuideHelper.GuideTipConfig config = new GuideHelper.GuideTipConfig();
            config.key = "userSystemGift";
            config.offsetY = 48;
            config.text = this.getActivity().getString(ResourceIds.Strings.tipText);
            config.anchorView = actionText;
            // showCount 1 with autoDismiss false: the tip is shown once and stays until dismissed.
            config.showCount = 1;
            config.iconRes = ResourceIds.DrawableIds.giftIcon;
            config.setBackground(ResourceIds.DrawableIds.bgStart,
                    ResourceIds.DrawableIds.bgEnd);
            config.textColor = ResourceIds.ColorIds.textColor;
            config.autoDismiss = false;
            this.guideHelper2.show(config);
        }
    }

    private void showImpressionSignDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                (int) 99738, new Class[0], Void.TYPE).isSupported) {
            SendVgiftDialogParams params = new SendVgiftDialogParams();
            params.setNoticeBean(this.annceCount);
            params.setShowGiftCount(false);
            params.setShowAnnce(true);
            params.setSendVgiftType(sendVgiftType);
            params.setTotalPrice(this.totalPrice);
            params.setGiftCount(this.giftCount2);
            params.setVoiceMicroUserCount(this.getSeatCount());

            GiftListBeanInfo info = selectedGift.copy();
            info.setImgUrl(this.isRoomGift() ? selectedGift.getImg() : selectedGift.getImgUrl());
            info.setVgName(this.isRoomGift() ? selectedGift.getName() : selectedGift.getVgName());
            params.setGiftInfo(info);

            SendImpressionSignDialog dialog = new SendImpressionSignDialog();
            dialog.setParams(params);
            dialog.setClickListener(new SendGiftDialog.SendGiftDialogClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view, StoreTools storeTools, int giftCount, int state, String roomJid, int combo) {
                    if (!PatchProxy.proxy(new Object[]{view, storeTools, Integer.valueOf(giftCount),
                            Integer.valueOf(state), roomJid, Integer.valueOf(combo)}, this,
                            changeQuickRedirect, false, (int) 99895, new Class[]{View.class, StoreTools.class, Integer.TYPE,
                                    Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // The dialog's choices are written back into the fragment fields before
                        // sending, so later reads of comboIndex, checkState and giftCount2 see
                        // these values.
                        GiftDialogFragment.this.comboIndex = combo;
                        GiftDialogFragment.this.checkState = state;
                        GiftDialogFragment.this.giftCount2 = giftCount;
                        // selectedGift itself is changed here, not a copy, so the tool data and
                        // room gift type stay on it after this send.
                        GiftDialogFragment.this.selectedGift.copyFromTools(storeTools);
                        GiftDialogFragment.this.selectedGift.setRoomGiftType(1);
                        // Senders other than 100000 and 100001 go through sendGiftWithExtras with
                        // the larger of sendVgiftType and the aidou type; those two use
                        // sendGiftChecked with the aidou type fixed.
                        if (!(GiftDialogFragment.this.sendGiftFrom == 100001 || GiftDialogFragment.this.sendGiftFrom == 100000)) {
                            GiftDialogFragment.this.sendGiftWithExtras(GiftDialogFragment.this.selectedGift,
                                    roomJid, GiftDialogFragment.this.checkState, GiftDialogFragment.this.giftCount2, GiftDialogFragment.this.comboIndex, GiftDialogFragment.this.sendVgiftType > GiftConfig.aidou.type ? GiftDialogFragment.this.sendVgiftType : GiftConfig.aidou.type, "", null, false);
                        } else {
                            GiftDialogFragment.this.sendGiftChecked(GiftDialogFragment.this.selectedGift, roomJid, GiftDialogFragment.this.checkState, GiftDialogFragment.this.giftCount2, GiftDialogFragment.this.comboIndex, GiftConfig.aidou.type, "", false);
                        }
                    }
                }
            });
            dialog.show(getChildFragmentManager(), SendImpressionSignDialog.class.getSimpleName());
        }
    }

    private void onSeatChecked(VoiceRoomSeat data) {
        boolean z = true;
        if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 99766,
                new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            // The contains check keeps selectedSeats free of duplicates, so its size can be
            // compared with seatList to drive the select-all box.
            if (data.isChecked() && !this.selectedSeats.contains(data)) {
                this.selectedSeats.add(data);
            } else if (!data.isChecked()) {
                this.selectedSeats.remove(data);
            }
            CheckedTextView checkedTextView = this.selectAllCheck;
            // Select-all is checked only when every seat in seatList is selected; any mismatch in
            // size clears it.
            if (this.selectedSeats.size() != this.seatList.size()) {
                z = false;
            }
            checkedTextView.setChecked(z);
            if (this.hasSelectedSeats()) {
                // With seats selected, the count is multiplied by the seat count: 2 gifts each to
                // 3 seats gives giftCount2 6, and at price 10 totalPrice becomes 60.
                this.giftCount2 = this.getSelectedCount() * this.getSeatCount();
            } else {
                this.giftCount2 = this.getSelectedCount();
            }
            if (this.selectedGift != null) {
                this.totalPrice = this.selectedGift.getPrice() * this.giftCount2;
            }
        }
    }

    private void trackGiftSend(SendVgiftParams params, int code, String message) {
        if (!PatchProxy.proxy(new Object[]{params, Integer.valueOf(code), message}, this,
                changeQuickRedirect, false, (int) 99821, new Class[]{SendVgiftParams.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            if (params != null) {
                // A positive praise id means the send came from a praise action, so its failure
                // event is tracked.
                if (params.getPraiseBbsId() > 0) {
                    ShushuTracker.track(new PraiseBbsEvent(false));
                }
                // The shortage event is tracked only when the gift info exists, is a fans club
                // gift, and the code passes isTargetCode.
                if (!(params.getSendVgiftsInfo() == null || !params.getSendVgiftsInfo().isAddFansClubGift() || !AppConfig.ResultCodes.isTargetCode(code))) {
                    String moduleName = "礼物面板";
                    String btnName = "爱豆不足";
                    String roomId = this.getRoomId();
                    // A room counts as high grade only when its info exists and its grade is above
                    // 0.
                    boolean isRoomHighGrade = this.getRoomInfo() != null && this.getRoomInfo().getHighGrade() > 0;
                    ShushuTracker.track(new ShushuEvent(moduleName, btnName, roomId, isRoomHighGrade));

                }
            }
        }
    }

    private void setCenteredLayout(boolean centered) {
        if (!PatchProxy.proxy(new Object[]{Byte.valueOf(centered ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, (int) 99791, new Class[]{Boolean.TYPE},
                Void.TYPE).isSupported) {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
            if (centered) {
                // 14 is RelativeLayout.CENTER_HORIZONTAL and 17 is Gravity.CENTER; the left margin
                // is zeroed so it does not push the centered content off center.
                params.addRule(14);
                params.leftMargin = 0;
                this.contentLayout.setGravity(17);
            } else {
                // Off center, the layout keeps a 60dp left margin and 16 (Gravity.CENTER_VERTICAL)
                // aligns the content vertically only.
                params.removeRule(14);
                params.leftMargin = DensityUtil.dpToPx(60.0f);
                this.contentLayout.setGravity(16);
            }
            // The modified params are set again so the rule and margin changes take effect.
            this.contentLayout.setLayoutParams(params);
        }
    }
}

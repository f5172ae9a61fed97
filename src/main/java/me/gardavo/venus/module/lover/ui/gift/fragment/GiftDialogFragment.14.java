package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import ReportType.GiftConfig;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cynoZa.LocalCacheKeys;

import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.gardavo.venus.base.image.ImageLoadListener;
import me.gardavo.venus.base.model.chat.RoomFansGiftBanner;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.event.PayUnCompleteEvent;
import me.gardavo.venus.base.model.chat.event.RedElpOpenEvent;
import me.gardavo.venus.base.model.chat.event.UpdatePayBeanEvent;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.common.helper.guide.GuideHelper;
import me.gardavo.venus.module.common.helper.PrizeHelper;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.helper.FansBannerHelper;
import me.gardavo.venus.module.lover.presenter.LoverGiftPresenter;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import me.gardavo.venus.module.lover.widget.GiftCountPopup;
import me.gardavo.venus.module.user.helper.FirstRechargeHelper;

import me.gardavo.venus.lib.shushu.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog panel for choosing and sending gifts. Before the view is torn down it closes its popups,
 * unregisters from EventBus and resets per-send state, so a reused instance starts clean.
 */
public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener,
        GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftListener, GiftContract.GiftContractListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private WeakReference<DismissListener> dismissListener;
    TextView actionText;
    LinearLayout quantityLayout;
    private String activityUrl;
    TextView countText;
    int announceIndex;
    private int sendGiftFrom;
    private String extraInfo;
    private GiftListBeanInfo selectedGift;
    private List<VoiceRoomSeat> seatList = new ArrayList<>();

    private GiftCountPopup amountDialog;
    private String targetUid;
    private GitShowPageAdapter giftPageAdapter;
    DynamicImageView bannerImage;
    private SendGiftDialog sendGiftDialog;
    private GuideHelper guideHelper2;

    private int totalPrice;//礼物总价格
    private int giftCount = 1;
    private int subOrderId;
    private int orderType;
    private int pendingCount;
    private int sendVgiftType;
    private boolean isRewardMode;
    private boolean giftSent = false;
    FansBannerHelper fansBannerHelper;
    RoomFansGiftBanner fansGiftBanner;
    private GiftPanelWidget countInputDialog;

    @Override
    public void onConfirmClick(int number) {
        // When a Robust patch takes over this method, PatchProxy reports it as supported and the
        // body below is skipped. Every method here begins with the same guard.
        if (PatchProxy.proxy(new Object[]{new Integer(number)}, this, changeQuickRedirect, false, 99814, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.amountDialog != null) {
            this.amountDialog.dismiss();
        }
        if (hasSelectedSeats()) {
            // With seats selected, the chosen number applies to each seat. For example, 3 seats
            // and 10 picked gives giftCount 30, and a price of 52 gives totalPrice 1560. The count
            // label still shows 10.
            this.giftCount = getSeatCount() * number;
        } else {
            this.giftCount = number;
        }
        // With no gift selected, only the count label and backgrounds change, and totalPrice keeps
        // its old value.
        if (this.selectedGift != null) {
            this.totalPrice = this.selectedGift.getPrice() * this.giftCount;
            if (this.selectedGift.isNewUserGift() || this.selectedGift.isGiftBox()) {
                this.actionText.setText(R.string.gift_action_open);
            } else if (this.selectedGift.isRefineTreasureLoft()) {
                this.actionText.setText(R.string.gift_action_refine_loft);
            } else {
                this.actionText.setText(R.string.gift_action_send);
            }
            RoomInfo roomInfo2 = getRoomInfo();
            // This runs after the label is chosen by gift kind so it can override it. In announce
            // mode 2, a user who is neither master nor host gets the bid label instead.
            if (this.announceIndex == 2 && roomInfo2 != null && !roomInfo2.isMaster() && !roomInfo2.isHost()) {
                this.actionText.setText("出价");
            }
        }
        this.countText.setText(String.valueOf(number));
        this.countText.setVisibility(View.VISIBLE);
        this.quantityLayout.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_gift_count_selected));
        this.actionText.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_gift_send_selected));
        updateAutoPayCheck();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 99717, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GiftDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 99718, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        return result.isSupported ? (View) result.result : super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99816, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PrizeHelper.onDialogClosed("12");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.sendGiftDialog != null && this.sendGiftDialog.isShowing()) {
            this.sendGiftDialog.dismiss();
        }
        if (this.countInputDialog != null && this.countInputDialog.isShowing()) {
            this.countInputDialog.dismiss();
        }
        this.giftPageAdapter.clear();
        if (this.amountDialog != null && this.amountDialog.isShowing()) {
            this.amountDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (this.guideHelper2 != null) {
            this.guideHelper2.release();
        }
        clearSelectedSeats();
        clearIntimateGiftInfo();
        // Per-send values are reset here because the fragment instance can be shown again after
        // its view is destroyed.
        this.targetUid = "";
        this.extraInfo = "";
        this.giftSent = false;
        this.isRewardMode = false;
        this.orderType = 0;
        this.subOrderId = 0;
        this.pendingCount = 0;
        WeApplicationContext.getInstance().currentGiftPanel = null;
        // Report once if any seat has not been fully paid yet
        if (this.seatList != null && !this.seatList.isEmpty() && this.announceIndex == 1) {
            for (VoiceRoomSeat next : this.seatList) {
                // The event goes out at most once, for the first seat whose payBean is below its
                // bean. Both paths still call super.onDestroyView.
                if (next.payBean < next.bean) {
                    LiveDataBus.getInstance().with("roomPayUnCmp").setValue(new PayUnCompleteEvent());
                    super.onDestroyView();
                    return;
                }
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        if (PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 99847, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDismiss(dialogInterface);
        // This runs only after super.onDismiss, and it uses postValue, so observers get 100
        // asynchronously rather than in this call.
        LiveDataBus.getInstance().with("dispatchOrderGuide").postValue(100);
        FirstRechargeHelper.INSTANCE.checkShow(1);
        dismissIntimatePop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdatePayBeanEvent updatePayBeanEvent) {
        if (PatchProxy.proxy(new Object[]{updatePayBeanEvent}, this, changeQuickRedirect, false, 99840, new Class[]{UpdatePayBeanEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        loadPayList();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // A visibility of 0 is View.VISIBLE. The step is tracked only while the banner is shown
        // and the activity URL points at the recharge-gifts page.
        if (this.bannerImage.getVisibility() == 0 && this.activityUrl != null && this.activityUrl.contains("activity/rechargeGifts")) {
            Analytics.getInstance().track("recharge_step_enter");
        }
    }

    public void setDismissListener(DismissListener dismissListener2) {
        if (PatchProxy.proxy(new Object[]{dismissListener2}, this, changeQuickRedirect, false, 99845, new Class[]{DismissListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a weak reference is kept. The caller must hold the listener elsewhere, or it can be
        // collected before the dialog is dismissed.
        this.dismissListener = new WeakReference<>(dismissListener2);
    }

    public GiftContract.GiftContractPresenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99720, new Class[0], GiftContract.GiftContractPresenter.class);
        // The presenter is built with the source, send type and target uid as they stand when this
        // is called.
        return result.isSupported ? (GiftContract.GiftContractPresenter) result.result : new LoverGiftPresenter().setSendGiftFrom(this.sendGiftFrom).setSendVgiftType(this.sendVgiftType).setTargetUid(this.targetUid);
    }

    public void selectFirstTag() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99826, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        checkTagChanged(0);
        // The tab index and the tracking code differ: index 0 is tracked as "1".
        ShushuTracker.trackGiftTab(getSourceCode(), "1");
    }

    void onSendClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99836, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.selectedGift == null) {
            AppCommonUtils.showToast(R.string.gift_not_selected);
            return;
        }
        // Luck bags are refused for whole-room and send-to-all modes before any other type check
        // runs.
        if (this.selectedGift.isLuckBag()) {
            if (this.sendVgiftType == GiftConfig.roomAll.value) {
                AppCommonUtils.showToast(R.string.luck_bag_room_all_not_supported);
                return;
            } else if (this.sendVgiftType == GiftConfig.all.value) {
                AppCommonUtils.showToast(R.string.luck_bag_all_not_supported);
                return;
            }
        }
        // Each special gift type returns here before the normal send path. The order of these
        // checks decides which one wins when a gift has several flags.
        if (this.selectedGift.isRedPacket()) {
            LiveDataBus.getInstance().with("roomRedElpOpen").setValue(new RedElpOpenEvent());
            dismiss();
            return;
        } else if (this.selectedGift.isNewUserGift()) {
            showLoadingDialog("2");
            return;
        } else if (this.selectedGift.isRechargePropTools()) {
            showLoadingDialog("9");
            return;
        } else if (this.selectedGift.isGiftVoucher()) {
            MyUrlSpan.clickAction(getHostActivity(), "wevenus://tips/giftVoucher");
            dismiss();
            return;
        } else if (this.selectedGift.getType() == 5 && SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("materialGiftTips"), true)) {
            showConfirmDialog();
            return;
        } else if (this.selectedGift.isGiftBox()) {
            openGiftBox();
            return;
        } else if (this.selectedGift.isRefineTreasureLoft()) {
            TheRouter.build("/room/gameRecharge").withInt("tab", 2).withInt("source", 4).navigation();
            dismiss();
            return;
        } else {
            // Fans state 1 with a current level below the gift's level sends the user to upgrade.
            // Any other state with a level above 0 opens the fans club instead.
            if (this.selectedGift.isFansGift() && this.fansGiftBanner != null && this.fansGiftBanner.getState() == 1 && this.fansGiftBanner.getCurLevel() < this.selectedGift.fansLevel) {
                AppCommonUtils.showToast(R.string.fans_level_not_enough);
                TheRouter.build("/room/fansClubUpgrade").withString("source", "赠送高等级礼物").withInt("roomId", NumberFormatUtil.getInstance().toInt(getRoomId())).navigation();
                dismiss();
            } else if (this.selectedGift.isFansGift() && this.fansGiftBanner != null && this.fansGiftBanner.getState() != 1 && this.selectedGift.fansLevel > 0 && this.fansBannerHelper != null) {
                String str = "礼物面板-加入粉丝团";
                // State 2 changes only the source label: "light up" instead of "join".
                if (this.fansGiftBanner.getState() == 2) {
                    str = "礼物面板-点亮粉丝团";
                }
                this.fansBannerHelper.openFansClub(str);
                dismiss();
            } else {
                checkAndSendGift();
            }
        }
    }

    public void selectOnlineTag() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99833, new Class[0], Void.TYPE).isSupported) {
            // Index 4 is tracked with code "7", not its index.
            checkTagChanged(4);
            ShushuTracker.trackGiftTab(getSourceCode(), "7");
        }
    }

    /**
     * The fragment is held weakly so a pending image load does not keep a closed dialog alive. If
     * the fragment is gone when the load finishes, the bitmap is dropped.
     */
    public static class GiftImageCallback extends ImageLoadListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        WeakReference<GiftDialogFragment> fragmentRef;

        public GiftImageCallback(GiftDialogFragment giftDialogFragment) {
            this.fragmentRef = new WeakReference<>(giftDialogFragment);
        }

        @Override
        public void onLoadComplete(Object obj) {
            if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 99930, new Class[]{Object.class}, Void.TYPE).isSupported) {
                // The loaded object is cast to Bitmap, so any other type throws ClassCastException
                // here.
                onLoadComplete((Bitmap) obj);
            }
        }

        public void onLoadComplete(Bitmap bitmap) {
            if (!PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 99929, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                GiftDialogFragment giftDialogFragment = this.fragmentRef != null ? (GiftDialogFragment) this.fragmentRef.get() : null;
                if (giftDialogFragment != null) {
                    // Resources.getSystem() scales the drawable by the system density, not by app
                    // resources.
                    giftDialogFragment.setCoverDrawable(new BitmapDrawable(Resources.getSystem(), bitmap));
                }
            }
        }
    }

    public interface DismissListener {
        void onDismiss();
    }
}

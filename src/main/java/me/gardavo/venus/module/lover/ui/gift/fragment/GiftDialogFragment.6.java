package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import ReportType.GiftConfig;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.GiftScrawlInfo;
import me.gardavo.venus.base.model.lover.IntimateGiftIncome;
import me.gardavo.venus.base.model.lover.IntimateGiftIncomeInfo;
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.common.helper.guide.GuideHelper;
import me.gardavo.venus.module.lover.adapter.gift.GiftDialogMircoUserAdapter;
import me.gardavo.venus.module.lover.adapter.gift.GiftDialogOutRoomUserAdapter;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;

public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener,
        GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int DEFAULT_TAB_COUNT = 4;
    private List<GiftListBeanInfo> giftList = new ArrayList();

    private int selectedIndex;

    private Drawable sendVGiftImage;
    private SendGiftDialog sendGiftDialog;

    private GuideHelper guideHelper2;
    private GitShowPageAdapter giftPageAdapter;

    ViewPager viewPager;
    GiftDialogOutRoomUserAdapter outRoomUserAdapter;
    View giftBoxView;
    View doubleGiftHint;

    IntimateGiftIncome intimateGiftIncome;

    private GiftListBeanInfo selectedGift;
    DynamicImageView bannerImage;

    private int sendVgiftType;
    private int annceCount;
    private int totalPrice;
    private WeAlertDialog alertDialog2;
    private GiftDialogMircoUserAdapter microUserAdapter;
    RecyclerView outRoomUserRecycler;

    private int giftCount2 = 1;

    private int giftMode = 0;
    private static Map<Integer, String> giftBannerCache = new ArrayMap();

    /**
     * 座位列表
     */
    private List<VoiceRoomSeat> seatList = new ArrayList();


    private List<VoiceRoomSeat> selectedSeats = new ArrayList();

    private GiftImageCallback imageCallback = new GiftImageCallback(this);

    private void stopScrawlHelper(Object listener) {
        // Dismisses the guide only while it is showing; the listener argument is not read.
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 99867, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (guideHelper2 != null && guideHelper2.isShowing()) {
            guideHelper2.dismiss();
        }
    }

    /**
     * 初始化可用用户
     */
    private void initOutRoomUsers() {
        // Whenever PatchProxy reports the call as supported, a registered patch has run in place
        // of this body and the method returns at once; every method here starts with this check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99728,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every seat starts checked, so all out-of-room users are selected before the adapter
        // first shows the list.
        if (seatList != null) {
            for (VoiceRoomSeat seat : seatList) {
                seat.setChecked(true);
            }
        }
        outRoomUserRecycler.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutCatchManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        outRoomUserRecycler.setLayoutManager(manager);
        WeDividerItemDecoration decoration = new WeDividerItemDecoration(getContext().getResources(),
                ResourceIds.Dimens.userDividerWidth, ResourceIds.Colors.userDivider, 0);
        outRoomUserRecycler.addItemDecoration(decoration);
        outRoomUserAdapter = new GiftDialogOutRoomUserAdapter(mActivity);
        outRoomUserRecycler.setAdapter(outRoomUserAdapter);
        outRoomUserAdapter.setData(seatList);
    }

    /**
     * Null selectedGift counts as not over the limit.
     */
    private boolean isOverIntimacyLimit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                99740, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (selectedGift == null) {
            return false;
        }
        // The unit price is multiplied by the receiver count. For example, 10 × 3 receivers gives
        // 30.
        int price = selectedGift.getPrice() * getReceiverCount();
        // In multi-user mode each selected seat is tested on its own, and seats without income
        // info are skipped. With price 30, current 80 and total 100, 110 > 100 makes this true.
        if (isMultiUserMode()) {
            for (int i = 0; i < selectedSeats.size(); i++) {
                VoiceRoomSeat voiceRoomSeat = selectedSeats.get(i);
                IntimateGiftIncomeInfo intimateGiftIncomeInfo =
                        voiceRoomSeat.intimateGiftIncomeInfo;
                if (intimateGiftIncomeInfo != null
                        && intimateGiftIncomeInfo.getCurIntimacyBean() + price
                        > voiceRoomSeat.intimateGiftIncomeInfo.getTotalIntimacyBean()) {
                    return true;
                }
            }
            return false;
        }
        // In single-user mode, a missing income record counts as not over the limit.
        if (intimateGiftIncome == null) {
            return false;
        }
        return intimateGiftIncome.isExceededMaxLimit(price);
    }

    private void showSeatConfirmDialog(final VoiceRoomSeat selectedVoiceRoomSeat) {
        if (PatchProxy.proxy(new Object[]{selectedVoiceRoomSeat}, this,
                changeQuickRedirect, false, 99812, new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog is created once and reused. The buttons are rebound on every call, so the
        // confirm handler always acts on the seat from the latest call.
        if (alertDialog2 == null) {
            alertDialog2 = new WeAlertDialog(getContext(), false);
        }
        alertDialog2.setContent(getContext().getString(ResourceIds.Strings.seatConfirmContent));
        alertDialog2
                .setLeftButton(getContext().getString(ResourceIds.Strings.cancel),
                        new WeAlertDialog.WeDialogClick() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View view) {
                                if (PatchProxy.proxy(new Object[]{view}, this,
                                        changeQuickRedirect, false, 99917, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                alertDialog2.dismiss();
                            }
                        });
        alertDialog2.setRightButton(getContext().getString(ResourceIds.Strings.confirm),
                new WeAlertDialog.WeDialogClick() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this,
                                changeQuickRedirect, false, 99919,
                                new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Confirm toggles the seat, redraws the list, then passes the seat to
                        // chooseMeUser. Cancel leaves the seat unchanged.
                        selectedVoiceRoomSeat.setChecked(!selectedVoiceRoomSeat.isChecked());
                        microUserAdapter.notifyDataSetChanged();
                        chooseMeUser(selectedVoiceRoomSeat);
                        alertDialog2.dismiss();
                    }
                });
        alertDialog2.show();
    }

    private String joinScrawlNames(Map<String, GiftScrawlInfo> selectedList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedList}, this, changeQuickRedirect, false, 99819, new Class[]{Map.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        // This early return guarantees at least one name and comma were appended, so the
        // trailing-comma cut below never gets a negative length. Names follow the map's iteration
        // order.
        if (selectedList == null || selectedList.isEmpty()) {
            return "";
        }
        for (Map.Entry<String, GiftScrawlInfo> aGiftList : selectedList.entrySet()) {
            sb.append(aGiftList.getValue().getVgName()).append(",");
        }
        return sb.substring(0, sb.length() - 1);
    }

    private void resetGiftState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        resetSendButton();
        clearIntimateGiftInfo();
        if (microUserAdapter != null) {
            microUserAdapter.setSelectMode(false);
            microUserAdapter.notifyDataSetChanged();
        }
    }

    private void selectGift(View giftItem, GiftListBeanInfo gift, Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{giftItem, gift, drawable}, this, changeQuickRedirect, false,
                99797, new Class[]{View.class, GiftListBeanInfo.class, Drawable.class}, Void.TYPE)
                .isSupported) {
            return;
        }

            // The gift-box view is shown and clickable only for gift boxes and
            // refine-treasure-loft gifts.
            if (gift.isGiftBox() || gift.isRefineTreasureLoft()) {
                giftBoxView.setVisibility(View.VISIBLE);
                giftBoxView.setClickable(true);
            } else {
                giftBoxView.setClickable(false);
                giftBoxView.setVisibility(View.GONE);
            }
            locateGiftPage(giftItem, gift);
            // In giftMode 6 no per-type panel is opened. Otherwise the tests run in order, so an
            // evolution gift never reaches the double-gift or scrawl branches.
            if (giftMode != 6) {
                if (gift.isGiftEvolution()) {
                    showGiftEvolution(giftItem, gift);
                } else if (gift.isDoubleGift()) {
                    setupDoubleGift(gift);
                } else if (gift.isScrawlGift() && isScrawlEnabled() && !isRestrictedMode()) {
                    enterScrawlMode();
                } else {
                    showGiftPanel(gift);
                }
            }


        selectedGift = gift;
        sendVGiftImage = drawable;
        giftPageAdapter.setSelectInfo(selectedGift);
        giftPageAdapter.setCostType(selectedGift.getCostType());
        // The adapter is redrawn only when setScrawlMode returns true.
        if (giftPageAdapter.setScrawlMode(false)) {
            giftPageAdapter.notifyDataSetChanged();
        }
        onConfirmClick(1);
        if (isUserSelectDisabled() || selectedGift.isGiftBox() || selectedGift.isGiftSetBox()
                || selectedGift.isRefineTreasureLoft() || selectedGift.isPairMatchingGift()) {
            clearUserSelection();
        }
        // Banner and double-gift hint are mutually exclusive. The hint shows only for a double
        // gift that is not ready.
        if (selectedGift.isDoubleGift() && !isDoubleGiftReady()) {
            bannerImage.setVisibility(View.GONE);
            doubleGiftHint.setVisibility(View.VISIBLE);
        } else {
            bannerImage.setVisibility(View.VISIBLE);
            doubleGiftHint.setVisibility(View.GONE);
        }
        // In multi-send mode the price scales with the seat count. For example, 20 × 3 seats gives
        // 60; otherwise it is the unit price.
        if (isMultiSend()) {
            totalPrice = selectedGift.getPrice() * getSeatCount();
        } else {
            totalPrice = selectedGift.getPrice();
        }

    }

    private void selectGiftById(int id, int bizType) {
        GiftListBeanInfo giftInfo = null;
        Object[] objArr = {new Integer(id), new Integer(bizType)};
        ChangeQuickRedirect changeQuickRedirect = GiftDialogFragment.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Integer.TYPE};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 99784, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is selected once the host context is finished or the list is empty. The empty
        // check also keeps get(0) below in range.
        if (httpContextIsFinish()) {
            return;
        }
        if (giftList == null || giftList.isEmpty()) {
            return;
        }
        // A non-zero id takes precedence over bizType, and the first match wins. bizType is
        // searched only when id is 0.
        if (id != 0) {
            int i = 0;
            while (true) {
                if (i >= this.giftList.size()) {
                    break;
                } else if (this.giftList.get(i).getVgId() == id) {
                    this.selectedIndex = i;
                    giftInfo = this.giftList.get(i);
                    break;
                } else {
                    i++;
                }
            }
        } else if (bizType != 0) {
            int i2 = 0;
            while (true) {
                if (i2 >= this.giftList.size()) {
                    break;
                } else if (this.giftList.get(i2).getBizType() == bizType) {
                    this.selectedIndex = i2;
                    giftInfo = this.giftList.get(i2);
                    break;
                } else {
                    i2++;
                }
            }
        }
        // When nothing matches, or both keys are 0, the first gift is selected.
        if (giftInfo == null) {
            this.selectedIndex = 0;
            giftInfo = this.giftList.get(0);
        }
        if (giftInfo != null) {
            // The click is replayed without a view or drawable. The drawable arrives later through
            // imageCallback, loaded from imgUrl, or from img when imgUrl is empty.
            onGiftItemClick(null, giftInfo, null);
            String imgUrl = TextUtils.isEmpty(giftInfo.getImgUrl()) ? giftInfo.getImg() : giftInfo.getImgUrl();
            ImageLoader.loadDrawable(getSafeContext(), imgUrl, imageCallback);
        }
    }

    private RoomInfo getRoomInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99842, new Class[0],
                RoomInfo.class);
        if (result.isSupported) {
            return (RoomInfo) result.result;
        }
        // Read from the application-wide room manager on every call, never stored here.
        return WeApplicationContext.getInstance().roomManager
                .getRoomInfo();
    }

    private void showSendGiftDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A new dialog is built on each call, and selectedGift must be non-null here.
        sendGiftDialog = new SendGiftDialog(getActivity());
        SendVgiftDialogParams params = new SendVgiftDialogParams();
        params.setNoticeBean(annceCount);
        params.setShowGiftCount(true);
        params.setShowAnnce(true);
        params.setSendVgiftType(sendVgiftType);
        params.setTotalPrice(totalPrice);
        params.setGiftCount(giftCount2);
        GiftListBeanInfo info = selectedGift.cloneInfo();
        // Store gifts take image and name from getImg and getName; others use getImgUrl and
        // getVgName.
        info.setImgUrl(isStoreGift() ? selectedGift.getImg() : selectedGift.getImgUrl());
        info.setVgName(isStoreGift() ? selectedGift.getName() : selectedGift.getVgName());
        params.setGiftInfo(info);
        sendGiftDialog.setData(params);
        sendGiftDialog.setSendGiftDialogClick(this::onSendGiftClick);
        sendGiftDialog.show();
    }

    private void onSendGiftClick(View v, StoreTools storeTool, int userType, int count, String effectUrl, int needRepeatCount) {
        Object[] objArr = {v, storeTool, new Integer(userType), new Integer(count), effectUrl, new Integer(needRepeatCount)};
        ChangeQuickRedirect changeQuickRedirect = GiftDialogFragment.changeQuickRedirect;
        Class[] clsArr = {View.class, StoreTools.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE};
        final GiftListBeanInfo gift;
        // The double negation reduces to isSupported, so a patched call returns here.
        if (!(!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 99863, clsArr, Void.TYPE).isSupported)) {
            return;
        }

        if (sendGiftDialog != null) {
            sendGiftDialog.dismiss();
        }
        // For a tool that is not a GiftListBeanInfo, its data is written into selectedGift itself
        // with room gift type 1. This change persists after the send.
        if (!(storeTool instanceof GiftListBeanInfo)) {
            selectedGift.copyFromTools(storeTool);
            selectedGift.setRoomGiftType(1);
        }

        // The userType argument becomes giftCount2, which showSendGiftDialog passes as the gift
        // count next time.
        giftCount2 = userType;

        gift = selectedGift;

        // sourceGame is the larger of the aidou value and sendVgiftType. For example, if aidou
        // were 2 and sendVgiftType 5, 5 is used; with 1, aidou's value is used.
        int sourceGame = GiftConfig.aidou.value;
        if (sendVgiftType > sourceGame) {
            sourceGame = sendVgiftType;
        }

        sendGift(gift, effectUrl, count, userType, needRepeatCount, sourceGame, "", null, false);
    }

    public static void clearTypeCache() {
        // The cache is static, so clearing it affects every instance. The patch check passes a
        // null target and true because the method is static.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 99824, new Class[0], Void.TYPE).isSupported || giftBannerCache == null) {
            return;
        }
        giftBannerCache.clear();
    }
}

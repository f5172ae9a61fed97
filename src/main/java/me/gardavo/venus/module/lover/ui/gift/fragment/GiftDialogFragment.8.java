package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import ReportType.GiftConfig;
import ReportType.SpecialGiftTypes;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomAuctionInfo;
import me.gardavo.venus.base.model.chat.RoomFansGiftBanner;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.imtype.IMRoomPlaymateOrderInfo;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.lib.im.model.IMUserInfoPb;
import me.gardavo.venus.module.common.helper.GiftSendRequests;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.helper.FansBannerHelper;
import me.gardavo.venus.module.lover.presenter.LoverGiftPresenter;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import me.gardavo.venus.module.user.adapter.NobelBirthSendGiftAdapter;

/**
 * Gift panel dialog. It loads one gift list per tab, tracks the selected gift and sends gifts to
 * seats, chat targets or selected birthday users.
 */
public class GiftDialogFragment extends BaseMVPDialogFragment
        implements ViewPager.OnPageChangeListener, GitShowPageAdapter.GiftPageListener,
        GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {
    public static final String SOURCE_WALL = "wall";
    public static final String HEART_SIGNAL_SCENE = "heartSignal";
    public static final int DEFAULT_TAB_COUNT = 4;
    TextView voiceEmptyView;
    FrameLayout bannerContainer;
    View seatContainer;
    FansBannerHelper fansBannerHelper;
    TextView tabFriend;
    TextView auctionPriceText;
    TextView countText2;
    TextView tabFansBanner;
    View auctionLayout;
    TextView tabVoice;
    private boolean isChatPrivate;
    RecyclerView nobelRecyclerView;
    View giftListContainer;
    View continueTipView;
    int announceIndex;
    ViewPager viewPager;
    NobelBirthSendGiftAdapter nobelAdapter;
    TextView emptyText;
    private GiftListBeanInfo selectedGift;
    TextView tabBackpack;
    TextView actionText;
    TextView tipView;
    TextView tabRomance;
    private TextView countText3;
    private boolean isContinuousGiftEnabled;
    private int praiseBbsId;
    public IMRoomPlaymateOrderInfo playmateOrderInfo;
    View auctionBackground;
    View fansContainer;
    private int sendGiftFrom;
    TextView countText4;
    CheckBox annceCheckBox;
    private CheckBox delayCheckBox;
    private GitShowPageAdapter giftPageAdapter;
    private int sendVgiftType;
    private boolean onlyRelationShip;
    private String auctionImageUrl;
    private boolean isRewardMode;
    View nobelPanel;
    TextView countView;
    public RoomAuctionInfo auctionInfo;
    TextView auctionContentText;
    RoomFansGiftBanner fansGiftBanner;
    BorderForCircleImageView avatarView;
    TextView selectedView;
    private List<GiftListBeanInfo> giftList = new ArrayList<>();
    /**
     * Holds the current tab type, 0 to 7. The value 99 is never stored here because selectTab
     * turns it into 4.
     */
    private int giftMode = 0;
    private int rewardId = 0;
    private int currentPage = 0;
    private List<VoiceRoomSeat> seatList = new ArrayList<>();
    private String roomType = "chatRoom";
    private GiftImageTarget imageCallback = new GiftImageTarget(this);

    //給nobel禮物專用贈送
    private void sendGift(int annce, String message) {
        StringBuffer str1 = new StringBuffer();
        StringBuffer str2 = new StringBuffer();
        for (int i = 0; i < nobelAdapter.getSelectedUsers().size(); i++) {
            // Assumes every entry from getSelectedUsers() is an IMBaseUserInfo. Any other element
            // type throws ClassCastException here.
            IMUserInfoPb.IMBaseUserInfo imBaseUserInfo = (IMUserInfoPb.IMBaseUserInfo) nobelAdapter.getSelectedUsers().get(i);
            str1.append(imBaseUserInfo.getUid()).append(",");
            str2.append(imBaseUserInfo.getUid()).append(":").append(imBaseUserInfo.getOriginBirthday()).append(",");
        }
        SendVgiftParams sendParams = new SendVgiftParams();
        sendParams.setSendVgiftsInfo(selectedGift);
        sendParams.setAnnce(annce);
        sendParams.setCount(getSendCount());
        sendParams.setBuyType(GiftConfig.aidou.value);
        sendParams.setMessage(message);
        // Drops the trailing comma left by the loop, e.g. uids 12 and 34 give "12,34," and then
        // "12,34". With no selected users this is "".
        sendParams.setToUids(str1.length() <= 0 ? "" : str1.toString().substring(0, str1.toString().length() - 1));
        sendParams.setSendScene("7");
        if (delayCheckBox != null && delayCheckBox.isChecked()) {
            // One "uid:birthday" pair per selected user, with the last comma dropped. It is filled
            // only when the delay box exists and is checked.
            sendParams.delay = str2.length() > 0 ? str2.toString().substring(0, str2.toString().length() - 1) : "";
        } else {
            //不延迟给加一个空字符串,默认为不延迟
            sendParams.delay = "";
        }
        GiftSendRequests.sendMicroGiftWithoutRoom(this, sendParams, new GiftSendRequests.GiftSendCallback() {
            @Override
            public void onSuccess3(long type, SendVgiftParams params) {
                // The dialog closes before the success hooks and toast run. The birthday follow-up
                // only runs for source 100003 when the returned type is nonzero.
                dismissDialog();
                onSendGiftSuccess(params);
                AppCommonUtils.showToastRes(ResourceIds.Strings.send_gift_success);
                if (sendGiftFrom == 100003 && type != 0) {
                    onBirthdayGiftSent(type, params);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Code 6400 passes the server message to handleSendErrorMessage, codes that
                // isTargetCode accepts go to handleSendFailure, and anything else is shown as a
                // raw toast. onSendGiftFailed runs after every failure either way.
                if (errorCode == 6400) {
                    handleSendErrorMessage(errorMsg);
                } else if (AppConfig.ResultCodes.isTargetCode(errorCode)) {
                    handleSendFailure();
                } else {
                    AppCommonUtils.showToast(errorMsg);
                }
                onSendGiftFailed(sendParams, errorCode, errorMsg);
            }
        });

    }

    /**
     * Source checks come before the room-type check. Any other source in a room type other than
     * "chatRoom" gets null.
     */
    private String getSourceTitle() {
        if (sendGiftFrom == 100009) {
            return "个人主页印象签入口";
        } else if (sendGiftFrom == 100008) {
            return "房间资料印象签入口";
        } else if (TextUtils.equals(roomType, "chatRoom")) {
            return "礼物面板";
        } else {
            return null;
        }
    }

    /**
     * selectedGift must be non-null. Type 2 and the trumpet and marquee special types all count as
     * broadcast gifts.
     */
    private boolean isBroadcastGift() {
        return selectedGift.getType() == 2
                || selectedGift.getSpecialType() == SpecialGiftTypes.trumpet.value
                || selectedGift.getSpecialType() == SpecialGiftTypes.marquee.value;
    }

    private void selectTab(int tabType) {
        // While a request is in flight the tab change is refused with a toast and no state
        // changes, so a late response cannot fill a tab the user has already left.
        if (((GiftContract.GiftContractPresenter) presenter).isRequesting()) {
            AppCommonUtils.showToast("等待请求结果");
            return;
        }
        bannerContainer.setVisibility(View.GONE);
        giftMode = tabType;
        // Tab 99 is stored as mode 4 because it shares the backpack tab, but the switch below
        // still branches on the raw 99, so it loads package gifts with "0" instead of the gift
        // list with "5".
        if (giftMode == 99) giftMode = 4;
        // Deselects the previous tab view before the switch reassigns it, so countText3 must
        // already be non-null here.
        countText3.setSelected(false);
        resetGiftState();
        // The next list load starts with no selected gift and no fans banner.
        selectedGift = null;
        fansGiftBanner = null;
        tipView.setVisibility(View.GONE);
        adjustViewPagerMargin();
        switch (tabType) {
            case 0:
                countView.setSelected(true);
                countView.setTag(0);
                countText3 = countView;
                // Room scenes use source "1", with target "1" only when announceIndex is 1.
                // Otherwise praiseBbsId above 0 uses source "9", and anything else keeps "6" and
                // "0".
                String source = "6";
                String targetUid = "0";
                if (isRoomScene()) {
                    source = "1";
                    if (announceIndex == 1) {
                        targetUid = "1";
                    }
                } else if (praiseBbsId > 0) {
                    source = "9";
                }
                ((GiftContract.GiftContractPresenter) presenter).loadGiftList(this, source, targetUid);
                break;
            case 1:
                countText2.setSelected(true);
                countText2.setTag(1);
                countText3 = countText2;
                ((GiftContract.GiftContractPresenter) presenter).loadGiftList(this, "2", null);
                break;
            case 2:
                tabRomance.setSelected(true);
                tabRomance.setTag(2);
                countText3 = tabRomance;
                ((GiftContract.GiftContractPresenter) presenter).loadGiftList(this, "3", null);
                break;
            case 3:
                tabFriend.setSelected(true);
                tabFriend.setTag(3);
                countText3 = tabFriend;
                ((GiftContract.GiftContractPresenter) presenter).loadGiftList(this, "4", null);
                break;
            case 4:
                tabBackpack.setSelected(true);
                tabBackpack.setTag(4);
                countText3 = tabBackpack;
                ((GiftContract.GiftContractPresenter) presenter).loadGiftList(this, "5", null);
                break;
            case 5:
                tabVoice.setSelected(true);
                tabVoice.setTag(5);
                countText3 = tabVoice;
                ((GiftContract.GiftContractPresenter) presenter).loadPackageGifts(this, false, "2");
                break;
            case 6:
                tabFansBanner.setSelected(true);
                tabFansBanner.setTag(6);
                countText3 = tabFansBanner;
                // The helper is created once and reused, but its listener is replaced on every
                // visit to this tab.
                if (fansBannerHelper == null) {
                    fansBannerHelper = new FansBannerHelper(bannerContainer);
                    fansBannerHelper.bindOwner(this);
                }
                fansBannerHelper.setBannerListener(new FansBannerHelper.FansBannerListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == ResourceIds.ViewIds.fans_banner_gift) {
                            // A missing tag is ignored before the cast unboxes it, and a vgId of 0
                            // selects nothing.
                            if (v.getTag() == null) return;
                            int vgId = (int) v.getTag();
                            if (vgId != 0) {
                                selectBannerGift(vgId, 0);
                                giftPageAdapter.notifyDataSetChanged();
                            }
                        } else {
                            dismiss();
                        }
                    }

                    @Override
                    public void onBannerChanged(@Nullable RoomFansGiftBanner banner) {
                        // Each banner change stores the new banner, which may be null, and reloads
                        // the list with source "10".
                        fansGiftBanner = banner;
                        ((GiftContract.GiftContractPresenter) presenter).loadGiftList(GiftDialogFragment.this, "10", null);
                    }
                });
                // Fans mode is switched on only when the presenter is a LoverGiftPresenter.
                if (presenter instanceof LoverGiftPresenter)
                    ((LoverGiftPresenter) presenter).setFansGiftMode(true);
                fansBannerHelper.showBanner(NumberFormatUtil.getInstance().getRoomFansInfo(getRoomId()));
                break;
            case 7:
                selectedView.setSelected(true);
                selectedView.setTag(7);
                countText3 = selectedView;
                if (sendGiftFrom == 100005) {
                    ((GiftContract.GiftContractPresenter) presenter).loadSceneGifts(GiftDialogFragment.this, false);
                } else {
                    ((GiftContract.GiftContractPresenter) presenter).loadTabGifts(GiftDialogFragment.this, false);
                }

                break;
            case 99:
                // 99 opens the backpack tab with the package gift list
                tabBackpack.setSelected(true);
                tabBackpack.setTag(4);
                countText3 = tabBackpack;
                ((GiftContract.GiftContractPresenter) presenter).loadPackageGifts(this, false, "0");
                break;
            default:
                break;
        }
    }


    /**
     * selectedGift must be non-null whenever giftList is not empty, because the loop reads it
     * before the null check. A match swaps in the list's own instance with the same vgId, and with
     * no match the old object is kept.
     */
    private void loadSelectedGift() {
        for (GiftListBeanInfo gift : giftList) {
            if (selectedGift.getVgId() == gift.getVgId()) {
                selectedGift = gift;
                break;
            }
        }
        if (selectedGift == null) return;
        onGiftSelected(null, selectedGift, null);
        // Falls back to getImg() when getImgUrl() is null or empty.
        String imgUrl = TextUtils.isEmpty(selectedGift.getImgUrl()) ? selectedGift.getImg() : selectedGift.getImgUrl();
        // Skips image loading once the host context is finished.
        if (httpContextIsFinish()) {
            return;
        }
        ImageLoader.loadImage(getHostContext(), imgUrl, imageCallback);
    }

    private void initView() {
        // Exactly one of the three layouts is set up, based on the seat panel check first and the
        // nobel birthday check second.
        if (isSeatGiftPanel()) {
            //麦序礼物面板
            giftListContainer.setVisibility(View.GONE);
            nobelRecyclerView.setVisibility(View.GONE);
            if (seatList != null && !seatList.isEmpty()) {
                voiceEmptyView.setVisibility(View.GONE);
                seatContainer.setVisibility(View.VISIBLE);
                initSeatList();
            } else {
                voiceEmptyView.setVisibility(View.VISIBLE);
                seatContainer.setVisibility(View.GONE);
            }
        } else if (isNobelBirthPanel()) {
            giftListContainer.setVisibility(View.GONE);
            seatContainer.setVisibility(View.GONE);
            voiceEmptyView.setVisibility(View.GONE);
            initNobelBirthView();
        } else {
            giftListContainer.setVisibility(View.VISIBLE);
            seatContainer.setVisibility(View.GONE);
            nobelRecyclerView.setVisibility(View.GONE);
            // The flag is cleared before the tip is shown, so the tip appears at most once while
            // the stored value persists.
            if (GiftConfig.roomOne.value == sendVgiftType
                    && isContinuousGiftEnabled
                    && SpUtil.getBoolean("show_gift_continue_tip", true)) {
                SpUtil.putBoolean("show_gift_continue_tip", false);
                continueTipView.setVisibility(View.VISIBLE);
                continueTipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                    }
                });
            }
            if (isHeartSignal()) {
                tabRomance.setVisibility(View.GONE);
                tabFriend.setVisibility(View.GONE);
                annceCheckBox.setVisibility(View.GONE);
                tabVoice.setVisibility(View.GONE);
            }
            initGiftListView();
        }

        if (sendGiftFrom == 100003) {
            //生日送礼
            tabVoice.setVisibility(View.GONE);
        } else {
            if (announceIndex == 1) {
                tabVoice.setVisibility(View.GONE);
                tabFriend.setVisibility(View.INVISIBLE);
            } else {
                if (isPlaymateOrder()) {
                    tabBackpack.setVisibility(View.GONE);
                    if (playmateOrderInfo != null)
                        showPlaymateOrder();
                }
            }
        }
        //背包页隐藏前判断一下
        if (!isRoomScene()) {
            tabBackpack.setVisibility(View.GONE);
            tabFansBanner.setVisibility(View.GONE);
        }
        if (announceIndex == 2) {
            //竞拍礼物
            auctionLayout.setVisibility(View.VISIBLE);
            auctionBackground.setVisibility(View.INVISIBLE);
            RoomInfo roomInfo = getRoomInfo();
            // Only viewers who are neither master nor host get the "出价" label. Everyone else keeps
            // the layout's own text.
            if (roomInfo != null && !roomInfo.isMaster() && !roomInfo.isHost()) {
                actionText.setText("出价");
            }
            ImageLoader.displayImage(avatarView, auctionImageUrl, ResourceIds.DrawableIds.default_avatar);
            // auctionInfo must be non-null whenever announceIndex is 2.
            auctionPriceText.setText(getString(ResourceIds.Strings.auction_price, auctionInfo.auctionPrice));
            auctionContentText.setText("“" + auctionInfo.auctionContent + "”");
            int frontUid = 0;
            long frontFirepower = 0;
            if (auctionInfo.microInfoList != null) {
                for (VoiceRoomSeat item : auctionInfo.microInfoList) {
                    // The first seat with rank 1 counts as the front. If no seat has rank 1, both
                    // values stay 0.
                    if (item.rank == 1) {
                        frontUid = item.getUid();
                        frontFirepower = item.firepower;
                        break;
                    }
                }
            }
            // Amount still missing to reach the auction price. For example, price 500 and member
            // firepower 300 show 200. A zero or negative result means the price is already met.
            long priceDiff = auctionInfo.auctionPrice - auctionInfo.memberFirepower;
            if (priceDiff > 0) {
                countText4.setVisibility(View.VISIBLE);
                countText4.setText(getString(ResourceIds.Strings.auction_price_diff, priceDiff));
            } else {
                //处于首位
                if (UserSessionHelper.currentUid == frontUid) {
                    countText4.setVisibility(View.INVISIBLE);
                } else {
                    countText4.setVisibility(View.VISIBLE);
                    // One more than the front seat's firepower, which is the amount needed to pass
                    // it. For example, front 800 and member 600 give 201.
                    long differ = frontFirepower - auctionInfo.memberFirepower + 1;
                    countText4.setText(getString(ResourceIds.Strings.auction_firepower_diff, differ));
                }
            }
        } else {
            auctionLayout.setVisibility(View.GONE);
            countText4.setVisibility(View.GONE);
        }
        if (sendGiftFrom == 100005) {
            tabFriend.setVisibility(View.GONE);
            tabBackpack.setVisibility(View.GONE);
            tabVoice.setVisibility(View.GONE);
        }
        // These hide rules run after the earlier ones and can turn an INVISIBLE tab into GONE. No
        // code here makes a hidden tab visible again.
        if (sendGiftFrom == 100007 || isChatPrivate) {
            tabFriend.setVisibility(View.GONE);
            tabBackpack.setVisibility(View.GONE);
            tabVoice.setVisibility(View.GONE);
            countText2.setVisibility(View.GONE);
            tabRomance.setVisibility(View.GONE);
        }
        // Resets the current tab view to the first tab, tagged -1, which differs from the tab
        // types 0–7 that selectTab sets as tags.
        countText3 = countView;
        countText3.setTag(-1);
        // rewardId changes only in reward mode with a current reward. Otherwise it keeps its
        // value, which starts at 0.
        if (isRewardMode && WeApplicationContext.getInstance().currentReward != null) {
            rewardId = WeApplicationContext.getInstance().currentReward.rewardId;
        }
        switchTab(giftMode);
        // Locks every tab except tabFriend and tabFansBanner, which stay clickable.
        if (onlyRelationShip) {
            countView.setClickable(false);
            countText2.setClickable(false);
            tabRomance.setClickable(false);
            tabVoice.setClickable(false);
            selectedView.setClickable(false);
            tabBackpack.setClickable(false);
        }
        if (sendGiftFrom == 100003) {
            //生日送礼
            nobelPanel.setVisibility(View.VISIBLE);
            fansContainer.setVisibility(View.GONE);
            initNobelPanel();
        }
    }

    /**
     * The fragment acts both as the page listener for the adapter and as the ViewPager's
     * page-change listener.
     */
    private void initViewPager() {
        giftPageAdapter = new GitShowPageAdapter(getContext(), this);
        viewPager.setAdapter(giftPageAdapter);
        viewPager.addOnPageChangeListener(this);
    }
}

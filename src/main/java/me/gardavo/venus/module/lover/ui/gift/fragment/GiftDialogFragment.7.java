package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import ReportType.GiftConfig;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.util.ArrayList;
import java.util.List;
import ShushuEvent.GiftTrackEvent;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.user.UserChargeEntry;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.lib.im.model.IMUserInfoPb;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.lover.adapter.gift.GiftDialogMircoUserAdapter;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import me.gardavo.venus.module.user.adapter.NobelBirthSendGiftAdapter;
import me.gardavo.venus.module.user.helper.UserChargeHelper;

public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener, GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {

    /**
     * Robust patch hook: each method first asks PatchProxy and returns early when a patch claims
     * the call, so nothing after the guard runs in that case.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    TextView titleText;
    private String groupId;
    private String targetUid;
    private GiftDialogMircoUserAdapter microUserAdapter;
    NobelBirthSendGiftAdapter nobelAdapter;
    private int sendVgiftType;

    View doubleGiftHint;
    TextView intimateGiftText;
    private UserChargeEntry chargeEntry;
    private String activityUrl;
    DynamicImageView bannerImage;
    //  是否是来自于私聊界面
    private boolean isChatPrivate;

    int announceIndex;

    private GiftListBeanInfo selectedGift;

    CheckedTextView selectAllCheck;

    RecyclerView giftRecyclerView;

    TextView actionText2;

    View roomInfoView;

    private int annceCount;

    private CheckBox delayCheckBox;

    private int giftCount2 = 1;

    private int totalPrice;

    CheckBox annceCheckBox;

    private int sendGiftFrom;

    private String roomType = "chatRoom";


    View nobelPanel;

    private List<VoiceRoomSeat> seatList = new ArrayList<>();

    // 选择了礼物的麦位
    private List<VoiceRoomSeat> selectedSeats = new ArrayList<>();

    private List<IMUserInfoPb.IMBaseUserInfo> micUserInfoList = new ArrayList<>();

    /**
     * In mode 1 the dialog shows room info and a chooser link, and hides select-all. Seat defaults
     * are applied after the adapter is bound, so the notify calls refresh visible rows.
     */
    private void initViews2() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99767, new Class[]{}, Void.TYPE).isSupported)
            return;

        microUserAdapter = new GiftDialogMircoUserAdapter(getActivity());
        microUserAdapter.setMode(announceIndex);
        if (announceIndex == 1) {
            roomInfoView.setVisibility(View.VISIBLE);
            getRoomInfo();
            titleText.setText(ResourceIds.Strings.giftTitleText);
            actionText2.setVisibility(View.VISIBLE);
            actionText2.setOnClickListener(view -> {
                openChooseRevPage(view);
            });
            selectAllCheck.setVisibility(View.GONE);
        }


        microUserAdapter.setOnSeatViewClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99909, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;

                Object tag = view.getTag();
                if (tag == null) {
                    return;
                }

                VoiceRoomSeat realSeat = (VoiceRoomSeat) tag;

                if (view.getId() == ResourceIds.ViewIds.intimateGiftBtn) {
                    openIntimateGift(view, realSeat.intimateGiftIncomeInfo);
                }


            }
        });


        microUserAdapter.setSeatClickListener(new GiftDialogMircoUserAdapter.SeatClickListener() {

            @Override
            public void onSeatClick(VoiceRoomSeat seat) {

                if (PatchProxy.proxy(new Object[]{seat}, this, changeQuickRedirect, false, 99910, new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported)
                    return;

                // In mode 1 the seat's checked flag is flipped here before handleSeatClick, so the
                // handler sees the new state. The other mode leaves the flag to handleSeatClick.
                if (announceIndex == 1) {
                    boolean isChecked = seat.isChecked();
                    seat.setChecked(!isChecked);
                    microUserAdapter.notifyDataSetChanged();
                    handleSeatClick(seat);
                } else {
                    handleSeatClick(seat);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        giftRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new WeDividerItemDecoration(getContext().getResources(), ResourceIds.ColorIds.dividerColor, ResourceIds.AppDimenRes.dividerSize, LinearLayoutManager.HORIZONTAL);
        giftRecyclerView.addItemDecoration(itemDecoration);
        giftRecyclerView.setAdapter(microUserAdapter);
        microUserAdapter.setData(seatList);


        selectAllCheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99911, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;

                // A CheckedTextView does not toggle itself on click, so the state is flipped by
                // hand before it is read below.
                selectAllCheck.toggle();


                // The list is rebuilt from scratch on every click, so repeated clicks never add a
                // seat twice.
                selectedSeats.clear();

                if (selectAllCheck.isChecked()) {
                    for (VoiceRoomSeat seat : seatList) {
                        seat.setChecked(true);
                        selectedSeats.add(seat);
                    }
                    // The count scales with the page count, e.g. 3 per seat and 4 pages gives 12.
                    giftCount2 = getSingleGiftCount() * getPageCount();
                } else {
                    for (VoiceRoomSeat seat : seatList) {
                        seat.setChecked(false);
                    }
                    giftCount2 = getSingleGiftCount();
                }

                microUserAdapter.notifyDataSetChanged();

                // Without a selected gift the previous total is kept, not reset.
                if (selectedGift != null) {
                    totalPrice = selectedGift.getPrice() * giftCount2;
                }
            }
        });


        // Sends from source 100012 preselect the host and wedding mics instead of running the
        // default check click.
        if (sendGiftFrom == 100012) {
            // 默认选中主持麦和婚礼麦
            for (VoiceRoomSeat seat : seatList) {
                if (seat.isMasterMic() || seat.isMarryMic()) {
                    seat.setChecked(true);
                    onSeatChecked(seat);
                }
            }
            microUserAdapter.notifyDataSetChanged();
        } else {
            performCheckClick();
        }

        // This runs after the defaults above, so in mode 1 any seat with payBean >= bean ends up
        // unchecked and out of selectedSeats, even if it was preselected.
        if (announceIndex == 1) {
            for (VoiceRoomSeat seat : seatList) {
                if (seat.payBean >= seat.bean) {
                    seat.setChecked(false);
                    selectedSeats.remove(seat);
                }
            }
            microUserAdapter.notifyDataSetChanged();
        }


    }


    private void requestChargeEntry() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99782, new Class[]{}, Void.TYPE).isSupported)
            return;

        // The callback may pass null. showChargeEntry handles that by hiding the banner.
        UserChargeHelper.requestCharge(2, this, entry -> {
                    showChargeEntry(entry);
                }
        );
    }

    private void setupSendButton() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99790, new Class[]{}, Void.TYPE).isSupported)
            return;


        intimateGiftText.setText("发送礼物");

        setCenteredLayout(true);

    }



    /**
     * 打开礼物上报
     */
    private void reportGiftSource() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99724, new Class[]{}, Void.TYPE).isSupported)
            return;


        // Any field a branch does not fill is sent as "-999", and sRoomOwner as null. An unknown
        // roomType sends every field that way.
        RoomInfo roomInfo = getRoomInfo();


        String sid = "-999";
        String tag = "-999";
        String sCoverType = "-999";
        String sPageName = "-999";
        Boolean sRoomOwner = null;
        String sRoomIntoSource = "-999";
        String sRoomIntoType = "-999";

        // The room-into fields are filled crosswise here (roomIntoType into sRoomIntoSource and
        // the reverse). Keep the pairing unless the receiving event is changed to match.
        if (roomType.equals("chatRoom")) {
            if (roomInfo != null) {
                sid = roomInfo.getRoomId();
                sCoverType = String.valueOf(roomInfo.getRoomType());
                sPageName = roomInfo.stTag;
                sRoomOwner = roomInfo.isMaster();
                sRoomIntoSource = roomInfo.roomIntoType;
                sRoomIntoType = String.valueOf(roomInfo.roomIntoSource);
            }
            tag = "1";
        } else if (roomType.equals("normal")) {
            sid = targetUid;
            tag = "2";
        } else if (roomType.equals("chat") || roomType.equals("chatFire")) {
            sid = targetUid;
            tag = (isChatPrivate) ? "18" : "3";
        } else if (roomType.equals("group")) {
            sid = targetUid;
            // Group sends fall back to the group id when there is no target user.
            if (sid == null) {
                sid = groupId;
            }
            tag = "4";
        } else if (roomType.equals("screen")) {
            if (roomInfo != null) {
                sid = targetUid;
                sCoverType = String.valueOf(roomInfo.getRoomType());
                sPageName = roomInfo.stTag;
                sRoomOwner = roomInfo.isMaster();
                sRoomIntoSource = roomInfo.roomIntoType;
                sRoomIntoType = String.valueOf(roomInfo.roomIntoSource);
                tag = "5";
            }
        } else if (roomType.equals("card")) {
            if (roomInfo != null) {
                sid = targetUid;
                sCoverType = String.valueOf(roomInfo.getRoomType());
                sPageName = roomInfo.stTag;
                sRoomOwner = roomInfo.isMaster();
                sRoomIntoSource = roomInfo.roomIntoType;
                sRoomIntoType = String.valueOf(roomInfo.roomIntoSource);
                tag = "6";
            }
        } else if (roomType.equals("nobel")) {
            tag = "7";
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < nobelAdapter.getUserList().size(); i++) {
                sb.append(((IMUserInfoPb.IMBaseUserInfo) nobelAdapter.getUserList().get(i)).getUid()).append(",");
            }
            // The ids are joined with a trailing comma that is cut here, e.g. users 11 and 12 give
            // "11,12". No users gives "".
            if (sb.length() <= 0) {
                sid = "";
            } else {
                sid = sb.toString().substring(0, sb.toString().length() - 1);
            }
        } else if (roomType.equals("wishRoom")) {
            if (roomInfo != null) {
                sid = roomInfo.getRoomId();
                sCoverType = String.valueOf(roomInfo.getRoomType());
                sPageName = roomInfo.stTag;
                sRoomOwner = roomInfo.isMaster();
                sRoomIntoSource = roomInfo.roomIntoType;
                sRoomIntoType = String.valueOf(roomInfo.roomIntoSource);
            }
            tag = "8";
        } else if (roomType.equals("wishPersonal")) {
            if (roomInfo != null) {
                sid = roomInfo.getRoomId();
                sCoverType = String.valueOf(roomInfo.getRoomType());
                sPageName = roomInfo.stTag;
                sRoomOwner = roomInfo.isMaster();
                sRoomIntoSource = roomInfo.roomIntoType;
                sRoomIntoType = String.valueOf(roomInfo.roomIntoSource);
            }
            tag = "9";
        } else if (roomType.equals("wall")) {
            sid = targetUid;
            tag = "10";
        } else if (roomType.equals("heartSignal")) {
            sid = targetUid;
            tag = "11";
        } else if (roomType.equals("familyBirthday")) {
            sid = targetUid;
            tag = "12";
        } else if (roomType.equals("cpZoneBlessing")) {
            sid = targetUid;
            tag = "14";
        } else if (roomType.equals("voiceMatch")) {
            sid = targetUid;
            tag = "16";
        }


        ShushuTracker.track(new GiftTrackEvent(sid,
                sCoverType,
                sPageName,
                sRoomOwner,
                sRoomIntoSource,
                sRoomIntoType,
                tag));

    }

    /**
     * Needs a non-null selectedGift. Checks are ordered: a special type locks the box on, cost
     * type 2 locks it off, and an annceCount above totalPrice locks it off (e.g. 100 against 50).
     * Only otherwise is it enabled and checked.
     */
    private void updateAutoPayCheck() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99810, new Class[]{}, Void.TYPE).isSupported)
            return;

        if (selectedGift.getSpecialType() > 0) {
            annceCheckBox.setEnabled(false);
            annceCheckBox.setChecked(true);
        } else if (selectedGift.getCostType() == 2) {
            annceCheckBox.setEnabled(false);
            annceCheckBox.setChecked(false);
        } else if (annceCount > totalPrice) {
            annceCheckBox.setEnabled(false);
            annceCheckBox.setChecked(false);
        } else {
            annceCheckBox.setEnabled(true);
            annceCheckBox.setChecked(true);
        }
    }

    private void showChargeEntry(UserChargeEntry entry) {
        if (PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 99856, new Class[]{UserChargeEntry.class}, Void.TYPE).isSupported)
            return;

        // The entry and its URL are stored before the view check, so they are kept even when the
        // banner is not bound yet.
        chargeEntry = entry;

        if (entry != null) {
            activityUrl = entry.getClickActivityUrl();
        }

        if (bannerImage == null) {
            return;
        }

        // The double-gift hint takes precedence over the charge banner whenever a double gift is
        // selected outside the all-gift type.
        if (selectedGift != null && selectedGift.isDoubleGift() && !isAllGiftType()) {
            bannerImage.setVisibility(View.GONE);
            doubleGiftHint.setVisibility(View.VISIBLE);

        } else if (entry != null) {
            bannerImage.setVisibility(View.VISIBLE);
            //设置横栏图片
            bannerImage.setDefineViewLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dp2px(18.0F)));
            bannerImage.setAdjustViewBoundsByHeight(true);
            bannerImage.show(entry.getImgUrl());
        } else {
            bannerImage.setVisibility(View.GONE);
        }
    }

    private void loadGiftIfEmpty(int guid, int giftId) {
        if (PatchProxy.proxy(new Object[]{guid, giftId}, this, changeQuickRedirect, false, 99783, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;

        // An existing selection always wins. The id only picks a gift when none is selected.
        if (selectedGift != null) {
            return;
        }
        selectGiftById(guid, giftId);
    }

    private String getSceneCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99746, new Class[]{}, String.class);
        if (result.isSupported)
            return (String) result.result;

        // Branch order is the precedence. The sendVgiftType checks beat sendGiftFrom, which beats
        // the gift and noble checks. Anything unmatched reports "0".
        String sceneCode = "0";
        if (sendVgiftType == GiftConfig.voiceRoomMirco.value) {
            sceneCode = "6";
        } else if (sendVgiftType == GiftConfig.roomAll.value) {
            sceneCode = "8";
        } else if (sendVgiftType == GiftConfig.roomOne.value) {
            sceneCode = "10";
        } else if (sendGiftFrom == 100000) {
            sceneCode = "12";
        } else if (sendGiftFrom == 100001) {
            sceneCode = "14";
        } else if (sendGiftFrom == 100004) {
            sceneCode = "31";
        } else if (sendGiftFrom == 100005) {
            sceneCode = "36";
        } else if (sendGiftFrom == 100002) {
            sceneCode = "18";
        } else if (selectedGift != null && selectedGift.isPairMatchingGift()) {
            sceneCode = "88";
        } else if (isNobelSendFrom()) {
            sceneCode = "96";
        } else {
            sceneCode = "0";
        }
        return sceneCode;
    }



    private void initNobelList() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99729, new Class[]{}, Void.TYPE).isSupported)
            return;

        // Requires nobelPanel to be inflated first. delayCheckBox is only assigned here, so it
        // stays null until this runs.
        delayCheckBox = nobelPanel.findViewById(ResourceIds.ViewIds.delayCheckBoxId);
        RecyclerView nobelList = nobelPanel.findViewById(ResourceIds.ViewIds.nobelListId);
        nobelAdapter = new NobelBirthSendGiftAdapter(mActivity);
        // The same list backs both the user info and the rows, so changes to micUserInfoList show
        // in both after a notify.
        nobelAdapter.setUserInfoList(micUserInfoList);
        nobelAdapter.setData(micUserInfoList);

        nobelList.addItemDecoration(
                new WeDividerItemDecoration(mActivity.getResources(), ResourceIds.ColorIds.dividerColor, ResourceIds.AppDimenRes.nobelDividerSize, LinearLayoutManager.HORIZONTAL));
        nobelList.setAdapter(nobelAdapter);
    }

}

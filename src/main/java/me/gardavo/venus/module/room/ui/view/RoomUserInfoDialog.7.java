package me.gardavo.venus.module.room.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.lib.shushu.ShushuEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomGiftBanView;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.RoomChatHelper;
import me.gardavo.venus.module.common.helper.FollowDialogHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.helper.AwardPanelHolder;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.gardavo.venus.module.user.helper.StarGodSkillBinder;

import org.apmem.tools.layouts.FlowLayout;
import voiceroom.MicAction;

public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView apprenticeIcon;
    private View bottomActionView;
    private View outsideArea;
    private TextView fleetText;
    private ImageView treasureIcon;
    private View awardLayout;
    private LinearLayout infoContainer;
    private VoiceRoomSeat seat;
    private LinearLayout extraCardContainer;
    private View greatStarLayout;
    private ImageView vipIcon;
    private LinearLayout mbtiLayout;
    private TextView masterApprenticeText;
    private TextView teamCarText;
    private TextView mbtiText;
    private FlowLayout flowTags;
    private View footerView;
    private DynamicImageView avatarFrameImage;
    private RoomGiftBanView giftBanView;
    private TextView treasureText;
    private ImageView banIcon;
    private ImageView familyIcon;
    private TextView greatStarText;
    private TextView levelText;
    private TextView charmLevelText;
    private TextView experienceText;
    public String extraInfo;
    private TextView banText;
    private TextView greatInfoText;
    private View bottomPanel;
    private ViewGroup actionRow;
    private View giftCoinLayout;
    private RoomVoiceManageMemberHelper voiceManageHelper;
    private LinearLayout seatContainer;
    private LinearLayout apprenticeLayout;
    private RoomInfo roomInfo;
    private View dividerLineView;
    private DynamicImageView awardsView;
    private HeadWithWidgetView avatarView;
    private DynamicImageView backgroundImage;
    private DynamicImageView awardImage;
    private TextView relationText;
    private FrameLayout flAvatarHolder;
    private DynamicImageView dynamicImage;
    private ImageView genderImage;
    private FrameLayout fansContainer;
    private TextView ageText;
    private View awardContainer;
    private ImageView mbtiIcon;
    private ImageView gameRankImage;
    private TextView cityText;
    private TextView gameRankText;
    private View bottomActionLayout;
    private TextView followText;
    private ImageView ivSettingIcon;
    private AwardPanelHolder awardHelper;
    private TextView apprenticeButtonText;
    private StarGodSkillBinder skillBinder;
    private View charmLayout;
    private TextView giftCoinText;
    private View banLayout;
    private TextView inviteText;
    private View awardsLayout;
    private View fleetLayout;
    private View dividerView;
    private TextView ktvText;
    private TextView familyText;
    private View panelView;
    private DynamicImageView greatStarImage;
    private TextView chatActionText;
    private ImageView closeButton;
    private View apprenticeButton;
    private View treasureLayout;
    private UserInfoDetailInRoomResponse userInfo;
    private ImageView closeIcon;
    private ImageView ktvRankIcon;
    private HorizontalScrollView hsvActions;
    private View experienceView;
    private TextView nicknameText;
    private TextView charmText;
    private View cpLayout;
    private View bottomDivider;
    private HeadWithWidgetView headView;
    private FrameLayout avatarContainer;
    private View bannerView;
    private RoomChatHelper chatHelper;
    private TextView nameText;
    private TextView infoText;
    private boolean isLoaded = false;
    private boolean isCompact = false;
    View.OnClickListener clickListener;
    private BaseActivity activity;


    /**
     * Rebuilds the experience row and the bottom action rows. It can be called repeatedly: padding
     * is reassigned each time rather than added to.
     */
    private void refreshActionRows() {
        // Every method opens with this patch hook. When the hook reports the call as handled, the
        // original body is skipped entirely, so no state below is touched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123764, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isSpecialRoomType()) {
            this.experienceView.setVisibility(View.GONE);
        } else {
            this.experienceView.setVisibility(View.VISIBLE);
            if (this.isCompact) {
                this.experienceView.setPadding(DensityUtil.dpToPx(5.0f), 0, DensityUtil.dpToPx(5.0f), 0);
            } else {
                this.experienceView.setPadding(DensityUtil.dpToPx(20.0f), 0, DensityUtil.dpToPx(20.0f), 0);
            }
            // The chat action is refreshed only when the experience row is visible. In special
            // room types it keeps whatever state it had.
            updateChatAction();
        }

        // The 34dp bottom padding is applied on every path, whichever branch ran above.
        this.panelView.setPadding(0, 0, 0, DensityUtil.dpToPx(34.0f));

        // Seat items or the other-user refresh run only while isLoaded is false. roomInfo must be
        // non-null here. Master is checked first, so a user who is both master and admin gets only
        // refreshSeatItems.
        if (!this.isLoaded) {
            if (this.roomInfo.isMaster()) {
                refreshSeatItems();
            } else if (this.roomInfo.isAdmin()) {
                refreshIfOtherUser();
            }
        }
    }

    private void initViews() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123718, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // roomInfo must already be set and the content view inflated before this runs, because
        // both are read immediately.
        WindowManager.LayoutParams window = getWindow().getAttributes();
        // Fullscreen rooms get a width equal to the screen width, centered (17 is Gravity.CENTER).
        // Other rooms get MATCH_PARENT (-1) and are anchored to the bottom (80 is Gravity.BOTTOM).
        // Height is WRAP_CONTENT (-2) in both cases.
        window.width = roomInfo.isFullscreen ? WeApplicationContext.getInstance().screenWidth : -1;
        window.height = -2;
        window.gravity = roomInfo.isFullscreen ? 17 : 80;
        window.windowAnimations = RoomResources.Styles.dialogAnimation;
        outsideArea = findViewById(RoomResources.ViewIds.outsideArea);
        panelView = findViewById(RoomResources.ViewIds.panelView);
        panelView.setBackgroundResource(roomInfo.isFullscreen ? RoomResources.DrawableRes.fullscreenPanelBackground : RoomResources.DrawableRes.panelBackground);
        headView = findViewById(RoomResources.ViewIds.headView);
        apprenticeIcon = findViewById(RoomResources.ViewIds.apprenticeIcon);
        nameText = findViewById(RoomResources.ViewIds.nameText);
        awardsView = findViewById(RoomResources.ViewIds.awardsView);
        awardsLayout = findViewById(RoomResources.ViewIds.awardsLayout);
        charmLevelText = findViewById(RoomResources.ViewIds.charmLevelText);
        mbtiText = findViewById(RoomResources.ViewIds.mbtiText);
        bannerView = findViewById(RoomResources.ViewIds.bannerView);
        avatarContainer = findViewById(RoomResources.ViewIds.avatarContainer);
        familyText = findViewById(RoomResources.ViewIds.familyText);
        charmLayout = findViewById(RoomResources.ViewIds.charmLayout);
        dividerLineView = findViewById(RoomResources.ViewIds.dividerLineView);
        charmText = findViewById(RoomResources.ViewIds.charmText);
        masterApprenticeText = findViewById(RoomResources.ViewIds.masterApprenticeText);
        greatStarText = findViewById(RoomResources.ViewIds.greatStarText);
        followText = findViewById(RoomResources.ViewIds.followText);
        relationText = findViewById(RoomResources.ViewIds.relationText);
        chatActionText = findViewById(RoomResources.ViewIds.chatActionText);
        experienceText = findViewById(RoomResources.ViewIds.experienceText);
        teamCarText = findViewById(RoomResources.ViewIds.teamCarText);
        seatContainer = findViewById(RoomResources.ViewIds.seatContainer);
        infoContainer = findViewById(RoomResources.ViewIds.infoContainer);
        ivSettingIcon = findViewById(RoomResources.ViewIds.ivSettingIcon);
        treasureIcon = findViewById(RoomResources.ViewIds.treasureIcon);
        vipIcon = findViewById(RoomResources.ViewIds.vipIcon);
        mbtiLayout = findViewById(RoomResources.ViewIds.mbtiLayout);
        mbtiIcon = findViewById(RoomResources.ViewIds.mbtiIcon);
        ageText = findViewById(RoomResources.ViewIds.ageText);
        apprenticeLayout = findViewById(RoomResources.ViewIds.apprenticeLayout);
        giftBanView = findViewById(RoomResources.ViewIds.giftBanView);
        actionRow = findViewById(RoomResources.ViewIds.actionRow);
        experienceView = findViewById(RoomResources.ViewIds.experienceView);
        closeButton = findViewById(RoomResources.ViewIds.closeButton);
        flowTags = findViewById(RoomResources.ViewIds.flowTags);
        fleetLayout = findViewById(RoomResources.ViewIds.fleetLayout);
        fansContainer = findViewById(RoomResources.ViewIds.fansContainer);
        giftCoinLayout = findViewById(RoomResources.ViewIds.giftCoinLayout);
        giftCoinText = findViewById(RoomResources.ViewIds.giftCoinText);
        fleetText = findViewById(RoomResources.ViewIds.fleetText);
        gameRankText = findViewById(RoomResources.ViewIds.gameRankText);
        inviteText = findViewById(RoomResources.ViewIds.inviteText);
        nicknameText = findViewById(RoomResources.ViewIds.nicknameText);
        flAvatarHolder = findViewById(RoomResources.ViewIds.flAvatarHolder);
        avatarView = findViewById(RoomResources.ViewIds.avatarView);
        cityText = findViewById(RoomResources.ViewIds.cityText);
        familyIcon = findViewById(RoomResources.ViewIds.familyIcon);
        backgroundImage = findViewById(RoomResources.ViewIds.backgroundImage);
        dynamicImage = findViewById(RoomResources.ViewIds.dynamicImage);
        levelText = findViewById(RoomResources.ViewIds.levelText);
        apprenticeButton = findViewById(RoomResources.ViewIds.apprenticeButton);
        apprenticeButtonText = findViewById(RoomResources.ViewIds.apprenticeButtonText);
        greatStarLayout = findViewById(RoomResources.ViewIds.greatStarLayout);
        greatStarImage = findViewById(RoomResources.ViewIds.greatStarImage);
        treasureLayout = findViewById(RoomResources.ViewIds.treasureLayout);
        treasureText = findViewById(RoomResources.ViewIds.treasureText);
        banIcon = findViewById(RoomResources.ViewIds.banIcon);
        banLayout = findViewById(RoomResources.ViewIds.banLayout);
        ktvText = findViewById(RoomResources.ViewIds.ktvText);
        ktvRankIcon = findViewById(RoomResources.ViewIds.ktvRankIcon);
        gameRankImage = findViewById(RoomResources.ViewIds.gameRankImage);
        genderImage = findViewById(RoomResources.ViewIds.genderImage);
        closeIcon = findViewById(RoomResources.ViewIds.closeIcon);
        dividerView = findViewById(RoomResources.ViewIds.dividerView);
        awardImage = findViewById(RoomResources.ViewIds.awardImage);
        awardContainer = findViewById(RoomResources.ViewIds.awardContainer);
        cpLayout = findViewById(RoomResources.ViewIds.cpLayout);
        extraCardContainer = findViewById(RoomResources.ViewIds.extraCardContainer);
        footerView = findViewById(RoomResources.ViewIds.footerView);
        avatarFrameImage = findViewById(RoomResources.ViewIds.avatarFrameImage);
        bottomPanel = findViewById(RoomResources.ViewIds.bottomPanel);
        bottomActionLayout = findViewById(RoomResources.ViewIds.bottomActionLayout);
        greatInfoText = findViewById(RoomResources.ViewIds.greatInfoText);
        hsvActions = findViewById(RoomResources.ViewIds.hsvActions);
        awardLayout = findViewById(RoomResources.ViewIds.awardLayout);
        bottomDivider = findViewById(RoomResources.ViewIds.bottomDivider);
        bottomActionView = findViewById(RoomResources.ViewIds.bottomActionView);
        banText = findViewById(RoomResources.ViewIds.banText);
        // Touches on the horizontal action strip go to onCardTouch, and its return value decides
        // whether the strip consumes them.
        hsvActions.setOnTouchListener((view, event) -> onCardTouch(view, event));

        outsideArea.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 123830, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // A press above the panel (with some margin) closes the dialog
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 1 holds the panel's top edge in window coordinates. It is compared
                    // with the raw screen Y of the press.
                    int[] panelLocation = new int[2];
                    panelView.getLocationInWindow(panelLocation);
                    // A press on a detached view returns without dismissing.
                    if (!DensityUtil.isViewAttached(view)) {
                        return false;
                    }
                    // The margin is wider in compact mode. For example, if the panel top is at 800
                    // and the margin works out to 105px, only presses above 695 close the dialog.
                    int pxHeight = DensityUtil.dpToPx(isCompact ? 70.0f : 35.0f);
                    if (event.getRawY() < panelLocation[1] - pxHeight) {
                        dismiss();
                    }
                }
                // Always returns false, so the press is never consumed here and still reaches the
                // views beneath.
                return false;
            }
        });

    }

    /**
     * Guards run in this order. A butler gets a toast and nothing else. Special room types return
     * silently. In room type 19, when this seat's uid is the person currently singing KTV, a leave
     * confirmation is shown instead of taking the user off the mic.
     */
    private void handleSeatAction(VoiceRoomSeat seat, View view) {
        if (PatchProxy.proxy(new Object[]{seat, view}, this, changeQuickRedirect, false, 123797, new Class[]{VoiceRoomSeat.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.userInfo != null && this.userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        if (isSpecialRoomType()) {
            return;
        }
        // The current room is fetched again for each check, and seat must be non-null here.
        if (getCurrentRoom() != null && getCurrentRoom().getRoomType() == 19 && getCurrentRoom().isKTVSinging() && getCurrentRoom().isKTVSongPerson(seat.getUid())) {
            showLeaveRoomConfirm();
            return;
        }
        // The dialog is dismissed before the mic is taken down.
        dismiss();
        this.voiceManageHelper.downMic();
    }

    /**
     * Applies a mic ban or lifts it, based on the tag of the tapped view. Butlers and special room
     * types are blocked, as in the seat action.
     */
    private void onBanMicroClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123795, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.userInfo != null && this.userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        if (isSpecialRoomType()) {
            return;
        }
        // The tag must be an Integer. A missing tag or one of another type throws here. A tag of 0
        // bans the mic, and any other value lifts the ban.
        if (((Integer) view.getTag()).intValue() == 0) {
            this.voiceManageHelper.switchMic(MicAction.banMicro.code);
        } else {
            this.voiceManageHelper.switchMic(MicAction.relieveMicro.code);
        }
        // Here the dialog closes after the mic command, which is the reverse of the order used in
        // handleSeatAction.
        dismiss();
    }

    /**
     * The null check below only guards the butler test. From the role-play branch on, userInfo is
     * dereferenced unconditionally, so it must be non-null.
     */
    private void onFollowClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123811, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.userInfo != null && this.userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        // While role play is shown, following is refused with a toast. The tracking event then
        // carries a reason text, whereas the normal path below sends an empty reason.
        if (shouldShowRolePlay()) {
            AppCommonUtils.showToastRes(RoomResources.StringRes.operationUnavailable);
            if (this.roomInfo != null) {
                me.gardavo.venus.lib.shushu.ShushuTracker.trackEvent(new ShushuEvent(String.valueOf(userInfo.uid), hasPlayedGameOrKtv(), hasPhotos(), String.valueOf(roomInfo.getRoomType()), roomInfo.stTag, roomInfo.roomIntoType, String.valueOf(roomInfo.roomIntoSource), userInfo.getShuShuRoleName(), "匿名相亲中无法进行该项操作"));

            }
            return;
        }
        if (this.roomInfo != null) {
            me.gardavo.venus.lib.shushu.ShushuTracker.trackEvent(new ShushuEvent(String.valueOf(userInfo.uid), hasPlayedGameOrKtv(), hasPhotos(), String.valueOf(roomInfo.getRoomType()), roomInfo.stTag, roomInfo.roomIntoType, String.valueOf(roomInfo.roomIntoSource), userInfo.getShuShuRoleName(), ""));
        }
        // A new helper is created on each click. Its listener holds this dialog and the activity
        // until the follow request reports back.
        FollowDialogHelper helper = new FollowDialogHelper();
        helper.setActivity(this.activity);
        helper.setFollowListener(new FollowDialogHelper.FollowListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFollowState(int followState) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(followState)}, this, changeQuickRedirect, false, 123837, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The local model is updated first, so a later tap passes the new state to
                // changeFollowState.
                RoomUserInfoDialog.this.userInfo.followState = followState;
                // A follow state of 0 means not followed. Any other value is shown with the
                // followed colour and label.
                RoomUserInfoDialog.this.followText.setTextColor(activity.getResources().getColor(followState == 0 ? RoomResources.ColorRes.unfollowedColor : RoomResources.ColorRes.followedColor));
                RoomUserInfoDialog.this.followText.setText(activity.getString(followState == 0 ? RoomResources.StringRes.followAction : RoomResources.StringRes.followedLabel));
                // The cached entry for this uid, keyed by the uid as a string, is replaced with
                // null, so no cached copy keeps the old follow state.
                UserSessionHelper.userCache.put("" + RoomUserInfoDialog.this.userInfo.uid, null);
            }
        });
        helper.changeFollowState(String.valueOf(this.userInfo.uid), this.userInfo.followState);
    }

    /**
     * Sends a team car invite. getCurrentRoom, its roomStaticExtra and teamCar must all be
     * non-null. Only a null team car id is handled, and it sends nothing.
     */
    private void onTeamCarClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123825, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getCurrentRoom().roomStaticExtra.teamCar.getTeamCarId() == null) {
            return;
        }
        sendTeamCarInvite(getCurrentRoom().roomStaticExtra.teamCar.getTeamCarId());
    }



}

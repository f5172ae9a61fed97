package me.gardavo.venus.module.room.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.ILL_2;
import me.gardavo.venus.lib.shushu.ShushuEvent;

import me.venus.AnalyticsHelper;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.ChooseStateDialog;
import me.gardavo.venus.base.view.RoomGiftBanView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.helper.BlacklistDialogHelper;
import me.venus.module.chat.helper.RoomChatHelper;
import me.venus.module.chat.helper.ChatHelper2;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.gardavo.venus.module.user.helper.KaiheiCardHelper;
import me.gardavo.venus.module.user.helper.PrettyLevelBadge;

import org.apmem.tools.layouts.FlowLayout;
import mic.MicMemberProfile;

/**
 * Profile card for one user in a voice room. Call setData before show() or refreshIfSameUser(),
 * because several methods read userInfo without a null check.
 */
public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * When PatchProxy reports a call as supported through this redirect, the redirected result is
     * used and the method body is skipped. Each method passes its own numeric id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private BaseActivity activity;
    private UserInfoDetailInRoomResponse userInfo;
    private RoomInfo roomInfo;
    private View.OnClickListener actionListener;

    private WeAlertDialog alertDialog;
    private LinearLayout contentLayout;
    private ImageView closeButton;
    private ImageView ivSettingIcon;
    private FrameLayout flAvatarHolder;
    private PrettyLevelBadge prettyLevelBadge;
    private View genderLayout;
    private ImageView genderImage;
    private TextView greatInfoText;
    private TextView levelText;
    private TextView levelText2;
    private TextView ageText2;
    private TextView cpText;

    public String extraInfo;

    private LinearLayout seatContainer;

    private VoiceRoomSeat seat;

    private RoomGiftBanView giftBanView;
    private WeBottomBlackDialog bottomDialog;

    private RoomChatHelper chatHelper;
    private ChatHelper2 chatHelper2;

    private FlowLayout flowTags;
    private boolean isLoaded = false;

    private TextView remarkText;
    private TextView inviteView;

    private View infoLayout;
    private View bannerView;
    private View fleetButton;
    private RoomVoiceManageMemberHelper voiceManageHelper;
    private boolean isCompact = false;
    private BlacklistDialogHelper bbsHelper;

    private KaiheiCardHelper kaiheiCardHelper;

    /**
     * Adds one ban or unban item to seatContainer. A null seat adds nothing.
     */
    private void addSpeakStateItem(VoiceRoomSeat seat, LinearLayout.LayoutParams layoutParams) {
        if (PatchProxy.proxy(new Object[]{seat, layoutParams}, this, changeQuickRedirect, false, 123777, new Class[]{VoiceRoomSeat.class, LinearLayout.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }
        if (seat == null) {
            return;
        }
        // -1: speaking is banned on this seat, so the item offers to lift the ban
        boolean banned = seat.getSpeakPosState() != -1;
        // Any state other than -1 offers the ban (grey 999999). State -1 offers the unban
        // (666666).
        String text = banned ? MicMemberProfile.banMicroSpeak.label : MicMemberProfile.relieveMicroSpeak.label;
        int drawable = banned ? R.drawable.we_ban_microphone : R.drawable.we_relieve_microphone;
        int color = banned ? ContextCompat.getColor(getContext(), R.color.text_black_999999) : ContextCompat.getColor(getContext(), R.color.text_black_666666);

        View speakItem = createMenuItem(layoutParams, drawable, text, color, v -> handleSeatAction(v));
        // handleSeatAction casts this tag back to Integer, so it must stay a boxed Integer holding
        // the raw state.
        speakItem.setTag(Integer.valueOf(seat.getSpeakPosState()));
        seatContainer.addView(speakItem);
    }

    private void showChooseStateDialog(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123800, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only your own card opens the state picker. On other users' cards the click does nothing.
        if (userInfo.uid != UserSessionHelper.myUid) {
            return;
        }

        ChooseStateDialog dialog = new ChooseStateDialog();
        dialog.fromSource = "房间";
        dialog.setListener((id, d, l, addr) -> {
            updateStateView(id, d, l, addr);
        });

        // The context must be a BaseActivity, or this cast throws.
        dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), ChooseStateDialog.class.getSimpleName());
    }

    private boolean isGreatStarInOrderRoom() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123788, new Class[0], Boolean.TYPE);
        // This is false when there is no current room, when the room is not an order room, or when
        // isGreatStar is not exactly 1.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : (getCurrentRoom() != null && getCurrentRoom().isOrderTypeRoom() && userInfo.isGreatStar == 1);
    }

    private void refreshUserNumber() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123759, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A uid of 0 or below, or a role-play user, hides the gender layout, the ID text and the
        // avatar badge holder.
        if (userInfo.uid <= 0 || userInfo.isRolePlayUser()) {
            genderLayout.setVisibility(View.GONE);
            levelText2.setVisibility(View.GONE);
            flAvatarHolder.setVisibility(View.GONE);
        } else {
            genderLayout.setVisibility(View.VISIBLE);
            // With a pretty level, a badge built once and then reused shows the number. Without
            // one, plain "ID:" text shows it and the holder stays hidden.
            if (!TextUtils.isEmpty(userInfo.prettyLevel)) {
                levelText2.setVisibility(View.GONE);
                if (prettyLevelBadge == null) {
                    prettyLevelBadge = new PrettyLevelBadge(flAvatarHolder);
                }
                PrettyLevelBadge badge = prettyLevelBadge;
                String str = userInfo.prettyLevel;
                UserInfoDetailInRoomResponse userInfoDetailInRoomResponse = userInfo;
                badge.bind(WEUserInfo.getUserNum(userInfoDetailInRoomResponse.uid, userInfoDetailInRoomResponse.suid), str);
            } else {
                levelText2.setVisibility(View.VISIBLE);
                TextView textView = levelText2;
                StringBuilder sb = new StringBuilder();
                sb.append("ID:");
                UserInfoDetailInRoomResponse userInfoDetailInRoomResponse2 = userInfo;
                sb.append(WEUserInfo.getUserNum(userInfoDetailInRoomResponse2.uid, userInfoDetailInRoomResponse2.suid));
                textView.setText(sb.toString());
                flAvatarHolder.setVisibility(View.GONE);
            }
        }
    }

    private void updateBadge(String diamondIcon, String diamondName) {
        if (PatchProxy.proxy(new Object[]{diamondIcon, diamondName}, this, changeQuickRedirect, false, 123773, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty name falls back to the default icon and text in white. A named diamond
        // loads its icon with the default as placeholder and uses the grey colour.
        if (TextUtils.isEmpty(diamondName)) {
            genderImage.setImageResource(R.drawable.we_diamond_default_icon);
            greatInfoText.setText(R.string.we_diamond_default_toast);
            greatInfoText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            return;
        }
        greatInfoText.setText(diamondName);
        ImageLoader.loadWithPlaceholder(genderImage, diamondIcon, R.drawable.we_diamond_default_icon);
        greatInfoText.setTextColor(ContextCompat.getColor(getContext(), R.color.we_color_898EA0));
    }

    private void updateSingerIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123735, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // INVISIBLE, not GONE, so the icon keeps its layout space.
        if (isCompact || TextUtils.isEmpty(userInfo.singerIcon)) {
            ivSettingIcon.setVisibility(View.INVISIBLE);
            return;
        }
        // The close button is hidden whenever the singer icon shows.
        closeButton.setVisibility(View.INVISIBLE);
        ivSettingIcon.setVisibility(View.VISIBLE);
        ImageLoader.load(ivSettingIcon, userInfo.singerIcon);
    }

    private void showLeaveRoomConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One alert is built and reused. Its content and both buttons are set again on every call.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(getContext(), false);
        }
        alertDialog.setContent(getContext().getString(R.string.we_leave_room_confirm));
        alertDialog.setLeftButton(getContext().getString(R.string.we_wait_a_moment), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123839, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.setRightButton(getContext().getString(R.string.we_confirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123840, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Order: close the alert, then this card, then leave the mic.
                alertDialog.dismiss();
                RoomUserInfoDialog.this.dismiss();
                voiceManageHelper.downMic();
            }
        });

        alertDialog.show();
    }


    private void openUserInfoPage(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123814, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        ILL_2.l丨Li1LL("/user/info").丨i1丨1i("uid", userInfo.spaceInfo.uid).丨i1丨1丨LL("nickname", "").丨i1丨1丨LL("mainPage", "2").lI丨II();
    }

    private void trackProfileView() {
        // Without roomInfo no event is posted.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123715, new Class[0], Void.TYPE).isSupported || roomInfo == null) {
            return;
        }
        // A room with game info overwrites extraInfo with "4". The field keeps that value,
        // replacing anything set by setSourceTag.
        if (roomInfo.gameInfo != null) {
            extraInfo = "4";
        }
        RoomInfo roomInfo2 = roomInfo;
        EventBus.post(new ShushuEvent(String.valueOf(roomInfo2.getRoomId()), String.valueOf(userInfo.uid), String.valueOf(roomInfo.getRoomType()), roomInfo.stTag, roomInfo.isMaster(), roomInfo.roomIntoType, String.valueOf(roomInfo.roomIntoSource), extraInfo, hasPlayedGameOrKtv(), userInfo.getShuShuRoleName()));
    }

    private void handleSeatAction(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123798, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Butler users are refused with a toast, and the card stays open.
        if (userInfo != null && userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        // The card closes before the manage call runs, whatever the room type.
        dismiss();
        int state = (Integer) view.getTag();
        // Room type -11 maps state -1 to setBossSpeak(0) and any other state to setBossSpeak(1).
        // Other rooms switch between relieve and ban through switchTalk.
        if (isSpecialRoomType()) {
            if (state == -1) {
                voiceManageHelper.setBossSpeak(0);
            } else {
                voiceManageHelper.setBossSpeak(1);
            }
        } else if (state == -1) {
            voiceManageHelper.switchTalk(MicMemberProfile.relieveMicroSpeak.type);
        } else {
            voiceManageHelper.switchTalk(MicMemberProfile.banMicroSpeak.type);
        }
    }

    private void onCloseClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123805, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // bottomDialog must already exist here.
        bottomDialog.dismiss();
    }

    private boolean isSpecialRoomType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123778, new Class[0], Boolean.TYPE);
        // A null roomInfo counts as not this room type.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : roomInfo != null && roomInfo.getRoomType() == -11;
    }


    public void setData(UserInfoDetailInRoomResponse userInfoDetailInRoomResponse, RoomInfo roomInfo, VoiceRoomSeat voiceRoomSeat) {
        this.userInfo = userInfoDetailInRoomResponse;
        this.roomInfo = roomInfo;
        this.seat = voiceRoomSeat;
    }

    public void setSeatClickListener(View.OnClickListener listener) {
        this.actionListener = listener;
    }

    public String getPageName() {
        return "profileCard";
    }

    public void setMemberHelper(RoomVoiceManageMemberHelper voiceManageHelper) {
        this.voiceManageHelper = voiceManageHelper;
    }

    public void setOwnSeat(boolean isOwnSeat) {
        // The flag is stored in isLoaded. Nothing else in this class assigns that field.
        this.isLoaded = isOwnSeat;
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123787, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each release is null-checked, because dismiss() can run before these are created. The
        // callback removal keeps pendingRunnable from firing after the card closes.
        if (chatHelper != null) {
            chatHelper.release();
        }
        if (remarkText != null) {
            remarkText.removeCallbacks(pendingRunnable);
        }
        if (bbsHelper != null) {
            bbsHelper.dismissDialog();
        }
        super.dismiss();
    }

    public void setSourceTag(String sourceTag) {
        this.extraInfo = sourceTag;
    }

    public void refreshRolePlayInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123737, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the master, a host or a manager sees the role-play line. It is also hidden when the
        // seat has no role-play info.
        if (roomInfo == null || (!roomInfo.isMaster() && !roomInfo.isHost() && !UserSessionHelper.isManager()) || userInfo.seatRolePlayInfo == null) {
            levelText.setVisibility(View.GONE);
            return;
        }
        levelText.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableString = new SpannableStringBuilder("使用");
        // Nickname "A" with role sequence "3" gives “A3”. The orange span covers the quotes as
        // well and follows the fixed prefix.
        SpannableString spannableString1 = new SpannableString("“" + userInfo.seatRolePlayInfo.getNickname() + userInfo.seatRolePlayInfo.getRoleSeq() + "”");
        spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_FF510A)), 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(spannableString1);
        levelText.setText(spannableString);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 123714, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        // The content view must be set before initViews looks up the views.
        setContentView(R.layout.we_dialog_room_user_label);
        initViews();
        // Registered here so that every dismissal ends the page opened in show().
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 123786, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        // This must use the same page name as onPageStart in show().
        AnalyticsHelper.getInstance().onPageEnd(getPageName());
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.show() runs first so that onCreate has built the views before refreshView uses
        // them. Page tracking starts after that.
        super.show();
        refreshView();
        AnalyticsHelper.getInstance().onPageStart(getPageName());
    }

    public void refreshIfSameUser(int uid) {
        if (PatchProxy.proxy(new Object[]{new Integer(uid)}, this, changeQuickRedirect, false, 123738, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the role-play line is refreshed, and only for the user this card shows.
        if (uid == userInfo.uid) {
            refreshRolePlayInfo();
        }
    }
}

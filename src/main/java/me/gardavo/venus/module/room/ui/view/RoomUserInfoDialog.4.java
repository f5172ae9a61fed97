package me.gardavo.venus.module.room.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.util.List;

import tracking.ProfilePhotoClickEvent;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.family.FamilyMemberInfo;
import me.gardavo.venus.base.model.family.FamilyPersonInfo;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.InfoForRoomType;
import me.gardavo.venus.base.model.user.SingerAlbumInfo;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.gardavo.venus.base.model.user.UserRelationBaseInfo;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.AddFriendHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.ui.ImageViewer;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.gardavo.venus.module.user.helper.SingerAlbumBinder;
import me.gardavo.venus.module.user.helper.StarGodSkillBinder;
import me.gardavo.venus.module.user.helper.KaiheiCardBinder;
import me.gardavo.venus.module.user.helper.GreatGodHelper;

import org.apmem.tools.layouts.FlowLayout;

import manage.ManageAction;

/**
 * Profile dialog for a user inside a room, which also acts as its own dismiss listener. Every
 * non-trivial method first hands its arguments to PatchProxy.proxy. When the result reports
 * isSupported, that result (or nothing, for void methods) replaces the method body.
 */
public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView avatarImage;
    private View contentPanel;
    private View footerView;
    private LinearLayout extraCardContainer;
    private LinearLayout contentLayout;
    private TextView inviteView;
    private View bottomActionView;
    private DynamicImageView dynamicImage;
    private TextView levelText;
    private ImageView gameRankImage;
    private ImageView apprenticeIcon;
    private TextView ktvRankText;
    private TextView chatActionText;
    public String extraInfo;
    private TextView ageText;
    private WeBottomBlackDialog bottomDialog;
    private TextView accompanyText;
    private View dividerLineView;
    private ViewGroup container;
    private View placeholderView;
    private KaiheiCardBinder kaiheiCardHelper;
    private RoomVoiceManageMemberHelper voiceManageHelper;
    private LinearLayout seatContainer;
    private RoomInfo roomInfo;
    private HeadWithWidgetView headView;
    private DynamicImageView avatarFrameImage;
    private TextView blockTextView;
    private ImageView closeIcon;
    private FrameLayout fansContainer;
    private SingerAlbumBinder albumHelper;
    private View contentView;
    private ImageView familyIconView;
    private View bottomView;
    private ImageView banImageView;
    private TextView apprenticeButtonText;
    private StarGodSkillBinder followHelper;
    private TextView fleetStatusText;
    private AddFriendHelper giftHelper;
    private View bottomDivider;
    private View tickleView;
    private TextView banTextView;
    private TextView nicknameText;
    private View awardContainer;
    private View medalContainer;
    private UserInfoDetailInRoomResponse userInfo;
    private ImageView giftIcon;
    private ImageView bottomRoomIcon;
    private GreatGodHelper greatGodHelper;
    private WeAlertDialog alertDialog;
    private View.OnClickListener actionListener;
    private View fleetButton;
    /**
     * The invite button is shown only while this stays false.
     */
    private boolean isLoaded = false;
    /**
     * Recomputed on each refresh from the room-profile award.
     */
    private boolean isCompact = false;
    private BaseActivity activity;


    private View createFamilyView(final FamilyPersonInfo familyInfo, int width, int height) {
        Object[] familyArena = new Object[]{familyInfo, new Integer(width), new Integer(height)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] albumInfoList = new Class[3];
        albumInfoList[0] = FamilyPersonInfo.class;
        albumInfoList[2] = albumInfoList[1] = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(familyArena, this, redirect, false, 123747, albumInfoList, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            ViewGroup.MarginLayoutParams params = new FlowLayout.LayoutParams(width, height);
            // 4.5dp on each side puts 9dp between neighbouring family cards in the flow layout.
            params.leftMargin = DensityUtil.dp2px(4.5F);
            params.rightMargin = DensityUtil.dp2px(4.5F);
            params.bottomMargin = DensityUtil.dp2px(6.0F);

            View view = LayoutInflater.from(this.activity).inflate(R.layout.item_user_info_family, null);
            view.setLayoutParams(params);
            View background = view.findViewById(R.id.bg);

            if (this.isCompact) {
                background.setBackgroundResource(R.drawable.shape_rect_f2f3f7_corner_5_5_5_5);
            }

            ImageView imageView = view.findViewById(R.id.image);
            TextView nameText = view.findViewById(R.id.name);
            TextView levelView = view.findViewById(R.id.level);
            View roleDivider = view.findViewById(R.id.role_divider);

            TextView roleText = view.findViewById(R.id.role);
            ImageView awardImage = view.findViewById(R.id.award);
            ImageView badgeImage = view.findViewById(R.id.family_badge);
            ImageLoader.loadRoundImage(imageView, familyInfo.getFamilyImg(), 0, 8);
            nameText.setText(familyInfo.getFamilyName());
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) nameText.getLayoutParams();

            // Names under 5 characters wrap their content. Longer names get width 0 with weight 1,
            // so they take only the space left in the row.
            if (nameText.getText().length() < 5) {
                nameParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                nameParams.weight = 0.0F;
            } else {
                nameParams.width = 0;
                nameParams.weight = 1.0F;
            }

            if( !TextUtils.isEmpty(familyInfo.getFamilyBadgeUrl())){
                ImageLoader.load(badgeImage, familyInfo.getFamilyBadgeUrl());

            }else {
                ImageLoader.loadResource(badgeImage, 0);
            }

            // The divider is only shown when both the level and the role are shown
            boolean showDivider = false;
            if (!TextUtils.isEmpty(familyInfo.getFamilyLevel())) {
                levelView.setText(familyInfo.getFamilyLevel());
                levelView.setVisibility(View.VISIBLE);
                showDivider = true;
            } else {
                levelView.setVisibility(View.GONE);
            }

            // A null role title counts as 0, which falls outside 1..98 and hides the role, and
            // with it the divider.
            int roleTitle = 0;
            if (familyInfo.getRoleTitle() != null) {
                roleTitle = familyInfo.getRoleTitle();
            }

            if (roleTitle >= 1 && roleTitle <= 98) {
                roleText.setVisibility(View.VISIBLE);
                roleText.setText(FamilyMemberInfo.getRankText(familyInfo.getRoleTitle()));
            } else {
                roleText.setVisibility(View.GONE);
                showDivider = false;
            }

            if (showDivider) {
                roleDivider.setVisibility(View.VISIBLE);
            } else {
                roleDivider.setVisibility(View.GONE);
            }

            view.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123851, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    RoomUserInfoDialog.access$39300(RoomUserInfoDialog.this, familyInfo);
                }
            });
            if (!TextUtils.isEmpty(familyInfo.getFamilyAwardUrl())) {
                awardImage.setVisibility(View.VISIBLE);
                ImageLoader.load(awardImage, familyInfo.getFamilyAwardUrl());
            } else {
                awardImage.setVisibility(View.GONE);
            }

            return view;
        }
    }

    private void updateMessageButton() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123765, new Class[0], Void.TYPE).isSupported) {
            // The invite button is shown only before isLoaded is set and never on the viewer's own
            // profile. userInfo must be non-null here.
            if (!this.isLoaded && this.userInfo.uid != UserSessionHelper.getUid()) {
                this.inviteView.setVisibility(View.VISIBLE);
            } else {
                this.inviteView.setVisibility(View.GONE);
            }

            // This depends on isCompact, so it only reflects the current award when it runs after
            // refreshView has set that flag.
            if (this.isCompact) {
                this.inviteView.setBackgroundResource(R.drawable.bg_room_user_info_invite_compact);
            } else {
                this.inviteView.setBackgroundResource(R.drawable.bg_room_user_info_invite_normal);
            }

        }
    }

    private void refreshView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123721, new Class[0], Void.TYPE).isSupported) {
            // A null userInfo makes the whole refresh a no-op, so the views keep whatever they
            // showed before.
            if (this.userInfo != null) {
                UserAward award = BaseUser.getAwardRoomProfile(this.userInfo.awards);
                // isCompact has to be set before any other step here, because the invite
                // background, the extra cards, the gift icon and the family cards all read it. It
                // is true only when the room-profile award exists and is a high-data card.
                this.isCompact = award != null && award.isHighDataCard();
                // The seat row is cleared on every refresh so that calling refreshView again does
                // not stack duplicate views.
                this.seatContainer.removeAllViews();
                this.showAward(award);
                this.updateBannerMargin();
                this.adjustColumnWidths();
                this.bindUserInfo();
                this.bindFollowState();
                this.updateMessageButton();
                this.refreshActionRows();
                this.updateMedals();
                this.refreshNewRichBadge();
                this.updateGreatStarIcon();
                this.updateStateView();
                // The panel is shown only when inTeamCar is exactly 1, while the fleet check below
                // treats any nonzero value as in a car.
                this.contentPanel.setVisibility(this.userInfo.teamCar != null && this.userInfo.teamCar.getInTeamCar() == 1? View.VISIBLE : View.GONE);
                this.bindClickListeners();
                this.trackProfileView();
                this.refreshContentView();
                this.fillPhotoSection();
                this.updateExtraCards();
                this.updateBanTag();
                this.showBanInfo();
                // In a fleet room, a user already in a team car (any nonzero value) gets the
                // master/apprentice row instead of the fleet button. A user not in a car gets the
                // button and no status text. Outside fleet rooms, the button is always hidden.
                if (this.getCurrentRoom() != null && this.getCurrentRoom().isFleetMember()) {
                    if (this.userInfo.teamCar != null && this.userInfo.teamCar.getInTeamCar() != 0) {
                        this.fleetButton.setVisibility(View.GONE);
                        this.updateMasterApprentice();
                    } else {
                        this.fleetButton.setVisibility(View.VISIBLE);
                        this.fleetStatusText.setVisibility(View.GONE);
                        this.fleetButton.setOnClickListener(v -> RoomUserInfoDialog.this.onTeamCarClick(v));
                    }
                } else {
                    this.fleetButton.setVisibility(View.GONE);
                    this.updateMasterApprentice();
                }

                this.bindRolePlayDesc();
                this.updateRankViews();
                this.refreshAward();
                this.updateSingerIcon();
                this.updateInfoButton();
                this.updateTickleButton();
                this.updateAwardCar();
                this.updateBottomAction();
                this.updateTickleVisibility();
                this.showStateBadge();
                this.refreshAlbumSection();
            }

        }
    }

    /**
     * Static entry point that lets code outside this instance tear down the dynamic image.
     */
    static void access$36600(RoomUserInfoDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, (Object) null, changeQuickRedirect, true, 123827, new Class[]{RoomUserInfoDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.destroyDynamicImage();
    }

    private void onBlackClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123804, new Class[]{View.class}, Void.TYPE).isSupported) {
            // isValidClick filters repeated taps before the black dialog opens.
            if (DensityUtil.isValidClick(view)) {
                this.voiceManageHelper.showKickOrBlackDialog(ManageAction.black.value);
            }

        }
    }

    private Boolean shouldShowRolePlay() {
        boolean show = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123753, new Class[0], Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // roomInfo is dereferenced only once userInfo exists and is a role-play user. The card
            // is hidden when the room reports master or host.
            if (this.userInfo != null && this.userInfo.isRolePlayUser() && !this.roomInfo.isMaster() && !this.roomInfo.isHost()) {
                show = true;
            }
            return show;
        }
    }

    private void updateChatAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123770, new Class[0], Void.TYPE).isSupported) {
            if (this.userInfo == null) {
                return;
            }

            // Cancel is shown if the session already tracks a match chat with this uid, or if the
            // server reports matchChatState 1. Otherwise start is shown.
            if (UserSessionHelper.isMatchChatting(this.userInfo.uid + "")) {
                this.chatActionText.setText(R.string.user_info_chat_cancel);
            } else {
                if (this.userInfo.matchChatState == 1) {
                    this.chatActionText.setText(R.string.user_info_chat_cancel);
                } else {
                    this.chatActionText.setText(R.string.user_info_chat_start);
                }
            }

            this.chatActionText.setOnClickListener(v -> RoomUserInfoDialog.this.onChatClick(v));
        }
    }

    private void updateTickleButton() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123790, new Class[0], Void.TYPE).isSupported) {
            // Inside an order room, the great-star check wins over the server's tickleShow flag.
            if (this.isGreatStarInOrderRoom()) {
                this.tickleView.setVisibility(View.GONE);
            } else if (this.userInfo.tickleShow == 1) {
                this.tickleView.setVisibility(View.VISIBLE);
                this.tickleView.setOnClickListener(v -> RoomUserInfoDialog.this.tickleUser(v));
            } else {
                this.tickleView.setVisibility(View.GONE);
            }

        }
    }

    private void openImageViewer(String[] urls, int index, View view) {
        if (!PatchProxy.proxy(new Object[]{urls, new Integer(index), view}, this, changeQuickRedirect, false, 123818, new Class[]{String[].class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            // The click event is posted only when roomInfo exists, but the viewer opens either
            // way.
            if (this.roomInfo != null) {
                EventBus.post(new ProfilePhotoClickEvent(String.valueOf(this.userInfo.uid), String.valueOf(this.roomInfo.getRoomType()), this.roomInfo.stTag, this.roomInfo.roomIntoType, String.valueOf(this.roomInfo.roomIntoSource), this.userInfo.getShuShuRoleName()));
            }

            Intent intent = new Intent(this.activity, ImageViewer.class);
            // The keys "array" and "index" must match what ImageViewer reads. index is the
            // position in urls to open first.
            intent.putExtra("array", urls);
            intent.putExtra("index", index);
            this.activity.startActivity(intent);
        }
    }

    private void setRelationBackground(UserRelationBaseInfo info, TextView textView) {
        if (!PatchProxy.proxy(new Object[]{info, textView}, this, changeQuickRedirect, false, 123720, new Class[]{UserRelationBaseInfo.class, TextView.class}, Void.TYPE).isSupported) {
            // An experience card overrides the relation type and always uses the first background.
            // Unknown relation types fall back to the third background.
            if (info.experienceCard > 0) {
                textView.setBackgroundResource(R.drawable.icon_user_info_relation_bg_1);
            } else {
                switch(info.relationType) {
                    case 1:
                        textView.setBackgroundResource(R.drawable.icon_user_info_relation_bg_1);
                        break;
                    case 2:
                        textView.setBackgroundResource(R.drawable.icon_user_info_relation_bg_2);
                        break;
                    case 3:
                        textView.setBackgroundResource(R.drawable.icon_user_info_relation_bg_3);
                        break;
                    case 4:
                        textView.setBackgroundResource(R.drawable.icon_user_info_relation_bg_4);
                        break;
                    case 5:
                        textView.setBackgroundResource(R.drawable.icon_user_info_relation_bg_5);
                        break;
                    case 6:
                        textView.setBackgroundResource(R.drawable.icon_user_info_relation_bg_6);
                        // Only type 6 changes the text colour. Other types leave whatever colour
                        // the TextView already has.
                        textView.setTextColor(ContextCompat.getColor(this.activity, R.color.color_412759));
                        break;
                    default:
                        textView.setBackgroundResource(R.drawable.icon_user_info_relation_bg_3);
                }

            }
        }
    }

    private void updateExtraCards() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123727, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The container is emptied first, so each call rebuilds the cards from current state. At
        // most one of the singer album and the great-star card is added, with the singer album
        // checked first.
        this.extraCardContainer.removeAllViews();
        // The kaihei card needs a non-compact layout, the room's kaihei switch open (exactly 1)
        // and card data on the user. A null anywhere along that chain skips it.
        if (!this.isCompact && this.getCurrentRoom() != null && this.getCurrentRoom().roomExtra != null
                && this.getCurrentRoom().roomExtra.kaiheiInfo != null
                && this.getCurrentRoom().roomExtra.kaiheiInfo.getOpen() != null
                && this.getCurrentRoom().roomExtra.kaiheiInfo.getOpen().intValue() == 1 && this.userInfo.kaiheiCardInfo != null) {
            View cardView = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_kaihei_card, null);
            cardView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            this.extraCardContainer.addView(cardView);
            this.kaiheiCardHelper = new KaiheiCardBinder(cardView);
            this.kaiheiCardHelper.bind(this.userInfo.kaiheiCardInfo);
        }
        if (this.isSingerRoom() && !this.isCompact && !TextUtils.isEmpty(this.userInfo.singerIcon)) {
            View cardView = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_singer_album, null);
            cardView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            this.extraCardContainer.addView(cardView);
            this.albumHelper = new SingerAlbumBinder(cardView);
            List<SingerAlbumInfo> albumInfos = this.userInfo.infoForRoomType.getAlbumInfos();
            this.albumHelper.bind(albumInfos, this.userInfo.uid, this.userInfo.nickname, this.userInfo.headimgurl, null,
                    "\u623f\u95f4\u4e2a\u4eba\u8d44\u6599\u9875");
        } else if (this.isGreatStarInOrderRoom() && !this.isCompact && this.userInfo.infoForRoomType != null) {
            View cardView = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_great_info, null);
            cardView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            this.extraCardContainer.addView(cardView);
            this.followHelper = new StarGodSkillBinder(cardView.findViewById(R.id.great_info_container));
            this.followHelper.bind(this.userInfo.infoForRoomType.getGreatInfo(), this.userInfo.uid, "\u8d44\u6599\u5361");
        }
        // Visibility and the dynamic image follow whether any card was actually added, so an empty
        // container never leaves the animation running.
        if (this.extraCardContainer.getChildCount() > 0) {
            this.extraCardContainer.setVisibility(View.VISIBLE);
            this.showDynamicImage();
        } else {
            this.extraCardContainer.setVisibility(View.GONE);
            this.destroyDynamicImage();
        }
    }

    private void updateInfoButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // While the close icon is on screen, the gift icon is hidden and no click listener is
        // attached, because of the early return.
        if (this.closeIcon.isShown()) {
            this.giftIcon.setVisibility(View.INVISIBLE);
            return;
        }
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        this.giftIcon.setVisibility(ConfigTable.config.closeUserLab > 0 || this.isCompact
                || !TextUtils.isEmpty(this.userInfo.singerIcon) ? View.INVISIBLE : View.VISIBLE);
        this.giftIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123848, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is dismissed before the gift flow starts. A missing voiceManageHelper
                // makes the click only close the dialog.
                RoomUserInfoDialog.this.dismiss();
                if (RoomUserInfoDialog.this.voiceManageHelper != null) {
                    RoomUserInfoDialog.this.voiceManageHelper.sendGift("ROOM_USER_INFO_SEND_GIFT_2039", 5, 100008);
                }
            }
        });
    }

    private Boolean hasPhotos() {
        boolean hasPhotos = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123717, new Class[0], Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // False when userInfo, infoForRoomType or its photo list is null, and also when the list
        // is empty.
        if (this.userInfo != null) {
            InfoForRoomType infoForRoomType = this.userInfo.infoForRoomType;
            if (infoForRoomType != null && infoForRoomType.getPhotos() != null
                    && !this.userInfo.infoForRoomType.getPhotos().isEmpty()) {
                hasPhotos = true;
            }
        }
        return hasPhotos;
    }

    private void destroyDynamicImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123729, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null-safe, so refreshes and dismiss can call this repeatedly.
        if (this.dynamicImage == null) {
            return;
        }
        this.dynamicImage.destroy();
        this.dynamicImage.setVisibility(View.GONE);
    }

    private void updateUserState(int stateId, String stateImgUrl, String stateName, String stateText) {
        if (PatchProxy.proxy(new Object[]{new Integer(stateId), stateImgUrl, stateName, stateText}, this, changeQuickRedirect, false, 123801, new Class[]{Integer.TYPE, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The badge is updated before the state itself is applied.
        this.updateBadge(stateImgUrl, stateName);
        this.setUserState(stateId, stateImgUrl, stateName);
    }
}

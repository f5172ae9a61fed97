package me.gardavo.venus.module.room.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import app.chat.enums.ApiUser;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.AtUser;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo;
import me.gardavo.venus.base.model.chat.event.AtUserEvent;
import me.gardavo.venus.base.model.chat.event.RoomInviteUpMicroEvent;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.base.model.user.UserGameData;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.gardavo.venus.base.model.user.UserKTVData;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomGiftBanView;
import me.gardavo.venus.lib.shushu.ShuShuTracker;
import me.gardavo.venus.module.common.helper.MedalHelper;
import me.gardavo.venus.module.common.helper.UserCardHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.helper.NameplateHelper;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.gardavo.venus.module.user.helper.PrettyLevelBadgeHelper;
import me.gardavo.venus.lib.shushu.EventBus;
import tracking.UserCardAtClickEvent;
import tracking.UserCardProfileClickEvent;

/**
 * User card dialog shown inside a room. Each method first asks PatchProxy whether a loaded patch
 * replaces it; when the result is supported, the patch's result stands and the body below is
 * skipped.
 */
public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean isCompact = false;
    private HeadWithWidgetView headView;
    private ViewGroup container;
    private View contentView;
    private ImageView apprenticeIcon;

    private ImageView awardBackground;
    private DynamicImageView awardView2;
    private View awardContainer;
    private DynamicImageView dynamicImage;
    private PrettyLevelBadgeHelper prettyLevelBadge;
    private LinearLayout contentLayout;
    private MedalHelper medalHelper;

    private UserInfoDetailInRoomResponse userInfo;
    private RoomInfo roomInfo;
    View.OnClickListener chatClickListener;
    View.OnClickListener adminListener;
    View.OnClickListener clickListener;
    private RoomVoiceManageMemberHelper voiceManageHelper;

    private NameplateHelper nameplateHelper;

    private RoomGiftBanView giftBanView;

    /**
     * 点击@
     */
    private void onAtClick(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123810, new Class[]{View.class}, Void.TYPE).isSupported) return;
        if (roomInfo.isMySelfClosedText()){
            AppCommonUtils.showToastRes(RoomResources.StringRes2.MY_SELF_CLOSED_TIP);
            return;
        }
        if (roomInfo != null) {
            ShuShuTracker.track(new UserCardAtClickEvent(String.valueOf(userInfo.uid), hasPlayedGameOrKtv(), showBottomMenuFlag(),
                    String.valueOf(roomInfo.getRoomType()), roomInfo.stTag, roomInfo.roomIntoType,
                    String.valueOf(roomInfo.roomIntoSource), userInfo.getShuShuRoleName()));
        }
        // The dialog closes before the @ event is posted, and it stays closed even when only the
        // tracking step runs.
        dismiss();
        String nickname = "";
        int roleId = 0;
        if (userInfo.isRolePlayUser()) {
            roleId =  userInfo.roleId;
            nickname = userInfo.getRoleSeqName();
        }
        // A role id of 0 means none was found yet. This covers non-role-play users and role-play
        // users whose own roleId is 0; the seat's role-play info then supplies it when present.
        if (roleId == 0) {
            RoomRolePlayInfo seatRolePlayInfo = userInfo.seatRolePlayInfo;
            if (seatRolePlayInfo != null){
                roleId = seatRolePlayInfo.getRoleId();
            }
        }
        // The nickname is chosen in this order: the user's role name, then the seat's role name,
        // then the real nickname. When seat role info exists, its name is used even if empty,
        // without falling back to the nickname.
        if (TextUtils.isEmpty(nickname)){
            nickname = userInfo.seatRolePlayInfo != null? userInfo.seatRolePlayInfo.getRoleSeqName():userInfo.nickname;
        }
        AtUser atUser = new AtUser();
        atUser.city = userInfo.city;
        atUser.headimgurl = userInfo.headimgurl;
        atUser.nickname = nickname;
        atUser.sex = userInfo.sex;
        atUser.uid = userInfo.uid;
        atUser.roleId = roleId;

        //@人发消息
        EventBus.getDefault().post(new AtUserEvent(atUser));
        LiveDataBus.getInstance().with("atUser").setValue(new AtUserEvent(atUser));
    }

    /**
     * 此处不拦截点击事件
     */
    private boolean onCardTouch(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 123826, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        // Every touch goes to the gesture detector. Returning false leaves the event unconsumed,
        // so clicks still reach the card's child views.
        gestureDetector.onTouchEvent(event);
        return false;
    }

    private void onRelationClick(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123808, new Class[]{View.class}, Void.TYPE).isSupported) return;
        if (userInfo!=null&&userInfo.isButler()){
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        // The helper is created once and reused. Its callback is wired only on creation and
        // refreshes this dialog with the empty state.
        if (nameplateHelper == null){
            nameplateHelper = new NameplateHelper();
            nameplateHelper.setCallback(()-> RoomUserInfoDialog.this.showEmptyState());
        }
        // With no current room, an empty room id is passed.
        nameplateHelper.open(userInfo.uid,getCurrentRoom() != null ? getCurrentRoom().room_id : "");
    }

    private void onPrivateChatClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123803, new Class[]{View.class}, Void.TYPE).isSupported) return;
        // The card opens only when isFastClick returns true and userInfo is present.
        if (DensityUtil.isFastClick(v) && userInfo != null) {
            if (userInfo!=null&&userInfo.isButler()){
                AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
                return;
            }
            // Anonymous dating rooms open the role-play card type instead of the plain user card.
            int type = ApiUser.user.TYPE;
            if (roomInfo != null && roomInfo.isDatingAnonymous()){
                type = ApiUser.rolePlay.TYPE;
            }
            UserCardHelper.showUserCard(userInfo.uid+"",type);
        }
    }

    private void onInviteMicClick(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123812, new Class[]{View.class}, Void.TYPE).isSupported) return;
        if (userInfo!=null&&userInfo.isButler()){
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }

        showBottomMenu();
    }

    /**
     * 上麦接口
     */
    private void onManageMicClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123794, new Class[]{View.class}, Void.TYPE).isSupported) return;
        if (userInfo!=null&&userInfo.isButler()){
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        // The dialog closes before the room check, so it closes even when there is no room.
        dismiss();
        if (roomInfo == null){
            return;
        }
        // In room type 7, only the master or an admin of a dating room puts the user on mic
        // directly. Everyone else posts an invite event carrying the user's uid. All other room
        // types always go on mic directly.
        if (roomInfo.getRoomType() == 7){
            if (isDatingRoom()&&(roomInfo.isMaster() || roomInfo.isAdmin())){
                voiceManageHelper.upMicNoIndex();
            }else{
                LiveDataBus.getInstance().with("roomDatingInviteUpMic").setValue(new RoomInviteUpMicroEvent(userInfo.uid));
            }
        }else{
            voiceManageHelper.upMicNoIndex();
        }
    }

    private RoomInfo getCurrentRoom(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123781, new Class[0], RoomInfo.class);
        if (result.isSupported) return (RoomInfo) result.result;
        return WeApplicationContext.getInstance().roomManager.getCurrentRoom();
    }

    private void onMarryInfoClick(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123815, new Class[]{View.class}, Void.TYPE).isSupported) return;
        // This opens the partner's profile: the bride's uid when this user is the groom, otherwise
        // the groom's.
        TheRouter.build("/user/info")
                .withInt("uid", userInfo.userMarryInfo.getGroomUid()==userInfo.uid?userInfo.userMarryInfo.getBrideUid():userInfo.userMarryInfo.getGroomUid())
                .withString("nickname", "")
                .withString("mainPage", "2")
                .navigation();
    }

    private void refreshAward() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123733, new Class[0], Void.TYPE).isSupported) return;
        // Compact mode always hides the award, whatever the user owns.
        if (isCompact) {
            awardContainer.setVisibility(View.GONE);
            awardBackground.setVisibility(View.GONE);
            return;
        }
        UserAward award = BaseUser.getAwardRoomProfile(userInfo.awards);
        if (award != null && !TextUtils.isEmpty(award.getUrl())) {
            awardBackground.setVisibility(View.GONE);
            awardContainer.setVisibility(View.VISIBLE);
            if (award.whR > 0) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) awardContainer.getLayoutParams();
                // The banner height is the screen width divided by whR, truncated to int. For
                // example, 1080 / 2.5 gives 432 px. This branch runs only for a positive whR, so
                // it never divides by zero.
                int aHeight = (int) (DensityUtil.getScreenWidth() / award.whR);
                lp.height = aHeight;
                // The negative top margin pulls the award banner up by half its own height, so it
                // overlaps the content above. For example, a 540 px banner gets a -270 px top
                // margin.
                lp.topMargin = -aHeight / 2;
                awardContainer.setLayoutParams(lp);
                awardView2.setDefineViewLayoutParams(new FrameLayout.LayoutParams(-1, aHeight));
                awardView2.setAlign("fitXY");
                awardView2.setAdjustViewBounds(true);
                awardView2.show(award.getUrl());
            } else {
                // When whR is not positive, the container keeps its current layout params. The
                // image spans the width (-1) and wraps its content height (-2).
                awardView2.setDefineViewLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                awardView2.setAlign("fitXY");
                awardView2.setAdjustViewBounds(true);
                awardView2.show(award.getUrl());
            }
        } else {
            awardContainer.setVisibility(View.GONE);
            awardBackground.setVisibility(View.GONE);
        }
    }

    private void refreshNewRichBadge() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123769, new Class[0], Void.TYPE).isSupported) return;
        // The badge shows only for a positive flag; zero or a negative value hides it.
        if (userInfo.newRichFlag>0){
            apprenticeIcon.setVisibility(View.VISIBLE);
        }else {
            apprenticeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 用户卡片
     */
    private void onUserCardClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123816, new Class[]{View.class}, Void.TYPE).isSupported) return;
        // In role-play rooms, tapping the avatar only shows a tip and tracks the refusal reason.
        // It never navigates.
        if (shouldShowRolePlay()) {
            //扮演房点击头像不查看信息，弹窗提示
            AppCommonUtils.showToastRes(RoomResources.StringRes2.ANONYMOUS_TIP);
            if (roomInfo != null) {
                ShuShuTracker.track(new UserCardProfileClickEvent(String.valueOf(userInfo.uid), hasPlayedGameOrKtv(),
                        String.valueOf(roomInfo.getRoomType()), roomInfo.stTag, roomInfo.roomIntoType,
                        String.valueOf(roomInfo.roomIntoSource), userInfo.getShuShuRoleName(), "匿名相亲中无法进行该项操作"));
            }
            return;
        }
        if (roomInfo != null) {
            ShuShuTracker.track(new UserCardProfileClickEvent(String.valueOf(userInfo.uid), hasPlayedGameOrKtv(),
                    String.valueOf(roomInfo.getRoomType()), roomInfo.stTag, roomInfo.roomIntoType,
                    String.valueOf(roomInfo.roomIntoSource), userInfo.getShuShuRoleName(), ""));
        }
        TheRouter.build("/user/info")
                .withInt("uid", userInfo.uid)
                .withString("nickname", userInfo.nickname)
                .withString("mainPage", "2")
                .navigation();

    }


    public String extraInfo;

    private Boolean hasPlayedGameOrKtv() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123716, new Class[0], Boolean.class);
        if (result.isSupported) return (Boolean) result.result;
        if (userInfo != null && userInfo.infoForRoomType != null) {
            UserKTVData ktvData = userInfo.infoForRoomType.getKtvData();
            UserGameData gameData = userInfo.infoForRoomType.getUserGameData();
            // This is true when the user has played at least one game, or has KTV data with both a
            // positive high-score count and a positive singing duration. Missing room-type info
            // yields false.
            return (gameData != null && gameData.getPlayNum() > 0) || (ktvData != null && ktvData.getHighScoreNum() > 0 && ktvData.getSingingDuration() > 0);
        } else {
            return false;
        }
    }

    private void playScrollAnim(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123728, new Class[0], Void.TYPE).isSupported) return;
        // Without the animation view, this returns silently.
        if (dynamicImage == null)return;
        dynamicImage.setLoopCount(-1);
        dynamicImage.show("pag/room_user_card_scroll_ani.pag");
        dynamicImage.setVisibility(View.VISIBLE);
    }
}

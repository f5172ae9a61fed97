/*
 * Shows a card about one room member, either anchored to the bottom of the screen or centered in
 * fullscreen rooms, together with the actions the viewer may take on that member. The caller
 * passes the member's detail response, the room and the seat through setData, and the management
 * helper through setMemberHelper, before calling show(). The first show() runs onCreate, which
 * looks up every view in initViews. Each show() then calls refreshView, which derives the compact
 * flag from the member's room-profile award and runs a fixed sequence of bind and update steps
 * over those views. Taps go to the router, the management helper, the event and LiveData buses, or
 * small helper popups, and many handlers close the card first. Most methods first hand their call
 * to Robust's PatchProxy and run their own body only when no redirect takes it.
 */
package me.gardavo.venus.module.room.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.util.ArrayList;

import me.gardavo.venus.base.model.chat.GiftWishInfo;
import me.gardavo.venus.base.model.chat.RoomBanInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.user.InfoForRoomType;
import me.gardavo.venus.base.model.user.UserAlbumInfo;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.gardavo.venus.base.model.user.UserKTVData;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.RoomGiftBanView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.helper.BlacklistDialogHelper;
import me.venus.module.chat.helper.ChatHelper;
import me.venus.module.chat.helper.ChatHelper2;
import me.venus.module.chat.helper.FansHelper;
import me.gardavo.venus.module.common.helper.AddFriendHelper;
import me.gardavo.venus.module.common.helper.MedalHelper;
import me.gardavo.venus.module.common.helper.CommonHelper;
import me.gardavo.venus.module.common.helper.FamilyHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.KtvImageItemAdapter;
import me.gardavo.venus.module.room.helper.AwardPanelHolder;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.gardavo.venus.module.room.helper.NameplateHelper;
import me.gardavo.venus.module.user.helper.AlbumHelper;
import me.gardavo.venus.module.user.helper.StarGodSkillBinder;
import me.gardavo.venus.module.user.helper.KaiheiCardHelper;
import me.gardavo.venus.module.user.helper.GreatGodHelper;
import me.gardavo.venus.module.user.helper.PrettyLevelBadgeView;

import org.apmem.tools.layouts.FlowLayout;
import com.therouter.TheRouter;
import app.chat.enums.ApiUser;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.AtUser;
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo;
import me.gardavo.venus.base.model.chat.event.AtUserEvent;
import me.gardavo.venus.base.model.chat.event.RoomInviteUpMicroEvent;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.base.model.user.UserGameData;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.lib.shushu.ShuShuTracker;
import me.gardavo.venus.module.common.helper.UserCardHelper;
import me.gardavo.venus.lib.shushu.EventBus;
import tracking.UserCardAtClickEvent;
import tracking.UserCardProfileClickEvent;
import com.therouter.router.Navigator;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.family.FamilyPersonInfo;
import me.gardavo.venus.base.model.lover.TSInheritInfo;
import me.gardavo.venus.base.model.user.CpGameResponse;
import me.gardavo.venus.base.model.user.SingerAlbumInfo;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomTeamCar;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.common.helper.NameHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import android.content.Intent;
import java.util.List;
import tracking.ProfilePhotoClickEvent;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.family.FamilyMemberInfo;
import me.gardavo.venus.base.model.user.UserRelationBaseInfo;
import me.gardavo.venus.module.common.ui.ImageViewer;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.user.helper.SingerAlbumBinder;
import me.gardavo.venus.module.user.helper.KaiheiCardBinder;
import manage.ManageAction;
import android.os.Bundle;
import manage.MicAction;
import cynoZa.LocalCacheKeys;
import kotlin.Unit;
import me.gardavo.venus.base.model.user.UserGiftInfo;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment;
import me.gardavo.venus.module.user.helper.GreatLevelHelper;
import ReportType.GiftConfig;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import android.view.Gravity;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import java.io.Serializable;
import ShushuEvent.PageEvent;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.model.user.GreatGodInfo;
import me.gardavo.venus.base.model.user.NameplateInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.lover.helper.MoreMenuHelper;
import me.gardavo.venus.module.room.adapter.ImageItemAdapter;
import me.gardavo.venus.module.user.ui.view.InviteOrderDialog;
import android.view.WindowManager;
import me.gardavo.venus.lib.shushu.ShushuEvent;
import me.gardavo.venus.module.common.helper.FollowDialogHelper;
import analytics.SendGiftClickEvent;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.chat.RoomRolePlayUserSettingInfo;
import me.gardavo.venus.base.model.user.MemberInfo;
import me.venus.base.util.NobleColorUtil;
import me.gardavo.venus.module.bbs.helper.AwardIconHelper;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import enums.Gender;
import ShushuEvent.TeamCarInviteEvent;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.PagShowReplaceTextListener;
import me.venus.AnalyticsHelper;
import me.gardavo.venus.base.view.ChooseStateDialog;
import me.gardavo.venus.module.user.helper.PrettyLevelBadge;
import manage.MicMemberProfile;

/**
 * The dialog is its own dismiss listener, so the analytics page start in show() is matched by a
 * page end in onDismiss. Most fields are views that initViews binds once and refreshView rewrites
 * on every show. Helper fields such as familyHelper, chatHelper and bbsHelper are created on first
 * use and reused afterwards.
 */
public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Redirect slot that every PatchProxy.proxy call in this class passes along. When the proxy
     * reports isSupported, its result replaces the method body; otherwise the body below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Divisor applied to the screen width in createBadgeView, so each card in the relation, family
     * and gift flow row gets half the screen width minus a margin.
     */
    private static final int DEFAULT_MODE = 2;

    private ImageView genderImage;
    private View treasureLayout;
    //房间荣誉头衔
    private View awardView;
    //用户昵称
    private TextView nicknameText;
    private ImageView gameRankImage;
    private View bottomActionView;
    private LinearLayout infoContainer;
    /**
     * Seat passed to setData. isSeatItemActive and the relation card's gift button read this
     * field, while seat-menu building looks the seat up again through getUserSeat.
     */
    private VoiceRoomSeat seat;
    private LinearLayout extraCardContainer;
    private View charmLayout;
    //官方帐号标志
    private ImageView backgroundImage2;
    private PrettyLevelBadgeView prettyLevelBadge;
    private LinearLayout contentLayout;
    private TextView levelText;
    private TextView levelText2;
    //财富
    private TextView treasureText;
    private FlowLayout flowTags;
    private View fleetButton;
    private DynamicImageView dynamicImage;
    private RoomGiftBanView giftBanView;
    //魅力
    private TextView charmText;
    private BlacklistDialogHelper bbsHelper;
    //会员图标
    private ImageView ivVipIcon;
    private ImageView ivSettingIcon;
    //个性签名
    private TextView remarkText;
    //城市
    private TextView cityText;
    private TextView fleetStatusText;
    private TextView blockTextView;
    /**
     * Source value sent with the profile-view tracking event. setSourceTag writes it, and
     * trackProfileView replaces it with "4" whenever the room carries game info.
     */
    public String extraInfo;
    private TextView ktvRankText;
    private WeBottomBlackDialog bottomDialog;
    private TextView chatActionText;
    private View bottomActionView2;
    private ViewGroup container;
    private View spacerView;
    private KaiheiCardHelper kaiheiCardHelper;
    private RoomVoiceManageMemberHelper voiceManageHelper;
    // 容器与绑定
    private LinearLayout seatContainer;
    private LinearLayout contentLayout2;
    private ChatHelper chatHelper;
    // 私有配置与状态
    private RoomInfo roomInfo;
    private View contentView;
    private DynamicImageView avatarView;
    private HeadWithWidgetView headView;
    private DynamicImageView avatarFrameImage;
    private DynamicImageView awardsView;
    private TextView inviteView;
    private FrameLayout fansContainer;
    // 头像与勋章
    private DynamicImageView backgroundImage;
    private ImageView apprenticeIcon;
    private FrameLayout flAvatarHolder;
    private TextView accompanyText;
    private AlbumHelper albumHelper;
    private View bottomView;
    private ImageView awardBackground;
    private ImageView greatStarIcon;
    private NameplateHelper nameplateHelper;
    private FamilyHelper familyHelper;
    private TextView apprenticeButtonText;
    private TextView cpText;
    private View greatInfoView;
    private TextView actionTextView;
    private ImageView closeIcon;
    private AwardPanelHolder awardHelper;
    private TextView teamCarText;
    private StarGodSkillBinder followHelper;
    private View bannerView;
    private TextView mbtiText;
    private AddFriendHelper giftHelper;
    private View awardContainer;
    private TextView giftCoinText;
    private MedalHelper medalHelper;
    private View awardContainer2;
    private TextView banTextView;
    private View dividerLineView;
    private TextView ageText;
    private TextView ageText2;
    private View actionRow;
    private DynamicImageView awardView2;
    private TextView tvAuthorTitle;
    private ImageView familyIconView;
    private View experienceView;
    private View bottomDivider;
    // 基础字段
    private UserInfoDetailInRoomResponse userInfo;
    private ImageView closeButton;
    private CommonHelper commonHelper;
    // UI 组件
    private ImageView avatarImage;
    private GreatGodHelper greatGodHelper;
    private FansHelper fansHelper;
    // 底部操作按钮
    private HorizontalScrollView hsvActions;
    private View lineView;
    private TextView masterApprenticeText;
    private WeAlertDialog alertDialog;
    private TextView greatInfoText;
    private View infoLayout;
    private View.OnClickListener clickListener;
    // UI 容器与根视图
    private View footerView;
    //头像+挂件
    private HeadWithWidgetView avatarView2;
    private FrameLayout flBottomSlot;
    private View contentPanel;
    // 辅助类
    private ChatHelper2 chatHelper2;
    private TextView chatText;
    private TextView treasureText2;
    /**
     * Written by setOwnSeat. While it is false, refreshActionRows builds seat actions for masters
     * and admins, and updateMessageButton shows the invite button on other members' cards. While
     * it is true, both are skipped.
     */
    private boolean isLoaded = false;
    /**
     * Recomputed at the start of each refreshView from the room-profile award's high-data-card
     * flag. Nearly every later step reads it to hide sections or to shrink paddings, margins and
     * text, so it has to be set before those steps run.
     */
    private boolean isCompact = false;
    /**
     * Fed by onCardTouch with every touch on the action scroller. It reacts only to scrolls, and
     * its result is never used to consume the touch.
     */
    GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{e1, e2, new Float(distanceX), new Float(distanceY)}, this, changeQuickRedirect, false, 123841, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
            // GestureDetector reports distance as the previous position minus the current one, so
            // a finger dragged left from x 300 to x 280 gives distanceX 20. The first leftward
            // drag therefore removes the looping scroll-hint animation. Rightward drags return
            // false and leave it running.
            if (distanceX > 0) {
                if (dynamicImage != null && dynamicImage.isShown()) {
                    destroyDynamicImage();
                }
                return true;
            }
            return false;
        }
    });

    /**
     * 清除聊天状态
     */
    private ChatHelper.Callback chatCallback = new ChatHelper.Callback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // ChatHelper calls this when its ban display ends. It clears the helper's state and hides
        // the ban tag that updateBanTag made visible.
        @Override
        public void onEnd() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123849, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (chatHelper != null) {
                chatHelper.clearState();
            }
            if (giftBanView != null) {
                giftBanView.setVisibility(View.GONE);
            }
        }
    };
    private Runnable highlightRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            // The remark view can be gone only if the runnable fires before initViews. dismiss
            // removes pending posts, so a closed card is not recoloured later.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123836, new Class[0], Void.TYPE).isSupported || remarkText == null) {
                return;
            }
            // Applies a three-stop gradient from the room colour resources to the remark text.
            // bindUserInfo posts this 200 ms after setting the text when the member uses a
            // coloured remark.
            DensityUtil.applyColors(remarkText, new int[]{RoomResources.ColorRes.gradient_start, RoomResources.ColorRes.gradient_middle, RoomResources.ColorRes.gradient_end});
        }
    };
    /**
     * These three listeners are built in the constructor and point to the follow, send-gift and
     * blacklist-message handlers, which read the current userInfo at tap time.
     */
    View.OnClickListener actionClickListener;
    View.OnClickListener extraActionClickListener;
    View.OnClickListener messageClickListener;
    private BaseActivity activity;

    public RoomUserInfoDialog(BaseActivity activity) {
        // Only wires listeners and keeps the activity. Views do not exist yet: they are looked up
        // in onCreate, which runs on the first show().
        super(activity, RoomResources.StyleRes.user_info_dialog);
        actionClickListener = view -> onFollowClick(view);
        extraActionClickListener = view -> onSendGiftClick(view);
        messageClickListener = view -> onMessageClick(view);
        // The bottom menu's admin entry takes the user up on a mic.
        adminListener = view -> onManageMicClick(view);
        this.activity = activity;
    }

    private void addInviteItem(LinearLayout.LayoutParams itemParams) {
        // Adds the invite-to-seat item, whose tap opens the bottom action menu through
        // onInviteMicClick.
        if (PatchProxy.proxy(new Object[]{itemParams}, this, changeQuickRedirect, false, 123784, new Class[]{LinearLayout.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }
        String label = getContext().getString(RoomResources.StringRes2.invite_to_seat);
        View.OnClickListener itemClickListener = view -> onInviteMicClick(view);
        View menuItem = createMenuItem(itemParams, RoomResources.DrawableRes.ic_invite_to_seat, label, ContextCompat.getColor(getContext(), RoomResources.ColorRes.menu_item_text), itemClickListener);
        // The container is cleared here, so refreshSeatItems must add this item before
        // addSeatButton. Otherwise the seat button added first would be removed again.
        seatContainer.removeAllViews();
        seatContainer.addView(menuItem);
    }

    /**
     * 构建KTV我的成绩View
     */
    private View buildKtvView(UserKTVData model) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 123754, new Class[]{UserKTVData.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Inflated against contentLayout2 without attaching, so the root keeps layout params from
        // that parent. fillPhotoSection adds it afterwards.
        View itemView = LayoutInflater.from(activity).inflate(RoomResources.LayoutIds.item_user_ktv_data, contentLayout2, false);
        TextView tvRank = itemView.findViewById(RoomResources.ViewIds.tv_high_score_num);
        TextView tvSong = itemView.findViewById(RoomResources.ViewIds.tv_singing_duration);
        RecyclerView filmsList = itemView.findViewById(RoomResources.ViewIds.rv_album_list);

        // Counts above 9999 show as "9999+". For example, 10000 shows "9999+" and 9999 shows
        // "9999". The duration line applies the same cap with the comparison written the other way
        // round.
        tvRank.setText(model.getHighScoreNum() > 9999 ? "9999+" : ("" + model.getHighScoreNum()));
        tvSong.setText(model.getSingingDuration() <= 9999 ? ("" + model.getSingingDuration()) : "9999+");

        // An empty or missing album list is replaced on the model itself by one placeholder whose
        // image is the default drawable's resource id written as a string. A longer list is cut to
        // its first two entries and stored back. Either way the caller's data object changes.
        if (model.getAlbumInfos() == null || model.getAlbumInfos().isEmpty()) {
            // 设置默认
            model.setAlbumInfos(new ArrayList<>());
            UserAlbumInfo item = new UserAlbumInfo();
            item.setLevel("");
            item.setAlbumImg(RoomResources.DrawableRes.default_album_img + "");
            model.getAlbumInfos().add(item);
        } else if (model.getAlbumInfos().size() > 2) {
            // 保留两位
            model.setAlbumInfos(model.getAlbumInfos().subList(0, 2));
        }
        // 设置专辑列表
        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(getContext());
        // The cover list scrolls horizontally, with a transparent divider of the album-item width
        // between covers.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filmsList.setLayoutManager(layoutManager);
        filmsList.addItemDecoration(new WeDividerItemDecoration(getContext().getResources(), android.R.color.transparent, me.venus.base.ResourceIds.AppDimenRes.album_item_divider, 0));
        KtvImageItemAdapter adapter = new KtvImageItemAdapter(getContext(), true, true);
        // Covers are 56 dp square with 12 dp rounded corners. The adapter receives the list that
        // the previous step may have replaced or trimmed.
        adapter.setImageSize(DensityUtil.dp(56));
        adapter.setCornerRadius(DensityUtil.dp(12));
        filmsList.setAdapter(adapter);
        adapter.setData(model.getAlbumInfos());
        return itemView;
    }

    /**
     * 构建心愿完成进度文本
     */
    private SpannableStringBuilder buildGiftWishText(GiftWishInfo giftWishInfo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{giftWishInfo}, this, changeQuickRedirect, false, 123749, new Class[]{GiftWishInfo.class}, SpannableStringBuilder.class);
        if (proxyResult.isSupported) {
            return (SpannableStringBuilder) proxyResult.result;
        }
        // Only the completed count is enlarged 1.3 times and coloured. For completeNum 3 and
        // wishNum 10 the text is "3/10" and the spans cover just "3". The slash and the target are
        // appended after the spans are set, and SPAN_EXCLUSIVE_EXCLUSIVE keeps them plain.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(giftWishInfo.completeNum + "");
        int length = builder.length();
        builder.setSpan(new RelativeSizeSpan(1.3f), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, RoomResources.ColorRes.highlight_text)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("/");
        builder.append(giftWishInfo.wishNum + "");

        return builder;
    }

    /**
     * 状态提示消失后，恢复歌手图标或关闭按钮
     */
    private void refreshSingerBadge() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123824, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs as the state popup's dismiss callback. A normal card with a singer icon gets that
        // icon back, and updateSingerIcon keeps the close button hidden. Otherwise the close
        // button reappears only if showStateBadge hid it and left the tag.
        if (!isCompact && !TextUtils.isEmpty(userInfo.singerIcon)) {
            updateSingerIcon();
            return;
        }
        if (closeButton.getTag(RoomResources.ViewIds.tag_hidden_for_state) != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示用户状态
     */
    private void showStateBadge() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123723, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The helper is created once and attached to awardView as its parent. Every later call
        // rebinds it with the activity and the member's current state id, name, image and tips.
        if (familyHelper == null) {
            familyHelper = new FamilyHelper();
            familyHelper.attach((ViewGroup) awardView);
        }
        familyHelper.setActivity(activity);
        familyHelper.bind(userInfo.stateId, userInfo.stateName,
                userInfo.stateImgUrl, userInfo.stateTips);
        // The popup is placed 40 dp to the right of and 38 dp above the member's avatar. Its
        // dismiss callback is registered right after, so closing it restores the singer icon or
        // the close button.
        familyHelper.showAt(avatarView2, DensityUtil.dp(40), DensityUtil.dp(-38), 2000);
        familyHelper.setOnDismiss(() -> refreshSingerBadge());
        // When the popup did open while the close button was visible, the button is hidden and
        // tagged so that refreshSingerBadge knows to restore it. updateSingerIcon may then put the
        // singer icon in that spot.
        if (familyHelper.isShowing() && closeButton.getVisibility() == View.VISIBLE) {
            closeButton.setTag(RoomResources.ViewIds.tag_hidden_for_state, 1);
            closeButton.setVisibility(View.INVISIBLE);

            updateSingerIcon();
        }
    }

    /**
     * Builds the public-screen ban line and hands it to ChatHelper together with the ban end time
     * and the description url.
     */
    private void showBanInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123741, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The helper is created once on awardView and re-initialised with the activity on every
        // refresh. dismiss releases it.
        if (chatHelper == null) {
            chatHelper = new ChatHelper(awardView);
        }
        ViewGroup.MarginLayoutParams infoLayoutParams = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
        chatHelper.init(activity);
        // Each ban field falls back to a neutral value when banInfo is null: 0 minutes, end time 0
        // and an empty description url. The line is still built and passed on in that case.
        int minuteNum = 0;
        if (userInfo.banInfo != null) {
            minuteNum = userInfo.banInfo.getBanMinute();
        }
        long banEndTime = 0;
        if (userInfo.banInfo != null) {
            banEndTime = userInfo.banInfo.getBanEndTime();
        }
        String str = "";
        if (userInfo.banInfo != null) {
            str = userInfo.banInfo.getBanDescUrl();
        }
        // Only the minute count is coloured. For 30 minutes the text reads "TA被禁言公屏累计30分钟" with
        // just "30" in the highlight colour.
        SpannableStringBuilder banNumText = new SpannableStringBuilder();
        banNumText.append("TA被禁言公屏累计");
        int colorRed = ContextCompat.getColor(getContext(), RoomResources.ColorRes.highlight_text);
        SpannableString spNum = new SpannableString("" + minuteNum);
        spNum.setSpan(new ForegroundColorSpan(colorRed), 0, spNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        banNumText.append(spNum);
        banNumText.append("分钟");
        chatHelper.appendBanText(banEndTime, str, banNumText);
        // The callback is set after the text has been handed over, so onEnd later clears
        // ChatHelper's state and hides the ban tag.
        chatHelper.setCallback(chatCallback);
    }

    /**
     * Rebuilds the manager's seat actions for the member. It is called from refreshActionRows for
     * masters, and for admins through refreshIfOtherUser.
     */
    private void refreshSeatItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The action row gets 10 dp of bottom padding.
        actionRow.setPadding(0, 0, 0, DensityUtil.dp(10));
        VoiceRoomSeat seat = getUserSeat();
        // All items share this one params object: weight 1 with 5 dp top and bottom margins, so
        // the items split the row evenly.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.weight = 1;
        itemParams.bottomMargin = DensityUtil.dpToPx(getContext(), 5);
        itemParams.topMargin = itemParams.bottomMargin;
        // A member on a seat whose micIndex is not "master" gets four items in this order: speak
        // state, seat action, manage and mic state. A member on the "master" seat gets none.
        if (seat != null) {
            if (!TextUtils.equals("master", seat.getMicIndex())) {
                // 已上麦
                addSpeakStateItem(seat, itemParams);
                addSeatView(seat, itemParams);
                // 管理麦按钮
                addSeatButton(seat, itemParams);
                addSeatStateView(seat, itemParams);
            }
        } else {
            // A member who is not on a seat gets the invite item, except in room type 6, followed
            // by the manage item. addInviteItem clears the container, so it has to come first.
            if (roomInfo.getRoomType() != 6) {
                // 邀请上麦按钮
                addInviteItem(itemParams);
            }
            // 管理麦按钮
            addSeatButton(seat, itemParams);
        }
    }

    private void refreshAlbumSection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123722, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs last in refreshView, so its hiding wins over earlier steps. Lover or singer-tag
        // rooms with at least one album show the album entry and hide the great-info entry, the
        // divider and the second action view. Otherwise only the album entry is hidden, and the
        // other views keep what earlier steps set.
        if (isLoverRoom() && userInfo.infoForRoomType != null && userInfo.infoForRoomType.getAlbumInfos() != null && !userInfo.infoForRoomType.getAlbumInfos().isEmpty()) {
            bottomActionView.setVisibility(View.VISIBLE);
            greatInfoView.setVisibility(View.GONE);
            dividerLineView.setVisibility(View.GONE);
            bottomActionView2.setVisibility(View.GONE);
        } else {
            bottomActionView.setVisibility(View.GONE);
        }
    }

    private void refreshContentView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The relation, family and gift card row is rebuilt from scratch on each refresh.
        // Role-play members get no row at all.
        container.removeAllViews();
        if (userInfo != null && userInfo.isRolePlayUser()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        container.addView(createBadgeView());
    }

    private void onMessageClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123802, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Continues only when DensityUtil.isFastClick returns true for this view and userInfo
        // exists. Butlers get a toast, and role-play members seen by anyone other than a master or
        // host get the not-allowed toast.
        if (DensityUtil.isFastClick(view) && userInfo != null) {
            if (userInfo.isButler()) {
                AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
                return;
            }
            if (shouldShowRolePlay()) {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.operation_not_allowed);
                return;
            }
            // The blacklist helper is created once and reused. dismiss closes its dialog, and it
            // is shown with the member's uid as a string.
            if (bbsHelper == null) {
                bbsHelper = new BlacklistDialogHelper(activity);
            }
            bbsHelper.show(userInfo.uid + "");
        }
    }

    /**
     * Listeners that showBottomMenu hands to the bottom menu. They are paired with its labels by
     * index.
     */
    View.OnClickListener chatClickListener;
    View.OnClickListener adminListener;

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
            // The tracking event is sent only when there is a room, and before the card closes. It
            // carries the played flag, the bottom-menu flag, the room attributes and the member's
            // role name.
            ShuShuTracker.track(new UserCardAtClickEvent(String.valueOf(userInfo.uid), hasPlayedGameOrKtv(), showBottomMenuFlag(),
                    String.valueOf(roomInfo.getRoomType()), roomInfo.stTag, roomInfo.roomIntoType,
                    String.valueOf(roomInfo.roomIntoSource), userInfo.getShuShuRoleName()));
        }
        // The card closes before the mention is built and posted.
        dismiss();
        String nickname = "";
        // roleId comes from the member's own role when they are a role-play user, otherwise from
        // their seat's role-play info, otherwise it stays 0. The name prefers the member's role
        // sequence name, then the seat's role sequence name, then the plain nickname. For example,
        // a seat role-player who is not a role-play user is mentioned by the seat's role name.
        int roleId = 0;
        if (userInfo.isRolePlayUser()) {
            roleId =  userInfo.roleId;
            nickname = userInfo.getRoleSeqName();
        }
        if (roleId == 0) {
            RoomRolePlayInfo seatRolePlayInfo = userInfo.seatRolePlayInfo;
            if (seatRolePlayInfo != null){
                roleId = seatRolePlayInfo.getRoleId();
            }
        }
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
        org.greenrobot.eventbus.EventBus.getDefault().post(new AtUserEvent(atUser));
        // The same mention also goes out on the "atUser" LiveData channel, so listeners on either
        // bus receive an AtUserEvent.
        LiveDataBus.getInstance().with("atUser").setValue(new AtUserEvent(atUser));
    }

    /**
     * 此处不拦截点击事件
     */
    private boolean onCardTouch(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 123826, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        // Every event goes to the gesture detector so it can watch for leftward drags. Returning
        // false leaves the HorizontalScrollView to scroll as usual.
        gestureDetector.onTouchEvent(event);
        return false;
    }

    private void onRelationClick(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123808, new Class[]{View.class}, Void.TYPE).isSupported) return;
        // The butler check guards against a null userInfo, but the open call below reads
        // userInfo.uid directly.
        if (userInfo!=null&&userInfo.isButler()){
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        // The helper and its callback are set up only once. The callback runs showEmptyState,
        // which swaps the great-info entry for the block entry. The room id is the current room's,
        // or empty when no room is active.
        if (nameplateHelper == null){
            nameplateHelper = new NameplateHelper();
            nameplateHelper.setCallback(()-> RoomUserInfoDialog.this.showEmptyState());
        }
        nameplateHelper.open(userInfo.uid,getCurrentRoom() != null ? getCurrentRoom().room_id : "");
    }

    private void onPrivateChatClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123803, new Class[]{View.class}, Void.TYPE).isSupported) return;
        // Acts only when DensityUtil.isFastClick returns true and userInfo exists. In an anonymous
        // dating room the card helper gets the role-play user type instead of the normal user
        // type.
        if (DensityUtil.isFastClick(v) && userInfo != null) {
            if (userInfo!=null&&userInfo.isButler()){
                AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
                return;
            }
            int type = ApiUser.user.TYPE;
            if (roomInfo != null && roomInfo.isDatingAnonymous()){
                type = ApiUser.rolePlay.TYPE;
            }
            UserCardHelper.showUserCard(userInfo.uid+"",type);
        }
    }

    private void onInviteMicClick(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123812, new Class[]{View.class}, Void.TYPE).isSupported) return;
        // Only the butler check happens here. Which actions the viewer is offered is decided in
        // showBottomMenu.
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
        // The card closes before the room check, so a missing room just closes it.
        dismiss();
        if (roomInfo == null){
            return;
        }
        // Room type 7 puts the member up directly only in a dating room (datingType 2) when the
        // viewer is master or admin. Otherwise it posts the member's uid as an invite on the
        // roomDatingInviteUpMic channel. All other room types call upMicNoIndex.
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
        // Reads the app-wide room manager on every call, and the result can differ from the
        // roomInfo passed to setData. Several callers null-check it and call it repeatedly.
        return WeApplicationContext.getInstance().roomManager.getCurrentRoom();
    }

    private void onMarryInfoClick(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123815, new Class[]{View.class}, Void.TYPE).isSupported) return;
        // Opens the partner's profile: the bride when the member is the groom, otherwise the
        // groom. For example, groom 10, bride 20 and member 10 open profile 20, while member 20
        // opens 10.
        TheRouter.build("/user/info")
                .withInt("uid", userInfo.userMarryInfo.getGroomUid()==userInfo.uid?userInfo.userMarryInfo.getBrideUid():userInfo.userMarryInfo.getGroomUid())
                .withString("nickname", "")
                .withString("mainPage", "2")
                .navigation();
    }

    private void refreshAward() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123733, new Class[0], Void.TYPE).isSupported) return;
        // Compact cards hide both award views here because showAward shows their award in the
        // second container instead.
        if (isCompact) {
            awardContainer.setVisibility(View.GONE);
            awardBackground.setVisibility(View.GONE);
            return;
        }
        // The room-profile award needs a non-empty url. Without one, both views hide.
        UserAward award = BaseUser.getAwardRoomProfile(userInfo.awards);
        if (award != null && !TextUtils.isEmpty(award.getUrl())) {
            awardBackground.setVisibility(View.GONE);
            awardContainer.setVisibility(View.VISIBLE);
            // whR acts as the award's width-to-height ratio. The height is the screen width
            // divided by it in integer pixels, and a negative top margin of half that height lifts
            // the banner over the card edge. For example, a 1080 px screen and whR 4 give height
            // 270 and top margin -135.
            if (award.whR > 0) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) awardContainer.getLayoutParams();
                int aHeight = DensityUtil.getScreenWidth() / award.whR;
                lp.height = aHeight;
                lp.topMargin = -aHeight / 2;
                awardContainer.setLayoutParams(lp);
                awardView2.setDefineViewLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, aHeight));
                awardView2.setAlign("fitXY");
                awardView2.setAdjustViewBounds(true);
                awardView2.show(award.getUrl());
            } else {
                // When whR is not positive, the container keeps its current layout params. The
                // image spans the width and wraps its content height.
                awardView2.setDefineViewLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
        // Any newRichFlag above 0 shows the icon; 0 or less hides it.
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
        // Role-play members seen by someone who is neither master nor host get a toast. The
        // refusal is tracked with its reason, and no profile opens.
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
        // The normal path tracks with an empty reason, then opens the member's profile with their
        // nickname and mainPage "2".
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

    private Boolean hasPlayedGameOrKtv() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123716, new Class[0], Boolean.class);
        if (result.isSupported) return (Boolean) result.result;
        // A member counts as having played when their game play count is above 0, or when both the
        // KTV high-score count and the singing duration are above 0. A KTV score count of 5 with
        // duration 0 alone gives false. Without room-type info the result is false.
        if (userInfo != null && userInfo.infoForRoomType != null) {
            UserKTVData ktvData = userInfo.infoForRoomType.getKtvData();
            UserGameData gameData = userInfo.infoForRoomType.getUserGameData();
            return (gameData != null && gameData.getPlayNum() > 0) || (ktvData != null && ktvData.getHighScoreNum() > 0 && ktvData.getSingingDuration() > 0);
        } else {
            return false;
        }
    }

    private void playScrollAnim(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123728, new Class[0], Void.TYPE).isSupported) return;
        if (dynamicImage == null)return;
        // A loop count of -1 makes the hint animation repeat until destroyDynamicImage stops it on
        // a leftward drag or when no extra card is present.
        dynamicImage.setLoopCount(-1);
        dynamicImage.show("pag/room_user_card_scroll_ani.pag");
        dynamicImage.setVisibility(View.VISIBLE);
    }
    private boolean isExpanded = false;
    public String sourceTag;
    private View cpGameContainer;
    private View extraView;
    private View bottomView2;

    /**
     * 更新排行及标签信息，最多显示两条
     *
     */
    private void updateRankViews() {
        // 紧凑模式下隐藏所有标签
        if (isCompact) {
            // Compact cards hide every tag row except the gift-coin and relation-search texts,
            // which only the non-compact branch touches.
            bottomView.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            masterApprenticeText.setVisibility(View.GONE);
            ageText2.setVisibility(View.GONE);
            cpGameContainer.setVisibility(View.GONE);
            accompanyText.setVisibility(View.GONE);
        } else {
            // visibleCount caps the tag rows at two. The gift-coin and relation-search rows do not
            // check it and always take the first slots, so when both exist every later row is
            // hidden. The remaining rows are tried in this order: KTV rank, game rank, master or
            // apprentice, experience card, accompany time, team car, CP game.
            int visibleCount = 0;
            
            // 礼物币信息
            if (userInfo.giftCoinInfo != null) {
                giftCoinText.setVisibility(View.VISIBLE);
                // For a count of 3 and a coin name X the text reads "当前拥有3个X".
                String giftText = "当前拥有" + userInfo.giftCoinInfo.getCount() + "个" + userInfo.giftCoinInfo.getName();
                giftCoinText.setText(giftText);
                visibleCount++;
            } else {
                giftCoinText.setVisibility(View.GONE);
            }
            
            // 寻找关系信息
            String lookFor = userInfo.searchRelationClassifyName;
            if (!TextUtils.isEmpty(lookFor)) {
                chatText.setVisibility(View.VISIBLE);
                // The relation-classification name is quoted in the sentence, for example
                // "TA在寻找《N》关系" for a name N.
                String chatContent = "TA在寻找《" + lookFor + "》关系";
                chatText.setText(chatContent);
                visibleCount++;
            } else {
                chatText.setVisibility(View.GONE);
            }
            
            InfoForRoomType infoForRoomType = userInfo.infoForRoomType;
            
            // KTV排行信息
            if (visibleCount < 2 && infoForRoomType != null && infoForRoomType.getRoomType() == 19
                    && infoForRoomType.getKtvData() != null) {
                // Used only for room type 19 with KTV data. Ranks above 99 show as "99+名", so 120
                // shows "99+名" and 7 shows "7名". Only that rank part is coloured.
                bottomView.setVisibility(View.VISIBLE);
                SpannableStringBuilder sp = new SpannableStringBuilder();
                sp.append("KTV榜单第");
                int rank = infoForRoomType.getKtvData().getRank();
                SpannableString rankSp = new SpannableString(rank > 99 ? "99+名" : rank + "名");
                rankSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), 
                        RoomResources.ColorRes.rankHighlight)), 0, rankSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(rankSp);
                ktvRankText.setText(sp);
                
                // An empty rank-title url clears closeIcon with resource 0, so a picture from an
                // earlier refresh does not remain.
                if (TextUtils.isEmpty(infoForRoomType.getKtvData().getRankTitleImg())) {
                    closeIcon.setImageResource(0);
                } else {
                    ImageLoader.load(closeIcon, infoForRoomType.getKtvData().getRankTitleImg());
                }
                
                // hasOnClickListeners keeps later refreshes from installing another listener. The
                // KTV listener reads nothing from the member, so the first one stays valid.
                if (!bottomView.hasOnClickListeners()) {
                    bottomView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TheRouter.build("/room/ktvSongRank").navigation();
                        }
                    });
                }
                visibleCount++;
            } else {
                bottomView.setVisibility(View.GONE);
            }
            
            // 游戏排行信息
            if (visibleCount < 2 && infoForRoomType != null && infoForRoomType.getRoomType() == 9
                    && infoForRoomType.getUserGameData() != null 
                    && infoForRoomType.getUserGameData().getCurGameInfo() != null) {
                // Used only for room type 9 with a current game. An empty game name is skipped,
                // giving for example "游戏榜-第5名". The rank cap works as in the KTV row.
                bottomDivider.setVisibility(View.VISIBLE);
                SpannableStringBuilder sp = new SpannableStringBuilder();
                sp.append("游戏榜-");
                if (!TextUtils.isEmpty(infoForRoomType.getUserGameData().getCurGameInfo().getGameName())) {
                    sp.append(infoForRoomType.getUserGameData().getCurGameInfo().getGameName());
                }
                sp.append("第");
                int rank = infoForRoomType.getUserGameData().getCurGameInfo().getRank();
                SpannableString rankSp = new SpannableString(rank > 99 ? "99+名" : rank + "名");
                rankSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), 
                        RoomResources.ColorRes.rankHighlight)), 0, rankSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(rankSp);
                ageText.setText(sp);
                
                if (TextUtils.isEmpty(infoForRoomType.getUserGameData().getCurGameInfo().getRankTitleImg())) {
                    gameRankImage.setImageResource(0);
                } else {
                    ImageLoader.load(gameRankImage, infoForRoomType.getUserGameData()
                            .getCurGameInfo().getRankTitleImg());
                }
                
                if (!bottomDivider.hasOnClickListeners()) {
                    bottomDivider.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tab index follows the current game id: game_wzq opens tab 1,
                            // game_tyt opens tab 2, and anything else, including missing data,
                            // opens tab 0. The listener rereads userInfo at tap time, so it
                            // follows the newest member even though it is installed only once.
                            int index = 0;
                            if (userInfo != null && userInfo.infoForRoomType != null && userInfo.infoForRoomType.getUserGameData() != null &&
                                    userInfo.infoForRoomType.getUserGameData().getCurGameInfo() != null) {
                                if (TextUtils.equals("game_wzq",
                                        userInfo.infoForRoomType.getUserGameData().getCurGameInfo().getGameId())) {
                                    index = 1;
                                } else if (TextUtils.equals("game_tyt",
                                        userInfo.infoForRoomType.getUserGameData().getCurGameInfo().getGameId())) {
                                    index = 2;
                                }
                            }
                            TheRouter.build("/room/gameRank")
                                    .withInt("tabIndex", index)
                                    .navigation();
                        }
                    });
                }
                visibleCount++;
            } else {
                bottomDivider.setVisibility(View.GONE);
            }
            
            // 师徒信息
            if (visibleCount < 2 && roomInfo != null && !roomInfo.isDatingRolePlayMode() && userInfo.masterApprenticeInfo != null && !TextUtils.isEmpty(userInfo.masterApprenticeInfo.masterNickname)) {
                // Three cases exclude one another. A named master outside dating role-play mode
                // shows "TA是“name”的徒弟" with the name coloured. Otherwise state 2 shows one fixed
                // text and state 1 another. Each case also needs a free slot.
                masterApprenticeText.setVisibility(View.VISIBLE);
                SpannableStringBuilder sp = new SpannableStringBuilder();
                sp.append("TA是“");
                SpannableString nameSp = new SpannableString(userInfo.masterApprenticeInfo.masterNickname);
                nameSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.nameHighlight)), 0, nameSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(nameSp);
                sp.append("”的徒弟");
                masterApprenticeText.setText(sp);
                visibleCount++;
            } else if (visibleCount < 2 && userInfo.masterApprenticeInfo != null && userInfo.masterApprenticeInfo.masterApprenticeState == 2) {
                masterApprenticeText.setVisibility(View.VISIBLE);
                masterApprenticeText.setText(RoomResources.StringRes2.masterApprenticeStateText);
                visibleCount++;
            } else if (visibleCount < 2 && userInfo.masterApprenticeInfo != null && userInfo.masterApprenticeInfo.masterApprenticeState == 1) {
                masterApprenticeText.setVisibility(View.VISIBLE);
                masterApprenticeText.setText(RoomResources.StringRes2.masterApprenticePendingText);
                visibleCount++;
            } else {
                masterApprenticeText.setVisibility(View.GONE);
            }
            
            // 经验卡信息
            if (visibleCount < 2 && userInfo.experienceCardNum > 0) {
                // The experience-card text is a formatted string resource that takes the card
                // count as its argument.
                ageText2.setVisibility(View.VISIBLE);
                ageText2.setText(WeApplicationContext.getContext().getString(
                        RoomResources.StringRes2.experienceCardCount, userInfo.experienceCardNum));
                visibleCount++;
            } else {
                ageText2.setVisibility(View.GONE);
            }
            
            // 陪伴信息
            if (visibleCount < 2 && userInfo.hasAccompany > 0) {
                accompanyText.setVisibility(View.VISIBLE);
                SpannableStringBuilder sp = new SpannableStringBuilder();
                sp.append("今日已陪伴ta");
                // accompanyTime is divided by 60 and formatted with no decimals. For example, 120
                // gives "今日已陪伴ta2分钟" with the 2 coloured.
                SpannableString minuteSp = new SpannableString(NumberFormatUtil.getInstance().format(Double.valueOf(userInfo.accompanyTime / 60.0), "0"));
                minuteSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.nameHighlight)), 0, minuteSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(minuteSp);
                sp.append("分钟");
                accompanyText.setText(sp);
                visibleCount++;
            } else {
                accompanyText.setVisibility(View.GONE);
            }
            
            // 车队信息
            if (visibleCount < 2 && userInfo.teamCar != null && !TextUtils.isEmpty(userInfo.teamCar.getTeamCarName())) {
                teamCarText.setVisibility(View.VISIBLE);
                SpannableStringBuilder sp = new SpannableStringBuilder("TA是“");
                // start and end bracket only the team name, so only it is coloured. The prefix
                // "TA是“" has 4 characters, so a name "AB" is spanned from 4 to 6.
                int start = sp.length();
                sp.append(userInfo.teamCar.getTeamCarName());
                int end = sp.length();
                sp.append("”的成员");
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.nameHighlight)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                teamCarText.setText(sp);
                visibleCount++;
            } else {
                teamCarText.setVisibility(View.GONE);
            }
            
            // Cp游戏信息
            CpGameResponse cpGameResponse = userInfo.cpGameInfo;
            // The CP game row checks for a free slot but does not raise visibleCount, since
            // nothing follows it. Its click listener is replaced on every refresh and passes the
            // member's uid as openData with openType 1 and from 4.
            if (visibleCount < 2 && cpGameResponse != null && cpGameResponse.isNotEmpty()) {
                cpGameContainer.setVisibility(View.VISIBLE);
                TextView text = cpGameContainer.findViewById(RoomResources.IdRes.cpGameDesc);
                SpannableStringBuilder sp = new SpannableStringBuilder("TA是“");
                int start = sp.length();
                sp.append(NameHelper.formatNickname(cpGameResponse.masterNickname));
                int end = sp.length();
                sp.append("”的奴隶");
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.nameHighlight)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setText(sp);
                cpGameContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TheRouter.build("/game/cpDeal")
                                .withInt("openType", 1)
                                .withInt("openData", userInfo.uid)
                                .withInt("from", 4)
                                .navigation();
                    }
                });
            } else {
                cpGameContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 聊天
     *
     * @param view 视图
     */
    private void onChatClick(View view) {
        // Butlers get a toast. Role-play members seen by non-hosts get the anonymous-dating toast,
        // and the refusal is tracked with its reason and both on-mic flags.
        if (userInfo != null && userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        
        if (shouldShowRolePlay()) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.anonymousDatingUnavailable);
            if (roomInfo != null) {
                ShushuTracker.track(new ShushuEvent(
                        String.valueOf(userInfo.uid),
                        isTargetOnMic(),
                        isSelfOnMic(),
                        String.valueOf(roomInfo.getRoomType()),
                        roomInfo.stTag,
                        roomInfo.roomIntoType,
                        String.valueOf(roomInfo.roomIntoSource),
                        userInfo.getShuShuRoleName(),
                        "匿名相亲中无法进行该项操作"
                ));
            }
            return;
        }
        
        if (roomInfo != null) {
            ShushuTracker.track(new ShushuEvent(
                    String.valueOf(userInfo.uid),
                    isTargetOnMic(),
                    isSelfOnMic(),
                    String.valueOf(roomInfo.getRoomType()),
                    roomInfo.stTag,
                    roomInfo.roomIntoType,
                    String.valueOf(roomInfo.roomIntoSource),
                    userInfo.getShuShuRoleName(),
                    ""
            ));
        }
        
        // The card closes first. A chat already opened in this session goes straight to the
        // one-to-one chat page. Otherwise a match-chat state of 1 starts a match chat, and any
        // other state runs the phone-binding check and then adds the member as a friend. The uid
        // is also recorded in openedChatUids, so the next tap opens the chat directly.
        dismiss();
        if (UserSessionHelper.isChatOpened(userInfo.uid + "")) {
            openC2cChat();
        } else {
            if (userInfo.matchChatState == 1) {
                if (chatHelper2 == null) {
                    chatHelper2 = new ChatHelper2(activity);
                }
                chatHelper2.startMatchChat(userInfo.uid);
            } else {
                inviteAfterBindPhone();
            }
            UserSessionHelper.openedChatUids.put(userInfo.uid + "", null);
        }
    }

    /**
     * 查看资料
     *
     * @param view 视图
     */
    private void onProfileClick(View view) {
        // Used by the post-count and post-entry texts of the photo section. It opens profile tab 0
        // unless the role-play rule refuses it.
        if (shouldShowRolePlay()) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.anonymousDatingUnavailable);
            return;
        }
        TheRouter.build("/user/info")
                .withInt("uid", userInfo.uid)
                .withInt("tabIndex", 0)
                .withString("mainPage", "2")
                .navigation();
    }

    /**
     * 打开家族主页
     *
     * @param familyInfo 家族信息
     */
    private void openFamilyHome(FamilyPersonInfo familyInfo) {
        // A null family id becomes 0 instead of failing on unboxing, and the family page is opened
        // with that id.
        int familyId = 0;
        if (familyInfo.getFamilyId() != null) {
            familyId = familyInfo.getFamilyId().intValue();
        }
        TheRouter.build("/family/home")
                .withInt("familyId", familyId)
                .withString("source", "房间用户弹窗")
                .navigation();
    }

    /**
     * 点击相册
     *
     * @param view 视图
     */
    private void onAlbumClick(View view) {
        // Nothing happens without albums. The songs page is focused on the first album's id, and
        // the room is attached only when it is known.
        if (userInfo != null && userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        
        if (userInfo != null) {
            InfoForRoomType infoForRoomType = userInfo.infoForRoomType;
            if (infoForRoomType != null && infoForRoomType.getAlbumInfos() != null) {
                if (!userInfo.infoForRoomType.getAlbumInfos().isEmpty()) {
                    Navigator navigator = TheRouter.build("/user/singerUserSongs");
                    navigator.withInt("uid", userInfo.uid);
                    navigator.withString("url", userInfo.headimgurl);
                    navigator.withString("name", userInfo.nickname);
                    if (roomInfo != null) {
                        navigator.withObject("data", roomInfo);
                    }
                    navigator.withInt("id", userInfo.infoForRoomType.getAlbumInfos().get(0).getAlbumId());
                    navigator.navigation();
                }
            }
        }
    }

    /**
     * 更新底部行为按钮
     */
    private void updateBottomAction() {
        // Great stars in an order room get the order entry, and the block text is given weight 1
        // so the two share the row.
        if (isGreatStarInOrderRoom()) {
            bottomView2.setVisibility(View.VISIBLE);
            bottomView2.setOnClickListener(this::onProfileClick2);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) blockTextView.getLayoutParams();
            params.weight = 1f;
            blockTextView.setLayoutParams(params);
        } else {
            bottomView2.setVisibility(View.GONE);
        }
    }
    private View placeholderView;
    private ImageView banImageView;
    private View tickleView;
    private View medalContainer;
    private ImageView giftIcon;
    private ImageView bottomRoomIcon;
    // 回调
    private View.OnClickListener actionListener;


    private View createFamilyView(final FamilyPersonInfo familyInfo, int width, int height) {
        // The arguments and their types are packed by hand for the proxy call. The two int sizes
        // share Integer.TYPE.
        Object[] familyArena = new Object[]{familyInfo, new Integer(width), new Integer(height)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] albumInfoList = new Class[3];
        albumInfoList[0] = FamilyPersonInfo.class;
        albumInfoList[2] = albumInfoList[1] = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(familyArena, this, redirect, false, 123747, albumInfoList, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // Uses the same size and margins as the relation and gift cards, 4.5 dp on each side
            // and 6 dp below, so the flow row lines them up.
            ViewGroup.MarginLayoutParams params = new FlowLayout.LayoutParams(width, height);
            params.leftMargin = DensityUtil.dp2px(4.5F);
            params.rightMargin = DensityUtil.dp2px(4.5F);
            params.bottomMargin = DensityUtil.dp2px(6.0F);

            View view = LayoutInflater.from(this.activity).inflate(R.layout.item_user_info_family, null);
            view.setLayoutParams(params);
            View background = view.findViewById(R.id.bg);

            // Compact cards switch to the rounded light background. Normal cards keep the layout's
            // own.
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

            // Names shorter than 5 characters wrap their content. Longer ones get zero width and
            // weight 1, taking the row's spare space. So "ABCD" wraps and "ABCDE" stretches.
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
                // Loading resource 0 clears the badge image when there is no badge url.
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

            // A null role title counts as 0. Titles 1 through 98 show their rank text, and
            // anything else hides the role.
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
                    RoomUserInfoDialog.this.openFamilyHome(familyInfo);
                }
            });
            // The award image shows only with a url, and is hidden otherwise.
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
            // The invite button appears only while isLoaded is false and the card is not the
            // viewer's own. Its background follows the compact flag either way.
            if (!this.isLoaded && this.userInfo.uid != UserSessionHelper.currentUid) {
                this.inviteView.setVisibility(View.VISIBLE);
            } else {
                this.inviteView.setVisibility(View.GONE);
            }

            if (this.isCompact) {
                this.inviteView.setBackgroundResource(R.drawable.bg_room_user_info_invite_compact);
            } else {
                this.inviteView.setBackgroundResource(R.drawable.bg_room_user_info_invite_normal);
            }

        }
    }

    private void refreshView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123721, new Class[0], Void.TYPE).isSupported) {
            // Nothing is rebuilt when userInfo is null, so a card shown without setData stays as
            // the layout left it.
            if (this.userInfo != null) {
                UserAward award = BaseUser.getAwardRoomProfile(this.userInfo.awards);
                // The compact flag must be set before every step below, and seatContainer must be
                // emptied before refreshActionRows adds seat items to it.
                this.isCompact = award != null && award.isHighDataCard();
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
                // The team-car panel shows only when inTeamCar is exactly 1. Other non-zero values
                // hide it here but still count as being in a team car in the fleet check below.
                this.contentPanel.setVisibility(this.userInfo.teamCar != null && this.userInfo.teamCar.getInTeamCar() == 1? View.VISIBLE : View.GONE);
                this.bindClickListeners();
                this.trackProfileView();
                this.refreshContentView();
                this.fillPhotoSection();
                this.updateExtraCards();
                this.updateBanTag();
                // Later steps overwrite visibility set by earlier ones: updateTickleVisibility
                // follows updateTickleButton, and refreshAlbumSection runs last. Reordering the
                // calls changes what the card shows.
                this.showBanInfo();
                // When the current room reports isFleetMember and the member is not in a team car,
                // the invite-to-fleet button appears and the status text hides. In every other
                // case the button hides and the master or apprentice status is shown instead.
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

    static void access$36600(RoomUserInfoDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, (Object) null, changeQuickRedirect, true, 123827, new Class[]{RoomUserInfoDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        // Static entry that destroys the given dialog's scroll-hint animation for callers outside
        // the instance.
        dialog.destroyDynamicImage();
    }

    private void onBlackClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123804, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Acts only when DensityUtil.isValidClick accepts the tap, then opens the helper's
            // kick-or-black dialog in black mode.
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
            // True only for role-play members when the viewer is neither room master nor host.
            // Handlers use it to refuse the action with a toast. Once userInfo is a role-play
            // user, roomInfo is dereferenced without a null check.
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

            // The label reads cancel while a match chat with this member is active in this
            // session, or while the member's matchChatState is 1. Otherwise it reads start. The
            // chat handler is rebound on every refresh.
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
            // Great stars in an order room never get the tickle button. Other members get it only
            // when tickleShow is 1.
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
            if (this.roomInfo != null) {
                // The tracking event is posted only when there is a room. The viewer receives the
                // original-picture urls and the tapped index under the "array" and "index" extras.
                EventBus.post(new ProfilePhotoClickEvent(String.valueOf(this.userInfo.uid), String.valueOf(this.roomInfo.getRoomType()), this.roomInfo.stTag, this.roomInfo.roomIntoType, String.valueOf(this.roomInfo.roomIntoSource), this.userInfo.getShuShuRoleName()));
            }

            Intent intent = new Intent(this.activity, ImageViewer.class);
            intent.putExtra("array", urls);
            intent.putExtra("index", index);
            this.activity.startActivity(intent);
        }
    }

    private void setRelationBackground(UserRelationBaseInfo info, TextView textView) {
        if (!PatchProxy.proxy(new Object[]{info, textView}, this, changeQuickRedirect, false, 123720, new Class[]{UserRelationBaseInfo.class, TextView.class}, Void.TYPE).isSupported) {
            // A relation with an experience card always gets background 1. Otherwise types 1 to 6
            // pick their own background, type 6 also switches to a dark text colour, and any other
            // type falls back to background 3.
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
        // The container is emptied first, so each refresh starts with no extra cards.
        this.extraCardContainer.removeAllViews();
        // The kaihei card needs a normal card, a current room whose kaihei info has open equal to
        // 1, and a card on the member. It is built at the full screen width.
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
        // After the kaihei card, at most one more card is added. The singer album card comes
        // first: singer room, a singer icon and room-type info. The great-star skill card is used
        // only otherwise: an order room and a great-star member. So a card ends up with zero, one
        // or two extra cards.
        if (this.isSingerRoom() && !this.isCompact && !TextUtils.isEmpty(this.userInfo.singerIcon) && this.userInfo.infoForRoomType != null) {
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
            this.followHelper.bindSkills(this.userInfo.infoForRoomType.getGreatInfo(), this.userInfo.uid, "\u8d44\u6599\u5361");
        }
        // The looping scroll-hint plays only while some extra card exists. With none, the
        // container hides and the animation is destroyed.
        if (this.extraCardContainer.getChildCount() > 0) {
            this.extraCardContainer.setVisibility(View.VISIBLE);
            this.playScrollAnim();
        } else {
            this.extraCardContainer.setVisibility(View.GONE);
            this.destroyDynamicImage();
        }
    }

    private void updateInfoButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // closeIcon is the image that updateRankViews fills with the KTV rank title, and that step
        // runs earlier in refreshView. While it is on screen, the gift icon only turns invisible
        // and keeps whatever listener it already had.
        if (this.closeIcon.isShown()) {
            this.giftIcon.setVisibility(View.INVISIBLE);
            return;
        }
        // Otherwise the icon hides when the config's closeUserLab is positive, on compact cards,
        // or for singers, and shows in all other cases.
        this.giftIcon.setVisibility(ConfigTable.config.closeUserLab > 0 || this.isCompact
                || !TextUtils.isEmpty(this.userInfo.singerIcon) ? View.INVISIBLE : View.VISIBLE);
        this.giftIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123848, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Tapping closes the card and asks the management helper, if one was set, to send
                // a gift with the fixed tag string and numbers.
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
        // True only when room-type info exists and its photo list is non-empty. The result goes
        // into tracking events.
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
        // Nothing happens without the view. Otherwise the animation is released and the view
        // hidden, and later calls repeat the same steps.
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
        // Called with the chooser's result. The card's state badge is updated first, then the
        // signed-in user's cached WEUserInfo gets the new state.
        this.updateBadge(stateImgUrl, stateName);
        this.setUserState(stateId, stateImgUrl, stateName);
    }



    /**
     * 跳转到单聊界面
     */
    private void openC2cChat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123771, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/chat/c2c").withInt("friendUid", this.userInfo.uid).withString("friendNickname", this.userInfo.nickname).withString("friendIcon", this.userInfo.headimgurl).navigation();
    }
    
    private View createRelationView(final int itemWidth, final int itemHeight) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(itemWidth), Integer.valueOf(itemHeight)}, this, changeQuickRedirect, false, 123748, new Class[]{Integer.TYPE, Integer.TYPE}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        // The relation card has the same size and margins as the family and gift cards, so they
        // align in the flow row.
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(itemWidth, itemHeight);
        layoutParams.leftMargin = DensityUtil.dp2px(4.5f);
        layoutParams.rightMargin = DensityUtil.dp2px(4.5f);
        layoutParams.bottomMargin = DensityUtil.dp2px(6.0f);
        View linearLayout = LayoutInflater.from(this.activity).inflate(RoomResources.LayoutIds.item_user_relation_card, null);
        linearLayout.setLayoutParams(layoutParams);
        View findViewById = linearLayout.findViewById(RoomResources.ViewIds.relation_card_bg);
        LinearLayout linearLayout2 = (LinearLayout) linearLayout.findViewById(RoomResources.ViewIds.relation_container);
        View findViewById2 = linearLayout.findViewById(RoomResources.ViewIds.send_gift_button);
        View findViewById3 = linearLayout.findViewById(RoomResources.ViewIds.relation_card_detail);
        // Compact cards get the compact background and lose the detail view.
        if (isCompact) {
            findViewById.setBackgroundResource(RoomResources.DrawableRes.bg_card_compact);
            findViewById3.setVisibility(View.GONE);
        }
        // The gift button opens the gift panel for the member on index 3 with the single-room
        // group. In a dating role-play seat the seat's avatar is sent instead of the member's.
        findViewById2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123831, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment giftDialogFragment = new GiftDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("friendUid", RoomUserInfoDialog.this.userInfo.uid + "");

                if (seat != null && seat.isDatingRolePlayMic()) {
                    // 角色扮演麦位，使用麦位上的头像
                    bundle.putString("portraitUrl", seat.headimgurl);
                } else {
                    // 普通麦
                    bundle.putString("portraitUrl", RoomUserInfoDialog.this.userInfo.headimgurl);
                }

                bundle.putInt("group_sendgift", GiftConfig.roomOne.value);
                bundle.putInt("showIndex", 3);
                giftDialogFragment.setArguments(bundle);
                giftDialogFragment.show(RoomUserInfoDialog.this.activity.getSupportFragmentManager(), getClass().getSimpleName());
            }
        });
        // The relation row is cleared before filling, so the card shows only the current
        // relations.
        linearLayout2.removeAllViews();
        List<UserRelationBaseInfo> relationships = this.userInfo.relationships;
        // With no relations, one 9 sp prompt text is centred 5 dp below the top of the row.
        if (relationships == null || relationships.isEmpty()) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(9.0f);
            textView.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.relation_empty_text));
            textView.setText("快来跟Ta建立特殊关系吧");
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.topMargin = DensityUtil.dp2px(5.0f);
            layoutParams2.gravity = Gravity.CENTER;
            linearLayout2.addView(textView, layoutParams2);
        } else {
            // 最多展示 3 个关系
            if (relationships.size() > 3) {
                // subList returns a view of the member's list limited to the first three entries.
                // The member's list itself keeps its length.
                relationships = relationships.subList(0, 3);
            }
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams3.rightMargin = DensityUtil.dip2px(getContext(), 2.0f);
            layoutParams3.leftMargin = DensityUtil.dip2px(getContext(), 2.0f);
            for (int i = 0; i < relationships.size(); i++) {
                final UserRelationBaseInfo userRelationBaseInfo = relationships.get(i);
                View linearLayout3 = LayoutInflater.from(this.activity).inflate(RoomResources.LayoutIds.item_relation_user, null);
                linearLayout3.setLayoutParams(layoutParams3);
                BorderForCircleImageView borderForCircleImageView = (BorderForCircleImageView) linearLayout3.findViewById(RoomResources.ViewIds.relation_avatar);
                TextView textView2 = (TextView) linearLayout3.findViewById(RoomResources.ViewIds.relation_name);
                TextView textView3 = (TextView) linearLayout3.findViewById(RoomResources.ViewIds.relation_level);
                ImageLoader.loadWithPlaceholder(borderForCircleImageView, userRelationBaseInfo.headImgUrl, RoomResources.DrawableRes.default_avatar);
                textView2.setText(userRelationBaseInfo.otherRelationName);
                textView3.setVisibility(View.VISIBLE);
                // Each relation shows its partner name and level, for example "LV3" for level 3.
                textView3.setText("LV" + userRelationBaseInfo.level);
                // Compact cards shrink the avatar to 20 dp and the name and level text to 5 and 7
                // sp.
                if (isCompact) {
                    ViewGroup.LayoutParams layoutParams4 = borderForCircleImageView.getLayoutParams();
                    layoutParams4.width = DensityUtil.dp2px(20.0f);
                    layoutParams4.height = DensityUtil.dp2px(20.0f);
                    borderForCircleImageView.setLayoutParams(layoutParams4);
                    textView2.setTextSize(5.0f);
                    textView3.setTextSize(7.0f);
                }
                setRelationBackground(userRelationBaseInfo, textView2);
                // Each avatar opens its own relation card. Because the avatar item consumes the
                // tap, the whole-card listener below fires only for taps outside the avatars.
                linearLayout3.setOnClickListener(view -> openRelationCard(userRelationBaseInfo, view));
                linearLayout2.addView(linearLayout3);
            }
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123832, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A tap on the card outside the avatars opens profile tab 2 for the member.
                TheRouter.build("/user/info").withInt("uid", RoomUserInfoDialog.this.userInfo.uid).withInt("tabIndex", 2).withString("mainPage", "2").navigation();
            }
        });
        return linearLayout;
    }

    private static void openRelationCard(UserRelationBaseInfo relationInfo, View view) {
        if (PatchProxy.proxy(new Object[]{relationInfo, view}, null, changeQuickRedirect, true, 123820, new Class[]{UserRelationBaseInfo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Relation id 0 does nothing, and experience-card relations only show a toast. Otherwise
        // the relation card page opens, with myself set when the relation's uid is the signed-in
        // user's.
        if (relationInfo.relationId == 0) {
            return;
        }
        if (relationInfo.experienceCard > 0) {
            AppCommonUtils.showToast("TA们是挚友关系体验哦~");
            return;
        }
        TheRouter.build("/user/relationshipCardInfo").withInt("relationId", relationInfo.relationId).withBoolean("myself", relationInfo.uid == UserSessionHelper.currentUid).withString("enterSource", "房间用户资料卡").navigation();
    }

    private void refreshIfOtherUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Used for admins only: the card of the room owner, whose uid equals the room's uid, gets
        // no seat actions.
        if (this.userInfo.uid == this.roomInfo.uid) {
            return;
        }
        handleOtherUser();
    }

    private Unit showEmptyState() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123809, new Class[0], Unit.class);
        if (patchProxyResult.isSupported) {
            return (Unit) patchProxyResult.result;
        }
        // Nameplate helper callback: it hides the great-info entry, shows the block entry and
        // clears the member's cached state entry. It hands null back where the Kotlin callback
        // expects Unit.
        greatInfoView.setVisibility(View.GONE);
        blockTextView.setVisibility(View.VISIBLE);
        UserSessionHelper.userStateCache.put(this.userInfo.uid + "", null);
        return null;
    }

    private View createGiftView(final UserGiftInfo info, final int itemWidth, final int itemHeight) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{info, Integer.valueOf(itemWidth), Integer.valueOf(itemHeight)}, this, changeQuickRedirect, false, 123746, new Class[]{UserGiftInfo.class, Integer.TYPE, Integer.TYPE}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        // Uses the same size and margins as the relation and family cards.
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(itemWidth, itemHeight);
        layoutParams.leftMargin = DensityUtil.dp2px(4.5f);
        layoutParams.rightMargin = DensityUtil.dp2px(4.5f);
        layoutParams.bottomMargin = DensityUtil.dp2px(6.0f);
        View linearLayout = LayoutInflater.from(this.activity).inflate(RoomResources.LayoutIds.item_gift_wall_card, null);
        linearLayout.setLayoutParams(layoutParams);
        TextView textView = (TextView) linearLayout.findViewById(RoomResources.ViewIds.gift_rank_text);
        ImageView imageView = (ImageView) linearLayout.findViewById(RoomResources.ViewIds.gift_collector_avatar);
        TextView textView2 = (TextView) linearLayout.findViewById(RoomResources.ViewIds.gift_collector_name);
        View findViewById = linearLayout.findViewById(RoomResources.ViewIds.gift_images_layout);
        ImageView imageView2 = (ImageView) linearLayout.findViewById(RoomResources.ViewIds.gift_image_1);
        ImageView imageView3 = (ImageView) linearLayout.findViewById(RoomResources.ViewIds.gift_image_2);
        ImageView imageView4 = (ImageView) linearLayout.findViewById(RoomResources.ViewIds.gift_image_3);
        View findViewById2 = linearLayout.findViewById(RoomResources.ViewIds.gift_empty_view);
        View findViewById3 = linearLayout.findViewById(RoomResources.ViewIds.gift_card_bg);
        if (isCompact) {
            findViewById3.setBackgroundResource(RoomResources.DrawableRes.bg_card_compact);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Compact cards skip the rank prefix entirely. Rank type 1 is the daily rank, type 2 the
        // total rank, and null or any other type reads "未上榜".
        if (!isCompact) {
            if (info.getLightRankType() != null && info.getLightRankType().intValue() == 1) {
                spannableStringBuilder.append("日榜").append("第").append(String.valueOf(info.getLightRank())).append("名");
            } else if (info.getLightRankType() == null || info.getLightRankType().intValue() != 2) {
                spannableStringBuilder.append("未上榜");
            } else {
                spannableStringBuilder.append("总榜").append("第").append(String.valueOf(info.getLightRank())).append("名");
            }
        }
        int length = spannableStringBuilder.length();
        // A null gift count is shown as "0".
        spannableStringBuilder.append("·点亮").append(info.getGiftCnt() == null ? "0" : info.getGiftCnt().toString()).append("款礼物");
        // In compact mode the prefix is empty, so length is 0 and the span colours nothing.
        // Otherwise it colours only the rank prefix. For example, rank type 1 and rank 5 give
        // "日榜第5名·点亮12款礼物", and the span covers the first 5 characters.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.gift_rank_highlight)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        ImageLoader.load(imageView, info.getCollectorUrl());
        textView2.setText(info.getCollectorName());
        // Without image urls, the image row hides and the empty view shows.
        if (info.getImageUrls() == null || info.getImageUrls().isEmpty()) {
            findViewById.setVisibility(View.GONE);
            findViewById2.setVisibility(View.VISIBLE);
        } else {
            findViewById.setVisibility(View.VISIBLE);
            findViewById2.setVisibility(View.GONE);
            ArrayList arrayList = new ArrayList();
            arrayList.add(imageView2);
            arrayList.add(imageView3);
            arrayList.add(imageView4);
            // Only the first three urls fill the three image slots, and extra urls are ignored.
            // With fewer urls the remaining slots keep their layout default.
            for (int i = 0; i < info.getImageUrls().size(); i++) {
                if (i < arrayList.size()) {
                    ImageLoader.loadImage((ImageView) arrayList.get(i), (String) info.getImageUrls().get(i), 0);
                }
            }
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123850, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Unlike the relation card, this tap must pass isValidClick before it opens
                // profile tab 1 with dataId 1.
                if (!DensityUtil.isValidClick(view)) {
                    return;
                }
                TheRouter.build("/user/info").withInt("uid", RoomUserInfoDialog.this.userInfo.uid).withInt("tabIndex", 1).withInt("dataId", 1).withString("mainPage", "2").navigation();
            }
        });
        return linearLayout;
    }

    private void updateGreatStarIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Great stars load their level image from greatStarLevel as a url. Everyone else gets a
        // drawable chosen from greatLevel and greatMark. The icon is visible only when greatStatus
        // is 1.
        if (this.userInfo.isGreatStar == 1) {
            ImageLoader.load(this.greatStarIcon, this.userInfo.greatStarLevel);
        } else {
            this.greatStarIcon.setImageResource(GreatLevelHelper.getGreatLevelIcon(this.userInfo.greatLevel, this.userInfo.greatMark));
        }
        this.greatStarIcon.setVisibility(this.userInfo.greatStatus == 1 ? View.VISIBLE : View.GONE);
    }


    private void tickleUser(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123793, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The last tickle time is stored per member, under a device-scoped key with the uid
        // appended. It is compared with server time, so the device clock plays no part.
        long lastTickleTime = SpUtil.getLong(LocalCacheKeys.deviceScopedKey("tickleClick") + this.userInfo.uid, 0L);
        // The absolute difference blocks taps within 10000 ms in either direction. For example, a
        // stored 1,000,000 and a current 1,008,000 differ by 8,000 and are refused, while
        // 1,010,001 goes through.
        long currentServerTimeStamp = ConfigTable.config.getCurrentServerTimeStamp();
        // 10 秒内不能重复拍一拍同一个人
        if (Math.abs(currentServerTimeStamp - lastTickleTime) <= 10000) {
            AppCommonUtils.showToast("速度太快了，晚点再试试吧~");
            return;
        }
        // The time is stored before the message is sent, so every tap that passes the check starts
        // a new window.
        SpUtil.putLong(LocalCacheKeys.deviceScopedKey("tickleClick") + this.userInfo.uid, currentServerTimeStamp);
        // The lover entry is looked up by the map key built from the member's uid.
        WELoversUserInfo info = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(WELoversUserInfo.createMapKey(this.userInfo.uid + ""));
        String tickleText = AppCommonUtils.buildUserTag(UserSessionHelper.getUidString(), UserSessionHelper.getNickname()) + "拍了拍" + AppCommonUtils.buildUserTag(this.userInfo.uid + "", this.userInfo.nickname);
        // When the viewer has a lover entry for this member with spark info, the spark name is
        // appended to "A拍了拍B". The text goes out on the roomTickle LiveData channel and the card
        // closes.
        if (info != null && info.sparkRaisingInfo != null) {
            tickleText = tickleText + info.sparkRaisingInfo.getSparkName();
        }
        LiveDataBus.getInstance().with("roomTickle").setValue(tickleText);
        dismiss();
    }

    private void addSeatStateView(VoiceRoomSeat micSeat, LinearLayout.LayoutParams layoutParams) {
        String label;
        int iconRes;
        int textColor;
        if (PatchProxy.proxy(new Object[]{micSeat, layoutParams}, this, changeQuickRedirect, false, 123783, new Class[]{VoiceRoomSeat.class, LinearLayout.LayoutParams.class}, Void.TYPE).isSupported || micSeat == null) {
            return;
        }
        // In room type -11 the ban label shows with the disabled icon and colour, and
        // onBanMicroClick ignores the tap there. Otherwise state 0 offers ban and any other value
        // offers relieve.
        if (isSpecialRoomType()) {
            label = MicAction.banMicro.label;
            iconRes = RoomResources.DrawableRes.ic_mic_ban_disabled;
            textColor = ContextCompat.getColor(getContext(), RoomResources.ColorRes.mic_action_disabled);
        } else if (micSeat.getMicPosState() == 0) {
            label = MicAction.banMicro.label;
            iconRes = RoomResources.DrawableRes.ic_mic_ban;
            textColor = ContextCompat.getColor(getContext(), RoomResources.ColorRes.mic_ban_text);
        } else {
            label = MicAction.relieveMicro.label;
            iconRes = RoomResources.DrawableRes.ic_mic_relieve;
            textColor = ContextCompat.getColor(getContext(), RoomResources.ColorRes.mic_relieve_text);
        }
        View createMenuItem = createMenuItem(layoutParams, iconRes, label, textColor, view -> onBanMicroClick(view));
        // The tag carries micPosState, so onBanMicroClick chooses ban for 0 and relieve for
        // anything else from the value current when the card was built.
        createMenuItem.setTag(micSeat.getMicPosState());
        this.seatContainer.addView(createMenuItem);
    }
    private TextView statusText;
    private View structureRoot;

    private void fillPhotoSection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123750, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The slot is emptied and hidden first, and shown again only if something is added.
        // Compact cards and members without room-type info get nothing.
        this.contentLayout2.setVisibility(View.GONE);
        this.contentLayout2.removeAllViews();
        InfoForRoomType infoForRoomType = this.userInfo.infoForRoomType;
        if (infoForRoomType == null || this.isCompact) {
            return;
        }
        int added = 0;
        // Only the first match fills the slot. Game stats need room type 9 and more than 0 plays.
        // KTV stats need type 19 or 20 with both a score count and a duration above 0. Post photos
        // need a non-empty list.
        if (infoForRoomType.getRoomType() == 9 && infoForRoomType.getUserGameData() != null && infoForRoomType.getUserGameData().getPlayNum() > 0) {
            this.contentLayout2.addView(createGameView(infoForRoomType.getUserGameData()));
            added = 1;
        } else if ((infoForRoomType.getRoomType() == 19 || infoForRoomType.getRoomType() == 20) && infoForRoomType.getKtvData() != null && infoForRoomType.getKtvData().getHighScoreNum() > 0 && infoForRoomType.getKtvData().getSingingDuration() > 0) {
            contentLayout2.addView(buildKtvView(infoForRoomType.getKtvData()));
            added = 1;
        } else if (infoForRoomType.getPhotos() != null && !infoForRoomType.getPhotos().isEmpty()) {
            contentLayout2.addView(createPostPhotosView(infoForRoomType.getPhotos()));
            added = 1;
        }
        if (added != 0) {
            this.contentLayout2.setVisibility(View.VISIBLE);
        }
    }

    private void updateTickleVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Members with hasAccompany 1 leave both entries as earlier steps set them.
        if (userInfo.hasAccompany == 1) {
            return;
        }
        // Otherwise the block entry is hidden for great stars in order rooms or when tickling is
        // offered, and the great-info entry is always made visible.
        if (isGreatStarInOrderRoom() || userInfo.tickleShow == 1) {
            blockTextView.setVisibility(View.GONE);
        }
        greatInfoView.setVisibility(View.VISIBLE);
    }

    private View createGreatInfoView(WEUserInfo.GreatInfo info) {
        Object[] objArr = {info};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 123751, new Class[]{WEUserInfo.GreatInfo.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // The valid order count is shown as is, and the score uses the "0.0" pattern, which gives
        // one decimal.
        View inflate = LayoutInflater.from(activity).inflate(RoomResources.LayoutIds.GREAT_INFO_LAYOUT, null);
        View findViewById = inflate.findViewById(RoomResources.ViewIds.GREAT_INFO_BG);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(RoomResources.ViewIds.SKILL_LIST);
        TextView textView = (TextView) inflate.findViewById(RoomResources.ViewIds.ORDER_NUM_TEXT);
        TextView textView2 = (TextView) inflate.findViewById(RoomResources.ViewIds.SCORE_TEXT);
        findViewById.setBackgroundResource(RoomResources.DrawableRes.GREAT_INFO_BG_DRAWABLE);
        textView.setText(String.valueOf(info.validOrderNum));
        textView2.setText(NumberFormatUtil.getInstance().format(Double.valueOf(info.score), "0.0"));
        UserInfoDetailInRoomResponse userInfoDetailInRoomResponse = this.userInfo;
        // A null userInfo gives uid 0.
        int uid = userInfoDetailInRoomResponse != null ? userInfoDetailInRoomResponse.uid : 0;
        // The helper is bound to the list it was created with. Later calls reuse that helper, and
        // bindSkills is given this view's skill infos.
        if (this.greatGodHelper == null) {
            this.greatGodHelper = new GreatGodHelper(recyclerView, activity);
        }
        this.greatGodHelper.setActivity(activity);
        this.greatGodHelper.bindSkills(info.skillInfos, uid, "\u8d44\u6599\u5361");
        // Tapping runs the phone-binding step and then the guru-authentication check with the
        // member's uid.
        inflate.setOnClickListener(view -> {
            requestBindPhoneAndAction(uid, view);
        });
        return inflate;
    }

    private void onProfileClick2(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123823, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Continues only when isFastClick returns true and the member is not a butler. It then
        // tracks a page event and shows the order invitation flow.
        if (!DensityUtil.isFastClick(view)) {
            return;
        }
        UserInfoDetailInRoomResponse userInfoDetailInRoomResponse = this.userInfo;
        if (userInfoDetailInRoomResponse != null && userInfoDetailInRoomResponse.isButler()) {
            AppCommonUtils.showToast("TA\u662f\u623f\u95f4\u7ba1\u5bb6\uff0c\u65e0\u6cd5\u8fdb\u884c\u6b64\u7c7b\u64cd\u4f5c\u54e6~");
            return;
        }
        me.gardavo.venus.lib.shushu.ShushuTracker.track(new PageEvent("\u623f\u95f4\u4e2a\u4eba\u8d44\u6599\u9875"));
        showInviteOrder();
    }

    private void showAward(UserAward userAward) {
        // Handles compact cards only; normal cards are left to refreshAward. A missing award or
        // url hides the second container.
        if (PatchProxy.proxy(new Object[]{userAward}, this, changeQuickRedirect, false, 123730, new Class[]{UserAward.class}, Void.TYPE).isSupported || !this.isCompact) {
            return;
        }
        if (userAward == null || TextUtils.isEmpty(userAward.getUrl())) {
            this.awardContainer2.setVisibility(View.GONE);
            return;
        }
        this.awardContainer2.setVisibility(View.VISIBLE);
        // A new holder is built on every refresh and binds the award into awardView.
        this.awardHelper = new AwardPanelHolder(this.awardView);
        this.awardHelper.bindAward(userAward);
    }

    private void setUserState(int stateId, String stateImgUrl, String stateName) {
        // Writes the new state straight into the signed-in user's cached object. No request is
        // made here.
        WEUserInfo user = me.gardavo.venus.module.common.helper.UserSessionHelper.currentUser;
        user.stateId = stateId;
        user.stateName = stateName;
        user.stateImgUrl = stateImgUrl;
    }

    private View createGameView(UserGameData userGameData) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{userGameData}, this, changeQuickRedirect, false, 123755, new Class[]{UserGameData.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Inflated against contentLayout2 without attaching, like the KTV view.
        View inflate = LayoutInflater.from(activity).inflate(RoomResources.LayoutIds.GAME_INFO_LAYOUT, contentLayout2, false);
        TextView textView = (TextView) inflate.findViewById(RoomResources.ViewIds.PLAY_NUM_TEXT);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(RoomResources.ViewIds.COVER_LIST);
        LinearLayoutManager linearLayoutManager = new LinearLayoutCatchManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new WeDividerItemDecoration(getContext().getResources(), android.R.color.transparent, me.venus.base.ResourceIds.AppDimenRes.DIVIDER_WIDTH, 0));
        ImageItemAdapter imageItemAdapter = new ImageItemAdapter(getContext(), true, true);
        imageItemAdapter.setItemWidth(DensityUtil.dpToPx(56.0f));
        imageItemAdapter.setItemSpacing(DensityUtil.dpToPx(12.0f));
        recyclerView.setAdapter(imageItemAdapter);
        // The cover list is filled only when it is non-null. Covers are 56 dp wide with 12 dp
        // spacing in a horizontal list.
        if (userGameData.getPlayGameCovers() != null) {
            imageItemAdapter.setData(userGameData.getPlayGameCovers());
        }
        // The play count caps at "9999+" the same way as the KTV figures: 10000 plays show
        // "9999+".
        if (userGameData.getPlayNum() > 9999) {
            textView.setText("9999+");
        } else {
            textView.setText("" + userGameData.getPlayNum());
        }
        return inflate;
    }

    private void adjustColumnWidths() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pins the extra-card container and the content view to the screen width, matching the
        // screen-wide cards that updateExtraCards adds.
        ViewGroup.LayoutParams layoutParams = this.extraCardContainer.getLayoutParams();
        layoutParams.width = DensityUtil.getScreenWidth();
        this.extraCardContainer.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = this.contentView.getLayoutParams();
        layoutParams2.width = DensityUtil.getScreenWidth();
        this.contentView.setLayoutParams(layoutParams2);
    }

    private void onMoreProfileClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123822, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Master-apprentice state 2 opens the more menu here. State 1 opens its detail through
        // onAnotherProfileClick.
        new MoreMenuHelper().showMenu(userInfo.uid, "\u4e2a\u4eba\u8d44\u6599");
    }

    private void onAnotherProfileClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123821, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        new MoreMenuHelper().showMenuDetail(userInfo.uid, "\u4e2a\u4eba\u8d44\u6599");
    }

    private void showInviteOrder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks the server for the current room's orders that have not been assigned yet.
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setPath("boss.send.order.not.assign.list");
        requestBuilder.setBaseUrl(me.venus.base.util.AppConfig.ApiEndpoints.BASE_URL);
        requestBuilder.addParam("roomId", getCurrentRoom().room_id).addParam("v", "3.18");
        me.gardavo.venus.base.http_v2.HttpClient.getInstance().send(requestBuilder, new me.gardavo.venus.base.http_v2.framework.response.ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject jSONObject, int code, String message) throws Exception {
            }

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 123842, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // fastjson's TypeReference makes the elements OrderInfo objects. The list is then
                // passed on as Serializable.
                List parseObject = JSON.parseObject(jSONObject.getString("data"), new TypeReference<List<RoomOrder.OrderInfo>>() {
                });
                // A non-empty list opens the order chooser with it. An empty or missing list opens
                // the invite-order dialog for this member on the top activity instead. Failures
                // produce no message.
                if (parseObject != null && !parseObject.isEmpty()) {
                    TheRouter.build("/room/chooseOrder").withInt("uid", userInfo.uid).withSerializable("orderList", (Serializable) parseObject).navigation();
                } else {
                    FragmentActivity topActivity = (BaseActivity) ActivityManager2.ActivityStack.getTopActivity();
                    if (topActivity != null) {
                        InviteOrderDialog newInstance = new InviteOrderDialog();
                        GreatGodInfo greatGodInfo = new GreatGodInfo();
                        greatGodInfo.setHeadImgUrl(userInfo.headimgurl);
                        greatGodInfo.setUid(userInfo.uid);
                        greatGodInfo.setNickname(userInfo.nickname);
                        newInstance.setInviteTarget(greatGodInfo);
                        newInstance.show(topActivity.getSupportFragmentManager(), InviteOrderDialog.class.getSimpleName());
                    }
                }
            }
        }.useDependContext(true, null));
    }

    private void showBottomMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Masters and admins get the admin entry first. Labels and listeners are matched by index:
        // admin, primary, secondary with adminListener, clickListener, chatClickListener. Everyone
        // else gets the last two pairs.
        String string = (this.roomInfo.isAdmin() || this.roomInfo.isMaster()) ? getContext().getString(RoomResources.StringRes2.ADMIN_ACTION) : "";
        String[] strArr;
        View.OnClickListener[] onClickListenerArr;
        if (!TextUtils.isEmpty(string)) {
            strArr = new String[]{string, getContext().getString(RoomResources.StringRes2.ACTION_PRIMARY), getContext().getString(RoomResources.StringRes2.ACTION_SECONDARY)};
            onClickListenerArr = new View.OnClickListener[]{adminListener, clickListener, chatClickListener};
        } else {
            strArr = new String[]{getContext().getString(RoomResources.StringRes2.ACTION_PRIMARY), getContext().getString(RoomResources.StringRes2.ACTION_SECONDARY)};
            onClickListenerArr = new View.OnClickListener[]{clickListener, chatClickListener};
        }
        // A new bottom dialog is built on every call and replaces the field. Its bottom button
        // closes it through onCloseClick.
        this.bottomDialog = new WeBottomBlackDialog(getContext());
        this.bottomDialog.setButtonTexts(strArr, onClickListenerArr);
        this.bottomDialog.setBottom(getContext().getString(RoomResources.StringRes2.BOTTOM_TITLE), view -> onCloseClick(view));
        if (!this.bottomDialog.isShowing()) {
            this.bottomDialog.show();
        }
    }

    private View createMenuItem(LinearLayout.LayoutParams layoutParams, int iconRes, String text, int textColor, View.OnClickListener onClickListener) {
        Object[] objArr = {layoutParams, Integer.valueOf(iconRes), text, Integer.valueOf(textColor), onClickListener};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[5];
        clsArr[0] = LinearLayout.LayoutParams.class;
        Class cls = Integer.TYPE;
        clsArr[1] = cls;
        clsArr[2] = String.class;
        clsArr[3] = cls;
        clsArr[4] = View.OnClickListener.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 123785, clsArr, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Wraps a centred TextView in a FrameLayout that carries the given params and listener, so
        // the whole cell is tappable. The icon sits to the left of the 14 sp text with 3 dp
        // padding.
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER;
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams2);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(14.0f);
        textView.setTextColor(textColor);
        textView.setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 3.0f));
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        frameLayout.addView(textView);
        frameLayout.setOnClickListener(onClickListener);
        return frameLayout;
    }

    private void addSeatButton(VoiceRoomSeat voiceRoomSeat, LinearLayout.LayoutParams layoutParams) {
        if (PatchProxy.proxy(new Object[]{voiceRoomSeat, layoutParams}, this, changeQuickRedirect, false, 123782, new Class[]{VoiceRoomSeat.class, LinearLayout.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // The manage item opens kickUser when tapped.
        String string = getContext().getString(RoomResources.StringRes2.SEAT_ACTION);
        View createMenuItem = createMenuItem(layoutParams, RoomResources.DrawableRes.SEAT_ICON, string, ContextCompat.getColor(getContext(), RoomResources.ColorRes.SEAT_TEXT_COLOR), view -> {
            kickUser(view);
        });
        seatContainer.addView(createMenuItem);
    }

    private void applyNameplate(NameplateInfo nameplateInfo, View view) {
        if (PatchProxy.proxy(new Object[]{nameplateInfo, view}, this, changeQuickRedirect, false, 123813, new Class[]{NameplateInfo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Acts only when isFastClick returns true. The preview helper is created once on the
        // activity's root view and shows the tapped nameplate's image.
        if (!DensityUtil.isFastClick(view)) {
            return;
        }
        if (commonHelper == null) {
            commonHelper = new CommonHelper(activity.getRootView());
        }
        commonHelper.showPreview(nameplateInfo.url);
    }

    private void updateMedals() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The medal row hides only when both the medal urls and the family badge url are empty.
        // Otherwise it shows, and medals from burls are drawn 18 dp high with 4 dp spacing.
        if (TextUtils.isEmpty(userInfo.burls)) {
            FamilyPersonInfo familyPersonInfo = userInfo.familyPersonInfo;
            if (familyPersonInfo == null || TextUtils.isEmpty(familyPersonInfo.getFamilyBadgeUrl())) {
                infoContainer.setVisibility(View.GONE);
                return;
            }
        }
        infoContainer.setVisibility(View.VISIBLE);
        if (medalHelper == null) {
            medalHelper = new MedalHelper(getContext());
        }
        medalHelper.showMedals(infoContainer, userInfo.burls, DensityUtil.dpToPx(18.0f), DensityUtil.dpToPx(4.0f));
    }

    private void updateMasterApprentice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The status text is hidden first. State 2 then shows the master label, which opens the
        // more menu, and state 1 the apprentice label, which opens the detail. Any other state
        // stays hidden.
        fleetStatusText.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) fleetStatusText.getLayoutParams();
        TSInheritInfo tSInheritInfo = userInfo.masterApprenticeInfo;
        if (tSInheritInfo != null && tSInheritInfo.masterApprenticeState == 2) {
            fleetStatusText.setVisibility(View.VISIBLE);
            fleetStatusText.setText(RoomResources.StringRes2.MASTER_ACTION);
            fleetStatusText.setOnClickListener(view -> {
                onMoreProfileClick(view);
            });
        } else if (tSInheritInfo != null && tSInheritInfo.masterApprenticeState == 1) {
            fleetStatusText.setVisibility(View.VISIBLE);
            fleetStatusText.setText(RoomResources.StringRes2.APPRENTICE_ACTION);
            fleetStatusText.setOnClickListener(view -> {
                onAnotherProfileClick(view);
            });
        }
    }
    private View outsideArea;
    private TextView fleetText;
    private ImageView treasureIcon;
    private View awardLayout;
    private View greatStarLayout;
    private ImageView vipIcon;
    private LinearLayout mbtiLayout;
    private ImageView banIcon;
    private ImageView familyIcon;
    private TextView greatStarText;
    private TextView charmLevelText;
    private TextView experienceText;
    private TextView banText;
    private View bottomPanel;
    private View giftCoinLayout;
    private LinearLayout apprenticeLayout;
    private DynamicImageView awardImage;
    private TextView relationText;
    private ImageView mbtiIcon;
    private TextView gameRankText;
    private View bottomActionLayout;
    private TextView followText;
    private StarGodSkillBinder skillBinder;
    private View banLayout;
    private TextView inviteText;
    private View awardsLayout;
    private View fleetLayout;
    private View dividerView;
    private TextView ktvText;
    private TextView familyText;
    private View panelView;
    private DynamicImageView greatStarImage;
    private View apprenticeButton;
    private ImageView ktvRankIcon;
    private View cpLayout;
    private FrameLayout avatarContainer;
    private TextView nameText;
    private TextView infoText;


    private void refreshActionRows() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123764, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // In room type -11 the experience row hides. Otherwise it gets 5 dp side padding when
        // compact, 20 dp when not, and the chat label is refreshed.
        if (isSpecialRoomType()) {
            this.experienceView.setVisibility(View.GONE);
        } else {
            this.experienceView.setVisibility(View.VISIBLE);
            if (this.isCompact) {
                this.experienceView.setPadding(DensityUtil.dpToPx(5.0f), 0, DensityUtil.dpToPx(5.0f), 0);
            } else {
                this.experienceView.setPadding(DensityUtil.dpToPx(20.0f), 0, DensityUtil.dpToPx(20.0f), 0);
            }
            updateChatAction();
        }

        // The panel keeps 34 dp of bottom padding in every case.
        this.panelView.setPadding(0, 0, 0, DensityUtil.dpToPx(34.0f));

        // Seat actions are built only while isLoaded is false: always for masters, and for admins
        // unless the card belongs to the room owner.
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

        // initViews runs once from onCreate after setContentView. It sizes the window from
        // roomInfo, so setData must come first. It then binds every view field and wires the two
        // touch listeners.
        WindowManager.LayoutParams window = getWindow().getAttributes();
        // Fullscreen rooms get a width equal to the screen width, centered.
        // Other rooms get MATCH_PARENT and are anchored to the bottom.
        // Height is WRAP_CONTENT in both cases.
        window.width = roomInfo.isFullscreen ? WeApplicationContext.getInstance().screenWidth : WindowManager.LayoutParams.MATCH_PARENT;
        window.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.gravity = roomInfo.isFullscreen ? Gravity.CENTER : Gravity.BOTTOM;
        window.windowAnimations = RoomResources.Styles.dialogAnimation;
        // Every field below is read by refreshView and its steps, and none is null-checked there
        // apart from dynamicImage and remarkText.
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
        // The views the card binds beyond the ones above.
        awardView = findViewById(R.id.card_award_view);
        backgroundImage2 = findViewById(R.id.card_background_image_2);
        contentLayout = findViewById(R.id.card_content_layout);
        levelText2 = findViewById(R.id.card_level_text_2);
        fleetButton = findViewById(R.id.card_fleet_button);
        ivVipIcon = findViewById(R.id.card_iv_vip_icon);
        remarkText = findViewById(R.id.card_remark_text);
        fleetStatusText = findViewById(R.id.card_fleet_status_text);
        blockTextView = findViewById(R.id.card_block_text_view);
        ktvRankText = findViewById(R.id.card_ktv_rank_text);
        bottomActionView2 = findViewById(R.id.card_bottom_action_view_2);
        container = findViewById(R.id.card_container);
        contentLayout2 = findViewById(R.id.card_content_layout_2);
        contentView = findViewById(R.id.card_content_view);
        inviteView = findViewById(R.id.card_invite_view);
        accompanyText = findViewById(R.id.card_accompany_text);
        bottomView = findViewById(R.id.card_bottom_view);
        awardBackground = findViewById(R.id.card_award_background);
        greatStarIcon = findViewById(R.id.card_great_star_icon);
        cpText = findViewById(R.id.card_cp_text);
        greatInfoView = findViewById(R.id.card_great_info_view);
        actionTextView = findViewById(R.id.card_action_text_view);
        awardContainer2 = findViewById(R.id.card_award_container_2);
        banTextView = findViewById(R.id.card_ban_text_view);
        ageText2 = findViewById(R.id.card_age_text_2);
        awardView2 = findViewById(R.id.card_award_view_2);
        familyIconView = findViewById(R.id.card_family_icon_view);
        lineView = findViewById(R.id.card_line_view);
        infoLayout = findViewById(R.id.card_info_layout);
        avatarView2 = findViewById(R.id.card_avatar_view_2);
        flBottomSlot = findViewById(R.id.card_fl_bottom_slot);
        contentPanel = findViewById(R.id.card_content_panel);
        chatText = findViewById(R.id.card_chat_text);
        cpGameContainer = findViewById(R.id.card_cp_game_container);
        bottomView2 = findViewById(R.id.card_bottom_view_2);
        tickleView = findViewById(R.id.card_tickle_view);
        giftIcon = findViewById(R.id.card_gift_icon);
        genderLayout = findViewById(R.id.card_gender_layout);
        mbtiTxt = findViewById(R.id.card_mbti_txt);
        // The action scroller passes its touches to the gesture detector without consuming them.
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
                    // Index 1 holds the panel's top edge in screen coordinates. It is compared
                    // with the raw screen Y of the press.
                    int[] panelLocation = new int[2];
                    panelView.getLocationOnScreen(panelLocation);
                    // A detached view skips the check and lets the touch continue.
                    if (!DensityUtil.isViewAttached(view)) {
                        return false;
                    }
                    // Compact cards allow a 70 dp band above the panel, normal ones 35 dp. For
                    // example, with the panel top at 900 px and a 105 px band, presses above y 795
                    // close the card and presses between 795 and 900 do not. Returning false lets
                    // the touch continue either way.
                    int pxHeight = DensityUtil.dpToPx(isCompact ? 70.0f : 35.0f);
                    if (event.getRawY() < panelLocation[1] - pxHeight) {
                        dismiss();
                    }
                }
                return false;
            }
        });

    }

    private void handleSeatAction(VoiceRoomSeat seat, View view) {
        if (PatchProxy.proxy(new Object[]{seat, view}, this, changeQuickRedirect, false, 123797, new Class[]{VoiceRoomSeat.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Butlers get a toast, and in room type -11 the tap is ignored.
        if (this.userInfo != null && this.userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        if (isSpecialRoomType()) {
            return;
        }
        // In a KTV room (type 19) while singing is on and isKTVSongPerson reports this seat's uid,
        // a leave confirmation is shown instead. Its confirm button performs the same down-mic.
        if (getCurrentRoom() != null && getCurrentRoom().getRoomType() == 19 && getCurrentRoom().isKTVSinging() && getCurrentRoom().isKTVSongPerson(seat.getUid())) {
            showLeaveRoomConfirm();
            return;
        }
        // In all other cases the card closes and the helper takes the member off the mic.
        dismiss();
        this.voiceManageHelper.downMic();
    }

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
        // The Integer tag set by addSeatStateView decides: 0 bans the mic and any other value
        // relieves it. The card closes after the request.
        if (((Integer) view.getTag()).intValue() == 0) {
            this.voiceManageHelper.switchMic(MicAction.banMicro.code);
        } else {
            this.voiceManageHelper.switchMic(MicAction.relieveMicro.code);
        }
        dismiss();
    }

    private void onFollowClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123811, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.userInfo != null && this.userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        // Role-play members seen by non-hosts get a toast, and the refusal is tracked with its
        // reason, the played flag and the photo flag.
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
        // A new helper is built for every tap and toggles the follow from the current followState.
        FollowDialogHelper helper = new FollowDialogHelper();
        helper.setActivity(this.activity);
        helper.setFollowListener(new FollowDialogHelper.FollowListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFollowState(int followState) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(followState)}, this, changeQuickRedirect, false, 123837, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The callback stores the new state, redraws the button from it and clears the
                // member's cached user entry.
                RoomUserInfoDialog.this.userInfo.followState = followState;
                // The follow button's label, colour and background are redrawn from the new
                // state.
                RoomUserInfoDialog.this.bindFollowState();
                UserSessionHelper.userCache.put("" + RoomUserInfoDialog.this.userInfo.uid, null);
            }
        });
        helper.changeFollowState(String.valueOf(this.userInfo.uid), this.userInfo.followState);
    }

    private void onTeamCarClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123825, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when the current room's team car has no id. Otherwise the member is invited
        // into that car.
        if (getCurrentRoom().roomStaticExtra.teamCar.getTeamCarId() == null) {
            return;
        }
        sendTeamCarInvite(getCurrentRoom().roomStaticExtra.teamCar.getTeamCarId());
    }
    private View genderLayout;

    private View giftBtn;
    private TextView mbtiTxt;


    private void onSendGiftClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123807, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tracking event is posted only when there is a room.
        if (roomInfo != null) {
            EventBus.track(new SendGiftClickEvent(
                    String.valueOf(userInfo.uid),
                    hasPlayedGameOrKtv(),
                    hasPhotos(),
                    String.valueOf(roomInfo.getRoomType()),
                    roomInfo.stTag,
                    roomInfo.roomIntoType,
                    String.valueOf(roomInfo.roomIntoSource),
                    userInfo.getShuShuRoleName()
            ));
        }
        dismiss();
        // The view is tagged with the gift tag string. A listener set through setSeatClickListener
        // receives the view first, and only without one does the management helper handle the tag.
        view.setTag("ROOM_USER_INFO_SEND_GIFT_2039");
        if (actionListener != null) {
            actionListener.onClick(view);
        } else if (voiceManageHelper != null) {
            voiceManageHelper.handleClickTag(view.getTag());
        }
    }

    /**
     * 查找用户所在麦位
     *
     * @return VoiceRoomSeat
     */
    private VoiceRoomSeat getUserSeat() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123774, new Class[0], VoiceRoomSeat.class);
        if (result.isSupported) {
            return (VoiceRoomSeat) result.result;
        }
        if (userInfo == null) {
            return null;
        }
        // Looks the member up among the room's seats by uid. It returns null when userInfo is
        // missing or the member is not on a seat.
        return roomInfo.getSeat(userInfo.uid);
    }

    /**
     * 用户卡片内容 -》 用户头像 / 昵称 / 挂件 / 性别 / 年龄 / 财富 / 魅力 / CP
     */
    private void bindUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The avatar url requests a 250×250 image. A pendant award, when present, is drawn
        // together with the head.
        String avatar = ImageUtils.getSizedUrl(userInfo.headimgurl, "/w/250/h/250");
        UserAward awardGuaJian = BaseUser.getAwardGuaJian(userInfo.awards);
        avatarView2.setTargetClipRootView(bannerView);
        if (awardGuaJian == null) {
            avatarView2.setHeadAndWidgetData(avatar);
        } else {
            avatarView2.setHeadAndWidget(awardGuaJian, avatar);
        }
        avatarView2.setOnClickListener(this::onUserCardClick);

        //角色扮演用户显示角色名称
        nicknameText.setText(userInfo.isRolePlayUser() ? userInfo.getRoleSeqName() : userInfo.nickname);

        //用户-设置用户会员
        MemberInfo memberInfo = userInfo.memberInfo;
        if (memberInfo != null && !TextUtils.isEmpty(memberInfo.icon)) {
            ivVipIcon.setVisibility(View.VISIBLE);
            // A numeric icon string is used as a drawable resource id, and anything else is loaded
            // as an image url.
            if (NumberFormatUtil.getInstance().isNumeric(userInfo.memberInfo.icon)) {
                ivVipIcon.setImageResource(NumberFormatUtil.getInstance().toInt(userInfo.memberInfo.icon));
            } else {
                ImageLoader.load(ivVipIcon, userInfo.memberInfo.icon);
            }
        } else {
            ivVipIcon.setVisibility(View.GONE);
        }

        //用户-设置官方帐号标志
        if (userInfo.official > 0) {
            backgroundImage2.setVisibility(View.VISIBLE);
        } else {
            backgroundImage2.setVisibility(View.GONE);
        }
        //用户-点击会员图标跳转会员页
        ivVipIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 123835, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                TheRouter.build("/payment/vip").withString("pageSource", "房间资料").navigation();
            }
        });


        // Nameplates and fans are rebuilt here. Both read isCompact, which refreshView set
        // earlier.
        updateNameplates();
        updateFans();
        // 设置唯一名字
        if (userInfo.uniqName > 0) {
            // Members whose uniqName is above 0 get the animated unique-name tag over the avatar.
            // Everyone else has it hidden.
            avatarView.show("https://image.app.example/pag/unique_head_tag.pag");
            avatarView.setVisibility(View.VISIBLE);
        } else {
            avatarView.setVisibility(View.GONE);
        }


        //按贵族等级设置昵称颜色
        int color = BaseUser.isValidNobleLevel(userInfo.nobleLevel) ? ContextCompat.getColor(getContext(), NobleColorUtil.getNobleColor(userInfo.nobleLevel, RoomResources.ColorRes.textDefault)) : ContextCompat.getColor(getContext(), RoomResources.ColorRes.textDefault);
        // A valid noble level picks its own colour, with the default text colour as fallback.
        // Other members get the default colour.
        nicknameText.setTextColor(color);

        //用户性别年龄
        ImageView genderIcon = (ImageView) genderLayout.findViewById(RoomResources.ViewIds.ivGender);
        TextView tv_age = (TextView) genderLayout.findViewById(RoomResources.ViewIds.tvAge);
        tv_age.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.ageText));
        // Any sex value other than female shows the male icon.
        if (userInfo.sex == Gender.female.value.intValue()) {
            genderIcon.setImageResource(RoomResources.DrawableRes.icFemale);
        } else {
            genderIcon.setImageResource(RoomResources.DrawableRes.icMale);
        }

        // A birthday takes precedence over the age field. A computed age of 0 or less shows "保密".
        // Without either, the age text is cleared and hidden.
        if (!TextUtils.isEmpty(userInfo.birthday)) {
            tv_age.setVisibility(View.VISIBLE);
            int age = NumberFormatUtil.getInstance().toInt(AppCommonUtils.calculateAge(userInfo.birthday));
            if (age <= 0) {
                tv_age.setText("保密");
            } else {
                tv_age.setText(age + "");
            }
        } else if (!TextUtils.isEmpty(userInfo.age)) {
            tv_age.setVisibility(View.VISIBLE);
            tv_age.setText(userInfo.age);
        } else {
            tv_age.setText("");
            tv_age.setVisibility(View.GONE);
        }

        // The ID or pretty-number line is refreshed before the city line.
        refreshUserNumber();
        //用户-城市信息
        if (TextUtils.isEmpty(userInfo.city)) {
            cityText.setText(RoomResources.StringRes2.cityDefault);
        } else {
            cityText.setText(userInfo.city);
        }
        //用户-财富
        if (userInfo.treasure > 0) {
            // Treasure and charm rows show only for values above 0, with the number as plain text.
            treasureLayout.setVisibility(View.VISIBLE);
            treasureText.setText(String.valueOf(userInfo.treasure));
        } else {
            treasureLayout.setVisibility(View.GONE);
        }
        //用户-魅力
        if (userInfo.charm > 0) {
            charmLayout.setVisibility(View.VISIBLE);
            charmText.setText(String.valueOf(userInfo.charm));
        } else {
            charmLayout.setVisibility(View.GONE);
        }

        //用户-备注
        remarkText.setVisibility(!TextUtils.isEmpty(userInfo.remark) ? View.VISIBLE : View.GONE);
        remarkText.setText(userInfo.remark);
        // A coloured remark gets its gradient from highlightRunnable 200 ms later. Otherwise the
        // text colour follows the compact flag.
        if (userInfo.useColorRemark > 0) {
            remarkText.postDelayed(highlightRunnable, 200);
        } else {
            if (isCompact) {
                remarkText.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.remarkCompact));
            } else {
                remarkText.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.textSecondary));
            }
        }

        // The forum-title award is drawn from the member's awards list by the shared helper.
        AwardIconHelper.INSTANCE.showBbsTitleAward(awardsView, userInfo.awards);

        // 房间荣誉头衔
        if (roomInfo != null
                && userInfo.infoForRoomType != null
                && userInfo.infoForRoomType.getGreatInfo() != null
                && !TextUtils.isEmpty(userInfo.infoForRoomType.getGreatInfo().greatHonoraryTitleUrl)) {
            // The honorary title shows only with a room and a non-empty title url in the great
            // info.
            awardView.setVisibility(View.VISIBLE);
            ((DynamicImageView) awardView).show(userInfo.infoForRoomType.getGreatInfo().greatHonoraryTitleUrl);
        } else {
            awardView.setVisibility(View.GONE);
        }

        //用户-展示用户结婚信息/Cp
        if (userInfo.showMarryInfo > 0 && userInfo.userMarryInfo != null) {
            // Marriage info takes precedence over CP info. The slot shows the partner's avatar,
            // the bride when the member is the groom and otherwise the groom, with the marriage
            // icon at 40 dp and no CP label.
            flBottomSlot.setVisibility(View.VISIBLE);
            headView.setHeadAndWidgetData(userInfo.userMarryInfo.getGroomUid() == userInfo.uid ?
                    userInfo.userMarryInfo.getBrideHeadImgUrl() :
                    userInfo.userMarryInfo.getGroomHeadImgUrl());
            headView.setOnClickListener(this::onMarryInfoClick);
            familyIconView.getLayoutParams().width = DensityUtil.dp2px(40.f);
            familyIconView.setImageResource(RoomResources.DrawableRes.icMarry);
            cpText.setVisibility(View.GONE);
        } else if (userInfo.spaceInfo != null) {//用户-cp信息
            // Without marriage info, a CP space shows the partner's avatar with its pendant, a 38
            // dp CP icon and the "CP" label. Tapping opens the partner's profile. With neither,
            // the slot hides.
            familyIconView.getLayoutParams().width = DensityUtil.dp2px(38.f);
            familyIconView.setImageResource(RoomResources.DrawableRes.icCp);
            flBottomSlot.setVisibility(View.VISIBLE);
            cpText.setVisibility(View.VISIBLE);
            cpText.setText("CP");
            //CP头像+挂件+点击事件
            String cpAvatar = ImageUtils.getSizedUrl(userInfo.spaceInfo.headImgUrl, "/w/250/h/250");
            UserAward cpAwardGuaJian = BaseUser.getAwardGuaJian(userInfo.spaceInfo.awards);

            this.headView.setTargetClipRootView(bannerView);
            if (cpAwardGuaJian == null) {
                this.headView.setHeadAndWidgetData(cpAvatar);
            } else {
                this.headView.setHeadAndWidget(cpAwardGuaJian, cpAvatar);
            }
            this.headView.setOnClickListener(this::openUserInfoPage);
            //CP背景动画
            if (TextUtils.isEmpty(backgroundImage.getSourceUrl())) {
                // The CP background animation starts only when nothing has been loaded before, so
                // later refreshes do not restart it.
                backgroundImage.show("svga/cp_zone_love.svga");
            }
        } else {
            flBottomSlot.setVisibility(View.GONE);
        }
        //用户-mbti
        if (!TextUtils.isEmpty(userInfo.mbti)) {
            mbtiTxt.setVisibility(View.VISIBLE);
            mbtiTxt.setText(userInfo.mbti);
            mbtiTxt.setBackgroundResource(BaseUser.getMBTIBgResId(userInfo.mbti));
        } else {
            mbtiTxt.setVisibility(View.GONE);
        }
    }

    /**
     * 角色扮演用户描述
     */
    private void bindRolePlayDesc() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The role-play line is refreshed first, whether or not the footer shows.
        refreshRolePlayInfo();

        // The footer shows only on normal cards of members with a roleId above 0. Its text goes
        // into apprenticeButtonText.
        if (!isCompact && userInfo != null && userInfo.roleId > 0) {
            footerView.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer("一位");
            RoomRolePlayUserSettingInfo settingInfo = userInfo.settingInfo;
            // City and age together give "来自", the city, the age and "岁的". Age alone gives the age
            // and "岁的", and city alone just the city. "岁" is added only when the age lacks it. For
            // example, city C and age "20" build "一位来自C20岁的小哥哥" for a male member.
            if (settingInfo != null && !TextUtils.isEmpty(settingInfo.getCity()) && !TextUtils.isEmpty(settingInfo.getAge())) {
                buffer.append("来自");
                buffer.append(settingInfo.getCity());
                if (settingInfo.getAge().contains("岁")) {
                    buffer.append(settingInfo.getAge());
                } else {
                    buffer.append(settingInfo.getAge());
                    buffer.append("岁");
                }
                buffer.append("的");
            } else if (settingInfo != null && !TextUtils.isEmpty(settingInfo.getAge())) {
                if (settingInfo.getAge().contains("岁")) {
                    buffer.append(settingInfo.getAge());
                } else {
                    buffer.append(settingInfo.getAge());
                    buffer.append("岁");
                }
                buffer.append("的");
            } else if (settingInfo != null && !TextUtils.isEmpty(settingInfo.getCity())) {
                buffer.append(settingInfo.getCity());
            }
            buffer.append(userInfo.sex == Gender.female.value.intValue() ? "小姐姐" : "小哥哥");
            // Characters follow on a new line, separated by commas. For example, a and b add
            // "\n性格：a,b".
            if (settingInfo != null && settingInfo.getCharacters() != null && !settingInfo.getCharacters().isEmpty()) {
                buffer.append("\n性格：");
                for (int i = 0; i < settingInfo.getCharacters().size(); i++) {
                    if (i != 0) {
                        buffer.append(",");
                    }
                    buffer.append((String) settingInfo.getCharacters().get(i));
                }
            }
            apprenticeButtonText.setText(buffer);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    private void addSeatView(VoiceRoomSeat seat, LinearLayout.LayoutParams params) {
        if (PatchProxy.proxy(new Object[]{seat, params}, this, changeQuickRedirect, false, 123779, new Class[]{VoiceRoomSeat.class, LinearLayout.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no seat nothing is added.
        if (seat == null) {
            return;
        }
        String text = getContext().getString(RoomResources.StringRes2.seatAction);
        int speakIcon = RoomResources.DrawableRes.icSeatAction;
        int textColor = ContextCompat.getColor(getContext(), RoomResources.ColorRes.textDefault);

        // 激活状态使用另一套图标与颜色
        if (isSeatItemActive()) {
            // While the card's seat is locked (isSeatItemActive) the item uses the active icon and
            // the secondary colour.
            speakIcon = RoomResources.DrawableRes.icSeatActionActive;
            textColor = ContextCompat.getColor(getContext(), RoomResources.ColorRes.textSecondary);
        }

        // The lambda captures this method's seat argument, so the tap acts on the seat the menu
        // was built for.
        View menuItem = createMenuItem(params, speakIcon, text, textColor,
                v -> handleSeatAction(seat, v));
        seatContainer.addView(menuItem);
    }

    private void inviteAfterBindPhone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After the phone-binding check passes, the member is added as a friend through a helper
        // that is created once and reused.
        BindPhoneHelper.BindPhoneNextAction nextAction = new BindPhoneHelper.BindPhoneNextAction(this.activity) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void action() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123838, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (RoomUserInfoDialog.this.giftHelper == null) {
                    RoomUserInfoDialog.this.giftHelper = new AddFriendHelper(RoomUserInfoDialog.this.activity);
                }
                RoomUserInfoDialog.this.giftHelper.addFriend(RoomUserInfoDialog.this.userInfo.uid + "");
            }
        };
        BindPhoneHelper.checkBindPhone(this.activity, nextAction);
    }

    private boolean isDatingRoom() {
        // A dating room is one whose datingType is 2. Without a room it is false.
        return this.roomInfo != null && this.roomInfo.datingType == 2;
    }

    private boolean hasRelationships() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123742, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True only for a non-null, non-empty relations list.
        return this.userInfo.relationships != null && this.userInfo.relationships.size() > 0;
    }

    private void bindFollowState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // followState 1 means followed: secondary colour, "已关注" and the followed background. Any
        // other value shows "关注" in the follow colour.
        this.actionTextView.setTextColor(this.userInfo.followState == 1 ? this.activity.getResources().getColor(RoomResources.ColorRes.textSecondary) : this.activity.getResources().getColor(RoomResources.ColorRes.followText));
        this.actionTextView.setText(this.userInfo.followState == 1 ? "已关注" : "关注");
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.actionTextView.getLayoutParams();
        // Compact cards use the compact unfollowed background and a 5 dp right margin. Normal
        // cards use 15 dp.
        if (this.isCompact) {
            this.actionTextView.setBackgroundResource(this.userInfo.followState == 1 ? RoomResources.DrawableRes.bgFollowed : RoomResources.DrawableRes.bgFollowCompact);
            params.rightMargin = DensityUtil.dp2px(5.0f);
        } else {
            this.actionTextView.setBackgroundResource(this.userInfo.followState == 1 ? RoomResources.DrawableRes.bgFollowed : RoomResources.DrawableRes.bgFollow);
            params.rightMargin = DensityUtil.dp2px(15.0f);
        }
        this.actionTextView.setLayoutParams(params);
    }

    private void sendTeamCarInvite(int teamCarId) {
        if (PatchProxy.proxy(new Object[]{teamCarId}, this, changeQuickRedirect, false, 123792, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The team car id and the member's uid are sent as strings with the fixed source label.
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setApi("team.car.join.team.invite");
        requestBuilder.setUrl(AppConfig.ApiEndpoints.TEAM_CAR_INVITE);
        requestBuilder.addParam("teamCarId", "" + teamCarId);
        requestBuilder.addParam("uids", "" + this.userInfo.uid);
        requestBuilder.addParam("source", "房间个人资料卡邀请");
        requestBuilder.addParam("v", "4.47");
        HttpClient.getInstance().send(requestBuilder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, new Integer(i), str}, this, changeQuickRedirect, false, 123844, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
                // Both outcomes post a TeamCarInviteEvent with a success flag, the source, the
                // current room id (empty without a room) and the car id. A failure also shows the
                // server's message.
                EventBus.post(new TeamCarInviteEvent(false, "房间个人资料卡邀请", RoomUserInfoDialog.this.getCurrentRoom() != null ? RoomUserInfoDialog.this.getCurrentRoom().getRoomId() : "", "" + teamCarId));
            }

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 123843, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast("已发送邀请");
                EventBus.post(new TeamCarInviteEvent(true, "房间个人资料卡邀请", RoomUserInfoDialog.this.getCurrentRoom() != null ? RoomUserInfoDialog.this.getCurrentRoom().getRoomId() : "", "" + teamCarId));
            }
        }.useDependContext(true, null));
    }

    private void updateStateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The row hides when there is no state id and no CP game info.
        if (this.userInfo.stateId == 0 && this.userInfo.cpGameInfo == null) {
            this.contentLayout.setVisibility(View.GONE);
        } else {
            this.contentLayout.setVisibility(View.VISIBLE);
            String str = this.userInfo.stateName;
            String str2 = this.userInfo.stateImgUrl;
            // The CP game state, when present, takes the place of the user's own state
            if (this.userInfo.cpGameInfo != null && this.userInfo.cpGameInfo.isStateNotEmpty()) {
                // A non-empty CP game state replaces the member's own name and image.
                str = this.userInfo.cpGameInfo.stateName;
                str2 = this.userInfo.cpGameInfo.stateImg;
            }
            // The row needs both a name and an image. Otherwise it hides even when a state id
            // exists.
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                this.greatInfoText.setText(str);
                ImageLoader.display(this.genderImage, str2, RoomResources.DrawableRes.STATE_ICON);
            } else {
                this.contentLayout.setVisibility(View.GONE);
            }
        }
        // The tap listener is set in every case, and showChooseStateDialog acts only on the
        // viewer's own card.
        this.contentLayout.setOnClickListener(view -> showChooseStateDialog(view));
    }

    private View createBadgeView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123745, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Card width is half the screen minus 20 dp, or minus 30 dp when compact, and the height
        // is 70 dp. For example, a 1080 px screen at 3 px per dp gives 540 - 60 = 480 px, compact
        // 450, height 210.
        int i = (WeApplicationContext.getInstance().screenWidth / DEFAULT_MODE) - DensityUtil.dpToPx(20.0f);
        int dpToPx = DensityUtil.dpToPx(70.0f);
        if (this.isCompact) {
            i = (WeApplicationContext.getInstance().screenWidth / DEFAULT_MODE) - DensityUtil.dpToPx(30.0f);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Compact cards drop the 10 dp side margins.
        layoutParams.leftMargin = this.isCompact ? 0 : DensityUtil.dpToPx(10.0f);
        layoutParams.rightMargin = this.isCompact ? 0 : DensityUtil.dpToPx(10.0f);
        View inflate = LayoutInflater.from(this.activity).inflate(RoomResources.LayoutIds.FAMILY_CONTAINER_LAYOUT, (ViewGroup) null);
        inflate.setLayoutParams(layoutParams);
        FlowLayout flowLayout = (FlowLayout) inflate.findViewById(RoomResources.ViewIds.FAMILY_FLOW);
        // The relation card always comes first, then the family card when the member has one.
        flowLayout.addView(createRelationView(i, dpToPx));
        int i2 = 0;
        FamilyPersonInfo familyPersonInfo = this.userInfo.familyPersonInfo;
        if (familyPersonInfo != null) {
            flowLayout.addView(createFamilyView(familyPersonInfo, i, dpToPx));
            i2 = 1;
        }
        // The gift card is only shown when there is no family card
        if (i2 == 0 && this.userInfo.giftInfo != null) {
            flowLayout.addView(createGiftView(this.userInfo.giftInfo, i, dpToPx));
        }
        return inflate;
    }

    private void updateBannerMargin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123740, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.bannerView.getLayoutParams();
        // A valid noble level takes precedence and pulls the banner up by 55 dp. Otherwise a ban
        // pushes it down 40 dp, and with neither the margin is 0.
        if (BaseUser.isValidNobleLevel(this.userInfo.nobleLevel)) {
            marginLayoutParams.topMargin = DensityUtil.dpToPx(-55.0f);
        } else if (this.userInfo.banInfo != null) {
            marginLayoutParams.topMargin = DensityUtil.dpToPx(40.0f);
        } else {
            marginLayoutParams.topMargin = 0;
        }
        this.bannerView.setLayoutParams(marginLayoutParams);
    }

    private void updateAwardCar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserAward awardCar = BaseUser.getAwardCar(this.userInfo.awards);
        // The ride award's image fills the avatar frame view. Without such an award the view
        // hides.
        if (awardCar != null) {
            this.avatarFrameImage.setVisibility(View.VISIBLE);
            this.avatarFrameImage.show(awardCar.imgUrl);
            return;
        }
        this.avatarFrameImage.setVisibility(View.GONE);
    }

    private void updateBanTag() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.userInfo.banInfo != null) {
            int i = RoomResources.DrawableRes.BAN_TAG_DEFAULT;
            // Levels 2, 3 and 4 get their own tag drawable, and any other level, including 1, uses
            // the default.
            if (this.userInfo.banInfo.getBanLevel() == 4) {
                i = RoomResources.DrawableRes.BAN_TAG_LEVEL_4;
            } else if (this.userInfo.banInfo.getBanLevel() == 3) {
                i = RoomResources.DrawableRes.BAN_TAG_LEVEL_3;
            } else if (this.userInfo.banInfo.getBanLevel() == 2) {
                i = RoomResources.DrawableRes.BAN_TAG_LEVEL_2;
            }
            this.giftBanView.setVisibility(View.VISIBLE);
            this.giftBanView.setBanTagViewResId(i);
            return;
        }
        this.giftBanView.setVisibility(View.GONE);
    }

    private void updateFans() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null fans list leaves the previous fans row untouched. Otherwise a new helper draws it
        // 18 dp high.
        if (this.userInfo.fans == null) {
            return;
        }
        this.fansHelper = new FansHelper(this.fansContainer);
        this.fansHelper.show(this.userInfo.fans, DensityUtil.dpToPx(18.0f));
    }

    private void requestBindPhoneAndAction(final int i, View view) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), view}, this, changeQuickRedirect, false, 123819, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        BindPhoneHelper.bindPhone(this.activity, new BindPhoneHelper.BindPhoneNextAction(this.activity) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void action() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123833, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // After the phone-binding step, the guru-authentication page opens only when the
                // passed value equals getGuruAuthType(). Any other value does nothing.
                if (i == UserSessionHelper.getGuruAuthType()) {
                    TheRouter.build("/user/orderGuruAuth").navigation();
                }
            }
        });
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123762, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Listeners are bound again on every refresh, and each one reads the current userInfo at
        // tap time.
        this.inviteView.setOnClickListener(view -> onInviteMicClick(view));
        this.actionTextView.setOnClickListener(view -> onFollowClick(view));
        this.blockTextView.setOnClickListener(view -> onBlackClick(view));
        this.greatInfoView.setOnClickListener(view -> onGreatInfoClick(view));
        this.banTextView.setOnClickListener(view -> onBanClick(view));
        this.bottomActionView.setOnClickListener(view -> onAlbumClick(view));
    }

    private boolean isLoverRoom() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123789, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // True when the current room reports a lover or singer tag. It is false without a current
        // room.
        return getCurrentRoom() != null && getCurrentRoom().isLoverOrSingerTagRoom();
    }

    private void kickUser(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123796, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        UserInfoDetailInRoomResponse userInfoDetailInRoomResponse = this.userInfo;
        if (userInfoDetailInRoomResponse != null && userInfoDetailInRoomResponse.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        // The card closes, then the kick variant of the helper's kick-or-black dialog opens.
        dismiss();
        this.voiceManageHelper.showKickOrBlackDialog(ManageAction.kick.ACTION);
    }

    private void updateNameplates() {
        int i = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tags are rebuilt from scratch, and the row hides when there are no nameplates.
        this.flowTags.removeAllViews();
        List<NameplateInfo> list = this.userInfo.nameplate;
        if (list == null || list.isEmpty()) {
            this.flowTags.setVisibility(View.GONE);
            return;
        }
        // lineView gets 10 dp side padding on compact cards and 25 dp on normal ones.
        if (this.isCompact) {
            this.lineView.setPadding(DensityUtil.dpToPx(10.0f), 0, DensityUtil.dpToPx(10.0f), 0);
        } else {
            this.lineView.setPadding(DensityUtil.dpToPx(25.0f), 0, DensityUtil.dpToPx(25.0f), 0);
        }
        this.flowTags.setVisibility(View.VISIBLE);
        // One params object, 20 dp high with 2 dp top and 5 dp right margins, is shared by all
        // tags.
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(20.0f));
        layoutParams.topMargin = DensityUtil.dpToPx(2.0f);
        layoutParams.rightMargin = DensityUtil.dpToPx(5.0f);
        while (i < this.userInfo.nameplate.size()) {
            // Compact cards keep indices 0 to 15, so at most 16 nameplates. Normal cards show
            // every entry.
            if (!this.isCompact || i <= 15) {
                NameplateInfo nameplateInfo = this.userInfo.nameplate.get(i);
                DynamicImageView dynamicImageView = new DynamicImageView(getContext());
                dynamicImageView.setAdjustViewBoundsByHeight(true);
                dynamicImageView.setDefineViewLayoutParams(layoutParams);
                // When a custom text is set it replaces text inside the PAG animation. Each tag
                // previews its image on tap.
                if (!TextUtils.isEmpty(nameplateInfo.customText)) {
                    dynamicImageView.setPagShowListener(new PagShowReplaceTextListener(nameplateInfo.customText));
                }
                dynamicImageView.show(nameplateInfo.url);
                dynamicImageView.setOnClickListener(v -> applyNameplate(nameplateInfo, v));
                this.flowTags.addView(dynamicImageView);
            }
            i++;
        }
    }

    private View createPostPhotosView(List<BbsNewImage> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 123752, new Class[]{List.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        View inflate = LayoutInflater.from(this.activity).inflate(RoomResources.LayoutIds.POST_PHOTOS_LAYOUT, (ViewGroup) this.contentLayout2, false);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(RoomResources.ViewIds.POST_PHOTOS_ROW);
        TextView textView = (TextView) inflate.findViewById(RoomResources.ViewIds.POST_COUNT_TEXT);
        TextView textView2 = (TextView) inflate.findViewById(RoomResources.ViewIds.POST_ENTRY_TEXT);
        ((HorizontalScrollView) inflate.findViewById(RoomResources.ViewIds.POST_SCROLL_VIEW)).setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 123834, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxy2.isSupported) {
                    return ((Boolean) proxy2.result).booleanValue();
                }
                // Keep the parent from taking over the horizontal scroll
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        linearLayout.removeAllViews();
        int dpToPx = DensityUtil.dpToPx(56.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx, dpToPx);
        layoutParams.leftMargin = DensityUtil.dpToPx(4.0f);
        layoutParams.rightMargin = DensityUtil.dpToPx(4.0f);
        layoutParams.topMargin = DensityUtil.dpToPx(10.0f);
        layoutParams.bottomMargin = DensityUtil.dpToPx(10.0f);
        // The viewer gets the original pictures while the tiles load thumbnails.
        final String[] strArr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            BbsNewImage bbsNewImage = list.get(i);
            strArr[i] = bbsNewImage.originalPic;
            ImageView imageView = new ImageView(this.activity);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each tile captures its own index, so tapping the third tile opens the viewer at
            // index 2.
            int index = i;
            imageView.setOnClickListener(v -> openImageViewer(strArr, index, v));
            ImageLoader.loadCorner(imageView, bbsNewImage.thumbnailPic, 0, DensityUtil.dpToPx(8.0f));
            linearLayout.addView(imageView);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) (this.userInfo.postCnt + ""));
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "条动态");
        // Only the count digits are enlarged 1.4 times. For postCnt 12 the text is "12条动态" and the
        // span covers characters 0 to 2. Text inserted at either edge is not enlarged.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.4f), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        // Both the post count and the entry text open the profile through onProfileClick.
        View.OnClickListener onClickListener = v -> onProfileClick(v);
        textView.setOnClickListener(onClickListener);
        textView2.setOnClickListener(onClickListener);
        return inflate;
    }

    private void addSpeakStateItem(VoiceRoomSeat seat, LinearLayout.LayoutParams layoutParams) {
        if (PatchProxy.proxy(new Object[]{seat, layoutParams}, this, changeQuickRedirect, false, 123777, new Class[]{VoiceRoomSeat.class, LinearLayout.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is added without a seat.
        if (seat == null) {
            return;
        }
        // -1: speaking is banned on this seat, so the item offers to lift the ban
        boolean banned = seat.getSpeakPosState() != -1;
        String text = banned ? MicMemberProfile.banMicroSpeak.label : MicMemberProfile.relieveMicroSpeak.label;
        int drawable = banned ? R.drawable.we_ban_microphone : R.drawable.we_relieve_microphone;
        int color = banned ? ContextCompat.getColor(getContext(), R.color.text_black_999999) : ContextCompat.getColor(getContext(), R.color.text_black_666666);

        // The tag keeps speakPosState for handleSeatAction(View), which chooses ban or relieve
        // from it.
        View speakItem = createMenuItem(layoutParams, drawable, text, color, v -> handleSeatAction(v));
        speakItem.setTag(Integer.valueOf(seat.getSpeakPosState()));
        seatContainer.addView(speakItem);
    }

    private void showChooseStateDialog(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123800, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the viewer's own card opens the chooser.
        if (userInfo.uid != UserSessionHelper.currentUid) {
            return;
        }

        // The chooser's result goes to updateUserState.
        ChooseStateDialog dialog = new ChooseStateDialog();
        dialog.fromSource = "房间";
        dialog.setListener((id, d, l, addr) -> {
            updateUserState(id, d, l, addr);
        });

        // The fragment manager comes from the hosting activity.
        dialog.show(this.activity.getSupportFragmentManager(), ChooseStateDialog.class.getSimpleName());
    }

    private boolean isGreatStarInOrderRoom() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123788, new Class[0], Boolean.TYPE);
        // True only in an order-type current room for a member whose isGreatStar is 1.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : (getCurrentRoom() != null && getCurrentRoom().isOrderTypeRoom() && userInfo.isGreatStar == 1);
    }

    private void refreshUserNumber() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123759, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hidden for uid 0 or below and for role-play members.
        if (userInfo.uid <= 0 || userInfo.isRolePlayUser()) {
            genderLayout.setVisibility(View.GONE);
            levelText2.setVisibility(View.GONE);
            flAvatarHolder.setVisibility(View.GONE);
        } else {
            genderLayout.setVisibility(View.VISIBLE);
            // A pretty level hides the plain ID and binds the pretty badge, created once in
            // flAvatarHolder, with the user number.
            if (!TextUtils.isEmpty(userInfo.prettyLevel)) {
                levelText2.setVisibility(View.GONE);
                if (prettyLevelBadge == null) {
                    prettyLevelBadge = new PrettyLevelBadge(flAvatarHolder);
                }
                PrettyLevelBadge badge = (PrettyLevelBadge) prettyLevelBadge;
                String str = userInfo.prettyLevel;
                UserInfoDetailInRoomResponse userInfoDetailInRoomResponse = userInfo;
                badge.bind(WEUserInfo.getUserNum(userInfoDetailInRoomResponse.uid, userInfoDetailInRoomResponse.suid), str);
            } else {
                // Otherwise "ID:" plus the user number built from uid and suid is shown, and the
                // badge holder hides.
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
        // An empty name resets to the default diamond icon and text in white. Otherwise the name
        // shows in grey and the icon loads with the default as placeholder.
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
        // Compact cards and members without a singer icon leave the icon slot invisible.
        if (isCompact || TextUtils.isEmpty(userInfo.singerIcon)) {
            ivSettingIcon.setVisibility(View.INVISIBLE);
            return;
        }
        // For singers the close button is hidden and the singer icon is loaded in its place.
        closeButton.setVisibility(View.INVISIBLE);
        ivSettingIcon.setVisibility(View.VISIBLE);
        ImageLoader.load(ivSettingIcon, userInfo.singerIcon);
    }

    private void showLeaveRoomConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The alert is created once, and its text and both buttons are set again on every call.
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
        // Confirm closes the alert and the card, then takes the member off the mic.
        alertDialog.setRightButton(getContext().getString(R.string.we_confirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123840, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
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

        // Opens the CP partner's profile. bindUserInfo wires this tap only when spaceInfo exists.
        TheRouter.build("/user/info").withInt("uid", userInfo.spaceInfo.uid).withString("nickname", "").withString("mainPage", "2").navigation();
    }

    private void trackProfileView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123715, new Class[0], Void.TYPE).isSupported || roomInfo == null) {
            return;
        }
        // A room with game info replaces extraInfo with "4" before the event is posted.
        if (roomInfo.gameInfo != null) {
            extraInfo = "4";
        }
        RoomInfo roomInfo2 = roomInfo;
        EventBus.post(new ShushuEvent(String.valueOf(roomInfo2.getRoomId()), String.valueOf(userInfo.uid), String.valueOf(roomInfo.getRoomType()), roomInfo.stTag, String.valueOf(roomInfo.isMaster()), roomInfo.roomIntoType, String.valueOf(roomInfo.roomIntoSource), extraInfo, String.valueOf(hasPlayedGameOrKtv()), userInfo.getShuShuRoleName()));
    }

    private void handleSeatAction(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123798, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (userInfo != null && userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        // The card closes before the speak action.
        dismiss();
        int state = (Integer) view.getTag();
        // In room type -11, state -1 calls setBossSpeak(0) and anything else setBossSpeak(1).
        // Elsewhere -1 lifts the speaking ban and anything else bans speaking.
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
        bottomDialog.dismiss();
    }

    private boolean isSpecialRoomType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123778, new Class[0], Boolean.TYPE);
        // Room type -11. Several seat actions are disabled or handled differently for it.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : roomInfo != null && roomInfo.getRoomType() == -11;
    }


    public void setData(UserInfoDetailInRoomResponse userInfoDetailInRoomResponse, RoomInfo roomInfo, VoiceRoomSeat voiceRoomSeat) {
        // Must run before the first show(): onCreate reads roomInfo in initViews, and show()
        // rebinds from userInfo.
        this.userInfo = userInfoDetailInRoomResponse;
        this.roomInfo = roomInfo;
        this.seat = voiceRoomSeat;
    }

    public void setSeatClickListener(View.OnClickListener listener) {
        // Takes precedence over the management helper when a send-gift tap is handled.
        this.actionListener = listener;
    }

    public String getPageName() {
        // Page name passed to AnalyticsHelper in show and onDismiss.
        return "profileCard";
    }

    public void setMemberHelper(RoomVoiceManageMemberHelper voiceManageHelper) {
        // Management helper used by the seat, mic, kick, gift and up-mic actions. Several handlers
        // call it without a null check, so it should be set before show().
        this.voiceManageHelper = voiceManageHelper;
    }

    public void setOwnSeat(boolean isOwnSeat) {
        // Sets isLoaded, which hides the invite button and skips seat-action building.
        this.isLoaded = isOwnSeat;
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123787, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Releases the ban helper, cancels a pending remark gradient and closes the blacklist
        // dialog. Handlers that call dismiss before acting get this cleanup too.
        if (chatHelper != null) {
            chatHelper.release();
        }
        if (remarkText != null) {
            remarkText.removeCallbacks(highlightRunnable);
        }
        if (bbsHelper != null) {
            bbsHelper.dismissDialog();
        }
        super.dismiss();
    }

    public void setSourceTag(String sourceTag) {
        // Writes extraInfo, the value sent by trackProfileView.
        this.extraInfo = sourceTag;
    }

    public void refreshRolePlayInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123737, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The line shows only for masters, hosts or managers, and only when the member's seat
        // carries role-play info.
        if (roomInfo == null || (!roomInfo.isMaster() && !roomInfo.isHost() && !UserSessionHelper.isManager()) || userInfo.seatRolePlayInfo == null) {
            levelText.setVisibility(View.GONE);
            return;
        }
        levelText.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableString = new SpannableStringBuilder("使用");
        // The seat's role nickname and sequence are joined inside quotes and coloured, for example
        // "使用“N1”" for name N and sequence 1.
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
        // Order matters: the content view first, then the view lookup, then the dismiss listener.
        // Taps outside the window cancel the card, and outsideArea adds its own band check inside
        // it.
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.we_dialog_room_user_label);
        initViews();
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 123786, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ends the page that show() started.
        AnalyticsHelper.getInstance().onPageEnd(getPageName());
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.show() runs onCreate on the first show, so the views exist before refreshView.
        // Each later show rebinds from the current data.
        super.show();
        refreshView();
        AnalyticsHelper.getInstance().onPageStart(getPageName());
    }

    public void refreshIfSameUser(int uid) {
        if (PatchProxy.proxy(new Object[]{new Integer(uid)}, this, changeQuickRedirect, false, 123738, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Lets the room refresh only the role-play line when the changed uid belongs to the member
        // shown.
        if (uid == userInfo.uid) {
            refreshRolePlayInfo();
        }
    }

    /** The great-god row opens what the great-god card opens (the guru certification for one's own card). */
    private void onGreatInfoClick(View view) {
        if (userInfo != null) {
            requestBindPhoneAndAction(userInfo.uid, view);
        }
    }

    /** The ban row opens the page that explains the member's public-screen ban, when the server gave one. */
    private void onBanClick(View view) {
        if (userInfo != null && userInfo.banInfo != null && !TextUtils.isEmpty(userInfo.banInfo.getBanDescUrl())) {
            TheRouter.build("/realcommon/web").withString("url", userInfo.banInfo.getBanDescUrl()).navigation();
        }
    }

    /** Whether the member shown sits on a seat of this room. */
    private boolean isTargetOnMic() {
        return roomInfo != null && getUserSeat() != null;
    }

    /** Whether the signed-in user sits on a seat of this room. */
    private boolean isSelfOnMic() {
        return roomInfo != null && roomInfo.getSeat(UserSessionHelper.currentUid) != null;
    }

    /** The card of another member: its seat actions are built for that member. */
    private void handleOtherUser() {
        refreshSeatItems();
    }

    /** The seat action shows as active while the member's seat is locked. */
    private boolean isSeatItemActive() {
        return seat != null && seat.getMicPosState() != 0;
    }

    /** Whether the card offers the manager's bottom menu (room masters and admins). */
    private boolean showBottomMenuFlag() {
        return roomInfo != null && (roomInfo.isAdmin() || roomInfo.isMaster());
    }

    /** A singer's room: the KTV room (type 19). */
    private boolean isSingerRoom() {
        return roomInfo != null && roomInfo.getRoomType() == 19;
    }
}

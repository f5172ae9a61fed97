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

public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int DEFAULT_MODE = 2;

    private ImageView genderImage;
    private View treasureLayout;
    private View awardView;
    private TextView nicknameText;
    private ImageView gameRankImage;
    private View bottomActionView;
    private LinearLayout infoContainer;
    private VoiceRoomSeat seat;
    private LinearLayout extraCardContainer;
    private View charmLayout;
    private ImageView backgroundImage2;
    private PrettyLevelBadgeView prettyLevelBadge;
    private LinearLayout contentLayout;
    private TextView levelText;
    private TextView levelText2;
    private TextView treasureText;
    private FlowLayout flowTags;
    private View fleetButton;
    private DynamicImageView dynamicImage;
    private RoomGiftBanView giftBanView;
    private TextView charmText;
    private BlacklistDialogHelper bbsHelper;
    private ImageView ivVipIcon;
    private ImageView ivSettingIcon;
    private TextView remarkText;
    private TextView cityText;
    private TextView fleetStatusText;
    private TextView blockTextView;
    public String extraInfo;
    private TextView ktvRankText;
    private WeBottomBlackDialog bottomDialog;
    private TextView chatActionText;
    private View bottomActionView2;
    private ViewGroup container;
    private View spacerView;
    private KaiheiCardHelper kaiheiCardHelper;
    private RoomVoiceManageMemberHelper voiceManageHelper;
    private LinearLayout seatContainer;
    private LinearLayout contentLayout2;
    private ChatHelper chatHelper;
    private RoomInfo roomInfo;
    private View contentView;
    private DynamicImageView avatarView;
    private HeadWithWidgetView headView;
    private DynamicImageView avatarFrameImage;
    private DynamicImageView awardsView;
    private TextView inviteView;
    private FrameLayout fansContainer;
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
    private View banTextView;
    private View dividerLineView;
    private TextView ageText;
    private TextView ageText2;
    private View actionRow;
    private DynamicImageView awardView2;
    private TextView tvAuthorTitle;
    private ImageView familyIconView;
    private View experienceView;
    private View bottomDivider;
    private UserInfoDetailInRoomResponse userInfo;
    private ImageView closeButton;
    private CommonHelper commonHelper;
    private ImageView avatarImage;
    private GreatGodHelper greatGodHelper;
    private FansHelper fansHelper;
    private HorizontalScrollView hsvActions;
    private View lineView;
    private TextView masterApprenticeText;
    private WeAlertDialog alertDialog;
    private TextView greatInfoText;
    private View infoLayout;
    private View.OnClickListener clickListener;
    private View footerView;
    private HeadWithWidgetView avatarView2;
    private FrameLayout flBottomSlot;
    private View contentPanel;
    private ChatHelper2 chatHelper2;
    private TextView chatText;
    private TextView treasureText2;
    private boolean isLoaded = false;
    private boolean isCompact = false;
    /**
     * This field initializer runs after super() in the constructor, so getContext() already
     * returns the dialog's themed context.
     */
    GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // When the patch proxy reports the call as supported, its result replaces this
            // method's body. Every method here starts with the same check.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{e1, e2, new Float(distanceX), new Float(distanceY)}, this, changeQuickRedirect, false, 123841, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
            // GestureDetector reports distanceX as the previous x minus the current x, so a
            // positive value means the finger moved left. A leftward drag consumes the event even
            // when the image is hidden. A rightward drag returns false and is left to other
            // handlers.
            if (distanceX > 0) {
                // One drag delivers many onScroll calls, so this can run more than once in a
                // single swipe.
                if (dynamicImage != null && dynamicImage.isShown()) {
                    doubleClickImage();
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

        @Override
        public void onEnd() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123849, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Both views may not exist yet when the callback fires, so each is null-checked on its
            // own.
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
            // remarkText may still be unassigned when this runs. In that case the gradient is
            // skipped rather than failing.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123836, new Class[0], Void.TYPE).isSupported || remarkText == null) {
                return;
            }
            // The colors are passed in gradient order: start, middle, end.
            DensityUtil.applyColors(remarkText, new int[]{RoomResources.ColorRes.gradient_start, RoomResources.ColorRes.gradient_middle, RoomResources.ColorRes.gradient_end});
        }
    };
    View.OnClickListener actionClickListener;
    View.OnClickListener extraActionClickListener;
    View.OnClickListener messageClickListener;
    private BaseActivity activity;

    public RoomUserInfoDialog(BaseActivity activity) {
        super(activity, RoomResources.StyleRes.user_info_dialog);
        // The listeners are built here so each lambda is bound to this instance's handler methods.
        actionClickListener = view -> onActionClick(view);
        extraActionClickListener = view -> onExtraActionClick(view);
        messageClickListener = view -> onMessageClick(view);
        this.activity = activity;
    }

    private void addInviteItem(LinearLayout.LayoutParams itemParams) {
        if (PatchProxy.proxy(new Object[]{itemParams}, this, changeQuickRedirect, false, 123784, new Class[]{LinearLayout.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }
        String label = getContext().getString(RoomResources.StringRes2.invite_to_seat);
        View.OnClickListener itemClickListener = view -> onInviteClick(view);
        View menuItem = createMenuItem(itemParams, RoomResources.DrawableRes.ic_invite_to_seat, label, ContextCompat.getColor(getContext(), RoomResources.ColorRes.menu_item_text), itemClickListener);
        // The container is cleared first, so only the invite item remains and repeated calls never
        // stack items.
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
        // The view is inflated against contentLayout2 so its layout params resolve, but it is not
        // attached. The caller adds it.
        View itemView = LayoutInflater.from(activity).inflate(RoomResources.LayoutIds.item_user_ktv_data, contentLayout2, false);
        TextView tvRank = itemView.findViewById(RoomResources.ViewIds.tv_high_score_num);
        TextView tvSong = itemView.findViewById(RoomResources.ViewIds.tv_singing_duration);
        RecyclerView filmsList = itemView.findViewById(RoomResources.ViewIds.rv_album_list);

        // Counts above 9999 are capped. For example, 12345 shows "9999+" and 9999 shows "9999".
        tvRank.setText(model.getHighScoreNum() > 9999 ? "9999+" : ("" + model.getHighScoreNum()));
        tvSong.setText(model.getSingingDuration() <= 9999 ? ("" + model.getSingingDuration()) : "9999+");

        // This mutates the model passed in. A null or empty album list gets one placeholder whose
        // image is the default drawable's resource id as a string.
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
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filmsList.setLayoutManager(layoutManager);
        // The list is freshly inflated on every call, so it only ever gets one divider decoration.
        filmsList.addItemDecoration(new WeDividerItemDecoration(getContext().getResources(), android.R.color.transparent, me.venus.base.ResourceIds.AppDimenRes.album_item_divider, 0));
        KtvImageItemAdapter adapter = new KtvImageItemAdapter(getContext(), true, true);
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
        // The spans are set before "/" is appended, so only the completed count is styled. For
        // example, completeNum 3 and wishNum 5 give "3/5" with "3" enlarged 1.3x and highlighted.
        // giftWishInfo must not be null.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(giftWishInfo.completeNum + "");
        int length = builder.length();
        // EXCLUSIVE_EXCLUSIVE keeps the text appended later from inheriting the size and color.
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
        // Outside compact mode, a non-empty singer icon takes precedence over restoring the close
        // button. userInfo must not be null here.
        if (!isCompact && !TextUtils.isEmpty(userInfo.singerIcon)) {
            updateSingerIcon();
            return;
        }
        // The tag is present only if showStateBadge hid the button, so a button hidden for another
        // reason stays hidden.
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
        // The helper is created and attached once, then reused. awardView must be a ViewGroup for
        // this cast.
        if (familyHelper == null) {
            familyHelper = new FamilyHelper();
            familyHelper.attach((ViewGroup) awardView);
        }
        familyHelper.setActivity(activity);
        familyHelper.bind(userInfo.stateId, userInfo.stateName,
                userInfo.stateImgUrl, userInfo.stateTips);
        familyHelper.showAt(avatarView2, DensityUtil.dp(40), DensityUtil.dp(-38), 2000);
        // On dismissal, the singer icon or the close button comes back.
        familyHelper.setOnDismiss(() -> refreshSingerBadge());
        // The button is hidden and tagged only when the badge actually shows over a visible close
        // button. The tag lets refreshSingerBadge restore exactly this case.
        if (familyHelper.isShowing() && closeButton.getVisibility() == View.VISIBLE) {
            closeButton.setTag(RoomResources.ViewIds.tag_hidden_for_state, 1);
            closeButton.setVisibility(View.INVISIBLE);

            updateSingerIcon();
        }
    }

    private void showBanInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123741, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // chatHelper is reused across calls but re-initialised with the activity on each one.
        if (chatHelper == null) {
            chatHelper = new ChatHelper(awardView);
        }
        ViewGroup.MarginLayoutParams infoLayoutParams = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
        chatHelper.init(activity);
        int minuteNum = 0;
        // With no banInfo the text reads 0 minutes, the end time is 0 and the URL is empty.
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
        SpannableStringBuilder banNumText = new SpannableStringBuilder();
        // For example, banMinute 15 yields "TA被禁言公屏累计15分钟" with "15" in the highlight color.
        banNumText.append("TA被禁言公屏累计");
        int colorRed = ContextCompat.getColor(getContext(), RoomResources.ColorRes.highlight_text);
        SpannableString spNum = new SpannableString("" + minuteNum);
        spNum.setSpan(new ForegroundColorSpan(colorRed), 0, spNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        banNumText.append(spNum);
        banNumText.append("分钟");
        chatHelper.appendBanText(banEndTime, str, banNumText);
        // The callback clears chat state and hides the gift ban view when the ban display ends.
        chatHelper.setCallback(chatCallback);
    }

    private void refreshSeatItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        actionRow.setPadding(0, 0, 0, DensityUtil.dp(10));
        VoiceRoomSeat seat = getUserSeat();
        // All items share one LayoutParams instance. Weight 1 spreads them evenly, with equal 5dp
        // top and bottom margins.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.weight = 1;
        itemParams.bottomMargin = DensityUtil.dpToPx(getContext(), 5);
        itemParams.topMargin = itemParams.bottomMargin;
        // A null seat means the user holds no seat.
        if (seat != null) {
            // A user on the "master" seat gets no seat items at all.
            if (!TextUtils.equals("master", seat.getMicIndex())) {
                // 已上麦
                addSpeakStateItem(seat, itemParams);
                addSeatView(seat, itemParams);
                // 管理麦按钮
                addSeatButton(seat, itemParams);
                addSeatStateView(seat, itemParams);
            }
        } else {
            // Room type 6 gets no invite button. The manage button is still added, with a null
            // seat.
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
        // The album section shows only in a lover room with a non-empty album list. It then hides
        // the great-info, divider and second action views.
        if (isLoverRoom() && userInfo.infoForRoomType != null && userInfo.infoForRoomType.getAlbumInfos() != null && !userInfo.infoForRoomType.getAlbumInfos().isEmpty()) {
            bottomActionView.setVisibility(View.VISIBLE);
            greatInfoView.setVisibility(View.GONE);
            dividerLineView.setVisibility(View.GONE);
            bottomActionView2.setVisibility(View.GONE);
        } else {
            // The else branch only hides this view. The other three keep whatever visibility they
            // had.
            bottomActionView.setVisibility(View.GONE);
        }
    }

    private void refreshContentView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The container is cleared first so repeated refreshes never stack badge views. Role-play
        // users get no badge and a hidden container.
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
        // The fast-click gate and the null check come before any toast, so rapid taps do nothing.
        if (DensityUtil.isFastClick(view) && userInfo != null) {
            // Butler and role-play users are rejected with a toast before the blacklist dialog is
            // built.
            if (userInfo.isButler()) {
                AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
                return;
            }
            if (shouldShowRolePlay()) {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.operation_not_allowed);
                return;
            }
            // The helper is created lazily on the first valid click and reused afterwards.
            if (bbsHelper == null) {
                bbsHelper = new BlacklistDialogHelper(activity);
            }
            bbsHelper.show(userInfo.uid + "");
        }
    }
}

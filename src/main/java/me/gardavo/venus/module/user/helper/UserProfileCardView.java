/*
 * Builds the header card of a user profile page and keeps it in step with a WEUserInfo. The
 * constructor inflates the header layout into the given FrameLayout and caches its child views.
 * bindUser then stores the user, works out whether the viewer is looking at their own profile, and
 * fills every section: nameplates, honours, basic info, marriage card, voice intro, red points and
 * the state bubble. refreshUser repaints a smaller set of sections after edits, and the isSelf
 * flag decides which controls appear and what taps do. Voice record, like and delete actions go to
 * a ProfileActionListener if one is set, and otherwise to the presenter of a UserProfileActivity
 * host. The host must forward onResume, onPause and onDestroy, and report finished voice actions
 * through onVoiceRecorded, onVoiceDeleted and onVoiceLiked.
 */
package me.gardavo.venus.module.user.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.gardavo.venus.base.http_v2.ApiRequest;
import events.VoiceLikeEvent;
import events.VoicePlayEvent;
import events.VoiceShowEvent;
import cynoZa.LocalCacheKeys;
import pages.PageLinks;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.CpGameResponse;
import me.gardavo.venus.base.model.user.HonourInfo;
import me.gardavo.venus.base.model.user.MemberInfo;
import me.gardavo.venus.base.model.user.NameplateInfo;
import me.gardavo.venus.base.model.user.ProfileSingerInfo;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.base.model.user.VoiceRecordInfo;
import me.venus.base.util.AppConfig;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NameFormatUtil;
import me.venus.base.util.NewUserHelper;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.UserActionHelper;
import me.gardavo.venus.base.view.AutoPollRecyclerView;
import me.gardavo.venus.base.view.ChooseStateDialog;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.MarqueeText;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.PagShowReplaceTextListener;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.helper.AwardIconHelper;
import me.venus.module.chat.helper.CountdownTimer2;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.ImageSaveHelper;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.common.helper.RedPointBinder;
import me.gardavo.venus.module.common.helper.StateBubbleHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.common.ui.ImageViewer;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.ui.widget.ColorRemarkPreviewDialog;

import one.bindphone.UserProfileActivity;

import org.apmem.tools.layouts.FlowLayout;

/**
 * One click listener serves every control whose handling depends on its view id, such as
 * background, voice, remark, nickname, edit and member icon. Other controls get lambdas attached
 * inside the update methods, so they always act on the data of the latest bind.
 */
public class UserProfileCardView implements View.OnClickListener {
    /**
     * Robust hot-patch hook. Most methods here first pass their arguments to PatchProxy.proxy with
     * this field. When the result reports isSupported, an installed patch has handled the call,
     * and the method returns at once (non-void methods return the patch's result).
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int MAX_REMARK_LENGTH = 50;
    ImageView ktvRankImage;
    PrettyNumberHelper prettyNumberHelper;
    ImageView backgroundImage;
    TextView voiceTimeText;
    View treasureView;
    /**
     * Length of the voice intro in seconds. It comes from the record in updateVoice or from
     * onVoiceRecorded, and it sets both the countdown duration and the time label.
     */
    int voiceSeconds;
    FrameLayout prettyNumberLayout;
    MarqueeText topRanksText;
    View charmView;
    View visitorView;
    DynamicImageView onlyNicknameView;
    View sexAgeLayout;
    TextView roomTypeText;
    TextView fansRedPointText;
    /**
     * When set, this listener takes over taps on the background image. The built-in
     * change-background path for the owner is then skipped.
     */
    View.OnClickListener externalClickListener;
    ImageView voicePlayButton;
    View nameplateLayout;
    DynamicImageView awardView;
    TextView followCountText;
    LinearLayout stateContainer;
    ImageView newUserBadge;
    ImageView singerIcon;
    TextView treasureCountText;
    StateBubbleHelper stateBubbleHelper;
    ProfileActionListener actionListener;
    MediaPlayNewHelper mediaPlayHelper;
    ImageView voiceWaveImage;
    ImageView honoraryTitleImage;
    TextView idText;
    TextView visitorCountText;
    TextView headAuditText;
    View chatRoomView;
    TextView fansCountText;
    View followView;
    HonourWallHelper honourWallHelper;
    TextView charmCountText;
    View addRemarkView;
    ImageView voiceIcon;
    ImageView stateRedPoint;
    View marryCardView;
    UserMarryCardHelper marryCardHelper;
    ImageView greatLevelImage;
    View fansView;
    DynamicImageView voicePlayingView;
    /**
     * An empty or null value means there is no voice intro. For the owner, the play button then
     * starts recording instead of playback.
     */
    String voiceUrl;
    ImageView stateImage;
    ImageView voiceDeleteButton;
    View topRanksContainer;
    HeadWithWidgetView headView;
    View voiceContainer;
    ImageView officialIcon;
    DynamicImageView voiceLikeView;
    ImageView greatStarIcon;
    TextView visitorRedPointText;
    TextView mbtiText;
    View userInfoLayout;
    AutoPollRecyclerView honourRecyclerView;
    ImageView memberIcon;
    TextView locationText;
    TextView remarkText;
    View editInfoButton;
    FlowLayout nameplateFlow;
    /**
     * Holds at most one live remark editor. showRemarkDialog dismisses the old one before building
     * a new one, and onRemarkUpdated closes it after a successful save.
     */
    WeAlertDialog remarkDialog;
    /**
     * The bound user. Most update methods and click handlers read it without a null check, so
     * bindUser or refreshUser must supply a user before anything else touches the card.
     */
    WEUserInfo userInfo;
    /**
     * Created on the first playback and reused afterwards. startVoiceCountdown cancels a running
     * countdown before it reconfigures this timer.
     */
    CountdownTimer2 voiceCountdownTimer;
    ImageView roomCoverImage;
    TextView voiceLikeCountText;
    TextView nicknameText;
    ImageSaveHelper imageSaveHelper;
    ImageView bgWatermarkImage;
    ImageView roomWaveImage;
    TextView roomIdText;
    View honourEntryView;
    TextView stateText;
    /**
     * Set in bindUser by comparing the bound uid with the logged-in uid. refreshUser does not
     * recompute it.
     */
    boolean isSelf = false;
    /**
     * These one-shot flags make the voice "shown" and "played" analytics events fire at most once
     * per card instance, however often the user is rebound or replayed.
     */
    boolean voiceLogReported = false;
    boolean voicePlayReported = false;
    // Applies the gradient colours to a coloured remark.
    private Runnable remarkColorRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132418, new Class[0], void.class).isSupported) {
                return;
            }
            // The field is read when the runnable runs, not when it is posted. updateRemark posts
            // it with a 200 ms delay, and onDestroy removes any pending post.
            TextView remarkText = UserProfileCardView.this.remarkText;
            if (remarkText != null) {
                DensityUtil.applyGradient(remarkText,
                        new int[]{UserRes.ColorRes.gradient_color_first,
                        UserRes.ColorRes.gradient_color_second,
                        UserRes.ColorRes.gradient_color_third});
            }
        }
    };
    /**
     * Soft reference used for the UserProfileActivity fallbacks and for the nameplate image
     * saver's root view. Every other use goes through the strong activity field below.
     */
    private SoftReference<BaseActivity> activityRef;
    BaseActivity activity;
    FrameLayout containerLayout;
    View rootView;

    public UserProfileCardView(BaseActivity activity, FrameLayout layout) {
        activityRef = new SoftReference<>(activity);
        this.activity = activity;
        containerLayout = layout;
        // The view is inflated with attachToRoot false, so it gets layout params from the
        // container, but the call returns the header itself. The next line then adds that header
        // to the container explicitly.
        View view = rootView = LayoutInflater.from(activity)
                .inflate(UserRes.LayoutIds.layout_user_profile_header, layout, false);
        containerLayout.addView(view);
        bindViews();
    }

    /**
     * Opens the VIP payment page from the remark dialog's link and passes a fixed page-source
     * label. It does nothing when DensityUtil.isValidClick rejects the tap.
     */
    private static void onVipLinkClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 132402, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        TheRouter.build("/payment/vip").withString("pageSource", "签名").navigation();
    }

    private Context getContext() {
        return activity;
    }

    /**
     * Opens the charm page link through MyUrlSpan. It is reached from the charm counter that
     * refreshAll binds.
     */
    private void openCharmPage(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132414, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        MyUrlSpan.clickAction(getContext(), PageLinks.charm.url);
    }

    /**
     * Must run before any update method. Each field is looked up once in rootView, and later code
     * dereferences most of them directly. Only a few call sites guard against a missing view, for
     * example headAuditText, memberIcon and honoraryTitleImage.
     */
    private void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132351, new Class[0], void.class).isSupported) {
            return;
        }
        backgroundImage = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_bg);
        honourRecyclerView = (AutoPollRecyclerView) rootView.findViewById(UserRes.ViewIds.rv_honour);
        bgWatermarkImage = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_bg_watermark);
        honourEntryView = rootView.findViewById(UserRes.ViewIds.ll_honour_wall);
        chatRoomView = rootView.findViewById(UserRes.ViewIds.ll_chat_room);
        greatStarIcon = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_great_star);
        singerIcon = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_singer);
        roomTypeText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_room_type);
        roomIdText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_room_id);
        roomWaveImage = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_room_wave);
        userInfoLayout = rootView.findViewById(UserRes.ViewIds.ll_user_info);
        headView = (HeadWithWidgetView) rootView.findViewById(UserRes.ViewIds.head_view);
        headAuditText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_head_audit);
        nicknameText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_nickname);
        onlyNicknameView = (DynamicImageView) rootView.findViewById(UserRes.ViewIds.div_only_nickname);
        stateContainer = (LinearLayout) rootView.findViewById(UserRes.ViewIds.ll_state);
        stateImage = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_state);
        stateText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_state);
        sexAgeLayout = rootView.findViewById(UserRes.ViewIds.layout_sex_age);
        idText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_user_id);
        prettyNumberLayout = (FrameLayout) rootView.findViewById(UserRes.ViewIds.fl_pretty_number);
        locationText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_location);
        treasureCountText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_treasure);
        charmCountText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_charm);
        treasureView = rootView.findViewById(UserRes.ViewIds.ll_treasure);
        charmView = rootView.findViewById(UserRes.ViewIds.ll_charm);
        remarkText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_remark);
        addRemarkView = rootView.findViewById(UserRes.ViewIds.ll_add_remark);
        fansCountText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_fans_count);
        fansView = rootView.findViewById(UserRes.ViewIds.ll_fans);
        followCountText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_follow_count);
        followView = rootView.findViewById(UserRes.ViewIds.ll_follow);
        visitorCountText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_visitor_count);
        visitorView = rootView.findViewById(UserRes.ViewIds.ll_visitor);
        greatLevelImage = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_great_level);
        marryCardView = rootView.findViewById(UserRes.ViewIds.layout_marry_card);
        ktvRankImage = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_ktv_rank);
        roomCoverImage = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_room_cover);
        fansRedPointText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_fans_red_point);
        visitorRedPointText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_visitor_red_point);
        voiceContainer = rootView.findViewById(UserRes.ViewIds.layout_voice);
        voiceTimeText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_voice_time);
        voicePlayingView = (DynamicImageView) rootView.findViewById(UserRes.ViewIds.div_voice_playing);
        voiceLikeView = (DynamicImageView) rootView.findViewById(UserRes.ViewIds.div_voice_like);
        voiceLikeCountText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_voice_like_count);
        voiceIcon = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_voice_icon);
        voicePlayButton = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_voice_play);
        voiceWaveImage = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_voice_wave);
        honoraryTitleImage = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_honorary_title);
        newUserBadge = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_new_user);
        voiceDeleteButton = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_voice_delete);
        stateRedPoint = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_state_red_point);
        editInfoButton = rootView.findViewById(UserRes.ViewIds.tv_edit_info);
        topRanksContainer = rootView.findViewById(UserRes.ViewIds.ll_top_ranks);
        topRanksText = (MarqueeText) rootView.findViewById(UserRes.ViewIds.tv_top_ranks);
        memberIcon = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_member);
        nameplateFlow = (FlowLayout) rootView.findViewById(UserRes.ViewIds.flow_nameplate);
        nameplateLayout = rootView.findViewById(UserRes.ViewIds.ll_nameplate);
        awardView = (DynamicImageView) rootView.findViewById(UserRes.ViewIds.div_award);
        officialIcon = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_official);
        mbtiText = (TextView) rootView.findViewById(UserRes.ViewIds.tv_mbti);
    }

    /**
     * Shows the new-user badge only for another user's profile whose avatar audit flag is not 1,
     * who has no honorary-title URL, and whom NewUserHelper counts as new from the registration
     * time.
     */
    private void updateNewUserBadge() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132363, new Class[0], void.class).isSupported) {
            return;
        }
        // For any avatar audit value other than 1, this condition is the exact opposite of the
        // title check in updateHonoraryTitle. The badge and the honorary title therefore never
        // show together.
        if (!isSelf && userInfo.getHeadImgAudit() != 1
                && (userInfo.getGreatInfo() == null || TextUtils.isEmpty(userInfo.getGreatInfo().greatHonoraryTitleUrl))) {
            if (NewUserHelper.Companion.isNewUser(userInfo.getRegisterTime())) {
                newUserBadge.setVisibility(View.VISIBLE);
            } else {
                newUserBadge.setVisibility(View.GONE);
            }
        } else {
            newUserBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the voice-intro row in layers. The first layer chooses visibility from the showVoice
     * flag. The second applies owner or visitor setup. The last applies the approved-voice layout
     * (audit state 1) with like controls and the duration label.
     */
    private void updateVoice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132353, new Class[0], void.class).isSupported) {
            return;
        }
        WEUserInfo info = userInfo;
        if (info != null) {
            VoiceRecordInfo voiceRecordInfo = info.voiceRecordInfo;
            if (voiceRecordInfo != null) {
                // A showVoice value of 0 makes the container INVISIBLE, so it keeps its space. The
                // code below still sets up its contents and listeners.
                if (voiceRecordInfo.getShowVoice() == 0) {
                    voiceContainer.setVisibility(View.INVISIBLE);
                } else {
                    voiceContainer.setVisibility(View.VISIBLE);
                }
                // Cached for playVoice, the countdown and resetVoiceState, which read the fields
                // rather than the record.
                voiceUrl = userInfo.voiceRecordInfo.getVoiceUrl();
                voiceSeconds = userInfo.voiceRecordInfo.getVoiceTime();
                // Loads the playing animation up front. It stays hidden until playVoice makes it
                // visible.
                voicePlayingView.show("svga/voice_play.svga");
                // Owner case with three outcomes. With no URL, the label shows the recording hint.
                // With audit state 0, it reads "<auditing text>  15''" for a 15 s clip and the
                // delete button stays hidden. Any other state shows the delete button.
                if (isSelf) {
                    voiceIcon.setImageResource(UserRes.DrawableRes.ic_voice_record);
                    voiceWaveImage.setVisibility(View.GONE);
                    voicePlayingView.setVisibility(View.GONE);
                    voiceLikeView.setVisibility(View.GONE);
                    voiceLikeCountText.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(voiceUrl)) {
                        voiceTimeText.setText(UserRes.StringRes2.voice_record_hint);
                        voiceDeleteButton.setVisibility(View.GONE);
                    } else if (userInfo.voiceRecordInfo.getAuditState() != null
                            && userInfo.voiceRecordInfo.getAuditState().intValue() == 0) {
                        voiceTimeText.setVisibility(View.VISIBLE);
                        voiceTimeText.setText(activity.getString(UserRes.StringRes2.voice_auditing) + "  "
                                + userInfo.voiceRecordInfo.getVoiceTime() + "''");
                        voiceDeleteButton.setVisibility(View.GONE);
                    } else {
                        voiceDeleteButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Visitors never get the delete button. With no URL they see nothing at all:
                    // the row is hidden and the method returns before any listener is attached.
                    voiceDeleteButton.setVisibility(View.GONE);
                    voiceIcon.setImageResource(UserRes.DrawableRes.ic_voice_play);
                    if (TextUtils.isEmpty(voiceUrl)) {
                        voiceContainer.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
                voiceDeleteButton.setOnClickListener(this);
                // The like listener is cleared first. It is re-attached below only for an approved
                // voice the viewer has not yet liked, so taps on a liked or unapproved voice do
                // nothing.
                voiceLikeView.setOnClickListener(null);
                if (userInfo.voiceRecordInfo.getAuditState() != null
                        && userInfo.voiceRecordInfo.getAuditState().intValue() == 1) {
                    voiceWaveImage.setVisibility(View.VISIBLE);
                    voicePlayingView.setVisibility(View.GONE);
                    voiceLikeView.setVisibility(View.VISIBLE);
                    voiceTimeText.setVisibility(View.VISIBLE);
                    voiceLikeCountText.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) voiceLikeView.getLayoutParams();
                    // A liked voice gets a larger 35x48 dp slot with an 18 dp bottom margin and
                    // plays the "nice voice" SVGA, which is kept on screen after it stops. An
                    // unliked voice gets a 23x23 dp static icon with 2 dp padding that accepts
                    // taps.
                    if (userInfo.voiceRecordInfo.getVoiceLike() == 1) {
                        layoutParams.height = DensityUtil.dp2px(48.0F);
                        layoutParams.width = DensityUtil.dp2px(35.0F);
                        layoutParams.bottomMargin = DensityUtil.dp2px(18.0F);
                        voiceLikeView.setLoopCount(0);
                        voiceLikeView.setSvgaClearsAfterStop(false);
                        voiceLikeView.show("svga/nice_voice.svga");
                    } else {
                        layoutParams.height = DensityUtil.dp2px(23.0F);
                        layoutParams.width = DensityUtil.dp2px(23.0F);
                        layoutParams.bottomMargin = 0;
                        voiceLikeView.setPadding(DensityUtil.dp2px(2.0F), DensityUtil.dp2px(2.0F),
                                DensityUtil.dp2px(2.0F), DensityUtil.dp2px(2.0F));
                        voiceLikeView.setOnClickListener(this);
                        voiceLikeView.show(UserRes.DrawableRes.ic_voice_like);
                    }
                    voiceLikeView.setLayoutParams(layoutParams);
                    // Caps the shown count. 1000 likes display as "999+", while 999 displays as
                    // "999", inside the localized format string.
                    if (userInfo.voiceRecordInfo.getVoiceLikeCnt() > 999) {
                        voiceLikeCountText.setText(String.format(activity.getString(UserRes.StringRes2.voice_like_count_format),
                                "999+"));
                    } else {
                        voiceLikeCountText.setText(String.format(activity.getString(UserRes.StringRes2.voice_like_count_format),
                                "" + userInfo.voiceRecordInfo.getVoiceLikeCnt()));
                    }
                    // Duration followed by two apostrophes, so 15 seconds reads "15''".
                    voiceTimeText.setText(userInfo.voiceRecordInfo.getVoiceTime() + "''");
                    if (!voiceLogReported) {
                        ShushuTracker.track(new VoiceShowEvent(isSelf,
                                userInfo.voiceRecordInfo.getVoiceTime(), "个人主页"));
                        voiceLogReported = true;
                    }
                }
                // Every path that reaches here gets play and icon listeners. onClick then decides
                // between recording and playing from isSelf, the URL and the audit state.
                voicePlayButton.setOnClickListener(this);
                voiceIcon.setOnClickListener(this);
                return;
            }
        }
        // Reached when there is no bound user or no voice record.
        voiceContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Reads the WEUserInfo tag that updateCounts put on the fans view and opens the follow list on
     * tab 1; openFollowing uses tab 0. String.valueOf turns a null nickname into the text "null"
     * rather than failing.
     */
    private static void openFansList(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 132409, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        WEUserInfo tag = (WEUserInfo) view.getTag(UserRes.ViewIds.tag_user_info);
        TheRouter.build("/user/follow").withInt("tab", 1).withInt("uid", tag.getUid())
                .withString("nickname", String.valueOf(tag.getNickname())).navigation();
    }

    private void updateHonours() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132390, new Class[0], void.class).isSupported) {
            return;
        }
        WEUserInfo info = userInfo;
        if (info == null) {
            honourRecyclerView.setVisibility(View.GONE);
            honourEntryView.setVisibility(View.GONE);
            return;
        }
        // The honour-wall entry appears only when existHonor is exactly 1. Its tap re-checks
        // userInfo and then runs the phone-binding check before routing to the wall page for the
        // user's uid.
        if (info.existHonor == 1) {
            honourEntryView.setVisibility(View.VISIBLE);
            honourEntryView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132419,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    if (UserProfileCardView.this.userInfo == null) {
                        return;
                    }
                    BaseActivity baseActivity = UserProfileCardView.this.activity;
                    BindPhoneHelper.checkBindPhone(baseActivity, new BindPhoneHelper.BindPhoneNextAction(baseActivity) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void action() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132420, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            TheRouter.build("/user/honourWall")
                                    .withInt("uid", UserProfileCardView.this.userInfo.getUid()).navigation();
                        }
                    });
                }
            });
        } else {
            honourEntryView.setVisibility(View.GONE);
        }
        // A non-empty honour list fills the scrolling icon strip. An empty or null list hides the
        // strip with INVISIBLE, so its space stays reserved, unlike the entry view, which uses
        // GONE.
        List<HonourInfo> userHonors = userInfo.userHonors;
        if (userHonors != null && !userHonors.isEmpty()) {
            honourRecyclerView.setVisibility(View.VISIBLE);
            // A single honour gets a 40 dp height and a 40 dp top margin for the strip.
            if (userHonors.size() == 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) honourRecyclerView.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(40.0F);
                layoutParams.topMargin = DensityUtil.dp2px(40.0F);
                honourRecyclerView.setLayoutParams(layoutParams);
            }
            // Only the icon URLs are passed on, in list order. HonourWallHelper is created once
            // for this recycler and reused on later binds, and onResume and onPause start and stop
            // its scrolling.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < userHonors.size(); i++) {
                list.add(userHonors.get(i).iconUrl);
            }
            if (honourWallHelper == null) {
                honourWallHelper = new HonourWallHelper(honourRecyclerView);
            }
            honourWallHelper.setData(list);
        } else {
            honourRecyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the nickname, member icon, unique-name animation and official badge. The nickname
     * colour comes from NobleColorUtil for the user's noble level, with text_primary as the
     * fallback resource.
     */
    private void updateNickname() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132367, new Class[0], void.class).isSupported) {
            return;
        }
        nicknameText.setText(AppCommonUtils.buildFaceTextDefault(getContext(), userInfo.getNickname(), false));
        int color = ContextCompat.getColor(getContext(),
                NobleColorUtil.getNicknameColor(userInfo.getNobleLevel(), UserRes.ColorRes.text_primary));
        nicknameText.setTextColor(color);
        // The user is stored as a view tag so that the long-press handler can copy this nickname
        // later without reading the field.
        nicknameText.setTag(UserRes.ViewIds.tag_user_info, userInfo);
        nicknameText.setOnLongClickListener(view -> copyNickname(view));
        if (memberIcon != null) {
            MemberInfo memberInfo = userInfo.memberInfo;
            if (memberInfo != null && !TextUtils.isEmpty(memberInfo.icon)) {
                memberIcon.setVisibility(View.VISIBLE);
                ImageLoader.load(memberIcon, userInfo.memberInfo.icon);
            } else {
                memberIcon.setVisibility(View.GONE);
            }
            // The click listener is attached even when the icon is hidden. onClick routes
            // iv_member to the VIP page.
            memberIcon.setOnClickListener(this);
        }
        // A positive uniqName shows the looping "only nickname" PAG animation, and 0 or less hides
        // it. The official badge below follows the same rule with the official field.
        if (userInfo.uniqName > 0) {
            onlyNicknameView.setVisibility(View.VISIBLE);
            onlyNicknameView.setLoopCount(-1);
            onlyNicknameView.show("pag/only_nickname.pag");
        } else {
            onlyNicknameView.setVisibility(View.GONE);
        }
        if (userInfo.official > 0) {
            officialIcon.setVisibility(View.VISIBLE);
        } else {
            officialIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Only the owner's nickname is tappable. onClick sends tv_nickname to openEditInfo, the same
     * path as the edit button.
     */
    private void setNicknameClickable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132355, new Class[0], void.class).isSupported) {
            return;
        }
        if (isSelf) {
            nicknameText.setOnClickListener(this);
        }
    }

    /**
     * Opens the coloured-remark preview dialog from the remark editor. It does nothing when
     * isValidClick rejects the tap.
     */
    private void showRemarkPreview(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132400, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        new ColorRemarkPreviewDialog()
                .show(activity.getSupportFragmentManager(), ColorRemarkPreviewDialog.class.getSimpleName());
    }

    /**
     * An owner who already has a state image goes to the state pond page. Every other case,
     * including a viewer tapping someone else's state, opens the chooser, whose choice
     * onStateChosen writes into the session user.
     */
    private void onStateClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132361, new Class[0], void.class).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(userInfo.stateImgUrl) && isSelf) {
            TheRouter.build("/user/statePond").withInt("from", 0).withInt("source", 4).navigation();
        } else {
            ChooseStateDialog dialog = new ChooseStateDialog();
            dialog.fromSource = "主页";
            dialog.setListener((stateId, stateImgUrl, stateName, stateTips) ->
                    onStateChosen(stateId, stateImgUrl, stateName, stateTips));
            dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), ChooseStateDialog.class.getSimpleName());
        }
    }

    /**
     * Cancels the countdown only if it exists and is running, so it is safe to call before the
     * first playback.
     */
    private void stopVoiceCountdown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132384, new Class[0], void.class).isSupported) {
            return;
        }
        CountdownTimer2 timer = voiceCountdownTimer;
        if (timer != null && timer.isRunning()) {
            voiceCountdownTimer.cancel();
        }
    }

    /**
     * Static handler that opens the KTV rank page. updateKtvRank attaches it only when a rank
     * image is shown.
     */
    private static void openKtvRank(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 132404, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        TheRouter.build("/room/ktvRank").navigation();
    }

    /**
     * A non-empty prettyLevel hands the user number to PrettyNumberHelper and hides the plain ID
     * line. Otherwise the pretty layout is hidden and the plain line reads "ID:" followed by the
     * same number. Both variants copy that number on long press.
     */
    private void updateUserNumber() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132358, new Class[0], void.class).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(userInfo.prettyLevel)) {
            idText.setVisibility(View.GONE);
            if (prettyNumberHelper == null) {
                prettyNumberHelper = new PrettyNumberHelper(prettyNumberLayout);
            }
            prettyNumberHelper.show(WEUserInfo.getUserNum(userInfo.getUid(), userInfo.getSuid()), userInfo.prettyLevel);
            prettyNumberLayout.setTag(UserRes.ViewIds.tag_user_info, userInfo);
            prettyNumberLayout.setOnLongClickListener(view -> copyPrettyNumber(view));
        } else {
            prettyNumberLayout.setVisibility(View.GONE);
            idText.setVisibility(View.VISIBLE);
            idText.setText("ID:" + WEUserInfo.getUserNum(userInfo.getUid(), userInfo.getSuid()));
            idText.setTag(UserRes.ViewIds.tag_user_info, userInfo);
            idText.setOnLongClickListener(view -> copyUserId(view));
        }
    }

    /**
     * Builds the location line. It uses the city, or the "unknown location" string when the city
     * is empty, and for other users adds " · " and the formatted online status, for example
     * "<city> · <status>". The status is left off when its text is empty.
     */
    private void updateLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132368, new Class[0], void.class).isSupported) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(userInfo.getCity())) {
            builder.append(context.getString(UserRes.StringRes2.location_unknown));
        } else {
            builder.append(userInfo.getCity());
        }
        if (!isSelf) {
            String activeTime = DateTimeUtil.formatOnlineStatus(userInfo.actionTime);
            if (!TextUtils.isEmpty(activeTime)) {
                builder.append(" · ");
                builder.append(activeTime);
            }
        }
        locationText.setText(builder);
    }

    /**
     * Shows the formatted fans, following and recent-visitor counts. The fans and following views
     * carry the user as a tag for their static handlers, and the visitor view only navigates when
     * the profile belongs to the viewer.
     */
    private void updateCounts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132365, new Class[0], void.class).isSupported) {
            return;
        }
        fansCountText.setText(NumberFormatUtil.getInstance().formatCount(userInfo.fansCnt));
        int tagKey = UserRes.ViewIds.tag_user_info;
        fansView.setTag(tagKey, userInfo);
        fansView.setOnClickListener(view -> openFansList(view));
        followCountText.setText(NumberFormatUtil.getInstance().formatCount(userInfo.followCnt));
        followView.setTag(tagKey, userInfo);
        followView.setOnClickListener(view -> openFollowing(view));
        visitorCountText.setText(NumberFormatUtil.getInstance().formatCount(userInfo.recentlyTotalViewerCnt));
        visitorView.setOnClickListener(view -> openRecentGuest(view));
    }

    /**
     * Toggles playback. If audio is playing, it stops the audio and countdown and restores the
     * full-length label and the idle icons. Otherwise it starts the countdown, swaps the wave for
     * the playing animation and plays voiceUrl. It returns at once when there is no URL.
     */
    private void playVoice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132381, new Class[0], void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }
        // The player is created on the first play and kept for resume, pause and release by the
        // lifecycle methods.
        if (mediaPlayHelper == null) {
            mediaPlayHelper = new MediaPlayNewHelper(activity);
        }
        if (mediaPlayHelper.isPlaying()) {
            voiceTimeText.setText(voiceSeconds + "''");
            resetVoiceState();
            stopVoiceCountdown();
            mediaPlayHelper.stop();
            return;
        }
        // The countdown starts before play() so the label begins at the full length, for example
        // "15''", and then counts down once per second.
        startVoiceCountdown();
        voiceTimeText.setText(voiceSeconds + "''");
        voiceWaveImage.setVisibility(View.GONE);
        voicePlayingView.setVisibility(View.VISIBLE);
        mediaPlayHelper.play(voiceUrl, null, null, 0);
        // The play event is sent once per card, and only when a voice record exists, so a missing
        // record leaves the flag clear for a later attempt.
        if (!voicePlayReported) {
            VoiceRecordInfo voiceRecordInfo = userInfo.voiceRecordInfo;
            if (voiceRecordInfo != null) {
                ShushuTracker.track(new VoicePlayEvent(isSelf, voiceRecordInfo.getVoiceTime(),
                        "个人主页"));
                voicePlayReported = true;
            }
        }
    }

    /**
     * Recording is refused while the app reports the user is in a room. Otherwise the request goes
     * to the action listener if one is set, and failing that to a UserProfileActivity presenter.
     * With neither, nothing happens.
     */
    private void recordVoice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132380, new Class[0], void.class).isSupported) {
            return;
        }
        if (WeApplicationContext.getInstance().roomManager.isInRoom()) {
            AppCommonUtils.showToastRes(UserRes.StringRes2.cannot_record_in_room);
            return;
        }
        ProfileActionListener listener = actionListener;
        if (listener != null) {
            listener.onRecordVoice();
        } else if (activityRef.get() != null && activityRef.get() instanceof UserProfileActivity) {
            ((UserProfileActivity) activityRef.get()).presenter.recordVoice();
        }
    }

    /**
     * Children are removed first, so a rebind does not stack duplicates. A null or empty list
     * hides the row. All plates share one params object: WRAP_CONTENT width, 20 dp height, 2
     * dp top margin and 5 dp right margin.
     */
    private void updateNameplates() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132354, new Class[0], void.class).isSupported) {
            return;
        }
        nameplateFlow.removeAllViews();
        List<NameplateInfo> nameplate = userInfo.nameplate;
        if (nameplate != null && !nameplate.isEmpty()) {
            nameplateLayout.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(20.0F));
            params.topMargin = DensityUtil.dp2px(2.0F);
            params.rightMargin = DensityUtil.dp2px(5.0F);
            for (NameplateInfo info : userInfo.nameplate) {
                DynamicImageView view = new DynamicImageView(getContext());
                view.setAdjustViewBoundsByHeight(true);
                view.setDefineViewLayoutParams(params);
                if (!TextUtils.isEmpty(info.customText)) {
                    // A non-empty customText is passed to a listener that replaces text in the PAG
                    // animation when it is shown.
                    view.setPagShowListener(new PagShowReplaceTextListener(info.customText));
                }
                view.show(info.url);
                // Each lambda captures its own NameplateInfo, so a tap opens the image of the
                // plate that was tapped.
                view.setOnClickListener(clicked -> onNameplateClick(info, clicked));
                nameplateFlow.addView(view);
            }
            return;
        }
        nameplateLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the image saver for the tapped plate's URL. The saver is created on the first tap,
     * using the activity's root view from the soft reference, and reused afterwards.
     */
    private void onNameplateClick(NameplateInfo info, View view) {
        if (PatchProxy.proxy(new Object[]{info, view}, this, changeQuickRedirect, false, 132416,
                new Class[]{NameplateInfo.class, View.class}, void.class).isSupported) {
            return;
        }
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        if (imageSaveHelper == null) {
            imageSaveHelper = new ImageSaveHelper(activityRef.get().getRootView());
        }
        imageSaveHelper.show(info.url);
    }

    private void updateChatRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132373, new Class[0], void.class).isSupported) {
            return;
        }
        // The room card needs the app config flag app_chatroom_show to be 1 and a current room on
        // the user. In every other case the card is hidden.
        if (userInfo != null && ConfigTable.config.getApp_chatroom_show() == 1) {
            RoomInfo currentChatRoom = userInfo.currentChatRoom;
            if (currentChatRoom == null) {
                View view = chatRoomView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            }
            chatRoomView.setVisibility(View.VISIBLE);
            // Requests a 200x200 cover by passing the resize suffix to ImageUtils, then draws it
            // with 8 dp rounded corners.
            String coverUrl = ImageUtils.resize(currentChatRoom.getCommonCoverUrl(), "/w/200/h/200");
            ImageLoader.loadRound(roomCoverImage, coverUrl, 0, DensityUtil.dp2px(8.0F));
            roomTypeText.setText(getContext()
                    .getString(UserRes.StringRes2.room_type_format, getRoomTypeName(currentChatRoom.getRoomType())));
            // The room id string is converted to an int through NumberFormatUtil before
            // formatting, so leading zeros do not appear in the label.
            roomIdText.setText(getContext()
                    .getString(UserRes.StringRes2.room_id_format,
                    Integer.valueOf(NumberFormatUtil.getInstance().toInt(currentChatRoom.getRoomId()))));
            // Starts the wave animation only when the image view holds a drawable. The cast
            // assumes the drawable set in the layout is an AnimationDrawable.
            AnimationDrawable drawable = (AnimationDrawable) roomWaveImage.getDrawable();
            if (drawable != null) {
                drawable.start();
            }
            chatRoomView.setOnClickListener(view -> onChatRoomClick(currentChatRoom, view));
            return;
        }
        View view = chatRoomView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to AwardIconHelper, which decides from the user's award list what the award view
     * shows.
     */
    private void updateAwards() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132359, new Class[0], void.class).isSupported) {
            return;
        }
        AwardIconHelper.INSTANCE.showBbsTitleAward(awardView, userInfo.awards);
    }

    /**
     * Long-press handler. It copies the user number from the tagged user and returns true so the
     * long press is consumed and no click follows.
     */
    private boolean copyPrettyNumber(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132412,
                new Class[]{View.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        WEUserInfo tag = (WEUserInfo) view.getTag(UserRes.ViewIds.tag_user_info);
        AppCommonUtils.copyToClipboard(getContext(), "" + WEUserInfo.getUserNum(tag.getUid(), tag.getSuid()), "");
        return true;
    }

    /**
     * Copies the tagged user's nickname as set in updateNickname and consumes the long press.
     */
    private boolean copyNickname(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132405,
                new Class[]{View.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        WEUserInfo tag = (WEUserInfo) view.getTag(UserRes.ViewIds.tag_user_info);
        AppCommonUtils.copyToClipboard(getContext(), tag.getNickname(), "");
        return true;
    }

    /**
     * Writes the chosen state into the session's current user object, which stays in memory, so
     * other screens reading UserSessionHelper.currentUser see it.
     */
    private void saveSelfState(int stateId, String stateImgUrl, String stateName) {
        WEUserInfo selfInfo = UserSessionHelper.currentUser;
        selfInfo.stateId = stateId;
        selfInfo.stateName = stateName;
        selfInfo.stateImgUrl = stateImgUrl;
    }

    /**
     * An empty name shows the default icon, the "set state" prompt, the empty-state background and
     * the second gradient colour. A name loads the state image with the default icon as
     * placeholder. The red point is evaluated only for the owner and is hidden for everyone else.
     */
    private void updateState(String stateImgUrl, String stateName, int stateRed) {
        if (PatchProxy.proxy(new Object[]{stateImgUrl, stateName, new Integer(stateRed)}, this, changeQuickRedirect, false,
                132388, new Class[]{String.class, String.class, int.class}, void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(stateName)) {
            stateImage.setImageResource(UserRes.DrawableRes.ic_state_default);
            stateText.setText(getContext().getString(UserRes.StringRes2.set_state));
            stateContainer.setBackgroundResource(UserRes.DrawableRes.bg_state_empty);
            stateText.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.gradient_color_second));
        } else {
            ImageLoader.loadWithPlaceholder(stateImage, stateImgUrl, UserRes.DrawableRes.ic_state_default);
            stateText.setText(stateName);
            stateContainer.setBackgroundResource(UserRes.DrawableRes.bg_state);
            stateText.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.text_primary));
        }
        if (isSelf) {
            updateStateRedPoint(stateRed);
        } else {
            stateRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the full-screen viewer on the tagged user's avatar as a one-element array. hideSave is
     * true when the shown profile is not the logged-in user's.
     */
    private void openAvatarViewer(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132406, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        WEUserInfo tag = (WEUserInfo) view.getTag(UserRes.ViewIds.tag_user_info);
        Intent intent = new Intent(getContext(), ImageViewer.class);
        intent.putExtra("array", new String[]{tag.getHeadimgurl()});
        intent.putExtra("hideSave", userInfo.getUid() != UserSessionHelper.getCurrentUid());
        getContext().startActivity(intent);
    }

    /**
     * Counts the voice length down on the time label. For 15 seconds the duration is 15000 ms with
     * 1000 ms ticks. A tick with 9400 ms remaining shows "9''", since the division truncates.
     */
    private void startVoiceCountdown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132383, new Class[0], void.class).isSupported) {
            return;
        }
        // Stops any running countdown first, so restarting playback never leaves two runs writing
        // the same label.
        stopVoiceCountdown();
        if (voiceCountdownTimer == null) {
            voiceCountdownTimer = new CountdownTimer2();
        }
        voiceCountdownTimer.setDuration(voiceSeconds * 1000L).setInterval(1000L).setListener(new CountdownTimer2.TickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onEnd(long millis) {
                if (PatchProxy.proxy(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 132424,
                        new Class[]{long.class}, void.class).isSupported) {
                    return;
                }
                // At the end the label shows the millis passed to onEnd in whole seconds, and the
                // icons return to their idle state through resetVoiceState.
                UserProfileCardView.this.voiceTimeText.setText(millis / 1000L + "''");
                UserProfileCardView.this.resetVoiceState();
            }

            @Override
            public void onTick(long total, long remaining) {
                if (PatchProxy.proxy(new Object[]{new Long(total), new Long(remaining)}, this, changeQuickRedirect, false,
                        132423, new Class[]{long.class, long.class}, void.class).isSupported) {
                    return;
                }
                UserProfileCardView.this.voiceTimeText.setText(remaining / 1000L + "''");
            }
        });
        voiceCountdownTimer.start();
    }

    /**
     * Only the owner can open the recent-guest list. It passes recentlyIncrViewerCnt so the page
     * can show the new-visitor count, and taps on other users' profiles are ignored.
     */
    private void openRecentGuest(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132407, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (userInfo.getUid() == UserSessionHelper.getCurrentUid()) {
            TheRouter.build("/user/recentlyGuest").withInt("redPoint", userInfo.recentlyIncrViewerCnt)
                    .navigation();
        }
    }

    /**
     * Opens the follow list on tab 0 for the tagged user, the counterpart of openFansList on tab
     * 1.
     */
    private static void openFollowing(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 132408, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        WEUserInfo tag = (WEUserInfo) view.getTag(UserRes.ViewIds.tag_user_info);
        TheRouter.build("/user/follow").withInt("tab", 0).withInt("uid", tag.getUid())
                .withString("nickname", String.valueOf(tag.getNickname())).navigation();
    }

    /**
     * Fills the basic sections in a fixed order. Background, head, nickname and number come first,
     * then the counters, remark and state, then the ranking, audit, room, great, KTV, award,
     * title, badge, MBTI and singer rows. bindUser calls it after the nameplates and honours.
     */
    private void refreshAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132357, new Class[0], void.class).isSupported) {
            return;
        }
        updateBackground();
        backgroundImage.setOnClickListener(this);
        updateHead();
        updateNickname();
        updateUserNumber();
        // Treasure and charm rows appear only for positive values, so 0 hides the row even though
        // its text is still set.
        treasureView.setVisibility(userInfo.getTreasure() > 0 ? View.VISIBLE : View.GONE);
        treasureCountText.setText(String.valueOf(userInfo.getTreasure()));
        charmView.setVisibility(userInfo.getCharm() > 0 ? View.VISIBLE : View.GONE);
        charmCountText.setText(String.valueOf(userInfo.getCharm()));
        treasureView.setOnClickListener(view -> openTreasurePage(view));
        charmView.setOnClickListener(view -> openCharmPage(view));
        editInfoButton.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        editInfoButton.setOnClickListener(this);
        // The age from calculateAge is turned into an int through NumberFormatUtil before it is
        // handed to the sex and age badge.
        UserSessionHelper.bindVipBadge(sexAgeLayout, userInfo.getSex(),
                NumberFormatUtil.getInstance().toInt(AppCommonUtils.calculateAge(userInfo.getBirthday())));
        updateLocation();
        updateCounts();
        // For other users, a negative fans or follow count such as -1 hides that counter. The
        // owner keeps both counters.
        if (!isSelf) {
            if (userInfo.fansCnt < 0) {
                fansView.setVisibility(View.GONE);
            }
            if (userInfo.followCnt < 0) {
                followView.setVisibility(View.GONE);
            }
        }
        updateRemark();
        WEUserInfo info = userInfo;
        String stateImgUrl = info.stateImgUrl;
        String stateName = info.stateName;
        int stateRed = info.stateRed;
        CpGameResponse cpGameInfo = info.cpGameInfo;
        // A cp-game state with content replaces the user's own state image and name and forces the
        // red count to 0.
        if (cpGameInfo != null && cpGameInfo.isStateNotEmpty()) {
            CpGameResponse gameInfo = userInfo.cpGameInfo;
            stateImgUrl = gameInfo.stateImg;
            stateName = gameInfo.stateName;
            stateRed = 0;
        }
        updateState(stateImgUrl, stateName, stateRed);
        // Hides the state pill on someone else's profile when they have no state id and no state
        // image. The owner always keeps it, so they can set a state.
        if (userInfo.getUid() != UserSessionHelper.currentUid && userInfo.stateId == 0
                && TextUtils.isEmpty(stateImgUrl)) {
            stateContainer.setVisibility(View.GONE);
        }
        stateContainer.setOnClickListener(view -> onStateContainerClick(view));
        updateTopRanks();
        updateHeadAudit();
        updateChatRoom();
        updateGreatInfo();
        updateKtvRank();
        updateAwards();
        updateHonoraryTitle();
        updateNewUserBadge();
        // The MBTI tag is shown with a background picked by BaseUser for that MBTI value, and
        // hidden when the value is empty.
        if (!TextUtils.isEmpty(userInfo.mbti)) {
            mbtiText.setVisibility(View.VISIBLE);
            mbtiText.setText(userInfo.mbti);
            mbtiText.setBackgroundResource(BaseUser.getMBTIBgResId(userInfo.mbti));
        } else {
            mbtiText.setVisibility(View.GONE);
        }
        ProfileSingerInfo singerInfo = userInfo.singerInfo;
        if (singerInfo != null) {
            ImageLoader.load(singerIcon, singerInfo.getSingerIcon());
            singerIcon.setVisibility(View.VISIBLE);
        } else {
            singerIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the plain user number from the tagged user and consumes the long press. It produces
     * the same text as copyPrettyNumber.
     */
    private boolean copyUserId(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132411,
                new Class[]{View.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        WEUserInfo tag = (WEUserInfo) view.getTag(UserRes.ViewIds.tag_user_info);
        AppCommonUtils.copyToClipboard(getContext(), "" + WEUserInfo.getUserNum(tag.getUid(), tag.getSuid()), "");
        return true;
    }

    /**
     * Logs the tap, hides the red point and stores false under the device-scoped key
     * stateRedPointShow before routing through onStateClick.
     */
    private void onStateContainerClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132413, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        Analytics.getInstance().logEvent("user_setstate_click_personal");
        stateRedPoint.setVisibility(View.GONE);
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("stateRedPointShow"), false);
        onStateClick();
    }

    private void updateKtvRank() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132370, new Class[0], void.class).isSupported) {
            return;
        }
        // An empty imgUrl hides the KTV rank badge. Otherwise the badge loads the image and opens
        // the rank page on tap.
        if (TextUtils.isEmpty(userInfo.imgUrl)) {
            ktvRankImage.setVisibility(View.GONE);
        } else {
            ktvRankImage.setVisibility(View.VISIBLE);
            ktvRankImage.setOnClickListener(view -> openKtvRank(view));
            ImageLoader.load(ktvRankImage, userInfo.imgUrl);
        }
    }

    /**
     * Shows the "avatar under audit" label when the audit flag is 1 and hides it for any other
     * value. With no view or no user, nothing changes.
     */
    private void updateHeadAudit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132376, new Class[0], void.class).isSupported) {
            return;
        }
        if (headAuditText != null) {
            WEUserInfo info = userInfo;
            if (info != null) {
                if (info.getHeadImgAudit() == 1) {
                    headAuditText.setVisibility(View.VISIBLE);
                } else {
                    headAuditText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Opens the treasure page link through MyUrlSpan. It is reached from the treasure counter that
     * refreshAll binds.
     */
    private void openTreasurePage(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132415, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        MyUrlSpan.clickAction(getContext(), PageLinks.treasure.url);
    }

    /**
     * Returns the voice row to idle after stop or countdown end. An approved voice (audit state 1)
     * shows the wave. Any other state shows the "auditing" label with voiceSeconds, for example
     * "<auditing>  12''".
     */
    private void resetVoiceState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132382, new Class[0], void.class).isSupported) {
            return;
        }
        voicePlayingView.setVisibility(View.GONE);
        VoiceRecordInfo voiceRecordInfo = userInfo.voiceRecordInfo;
        if (voiceRecordInfo != null && voiceRecordInfo.getAuditState() != null
                && userInfo.voiceRecordInfo.getAuditState().intValue() == 1) {
            voiceWaveImage.setVisibility(View.VISIBLE);
        } else {
            voiceWaveImage.setVisibility(View.GONE);
            voiceTimeText.setVisibility(View.VISIBLE);
            voiceTimeText.setText(activity.getString(UserRes.StringRes2.voice_auditing) + "  " + voiceSeconds
                    + "''");
        }
    }

    private void updateBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132362, new Class[0], void.class).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(userInfo.getBgImgUrl())) {
            // The watermark overlay appears only when the background URL contains "watermark". For
            // example, ".../bg_watermark.jpg" shows it and ".../bg.jpg" hides it.
            bgWatermarkImage.setVisibility(!userInfo.getBgImgUrl().contains("watermark") ? View.GONE : View.VISIBLE);
            ImageLoader.loadWithPlaceholder(backgroundImage,
                    ImageUtils.formatUrl(userInfo.getBgImgUrl()),
                    UserRes.DrawableRes.bg_profile_placeholder);
        } else {
            // With no background URL, the default profile background resource is loaded.
            ImageLoader.loadRes(backgroundImage, UserRes.DrawableRes.bg_profile_default);
        }
    }

    /**
     * The chosen state is repainted only on the owner's card and keeps the current red count. The
     * session user receives the choice in every case.
     */
    private void onStateChosen(int stateId, String stateImgUrl, String stateName, String stateTips) {
        if (PatchProxy.proxy(new Object[]{new Integer(stateId), stateImgUrl, stateName, stateTips}, this,
                changeQuickRedirect, false, 132410,
                new Class[]{int.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        if (isSelf) {
            updateState(stateImgUrl, stateName, userInfo.stateRed);
        }
        saveSelfState(stateId, stateImgUrl, stateName);
    }

    /**
     * A great star hides the level icon and loads greatStarLevel as an image URL into the star
     * icon. Otherwise the level icon is visible only when status is 1, with its drawable chosen
     * from level and isMark. A null greatInfo leaves both views unchanged.
     */
    private void updateGreatInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132372, new Class[0], void.class).isSupported) {
            return;
        }
        WEUserInfo info = userInfo;
        if (info != null) {
            WEUserInfo.GreatInfo greatInfo = info.greatInfo;
            if (greatInfo != null) {
                if (greatInfo.isGreatStar == 1) {
                    greatStarIcon.setVisibility(View.VISIBLE);
                    ImageLoader.load(greatStarIcon, userInfo.greatInfo.greatStarLevel);
                    greatLevelImage.setVisibility(View.GONE);
                } else {
                    greatLevelImage.setVisibility(greatInfo.status != 1 ? View.GONE : View.VISIBLE);
                    WEUserInfo.GreatInfo currentGreatInfo = userInfo.greatInfo;
                    greatLevelImage.setImageResource(GreatLevelHelper.getLevelIcon(currentGreatInfo.level,
                            currentGreatInfo.isMark));
                }
            }
        }
    }

    private void updateTopRanks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132360, new Class[0], void.class).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(userInfo.topRanks)) {
            topRanksContainer.setVisibility(View.VISIBLE);
            // Comma-separated rankings are joined with a padded bar, so "A,B" becomes "A  |  B" in
            // the marquee.
            topRanksText.setText(userInfo.topRanks.replaceAll(",", "  |  "));
        } else {
            topRanksContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the room and the profile's uid to enterRoom, which applies the trace check.
     */
    private void onChatRoomClick(RoomInfo info, View view) {
        if (PatchProxy.proxy(new Object[]{info, view}, this, changeQuickRedirect, false, 132403,
                new Class[]{RoomInfo.class, View.class}, void.class).isSupported) {
            return;
        }
        enterRoom(info, userInfo.getUid());
    }

    /**
     * Builds a new remark editor each time and dismisses any editor still showing. The confirm
     * button only submits; the dialog closes in onRemarkUpdated after a successful save, so a
     * failure leaves the text in place for another try.
     */
    private void showRemarkDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132387, new Class[0], void.class).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        Dialog dialog = remarkDialog;
        if (dialog != null && dialog.isShowing()) {
            remarkDialog.dismiss();
        }
        remarkDialog = new WeAlertDialog(getContext(), false);
        remarkDialog.setTitle(ResourceIds.Strings.edit_signature_title);
        remarkDialog.hideTitleLineView();
        View view = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.dialog_edit_remark, null);
        EditText editText = (EditText) view.findViewById(ResourceIds.ViewIds.et_remark);
        TextView countText = (TextView) view.findViewById(ResourceIds.ViewIds.tv_remark_count);
        CheckBox colorCheckBox = (CheckBox) view.findViewById(ResourceIds.ViewIds.cb_color_remark);
        View vipLinkView = view.findViewById(ResourceIds.ViewIds.tv_vip_link);
        TextView previewView = (TextView) view.findViewById(ResourceIds.ViewIds.tv_preview);
        vipLinkView.setOnClickListener(clicked -> onVipLinkClick(clicked));
        colorCheckBox.setOnCheckedChangeListener((button, checked) -> onColorRemarkChecked(button, checked));
        previewView.setOnClickListener(clicked -> showRemarkPreview(clicked));
        // Pre-fills an existing remark and moves the cursor to its end.
        if (!TextUtils.isEmpty(userInfo.getRemark())) {
            editText.setText(userInfo.getRemark());
            DensityUtil.moveCursorTo(editText, editText.getText().length());
        }
        // The counter starts at the current remark length, for example "12/50", and the watcher
        // below updates it on every edit.
        countText.setText(userInfo.getRemark().length() + "/50");
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Returns true for every editor action, so the keyboard's action key is consumed
                // and does nothing in this field.
                return true;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 132428,
                        new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }
                countText.setText(editable.length() + "/50");
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        remarkDialog.setDefineContentView(view);
        remarkDialog.setLeftButton(activity.getString(ResourceIds.Strings.cancel), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132429,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                UserProfileCardView.this.remarkDialog.dismiss();
            }
        });
        remarkDialog.setRightButton(activity.getString(ResourceIds.Strings.confirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132430,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // The text is trimmed and passed through NameFormatUtil.filterText before
                // submitRemark sends it with the colour checkbox state.
                String remark = NameFormatUtil.filterText(editText.getText().toString().trim());
                boolean checked = colorCheckBox.isChecked();
                UserProfileCardView.this.submitRemark(remark, checked);
            }
        });
        remarkDialog.show();
    }

    /**
     * Adds the circle counts of the userStateFriend and userStateInteractive red-point nodes,
     * counting a missing node or value as 0. The dot shows when the sum is positive or
     * UserActionHelper reports a first entry for userStateEnter. For example, 2 + 0 shows it, and
     * 0 + 0 after a first entry hides it.
     */
    private void updateStateRedPoint(int stateRed) {
        if (PatchProxy.proxy(new Object[]{new Integer(stateRed)}, this, changeQuickRedirect, false, 132389,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        RedPointNode friendNode = RedPointManager.getInstance().getNode("userStateFriend");
        RedPointNode interactiveNode = RedPointManager.getInstance().getNode("userStateInteractive");
        int count = (friendNode != null && friendNode.getRedPointValue() != null
                ? friendNode.getRedPointValue().getCircleCount() : 0)
                + (interactiveNode != null && interactiveNode.getRedPointValue() != null
                ? interactiveNode.getRedPointValue().getCircleCount() : 0);
        if (!UserActionHelper.isFirstEnter("userStateEnter") && count <= 0) {
            stateRedPoint.setVisibility(View.GONE);
        } else {
            stateRedPoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unchecks the colour-remark box with a toast unless the cached master config has member info
     * at level 7 or above. A missing config or member info also reverts it, and a level of 6 is
     * rejected.
     */
    private static void onColorRemarkChecked(CompoundButton button, boolean checked) {
        if (PatchProxy.proxy(new Object[]{button, new Byte(checked ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                true, 132401, new Class[]{CompoundButton.class, boolean.class}, void.class).isSupported) {
            return;
        }
        LogUtil.debug("wx", "isChecked=" + checked);
        if (checked && (MineMasterConfigCache.getMasterConfig() == null || MineMasterConfigCache.getMasterConfig().memberInfo == null
                || MineMasterConfigCache.getMasterConfig().memberInfo.memberLevel < 7)) {
            AppCommonUtils.showToast("彩色签名限会员VIP7级以上使用");
            // Setting the box to false fires this listener again with checked false, which passes
            // the condition and does nothing more, so it does not recurse.
            button.setChecked(false);
        }
    }

    /**
     * The avatar URL gets a 250x250 resize suffix. With a pendant award, the padding and both
     * backgrounds are cleared and the pendant is drawn with the head. Without one, the head gets
     * 2.6 dp padding inside the border and container backgrounds.
     */
    private void updateHead() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132366, new Class[0], void.class).isSupported) {
            return;
        }
        String headUrl = ImageUtils.resize(userInfo.getHeadimgurl(), "/w/250/h/250");
        UserAward awardGuaJian = BaseUser.getAwardGuaJian(userInfo.getAwards());
        if (awardGuaJian != null) {
            headView.getHeadImageView().setPadding(0, 0, 0, 0);
            headView.getHeadImageView().setBackgroundResource(0);
            headView.setBackgroundResource(0);
            headView.setHeadAndWidget(awardGuaJian, headUrl);
        } else {
            int padding = DensityUtil.dp2px(2.6F);
            headView.getHeadImageView().setPadding(padding, padding, padding, padding);
            headView.getHeadImageView().setBackgroundResource(UserRes.DrawableRes.bg_head_border);
            headView.setBackgroundResource(UserRes.DrawableRes.bg_head_container);
            headView.setHeadAndWidgetData(headUrl);
        }
        headView.setTag(UserRes.ViewIds.tag_user_info, userInfo);
        headView.setOnClickListener(view -> openAvatarViewer(view));
    }

    /**
     * Runs the phone-binding check with the activity and opens the edit-my-info page through the
     * action, which BindPhoneHelper decides when to run.
     */
    private void openEditInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132386, new Class[0], void.class).isSupported) {
            return;
        }
        BindPhoneHelper.BindPhoneNextAction action = new BindPhoneHelper.BindPhoneNextAction(getContext()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void action() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132427, new Class[0], void.class).isSupported) {
                    return;
                }
                TheRouter.build("/user/editMyInfo").navigation();
            }
        };
        BindPhoneHelper.checkBindPhone((BaseActivity) getContext(), action);
    }

    /**
     * Shows the honorary title image only when the avatar audit flag is not 1 and the great info
     * has a non-empty title URL. The condition is the complement of the new-user badge rule.
     */
    private void updateHonoraryTitle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132364, new Class[0], void.class).isSupported) {
            return;
        }
        if (honoraryTitleImage == null) {
            return;
        }
        WEUserInfo info = userInfo;
        if (info != null && info.getHeadImgAudit() != 1 && userInfo.getGreatInfo() != null
                && !TextUtils.isEmpty(userInfo.getGreatInfo().greatHonoraryTitleUrl)) {
            honoraryTitleImage.setVisibility(View.VISIBLE);
            ImageLoader.load(honoraryTitleImage, userInfo.getGreatInfo().greatHonoraryTitleUrl);
        } else {
            honoraryTitleImage.setVisibility(View.GONE);
        }
    }

    /**
     * The marriage-card helper is created once for the card view. Each bind passes it the uid, the
     * space-entry info, the show flag and the marriage info.
     */
    private void updateMarryCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132371, new Class[0], void.class).isSupported) {
            return;
        }
        if (marryCardHelper == null) {
            marryCardHelper = new UserMarryCardHelper(marryCardView, activity);
        }
        int uid = userInfo.getUid();
        WEUserInfo info = userInfo;
        marryCardHelper.update(uid, info.userSpaceEnterInfo, info.showMarryInfo, info.userMarryInfo);
    }

    private void enterRoom(RoomInfo info, int uid) {
        if (PatchProxy.proxy(new Object[]{info, new Integer(uid)}, this, changeQuickRedirect, false, 132374,
                new Class[]{RoomInfo.class, int.class}, void.class).isSupported) {
            return;
        }
        // Entering another user's room is refused with a toast when the room's traceEnable is 0.
        // The viewer's own uid skips this check.
        if (uid != UserSessionHelper.getCurrentUid() && info.getTraceEnable() == 0) {
            AppCommonUtils.showToast(getContext().getString(UserRes.StringRes2.room_trace_disabled));
            return;
        }
        // RoomIntoHelper is given the activity and a fixed mode argument and marked as coming from
        // a user page before it joins by room id and type.
        RoomIntoHelper roomIntoHelper = new RoomIntoHelper((BaseActivity) getContext(), 1);
        roomIntoHelper.setFromUserPage(true);
        roomIntoHelper.enterRoom(info.getRoomId(), info.getRoomType(), uid);
    }

    /**
     * An empty remark hides the text, and the owner gets the "add remark" link instead. A
     * non-empty remark shows the text and makes it tappable for the owner. Both links open
     * showRemarkDialog through onClick.
     */
    private void updateRemark() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132369, new Class[0], void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(userInfo.getRemark())) {
            remarkText.setVisibility(View.GONE);
            if (isSelf) {
                addRemarkView.setVisibility(View.VISIBLE);
                addRemarkView.setOnClickListener(this);
            } else {
                addRemarkView.setVisibility(View.GONE);
            }
        } else {
            addRemarkView.setVisibility(View.GONE);
            remarkText.setVisibility(View.VISIBLE);
            if (isSelf) {
                remarkText.setOnClickListener(this);
            }
        }
        remarkText.setText(userInfo.getRemark());
        // A coloured remark gets the gradient 200 ms later. Each call posts the runnable again,
        // and onDestroy removes any post still pending.
        if (userInfo.useColorRemark > 0) {
            remarkText.postDelayed(remarkColorRunnable, 200L);
        }
    }

    public TextView getRecentViewerRedPointView() {
        return visitorRedPointText;
    }

    /**
     * Main entry point. It stores the user and computes isSelf, which is false for a null user,
     * then runs the section updates in order. It also binds the fan and visitor red points for the
     * owner and shows the state bubble beside the head.
     */
    public void bindUser(WEUserInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 132352,
                new Class[]{WEUserInfo.class}, void.class).isSupported) {
            return;
        }
        userInfo = info;
        isSelf = info != null && info.getUid() == UserSessionHelper.getCurrentUid();
        // The head view is given the container as its clip root, so that it can draw its widget
        // relative to the whole header.
        headView.setTargetClipRootView(containerLayout);
        updateNameplates();
        setNicknameClickable();
        updateHonours();
        refreshAll();
        updateMarryCard();
        updateVoice();
        if (isSelf) {
            // The red-point counts are bound only when positive, so a count of 0 leaves the view
            // as it was and does not clear it.
            if (info.recentlyFansCnt > 0) {
                RedPointBinder.bind(fansRedPointText,
                        new RedPointValue().setNumberCount(info.recentlyFansCnt));
            }
            if (info.recentlyIncrViewerCnt > 0) {
                RedPointBinder.bind(visitorRedPointText,
                        new RedPointValue().setNumberCount(info.recentlyIncrViewerCnt));
            }
        }
        // The bubble helper is attached to the container once. Later binds only update its
        // activity and state and show it again at 45 dp and -30 dp offsets from the head view.
        if (stateBubbleHelper == null) {
            (stateBubbleHelper = new StateBubbleHelper()).attach(containerLayout);
        }
        stateBubbleHelper.setActivity(activity);
        WEUserInfo current = userInfo;
        stateBubbleHelper.setState(current.stateId, current.stateName, current.stateImgUrl, current.stateTips);
        stateBubbleHelper.showBubble(headView, DensityUtil.dp2px(45.0F), DensityUtil.dp2px(-30.0F), 2000);
    }

    /**
     * Restarts the honour strip scrolling and resumes any player. It is the counterpart of onPause
     * and expects the host to forward the activity lifecycle.
     */
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132398, new Class[0], void.class).isSupported) {
            return;
        }
        HonourWallHelper helper = honourWallHelper;
        if (helper != null) {
            helper.startScroll();
        }
        MediaPlayNewHelper mediaHelper = mediaPlayHelper;
        if (mediaHelper != null) {
            mediaHelper.resume();
        }
    }

    /**
     * Called after the host finishes a recording. It sets the record's audit state to 0, so later
     * resetVoiceState calls and icon taps treat the voice as under audit. It hides the like and
     * wave views and shows a label such as "<auditing>  12''".
     */
    public void onVoiceRecorded(String voiceUrl, int seconds) {
        if (PatchProxy.proxy(new Object[]{voiceUrl, new Integer(seconds)}, this, changeQuickRedirect, false, 132378,
                new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        this.voiceUrl = voiceUrl;
        voiceSeconds = seconds;
        VoiceRecordInfo voiceRecordInfo = userInfo.voiceRecordInfo;
        if (voiceRecordInfo != null) {
            voiceRecordInfo.setAuditState(0);
        }
        voiceWaveImage.setVisibility(View.GONE);
        voiceLikeCountText.setVisibility(View.GONE);
        voiceLikeView.setVisibility(View.GONE);
        voicePlayingView.setVisibility(View.GONE);
        voiceTimeText.setVisibility(View.VISIBLE);
        voiceTimeText.setText(activity.getString(UserRes.StringRes2.voice_auditing) + "  " + seconds + "''");
        voiceDeleteButton.setVisibility(View.GONE);
    }

    /**
     * Stops honour scrolling and pauses any playback while the host is in the background.
     */
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132397, new Class[0], void.class).isSupported) {
            return;
        }
        HonourWallHelper helper = honourWallHelper;
        if (helper != null) {
            helper.stopScroll();
        }
        MediaPlayNewHelper mediaHelper = mediaPlayHelper;
        if (mediaHelper != null) {
            mediaHelper.pause();
        }
    }

    /**
     * Repaints the sections an owner can edit: head, title, nickname, sex and age, location, audit
     * label, remark and background. A null user is ignored, and isSelf keeps its value from
     * bindUser.
     */
    public void refreshUser(WEUserInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 132356,
                new Class[]{WEUserInfo.class}, void.class).isSupported) {
            return;
        }
        if (info == null) {
            return;
        }
        userInfo = info;
        updateHead();
        updateHonoraryTitle();
        updateNickname();
        UserSessionHelper.bindVipBadge(sexAgeLayout, userInfo.getSex(),
                NumberFormatUtil.getInstance().toInt(AppCommonUtils.calculateAge(userInfo.getBirthday())));
        updateLocation();
        updateHeadAudit();
        updateRemark();
        updateBackground();
    }

    /**
     * Clears the URL, duration and audit state on the record, resets the icons to recording mode,
     * then calls updateVoice. For the owner, updateVoice shows the record hint again with an empty
     * URL.
     */
    public void onVoiceDeleted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132379, new Class[0], void.class).isSupported) {
            return;
        }
        voiceContainer.setVisibility(View.VISIBLE);
        userInfo.voiceRecordInfo.setVoiceUrl(null);
        userInfo.voiceRecordInfo.setVoiceTime(0);
        userInfo.voiceRecordInfo.setAuditState(null);
        voiceIcon.setImageResource(UserRes.DrawableRes.ic_voice_record);
        voiceWaveImage.setVisibility(View.GONE);
        voicePlayingView.setVisibility(View.GONE);
        voiceLikeView.setVisibility(View.GONE);
        voiceLikeCountText.setVisibility(View.GONE);
        voiceTimeText.setText(UserRes.StringRes2.voice_record_hint);
        voiceDeleteButton.setVisibility(View.GONE);
        updateVoice();
    }

    /**
     * Applies a like locally after the host's request succeeds. It sends the like event, marks the
     * voice as liked so onClick ignores further taps, switches to the larger animated slot and
     * adds 1 to the count. A count of 999 becomes 1000 and then displays "999+".
     */
    public void onVoiceLiked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132377, new Class[0], void.class).isSupported) {
            return;
        }
        WEUserInfo info = userInfo;
        if (info != null) {
            VoiceRecordInfo voiceRecordInfo = info.voiceRecordInfo;
            if (voiceRecordInfo != null) {
                ShushuTracker.track(new VoiceLikeEvent(voiceRecordInfo.getVoiceTime()));
                userInfo.voiceRecordInfo.setVoiceLike(1);
                ViewGroup.LayoutParams layoutParams = voiceLikeView.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(48.0F);
                layoutParams.width = DensityUtil.dp2px(35.0F);
                voiceLikeView.setLayoutParams(layoutParams);
                voiceLikeView.setLoopCount(0);
                voiceLikeView.setSvgaClearsAfterStop(false);
                voiceLikeView.show("svga/nice_voice.svga");
                VoiceRecordInfo record = userInfo.voiceRecordInfo;
                record.setVoiceLikeCnt(record.getVoiceLikeCnt() + 1);
                if (userInfo.voiceRecordInfo.getVoiceLikeCnt() > 999) {
                    voiceLikeCountText.setText(String.format(activity.getString(UserRes.StringRes2.voice_like_count_format),
                            "999+"));
                } else {
                    voiceLikeCountText.setText(String.format(activity.getString(UserRes.StringRes2.voice_like_count_format),
                            "" + userInfo.voiceRecordInfo.getVoiceLikeCnt()));
                }
            }
        }
    }

    /**
     * Sends the mood update with the remark, a "1" or "0" colour flag and a version parameter. On
     * success it calls onRemarkUpdated with code 0. On failure it toasts the server message and
     * leaves the dialog open.
     */
    public void submitRemark(String remark, boolean useColor) {
        if (PatchProxy.proxy(new Object[]{remark, new Byte(useColor ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 132395, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.api("userinfo.update.mood").host(AppConfig.ApiEndpoints.MAIN);
        builder.addParam("mood", remark);
        builder.addParam("useColor", useColor ? "1" : "0");
        builder.addParam("v", "3.24");
        ResponseCallback callback = new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject object, int code, String message) throws Exception {
                if (PatchProxy.proxy(new Object[]{object, new Integer(code), message}, this, changeQuickRedirect, false,
                        132422, new Class[]{JSONObject.class, int.class, String.class}, void.class).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject object, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{object, data}, this, changeQuickRedirect, false, 132421,
                        new Class[]{JSONObject.class, Object.class}, void.class).isSupported) {
                    return;
                }
                UserProfileCardView.this.onRemarkUpdated(0, remark);
            }
        }.useDependContext(true, activity).useLoading(false);
        HttpClient.getInstance().request(builder, callback);
    }

    public void setExtraClickListener(View.OnClickListener listener) {
        externalClickListener = listener;
    }

    /**
     * Alternative background rendering with an 80 dp rounded bottom-right corner. It falls back to
     * the default resource with the placeholder when there is no URL.
     */
    public void updateBackgroundImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132393, new Class[0], void.class).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(userInfo.getBgImgUrl())) {
            ImageLoader.loadCorner(backgroundImage, userInfo.getBgImgUrl(),
                    UserRes.DrawableRes.bg_profile_placeholder,
                    DensityUtil.dip2px(getContext(), 80.0F),
                    RoundedCornersTransformation.CornerType.BOTTOM_RIGHT, 2);
        } else {
            ImageLoader.loadResCorner(backgroundImage,
                    UserRes.DrawableRes.bg_profile_default,
                    UserRes.DrawableRes.bg_profile_placeholder,
                    DensityUtil.dip2px(getContext(), 80.0F),
                    RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        }
    }

    /**
     * Lets the host show or hide the voice row. Hiding uses INVISIBLE, so the layout does not
     * shift.
     */
    public void onVoiceAreaVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                132391, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (visible) {
            voiceContainer.setVisibility(View.VISIBLE);
        } else {
            voiceContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Updates only the fans label with the formatted count. The bound user's fansCnt stays
     * unchanged.
     */
    public void setFansCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 132394,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        fansCountText.setText(NumberFormatUtil.getInstance().formatCount(count));
    }

    /**
     * Maps a room type to a label. Types 0, 5 and 30 and any unlisted type, for example 12, give
     * the chat label, while 19 and 20 share one label. For example, 20 returns the room_type_19
     * string.
     */
    public String getRoomTypeName(int roomType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(roomType)}, this, changeQuickRedirect, false,
                132375, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String string = getContext().getString(UserRes.StringRes2.room_type_chat);
        if (roomType == 0 || roomType == 5 || roomType == 30) {
            string = getContext().getString(UserRes.StringRes2.room_type_chat);
        } else if (roomType == 6) {
            string = getContext().getString(UserRes.StringRes2.room_type_6);
        } else if (roomType == 7) {
            string = getContext().getString(UserRes.StringRes2.room_type_7);
        } else if (roomType == 9) {
            string = getContext().getString(UserRes.StringRes2.room_type_9);
        } else if (roomType == 19 || roomType == 20) {
            string = getContext().getString(UserRes.StringRes2.room_type_19);
        } else if (roomType == 21) {
            string = getContext().getString(UserRes.StringRes2.room_type_21);
        }
        return string;
    }

    public void setActionListener(ProfileActionListener listener) {
        actionListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132385, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        int id = view.getId();
        // A background tap goes to the external listener if one is set. Otherwise only the owner
        // gets the change-background action, and only when the host is a UserProfileActivity.
        if (id == UserRes.ViewIds.iv_bg) {
            View.OnClickListener listener = externalClickListener;
            if (listener != null) {
                listener.onClick(view);
            } else {
                if (!isSelf) {
                    return;
                }
                if (activityRef.get() != null && activityRef.get() instanceof UserProfileActivity) {
                    ((UserProfileActivity) activityRef.get()).changeBackground();
                }
            }
        } else if (id == UserRes.ViewIds.iv_voice_play) {
            // The play button records when the owner has no voice yet, and in every other case
            // toggles playback.
            if (isSelf) {
                if (TextUtils.isEmpty(voiceUrl)) {
                    recordVoice();
                } else {
                    playVoice();
                }
            } else {
                playVoice();
            }
        } else if (id == UserRes.ViewIds.iv_voice_icon) {
            // For the owner, the icon re-records unless the current voice has audit state 0, in
            // which case a toast says it is under review. For visitors the icon toggles playback.
            if (isSelf) {
                VoiceRecordInfo voiceRecordInfo = userInfo.voiceRecordInfo;
                if (voiceRecordInfo != null && voiceRecordInfo.getAuditState() != null
                        && userInfo.voiceRecordInfo.getAuditState().intValue() == 0) {
                    AppCommonUtils.showToast("语音资料审核中");
                } else {
                    recordVoice();
                }
            } else {
                playVoice();
            }
        } else if (id == UserRes.ViewIds.div_voice_like) {
            // A missing record or an existing like ends the tap here. Otherwise the like request
            // goes to the listener, or to the activity presenter as a fallback.
            VoiceRecordInfo voiceRecordInfo = userInfo.voiceRecordInfo;
            if (voiceRecordInfo == null || voiceRecordInfo.getVoiceLike() == 1) {
                return;
            }
            ProfileActionListener listener = actionListener;
            if (listener != null) {
                listener.onLikeVoice();
            } else if (activityRef.get() != null && activityRef.get() instanceof UserProfileActivity) {
                ((UserProfileActivity) activityRef.get()).presenter.likeVoice();
            }
        } else if (id == UserRes.ViewIds.iv_voice_delete) {
            // Confirmation before deletion. The left button deletes and the right one cancels. The
            // delete action follows the same listener-then-presenter fallback as record and like.
            WeAlertDialog deleteDialog = new WeAlertDialog(activity, false);
            deleteDialog.setContent(activity.getString(UserRes.StringRes2.voice_delete_confirm));
            deleteDialog.setLeftButton(activity.getString(UserRes.StringRes2.delete),
                    new WeAlertDialog.WeDialogClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View clicked) {
                    if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 132425,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    deleteDialog.dismiss();
                    UserProfileCardView card = UserProfileCardView.this;
                    ProfileActionListener listener = card.actionListener;
                    if (listener != null) {
                        listener.onDeleteVoice();
                    } else if (card.activityRef.get() != null
                            && UserProfileCardView.this.activityRef.get() instanceof UserProfileActivity) {
                        ((UserProfileActivity) UserProfileCardView.this.activityRef.get()).presenter.deleteVoice();
                    }
                }
            });
            deleteDialog.setRightButton(activity.getString(UserRes.StringRes2.cancel),
                    new WeAlertDialog.WeDialogClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View clicked) {
                    if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 132426,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.show();
        } else if (id != UserRes.ViewIds.tv_nickname
                && id != UserRes.ViewIds.tv_edit_info) {
            if (id != UserRes.ViewIds.tv_remark
                    && id != UserRes.ViewIds.ll_add_remark) {
                if (id == UserRes.ViewIds.iv_member) {
                    TheRouter.build("/payment/vip").withString("pageSource", "主页").navigation();
                }
            } else {
                showRemarkDialog();
            }
        } else {
            openEditInfo();
        }
    }

    /**
     * Only code 0 counts as success. It closes the editor, shows the success toast, stores the
     * remark on the bound user and repaints the remark, including any colour gradient.
     */
    public void onRemarkUpdated(int code, String remark) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), remark}, this, changeQuickRedirect, false, 132396,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        if (code != 0) {
            return;
        }
        Dialog dialog = remarkDialog;
        if (dialog != null && dialog.isShowing()) {
            remarkDialog.dismiss();
        }
        AppCommonUtils.showToastRes(ResourceIds.Strings.modify_success);
        WEUserInfo info = userInfo;
        if (info == null) {
            return;
        }
        info.setRemark(remark);
        updateRemark();
    }

    /**
     * Lets the host force the KTV rank badge on or off, overriding what updateKtvRank chose.
     */
    public void setKtvRankVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                132392, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (visible) {
            ktvRankImage.setVisibility(View.VISIBLE);
        } else {
            ktvRankImage.setVisibility(View.GONE);
        }
    }

    /**
     * Stops honour scrolling, stops and releases the player, removes any pending gradient post
     * from the remark view and cancels the countdown.
     */
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132399, new Class[0], void.class).isSupported) {
            return;
        }
        HonourWallHelper helper = honourWallHelper;
        if (helper != null) {
            helper.stopScroll();
        }
        MediaPlayNewHelper mediaHelper = mediaPlayHelper;
        if (mediaHelper != null) {
            mediaHelper.stop();
            mediaPlayHelper.release();
        }
        View remarkView = this.remarkText;
        if (remarkView != null) {
            remarkView.removeCallbacks(remarkColorRunnable);
        }
        stopVoiceCountdown();
    }

    public TextView getFansRedPointView() {
        return fansRedPointText;
    }

    /**
     * Host-side handlers for voice actions. When set through setActionListener, each handler takes
     * priority over the UserProfileActivity presenter fallback.
     */
    public interface ProfileActionListener {
        void onDeleteVoice();

        void onLikeVoice();

        void onRecordVoice();
    }
}

package me.gardavo.venus.module.room.ui.view;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;
import java.util.List;
import ShushuEvent.TeamCarInviteEvent;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.base.model.family.FamilyPersonInfo;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.NameplateInfo;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.PagShowReplaceTextListener;
import me.gardavo.venus.base.view.RoomGiftBanView;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.helper.BlacklistDialogHelper;
import me.venus.module.chat.helper.FansHelper;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.CommonHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.gardavo.venus.module.user.helper.GreatGodHelper;

import org.apmem.tools.layouts.FlowLayout;

import manage.ManageAction;

public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * When PatchProxy reports a call as supported, every method below returns the proxy's result
     * and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int DEFAULT_MODE = 2;

    private BaseActivity activity;
    private UserInfoDetailInRoomResponse userInfo;
    private CommonHelper commonHelper;
    private boolean isCompact = false;

    private BlacklistDialogHelper bbsHelper;
    private FrameLayout fansContainer;

    private HeadWithWidgetView headView;
    private FlowLayout flowTags;
    private TextView inviteView;
    private DynamicImageView backgroundImage;
    private DynamicImageView avatarView;
    private DynamicImageView awardView2;
    private DynamicImageView avatarFrameImage;
    private ImageView gameRankImage;
    private ImageView familyIconView;
    private ImageView closeButton;
    private TextView ageText;
    private ImageView genderImage;
    private TextView cityText;
    private TextView actionTextView;
    private HorizontalScrollView hsvActions;
    private TextView banTextView;
    private View bottomView;
    private View footerView;
    private TextView blockTextView;
    private View awardView;
    View.OnClickListener adminListener;
    View.OnClickListener chatClickListener;
    private LinearLayout contentLayout;

    private LinearLayout contentLayout2;
    private View greatInfoView;
    private TextView greatInfoText;
    private View lineView;

    private View experienceView;

    private View bottomActionView;

    private View bannerView;
    private WeBottomBlackDialog bottomDialog;
    private GreatGodHelper greatGodHelper;
    private RoomVoiceManageMemberHelper voiceManageHelper;
    private RoomGiftBanView giftBanView;

    private FansHelper fansHelper;

    private void sendTeamCarInvite(int teamCarId) {
        if (PatchProxy.proxy(new Object[]{teamCarId}, this, changeQuickRedirect, false, 123792, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setApi("team.car.join.team.invite");
        requestBuilder.setUrl(AppConfig.ApiEndpoints.TEAM_CAR_INVITE);
        // Ids are sent as strings, so the number is concatenated onto an empty string.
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
                // The invite event is posted on failure as well as success, with the flag telling
                // them apart. The room id is empty when there is no current room.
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
        // The row is hidden only when there is neither a state id nor CP game info. Otherwise it
        // can still be hidden below when the chosen name or image is empty.
        if (this.userInfo.stateId == 0 && this.userInfo.cpGameInfo == null) {
            this.contentLayout.setVisibility(View.GONE);
        } else {
            this.contentLayout.setVisibility(View.VISIBLE);
            String str = this.userInfo.stateName;
            String str2 = this.userInfo.stateImgUrl;
            // The CP game state, when present, takes the place of the user's own state
            if (this.userInfo.cpGameInfo != null && this.userInfo.cpGameInfo.isStateNotEmpty()) {
                str = this.userInfo.cpGameInfo.stateName;
                str2 = this.userInfo.cpGameInfo.stateImg;
            }
            // Both a name and an image are required. One without the other hides the row.
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                this.greatInfoText.setText(str);
                ImageLoader.display(this.genderImage, str2, RoomResources.DrawableRes.STATE_ICON);
            } else {
                this.contentLayout.setVisibility(View.GONE);
            }
        }
        // The click listener is attached even when the row ends up hidden.
        this.contentLayout.setOnClickListener(view -> onStateClick(view));
    }

    private View createBadgeView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123745, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Each card is half the screen width less 20dp, or less 30dp in compact mode. For a 1080px
        // width where dpToPx(20) is 60 and dpToPx(30) is 90, that gives 540 - 60 = 480px, or 450px
        // compact.
        int i = (WeApplicationContext.getInstance().width / DEFAULT_MODE) - DensityUtil.dpToPx(20.0f);
        int dpToPx = DensityUtil.dpToPx(70.0f);
        if (this.isCompact) {
            i = (WeApplicationContext.getInstance().width / DEFAULT_MODE) - DensityUtil.dpToPx(30.0f);
        }
        // Here -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.leftMargin = this.isCompact ? 0 : DensityUtil.dpToPx(10.0f);
        layoutParams.rightMargin = this.isCompact ? 0 : DensityUtil.dpToPx(10.0f);
        // Inflating with a null parent drops the layout root's own layout params. That is why
        // params are built and set on the next line.
        View inflate = LayoutInflater.from(this.activity).inflate(RoomResources.LayoutIds.FAMILY_CONTAINER_LAYOUT, (ViewGroup) null);
        inflate.setLayoutParams(layoutParams);
        FlowLayout flowLayout = (FlowLayout) inflate.findViewById(RoomResources.ViewIds.FAMILY_FLOW);
        // The relation card is always the first card, whatever family or gift data exists.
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
        // The checks run in this order, so a valid noble level wins even when the user is also
        // banned. The negative 55dp margin pulls the banner up over the area above it. A ban alone
        // pushes it down 40dp.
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
            // Ban levels 2, 3 and 4 get their own tag. Any other level, including 1, falls back to
            // the default tag.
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
        // Without fans data the container is left as it was. Each call with data builds a new
        // FansHelper.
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
                // After phone binding, navigation only happens when the requested type matches the
                // guru auth type. Any other type does nothing more.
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
        this.inviteView.setOnClickListener(view -> onInviteClick(view));
        this.actionTextView.setOnClickListener(view -> onActionClick(view));
        this.blockTextView.setOnClickListener(view -> onBlockClick(view));
        this.greatInfoView.setOnClickListener(view -> onGreatInfoClick(view));
        this.banTextView.setOnClickListener(view -> onBanClick(view));
        this.bottomActionView.setOnClickListener(view -> onBottomActionClick(view));
    }

    private boolean isLoverRoom() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123789, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // With no current room, this counts as not a lover room.
        return getCurrentRoom() != null && getCurrentRoom().isLoverOrSingerTagRoom();
    }

    private void kickUser(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123796, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        UserInfoDetailInRoomResponse userInfoDetailInRoomResponse = this.userInfo;
        // The butler check runs before dismiss(), so the card stays open and only the toast
        // appears. A null userInfo skips the check and goes on to the kick dialog.
        if (userInfoDetailInRoomResponse != null && userInfoDetailInRoomResponse.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        // The card is dismissed before the kick or blacklist dialog opens, so the two are never
        // shown together.
        dismiss();
        this.voiceManageHelper.showKickOrBlackDialog(ManageAction.kick.ACTION);
    }

    private void updateNameplates() {
        int i = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Old tags are cleared before the empty check. A user with no nameplates therefore leaves
        // no stale tags behind.
        this.flowTags.removeAllViews();
        List<NameplateInfo> list = this.userInfo.nameplate;
        if (list == null || list.isEmpty()) {
            this.flowTags.setVisibility(View.GONE);
            return;
        }
        // Line padding is only adjusted when there are nameplates to show.
        if (this.isCompact) {
            this.lineView.setPadding(DensityUtil.dpToPx(10.0f), 0, DensityUtil.dpToPx(10.0f), 0);
        } else {
            this.lineView.setPadding(DensityUtil.dpToPx(25.0f), 0, DensityUtil.dpToPx(25.0f), 0);
        }
        this.flowTags.setVisibility(View.VISIBLE);
        // Each tag is WRAP_CONTENT wide and a fixed 20dp tall. The image keeps its aspect ratio by
        // height.
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(-2, DensityUtil.dpToPx(20.0f));
        layoutParams.topMargin = DensityUtil.dpToPx(2.0f);
        layoutParams.rightMargin = DensityUtil.dpToPx(5.0f);
        while (i < this.userInfo.nameplate.size()) {
            // Compact mode keeps only indices 0 to 15, so at most 16 nameplates. The loop still
            // walks the whole list and skips the rest. Non-compact mode shows every entry.
            if (!this.isCompact || i <= 15) {
                NameplateInfo nameplateInfo = this.userInfo.nameplate.get(i);
                DynamicImageView dynamicImageView = new DynamicImageView(getContext());
                dynamicImageView.setAdjustViewBoundsByHeight(true);
                dynamicImageView.setDefineViewLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(nameplateInfo.customText)) {
                    dynamicImageView.setPagShowListener(new PagShowReplaceTextListener(nameplateInfo.customText));
                }
                dynamicImageView.show(nameplateInfo.url);
                dynamicImageView.setOnClickListener(v -> onNameplateClick(nameplateInfo, v));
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
        // Passing the parent lets the layout's own params apply. attachToRoot is false, so the
        // caller must add the returned view.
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
                // Returning false lets the scroll view still handle the touch itself, after the
                // parent has been told not to intercept.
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
        // Previews use the original pictures, while the row shows thumbnails. Both come from the
        // same list in the same order.
        final String[] strArr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            BbsNewImage bbsNewImage = list.get(i);
            strArr[i] = bbsNewImage.originalPic;
            ImageView imageView = new ImageView(this.activity);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A copy of the loop index is needed because the lambda can only capture an
            // effectively final value.
            int index = i;
            imageView.setOnClickListener(v -> previewPhotos(strArr, index, v));
            ImageLoader.loadCorner(imageView, bbsNewImage.thumbnailPic, 0, DensityUtil.dpToPx(8.0f));
            linearLayout.addView(imageView);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) (this.userInfo.postCnt + ""));
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "条动态");
        // Only the count digits are enlarged 1.4 times. For postCnt 12 the text is "12条动态" and the
        // span covers characters 0 to 2. The value 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge is not enlarged.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.4f), 0, length, 33);
        textView.setText(spannableStringBuilder);
        // The count text and the entry text share one listener, so both open the posts.
        View.OnClickListener onClickListener = v -> onPostsClick(v);
        textView.setOnClickListener(onClickListener);
        textView2.setOnClickListener(onClickListener);
        return inflate;
    }

}

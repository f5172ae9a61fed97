package me.gardavo.venus.module.room.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.ILL_2;
import java.util.ArrayList;
import java.util.List;

import action.MicAction;
import cynoZa.LocalCacheKeys;
import kotlin.Unit;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.user.UserGiftInfo;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.gardavo.venus.base.model.user.UserRelationBaseInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.ChatHelper;
import me.venus.module.chat.helper.ChatHelper2;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.gardavo.venus.module.user.helper.StarGodSkillBinder;
import me.gardavo.venus.module.user.helper.GreatLevelHelper;

import org.apmem.tools.layouts.FlowLayout;

import report.GiftConfig;

/**
 * 房间用户资料
 */
public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;


    private BaseActivity activity;
    private UserInfoDetailInRoomResponse userInfo;
    private RoomInfo roomInfo;
    private VoiceRoomSeat seat;
    private ChatHelper chatHelper;
    private ChatHelper2 chatHelper2;

    private boolean isLoaded = false;
    private boolean isCompact = false;
    private ImageView avatarImage;
    private DynamicImageView avatarFrameImage;
    private ImageView greatStarIcon;
    private DynamicImageView backgroundImage;
    private View bannerView;
    private DynamicImageView awardsView;
    private View greatInfoView;
    private View actionRow;
    private View experienceView;
    private View awardView;
    private TextView blockTextView;
    private TextView ktvRankText;
    private TextView cpText;
    private TextView cityText;
    private TextView ageText;
    private LinearLayout contentLayout;
    private LinearLayout contentLayout2;
    private LinearLayout seatContainer;
    private StarGodSkillBinder followHelper;

    private RoomVoiceManageMemberHelper voiceManageHelper;

    View.OnClickListener clickListener;



    /**
     * 跳转到单聊界面
     */
    private void openC2cChat() {
        // When a patch handles this method, the body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123771, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ILL_2.l丨Li1LL("/chat/c2c").丨i1丨1i("friendUid", this.userInfo.uid).丨i1丨1丨LL("friendNickname", this.userInfo.nickname).丨i1丨1丨LL("friendIcon", this.userInfo.headimgurl).lI丨II();
    }
    
    /**
     * Builds one relationship card of the given size, with 4.5dp side margins and a 6dp bottom
     * margin. Compact mode swaps the background and hides the detail view.
     */
    private View createRelationView(final int itemWidth, final int itemHeight) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(itemWidth), Integer.valueOf(itemHeight)}, this, changeQuickRedirect, false, 123748, new Class[]{Integer.TYPE, Integer.TYPE}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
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
        if (isCompact) {
            findViewById.setBackgroundResource(RoomResources.DrawableRes.bg_card_compact);
            findViewById3.setVisibility(View.GONE);
        }
        findViewById2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123831, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment giftDialogFragment = new GiftDialogFragment();
                Bundle bundle = new Bundle();
                // The uid is appended to "" so it is passed as a string argument.
                bundle.putString("friendUid", RoomUserInfoDialog.this.userInfo.uid + "");

                // A role-play mic seat shows its own avatar in the gift dialog. When seat is null,
                // the user's profile avatar is used.
                if (seat != null && seat.isDatingRolePlayMic()) {
                    // 角色扮演麦位，使用麦位上的头像
                    bundle.putString("portraitUrl", seat.headimgurl);
                } else {
                    // 普通麦
                    bundle.putString("portraitUrl", RoomUserInfoDialog.this.userInfo.headimgurl);
                }

                bundle.putInt("group_sendgift", GiftConfig.roomOne.value);
                // The gift dialog opens with showIndex 3.
                bundle.putInt("showIndex", 3);
                giftDialogFragment.setArguments(bundle);
                giftDialogFragment.show(RoomUserInfoDialog.this.activity.getSupportFragmentManager(), getClass().getSimpleName());
            }
        });
        // Clears any children the item layout brings with it, so only the views built below
        // remain.
        linearLayout2.removeAllViews();
        List<UserRelationBaseInfo> relationships = this.userInfo.relationships;
        // A null or empty relationship list shows a single hint line instead of avatars.
        if (relationships == null || relationships.isEmpty()) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(9.0f);
            textView.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.relation_empty_text));
            textView.setText("快来跟Ta建立特殊关系吧");
            // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER.
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams2.topMargin = DensityUtil.dp2px(5.0f);
            layoutParams2.gravity = 17;
            linearLayout2.addView(textView, layoutParams2);
        } else {
            // 最多展示 3 个关系
            if (relationships.size() > 3) {
                // Only the local reference is narrowed to a view of the first three entries.
                // userInfo.relationships keeps its full length.
                relationships = relationships.subList(0, 3);
            }
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams3.rightMargin = DensityUtil.dip2px(getContext(), 2.0f);
            layoutParams3.leftMargin = DensityUtil.dip2px(getContext(), 2.0f);
            for (int i = 0; i < relationships.size(); i++) {
                final UserRelationBaseInfo userRelationBaseInfo = relationships.get(i);
                View linearLayout3 = LayoutInflater.from(this.activity).inflate(RoomResources.LayoutIds.item_relation_user, null);
                // Every relation item shares this one LayoutParams instance, so changing it later
                // changes all items.
                linearLayout3.setLayoutParams(layoutParams3);
                BorderForCircleImageView borderForCircleImageView = (BorderForCircleImageView) linearLayout3.findViewById(RoomResources.ViewIds.relation_avatar);
                TextView textView2 = (TextView) linearLayout3.findViewById(RoomResources.ViewIds.relation_name);
                TextView textView3 = (TextView) linearLayout3.findViewById(RoomResources.ViewIds.relation_level);
                ImageLoader.loadWithPlaceholder(borderForCircleImageView, userRelationBaseInfo.headImgUrl, RoomResources.DrawableRes.default_avatar);
                textView2.setText(userRelationBaseInfo.otherRelationName);
                textView3.setVisibility(View.VISIBLE);
                textView3.setText("LV" + userRelationBaseInfo.level);
                // In compact mode each avatar shrinks to 20dp and both labels use smaller text
                // sizes.
                if (isCompact) {
                    ViewGroup.LayoutParams layoutParams4 = borderForCircleImageView.getLayoutParams();
                    layoutParams4.width = DensityUtil.dp2px(20.0f);
                    layoutParams4.height = DensityUtil.dp2px(20.0f);
                    borderForCircleImageView.setLayoutParams(layoutParams4);
                    textView2.setTextSize(5.0f);
                    textView3.setTextSize(7.0f);
                }
                setRelationBackground(userRelationBaseInfo, textView2);
                // The lambda captures this loop's item, so each avatar opens its own relation
                // card.
                linearLayout3.setOnClickListener(view -> openRelationCard(userRelationBaseInfo, view));
                linearLayout2.addView(linearLayout3);
            }
        }
        // Tapping the card outside the gift button opens the user page at tabIndex 2.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123832, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ILL_2.l丨Li1LL("/user/info").丨i1丨1i("uid", RoomUserInfoDialog.this.userInfo.uid).丨i1丨1i("tabIndex", 2).丨i1丨1丨LL("mainPage", "2").lI丨II();
            }
        });
        return linearLayout;
    }

    private static void openRelationCard(UserRelationBaseInfo relationInfo, View view) {
        if (PatchProxy.proxy(new Object[]{relationInfo, view}, null, changeQuickRedirect, true, 123820, new Class[]{UserRelationBaseInfo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A relationId of 0 opens nothing.
        if (relationInfo.relationId == 0) {
            return;
        }
        // Experience-card relations only show a toast and never open the card page.
        if (relationInfo.experienceCard > 0) {
            AppCommonUtils.showToast("TA们是挚友关系体验哦~");
            return;
        }
        // "myself" is true when the relation's uid equals the logged-in uid.
        ILL_2.l丨Li1LL("/user/relationshipCardInfo").丨i1丨1i("relationId", relationInfo.relationId).ili丨11("myself", relationInfo.uid == UserSessionHelper.getUid()).丨i1丨1丨LL("enterSource", "房间用户资料卡").lI丨II();
    }

    private void refreshIfOtherUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when the shown user's uid equals roomInfo.uid.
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
        greatInfoView.setVisibility(View.GONE);
        blockTextView.setVisibility(View.VISIBLE);
        // Stores null under the uid string key in userStateCache.
        UserSessionHelper.userStateCache.put(this.userInfo.uid + "", null);
        // Returns null as the Unit result.
        return null;
    }

    /**
     * Builds one gift-wall card with the same sizing and margins as the relationship card.
     */
    private View createGiftView(final UserGiftInfo info, final int itemWidth, final int itemHeight) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{info, Integer.valueOf(itemWidth), Integer.valueOf(itemHeight)}, this, changeQuickRedirect, false, 123746, new Class[]{UserGiftInfo.class, Integer.TYPE, Integer.TYPE}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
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
        if (!isCompact) {
            // Rank type 1 is the daily list and 2 is the total list. A null or any other value
            // shows "未上榜" and ignores getLightRank().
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
        // "日榜第5名·点亮12款礼物", and the span covers the first 5 characters. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.gift_rank_highlight)), 0, length, 33);
        textView.setText(spannableStringBuilder);
        ImageLoader.load(imageView, info.getCollectorUrl());
        textView2.setText(info.getCollectorName());
        // With no image URLs, the image row is hidden and the empty view is shown instead.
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
            // At most the first three URLs are loaded into the three fixed slots, and extra URLs
            // are ignored. With fewer than three URLs, the remaining slots are left as inflated.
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
                if (!DensityUtil.isValidClick(view)) {
                    return;
                }
                // Opens the user page at tabIndex 1 with dataId 1.
                ILL_2.l丨Li1LL("/user/info").丨i1丨1i("uid", RoomUserInfoDialog.this.userInfo.uid).丨i1丨1i("tabIndex", 1).丨i1丨1i("dataId", 1).丨i1丨1丨LL("mainPage", "2").lI丨II();
            }
        });
        return linearLayout;
    }

    private void updateGreatStarIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Great-star users get an icon loaded from greatStarLevel. Other users get a local icon
        // chosen from greatLevel and greatMark.
        if (this.userInfo.isGreatStar == 1) {
            ImageLoader.load(this.greatStarIcon, this.userInfo.greatStarLevel);
        } else {
            this.greatStarIcon.setImageResource(GreatLevelHelper.getGreatLevelIcon(this.userInfo.greatLevel, this.userInfo.greatMark));
        }
        // Visibility depends only on greatStatus, independent of which icon was set above.
        this.greatStarIcon.setVisibility(this.userInfo.greatStatus == 1 ? View.VISIBLE : View.GONE);
    }


    /**
     * Posts a "拍了拍" message for this user to the room bus, at most once per 10 s per target.
     */
    private void tickleUser(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123793, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The key is device-scoped and suffixed with the target uid, so the limit applies per
        // target user, not globally. A missing entry reads as 0, which never blocks.
        long lastTickleTime = SpUtil.getLong(LocalCacheKeys.deviceScopedKey("tickleClick") + this.userInfo.uid, 0L);
        long currentServerTimeStamp = ConfigTable.config.getCurrentServerTimeStamp();
        // 10 秒内不能重复拍一拍同一个人
        if (Math.abs(currentServerTimeStamp - lastTickleTime) <= 10000) {
            AppCommonUtils.showToast("速度太快了，晚点再试试吧~");
            return;
        }
        // The timestamp is saved before the tickle is posted, so this attempt counts toward the 10
        // s limit even if nothing downstream shows it.
        SpUtil.putLong(LocalCacheKeys.deviceScopedKey("tickleClick") + this.userInfo.uid, currentServerTimeStamp);
        WELoversUserInfo info = (WELoversUserInfo) WeApplicationContext.getInstance().weLoversDatabase.loversUserInfoMap.get(WELoversUserInfo.createMapKey(this.userInfo.uid + ""));
        String tickleText = AppCommonUtils.buildUserTag(UserSessionHelper.getUidString(), UserSessionHelper.getNickname()) + "拍了拍" + AppCommonUtils.buildUserTag(this.userInfo.uid + "", this.userInfo.nickname);
        // The spark name is appended only when a cached lovers entry with spark info exists for
        // this uid.
        if (info != null && info.sparkRaisingInfo != null) {
            tickleText = tickleText + info.sparkRaisingInfo.getSparkName();
        }
        LiveDataBus.getInstance().with("roomTickle").setValue(tickleText);
        // The dialog closes only after the tickle text has been posted.
        dismiss();
    }

    private void addSeatStateView(VoiceRoomSeat micSeat, LinearLayout.LayoutParams layoutParams) {
        String label;
        int iconRes;
        int textColor;
        // A null seat adds nothing to seatContainer.
        if (PatchProxy.proxy(new Object[]{micSeat, layoutParams}, this, changeQuickRedirect, false, 123783, new Class[]{VoiceRoomSeat.class, LinearLayout.LayoutParams.class}, Void.TYPE).isSupported || micSeat == null) {
            return;
        }
        // In special room types the ban item is always shown in its disabled style, whatever the
        // seat state.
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
        // The seat state is stored as the item's tag when it is built. It is not refreshed if the
        // state changes while the dialog is open.
        createMenuItem.setTag(micSeat.getMicPosState());
        this.seatContainer.addView(createMenuItem);
    }

}

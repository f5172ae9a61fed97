package me.gardavo.venus.module.room.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;
import analytics.SendGiftClickEvent;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomRolePlayUserSettingInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.MemberInfo;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomGiftBanView;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.helper.AwardIconHelper;
import me.venus.module.chat.helper.ChatHelper2;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.AddFriendHelper;
import me.gardavo.venus.module.common.helper.MedalHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.helper.AwardPanelHolder;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;

import enums.Gender;

/**
 * 房内用户信息弹窗
 */
public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 私有配置与状态
    private RoomInfo roomInfo;
    private UserInfoDetailInRoomResponse userInfo;
    private BaseActivity activity;
    private AwardPanelHolder awardHelper;

    // UI 容器与根视图
    private View footerView;
    private View lineView;
    private View dividerLineView;
    private View bannerView;
    private View actionRow;
    private View charmLayout;
    private View treasureLayout;
    private View genderLayout;
    private View infoLayout;
    //房间荣誉头衔
    private ImageView awardView;
    private ViewGroup container;

    // 头像与勋章
    private DynamicImageView backgroundImage;
    private HeadWithWidgetView headView;
    private ImageView familyIconView;
    private TextView cpText;
    private View bottomDivider;
    private FrameLayout flBottomSlot;
    private DynamicImageView avatarView;
    //头像+挂件
    private HeadWithWidgetView avatarView2;
    //个性签名
    private TextView remarkText;
    //用户昵称
    private TextView nicknameText;
    //官方帐号标志
    private ImageView backgroundImage2;
    //会员图标
    private ImageView ivVipIcon;
    private TextView ageText2;
    //城市
    private TextView cityText;
    //财富
    private TextView treasureText;
    //魅力
    private TextView charmText;
    private DynamicImageView awardsView;
    private DynamicImageView awardView2;
    private TextView levelText;
    private ImageView closeButton;

    // 底部操作按钮
    private HorizontalScrollView hsvActions;
    private TextView actionTextView;
    private TextView apprenticeButtonText;

    private View giftBtn;
    private TextView giftCoinText;

    private TextView fleetStatusText;


    // 辅助模块
    private ChatHelper2 chatHelper2;
    private RoomGiftBanView giftBanView;
    private AddFriendHelper giftHelper;
    private MedalHelper medalHelper;

    private RoomVoiceManageMemberHelper voiceManageHelper;

    // 容器与绑定
    private LinearLayout seatContainer;

    // 回调
    private View.OnClickListener actionListener;

    private static final int DEFAULT_MODE = 2;
    private boolean isCompact = false;
    private TextView mbtiTxt;


    private void onSendGiftClick(View view) {
        // If a hot patch handles this method, PatchProxy reports it as supported and the body
        // below is skipped; the same guard opens each patched method here.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123807, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracking is skipped when roomInfo is null, but userInfo is read without a check, so it
        // must already be bound before a gift click.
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
        // The dialog is dismissed before the click is forwarded, so the gift flow the handler
        // opens does not sit under this card.
        dismiss();
        // The tag is the key the receiving handler dispatches on, so it must be set before
        // actionListener or voiceManageHelper sees the view.
        view.setTag("ROOM_USER_INFO_SEND_GIFT_2039");
        // An external actionListener takes priority; voiceManageHelper is used only when no
        // listener was supplied.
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
        // Only userInfo is checked here, so roomInfo must be set before this is called.
        return roomInfo.getSeat(userInfo.uid);
    }

    /**
     * 用户卡片内容 -》 用户头像 / 昵称 / 挂件 / 性别 / 年龄 / 财富 / 魅力 / CP
     */
    private void bindUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The avatar URL gets a 250x250 size suffix; the CP avatar below uses the same size.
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
            // A numeric icon is used as a drawable resource id, for example "2131230900" goes to
            // setImageResource; any other value is loaded as an image path.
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


        refreshTagRow();
        refreshExtraRow();
        // 设置唯一名字
        if (userInfo.uniqName > 0) {
            avatarView.show("https://image.app.example/pag/unique_head_tag.pag");
            avatarView.setVisibility(View.VISIBLE);
        } else {
            avatarView.setVisibility(View.GONE);
        }


        //按贵族等级设置昵称颜色
        int color = BaseUser.isValidNobleLevel(userInfo.nobleLevel) ? ContextCompat.getColor(getContext(), NobleColorUtil.getNobleColor(userInfo.nobleLevel, RoomResources.ColorRes.textDefault)) : ContextCompat.getColor(getContext(), RoomResources.ColorRes.textDefault);
        nicknameText.setTextColor(color);

        //用户性别年龄
        ImageView genderIcon = (ImageView) genderLayout.findViewById(RoomResources.ViewIds.ivGender);
        TextView tv_age = (TextView) genderLayout.findViewById(RoomResources.ViewIds.tvAge);
        tv_age.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.ageText));
        if (userInfo.sex == Gender.female.value.intValue()) {
            genderIcon.setImageResource(RoomResources.DrawableRes.icFemale);
        } else {
            genderIcon.setImageResource(RoomResources.DrawableRes.icMale);
        }

        // An age computed from birthday wins over the age string; a result of 0 or below, for
        // example a future birthday, shows "保密".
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
            // The text is cleared as well as hidden, so a reused dialog does not keep the previous
            // user's age.
            tv_age.setText("");
            tv_age.setVisibility(View.GONE);
        }

        refreshInfoRow();
        //用户-城市信息
        if (TextUtils.isEmpty(userInfo.city)) {
            cityText.setText(RoomResources.StringRes2.cityDefault);
        } else {
            cityText.setText(userInfo.city);
        }
        //用户-财富
        if (userInfo.treasure > 0) {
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
        // With a colored remark the color is left to refreshRunnable, posted 200 ms later;
        // otherwise a fixed color is chosen by compact mode.
        if (userInfo.useColorRemark > 0) {
            remarkText.postDelayed(refreshRunnable, 200);
        } else {
            if (isCompact) {
                remarkText.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.remarkCompact));
            } else {
                remarkText.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.textSecondary));
            }
        }

        AwardIconHelper.INSTANCE.showBbsTitleAward(awardsView, userInfo.awards);

        // 房间荣誉头衔
        if (roomInfo != null
                && userInfo.infoForRoomType != null
                && userInfo.infoForRoomType.getGreatInfo() != null
                && !TextUtils.isEmpty(userInfo.infoForRoomType.getGreatInfo().greatHonoraryTitleUrl)) {
            awardView.setVisibility(View.VISIBLE);
            ImageLoader.load(awardView, userInfo.infoForRoomType.getGreatInfo().greatHonoraryTitleUrl);
        } else {
            awardView.setVisibility(View.GONE);
        }

        //用户-展示用户结婚信息/Cp
        if (userInfo.showMarryInfo > 0 && userInfo.userMarryInfo != null) {
            flBottomSlot.setVisibility(View.VISIBLE);
            headView.setHeadAndWidgetData(userInfo.userMarryInfo.getGroomUid() == userInfo.uid ?
                    userInfo.userMarryInfo.getBrideHeadImgUrl() :
                    userInfo.userMarryInfo.getGroomHeadImgUrl());
            headView.setOnClickListener(this::onMarryInfoClick);
            // The width is changed on the shared layout params in place, so each branch must set
            // its own value: 40dp for marriage, 38dp for CP.
            familyIconView.getLayoutParams().width = DensityUtil.dp2px(40.f);
            familyIconView.setImageResource(RoomResources.DrawableRes.icMarry);
            cpText.setVisibility(View.GONE);
        } else if (userInfo.spaceInfo != null) {//用户-cp信息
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
            // The CP head opens the partner's page, while the main avatar uses onUserCardClick.
            this.headView.setOnClickListener(this::openUserInfoPage);
            //CP背景动画
            if (TextUtils.isEmpty(backgroundImage.getSourceUrl())) {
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
        refreshRolePlayInfo();

        // The description is shown only in non-compact mode and only for role-play users (roleId >
        // 0).
        if (!isCompact && userInfo != null && userInfo.roleId > 0) {
            footerView.setVisibility(View.VISIBLE);
            // Examples: city "北京" and age "20" give "一位来自北京20岁的小姐姐", and age "20岁" is not given a
            // second "岁". City alone gives "一位北京小哥哥", with no "来自" or "的".
            StringBuffer buffer = new StringBuffer("一位");
            RoomRolePlayUserSettingInfo settingInfo = userInfo.settingInfo;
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
            // Any sex value other than female, including unset, reads as "小哥哥".
            buffer.append(userInfo.sex == Gender.female.value.intValue() ? "小姐姐" : "小哥哥");
            // Characters go on a new line, joined by commas with no spaces, for example
            // "\n性格：温柔,开朗".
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
        // A null seat adds no item.
        if (seat == null) {
            return;
        }
        String text = getContext().getString(RoomResources.StringRes2.seatAction);
        int speakIcon = RoomResources.DrawableRes.icSeatAction;
        int textColor = ContextCompat.getColor(getContext(), RoomResources.ColorRes.textDefault);

        // 激活状态使用另一套图标与颜色
        if (isSeatItemActive()) {
            speakIcon = RoomResources.DrawableRes.icSeatActionActive;
            textColor = ContextCompat.getColor(getContext(), RoomResources.ColorRes.textSecondary);
        }

        View menuItem = createMenuItem(params, speakIcon, text, textColor,
                v -> handleSeatAction(seat, v));
        // Each call appends another item to seatContainer.
        seatContainer.addView(menuItem);
    }

    private void inviteAfterBindPhone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The friend request is sent only from the next action that BindPhoneHelper runs after its
        // phone check.
        BindPhoneHelper.BindPhoneNextAction nextAction = new BindPhoneHelper.BindPhoneNextAction(this.activity) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void action() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123838, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The helper is created lazily on first use and reused on later requests.
                if (RoomUserInfoDialog.this.giftHelper == null) {
                    RoomUserInfoDialog.this.giftHelper = new AddFriendHelper(RoomUserInfoDialog.this.activity);
                }
                RoomUserInfoDialog.this.giftHelper.addFriend(RoomUserInfoDialog.this.userInfo.uid + "");
            }
        };
        BindPhoneHelper.checkBindPhone(this.activity, nextAction);
    }

    private boolean isDatingRoom() {
        // Only datingType 2 counts as a dating room; a null roomInfo gives false.
        return this.roomInfo != null && this.roomInfo.datingType == 2;
    }

    private boolean hasRelationships() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123742, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // userInfo must be non-null here; a null or empty relationship list both count as having
        // none.
        return this.userInfo.relationships != null && this.userInfo.relationships.size() > 0;
    }

    private void bindFollowState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only followState 1 means followed; every other value shows "关注" in the follow color.
        this.actionTextView.setTextColor(this.userInfo.followState == 1 ? this.activity.getResources().getColor(RoomResources.ColorRes.textSecondary) : this.activity.getResources().getColor(RoomResources.ColorRes.followText));
        this.actionTextView.setText(this.userInfo.followState == 1 ? "已关注" : "关注");
        // The cast needs a parent that supplies margin layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.actionTextView.getLayoutParams();
        if (this.isCompact) {
            this.actionTextView.setBackgroundResource(this.userInfo.followState == 1 ? RoomResources.DrawableRes.bgFollowed : RoomResources.DrawableRes.bgFollowCompact);
            // Compact mode uses a 5dp right margin and the compact background; otherwise 15dp and
            // the regular one.
            params.rightMargin = DensityUtil.dp2px(5.0f);
        } else {
            this.actionTextView.setBackgroundResource(this.userInfo.followState == 1 ? RoomResources.DrawableRes.bgFollowed : RoomResources.DrawableRes.bgFollow);
            params.rightMargin = DensityUtil.dp2px(15.0f);
        }
        // Setting the params again is what makes the changed margin take effect.
        this.actionTextView.setLayoutParams(params);
    }
}

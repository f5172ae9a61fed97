package me.gardavo.venus.module.room.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.family.FamilyPersonInfo;
import me.gardavo.venus.base.model.lover.TSInheritInfo;
import me.gardavo.venus.base.model.user.CpGameResponse;
import me.gardavo.venus.base.model.user.InfoForRoomType;
import me.gardavo.venus.base.model.user.SingerAlbumInfo;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomTeamCar;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.RoomGiftBanView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.helper.BlacklistDialogHelper;
import me.venus.module.chat.helper.ChatHelper2;
import me.gardavo.venus.module.common.helper.NameHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.gardavo.venus.module.user.helper.AlbumHelper;
import me.gardavo.venus.lib.shushu.ShushuEvent;

/**
 * 房间内用户资料弹窗
 */
public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {
    
    // 基础字段
    private UserInfoDetailInRoomResponse userInfo;
    private RoomInfo roomInfo;
    private BaseActivity activity;
    /**
     * When true, updateRankViews hides the KTV, game, mentor, experience-card, companion and
     * CP-game rows instead of filling them.
     */
    private boolean isCompact = false;
    private boolean isExpanded = false;
    public String sourceTag;
    
    // UI 组件
    private ImageView avatarImage;
    private ImageView closeIcon;
    private TextView ageText;
    private TextView ageText2;
    private TextView levelText2;
    private ImageView gameRankImage;
    private TextView chatText;
    private TextView ktvRankText;
    private TextView blockTextView;
    private View bottomView;
    private View bottomDivider;
    private View cpGameContainer;
    private TextView giftCoinText;
    private View actionRow;
    private TextView accompanyText;
    private TextView teamCarText;
    private TextView masterApprenticeText;
    private LinearLayout infoContainer;
    private ViewGroup contentLayout;
    private View experienceView;
    private View extraView;
    private View bottomView2;
    
    // 辅助类
    private ChatHelper2 chatHelper2;
    private RoomVoiceManageMemberHelper voiceManageHelper;
    private WeAlertDialog alertDialog;
    private RoomGiftBanView giftBanView;
    private BlacklistDialogHelper bbsHelper;
    private AlbumHelper albumHelper;

    /**
     * 更新排行及标签信息，最多显示两条
     *
     */
    private void updateRankViews() {
        // 紧凑模式下隐藏所有标签
        if (isCompact) {
            bottomView.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            masterApprenticeText.setVisibility(View.GONE);
            ageText2.setVisibility(View.GONE);
            cpGameContainer.setVisibility(View.GONE);
            accompanyText.setVisibility(View.GONE);
        } else {
            int visibleCount = 0;
            
            // 礼物币信息
            if (userInfo.giftCoinInfo != null) {
                giftCoinText.setVisibility(View.VISIBLE);
                String giftText = "当前拥有" + userInfo.giftCoinInfo.getCount() + "个" + userInfo.giftCoinInfo.getName();
                giftCoinText.setText(giftText);
                visibleCount++;
            } else {
                giftCoinText.setVisibility(View.GONE);
            }
            
            // 寻找关系信息
            String lookFor = userInfo.searchRelationClassifyName;
            // Like the gift coin row, this is not capped. An empty or null name hides the row.
            if (!TextUtils.isEmpty(lookFor)) {
                chatText.setVisibility(View.VISIBLE);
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
                bottomView.setVisibility(View.VISIBLE);
                SpannableStringBuilder sp = new SpannableStringBuilder();
                sp.append("KTV榜单第");
                int rank = infoForRoomType.getKtvData().getRank();
                // Ranks above 99 show as "99+名", so 150 becomes "99+名" and 7 becomes "7名". Only
                // the rank part gets the highlight color.
                SpannableString rankSp = new SpannableString(rank > 99 ? "99+名" : rank + "名");
                rankSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), 
                        RoomResources.ColorRes.rankHighlight)), 0, rankSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(rankSp);
                ktvRankText.setText(sp);
                
                // Resource 0 clears the image, so a title image from an earlier bind does not stay
                // when the new data has none.
                if (TextUtils.isEmpty(infoForRoomType.getKtvData().getRankTitleImg())) {
                    closeIcon.setImageResource(0);
                } else {
                    ImageLoader.load(closeIcon, infoForRoomType.getKtvData().getRankTitleImg());
                }
                
                // The listener is attached once and reused on later updates. The KTV route takes
                // no arguments, so nothing stale is captured.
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
                bottomDivider.setVisibility(View.VISIBLE);
                SpannableStringBuilder sp = new SpannableStringBuilder();
                sp.append("游戏榜-");
                // Without a game name the text reads "游戏榜-第N名".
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
                
                // The listener is attached only once, so it reads userInfo when clicked rather
                // than capturing it. That way it follows whatever data was bound last.
                if (!bottomDivider.hasOnClickListeners()) {
                    bottomDivider.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = 0;
                            if (userInfo != null && userInfo.infoForRoomType != null && userInfo.infoForRoomType.getUserGameData() != null &&
                                    userInfo.infoForRoomType.getUserGameData().getCurGameInfo() != null) {
                                // Picks the rank tab by game id: "game_wzq" opens tab 1,
                                // "game_tyt" opens tab 2, and any other id opens tab 0.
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
                // accompanyTime is divided by 60.0 and shown as minutes, so 1800 becomes "30". The
                // "0" pattern drops the fraction digits.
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
                // start and end bracket only the appended team name, so the quote marks and suffix
                // keep the default color.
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
            if (visibleCount < 2 && cpGameResponse != null && cpGameResponse.isNotEmpty()) {
                cpGameContainer.setVisibility(View.VISIBLE);
                // The description view lives inside cpGameContainer, so it is looked up there on
                // each bind.
                TextView text = cpGameContainer.findViewById(RoomResources.IdRes.cpGameDesc);
                SpannableStringBuilder sp = new SpannableStringBuilder("TA是“");
                int start = sp.length();
                sp.append(NameHelper.formatNickname(cpGameResponse.masterNickname));
                int end = sp.length();
                sp.append("”的奴隶");
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), RoomResources.ColorRes.nameHighlight)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setText(sp);
                // The listener is replaced on every bind. It reads userInfo.uid when clicked.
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
        // A butler cannot be chatted with, and this check returns before any tracking. Past this
        // point userInfo must be non-null, because it is used directly.
        if (userInfo != null && userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        
        // In role-play mode the chat is refused. The tracked event carries the refusal reason,
        // while the normal path below sends an empty reason.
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
        
        // The dialog is dismissed before any chat screen or helper flow starts.
        dismiss();
        // A uid already in the opened-chat set goes straight to the C2C chat. A first contact goes
        // through either match chat or the invite flow.
        if (UserSessionHelper.isChatOpened(userInfo.uid + "")) {
            openC2cChat();
        } else {
            // State 1 starts a match chat. Any other state goes through inviteAfterBindPhone.
            if (userInfo.matchChatState == 1) {
                // The helper is created on first use and kept for later clicks.
                if (chatHelper2 == null) {
                    chatHelper2 = new ChatHelper2(activity);
                }
                chatHelper2.startMatchChat(userInfo.uid);
            } else {
                inviteAfterBindPhone();
            }
            // The uid is recorded after the first-contact flow, so the next click for this user
            // takes the direct C2C path.
            UserSessionHelper.openedChatUids.put(userInfo.uid + "", null);
        }
    }

    /**
     * 查看资料
     *
     * @param view 视图
     */
    private void onProfileClick(View view) {
        // In role-play mode the profile page is blocked and only a toast is shown.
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
        // A null family id is sent as 0.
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
        // A butler's album cannot be opened. In that case nothing is navigated.
        if (userInfo != null && userInfo.isButler()) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        
        if (userInfo != null) {
            InfoForRoomType infoForRoomType = userInfo.infoForRoomType;
            if (infoForRoomType != null && infoForRoomType.getAlbumInfos() != null) {
                // Only a non-empty album list opens the page, and only the first album's id is
                // passed.
                if (!userInfo.infoForRoomType.getAlbumInfos().isEmpty()) {
                    Navigator navigator = TheRouter.build("/user/singerUserSongs");
                    navigator.withInt("uid", userInfo.uid);
                    navigator.withString("url", userInfo.headimgurl);
                    navigator.withString("name", userInfo.nickname);
                    // Room info is attached only when it exists.
                    if (roomInfo != null) {
                        navigator.lIIiIlL丨("data", roomInfo);
                    }
                    // The first album entry is cast to SingerAlbumInfo, so the list must hold that
                    // type.
                    navigator.withInt("id", ((SingerAlbumInfo) userInfo.infoForRoomType.getAlbumInfos().get(0)).getAlbumId());
                    navigator.navigation();
                }
            }
        }
    }

    /**
     * 更新底部行为按钮
     */
    private void updateBottomAction() {
        // Shows the second bottom button only in this room case. Giving blockTextView weight 1
        // lets it share the row space.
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

}

package me.gardavo.venus.module.room.ui.view;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.List;
import ShushuEvent.PageEvent;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.family.FamilyPersonInfo;
import me.gardavo.venus.base.model.lover.TSInheritInfo;
import me.gardavo.venus.base.model.user.GreatGodInfo;
import me.gardavo.venus.base.model.user.InfoForRoomType;
import me.gardavo.venus.base.model.user.NameplateInfo;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.base.model.user.UserGameData;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.FansHelper;
import me.gardavo.venus.module.common.helper.MedalHelper;
import me.gardavo.venus.module.common.helper.CommonHelper;
import me.gardavo.venus.module.common.helper.FamilyHelper;
import me.gardavo.venus.module.lover.helper.MoreMenuHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.ImageItemAdapter;
import me.gardavo.venus.module.room.helper.AwardPanelHolder;
import me.gardavo.venus.module.room.helper.NameplateHelper;
import me.gardavo.venus.module.user.helper.AlbumHelper;
import me.gardavo.venus.module.user.helper.GreatGodHelper;
import me.gardavo.venus.module.user.ui.view.InviteOrderDialog;

/**
 * Room profile card for one user. Each section is rebuilt from userInfo, and the bottom menus are
 * built from the current roomInfo role.
 */
public class RoomUserInfoDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Every method below checks this through PatchProxy first. When the call is reported as
     * supported, the handled result is returned and the body here never runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private UserInfoDetailInRoomResponse userInfo;
    private View contentView;
    private DynamicImageView avatarView;
    private ImageView ivSettingIcon;
    private LinearLayout infoContainer;
    private LinearLayout contentLayout2;
    private TextView blockTextView;
    private TextView fleetStatusText;
    private TextView greatInfoText;
    private TextView giftCoinText;
    private TextView apprenticeButtonText;
    private TextView levelText2;
    private TextView cpText;
    private TextView statusText;
    private ImageView backgroundImage2;
    private LinearLayout contentLayout;
    private View actionRow;
    private TextView cityText;
    private ImageView avatarImage;
    private View awardContainer2;
    private View awardView;
    private View greatInfoView;
    private LinearLayout extraCardContainer;
    private FrameLayout fansContainer;
    private LinearLayout seatContainer;
    private WeAlertDialog alertDialog;
    private WeBottomBlackDialog bottomDialog;
    private View structureRoot;
    private ImageView genderImage;
    private ImageView apprenticeIcon;
    private AwardPanelHolder awardHelper;
    private RoomInfo roomInfo;
    private FamilyHelper familyHelper;
    private FansHelper fansHelper;
    private MedalHelper medalHelper;
    private AlbumHelper albumHelper;
    private NameplateHelper nameplateHelper;
    private BaseActivity activity;
    private boolean isCompact = false;
    private CommonHelper commonHelper;
    private GreatGodHelper greatGodHelper;
    View.OnClickListener adminListener;
    View.OnClickListener clickListener;
    View.OnClickListener chatClickListener;

    /**
     * Hides and empties the section before rebinding, so a previous card never survives a refresh.
     * The section shows at most one card, chosen by priority: game stats, then KTV stats, then
     * photos.
     */
    private void fillPhotoSection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123750, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.contentLayout2.setVisibility(View.GONE);
        this.contentLayout2.removeAllViews();
        InfoForRoomType infoForRoomType = this.userInfo.infoForRoomType;
        // Missing room-type data or compact mode leaves the section hidden and empty.
        if (infoForRoomType == null || this.isCompact) {
            return;
        }
        int added = 0;
        // A type 9 room with a play count of 0 is not accepted here and falls through to the photo
        // branch. A type 19 room does the same when either KTV count is 0.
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
        // Only becomes visible when one of the branches added a child view.
        if (added != 0) {
            this.contentLayout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A user with hasAccompany == 1 leaves both views untouched.
     */
    private void updateTickleVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo.hasAccompany == 1) {
            return;
        }
        // This only ever hides blockTextView and never shows it again, so its visibility from an
        // earlier bind persists.
        if (isGreatStarInOrderRoom() || userInfo.tickleShow == 1) {
            blockTextView.setVisibility(View.GONE);
        }
        greatInfoView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the skill and score card. It is inflated with a null parent, so the root's XML layout
     * params are not applied until it is added to a container.
     */
    private View createGreatInfoView(WEUserInfo.GreatInfo info) {
        Object[] objArr = {info};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 123751, new Class[]{WEUserInfo.GreatInfo.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        View inflate = LayoutInflater.from(activity).inflate(RoomResources.LayoutIds.GREAT_INFO_LAYOUT, null);
        View findViewById = inflate.findViewById(RoomResources.ViewIds.GREAT_INFO_BG);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(RoomResources.ViewIds.SKILL_LIST);
        TextView textView = (TextView) inflate.findViewById(RoomResources.ViewIds.ORDER_NUM_TEXT);
        TextView textView2 = (TextView) inflate.findViewById(RoomResources.ViewIds.SCORE_TEXT);
        findViewById.setBackgroundResource(RoomResources.DrawableRes.GREAT_INFO_BG_DRAWABLE);
        textView.setText(String.valueOf(info.validOrderNum));
        // Pattern "0.0" keeps one decimal, so a score of 5 reads "5.0".
        textView2.setText(NumberFormatUtil.getInstance().format(Double.valueOf(info.score), "0.0"));
        UserInfoDetailInRoomResponse userInfoDetailInRoomResponse = this.userInfo;
        // Falls back to uid 0 when no user is bound. The click handler below captures this value
        // at build time.
        int uid = userInfoDetailInRoomResponse != null ? userInfoDetailInRoomResponse.uid : 0;
        // The helper is created on the first call and kept for later calls. Only its activity is
        // refreshed on each call.
        if (this.greatGodHelper == null) {
            this.greatGodHelper = new GreatGodHelper(recyclerView, activity);
        }
        this.greatGodHelper.setActivity(activity);
        this.greatGodHelper.bindSkills(info.skillInfos, uid, "\u8d44\u6599\u5361");
        inflate.setOnClickListener(view -> {
            requestBindPhoneAndAction(uid, view);
        });
        return inflate;
    }

    /**
     * Continues only when DensityUtil.isFastClick returns true. Otherwise the click is dropped.
     */
    private void onProfileClick2(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123823, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.isFastClick(view)) {
            return;
        }
        UserInfoDetailInRoomResponse userInfoDetailInRoomResponse = this.userInfo;
        // A butler target gets a toast and stops here, with no tracking event and no request.
        if (userInfoDetailInRoomResponse != null && userInfoDetailInRoomResponse.isButler()) {
            AppCommonUtils.showToast("TA\u662f\u623f\u95f4\u7ba1\u5bb6\uff0c\u65e0\u6cd5\u8fdb\u884c\u6b64\u7c7b\u64cd\u4f5c\u54e6~");
            return;
        }
        me.gardavo.venus.lib.shushu.ShushuTracker.track(new PageEvent("\u623f\u95f4\u4e2a\u4eba\u8d44\u6599\u9875"));
        showInviteOrder();
    }

    /**
     * Does nothing outside compact mode. This is the reverse of fillPhotoSection, which only fills
     * in non-compact mode.
     */
    private void showAward(UserAward userAward) {
        if (PatchProxy.proxy(new Object[]{userAward}, this, changeQuickRedirect, false, 123730, new Class[]{UserAward.class}, Void.TYPE).isSupported || !this.isCompact) {
            return;
        }
        // A null award or an empty URL hides the award container.
        if (userAward == null || TextUtils.isEmpty(userAward.getUrl())) {
            this.awardContainer2.setVisibility(View.GONE);
            return;
        }
        this.awardContainer2.setVisibility(View.VISIBLE);
        // A new holder is made on every bind, replacing the previous one.
        this.awardHelper = new AwardPanelHolder(this.awardView);
        this.awardHelper.bindAward(userAward);
    }

    /**
     * Writes straight onto the shared current-user object, so every holder of that object sees the
     * new state. There is no patch check here.
     */
    private void setUserState(int stateId, String stateImgUrl, String stateName) {
        WEUserInfo user = me.gardavo.venus.module.common.helper.UserSessionHelper.currentUser;
        user.stateId = stateId;
        user.stateName = stateName;
        user.stateImgUrl = stateImgUrl;
    }

    /**
     * Builds the played-games card. Inflating with contentLayout2 as parent but not attaching lets
     * the XML layout params resolve, and fillPhotoSection attaches the view afterwards.
     */
    private View createGameView(UserGameData userGameData) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{userGameData}, this, changeQuickRedirect, false, 123755, new Class[]{UserGameData.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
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
        // Null covers leave the adapter with no data.
        if (userGameData.getPlayGameCovers() != null) {
            imageItemAdapter.setData(userGameData.getPlayGameCovers());
        }
        // Caps the displayed count. 12000 shows "9999+", while exactly 9999 shows "9999".
        if (userGameData.getPlayNum() > 9999) {
            textView.setText("9999+");
        } else {
            textView.setText("" + userGameData.getPlayNum());
        }
        return inflate;
    }

    /**
     * Forces both the extra card container and the content view to the full screen width.
     */
    private void adjustColumnWidths() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.extraCardContainer.getLayoutParams();
        layoutParams.width = DensityUtil.getScreenWidth();
        this.extraCardContainer.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = this.contentView.getLayoutParams();
        layoutParams2.width = DensityUtil.getScreenWidth();
        this.contentView.setLayoutParams(layoutParams2);
    }

    /**
     * Opens the menu for the bound user. This is used by the master-apprentice state 2 button.
     */
    private void onMoreProfileClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123822, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        new MoreMenuHelper().showMenu(userInfo.uid, "\u4e2a\u4eba\u8d44\u6599");
    }

    /**
     * Opens the detail menu for the bound user. This is used by the master-apprentice state 1
     * button.
     */
    private void onAnotherProfileClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 123821, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        new MoreMenuHelper().showMenuDetail(userInfo.uid, "\u4e2a\u4eba\u8d44\u6599");
    }

    /**
     * Asks the server for this room's order list before choosing what to show. A failed request is
     * ignored and shows nothing.
     */
    private void showInviteOrder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setPath("boss.send.order.not.assign.list");
        requestBuilder.setBaseUrl(me.venus.base.util.AppConfig.ApiEndpoints.BASE_URL);
        // Requires a current room. getCurrentRoom().room_id is read without a null check.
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
                // The "data" field is parsed as a list of orders. A missing field or an empty list
                // takes the invite-dialog branch.
                List parseObject = JSON.parseObject(jSONObject.getString("data"), new TypeReference<List<RoomOrder.OrderInfo>>() {
                });
                if (parseObject != null && !parseObject.isEmpty()) {
                    // A non-empty list opens the order chooser for this user and passes the parsed
                    // list as a Serializable extra.
                    TheRouter.build("/room/chooseOrder").withInt("uid", userInfo.uid).withSerializable("orderList", (Serializable) parseObject).navigation();
                } else {
                    // The top activity must be a BaseActivity, or this cast throws. With no top
                    // activity, nothing is shown.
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

    /**
     * Room admins and the room master get an extra first entry. Each text array is paired position
     * by position with the listener array, so both must change together.
     */
    private void showBottomMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An empty string marks the case with no admin entry.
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
        // A fresh bottom dialog is created on every call. The bottom entry routes to onCloseClick.
        this.bottomDialog = new WeBottomBlackDialog(getContext());
        this.bottomDialog.setButtonTexts(strArr, onClickListenerArr);
        this.bottomDialog.setBottom(getContext().getString(RoomResources.StringRes2.BOTTOM_TITLE), view -> onCloseClick(view));
        if (!this.bottomDialog.isShowing()) {
            this.bottomDialog.show();
        }
    }

    /**
     * Builds one menu cell: a centered text with the icon drawn to its left, with a 3dp gap. The
     * click is set on the whole frame, not only on the text.
     */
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
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(layoutParams);
        // -2 is WRAP_CONTENT for both width and height.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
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

    /**
     * Appends one seat action cell to seatContainer. Tapping it calls kickUser.
     */
    private void addSeatButton(VoiceRoomSeat voiceRoomSeat, LinearLayout.LayoutParams layoutParams) {
        if (PatchProxy.proxy(new Object[]{voiceRoomSeat, layoutParams}, this, changeQuickRedirect, false, 123782, new Class[]{VoiceRoomSeat.class, LinearLayout.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }
        String string = getContext().getString(RoomResources.StringRes2.SEAT_ACTION);
        View createMenuItem = createMenuItem(layoutParams, RoomResources.DrawableRes.SEAT_ICON, string, ContextCompat.getColor(getContext(), RoomResources.ColorRes.SEAT_TEXT_COLOR), view -> {
            kickUser(view);
        });
        seatContainer.addView(createMenuItem);
    }

    /**
     * Previews the nameplate image. The same isFastClick gate applies as in onProfileClick2.
     */
    private void applyNameplate(NameplateInfo nameplateInfo, View view) {
        if (PatchProxy.proxy(new Object[]{nameplateInfo, view}, this, changeQuickRedirect, false, 123813, new Class[]{NameplateInfo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.isFastClick(view)) {
            return;
        }
        // The helper is created on first use and attached to the activity root view.
        if (commonHelper == null) {
            commonHelper = new CommonHelper(activity.getRootView());
        }
        commonHelper.showPreview(nameplateInfo.url);
    }

    /**
     * The medal row is hidden only when burls is empty and there is also no family badge URL.
     */
    private void updateMedals() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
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
        // Only burls is handed to the medal helper. Sizes are given in dp and converted to px
        // here.
        medalHelper.showMedals(infoContainer, userInfo.burls, DensityUtil.dpToPx(18.0f), DensityUtil.dpToPx(4.0f));
    }

    /**
     * The button starts hidden. Only state 2 or state 1 shows it, each with its own text and menu.
     * A null info object or any other state leaves it hidden.
     */
    private void updateMasterApprentice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 123739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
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
}

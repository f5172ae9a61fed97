/*
 * Shows a matching page where up to six users sit in a grid of slots above a central match button,
 * with a voice-match entry and a remaining-count label. The presenter created in initViews loads
 * data and calls back onCpMainLoaded, onCpCardsLoaded and onCpError; those fill userList and
 * userCards, bind the slots and run the fly-out or flip animations. Check states live in two
 * places, userList and the presenter's copy looked up by uid, and are copied between them when a
 * box is clicked, when the page resumes and when the card popup closes. EventBus events,
 * registered on attach and unregistered in onDestroy, update like counts, match times and the
 * location popup.
 */
package me.gardavo.one.module.app.ui.fragment.cp;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import contract.CpContract;

import enums.BrIdNames;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.one.module.app.helper.CpMatchGuideHelper;
import me.gardavo.one.module.app.presenter.CpMatchPresenter;
import me.gardavo.one.module.app.ui.CpMainBottomSheetActivity;
import me.gardavo.one.module.app.ui.Main;
import me.venus.AnalyticsHelper;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.lover.CPPUser;
import me.gardavo.venus.base.model.lover.CPPUserCard;
import me.gardavo.venus.base.model.lover.CpMainBean;
import me.gardavo.venus.base.model.lover.CppVoiceItem;
import me.gardavo.venus.base.model.lover.HeartSignalStateInfo;
import me.gardavo.venus.base.model.lover.event.CPPChooseEvent;
import me.gardavo.venus.base.model.lover.event.CPPNewRequestEvent;
import me.gardavo.venus.base.model.lover.event.CPPVoiceMatchInfoEvent;
import me.gardavo.venus.base.model.lover.event.CpCardiacSignalStateEvent;
import me.gardavo.venus.base.model.lover.event.ShowCpBottomSheetEvent;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.ToolbarHelper;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.lib.emoji.ui.LocalImageView;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.redpoint.db.RedPointStore;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.venus.module.chat.helper.ChatHelper;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.ListConstants;
import me.gardavo.venus.module.common.helper.room.LbsActionPopup;
import me.gardavo.venus.module.common.helper.RoomTagHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.helper.CpExposureHelper;
import me.gardavo.venus.module.lover.helper.VoiceMatchGuard;
import me.gardavo.venus.module.lover.widget.CPPUserCardPopupWindow;
import me.gardavo.venus.module.app.helper.CpCardsEnterHelper;
import me.gardavo.venus.module.app.ui.fragment.cp.CpListDialogListener;
import me.gardavo.venus.module.lover.widget.LocationPopup;
import me.gardavo.venus.module.room.helper.RoomCallHelper;
import me.gardavo.venus.module.room.helper.RoomGuideManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import enums.Gender;

public class CPPListNewFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener, CpContract.Presenter {
    /**
     * Number of match taps, counted per user in SpUtil under getClickHiKey, after which onCpError
     * shows the chat helper's prompt instead of reloading when no coordinates are known.
     */
    private static final int clickLimitCount = 2;
    private static final long clickIntervalMs = 500L;
    /**
     * Number of match taps after which checkBindAndMatch runs the room guide for scene 2, as long
     * as that scene's guide preference is still empty.
     */
    private static final int bindPhoneTriggerCount = 4;

    /**
     * Computed once when the class is loaded, from DensityUtil.dpToPx(65f).
     */
    public static final int avatarSizeDp = DensityUtil.dpToPx(65f);
    /**
     * Remaining match count taken from the last successful CpMainBean; zero makes
     * updateSurplusCount end the running scale and fade animations.
     */
    private int leftMatchCount;

    public TextView centerTagText;
    ImageView closeIcon;
    View matchTagView;

    FrameLayout bodyLayout;
    View voiceMatchLayout;
    ImageView matchTagImage;
    ImageView matchImageView;
    public View cpMatchCenterTextLayout;
    TextView centerCountView;
    TextView cppTipsView;
    TextView surplusCntView;
    View moreLayout;
    View onlineCpLayout;
    /**
     * Created and attached in initViews; almost every load, location update and card request goes
     * through it, so it must exist before any callback below runs.
     */
    CpContract.View2 presenter;
    RoomGuideManager roomGuideManager;
    LocationPopup locationPopup;
    int locationType;
    CPPUserCardPopupWindow userCardPopup;
    ChatHelper chatHelper;
    private ChatHelper.ChatCallback chatCallback = new ChatHelper.ChatCallback() {
        // Both branches reload with whatever coordinates ListConstants now holds, so a failed
        // lookup still refreshes the list; only result -100 adds a toast about the location being
        // unavailable.
        @Override
        public void onLocationResult(int result, ListConstants.LocationResult location) {
            hideLoading();
            if (result == 0) {
                presenter.updateLocation(locationType, ListConstants.getLongitude(), ListConstants.getLatitude());
            } else {
                if (result == -100) {
                    AppCommonUtils.showToast("位置权限已设置，但是无法获取到位置信息");
                }
                presenter.updateLocation(locationType, ListConstants.getLongitude(), ListConstants.getLatitude());
            }
        }
    };

    private LocationPopup.Callback popupCallback = new LocationPopup.Callback() {
        @Override
        public void onLocationSelected(int selected, int mode) {
            if (isContextFinish()) {
                return;
            }
            locationType = selected;
            SpUtil.putInt("PREF_CCP_LOCATION_TYPE_KEY", mode);
            presenter.updateLocation(selected, ListConstants.getLongitude(), ListConstants.getLatitude());
        }

        @Override
        public BaseActivity getActivity() {
            return hostActivity;
        }
    };
    /**
     * Posted with a 100 ms delay from initViews when users are already present, and removed from
     * rootView in onDestroy so it cannot run afterwards.
     */
    private Runnable layoutRunnable = () -> runLayoutAnimation();
    View matchView;
    LbsActionPopup inviteHelper;
    RoomCallHelper roomInviteHelper;
    CpExposureHelper likeHelper;
    CppVoiceItem voiceItem;
    CpCardsEnterHelper cardsEnterHelper;
    /**
     * Set by layoutItemsAnimated; once true, later loads play the flip animation instead of moving
     * the slots out from the centre again.
     */
    boolean animationStarted = false;
    AnimatorSet scaleAnimator;
    AnimatorSet fadeAnimator;
    AnimatorSet moveAnimator;
    AnimatorSet flipAnimator;
    AnimatorSet animatorSet;
    /**
     * Filled in layoutUserItems in order from click_tag_1 to click_tag_6.
     */
    List<View> tagViews = new ArrayList<>();
    /**
     * Slot views in grid order; the index of a slot matches the index of its user in userList and
     * the int stored under R.id.tag_key on its icon and checkbox.
     */
    List<View> itemViews = new ArrayList<>();
    List<CPPUser> userList = new ArrayList<>();
    /**
     * Cards for the popup; cleared on every successful main load and replaced by the list passed
     * to onCpCardsLoaded.
     */
    List<CPPUserCard> userCards = new ArrayList<>();
    CpMatchGuideHelper matchHelper;

    /**
     * Each size helper converts dp to px with the context density, multiplies by
     * DensityUtil.getScale and rounds up; for example 205 dp at density 3 with scale 1 gives 615
     * px.
     */
    private int getCardWidth() {
        return (int) Math.ceil(DensityUtil.dpToPxWithContext(getContext(), 205) * DensityUtil.getScale());
    }

    private int getItemWidth() {
        return (int) Math.ceil(DensityUtil.dpToPxWithContext(getContext(), 90) * DensityUtil.getScale());
    }

    private int getTopMargin() {
        return (int) Math.ceil(DensityUtil.dpToPxWithContext(getContext(), 5) * DensityUtil.getScale());
    }

    private int getInfoHeight() {
        return (int) Math.ceil(DensityUtil.dpToPxWithContext(getContext(), 35) * DensityUtil.getScale());
    }

    /**
     * Height of one slot: avatar square plus info row plus its top margin; at density 3 and scale
     * 1 that is 270 + 105 + 15 = 390 px.
     */
    private int getItemHeight() {
        return getItemWidth() + getInfoHeight() + getTopMargin();
    }

    private int getBodyWidth() {
        return WeApplicationContext.getInstance().screenWidth;
    }

    private int getMatchCenterSize() {
        return (int) Math.ceil(DensityUtil.dpToPxWithContext(getContext(), 180) * DensityUtil.getScale());
    }

    /**
     * Unlike the other helpers this one truncates instead of rounding up.
     */
    private int getAvatarInnerSize() {
        return (int) (DensityUtil.dpToPxWithContext(getContext(), 80) * DensityUtil.getScale());
    }

    private int getAvatarRingSize() {
        return (int) Math.ceil(DensityUtil.dpToPxWithContext(getContext(), 70) * DensityUtil.getScale());
    }

    private int getIndicatorSize() {
        return (int) Math.ceil(DensityUtil.dpToPxWithContext(getContext(), 132) * DensityUtil.getScale());
    }

    /**
     * True when either coordinate is missing; onCpError uses it to decide between prompting and
     * reloading.
     */
    private boolean isNoLocation() {
        return ListConstants.getLongitude() == null || ListConstants.getLatitude() == null;
    }

    /**
     * Updates the like counter by the difference from the previously held item, refreshes the
     * remaining-times label and the speed card entry, then may show the voice guide mask.
     */
    @Override
    public void playVoice(CppVoiceItem voiceItem) {
        if (voiceItem != null && voiceItem.getLinkMicroInfo() != null) {
            WeApplicationContext.getInstance().cpSession.setLinkMicroInfo(voiceItem.getLinkMicroInfo());
        }
        // Example: the previous item had 5 likes and the new one has 8, so delta is 3. When the
        // event handler passes back the same instance, delta is 0.
        int delta = voiceItem.getLikeCnt() - (this.voiceItem == null ? 0 : this.voiceItem.getLikeCnt());
        this.voiceItem = voiceItem;
        if (likeHelper != null) {
            // A zero count, or a page that is not resumed, sets the absolute value and refreshes;
            // otherwise only the increase is added.
            if (voiceItem.getLikeCnt() == 0 || !resumed) {
                likeHelper.setLikeCount(voiceItem.getLikeCnt());
                likeHelper.refresh();
            } else {
                likeHelper.addLikeCount(delta, false);
            }
        }

        // Runs before the card entry is placed, since both read from the same voiceItem.
        showVoiceMatchTimes(voiceItem);
        // The speed card entry over the voice match button, with its discount countdown.
        if (cardsEnterHelper == null) {
            cardsEnterHelper = new CpCardsEnterHelper(this);
        }
        cardsEnterHelper.showCardsEnter(voiceMatchLayout.getY(), voiceItem);

        refreshVoiceMatch();
    }

    /**
     * For times = 3 the label reads "还可以发起", then "3次" in the colour c_ffcd00, then "匹配"; the span
     * covers only the count part.
     */
    private void showVoiceMatchTimes(CppVoiceItem voiceItem) {
        int times = voiceItem.getTimes();
        String countStr = times + "次";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("还可以发起");
        SpannableString countSpan = new SpannableString(countStr);
        countSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity2(),
                R.color.c_ffcd00)), 0, countSpan.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(countSpan);
        builder.append("匹配");
        surplusCntView.setText(builder);
        surplusCntView.setVisibility(View.VISIBLE);
    }

    /**
     * Both conditions must hold: UserSessionHelper.isWithinRegisterDays(2, 7) is true and
     * VoiceMatchGuard is not blocked.
     */
    private boolean isVoiceMatchAllowed() {
        return UserSessionHelper.isWithinRegisterDays(2, 7) && !VoiceMatchGuard.isBlocked();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cpp_list_new;
    }

    /**
     * Builds the page once the view exists; the order matters because layoutUserItems needs
     * bodyLayout, and the final updateLocation call needs the presenter and locationType set above
     * it.
     */
    @Override
    protected void initViews() {
        cppTipsView = (TextView) rootView.findViewById(R.id.cpp_tips);
        bodyLayout = rootView.findViewById(R.id.cpp_body_layout);

        voiceMatchLayout = rootView.findViewById(R.id.voiceMatchLayout);
        surplusCntView = rootView.findViewById(R.id.surplusCntView);
        onlineCpLayout = rootView.findViewById(R.id.onlineCpLayout);
        moreLayout = rootView.findViewById(R.id.moreLayout);
        voiceMatchLayout.setOnClickListener(view -> onVoiceMatchClicked(view));
        onlineCpLayout.setOnClickListener(view -> onMoreClicked(view));
        moreLayout.setOnClickListener(view -> openCpBottomSheetFromView(view));
        chatHelper = new ChatHelper(this);
        chatHelper.setCallback(chatCallback);
        // Default location type is 2 for male users and 1 otherwise, until the location popup
        // picks another.
        locationType = UserSessionHelper.getGender() == Gender.male.value.intValue() ? 2 : 1;
        presenter = new CpMatchPresenter(this);
        // The presenter must be attached before any load is requested, since its results come back
        // through this fragment's callbacks.
        presenter.attachFragment(this);
        // Always six slots; hideAllItems right after keeps them hidden until data arrives.
        layoutUserItems(6);
        hideAllItems();
        // userList is a field, so users loaded before the view was rebuilt are rebound here and
        // then animated out after 100 ms.
        if (userList != null && !userList.isEmpty()) {
            for (int i = 0, size = itemViews.size(); i < size; i++) {
                bindUserItem(i);
            }
            rootView.postDelayed(layoutRunnable, 100);
        }

        matchHelper = new CpMatchGuideHelper(this);

        // First load of the page; the result arrives through onCpMainLoaded or onCpError.
        presenter.updateLocation(locationType, ListConstants.getLongitude(), ListConstants.getLatitude());
    }

    @Override
    protected void initWhenAttach() {
        // This is paired with unregister in onDestroy. The handlers below only receive events
        // between the two, also while the view is rebuilt.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (chatHelper != null) {
            chatHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void onDataChanged() {
    }

    /**
     * Runs each time the page becomes visible: it syncs the boxes, reloads through the presenter,
     * clears the SS_FIND red point, resumes a showing card popup and may show the centre mask.
     */
    @Override
    public void onPageResume() {
        super.onPageResume();

        // Restores the boxes from userList before the reload so a rebuilt view does not show stale
        // check states.
        syncCheckedState();

        presenter.showCpLoading();
        presenter.refresh();
        RedPointStore.getInstance().markRead("SS_FIND");
        if (userCardPopup != null && userCardPopup.isShowing()) {
            userCardPopup.resume();
        }
        // Passes force = true, so the centre mask is only tried when users are already loaded.
        refreshCpList(true);

        AnalyticsHelper.getInstance().onPageEnter(getTabName());
    }

    /**
     * The slot index comes from the tag set in layoutUserItems; icon clicks open cards and
     * checkbox clicks store the new check state.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_icon_view) {
            onUserIconClicked((int) v.getTag(R.id.tag_key));
        } else if (id == R.id.user_checked) {
            onUserCheckChanged((int) v.getTag(R.id.tag_key), v);
        }
    }

    /**
     * Pausing ends the scale and fade animations, pauses the card popup and the room guide, and
     * removes the match guides; the page-exit event is only logged while the host activity is
     * active.
     */
    @Override
    public void onPagePause() {
        super.onPagePause();
        cancelAnimations();
        if (userCardPopup != null && userCardPopup.isShowing()) {
            userCardPopup.pause();
        }
        if (roomGuideManager != null) {
            roomGuideManager.onPause();
        }
        if (matchHelper != null) {
            matchHelper.dismissGuides();
        }

        if (hostActivity.isActive()) {
            AnalyticsHelper.getInstance().onPageExit();
        }
    }

    /**
     * end() jumps each running set to its final values instead of leaving views halfway through.
     */
    private void cancelAnimations() {
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.end();
        }
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.end();
        }
    }

    /**
     * Stops the card entry countdown, releases the chat helper and closes the location popup
     * before the view hierarchy is torn down.
     */
    @Override
    public void onDestroyView() {
        if (cardsEnterHelper != null) {
            cardsEnterHelper.cancelCountdown();
        }
        if (chatHelper != null) {
            chatHelper.release();
        }
        if (locationPopup != null && locationPopup.isShowing()) {
            locationPopup.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Unregisters from EventBus, pairing with initWhenAttach, and drops a pending layoutRunnable
     * so it cannot run after destruction.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (rootView != null) {
            rootView.removeCallbacks(layoutRunnable);
        }
        super.onDestroy();
    }

    @Override
    public String getTabName() {
        return "cp";
    }

    /**
     * Rebuilds count slots stacked at the centre of bodyLayout with alpha 0, sizes bodyLayout,
     * adds the match view while it is null and scales the whole body by DensityUtil.getScale.
     */
    public void layoutUserItems(int count) {
        View userView;
        FrameLayout.LayoutParams layoutParams;
        // Clears old slots so repeated calls do not stack views or leave stale entries in
        // itemViews.
        bodyLayout.removeAllViews();
        itemViews.clear();
        int width = getItemWidth();
        int height = getItemHeight();

        FrameLayout.LayoutParams bodyParams = (FrameLayout.LayoutParams) bodyLayout.getLayoutParams();
        // The body is square at screen width plus one slot height; for a 1080 px screen and 390 px
        // slots it becomes 1080 by 1470.
        bodyParams.height = (bodyParams.width = getBodyWidth()) + height;
        bodyLayout.setLayoutParams(bodyParams);

        // Top-left corner that centres one slot in the body; with the numbers above it is (405,
        // 540), the point layoutItemsAnimated moves the slots out from.
        int[] rightTop = new int[]{bodyParams.width / 2 - width / 2, bodyParams.height / 2 - height / 2};

        // One LayoutParams object is shared by every slot, so all slots get the same size.
        layoutParams = new FrameLayout.LayoutParams(width, height);
        for (int i = 0; i < count; i++) {
            userView = LayoutInflater.from(getContext()).inflate(R.layout.item_cpp_user, null, false);

            layoutUserItem(userView);
            ImageView imageView = (ImageView) userView.findViewById(R.id.user_icon_view);
            imageView.setTag(R.id.tag_key, i);
            imageView.setOnClickListener(this);

            CheckBox checkBox = (CheckBox) userView.findViewById(R.id.user_checked);
            checkBox.setTag(R.id.tag_key, i);
            checkBox.setOnClickListener(this);

            bodyLayout.addView(userView, layoutParams);
            userView.setX(rightTop[0]);
            userView.setY(rightTop[1]);
            // Starts invisible so the fade in layoutItemsAnimated or playFlipAnimation brings it
            // in.
            userView.setAlpha(0);

            itemViews.add(userView);
        }

        // Inflated and wired only while matchView is null; layoutMatchView here relies on
        // centerCountView having just been found.
        if (matchView == null) {
            matchView = LayoutInflater.from(getContext()).inflate(R.layout.item_cpp_match_view2, null, false);
            matchImageView = (ImageView) matchView.findViewById(R.id.cpp_match_image_view);
            cpMatchCenterTextLayout = matchView.findViewById(R.id.cpp_match_center_text_layout);
            centerTagText = (TextView) matchView.findViewById(R.id.cpp_match_center_text_tag_image);
            matchTagView = matchView.findViewById(R.id.cpp_match_tag_view);
            centerCountView = matchView.findViewById(R.id.cpp_match_center_count);

            layoutMatchView(matchView);

            tagViews.clear();
            tagViews.add(matchView.findViewById(R.id.click_tag_1));
            tagViews.add(matchView.findViewById(R.id.click_tag_2));
            tagViews.add(matchView.findViewById(R.id.click_tag_3));
            tagViews.add(matchView.findViewById(R.id.click_tag_4));
            tagViews.add(matchView.findViewById(R.id.click_tag_5));
            tagViews.add(matchView.findViewById(R.id.click_tag_6));

            ((ViewGroup) matchView).setClipChildren(false);
            // Centres the match view horizontally, counting an extra 80 dp beside the centre size;
            // with 540 px plus 240 px on a 1080 px body, x is 150. y leaves 30 dp under it: 1470 −
            // 540 − 90 = 840.
            matchView.setX(bodyParams.width / 2 - (getMatchCenterSize() + DensityUtil.dpToPxWithContext(getContext(), 80) * DensityUtil.getScale()) / 2);
            matchView.setY(bodyParams.height - getMatchCenterSize() - DensityUtil.dpToPxWithContext(getContext(), 30));
            bodyLayout.addView(matchView);
        }
        // Scales from the top centre, so the body shrinks or grows downward and stays horizontally
        // centred.
        bodyLayout.setPivotX(bodyParams.width / 2);
        bodyLayout.setPivotY(0);
        bodyLayout.setScaleX(DensityUtil.getScale());
        bodyLayout.setScaleY(DensityUtil.getScale());
        matchImageView.setOnTouchListener(this);
        updateSurplusCount();
    }

    /**
     * Sets alpha to 0 as well as GONE so that later fades start from fully transparent.
     */
    private void hideAllItems() {
        for (int i = 0, size = itemViews.size(); i < size; i++) {
            View userView = itemViews.get(i);
            userView.setVisibility(View.GONE);
            userView.setAlpha(0f);
        }
    }

    /**
     * Copies the box's new state into the userList entry and into the presenter's copy with the
     * same uid; an index outside userList is ignored.
     */
    private void onUserCheckChanged(int pos, View v) {
        if (pos >= 0 && pos < userList.size()) {
            CheckBox checkView = (CheckBox) v;
            CPPUser user = userList.get(pos);
            user.setChecked(checkView.isChecked());

            // The presenter may not hold this uid, in which case only userList is updated.
            CPPUser tmpUser = presenter.getCpUser(user.getUid());
            if (tmpUser != null) {
                tmpUser.setChecked(user.isChecked());
            }
        }
    }


    /**
     * Shows a room status badge with its background, label and icon when the user is in a room (id
     * above 0 and tag not -1), otherwise hides the layout.
     */
    public static void showRoomStatus(int inRoomId, int inRoomTag, View statusLayout, ImageView roomIcon, TextView roomName) {
        if (inRoomId > 0 && inRoomTag != -1) {
            statusLayout.setVisibility(View.VISIBLE);
            if (inRoomTag == 2) {
                statusLayout.setBackgroundResource(R.drawable.cp_icon_game_bg);
                roomName.setText("玩游戏");
                roomIcon.setImageResource(R.drawable.cp_icon_game);
            } else if (inRoomTag == 3) {
                statusLayout.setBackgroundResource(R.drawable.cp_icon_heart_bg);
                roomName.setText("在相亲");
                roomIcon.setImageResource(R.drawable.cp_icon_heart);
            } else if (inRoomTag == 1) {
                statusLayout.setBackgroundResource(R.drawable.img_userstatus_singasong);
                roomName.setText("在唱K");
                roomIcon.setImageResource(R.drawable.icon_userstatus_singasong);
            } else if (inRoomTag == 6) {
                statusLayout.setBackgroundResource(R.drawable.img_userstatus_chat);
                roomName.setText("在闲聊");
                roomIcon.setImageResource(R.drawable.icon_userstatus_chat);
            } else if (inRoomTag == 7) {
                statusLayout.setBackgroundResource(R.drawable.img_userstatus_chucp);
                roomName.setText("处对象");
                roomIcon.setImageResource(R.drawable.icon_userstatus_chucp);
            } else if (inRoomTag == 5) {
                statusLayout.setBackgroundResource(R.drawable.img_userstatus_kaihei);
                roomName.setText("在开黑");
                roomIcon.setImageResource(R.drawable.icon_userstatus_kaihei);
            } else if (inRoomTag == 9) {
                statusLayout.setBackgroundResource(R.drawable.img_userstatus_ktv_grab);
                roomName.setText("抢唱");
                roomIcon.setImageResource(R.drawable.icon_userstatus_ktv_grab);
            } else {
                statusLayout.setBackgroundResource(R.drawable.cp_icon_live_bg);
                roomName.setText("Live");
                // Any tag not matched above, for example 4, shows the Live badge; an ordinary
                // ImageView gets an animation drawable that is started here if not already
                // running.
                if (roomIcon instanceof LocalImageView) {
                    ((LocalImageView) roomIcon).loadImageResource(R.drawable.room_online_myroom_play_dyn);
                } else {
                    roomIcon.setImageResource(R.drawable.room_online_myroom_play);

                    // The cast requires room_online_myroom_play to be an animation-list drawable.
                    AnimationDrawable drawable = (AnimationDrawable) roomIcon.getDrawable();
                    if (!drawable.isRunning()) {
                        drawable.start();
                    }
                }
            }
        } else {
            statusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Icon-only variant of showRoomStatus: the name view is hidden and the background cleared, so
     * only the icon marks the room type.
     */
    public static void updateRoomStatus(int inRoomId, int inRoomTag, View statusLayout, ImageView roomIcon, TextView roomName) {
        if (roomName != null) {
            roomName.setVisibility(View.GONE);
        }
        if (inRoomId > 0 && inRoomTag != -1) {
            statusLayout.setVisibility(View.VISIBLE);
            statusLayout.setBackgroundResource(0);
            if (inRoomTag == 2) {
                roomIcon.setImageResource(R.drawable.tab_zreroomstatus_game);
            } else if (inRoomTag == 3) {
                roomIcon.setImageResource(R.drawable.tab_zreroomstatus_ablinddate);
            } else if (inRoomTag == 1) {
                roomIcon.setImageResource(R.drawable.tab_zreroomstatus_ktv);
            } else if (inRoomTag == 6) {
                roomIcon.setImageResource(R.drawable.tab_zreroomstatus_chat);
            } else if (inRoomTag == 7) {
                roomIcon.setImageResource(R.drawable.tab_zreroomstatus_cp);
            } else if (inRoomTag == 5) {
                roomIcon.setImageResource(R.drawable.tab_zreroomstatus_opentheblack);
            } else {
                // Tag 9 has no case here, so it gets the live icon, unlike in showRoomStatus.
                roomIcon.setImageResource(R.drawable.tab_zreroomstatus_live);
            }
        } else {
            statusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Guide masks are only tried when the host is Main and ToolbarHelper reports enabled.
     */
    private boolean isInMainTab() {
        return hostActivity instanceof Main && ToolbarHelper.isEnabled();
    }

    /**
     * Opens the voice match popup, creating it on first use with a callback that sends results to
     * handleMatchResult.
     */
    public void showInviteDialog() {
        // Continues only when DensityUtil.isFastClick returns true for this view with a 2200 ms
        // window.
        if (!DensityUtil.isFastClick(voiceMatchLayout, 2200L)) {
            return;
        }
        if (inviteHelper == null) {
            inviteHelper = new LbsActionPopup(hostActivity, (code, msg, info) -> {
                handleMatchResult(code, msg, info);
            });
        }
        inviteHelper.show();
    }

    /**
     * Code 0 does nothing here; any other code shows msg and, unless the KEY_BOTTOM_GUIDE
     * preference is set, marks the session guide as shown.
     */
    private static void handleMatchResult(int code, String msg, VoiceMatchRoomInfo info) {
        if (code != 0) {
            AppCommonUtils.showToast(msg);
            if (!SpUtil.getBoolean("KEY_BOTTOM_GUIDE", false)) {
                WeApplicationContext.getInstance().cpSession.guideShown = true;
            }
        }
    }

    /**
     * Shows the location picker at the bottom, at most once at a time, re-applying the current
     * locationType and callback so a popup reused from an earlier show reflects the latest choice.
     */
    public void showLocationPopup() {
        if (locationPopup != null && locationPopup.isShowing()) {
            return;
        }
        if (locationPopup == null) {
            locationPopup = new LocationPopup(hostActivity, locationType, 0);
        }
        locationPopup.setLocationType(locationType);
        locationPopup.setPopupCallback(popupCallback);
        if (!locationPopup.isShowing()) {
            locationPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Fills one slot from userList at the same index; a slot with no user stays visible but shows
     * the default image with its box, texts, location icon and room badge hidden or cleared.
     */
    private void bindUserItem(int pos) {
        if (pos >= 0 && pos < itemViews.size()) {
            View userView = itemViews.get(pos);
            if (userView == null) {
                return;
            }
            userView.setVisibility(View.VISIBLE);
            ImageView imageView = itemViews.get(pos).findViewById(R.id.user_icon_view);
            View imageBgView = itemViews.get(pos).findViewById(R.id.user_icon_bg_view);
            TextView userName = itemViews.get(pos).findViewById(R.id.user_name);
            TextView userOnlineStatus = itemViews.get(pos).findViewById(R.id.user_desc);
            TextView usrLocation = itemViews.get(pos).findViewById(R.id.user_desc2);
            View roomStatsLayout = itemViews.get(pos).findViewById(R.id.room_layout);
            ImageView roomIcon = itemViews.get(pos).findViewById(R.id.room_img);
            TextView roomName = itemViews.get(pos).findViewById(R.id.room_txt);
            CheckBox checkbox = itemViews.get(pos).findViewById(R.id.user_checked);
            CPPUser user = null;
            // Positions beyond userList give a null user, so extra slots show as placeholders.
            if (userList != null && !userList.isEmpty() && pos < userList.size()) {
                user = userList.get(pos);
            }

            if (user == null) {
                imageView.setImageResource(R.drawable.cp_match_default_img);
                imageBgView.setVisibility(View.INVISIBLE);
                checkbox.setVisibility(View.INVISIBLE);
                checkbox.setChecked(false);
                userName.setText("");
                userOnlineStatus.setText("");
                usrLocation.setText("");
                usrLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                userOnlineStatus.setVisibility(View.GONE);
                usrLocation.setVisibility(View.GONE);
                roomStatsLayout.setVisibility(View.GONE);
            } else {
                RoomTagHelper.showRoomTag(user.getInRoomId(), user.getInRoomTag(), roomStatsLayout);
                // The small avatar URL gets "/w/200/h/200" through ImageUtils.resizeUrl, with the
                // default image as placeholder.
                ImageLoader.loadInto(imageView, ImageUtils.resizeUrl(user.getHeadImgSmallUrl(),"/w/200/h/200"),R.drawable.cp_match_default_img);
                imageBgView.setVisibility(View.VISIBLE);
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setChecked(user.isChecked());
                checkbox.setClickable(true);
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    }
                });
                userName.setVisibility(View.VISIBLE);
                userOnlineStatus.setVisibility(View.VISIBLE);
                usrLocation.setVisibility(View.VISIBLE);
                usrLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cp_icon_location,
                        0, 0, 0);
                // An empty nickname shows the placeholder text "未知".
                userName.setText(TextUtils.isEmpty(user.getNickname()) ? "未知" : user.getNickname());
                int noble = user.getNobleLevel();
                // A noble level above 0 picks a colour from NobleColorUtil, with text_content_qv
                // as its fallback; level 0 or below always uses text_content_qv.
                int color = noble > 0 ? ContextCompat.getColor(hostActivity,
                        NobleColorUtil.getNobleColorRes(noble, R.color.text_content_qv)) :
                        ContextCompat.getColor(hostActivity, R.color.text_content_qv);
                userName.setTextColor(color);

                userOnlineStatus.setText(DateTimeUtil.formatOnlineStatus((user.getActionTime())));
                StringBuilder location = new StringBuilder();
                // A positive distance is shown formatted; otherwise the city, or "未知" when the
                // city is empty.
                if (user.getDistance() > 0) {
                    NumberFormatUtil.getInstance();
                    location.append(NumberFormatUtil.getInstance().formatDistance(user.getDistance()));
                } else {
                    location.append(TextUtils.isEmpty(user.getCity()) ? "未知" : user.getCity());
                }
                usrLocation.setText(location.toString());
            }
        }
    }


    private void onMoreClicked(View view) {
        openOnlineCp();
    }

    /**
     * Shares the 2200 ms isFastClick gate with showInviteDialog, logs chucp_click and opens the
     * match popup on tab 1.
     */
    public void openOnlineCp() {
        if (!DensityUtil.isFastClick(onlineCpLayout, 2200L)) {
            return;
        }
        Analytics.getInstance().logEvent("chucp_click");
        showMatchPopup(1);
    }

    private void onVoiceMatchClicked(View view) {
        showInviteDialog();
    }

    private void refreshVoiceMatch() {
        if (!isInMainTab()) {
            return;
        }
        if (matchHelper != null) {
            matchHelper.tryShowVoiceMask();
        }
    }

    /**
     * Tries the centre guide mask. With force = true an empty or null userList skips it; with
     * force = false the list is not checked.
     */
    private void refreshCpList(boolean force) {
        if (!isInMainTab()) {
            return;
        }
        if (force) {
            if (userList == null || userList.isEmpty()) {
                return;
            }
        }
        if (matchHelper != null) {
            matchHelper.tryShowCenterMask();
        }
    }


    /**
     * Sets each box from userList for indices present in both lists; it does not consult the
     * presenter's copies.
     */
    private void syncCheckedState() {
        if (itemViews == null || itemViews.isEmpty()) {
            return;
        }
        for (int i = 0; i < Math.min(userList.size(), itemViews.size()); i++) {
            View view = itemViews.get(i);
            if (view == null) {
                continue;
            }
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.user_checked);
            if (checkBox != null) {
                CPPUser user = null;
                if (userList != null && !userList.isEmpty() && i < userList.size()) {
                    user = userList.get(i);
                }
                checkBox.setChecked(user != null && user.isChecked());
            }
        }
    }

    /**
     * The card popup of this page closed (CpListDialogListener): check states changed in it are copied back into
     * userList and the boxes.
     */
    public static void dismissCpList(CPPListNewFragment fragment) {
        fragment.syncCheckedBoxes();
    }

    /**
     * Opposite direction to onUserCheckChanged: the presenter's state for each uid overwrites
     * userList, then the box shows it; slots without a user get an unchecked, invisible box.
     */
    private void syncCheckedBoxes() {
        for (int i = 0; i < itemViews.size(); i++) {
            CheckBox checkView = (CheckBox) itemViews.get(i).findViewById(R.id.user_checked);
            CPPUser user = null;
            if (userList != null && !userList.isEmpty() && i < userList.size()) {
                user = userList.get(i);
            }

            if (user == null) {
                checkView.setChecked(false);
                checkView.setVisibility(View.INVISIBLE);
            } else {
                CPPUser tmpUser = presenter.getCpUser(user.getUid());
                if (tmpUser != null) {
                    user.setChecked(tmpUser.isChecked());
                }
                checkView.setChecked(user.isChecked());
                checkView.setVisibility(View.VISIBLE);
            }
        }
    }

    private int[] getDefaultBitmaps() {
        return new int[]{R.drawable.bitmap_1, R.drawable.bitmap_2, R.drawable.bitmap_3,
                R.drawable.bitmap_4, R.drawable.bitmap_5, R.drawable.bitmap_6, R.drawable.bitmap_7, R.drawable.bitmap_9};
    }

    /**
     * Joins the uids of checked users above 0 with commas; for checked uids 12, 0 and 34 it
     * returns "12,34", and with none it returns null.
     */
    private String getSelectedUids() {
        StringBuilder builder = new StringBuilder();

        if (userList != null && !userList.isEmpty()) {
            for (CPPUser user : userList) {
                if (user.isChecked()) {
                    if (user.getUid() > 0) {
                        builder.append(user.getUid());
                        builder.append(",");
                    }
                }
            }
        }
        // Drops the trailing comma left by the loop.
        return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : null;
    }

    @Override
    public void onHeartSignal(final HeartSignalStateInfo stateInfo) {

    }

    /**
     * Set from outside; playVoice and the like event only touch the counter while it is non-null.
     */
    public void setLikeHelper(CpExposureHelper likeHelper) {
        this.likeHelper = likeHelper;
    }

    /**
     * Posts ShowCpBottomSheetEvent(3), which this fragment's own handler also receives, then
     * starts the room call helper on initialTab, creating it on first use.
     */
    private void showMatchPopup(int initialTab) {
        EventBus.getDefault().post(new ShowCpBottomSheetEvent(3));
        if (roomInviteHelper == null) {
            roomInviteHelper = new RoomCallHelper(hostActivity);
        }
        roomInviteHelper.start(initialTab);
    }

    /**
     * 隐藏loading视图
     */
    @Override
    public void hideLoading() {
        if (hostActivity != null) {
            hostActivity.hideLoadingDialog();
        }
    }

    @Override
    public void showLoading() {
        if (hostActivity != null) {
            hostActivity.showLoadingDialog();
        }
    }

    /**
     * Every event handler and the location callback check this first and do nothing once the
     * fragment is detached.
     */
    @Override
    public boolean isContextFinish() {
        return isDetached();
    }

    /**
     * Left empty; the presenter is created in initViews instead of injected here.
     */
    @Override
    public void setPresenter(CpContract.View2 presenter) {

    }

    public int getLocationType() {
        return locationType;
    }

    /**
     * On a failed load the slots are hidden, then either the chat helper prompt is shown or the
     * list is requested again.
     */
    @Override
    public void onCpError(int code, String msg) {
        hideAllItems();
        // Example: after two counted match taps with no coordinates, the prompt appears; with
        // coordinates present it reloads instead.
        if (SpUtil.getInt(getClickHiKey(), 0) >= clickLimitCount && isNoLocation()) {
            chatHelper.showPrompt(false, false);
        } else {
            presenter.updateLocation(locationType, ListConstants.getLongitude(), ListConstants.getLatitude());
        }
        // A non-zero code shows msg; code 0 shows the tips view for three seconds.
        if (code != 0) {
            AppCommonUtils.showToast(msg);
        } else {
            showTipsThenHide();
        }
    }

    /**
     * The tag on cppTipsView marks a pending hide; a new call removes that hide and posts a fresh
     * one, so an error at 2 s after the first keeps the tips visible until 5 s.
     */
    private void showTipsThenHide() {
        if (cppTipsView == null) {
            return;
        }
        if (cppTipsView.getTag() != null) {
            cppTipsView.removeCallbacks(hideTipsRunnable);
        }
        cppTipsView.setTag(Integer.valueOf(1));
        cppTipsView.setVisibility(View.VISIBLE);
        cppTipsView.postDelayed(hideTipsRunnable, 3000);
    }

    private Runnable hideTipsRunnable = new Runnable() {
        @Override
        public void run() {
            if (cppTipsView != null) {
                cppTipsView.setTag(null);
                cppTipsView.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Per-user key, e.g. user 1001 gives "click_hi_1001".
     */
    private String getClickHiKey() {
        return "click_hi_" + UserSessionHelper.getUserId();
    }

    /**
     * Lets the match root wrap its content, sets the centre label to the centre size by 50 dp and
     * scales the count text size by DensityUtil.getScale.
     */
    private void layoutMatchView(View userView) {
        View matchView = userView.findViewById(R.id.cpp_match_root_layout);
        View matchTextView = userView.findViewById(R.id.cpp_match_center_text_tag_image);
        matchView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        ViewGroup.LayoutParams params = matchTextView.getLayoutParams();
        params.width = getMatchCenterSize();
        params.height = DensityUtil.dpToPxWithContext(getContext(), 50);
        centerCountView.setTextSize(12 * DensityUtil.getScale());
    }

    private void markGuideShown() {
        VoiceMatchGuard.markGuideShown();
    }

    /**
     * Writes the remaining count into the centre label; a count of 0 ends the scale and fade
     * animations.
     */
    private void updateSurplusCount() {
        if (centerCountView != null) {
            centerCountView.setText(getString(R.string.cp_person_surplus_cnt_, leftMatchCount));
        }
        if (leftMatchCount == 0) {
            cancelAnimations();
        } else {
            updateStatusDot();
        }
    }

    private void updateStatusDot() {
        if (matchTagImage != null) {
            matchTagImage.getVisibility();
        }
    }

    /**
     * Main load result. On failure the current slots are made fully visible and a toast shown; on
     * success the count, user list and slots are replaced and animated.
     */
    @Override
    public void onCpMainLoaded(int code, String msg, CpMainBean bean) {
        // Restores visibility and alpha, which hideAllItems or onCpError may have set to GONE and
        // 0.
        if (code != 0) {
            if (itemViews.size() > 0) {
                for (int i = 0, s = itemViews.size(); i < s; i++) {
                    View userView = itemViews.get(i);
                    userView.setVisibility(View.VISIBLE);
                    userView.setAlpha(1);
                }
            }
            AppCommonUtils.showToast(msg);
            return;
        }
        if (bean == null) {
            return;
        }
        leftMatchCount = bean.getLeftMatchCpCnt();
        updateSurplusCount();

        // Replaces users in place rather than swapping the list, so getCpUsers callers keep the
        // same list object.
        userList.clear();
        if (bean.getCpUserList() != null && !bean.getCpUserList().isEmpty()) {
            userList.addAll(bean.getCpUserList());
        }
        // Cards from the previous list are dropped and a showing popup is closed, so the next icon
        // tap asks for cards of the new users.
        userCards.clear();
        if (userCardPopup != null) {
            if (userCardPopup.isShowing()) {
                userCardPopup.dismiss();
            }
            userCardPopup.setCards(userCards);
        }
        if (itemViews.size() > 0) {
            for (int i = 0, s = itemViews.size(); i < s; i++) {
                bindUserItem(i);
            }
            // The first load moves the slots out from the centre; later loads end any move still
            // running and flip the avatars in place.
            if (!animationStarted) {
                layoutItemsAnimated();
            } else {
                cancelMoveAnimation();
                playFlipAnimation();
            }
        }
        refreshCpList(false);
    }

    private void cancelMoveAnimation() {
        if (moveAnimator != null && moveAnimator.isRunning()) {
            moveAnimator.end();
        }
    }

    private void cancelFlipAnimation() {
        if (flipAnimator != null && flipAnimator.isRunning()) {
            flipAnimator.end();
        }
    }

    /**
     * Shows the card popup at the clicked slot, creating it on first use with a
     * CpListDialogListener that syncs check states back when it closes.
     */
    @Override
    public void onCpCardsLoaded(int code, String msg, int pos, List<CPPUserCard> cards) {
        if (code != 0) {
            AppCommonUtils.showToast(msg);
            return;
        }
        if (cards == null || cards.isEmpty()) {
            return;
        }
        // Holds the passed list itself, so onUserIconClicked can reuse it without another request.
        userCards = cards;
        if (userCardPopup == null) {
            userCardPopup = new CPPUserCardPopupWindow(hostActivity);
            userCardPopup.setPopupCallback(new CpListDialogListener(this));
        }
        userCardPopup.setCards(userCards);
        userCardPopup.setDefaultIndex(pos);
        if (!userCardPopup.isShowing()) {
            userCardPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * For a slot with a user, bounces its icon and info rows, then shows cards: cached cards are
     * shown directly, otherwise the presenter is asked through showCpError with the slot and the
     * uid list.
     */
    private void onUserIconClicked(int pos) {
        if (pos >= 0 && pos < userList.size()) {
            // Collects every user with a uid above 0, checked or not; for uids 12, 0 and 34 it
            // gives "12,34".
            StringBuilder builder = new StringBuilder();
            if (userList != null && !userList.isEmpty()) {
                for (CPPUser user : userList) {
                    if (user.getUid() > 0) {
                        builder.append(user.getUid());
                        builder.append(",");
                    }
                }
            }
            String uids = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : null;
            if (TextUtils.isEmpty(uids)) {
                return;
            }

            View userIconView = pos >= itemViews.size() ? null : itemViews.get(pos).findViewById(R.id.user_icon_layout);
            View userOtherIconView = pos >= itemViews.size() ? null : itemViews.get(pos).findViewById(R.id.user_other_info_layout);
            if (userIconView == null || userOtherIconView == null) {
                return;
            }
            // Both rows move down 25 dp and back over 300 ms together.
            AnimatorSet animatorSet = new AnimatorSet();
            int tmp = DensityUtil.dpToPxWithContext(getContext(), 25);
            ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(userIconView, "translationY", 0, tmp, 0);
            ObjectAnimator moveOtherAnimator = ObjectAnimator.ofFloat(userOtherIconView, "translationY", 0, tmp, 0);
            moveAnimator.setDuration(300);
            moveOtherAnimator.setDuration(300);
            animatorSet.play(moveAnimator).with(moveOtherAnimator);
            animatorSet.start();
            // onCpCardsLoaded is reused with code 0, so cached cards follow the same path as
            // freshly loaded ones.
            if (userCards.isEmpty()) {
                presenter.showCpError(pos, uids);
            } else {
                onCpCardsLoaded(0, null, pos, userCards);
            }
        }
    }

    private void onIndexChanged(int current) {
    }

    public ViewGroup getVoiceMatchContainer() {
        return (ViewGroup) voiceMatchLayout;
    }

    private void openCpBottomSheetFromView(View view) {
        openCpBottomSheet();
    }

    public void openCpBottomSheet() {
        startActivity(new Intent(getActivity2(), CpMainBottomSheetActivity.class));
    }

    public BaseActivity getActivity2() {
        return hostActivity;
    }

    @Override
    public List<CPPUser> getCpUsers() {
        return userList;
    }

    @Override
    public List<CPPUserCard> getCpUserCards() {
        return userCards;
    }

    public void onMatchClick(View matchView) {
        // Ignore repeated taps within 1.5 seconds
        if (matchView.getTag(R.id.tag_key) != null) {
            // Example: a tap at 10000 ms and another at 11200 ms differ by 1200, so the second
            // shows the limit toast and the stored time stays at 10000.
            long time = (long) matchView.getTag(R.id.tag_key);
            if (Math.abs(System.currentTimeMillis() - time) < 1500) {
                AppCommonUtils.showToastRes(R.string.tips_action_limit);
                return;
            }
        }
        // Only accepted taps update the stored time.
        matchView.setTag(R.id.tag_key, Long.valueOf(System.currentTimeMillis()));
        cancelAnimations();
        checkBindAndMatch();
    }

    /**
     * The action below is handed to BindPhoneHelper.checkBind; it counts the tap, may run the room
     * guide and then requests the match.
     */
    private void checkBindAndMatch() {
        BindPhoneHelper.checkBind(hostActivity, new BindPhoneHelper.BindPhoneNextAction(getContext()) {
            @Override
            public void action() {
                // The scene 2 guide preference; an empty value lets the guide run once enough taps
                // are counted.
                String guideStr = SpUtil.getString(RoomGuideManager.getPrefKeyForScene(2), "");
                int clickCnt = SpUtil.getInt(getClickHiKey(), 0);
                clickCnt++;
                SpUtil.putInt(getClickHiKey(), clickCnt);
                // Example: on the fourth counted tap, with the preference still empty, the room
                // guide runs; further taps keep meeting the count condition.
                if (TextUtils.isEmpty(guideStr) && clickCnt >= bindPhoneTriggerCount) {
                    if (roomGuideManager == null) {
                        roomGuideManager = new RoomGuideManager(getActivity2());
                    }
                    roomGuideManager.setSourceType(2);
                    roomGuideManager.run();
                }
                requestMatch();
            }
        });
    }

    /**
     * With no checked users the list is simply reloaded; otherwise the checked uids are sent with
     * BrIdNames.ccp.value.
     */
    private void requestMatch() {
        String uids = getSelectedUids();
        if (TextUtils.isEmpty(uids)) {
            presenter.updateLocation(locationType, ListConstants.getLongitude(), ListConstants.getLatitude());
        } else {
            presenter.showCpMessage(uids, BrIdNames.ccp.value);
        }
    }

    public void resetTipFlag() {
        WeApplicationContext.getInstance().cpSession.guideShown = false;
    }

    /**
     * Handles ACTION_DOWN on the match image: removes the guide tag and close icon if the tag is
     * visible, marks the guide as shown and runs the match tap.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // When matchTagImage is visible, closeIcon is expected to be set too, since both are
        // removed and cleared together.
        if (event.getAction() == MotionEvent.ACTION_DOWN && view.getId() == R.id.cpp_match_image_view) {
            if (matchTagImage != null && matchTagImage.getVisibility() == View.VISIBLE) {
                matchTagImage.setVisibility(View.GONE);
                bodyLayout.removeView(matchTagImage);
                matchTagImage = null;
                closeIcon.setVisibility(View.GONE);
                bodyLayout.removeView(closeIcon);
                closeIcon = null;
            }
            markGuideShown();
            onMatchClick(view);
        }
        // Returning false leaves the event unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }

    /**
     * Sizes one slot's parts: a square root and avatar background of the slot width, an avatar
     * image of the inner size and an info row with its height and top margin.
     */
    private void layoutUserItem(View userView) {
        View userRootView = userView.findViewById(R.id.user_root_layout);
        View userIconBgView = userView.findViewById(R.id.user_icon_bg_view);
        ImageView imageView = (ImageView) userView.findViewById(R.id.user_icon_view);
        View userOtherView = userView.findViewById(R.id.user_other_info_layout);
        // The info row's topMargin cast requires its parent to use LinearLayout.LayoutParams.
        userRootView.setLayoutParams(new ViewGroup.LayoutParams(getItemWidth(), getItemWidth()));
        userIconBgView.getLayoutParams().width = getItemWidth();
        userIconBgView.getLayoutParams().height = getItemWidth();
        imageView.getLayoutParams().width = getAvatarInnerSize();
        imageView.getLayoutParams().height = getAvatarInnerSize();
        userOtherView.getLayoutParams().height = getInfoHeight();
        ((LinearLayout.LayoutParams) userOtherView.getLayoutParams()).topMargin = getTopMargin();
    }

    private void runLayoutAnimation() {
        layoutItemsAnimated();
    }

    /**
     * Moves every slot from the body centre to its grid cell while fading it in, each slot
     * starting 100 ms after the previous one.
     */
    private void layoutItemsAnimated() {
        if (bodyLayout == null) {
            return;
        }
        animationStarted = true;
        cancelMoveAnimation();
        // Uses the laid-out size of bodyLayout, not the values set in layoutUserItems.
        int width = bodyLayout.getWidth();
        int height = bodyLayout.getHeight();
        int itemWidth = getItemWidth();
        int itemHeight = getItemHeight();
        int[] rightTop = new int[]{width / 2 - itemWidth / 2, height / 2 - itemHeight / 2};
        moveAnimator = new AnimatorSet();
        AnimatorSet.Builder builder = null;
        for (int i = 0, size = itemViews.size(); i < size; i++) {
            View userView = itemViews.get(i);
            userView.setVisibility(View.VISIBLE);

            // Three columns; i / 3 picks the row, and % 2 folds rows 3 and up back onto the first
            // two.
            int times = i % 3;

            // Equal gaps around the columns: with width 1080 and item 270 the gap is (1080 − 810)
            // / 4 = 67 by integer division, giving x = 67, 404 and 741.
            float dstX = itemWidth * times + (width - itemWidth * 3) / 4 * (times + 1);
            // Rows sit 40 dp below the top: at density 3 and 390 px slots, y is 120 for the first
            // row and 510 for the second.
            float dstY = (i / 3) % 2 * itemHeight + DensityUtil.dpToPxWithContext(getContext(), 40);
            ObjectAnimator moveXAnimator = ObjectAnimator.ofFloat(userView, "translationX", rightTop[0], dstX);
            ObjectAnimator moveYAnimator = ObjectAnimator.ofFloat(userView, "translationY", rightTop[1], dstY);
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(userView, "alpha", 0f, 1f);
            moveXAnimator.setDuration(150);
            moveYAnimator.setDuration(150);
            fadeAnimator.setDuration(80);
            // Example: the sixth slot (i = 5) starts at 500 ms, moves for 150 ms and fades for 80
            // ms.
            long delay = i * 100;
            moveXAnimator.setStartDelay(delay);
            moveYAnimator.setStartDelay(delay);
            fadeAnimator.setStartDelay(delay);

            // All animations are chained with with(), so they start together and the stagger comes
            // only from the start delays.
            if (builder == null) {
                builder = moveAnimator.play(moveXAnimator).with(moveYAnimator).with(fadeAnimator);
            } else {
                builder.with(moveXAnimator).with(moveYAnimator).with(fadeAnimator);
            }
        }
        moveAnimator.start();
    }

    /**
     * Fades every slot in over 200 ms and then rotates each avatar from edge-on back to flat over
     * the next 200 ms.
     */
    private void playFlipAnimation() {
        cancelFlipAnimation();
        flipAnimator = new AnimatorSet();
        AnimatorSet.Builder builder = null;
        for (int i = 0, size = itemViews.size(); i < size; i++) {
            View userView = itemViews.get(i);
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(userView, "alpha", 0f, 1f);
            View userIconView = userView.findViewById(R.id.user_icon_view);
            // Set before starting so the avatar stays edge-on, and so unseen, during the 200 ms
            // start delay.
            userIconView.setRotationY(90);
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(userIconView, "rotationY", 90, 0);
            fadeAnimator.setDuration(200);
            rotateAnimator.setDuration(200);
            rotateAnimator.setStartDelay(200);

            if (builder == null) {
                builder = flipAnimator.play(fadeAnimator).with(rotateAnimator);
            } else {
                builder.with(fadeAnimator).with(rotateAnimator);
            }
        }
        flipAnimator.start();
    }

    /**
     * Adds event.count likes while the page is resumed and the helper exists; other times the
     * count is left for the next playVoice to set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CPPNewRequestEvent event) {
        if (isContextFinish()) {
            return;
        }

        if (likeHelper != null && resumed) {
            if (voiceItem != null) {
                // Keeps voiceItem's count matched to what was shown, so the next playVoice
                // computes its delta from the right base.
                voiceItem.setLikeCnt(voiceItem.getLikeCnt() + event.count);
            }
            likeHelper.addLikeCount(event.count, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CPPChooseEvent event) {
        if (isContextFinish()) {
            return;
        }
        showLocationPopup();
    }

    /**
     * Updates only the remaining times and replays playVoice with the same instance, so its like
     * delta is 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CPPVoiceMatchInfoEvent event) {
        if (isContextFinish()) {
            return;
        }
        if (voiceItem == null) {
            voiceItem = new CppVoiceItem();
        }
        voiceItem.setTimes(event.getTimes());
        playVoice(voiceItem);
    }

    /**
     * Passes the enable flag on to onCardiacStateChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CpCardiacSignalStateEvent event) {
        if (isContextFinish()) {
            return;
        }
        onCardiacStateChanged(event.getEnable());
    }

    private void onCardiacStateChanged(int enable) {

    }

    /**
     * Receives the event this fragment itself posts in showMatchPopup; beyond the detach check it
     * does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowCpBottomSheetEvent event) {
        if (isContextFinish()) {
            return;
        }
    }

}

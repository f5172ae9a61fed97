/*
 * Shows the signed-in user's own profile page: a header card, a three-page tab pager, an activity
 * banner, pet and plant entries, VIP reminders and red-point badges. initData looks up the views,
 * registers the EventBus and LiveData observers, and attaches the red-point listeners. Each
 * onVisible asks the view model for user info, master config and the charge entry. Results come
 * back through LiveData: a new user value is merged into the session cache, bound to the card, and
 * used once to build the tabs. The background-photo flow runs from the card's click to the dialog,
 * then through onActivityResult (album or camera, then the cropper), and ends in an upload.
 * onRelease undoes the EventBus and red-point registrations.
 */
package me.gardavo.one.module.app.ui.fragment;

import redpointui.RedPointListener;
import redpointui.RedPointViewListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;

import image.filter.UrlAwareImageFilter;
import image.filter.LargeSquareImageFilter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.gardavo.venus.lib.shushu.ShushuEvent;

import ActivityManager2.ActivityStack;

import cynoZa.LocalCacheKeys;

import me.gardavo.lib.ui.view.FloatContainer;
import me.gardavo.one.R;
import me.gardavo.one.databinding.FragmentPersonBinding;
import me.gardavo.one.module.app.ui.Main;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.ActOperateInfo;
import me.gardavo.venus.base.model.chat.ActOperateModel;
import me.gardavo.venus.base.model.chat.event.KtvSwitchRefreshEvent;
import me.gardavo.venus.base.model.chat.event.ReEnterRoomEvent;
import me.gardavo.venus.base.model.chat.event.RoomMyRoomUpdateEvent;
import me.gardavo.venus.base.model.chat.event.VoiceSwitchRefreshEvent;
import me.gardavo.venus.base.model.chat.event.VoiceUIRefreshEvent;
import me.gardavo.venus.base.model.messybiz.PlantBeansExtInfo;
import me.gardavo.venus.base.model.messybiz.PlantWaterResult;
import me.gardavo.venus.base.model.messybiz.QueueItemBean;
import me.gardavo.venus.base.model.user.AiImageUse;
import me.gardavo.venus.base.model.user.GroupShowEvent;
import me.gardavo.venus.base.model.user.MineMasterConfig;
import me.gardavo.venus.base.model.user.PetInfo;
import me.gardavo.venus.base.model.user.UserChargeEntry;
import me.gardavo.venus.base.model.user.UserEvent;
import me.gardavo.venus.base.model.user.UserInitiateShipEvent;
import me.gardavo.venus.base.model.user.event.RefreshHonourWallEvent;
import me.gardavo.venus.base.model.user.event.UserScrollToBbsEvent;
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.EmojiStateHelper;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.banner.BannerModel;
import me.gardavo.venus.base.view.banner.BannerView;
import me.gardavo.venus.base.view.banner.ComplexItemBannerView;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.app.ui.view.VipRightsRemindDialog;
import me.gardavo.venus.module.common.adapter.BannerAdapter;
import me.gardavo.venus.module.common.helper.RedPointBinder;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.ui.Cropper;
import me.gardavo.venus.module.user.helper.UserProfileCardView;
import me.gardavo.venus.module.user.helper.QiyuCustomerServiceManager;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.ui.fragment.PersonBbsFragment;
import me.gardavo.venus.module.user.ui.fragment.PersonDataNewFragment;
import me.gardavo.venus.module.user.ui.fragment.RelationshipCardFragment;
import me.gardavo.venus.module.user.vm.PersonVM;

import one.activity.AlbumActivity;
import one.bindphone.MineMoreActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import constant.ResourceHolder;

/**
 * PersonVM's LiveData fields (userInfo, hasCard, voice flags, waterResult and others) drive nearly
 * every UI change here; the fragment mostly forwards clicks to the view model and renders what it
 * posts back.
 */
public class PersonFragment extends BaseMVVMDefineFragment<PersonVM, FragmentPersonBinding> {
    View bottomLayout;
    TextView matchingView;
    TextView focusOnView;
    FrameLayout headLayout;
    FrameLayout actOperateLayout;
    ComplexItemBannerView actOperateBannerView;
    View nobleView;
    /**
     * Only read when building child-page arguments, and nothing in this class reassigns it, so
     * each child page receives 0.
     */
    private int fromType = 0;
    private EmojiStateHelper emojiStateHelper;
    /**
     * Index 0 is the posts page, 1 the personal-data page and 2 the relationship page;
     * loadRedPointTabs fills all three before it sets the adapter, and getCount returns this
     * array's length, 3.
     */
    BaseFragment[] fragments = new BaseFragment[3];
    ImageView leftView;
    ImageView rightView;
    TextView titleView;
    ImageView headBgView;
    AppBarLayout appBarLayout;
    FixedViewPager viewPager;
    /**
     * Mirrors the last UserInitiateShipEvent, which decides whether the third tab gets a red point
     * or is hidden.
     */
    boolean inviteShowing = false;
    private RedPointNode mineSettingNode;
    private RedPointListener labelRedPointListener;
    private RedPointListener fansRedPointListener;
    private RedPointListener mineSettingListener;
    private RedPointNode labelRedPointNode;
    private RedPointNode fansRedPointNode;
    /**
     * Page index selected when the tabs are first built; any value above 0 also makes
     * updateTitleBar collapse the app bar, so the default of 1 opens on the middle page with the
     * header collapsed.
     */
    int initialTab = 1;
    UserProfileCardView profileCardView;
    /**
     * Passed unchanged to every child page in its argument bundle.
     */
    int bbsId;
    ChangePhotoDialog photoDialog;
    /**
     * Receives the master-config request started by loadMasterConfig on each onVisible; only code
     * 0 with a non-null config counts as success. It first runs the VIP reminder logic, then shows
     * the gold-jar dot when piggyRedDot is positive. It relies on goldJarRedPointView having been
     * looked up in initPageViews.
     */
    private MineMasterConfigCache.ConfigCallback configCallback = new MineMasterConfigCache.ConfigCallback() {
        @Override
        public void onResult(int code, String msg, MineMasterConfig config) {
            if (code == 0 && config != null) {
                handleVipRemind(config);
                if (config.piggyRedDot > 0) {
                    goldJarRedPointView.setVisibility(View.VISIBLE);
                } else {
                    goldJarRedPointView.setVisibility(View.GONE);
                }
            }

        }
    };
    /**
     * Stays null until the first non-null user info arrives; loadRedPointTabs treats a non-null
     * helper as "tabs already built" and returns early.
     */
    TabLayoutHelper tabLayoutHelper;
    MyPageAdapter pagerAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initData() {
        // Views must be looked up and observers registered before initRedPoints runs, so the rest
        // of the page can rely on these fields.
        initPageViews();
        initRedPoints();
    }

    @Override
    public void onVisible() {
        // Runs each time the page becomes visible, so user info and master config are re-requested
        // on every return to this tab rather than only once.
        super.onVisible();
        loadUserInfo();
        loadMasterConfig();
        getVm().observeCharge();
    }

    private void initPageViews() {
        bottomLayout = rootView.findViewById(R.id.ly_personpage_bottom);
        matchingView = rootView.findViewById(R.id.tv_personpage_matching);
        focusOnView = rootView.findViewById(R.id.tv_personpage_focuson);
        headLayout = rootView.findViewById(R.id.headLayout);
        appBarLayout = rootView.findViewById(R.id.appBarLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        leftView = rootView.findViewById(R.id.leftView);
        rightView = rootView.findViewById(R.id.rightView);
        headBgView = rootView.findViewById(R.id.headBgView);
        titleView = rootView.findViewById(R.id.titleView);
        nobleView = rootView.findViewById(R.id.nobleView);
        statusBarView = rootView.findViewById(R.id.status_bar2);
        actOperateLayout = rootView.findViewById(R.id.actOperateLayout);
        actOperateCloseView = rootView.findViewById(R.id.actOperateCloseView);
        actOperateBannerView = rootView.findViewById(R.id.actOperateBannerView);
        petGameTipLayout = rootView.findViewById(R.id.petGameTipLayout);
        petGameTipView = rootView.findViewById(R.id.petGameTipView);
        petGameAnimView = rootView.findViewById(R.id.petGameAniView);
        goldJarEnterView = rootView.findViewById(R.id.goldJarEnterView);
        goldJarRedPointView = rootView.findViewById(R.id.goldJarRedPointView);
        plantBeanLayout = rootView.findViewById(R.id.plantBeanLayout);
        plantBeanAnimLayout = rootView.findViewById(R.id.plantBeanAnimLayout);
        plantBeanIconView = rootView.findViewById(R.id.plantBeanIconView);
        plantBeanWaterView = rootView.findViewById(R.id.plantBeanWaterView);
        // Helper shared by this page; the second argument is passed as given.
        roomIntoHelper = new RoomIntoHelper(mActivity, 1);
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // updateTitleBar and setupProfileCard use appBarLayout, headLayout and the title views, so
        // they must run after the lookups above.
        updateTitleBar();
        setupProfileCard();
        bottomLayout.setVisibility(View.GONE);
        // The dialog refuses GIF and WebP picks, and its delete-background button goes through
        // delBgClickListener.
        photoDialog = new ChangePhotoDialog(null, this);
        photoDialog.setShowDelBg(true);
        photoDialog.setOnDelBgClickListener(delBgClickListener);
        photoDialog.setDenyImageType(".gif");
        photoDialog.addDenyImageType(".webp");
        nobleView.setOnClickListener(PersonFragment::onNobleClick);
        // Each observer is bound to this fragment's lifecycle, so callbacks stop when the fragment
        // is destroyed and nothing here removes them by hand.
        getVm().userInfo.observe(this, this::onUserInfoChanged);
        getVm().actOperate.observe(this, this::onActOperateInfo);
        getVm().hasCard.observe(this, this::onCardBgChanged);
        getVm().voiceVerified.observe(this, this::onShowPopRequest);
        getVm().voiceLiked.observe(this, this::onVoiceLikedChanged);
        getVm().bgImgDeleted.observe(this, this::onBgImgDeleted);
        getVm().voiceDeleted.observe(this, this::onVoiceDeleted);
        // Results from the AI image page arrive on the shared bus key; onAiImageUse acts only on
        // source 3, the value onAiImageClick passes when opening that page.
        LiveDataBus.getInstance().with("useAiImage").observe(this, this::onAiImageUse);
        getVm().chargeEntry.observe(this, this::onChargeEntryChanged);
        getVm().waterResult.observe(this, s -> onPlantWaterResult(s));
    }

    /**
     * Ignores the posted value: any emission means the server deleted the background. The cached
     * session user's URL is cleared so the card falls back to its default image.
     */
    private void onBgImgDeleted(Boolean aBoolean) {
        AppCommonUtils.showToastRes(R.string.delete_success);
        WEUserInfo userInfo = UserSessionHelper.currentUser;
        if (userInfo != null) {
            userInfo.setBgImgUrl(null);
            profileCardView.updateBackgroundImage();
        }
    }

    public void showActOperate(ActOperateInfo info) {
        // Null info, a null list and an empty list are all ignored, so an empty response never
        // shows an empty banner strip.
        if (info != null && info.detailList != null && !info.detailList.isEmpty()) {
            showActOperateBanner(info.detailList);
        }
    }

    private void showActOperateBanner(List<ActOperateModel> detailList) {
        // The banner is filled at most once; later ActOperateInfo emissions are dropped while the
        // view already holds data.
        if (actOperateBannerView.getData() != null) { // 已经有banner，不再重复
            return;
        }
        // Each operation model is converted to the banner model that BannerAdapter renders; list
        // order keeps the server order.
        List list = new ArrayList<>();
        for (ActOperateModel model : detailList) {
            list.add(model.copyToChatRoomBanner());
        }
        actOperateBannerView.setHideIndicator(true);
        actOperateBannerView.setBannerAdapter(new BannerAdapter());
        actOperateBannerView.setData(list, getContext(),bannerClickListener);
        actOperateLayout.setVisibility(View.VISIBLE);
        // Closing only hides the layout and leaves the banner data in place, so the check above
        // keeps it from reappearing on later emissions.
        actOperateCloseView.setOnClickListener(PersonFragment.this::hideActOperateLayout);
    }

    private void hideActOperateLayout(View v) {
        actOperateLayout.setVisibility(View.GONE);
    }

    /**
     * banner点击回调
     */
    BannerView.OnPagerClickListener bannerClickListener = this::onBannerClick;

    private void onUserInfoChanged(WEUserInfo u) {
        if (u != null) {
            updateUserInfo(u);
        }
    }

    private void onShowPopRequest(Boolean aBoolean) {
        // After the pop is shown, the flag is reset to false so the observer does not show it
        // again when the same LiveData value is delivered again.
        if (aBoolean) {
            mActivity.showBottomPop(10013, "");
            getVm().voiceVerified.setValue(false);
        }
    }

    public WEUserInfo getUserInfo() {
        // Returns the latest posted user, which is null until the first successful load.
        return getVm().userInfo.getValue();
    }


    /**
     * Called with the hasCard result of loadCardList. Users with a card get the large-square
     * dynamic filter; users without one get the URL-aware filter.
     */
    public void showCardBgDialog(boolean hasCard) {
        if (photoDialog == null) {
            return;
        }
        if (hasCard) {
            photoDialog.setHasCardBg(true);
            photoDialog.setDynamicRuleFilter(new LargeSquareImageFilter());
        } else {
            photoDialog.setHasCardBg(false);
            photoDialog.setRuleFilter(new UrlAwareImageFilter());
        }
        photoDialog.setShowAiImage(true);
        photoDialog.setShowSeeBgImg(true);
        photoDialog.setAiImgClickListener(this::onAiImageClick);
        // The dialog is closed and reopened so the filter and flags set above take effect, even if
        // it was already on screen.
        if (photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        photoDialog.show();
    }

    private void onAiImageClick(View v) {
        // Source 3 tags this request so that onAiImageUse later applies only the image picked from
        // here as the background.
        TheRouter.build("/realcommon/aiImage")
                .withInt("source", 3)
                .navigation();
        photoDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 99) {
                String imagePath = data.getStringExtra("crop_image");
                if (!TextUtils.isEmpty(imagePath) && !imagePath.contains(".gif") && !imagePath.contains(".webp")) {
                    // The second upload argument is "1" when the result carries useCard=true, and
                    // "0" otherwise, including when the extra is missing.
                    getVm().uploadImages(new String[]{imagePath}, !data.getBooleanExtra("useCard", false) ? "0" : "1");
                } else {
                    AppCommonUtils.showToast(getString(R.string.not_support_upload_gif_img));
                }
            } else if (requestCode == 7302) {
                // The album screen returns its selection through ActivityResultStore, not through
                // the Intent; only the first picked item is used.
                LinkedList<AlbumActivity.ImageItem> lists = (LinkedList<AlbumActivity.ImageItem>) ActivityResultStore.get("photos_return");
                if (lists != null && !lists.isEmpty()) {
                    String path = lists.get(0).path;
                    photoDialog.dismiss();
                    // Animated formats are uploaded as they are, because the Cropper would produce
                    // a still image.
                    if (ImageUtils.isGif(path) || ImageUtils.isWebp(path)) {
                        getVm().uploadImages(new String[]{path}, !data.getBooleanExtra("useCard", false) ? "0" : "1");
                    } else {
                        Intent intent = new Intent(mActivity, Cropper.class);
                        intent.putExtra("image", path);
                        startActivityForResult(intent, 99);
                    }
                } else {
                    AppCommonUtils.showToast("未读取到图片！");
                }
            } else if (requestCode == 7301) {
                // The camera writes to the file the dialog prepared; if there is no file, nothing
                // is cropped and a toast is shown instead.
                if (photoDialog.getPhotoFile() == null) {
                    AppCommonUtils.showToast("未读取到图片！");
                    return;
                }
                String absolutePath = photoDialog.getPhotoFile().getAbsolutePath();
                photoDialog.dismiss();
                Intent intent = new Intent(mActivity, Cropper.class);
                intent.putExtra("image", absolutePath);
                startActivityForResult(intent, 99);
            }
        }
    }

    /**
     * The dialog is dismissed in every case. A user who already has the default background only
     * gets a toast; otherwise a confirmation dialog is shown first.
     */
    private final ChangePhotoDialog.OnDelBgClickListener delBgClickListener = new ChangePhotoDialog.OnDelBgClickListener() {
        @Override
        public void onDelBgClick() {
            WEUserInfo userInfo = UserSessionHelper.currentUser;
            if (userInfo != null) {
                if (TextUtils.isEmpty(userInfo.getBgImgUrl())) {
                    AppCommonUtils.showToastRes(R.string.now_is_default_bg);
                } else {
                    confirmDeleteBgImg();
                }
            }
            photoDialog.dismiss();
        }
    };

    /**
     * Deletion is requested only from the confirm button. The server result returns through the
     * bgImgDeleted LiveData and is handled in onBgImgDeleted.
     */
    private void confirmDeleteBgImg() {
        WeAlertDialog dialog = new WeAlertDialog(getContext(), false);
        dialog.setContent(R.string.are_you_sure_delete);
        dialog.setLeftButton(getString(R.string.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton(getString(R.string.general_ok), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getVm().deleteBgImg();
            }
        });
        dialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReEnterRoomEvent event) {
        // Events that arrive while the host is finishing are ignored, so Main is not brought
        // forward from a closing screen.
        if (httpContextIsFinish()) return;
        ActivityStack.bringToTop(Main.class);

    }


    /**
     * Each fresh user info is applied in this order. First the status-bar spacer is sized and the
     * header shown. The user's treasure is cached under a key that ends in the uid (uid 123 gives
     * "PREF_USER_TREASURE123"). The session user is then merged and saved, and the cache time is
     * stamped. Last come the UI, customer-service identity and badges, and a UserEvent tells other
     * screens.
     */
    public void updateUserInfo(WEUserInfo userInfo) {
        if (userInfo == null) return;

        int statusBarHeightX = ImmersionBar.getStatusBarHeight(mActivity);
        // The spacer takes the real status-bar height so header content starts below the system
        // bar.
        LinearLayout.LayoutParams headBarLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeightX);

        statusBarView.setLayoutParams(headBarLP);

        headLayout.setVisibility(View.VISIBLE);
        titleView.setText(userInfo.getNickname());
        SpUtil.put("PREF_USER_TREASURE" + userInfo.getUid(), userInfo.getTreasure());
        // Assumes a session user is present. The merge keeps the session's own verify state and
        // takes every other field from the server copy.
        UserSessionHelper.currentUser.copyFromInfoExceptVerifyState(userInfo);
        // A save failure is only logged, so the UI update and the UserEvent below still happen.
        try {
            UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpUtil.putLong("PREF_CACHE_MY_USERINFO_TIME", System.currentTimeMillis());
        applyUserInfo(userInfo);
        QiyuCustomerServiceManager.getInstance().updateUser(userInfo.getUid(), UserSessionHelper.getCountryCode());
        updateViewerBadge();
        updateFansRedPoint();
        // bus通知用户信息更新
        UserEvent userEvent = new UserEvent();
        userEvent.setUid(UserSessionHelper.uid);
        userEvent.setUpdateType(ResourceHolder.photos.value);
        userEvent.setFromClass(getClass().getSimpleName());
        EventBus.getDefault().post(userEvent);
    }

    @Override
    protected void onRelease() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (profileCardView != null) {
            profileCardView.onDestroy();
        }
        removeRedPointListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserScrollToBbsEvent event) {
        if (httpContextIsFinish()) return;
        if (appBarLayout != null) {
            // Collapsing the app bar (animated) brings the tab pager and its posts page up under
            // the title bar.
            appBarLayout.setExpanded(false, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshHonourWallEvent event) {
        // The honour wall, group display and my-room changes all just re-request the full user
        // info; the result flows back through the userInfo observer.
        getVm().init(UserSessionHelper.uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupShowEvent event) {
        getVm().init(UserSessionHelper.uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomMyRoomUpdateEvent event) {
        getVm().init(UserSessionHelper.uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInitiateShipEvent event) {
        // Before the tabs exist (tabLayoutHelper still null) the event is dropped, and
        // inviteShowing is not updated.
        if (event == null || tabLayoutHelper == null) {
            return;
        }

        inviteShowing = event.isShowing();
        // Tab 2 is the relationship page; while an invite is showing it gets a red point with
        // count -1, otherwise the tab view is hidden.
        TextView tabView = tabLayoutHelper.getTabView(2);
        if (tabView != null) {
            if (inviteShowing) {
                RedPointBinder.bind(tabView, new RedPointValue().setNumberCount(-1));
            } else {
                tabView.setVisibility(View.GONE);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceUIRefreshEvent event) {
        // An event with an empty URL or a zero duration is treated as no recording and leaves the
        // card unchanged.
        if (event == null || TextUtils.isEmpty(event.voiceUrl) || event.voiceTime == 0) {
            return;
        }
        profileCardView.onVoiceRecorded(event.voiceUrl, event.voiceTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceSwitchRefreshEvent event) {
        if (event == null) {
            return;
        }
        // The switch only matters once the loaded user has a voice record. showVoice 1 shows the
        // voice area, and any other value hides it.
        if (getVm().userInfo.getValue() != null && getVm().userInfo.getValue().voiceRecordInfo != null) {
            if(event.showVoice == 1){
                profileCardView.onVoiceAreaVisible(true);
            }else {
                profileCardView.onVoiceAreaVisible(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KtvSwitchRefreshEvent event) {
        if (event == null) {
            return;
        }
        // showKtv 1 shows the KTV rank on the card; any other value hides it.
        if(event.showKtv == 1){
            profileCardView.setKtvRankVisible(true);
        }else {
            profileCardView.setKtvRankVisible(false);
        }

    }

    private void setupProfileCard() {
        // The header stays hidden until updateUserInfo shows it with real data, so an empty card
        // never flashes.
        headLayout.setVisibility(View.GONE);
        profileCardView = new UserProfileCardView(mActivity, headLayout);
        profileCardView.setExtraClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the background image is under review (audit state 1), the picker is
                // blocked with a toast. Otherwise loadCardList runs, and its hasCard result opens
                // the dialog through onCardBgChanged.
                if (getUserInfo() != null && getUserInfo().getBgImgAuditState() == 1) {
                    AppCommonUtils.showToast(getString(R.string.bg_img_verifying));
                    return;
                }
                getVm().loadCardList();
            }
        });
        // Voice actions go to the view model; their results return through the voiceLiked,
        // voiceDeleted and voiceVerified observers.
        profileCardView.setActionListener(new UserProfileCardView.ProfileActionListener() {
            @Override
            public void onDeleteVoice() {
                getVm().deleteVoice();
            }

            @Override
            public void onLikeVoice() {
                getVm().likeVoice(UserSessionHelper.getUid());
            }

            @Override
            public void onRecordVoice() {
                getVm().verifyVoice();
            }
        });
    }

    private void onVoiceLikedChanged(Boolean v) {
        // The flag is reset to false after use, so the like animation runs once per successful
        // like.
        if (v) {
            profileCardView.onVoiceLiked();
            getVm().voiceLiked.setValue(false);
        }
    }

    private void onVoiceDeleted(Boolean aBoolean) {
        AppCommonUtils.showToastRes(R.string.delete_success);
        profileCardView.onVoiceDeleted();
    }

    private void onCardBgChanged(Boolean hasCard) {
        // A null value carries no answer about the card, so no dialog is opened.
        if (hasCard == null) return;
        showCardBgDialog(hasCard);
    }

    private void onAiImageUse(Object aiImageUse) {
        if (aiImageUse instanceof AiImageUse) {
            AiImageUse model = (AiImageUse) aiImageUse;
            // Only images requested from this page (source 3) become the background; the second
            // argument "0" matches the no-card value used for uploads.
            if (model.getSource() == 3) {
                getVm().updateBgImg(model.getImgUrl(), "0");
            }
        }
    }

    /**
     * 金罐入口
     */
    View goldJarEnterView;
    /**
     * 金罐小红点
     */
    View goldJarRedPointView;
    private void loadMasterConfig() {
        // The result arrives in configCallback; this fragment is passed as the request's owner.
        getVm().executeRequest(this, configCallback);
    }

    private void loadUserInfo() {
        //获取用户信息
        getVm().init(UserSessionHelper.uid);
    }

    private void loadRedPointTabs() {
        // Tabs are built only once, so the counts in their labels reflect the user info from the
        // first load. The user value is assumed non-null, which applyUserInfo ensures by being
        // called only with a non-null user.
        if (tabLayoutHelper != null) {
            return;
        }
        WEUserInfo userInfo = getVm().userInfo.getValue();
        // The first label adds the formatted post count and the third the raw relation count; for
        // example, relationCnt 5 puts 5 at the end of the third title.
        String[] tabs = new String[] {
                "动态" + NumberFormatUtil.getInstance().formatCount(userInfo.postCnt),
                "我的",
                "挚友" + userInfo.relationCnt
        };
        View view = getRootView().findViewById(R.id.tabLayout);
        tabLayoutHelper = new TabLayoutHelper(view);
        tabLayoutHelper.setShowIndicator(true);
        tabLayoutHelper.setIndicatorRes(R.drawable.icon_home_title_selected);
        tabLayoutHelper.setTextSize(15f);
        tabLayoutHelper.setSelectedTextSize(17f);
        tabLayoutHelper.setTabPadding(15);
        tabLayoutHelper.setTabWidth(14);
        tabLayoutHelper.setLineSpacing(1.29f);
        tabLayoutHelper.setIndicatorWidth(1);
        tabLayoutHelper.setNormalColor(ContextCompat.getColor(getContext(), R.color.c_ffffff_tr50));
        tabLayoutHelper.setSelectedColor(ContextCompat.getColor(getContext(), R.color.c_ffffff));
        tabLayoutHelper.setTitles(tabs, -2);
        tabLayoutHelper.setOnTabClickListener(PersonFragment.this::onTabSelected);
        // 初始化tab
        fragments[0] = new PersonBbsFragment();
        fragments[1] = new PersonDataNewFragment();
        fragments[2] = new RelationshipCardFragment();
        // ViewPager选择事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayoutHelper.selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Child pages live in this fragment's child manager, so their lifecycle follows this page.
        MyPageAdapter pageAdapter = new MyPageAdapter(new WrapFragmentManager(getChildFragmentManager()));
        pagerAdapter = pageAdapter;
        viewPager.setAdapter(pageAdapter);
        // Starts on initialTab, the middle page by default.
        tabLayoutHelper.selectTab(initialTab);
    }

    private void onTabSelected(int index, View view) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Hands out the three prebuilt pages from the fragments array rather than creating new ones.
     */
    public class MyPageAdapter extends WrapFragmentPagerAdapter {
        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fm = fragments[position];
            // Fragment.setArguments throws once the fragment's state is saved, so such a page is
            // returned without fresh arguments.
            if (fm.isStateSaved()) {
                return fm;
            }
            Bundle bundle = new Bundle();
            // Each page gets a snapshot of the current user plus fromType and bbsId, taken when
            // the pager first asks for that position.
            bundle.putSerializable("user", getVm().userInfo.getValue());
            bundle.putInt("fromType", fromType);
            bundle.putInt("bbsId", bbsId);
            fm.setArguments(bundle);
            return fm;
        }

    }

    /**
     * 宠物游戏 提示文字
     */
    TextView petGameTipView;
    /**
     * 宠物游戏 动画入口
     */
    DynamicImageView petGameAnimView;
    /**
     * 宠物游戏 提示布局
     */
    LinearLayout petGameTipLayout;
    ImageView actOperateCloseView;
    RoomIntoHelper roomIntoHelper;
    /**
     * 植物进入点击布局
     */
    FloatContainer plantBeanLayout;
    FrameLayout plantBeanAnimLayout;
    ImageView plantBeanIconView;
    ImageView plantBeanWaterView;

    private void updatePetEntry() {
        // The plant entry takes the same spot, so the pet tip stays hidden whenever the plant
        // layout is visible; applyUserInfo updates the plant first for this reason.
        if (plantBeanLayout.getVisibility() == View.VISIBLE) {
            petGameTipLayout.setVisibility(View.GONE);
            return;
        }

        // The pet tip starts hidden and is shown only after every check passes: loaded user,
        // cached master config with petShow 1, and a pet whose showPet is 1.
        petGameTipLayout.setVisibility(View.GONE);
        if (getVm().userInfo.getValue() == null) {
            return;
        }
        MineMasterConfig config = MineMasterConfigCache.getMasterConfig();
        if (config == null || config.petShow != 1) {
            return;
        }
        PetInfo petInfo = getVm().userInfo.getValue().petInfo;
        if (petInfo == null || !petInfo.hasPet()) {
            return;
        }
        if (petInfo.hasPet() && petInfo.getShowPet() != 1) {
            return;
        }

        petGameTipLayout.setVisibility(View.VISIBLE);
        // The tip text is optional; without it only the animated pet image shows.
        if (!TextUtils.isEmpty(petInfo.getPetTips())) {
            petGameTipView.setVisibility(View.VISIBLE);
            petGameTipView.setText(petInfo.getPetTips());
        } else {
            petGameTipView.setVisibility(View.GONE);
        }
        petGameAnimView.show(petInfo.getDynamicImgUrl());
        petGameAnimView.setOnClickListener(PersonFragment.this::onPetEntryClick);
    }

    private void onPetEntryClick(View v) {
        openPetsGame();
    }

    private void updatePlantBeanLayout() {
        // Without plant data the entry is hidden. Otherwise the plant icon is shown, and the
        // animation and watering overlays are reset to hidden.
        WEUserInfo userInfo = getVm().userInfo.getValue();
        PlantBeansExtInfo plantBeansInfo = userInfo != null ? userInfo.plantBeansInfo : null;
        if (plantBeansInfo == null) {
            if (plantBeanLayout != null) {
                plantBeanLayout.setVisibility(View.GONE);
            }
            return;
        }

        plantBeanLayout.setVisibility(View.VISIBLE);
        ImageLoader.load(plantBeanIconView, plantBeansInfo.getPlantImg());
        plantBeanAnimLayout.setVisibility(View.GONE);
        plantBeanWaterView.setVisibility(View.GONE);
        // The click captures this userInfo instance, so it shows the plant state as of the last
        // bind.
        plantBeanIconView.setOnClickListener(e -> onPlantClick(userInfo, e));
    }

    private static void onPlantClick(WEUserInfo userInfo, View view) {
        PlantBeansExtInfo plantBeansInfo = userInfo != null ? userInfo.plantBeansInfo : null;
        if (plantBeansInfo == null) {
            return;
        }
        // State 1 means still growing. The remaining time is maturity minus server time; for
        // example, 10,000,000 − 6,400,000 = 3,600,000 ms, which is then formatted as hours and
        // minutes. State 2 shows the matured message; other states show nothing.
        if (plantBeansInfo.getState() == 1) {
            long ms = plantBeansInfo.getMaturityTime() - ConfigTable.config.getCurrentServerTimeStamp();
            AppCommonUtils.showToast(String.format(
                    "距离%s成熟还剩%s",
                    plantBeansInfo.getPlantName(),
                    DateTimeUtil.formatHourMinuteDuration(ms)
            ));
        } else if (plantBeansInfo.getState() == 2) {
            AppCommonUtils.showToast(String.format(
                    "%s已成熟",
                    plantBeansInfo.getPlantName()
            ));
        }
    }

    private void hidePlantBeanLayout() {
        plantBeanLayout.setVisibility(View.GONE);
    }

    private void openPetsGame() {
        // Opens the pet game for the current user and records an analytics event for the entry
        // point.
        TheRouter.build("/game/petsGame")
                .withInt("uid", UserSessionHelper.uid)
                .navigation();
        ShushuTracker.post(new ShushuEvent(Boolean.TRUE, Boolean.TRUE, "个人主页宠物形象"));
    }

    private static void onNobleClick(View v) {
        // Navigation goes ahead only when isFastClick returns true for this view.
        if (!DensityUtil.isFastClick(v)) {
            return;
        }
        TheRouter.build("/user2/nobel")
                .navigation();
    }
    View statusBarView;
    /**
     * Refreshes the card, builds the tabs on first use, then updates the plant entry before the
     * pet entry, because the pet check reads the plant layout's visibility.
     */
    private void applyUserInfo(WEUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // 个人主页布局
        profileCardView.bindUser(userInfo);
        // 分割tab
        loadRedPointTabs();

        updatePlantBeanLayout();
        updatePetEntry();
    }

    private void handleVipRemind(MineMasterConfig config) {
        // Today's compact date string, taken from server time, works as a once-per-day marker in
        // preferences.
        String today = DateTimeUtil.formatWithFormat(DateTimeUtil.getCompactDateFormat(), ConfigTable.config.getCurrentServerTimeStamp());
        // 会员到期时间
        long endTime = config != null && config.memberInfo != null ? config.memberInfo.expireTime : 0;
        // An active membership can trigger the expiry reminder; an expired or missing one (endTime
        // 0) can trigger the rights reminder instead.
        if (endTime > ConfigTable.config.getCurrentServerTimeStamp()) {
            // 快到期提醒
            long restTime = endTime - ConfigTable.config.getCurrentServerTimeStamp();
            // One day is 86,400,000 ms, and any leftover rounds up. For example, 2.5 days
            // (216,000,000 ms) gives 2 full days plus a remainder, so 3, which is within the
            // three-day window.
            long day = restTime / (24 * 60 * 60 * 1000);
            day = restTime % (24 * 60 * 60 * 1000) > 0 ? day + 1 : day;
            String REMIND_TIME = SpUtil.getString(LocalCacheKeys.deviceScopedKey("vipExpireRemindDay"), "");
            if (day <= 3 && !TextUtils.equals(today, REMIND_TIME)) {
                showVipRightsRemind(0, (int) day);
                SpUtil.putString(LocalCacheKeys.deviceScopedKey("vipExpireRemindDay"), today);
            }
        } else {
            // 权益提醒
            int heart = UserSessionHelper.getCharmCount();
            int star = UserSessionHelper.getFansCount();
            //注册时间
            long timestamp = SpUtil.getLong("registerTime_" + UserSessionHelper.getUserId(), 0);
            long time = ConfigTable.config.getCurrentServerTimeStamp() - timestamp;
            // Shown when either the charm count or the fan count is at most 10000 and at least
            // 259,200,000 ms (three days) have passed since registration, and only once per day.
            if ((heart <= 10000 || star <= 10000) && time >= 3 * 24 * 60 * 60 * 1000) {
                String REMIND_TIME = SpUtil.getString(LocalCacheKeys.deviceScopedKey("vipRightsRemindDay"), "");
                if (TextUtils.equals(today, REMIND_TIME)) {
                    return;
                }
                showVipRightsRemind(1, 0);
                SpUtil.putString(LocalCacheKeys.deviceScopedKey("vipRightsRemindDay"), today);
            }
        }
    }

    private void showVipRightsRemind(int type, int day) {
        // Type 0 is the expiry reminder with the days left; type 1 is the rights reminder and
        // passes 0 days.
        VipRightsRemindDialog dialog = new VipRightsRemindDialog();
        dialog.setRemindType(type);
        dialog.setRemainDays(day);
        dialog.show(getChildFragmentManager(), VipRightsRemindDialog.class.getSimpleName());
    }

    private void onActOperateInfo(ActOperateInfo info) {
        showActOperate(info);
    }

    private void onMoreClick(View v) {
        startActivity(new Intent(mActivity, MineMoreActivity.class));
    }

    private void onPlantWaterResult(PlantWaterResult result) {
        if (result == null) {
            return;
        }
        if (plantBeanAnimLayout == null) {
            return;
        }
        String waterTips = "浇水减少了<font color=\"#fff319\">%smin</font>生长时间";
        // descTime is divided by 60 and shown in minutes, with a missing value read as 0. For
        // example, 150 gives 2.5, which is truncated to 2.
        String waterDesc = String.format(waterTips, (int) ((result.getDescTime() == null ? 0 : result.getDescTime().intValue()) / 60.0F));
        QueueItemBean bean = new QueueItemBean(waterDesc, null);
        // The message is queued only when emojiStateHelper is set; otherwise the result is
        // dropped.
        if (emojiStateHelper != null) {
            emojiStateHelper.show(bean);
        }
    }

    /**
     * banner点击回调
     */
    private void onBannerClick(BannerModel banner) {
        // Two events are tracked, one specific to this page and one general, before MyUrlSpan
        // handles the banner's URL.
        Analytics.getInstance().track("act_operation_user_page_click");
        Analytics.getInstance().track("act_operation_click");
        String url = banner.getBannerClickURL();
        MyUrlSpan.clickAction(getContext(), url);
    }

    private void onChargeEntryChanged(UserChargeEntry entry) {
        // The gold-jar entry is shown only for a charge entry of type 8; a null entry or a null
        // type hides it.
        boolean isShow = entry != null && entry.getType() != null && entry.getType() == 8;
        goldJarEnterView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void initRedPoints() {
        // For each of the three nodes, a view listener is attached to render the badge, then the
        // node is marked read. Listeners are kept in fields so removeRedPointListeners can detach
        // the same instances.
        mineSettingNode = RedPointManager.getInstance().getNode("MINE_SETTING_MAIN");
        TextView redValueView = rootView.findViewById(R.id.rightBtnUnreadView);
        RedPointViewListener settingListener = new RedPointViewListener(redValueView, true);
        mineSettingListener = settingListener;
        if (mineSettingNode != null) {
            mineSettingNode.addUIListener(settingListener);
        }
        RedPointDao.getInstance().markRead("MINE_SETTING_MAIN", null);

        TextView fansRedPointView = rootView.findViewById(R.id.fansRedView);
        fansRedPointNode = RedPointManager.getInstance().getNode("MINE_FANS_ADD");
        RedPointViewListener fansListener = new RedPointViewListener(fansRedPointView, true);
        fansRedPointListener = fansListener;
        fansRedPointNode.addUIListener(fansListener);
        RedPointDao.getInstance().markRead("MINE_FANS_ADD", null);

        TextView labelRedPointView = rootView.findViewById(R.id.unreadLabelIvView);
        labelRedPointNode = RedPointManager.getInstance().getNode("MINE_SETTING_LABEL");
        RedPointViewListener labelListener = new RedPointViewListener(labelRedPointView, true, true);
        labelRedPointListener = labelListener;
        labelRedPointNode.addUIListener(labelListener);
        RedPointDao.getInstance().markRead("MINE_SETTING_LABEL", null);
    }

    /**
     * Each node is null-checked separately, so a missing node does not stop the others from being
     * detached.
     */
    private void removeRedPointListeners() {
        if (mineSettingNode != null) {
            mineSettingNode.removeUIListener(mineSettingListener);
        }
        if (fansRedPointNode != null) {
            fansRedPointNode.removeUIListener(fansRedPointListener);
        }
        if (labelRedPointNode != null) {
            labelRedPointNode.removeUIListener(labelRedPointListener);
        }
    }

    /**
     * The card's viewer badge shows recentlyIncrViewerCnt when it is positive and is hidden at
     * zero or below.
     */
    private void updateViewerBadge() {
        if (profileCardView.getRecentViewerRedPointView() == null) {
            return;
        }

        WEUserInfo userInfo = getVm().userInfo.getValue();
        if (userInfo == null) {
            return;
        }

        if (userInfo.recentlyIncrViewerCnt <= 0) {
            profileCardView.getRecentViewerRedPointView().setVisibility(View.GONE);
        } else {
            profileCardView.getRecentViewerRedPointView().setVisibility(View.VISIBLE);
            RedPointBinder.bind(profileCardView.getRecentViewerRedPointView(),
                    new RedPointValue().setNumberCount(userInfo.recentlyIncrViewerCnt)
            );
        }
    }

    private void updateFansRedPoint() {
        WEUserInfo userInfo = getVm().userInfo.getValue();
        // With no user, or a count of zero or less, the stored fans value is left as it was.
        // Otherwise the DAO update reaches fansRedView through the listener attached in
        // initRedPoints.
        if (userInfo == null || userInfo.recentlyFansCnt <= 0) {
            return;
        }

        RedPointDao.getInstance().updateValue("MINE_FANS_ADD", new RedPointValue().setNumberCount(userInfo.recentlyFansCnt));
    }

    private void updateTitleBar() {
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.VISIBLE);
        // The title starts fully transparent; the left button is hidden and the right button opens
        // the more screen.
        titleView.setAlpha(0f);
        rightView.setImageResource(R.drawable.icon_personalcenter_more);
        rightView.setOnClickListener(PersonFragment.this::onMoreClick);
        // With the default initialTab of 1, the app bar starts collapsed, with animation.
        if (initialTab > 0) {
            appBarLayout.setExpanded(false, true);
        }
    }

}

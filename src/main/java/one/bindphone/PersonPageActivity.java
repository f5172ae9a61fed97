/*
 * Shows one user's profile page: init finds the views, reads the target uid and display options
 * from the Intent, creates PersonPagePresenter, and then fills the page from a WEUserInfo. That
 * object comes either from a per-uid cache or from the presenter through saveUserInfo. It is kept
 * in userInfo, which the profile card, the three tabs, the follow and chat buttons, and the plant,
 * pet, award and party widgets all read. bindUserInfo refreshes them in one pass, and the tab
 * pager is built only on the first pass. Later changes arrive through EventBus subscribers,
 * LiveDataBus observers and presenter callbacks. These edit userInfo in place, rewrite the cache
 * and re-bind the affected views. Background image changes go through a photo dialog, picker and
 * cropper results, an upload, and then the presenter.
 */
package one.bindphone;

import ReportType.GiftConfig;

import app.bbs.mvp.UserInfoContract2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import image.filter.LargeSquareImageFilter;
import image.filter.UrlAwareImageFilter;

import app.chat.enums.BbsPrefKeys;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import ShushuEvent.PetShapeEvent;
import trackevent.SettingClickEvent;

import me.gardavo.lib.ui.view.FloatContainer;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.ActOperateInfo;
import me.gardavo.venus.base.model.chat.ActOperateModel;
import me.gardavo.venus.base.model.chat.event.ExclusiveSpaceUnBindEvent;
import me.gardavo.venus.base.model.chat.event.KtvSwitchRefreshEvent;
import me.gardavo.venus.base.model.chat.event.PetsSwitchRefreshEvent;
import me.gardavo.venus.base.model.chat.event.RoomMyRoomUpdateEvent;
import me.gardavo.venus.base.model.chat.event.VoiceSwitchRefreshEvent;
import me.gardavo.venus.base.model.chat.event.VoiceUIRefreshEvent;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.messybiz.PlantBeansExtInfo;
import me.gardavo.venus.base.model.messybiz.PlantWaterResult;
import me.gardavo.venus.base.model.messybiz.QueueItemBean;
import me.gardavo.venus.base.model.room.PartyInfo;
import me.gardavo.venus.base.model.user.AiImageUse;
import me.gardavo.venus.base.model.user.GroupShowEvent;
import me.gardavo.venus.base.model.user.PetInfo;
import me.gardavo.venus.base.model.user.UploadImageData;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.base.model.user.UserEvent;
import me.gardavo.venus.base.model.user.UserInfoClickExtraBean;
import me.gardavo.venus.base.model.user.UserInitiateShipEvent;
import me.gardavo.venus.base.model.user.UserSpaceInviteInfoBean;
import me.gardavo.venus.base.model.user.UserSpaceInviteRecordBean;
import me.gardavo.venus.base.model.user.UserSpaceInviteUserBean;
import me.gardavo.venus.base.model.user.event.RefreshHonourWallEvent;
import me.gardavo.venus.base.model.user.event.RefreshUserInfoMedalEvent;
import me.gardavo.venus.base.model.user.event.UserScrollToBbsEvent;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.CacheManager;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.EmojiStateHelper;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.BottomRecordVoiceDialog;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.InviteUserSpaceDialog;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.banner.BannerModel;
import me.gardavo.venus.base.view.banner.BannerView;
import me.gardavo.venus.base.view.banner.ComplexItemBannerView;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.venus.module.chat.helper.ChatHelper2;
import me.venus.module.chat.helper.PartyRoomHelper;
import me.gardavo.venus.module.common.adapter.BannerAdapter;
import me.gardavo.venus.module.common.helper.PermissionRequestHelper;
import me.gardavo.venus.module.common.helper.RedPointBinder;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.common.helper.FollowDialogHelper;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.common.ui.Cropper;
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.helper.PhotoLimitDialogHelper;
import me.gardavo.venus.module.user.helper.UserProfileCardView;
import me.gardavo.venus.module.user.helper.ErrorViewHelper;
import me.gardavo.venus.module.user.helper.award.AwardAnimator;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.helper.InviteDialogHelper;
import me.gardavo.venus.module.user.presenter.PersonPagePresenter;
import me.gardavo.venus.module.user.ui.fragment.PersonBbsFragment;
import me.gardavo.venus.module.user.ui.fragment.PersonDataNewFragment;
import me.gardavo.venus.module.user.ui.fragment.RelationshipCardFragment;
import me.gardavo.venus.module.user.ui.fragment.VenusPersonDataNewFragment;
import me.gardavo.venus.module.user.ui.view.RoomPartyInviteDialog;
import me.gardavo.venus.module.user.ui.widget.PersonPageMatchRequestDialog;
import me.gardavo.venus.module.user.ui.widget.PersonPageMoreDialog;
import me.prilatec.lib.analyze.SlsLogger;

import one.activity.AlbumActivity.ImageItem;

import me.gardavo.venus.lib.shushu.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ActivityManager2.ActivityStack;

import constant.ResourceHolder;

/**
 * Implements UserInfoContract2.Contract so the presenter built in initView with this activity can
 * push user data, errors, loading state and action results back. The activity calls the presenter
 * for actions such as removeFans, requestWater, deleteBgImage, showOfflineState and
 * showRelationState.
 */
public class PersonPageActivity extends BaseActivity implements UserInfoContract2.Contract {
    /**
     * Asset path that bindPartyEnter passes to roomPartyEnterView when the viewed user has a
     * partyId above zero.
     */
    private static final String ROOM_PARTY_ENTER_PAG_PATH = "pag/room_party_personpage_enter.pag";
    /**
     * Static handle that every PatchProxy.proxy call in this class and its inner listeners passes
     * in. When a call reports isSupported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Uid of the profile being shown, read from the "uid" extra with 0 as default. isSelf, the
     * cache key, the adapter and most requests depend on it, and onDestroy sets it back to 0.
     */
    int targetUid;
    String nickname;
    /**
     * Entry mode from the "fromType" extra. In the code shown, 1 hides the action bar, 7 adds
     * from=2 to the chat route, and 4 marks the chat as a temp user. The value is also passed to
     * every tab fragment.
     */
    private int fromType = 0;
    /**
     * When bbsId is above zero, initTabs forces the first tab and collapses the app bar without
     * animation. A dataId above zero only collapses the bar. Both ids are forwarded to the tab
     * fragments.
     */
    int bbsId;
    int dataId;
    String groupId;
    /**
     * Tab to open first, from the "tabIndex" extra with default 1. Any value above 0 collapses the
     * app bar in initListeners, and bbsId or scrollToBbs can reset it to 0.
     */
    int tabIndex = 1;
    /**
     * The "99" default is overwritten by getStringExtra, which may return null. getBioText falls
     * back to "99" for null or empty.
     */
    String mainPage = "99";

    public FixedViewPager viewPager;
    FrameLayout bannerContainer;
    ImageView bannerCloseButton;
    ComplexItemBannerView bannerView;

    LinearLayout petContainer;
    TextView petTipsText;
    DynamicImageView petImageView;

    /**
     * Current profile data shared by nearly every method. It stays null until saveUserInfo or
     * handleUserClick sets it, so most readers guard against null first.
     */
    WEUserInfo userInfo;
    public UserInfoContract2.Callback2 presenter;
    /**
     * Three fragment classes indexed by tab position, filled in initTabs before the adapter is
     * set. getCount returns 3 from the array length even while the slots are null.
     */
    Class[] pageClasses = new Class[3];
    boolean hasRelationMsg = false;
    WeAlertDialog alertDialog;
    TabLayoutHelper tabBar;
    UserProfileCardView infoHelper;
    ErrorViewHelper errorView;
    public AppBarLayout appBar;
    /**
     * Last error code passed to showError. It is kept so showMoreDialog can hand it to
     * PersonPageMoreDialog.
     */
    int errorCode;
    FrameLayout errorContainer;
    ChangePhotoDialog photoDialog;
    PhotoLimitDialogHelper bgImageHelper;
    FollowDialogHelper followHelper;
    ChatHelper2 matchHelper;
    InviteDialogHelper inviteHelper;
    AwardAnimator awardHelper;
    FrameLayout awardContainer;
    View actionBar;
    FrameLayout profileContainer;
    TextView titleText;
    ImageView titleBackground;
    ImageView backButton;
    View giftButton;
    ImageView moreButton;
    TextView chatButtonText;
    TextView followButton;
    DynamicImageView roomPartyEnterView;
    FloatContainer plantContainer;

    /**
     * Created only in the bindPlantBeans branch that shows the water button. requestPlantWater
     * adds its result line only when this is non-null.
     */
    private EmojiStateHelper waterQueueView;

    ImageView waterButton;
    FrameLayout wateringContainer;
    ImageView plantImageView;
    /**
     * Each bus observer is held in a field so that onDestroy can remove the same instance it
     * registered in registerBusObservers.
     */
    private Observer<Object> removeFansObserver = o -> onRemoveFansEvent(o);

    private Observer<Object> cpZoneObserver = o -> onCpZoneEvent(o);
    private Observer<Object> recoverySpaceObserver = o -> onRecoverySpaceEvent(o);
    private Observer<Object> aiImageObserver = o -> onAiImageUse(o);
    private Observer<Object> batchChoiceObserver = o -> onBatchChoiceEvent(o);

    static {
        // Runs once when the class loads and adds this class's name to
        // BaseActivity.unNeedLoginPageSet.
        BaseActivity.unNeedLoginPageSet.add(PersonPageActivity.class.getName());
    }

    private View.OnClickListener giftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Most methods here begin with this PatchProxy check: when it reports isSupported, the
            // method returns at once and its own body is skipped. Below it, the gift click opens
            // GiftDialogFragment for targetUid.
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135869, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            GiftDialogFragment giftFragment = new GiftDialogFragment();
            Bundle giftBundle = new Bundle();
            giftBundle.putString("friendUid", String.valueOf(targetUid));
            // Portrait and name are added only when profile data has loaded. Before that, the
            // dialog gets only the uid, the source values and groupId.
            WEUserInfo weUserInfo = userInfo;
            if (weUserInfo != null) {
                giftBundle.putString("portraitUrl", weUserInfo.getHeadImgIconUrl());
                giftBundle.putString("INTENT_FRIEND_NAME", PersonPageActivity.this.userInfo.getNickname());
            }
            giftBundle.putInt("INTENT_SENDVGIFT_FROM", 100000);
            giftBundle.putInt("group_sendgift", GiftConfig.userInfo.KEY);
            giftBundle.putString("group_id", groupId);
            giftFragment.setArguments(giftBundle);
            giftFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    };

    private View.OnClickListener partyEnterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135870, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only a non-zero partyId starts loading. loadParty answers through a callback, so
            // showPartyInvite re-checks its inputs when the result arrives.
            if (userInfo != null && userInfo.partyId != 0) {
                PartyRoomHelper.PartyLoader.loadParty(userInfo.partyId, info -> showPartyInvite(info));
            }
        }

        private void showPartyInvite(PartyInfo info) {
            if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 135871, new Class[]{PartyInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            // Both a null party result and a userInfo cleared since the click are ignored.
            // Otherwise the party and user are converted into an IM invite and shown in
            // RoomPartyInviteDialog.
            if (info == null || userInfo == null) {
                return;
            }
            RoomPartyInviteDialog dialog = new RoomPartyInviteDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", PartyInfo.toImPartyInvite(info, userInfo));
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), RoomPartyInviteDialog.class.getSimpleName());
        }
    };

    private View.OnClickListener followClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135872, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (userInfo == null) {
                return;
            }
            // The butler account refuses follow actions with a toast. The same guard appears in
            // onChatButtonClick and onPrivateChatClick.
            if (userInfo.getUid() == AccountUtils.BUTLER_UID) {
                AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
                return;
            }
            PersonPageActivity activity = PersonPageActivity.this ;
            // The helper is created once and reused. The selection callback is set again on every
            // click, so it always writes into the current userInfo.
            if (activity.followHelper == null) {
                activity.followHelper = new FollowDialogHelper();
                activity.followHelper.setActivity(activity.getActivity());
            }
            activity.followHelper.setOnFollowSelected(state -> bindFollowState(state));
            // The dialog starts from the cached followState. The chosen state comes back through
            // bindFollowState.
            activity.followHelper.show(String.valueOf(activity.targetUid), activity.userInfo.followState);
        }

        private void bindFollowState(int state) {
            if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 135873, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The new state is written into userInfo and into the per-uid cache, then the button
            // is redrawn. A later cached load therefore shows the same follow state.
            userInfo.followState = state;
            CacheManager.getInstance().put(BbsPrefKeys.userInfo.KEY, JSON.toJSONString(userInfo), getUserInfoCacheKey());
            bindFollowButton(state);
        }
    };

    /**
     * Lambda wrapper that bindActBanner passes to the banner. Each page click reaches
     * onBannerClick with the clicked model.
     */
    BannerView.OnPagerClickListener bannerClickListener = model -> onBannerClick(model);

    private final ChangePhotoDialog.OnDelBgClickListener delBgClickListener = new ChangePhotoDialog.OnDelBgClickListener() {
        @Override
        public void onDelBgClick() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135859, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // An empty background URL gets a toast instead of the delete confirmation. When
            // userInfo is null, nothing is shown, but the photo dialog is still dismissed below.
            if (userInfo != null) {
                if (TextUtils.isEmpty(userInfo.getBgImgUrl())) {
                    AppCommonUtils.showToastRes(UserRes.StringRes2.noBgImageTip);
                } else {
                    showDeleteBgDialog();
                }
            }
            photoDialog.dismiss();
        }
    };

    private boolean isSelf() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135766, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // The page is the viewer's own when the target uid equals the logged-in uid. Before
            // the extras are read, targetUid is 0, so this holds only if getMyUid is also 0.
            return targetUid == AccountUtils.getMyUid();
        }
    }

    private String getUserInfoCacheKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135799, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Keeps one cache entry per profile. For example, uid 123 gives "user_info_cache_123",
            // the key used by loadUserInfo, saveUserInfo and the follow and fan updates.
            return "user_info_cache_" + targetUid;
        }
    }

    private void showMoreDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes the latest userInfo, uid and error code. When showError has run, the dialog sees
        // that code even though the profile itself may be hidden.
        PersonPageMoreDialog dialog = new PersonPageMoreDialog();
        dialog.setUserInfo(userInfo);
        dialog.setUid(targetUid);
        dialog.setErrorCode(errorCode);
        dialog.show(getSupportFragmentManager(), PersonPageMoreDialog.class.getSimpleName());
    }

    private void onRemoveFansEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 135848, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any non-null value posted on "userClickRemoveFans" asks for confirmation first. The
        // removal itself happens only in the dialog's confirm button.
        if (obj != null) {
            showRemoveFansDialog();
        }
    }

    private void bindUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        // The card is bound first, then the tabs (built once), the award banner and the buttons.
        // Plant and pet visibility follows the selected tab, and the party entry comes last.
        infoHelper.bindUser(userInfo);
        initTabs();
        showAwardBanner();
        bindFollowButton(userInfo.followState);
        bindChatButton();
        // On the first bind, plant and pet are shown only when tabIndex is 0 or 1. After that,
        // page changes decide visibility.
        if (tabIndex == 0 || tabIndex == 1) {
            bindPlantBeans();
            updatePetLayout();
        }
        bindPartyEnter();
    }

    private void onSpaceInviteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135784, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        // sendState 0 or 2 opens the invite dialog with a record bean carrying the existing
        // inviteId. 1 or 3 fetches the invite details from the server instead. Any other value
        // does nothing.
        if (userInfo.sendState == 0 || userInfo.sendState == 2) {
            UserSpaceInviteRecordBean record = new UserSpaceInviteRecordBean();
            record.setHeadImgUrl(userInfo.getHeadImgUrl());
            record.setNickname(userInfo.getNickname());
            record.setInviteId(userInfo.inviteId);
            record.setUid(userInfo.getUid());
            record.setSource("个人主页");
            record.setSex(userInfo.getSex());
            InviteUserSpaceDialog dialog = new InviteUserSpaceDialog(this, null, record,
                    null, false);
            dialog.show(getSupportFragmentManager(), "InviteUserSpaceDialog");
        } else if (userInfo.sendState == 1 || userInfo.sendState == 3) {
            requestInviteInfo(userInfo.inviteId);
        }
    }

    private void showRemoveFansDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135782, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One dialog instance is reused across calls. Its content and both buttons are reset each
        // time, so the latest targetUid is used on confirm.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(this, false);
        }
        alertDialog.setContent(UserRes.StringRes2.removeFansMessage);
        alertDialog.setLeftButton(getString(UserRes.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135867, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.setRightButton(getString(UserRes.StringRes2.confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135868, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Confirming closes the dialog and asks the presenter to remove targetUid as a
                // fan. The result comes back through the contract callbacks.
                alertDialog.dismiss();
                presenter.removeFans(targetUid);
            }
        });
        // Skips show() when the reused dialog is already on screen, so repeated bus events do not
        // stack a second display.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to 0, null, or 1 for tabIndex. mainPage becomes null when
            // absent, even though its field starts as "99".
            targetUid = intent.getIntExtra("uid", 0);
            nickname = intent.getStringExtra("nickname");
            fromType = intent.getIntExtra("fromType", 0);
            bbsId = intent.getIntExtra("bbsId", 0);
            dataId = intent.getIntExtra("dataId", 0);
            groupId = intent.getStringExtra("groupId");
            tabIndex = intent.getIntExtra("tabIndex", 1);
            mainPage = intent.getStringExtra("mainPage");
            // routePage only fills uid and nickname while targetUid is still 0, so it does not
            // overwrite what was just read here.
            routePage(intent);
        }
    }

    private void selectTab(int pos, View view) {
        if (PatchProxy.proxy(new Object[]{pos, view}, this, changeQuickRedirect, false, 135834, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tab clicks move the pager. Pager swipes update the tab bar in onPageSelected, which
        // keeps the two in step.
        viewPager.setCurrentItem(pos);
    }

    private void showMatchRequestDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PersonPageMatchRequestDialog dialog = new PersonPageMatchRequestDialog();
        dialog.setUid(targetUid);
        dialog.show(getSupportFragmentManager(), PersonPageMatchRequestDialog.class.getSimpleName());
    }

    private void showSpaceInviteUserDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135783, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        // Same sendState split as onSpaceInviteClick. Here the dialog gets a user bean with
        // recoverFlag 0 and no inviteId, passed in the second constructor slot instead of the
        // third.
        if (userInfo.sendState == 0 || userInfo.sendState == 2) {
            UserSpaceInviteUserBean record = new UserSpaceInviteUserBean();
            record.setUid(targetUid);
            record.setHeadImgUrl(userInfo.getHeadImgUrl());
            record.setNickname(userInfo.getNickname());
            record.setRecoverFlag(0);
            record.setSource("个人主页");
            record.setSex(userInfo.getSex());

            InviteUserSpaceDialog dialog = new InviteUserSpaceDialog(this, record, null,
                    null, false);
            dialog.show(getSupportFragmentManager(), "InviteUserSpaceDialog");
        } else if (userInfo.sendState == 1 || userInfo.sendState == 3) {
            requestInviteInfo(userInfo.inviteId);
        }
    }


    private void onCpZoneEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 135847, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (obj != null) {
            showSpaceInviteUserDialog();
        }
    }

    private void initTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (tabBar != null) {
            // Guarded by tabBar so the pager, listener and adapter are built once, even though
            // bindUserInfo runs on every saveUserInfo.
            return;
        }
        // A bbsId deep link forces the first tab and collapses the header at once without
        // animation. A dataId collapses it but keeps tabIndex.
        if (bbsId > 0) {
            // 跳转到动态
            tabIndex = 0;
            appBar.setExpanded(false, false);
        } else if (dataId > 0) {
            appBar.setExpanded(false, false);
        }

        // 动态、我的、挚友
        String[] titles = new String[]{
                (new StringBuilder()).append("动态").append(NumberFormatUtil.getInstance().formatCount(userInfo.postCnt)).toString(),
                "我的",
                (new StringBuilder()).append("挚友").append(userInfo.relationCnt).toString()
        };
        // The tab titles include the post count, formatted by NumberFormatUtil, and the raw
        // relation count. Both are read once here, so later count changes do not retitle the tabs.
        tabBar = new TabLayoutHelper(getRootView().findViewById(UserRes.ViewIds.tabLayout));
        tabBar.setUnderlineVisible(true);
        tabBar.setIndicatorRes(UserRes.DrawableRes.tabIndicator);
        tabBar.setTabHeight(34.0F);
        tabBar.setSelectedTextSize(15.0F);
        tabBar.setIndicatorWidth(15);
        tabBar.setTextSize(14);
        tabBar.setLineSpacing(1.29f);
        tabBar.setMaxLines(1);
        tabBar.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.tabTextColor));
        tabBar.setSelectedTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.tabSelectedTextColor));
        tabBar.setTabs(titles, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabBar.setOnTabSelectedListener((pos, view) -> selectTab(pos, view));
        // Slot order must match the title order: 0 posts, 1 profile data, 2 relationships.
        // MyPageAdapter reads these by position and falls back to the same order on failure.
        pageClasses[0] = PersonBbsFragment.class;
        pageClasses[1] = PersonDataNewFragment.class;
        pageClasses[2] = RelationshipCardFragment.class;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 135863, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Pages 0 and 1 re-evaluate the plant and pet widgets. Page 2 hides both, which is
                // the after-first-bind rule described in bindUserInfo.
                tabBar.selectTab(i);
                if (i == 0 || i == 1) {
                    bindPlantBeans();
                    updatePetLayout();
                } else {
                    hidePlantLayout();
                    hidePetLayout();
                }
            }
        });
        // The adapter is attached only after the page-change listener and pageClasses are ready,
        // so the first page it creates already has its class.
        WrapFragmentManager fragmentManager = new WrapFragmentManager(getSupportFragmentManager());
        viewPager.setAdapter(new PersonPageActivity.MyPageAdapter(fragmentManager));
        tabBar.selectTab(tabIndex);
        // Must run after tabBar exists, because setRelationRedPoint reads tab 2 from it.
        // relationMsg equal to 1 means a pending relation message.
        setRelationRedPoint(userInfo.relationMsg == 1);
    }

    private void updatePetLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The plant widget takes priority. When it is visible, the pet stays hidden whatever the
        // pet data says.
        if (plantContainer.getVisibility() == View.VISIBLE) {
            petContainer.setVisibility(View.GONE);
            return;
        }

        petContainer.setVisibility(View.GONE);
        if (userInfo != null) {
            // The pet is shown only when the cached config exists and has petShow equal to 1.
            // Otherwise it stays GONE from the line above.
            if (MineMasterConfigCache.getConfig() == null) {
                return;
            }
            if (MineMasterConfigCache.getConfig().petShow != 1) {
                return;
            }
            PetInfo petInfo = userInfo.petInfo;
            // This evaluates as: a pet exists and getShowPet() is 1. With no pet, or showPet 0,
            // the container stays GONE.
            if (petInfo != null && petInfo.hasPet() && (!petInfo.hasPet() || petInfo.getShowPet() == 1)) {
                petContainer.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) petContainer.getLayoutParams();
                // The bottom margin is 10dp on the viewer's own page and 70dp on others' pages.
                if (targetUid == AccountUtils.getMyUid()) {
                    lp.bottomMargin = DensityUtil.dp2px(10.0F);
                } else {
                    lp.bottomMargin = DensityUtil.dp2px(70.0F);
                }
                petContainer.setLayoutParams(lp);
                if (!TextUtils.isEmpty(petInfo.getPetTips())) {
                    petTipsText.setVisibility(View.VISIBLE);
                    petTipsText.setText(petInfo.getPetTips());
                } else {
                    petTipsText.setVisibility(View.GONE);
                }
                petImageView.show(petInfo.getDynamicImgUrl());
                petImageView.setOnClickListener(view -> onPetImageClick(view));
            }
        }
    }

    private Unit showPhotoDialog(final UploadImageData imageData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageData}, this, changeQuickRedirect, false, 135842, new Class[]{UploadImageData.class}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        } else {
            if (photoDialog != null) {
                // A positive hasCard enables card backgrounds and adds the square-image rule. The
                // URL-aware filter below is set in both cases.
                if (imageData.hasCard > 0) {
                    photoDialog.setHasCardBg(true);
                    // 卡片规则过滤器
                    photoDialog.setDynamicRuleFilter(new LargeSquareImageFilter());
                } else {
                    photoDialog.setHasCardBg(false);
                }
                photoDialog.setShowUpdateCnt(imageData);
                photoDialog.setRuleFilter(new UrlAwareImageFilter());
                photoDialog.setShowAiImage(true);
                photoDialog.setShowSeeBgImg(true);
                photoDialog.setAiImgClickListener(view -> onAiImageClick(view));
                // A dialog already on screen is dismissed and shown again, so the new settings
                // apply to a fresh display.
                if (photoDialog.isShowing()) {
                    photoDialog.dismiss();
                }
                photoDialog.show();
            }
            return null;
        }
    }

    private void bindPlantBeans() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // No userInfo or no plant data hides the whole plant widget.
        PlantBeansExtInfo plantBeans = userInfo != null ? userInfo.plantBeansInfo : null;
        if (plantBeans == null) {
            plantContainer.setVisibility(View.GONE);
            return;
        }
        plantContainer.setVisibility(View.VISIBLE);
        ImageLoader.display(plantImageView, plantBeans.getPlantImg());

        // On the viewer's own page there is never a water button. Tapping the plant reports its
        // growth state through onPlantClick.
        if (isSelf()) {
            wateringContainer.setVisibility(View.GONE);
            waterButton.setVisibility(View.GONE);
            plantImageView.setOnClickListener(view -> onPlantClick(view));
        } else {
            // For others' pages the checks run in order, and the first match wins: mature (state
            // 2), not the viewer's CP (loverUid compared with the uid as a string), already
            // watered today (hasWatering above 0), no waterings left (canWatering null or 0). Each
            // hides the water UI and sets a toast handler.
            if (plantBeans.getState() == 2) {
                // 已成熟
                wateringContainer.setVisibility(View.GONE);
                waterButton.setVisibility(View.GONE);
                plantImageView.setOnClickListener(view -> onPlantMatureClick(plantBeans, view));
            } else if (!TextUtils.equals(AccountUtils.getLoverUid(), userInfo.getUid() + "")) {
                // 不是cp，不能浇水
                wateringContainer.setVisibility(View.GONE);
                waterButton.setVisibility(View.GONE);
                plantImageView.setOnClickListener(view -> onCpRequiredClick(view));
            } else if (plantBeans.getHasWatering() != null && plantBeans.getHasWatering() > 0) {
                // 今日已浇水
                wateringContainer.setVisibility(View.GONE);
                waterButton.setVisibility(View.GONE);
                plantImageView.setOnClickListener(view -> onWaterDoneClick(view));
            } else if (plantBeans.getCanWatering() == null || plantBeans.getCanWatering() == 0) {
                // 次数用尽
                wateringContainer.setVisibility(View.GONE);
                waterButton.setVisibility(View.GONE);
                plantImageView.setOnClickListener(view -> onWaterTooManyClick(view));
            } else {
                // Only when every earlier check fails is watering allowed. A new EmojiStateHelper
                // is bound to the container on each such bind, and later water results are queued
                // into it.
                wateringContainer.setVisibility(View.VISIBLE);
                waterQueueView = new EmojiStateHelper(wateringContainer);
                waterButton.setVisibility(View.VISIBLE);
                waterButton.setOnClickListener(view -> onWaterClick(view));
            }
        }
    }

    private void onChatButtonClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135835, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // On the viewer's own page the button opens the chat directly. When matchChatState is 1,
        // ChatHelper2 starts the chat first and opens it in the onChatStart callback. Otherwise a
        // match request dialog is shown.
        if (userInfo != null && userInfo.getUid() == AccountUtils.BUTLER_UID) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        if (AccountUtils.isCurrentUser(targetUid + "")) {
            openPrivateChat();
        } else if (userInfo.matchChatState == 1) {
            // The helper is created once. The start listener is replaced on each click.
            if (matchHelper == null) {
                matchHelper = new ChatHelper2(this);
            }
            matchHelper.setChatStartListener(new ChatHelper2.ChatStartListener() {
                @Override
                public void onChatStart() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135862, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    openPrivateChat();
                }
            });
            matchHelper.startChat(targetUid);
        } else {
            showMatchRequestDialog();
        }
    }

    /**
     * Static toast-only handler chosen by bindPlantBeans for the already-watered case.
     * onWaterTooManyClick, onPlantMatureClick and onCpRequiredClick follow the same pattern.
     */
    private static void onWaterDoneClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 135838, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast("今日已经帮ta浇过水啦~");
    }

    private void onBackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135833, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBack();
    }

    private void showDeleteBgDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A new dialog is built per call, unlike the reused alertDialog. Confirming calls
        // deleteBgImage only when a presenter is set, and the result is handled in
        // refreshUserInfo.
        final WeAlertDialog dialog = new WeAlertDialog(this, false);
        dialog.setContent(UserRes.StringRes2.deleteBgMessage);
        dialog.setLeftButton(getString(UserRes.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135860, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
            }
        });
        dialog.setRightButton(getString(UserRes.StringRes2.deleteConfirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 135861, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
                if (presenter != null) {
                    presenter.deleteBgImage();
                }
            }
        });
        dialog.show();
    }

    private void onPetImageClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135827, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        openPetsGame();
    }

    private void onBatchChoiceEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 135844, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a Boolean true on "bbsBatchChoiceFirstItem" collapses the header. Any other value,
        // including false, is ignored.
        if (obj instanceof Boolean && (Boolean) obj) {
            appBar.setExpanded(false);
        }
    }

    private void pickBgImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135762, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The helper is created once. The callback is set on every call and then checkPhotoLimit
        // runs. Its result reaches showPhotoDialog, which opens the picker dialog.
        if (bgImageHelper == null) {
            bgImageHelper = new PhotoLimitDialogHelper();
        }
        bgImageHelper.setUploadCallback(data -> showPhotoDialog(data));
        bgImageHelper.checkPhotoLimit("2");
    }

    private void onRecoverySpaceEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 135846, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (obj != null) {
            onSpaceInviteClick();
        }
    }

    private static void onMoreSettingClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 135831, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // DensityUtil.isValidClick must accept the view before the settings event is tracked and
        // the settings route is opened.
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        ShushuTracker.track(new SettingClickEvent());
        TheRouter.build("/user/moreSetting").navigation();
    }

    private void requestInviteInfo(final int inviteId) {
        if (PatchProxy.proxy(new Object[]{inviteId}, this, changeQuickRedirect, false, 135780, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The request goes to the user API base with the inviteId and a fixed "v" parameter.
        RequestBuilder builder = new RequestBuilder();
        builder.setPath("user.space.invite.info").setBaseUrl(AppConfig.ApiEndpoints.USER_API_BASE);
        builder.addParam("inviteId", "" + inviteId);
        builder.addParam("v", "3.6");

        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(final JSONObject jsonObject, final Object object) throws Exception {
                if (PatchProxy.proxy(new Object[]{jsonObject, object}, this, changeQuickRedirect, false, 135866, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // setConvertClass below makes the callback's object a UserSpaceInviteInfoBean,
                // which is cast here before being handed on.
                onInviteInfo(jsonObject, (UserSpaceInviteInfoBean) object);
            }

            private void onInviteInfo(JSONObject jsonObject, final UserSpaceInviteInfoBean infoBean) throws Exception {
                if (PatchProxy.proxy(new Object[]{jsonObject, infoBean}, this, changeQuickRedirect, false, 135864, new Class[]{JSONObject.class, UserSpaceInviteInfoBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null bean shows nothing. Otherwise a new InviteDialogHelper replaces the
                // previous one in inviteHelper and is shown over the root view.
                if (infoBean != null) {
                    inviteHelper = new InviteDialogHelper(infoBean, getRootView(), PersonPageActivity.this, false);
                    inviteHelper.show();
                }
            }

            @Override
            public void onFail(final JSONObject jsonObject, int errCode, String errMsg) throws Exception {
                if (PatchProxy.proxy(new Object[]{jsonObject, errCode, errMsg}, this, changeQuickRedirect, false, 135865, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures show only the server's message, and no state is changed.
                AppCommonUtils.showToast(errMsg);
            }
        }.useDependContext(true, this).useLoading(true).setConvertClass(UserSpaceInviteInfoBean.class));
    }

    private void showAwardBanner() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        // Picks one award from the user's award list. When none is found, the uid is logged and no
        // banner shows.
        UserAward award = BaseUser.getAwardFuPing(userInfo.getAwards());
        if (award == null) {
            LogUtil.log("award", "浮屏数据返回null：" + userInfo.getUid());
            return;
        }
        // When CP info exists, both head image URLs are copied into the award before display.
        if (userInfo.cpInfo != null) {
            award.headImgUrl = userInfo.cpInfo.headimgurl;
            award.cpHeadImgUrl = userInfo.cpInfo.cpHeadimgurl;
        }
        // The animator is created once, from the first award. Later calls reuse it and pass their
        // own award to show().
        if (awardHelper == null) {
            awardHelper = AwardAnimator.create(awardContainer, award);
        }
        if (awardHelper != null) {
            // An award already on screen is not interrupted. The call logs and returns, and the
            // new award is not shown.
            if (awardHelper.isShowing()) {
                LogUtil.log("award", "浮屏展示中return" + userInfo.getUid());
                return;
            }
            LogUtil.log("award", "浮屏展示：" + userInfo.getUid() + ", award=" + award.generateUrl());
            awardHelper.show(award);
        }
    }

    private void onPlantClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135841, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        PlantBeansExtInfo plantBeans = userInfo != null ? userInfo.plantBeansInfo : null;
        if (plantBeans == null) {
            return;
        }

        // State 1 shows time left until maturity. State 2 says it is mature. Other states show
        // nothing.
        if (plantBeans.getState() == 1) {
            // The remaining time is maturity time minus the server clock. For example, maturity
            // 5,400,000 ms after the server time passes 5,400,000 to the formatter.
            long diffInMillis = plantBeans.getMaturityTime() - ConfigTable.config.getCurrentServerTimeStamp();
            AppCommonUtils.showToast("距离" + plantBeans.getPlantName() + "成熟还剩" + DateTimeUtil.formatHourMinuteDuration(diffInMillis));
        } else if (plantBeans.getState() == 2) {
            AppCommonUtils.showToast(plantBeans.getPlantName() + "已成熟");
        }
    }

    private void hidePlantLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        plantContainer.setVisibility(View.GONE);
    }

    private void bindChatButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        // The label follows the same three cases as onChatButtonClick: own page and matchChatState
        // 1 show the private chat text, and everything else shows the match text.
        if (AccountUtils.isCurrentUser(targetUid + "")) {
            chatButtonText.setText(UserRes.StringRes2.privateChatText);
        } else if (userInfo.matchChatState == 1) {
            chatButtonText.setText(UserRes.StringRes2.privateChatText);
        } else {
            chatButtonText.setText(UserRes.StringRes2.matchText);
        }
        chatButtonText.setOnClickListener(view -> onChatButtonClick(view));
    }

    private void openPetsGame() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the pets game for the viewed uid, then tracks whether a pet exists and whether the
        // page is the viewer's own. The own-page check here uses AccountUtils.currentUid rather
        // than isSelf.
        TheRouter.build("/game/petsGame").withInt("uid", targetUid).navigation();

        ShushuTracker.track(new PetShapeEvent(userInfo.petInfo.hasPet(),
                targetUid == AccountUtils.currentUid, "个人主页宠物形象"));
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // EventBus registration happens here and is undone in onDestroy only if still registered.
        EventBus.getDefault().register(this);
        // The presenter must exist before loadUserInfo and any user action, since those call it
        // directly.
        presenter = new PersonPagePresenter(this);
        initPlantHelper();
        // fromType 1 always hides the action bar. Otherwise it is hidden on the viewer's own page
        // and visible on others'.
        if (fromType == 1) {
            actionBar.setVisibility(View.GONE);
        } else {
            actionBar.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        }
        // One shared photo dialog is used for background changes. It offers deletion and rejects
        // .gif and .webp picks.
        photoDialog = new ChangePhotoDialog(this, null);
        photoDialog.setShowDelBg(true);
        photoDialog.setOnDelBgClickListener(delBgClickListener);
        photoDialog.setDenyImageType(".gif");
        photoDialog.addDenyImageType(".webp");
    }

    private void loadUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads the cached profile for this uid. The configured cache time is multiplied by 1000
        // before being passed, so a value of 300 becomes 300000.
        WEUserInfo cacheInfo = CacheManager.getInstance().get(BbsPrefKeys.userInfo.KEY, new TypeReference<WEUserInfo>() {
        }, ConfigTable.config.getUserinfo_cache_time() * 1000, getUserInfoCacheKey());
        // Only others' pages are drawn from cache, with updateCache false so the entry is not
        // rewritten. The viewer's own page and cache misses call presenter.hideProgress instead.
        if (!isSelf() && cacheInfo != null) {
            saveUserInfo(cacheInfo, false);
        } else {
            presenter.hideProgress();
        }
    }

    public void bindPresenter(UserInfoContract2.Callback2 presenter) {
        this.presenter = presenter;
    }

    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs after readIntentExtras, because isSelf and tabIndex below depend on the extras.
        backButton.setOnClickListener(view -> onBackClick(view));
        moreButton.setVisibility(View.VISIBLE);

        // On others' pages the more button goes to onPrivateChatClick. On the viewer's own page it
        // opens the settings route.
        if (!isSelf()) {
            moreButton.setOnClickListener(view -> onPrivateChatClick(view));
        } else {
            moreButton.setOnClickListener(view -> onMoreSettingClick(view));
        }

        // Every header scroll goes to onAppBarOffset, which fades the title bar in.
        appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (layout, offset) -> onAppBarOffset(layout, offset));
        // With the default tabIndex of 1, the header starts collapsing with animation. Only
        // tabIndex 0 keeps it expanded here.
        if (tabIndex > 0) {
            appBar.setExpanded(false, true);
        }
    }

    private void uploadImages(String[] img, final String bgState) {
        if (PatchProxy.proxy(new Object[]{img, bgState}, this, changeQuickRedirect, false, 135802, new Class[]{String[].class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The upload response is used for its first source URL only. The bgState string ("1" for
        // card use, "0" otherwise) is passed through unchanged.
        QiNiuUploader.getInstance().upload(img, new QiNiuUploadCallback() {
            @Override
            public void uiThreadProgress(String key, double percent) {
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 135858, new Class[]{QiNiuResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The result is dropped if the activity is finishing. This check is made again in
                // the failure path.
                if (isContextFinish()) {
                    return;
                }
                // The uploaded URL and bgState go to the presenter to apply as the background.
                presenter.showRelationState(response.getSrcUrls()[0], bgState);
            }

            @Override
            public void uiThreadFailure(int code, String message) {
                if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 135857, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isContextFinish()) {
                    return;
                }
                // On failure the loading dialog shown before the upload is hidden, a toast is
                // shown, and the code and message are logged.
                hideLoadingDialog();
                AppCommonUtils.showToastRes(UserRes.StringRes2.uploadFailed);
                String edit = "code=" + code;
                SlsLogger.getInstance().logError("image", "personpage uploadImages edit:" + edit + ",msg=" + message);
            }
        }, "system.get.qiniu.upload.token", null, "-user");
    }

    private void onAiImageUse(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 135845, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The bus value is ignored unless a PersonPageActivity is still alive in the activity
        // stack.
        if (!ActivityStack.isActivityAlive(PersonPageActivity.class)) {
            return;
        }
        if (obj instanceof AiImageUse) {
            AiImageUse aiImageUse = (AiImageUse) obj;
            // Source 3 is the same value onAiImageClick passes to the AI image route. Only images
            // from that path are applied, always with bgState "0".
            if (aiImageUse.getSource() == 3) {
                presenter.showRelationState(aiImageUse.getImgUrl(), "0");
            }
        }
    }

    private void onAiImageClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135843, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the AI image page with source 3 and closes the photo dialog. The chosen image
        // comes back through the "useAiImage" bus.
        TheRouter.build("/realcommon/aiImage").withInt("source", 3).navigation();
        photoDialog.dismiss();
    }

    private void registerBusObservers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135759, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Observers are bound to this activity's lifecycle and also removed explicitly in
        // onDestroy.
        LiveDataBus.getInstance().with("userClickRemoveFans").observe(this, removeFansObserver);
        LiveDataBus.getInstance().with("userClickOpenCpZone").observe(this, cpZoneObserver);
        LiveDataBus.getInstance().with("userClickRecoverySpace").observe(this, recoverySpaceObserver);
        LiveDataBus.getInstance().with("useAiImage").observe(this, aiImageObserver);
        LiveDataBus.getInstance().with("bbsBatchChoiceFirstItem").observe(this, batchChoiceObserver);
    }

    private static void onWaterTooManyClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 135837, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast("今天给ta浇水的人太多了，明天再来吧~");
    }

    private void initPlantHelper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The profile card container stays hidden until saveUserInfo shows it. The card helper is
        // built here so bindUserInfo can use it.
        profileContainer.setVisibility(View.GONE);
        infoHelper = new UserProfileCardView(this, profileContainer);
    }

    private void onPrivateChatClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135832, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (userInfo != null && userInfo.getUid() == AccountUtils.BUTLER_UID) {
            AppCommonUtils.showToast("TA是房间管家，无法进行此类操作哦~");
            return;
        }
        // After the butler check, the more button on others' pages delegates to
        // presenter.showOfflineState.
        presenter.showOfflineState();
    }

    private void onBannerClick(BannerModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 135828, new Class[]{BannerModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Two analytics events are sent before the banner's URL is handed to
        // MyUrlSpan.clickAction.
        Analytics.getInstance().track("act_operation_user_page_click");
        Analytics.getInstance().track("act_operation_click");

        String url = model.getBannerClickURL();
        MyUrlSpan.clickAction(getContext(), url);
    }

    private void bindPartyEnter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135770, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shown only for a positive partyId. Null userInfo or a partyId of 0 or less hides the
        // entry.
        if (userInfo != null && userInfo.partyId > 0) {
            roomPartyEnterView.setVisibility(View.VISIBLE);
            roomPartyEnterView.show(ROOM_PARTY_ENTER_PAG_PATH);
        } else {
            roomPartyEnterView.setVisibility(View.GONE);
        }
    }

    private void onAppBarOffset(AppBarLayout layout, int offset) {
        if (PatchProxy.proxy(new Object[]{layout, offset}, this, changeQuickRedirect, false, 135830, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        float progress = 0;
        // At offset 0 (fully expanded) the title is invisible and its background is transparent.
        if (offset == 0) {
            if (titleText != null) {
                titleText.setAlpha(0);
            }
            if (titleBackground != null) {
                titleBackground.setBackgroundResource(android.R.color.transparent);
            }
        } else {
            // Fade progress is the scrolled distance over 160dp, clamped to 0..1. For example,
            // where 160dp is 480px, offset -240 gives 0.5 alpha for both title and background.
            progress = (float) Math.abs(offset) / DensityUtil.dp2px(160.0F);
            if (progress <= 0) {
                progress = 0;
            }
            if (progress >= 1) {
                progress = 1;
            }
            if (titleText != null) {
                titleText.setAlpha(progress);
            }
            if (titleBackground != null) {
                titleBackground.setBackgroundResource(UserRes.ColorRes.titleBgColor);
                titleBackground.setAlpha(progress);
            }
        }

        if (VenusPersonDataNewFragment.class.equals(pageClasses[0])) {
            try {
                ((VenusPersonDataNewFragment) pageClasses[0].newInstance()).onParentScrolled();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindFollowButton(int followState) {
        if (PatchProxy.proxy(new Object[]{followState}, this, changeQuickRedirect, false, 135800, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Text and background are both chosen by WELoversUserInfo.isIFollowedHer for the same
        // state, so they always agree.
        followButton.setText(getString(WELoversUserInfo.isIFollowedHer(followState) ? UserRes.StringRes2.followedText : UserRes.StringRes2.followText));
        followButton.setBackgroundResource(WELoversUserInfo.isIFollowedHer(followState) ? UserRes.DrawableRes.followedBg : UserRes.DrawableRes.unfollowedBg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PetsSwitchRefreshEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135771, new Class[]{PetsSwitchRefreshEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        // Events are ignored until pet data exists. Tips take precedence: an event with petTips
        // updates only the tips, otherwise only showPet changes. The layout is then recomputed.
        if (userInfo != null && userInfo.petInfo != null) {
            if (event.petTips != null) {
                userInfo.petInfo.setPetTips(event.petTips);
            } else {
                userInfo.petInfo.setShowPet(event.showPet);
            }
            updatePetLayout();
        }
    }

    private static void onPlantMatureClick(PlantBeansExtInfo plantBeansInfo, View view) {
        if (PatchProxy.proxy(new Object[]{plantBeansInfo, view}, null, changeQuickRedirect, true, 135840, new Class[]{PlantBeansExtInfo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast((new StringBuilder()).append(plantBeansInfo.getPlantName()).append("已成熟，提醒ta采摘吧~").toString());
    }

    private void bindActBanner(List<ActOperateModel> actList) {
        if (PatchProxy.proxy(new Object[]{actList}, this, changeQuickRedirect, false, 135793, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The banner is bound only once. If it already has data, later activity lists are ignored.
        if (bannerView.getData() != null) {
            return;
        }
        List list = new ArrayList();
        // Each activity model is converted with copyToChatRoomBanner for the shared BannerAdapter.
        for (ActOperateModel item : actList) {
            list.add(item.copyToChatRoomBanner());
        }
        bannerView.setBannerAdapter(new BannerAdapter());
        bannerView.setData(list, getContext(), bannerClickListener);
        bannerContainer.setVisibility(View.VISIBLE);
        bannerCloseButton.setOnClickListener(view -> hideBanner(view));
    }

    private static void onCpRequiredClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 135839, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast("要成为cp才能帮ta浇水哦~");
    }

    private void hideBanner(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135829, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        bannerContainer.setVisibility(View.GONE);
    }

    private void scrollToBbs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Collapses the header with animation and selects the first tab. This relies on tabBar
        // having been created by initTabs.
        if (appBar != null) {
            appBar.setExpanded(false, true);
        }
        tabIndex = 0;
        tabBar.selectTab(0);
    }

    private void hidePetLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        petContainer.setVisibility(View.GONE);
    }

    private void onWaterClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135836, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The water request goes through the presenter, and its outcome returns in
        // requestPlantWater.
        presenter.requestWater(userInfo.getUid());
    }

    private void openPrivateChat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If the half-screen chat is already open, this activity is brought to front instead of
        // opening a second chat.
        if (ActivityStack.isOpened(RouteBuilder.build("/chat/c2cHalf"))) {
            ActivityStack.bringToFront(this);
            return;
        }
        Navigator navigator = TheRouter.build("/chat/c2c");
        navigator.withInt("friendUid", targetUid);
        navigator.withString("friendNickname", userInfo.getNickname());
        navigator.withString("friendIcon", userInfo.getHeadImgSmallUrl());
        // fromType 7 adds from=2 and fromType 4 adds tempUser. Other values add neither.
        if (fromType == 7) {
            navigator.withInt("from", 2);
        }
        if (fromType == 4) {
            navigator.withBoolean("tempUser", true);
        }
        navigator.navigation();

    }

    /**
     * Pager adapter whose pages are built from pageClasses with the current userInfo, fromType,
     * bbsId and dataId as arguments.
     */
    public class MyPageAdapter extends WrapFragmentStatePagerAdapter {
        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult temp = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 135874, new Class[]{Integer.TYPE}, Fragment.class);
            if (temp.isSupported) {
                return (Fragment) temp.result;
            } else {
                // Each new page gets the current userInfo as "user". Pages created later see the
                // data as it is at that moment.
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", userInfo);
                bundle.putInt("fromType", fromType);
                bundle.putInt("bbsId", bbsId);
                bundle.putInt("dataId", dataId);
                try {
                    // The class slot is instantiated by reflection. A null slot or a failing
                    // constructor throws, and the catch below handles it.
                    Fragment fragment = ((Class<? extends Fragment>) pageClasses[position]).newInstance();
                    // A freshly created fragment has not saved state, so its arguments are
                    // normally set here.
                    if (!fragment.isStateSaved()) {
                        fragment.setArguments(bundle);
                    }
                    return fragment;
                } catch (Exception e) {
                    // On any failure the page is built directly by position: 0 posts, 1 profile
                    // data, and anything else the relationship card.
                    e.printStackTrace();
                    switch (position) {
                        case 0:
                            // 动态
                            PersonBbsFragment fragment = new PersonBbsFragment();
                            fragment.setArguments(bundle);
                            return fragment;
                        case 1:
                            // 我的资料
                            PersonDataNewFragment ndFragment = new PersonDataNewFragment();
                            ndFragment.setArguments(bundle);
                            return ndFragment;
                        default:
                            // 挚友
                            RelationshipCardFragment cardFragment = new RelationshipCardFragment();
                            cardFragment.setArguments(bundle);
                            return cardFragment;
                    }
                }
            }
        }

        @Override
        public int getCount() {
            // Always 3, the array length.
            return pageClasses.length;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 135824, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // While the voice-record bottom dialog is showing, touches are not dispatched and false is
        // returned.
        if (bottomPopHelper != null && bottomPopHelper instanceof BottomRecordVoiceDialog && bottomPopHelper.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.personPage;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All views are looked up before readIntentExtras, because initListeners and initView use
        // them immediately.
        awardContainer = findViewById(UserRes.ViewIds.awardContainer);
        actionBar = findViewById(UserRes.ViewIds.actionBar);
        chatButtonText = findViewById(UserRes.ViewIds.chatButtonText);
        followButton = findViewById(UserRes.ViewIds.followButton);
        followButton.setOnClickListener(followClickListener);
        profileContainer = findViewById(UserRes.ViewIds.profileContainer);
        appBar = findViewById(UserRes.ViewIds.appBar);
        viewPager = findViewById(UserRes.ViewIds.viewPager);
        backButton = findViewById(UserRes.ViewIds.backButton);
        moreButton = findViewById(UserRes.ViewIds.moreButton);
        titleBackground = findViewById(UserRes.ViewIds.titleBackground);
        titleText = findViewById(UserRes.ViewIds.titleText);
        bannerContainer = findViewById(UserRes.ViewIds.bannerContainer);
        bannerCloseButton = findViewById(UserRes.ViewIds.bannerCloseButton);
        bannerView = findViewById(UserRes.ViewIds.bannerView);
        petContainer = findViewById(UserRes.ViewIds.petContainer);
        petTipsText = findViewById(UserRes.ViewIds.petTipsText);
        petImageView = findViewById(UserRes.ViewIds.petImageView);
        errorContainer = findViewById(UserRes.ViewIds.errorContainer);
        roomPartyEnterView = findViewById(UserRes.ViewIds.roomPartyEnterView);
        roomPartyEnterView.setOnClickListener(partyEnterClickListener);
        plantContainer = findViewById(UserRes.ViewIds.plantContainer);
        wateringContainer = findViewById(UserRes.ViewIds.wateringContainer);
        plantImageView = findViewById(UserRes.ViewIds.plantImageView);
        waterButton = findViewById(UserRes.ViewIds.waterButton);
        giftButton = findViewById(UserRes.ViewIds.giftButton);
        giftButton.setOnClickListener(giftClickListener);
        // Order matters: the extras set targetUid and tabIndex, listeners use them, initView
        // creates the presenter and card helper, and loadUserInfo then uses both.
        readIntentExtras();
        initListeners();
        initView();
        registerBusObservers();
        loadUserInfo();
    }

    @Override
    public boolean isContextFinish() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135785, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isFinishing();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 135801, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Any other code returns after the super call.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        // Request 99 is the cropper result started by the other two branches below.
        if (requestCode == 99) {
            String img = data.getStringExtra("crop_image");
            boolean useCard = data.getBooleanExtra("useCard", false);
            // An empty path or a .gif or .webp path is rejected with a toast before any upload.
            if (TextUtils.isEmpty(img) || img.toLowerCase().contains(".gif") || img.toLowerCase().contains(".webp")) {
                AppCommonUtils.showToast(getString(UserRes.StringRes2.gifNotAllowed));
                return;
            }
            showLoadingDialog();
            // Card use maps to bgState "1", otherwise "0". The loading dialog is hidden by the
            // upload failure path.
            uploadImages(new String[]{ img }, useCard ? "1" : "0");
        } else if (requestCode == 7301) {
            // Request 7301 uses the file the photo dialog recorded. That file is sent to the
            // cropper, which replies with request 99.
            File imageFile = photoDialog.getPhotoFile();
            if (imageFile == null) {
                AppCommonUtils.showToast("未读取到图片！");
                return;
            }
            String img = imageFile.getAbsolutePath();
            this.photoDialog.dismiss();
            Intent cropIntent = new Intent(this, Cropper.class);
            cropIntent.putExtra("image", img);
            startActivityForResult(cropIntent, 99);
        } else if (requestCode == 7302) {
            // Request 7302 reads picked photos from ActivityResultStore under "photos_return", and
            // only the first one is used.
            LinkedList<ImageItem> photos = (LinkedList<ImageItem>) ActivityResultStore.get("photos_return");
            if (photos == null || photos.isEmpty()) {
                AppCommonUtils.showToast("未读取到图片！");
                return;
            }

            boolean useCard = data.getBooleanExtra("useCard", false);
            String img = photos.get(0).path;
            photoDialog.dismiss();
            // 如果是动态图片
            if (ImageUtils.isGif(img) || ImageUtils.isWebp(img)) {
                if (!useCard) {
                    AppCommonUtils.showToast("无法上传动图");
                    return;
                }
                showLoadingDialog();
                uploadImages(new String[]{img}, "1");
                return;
            }
            // Static images go to the cropper, whose result returns as request 99.
            Intent cropIntent = new Intent(this, Cropper.class);
            cropIntent.putExtra("image", img);
            startActivityForResult(cropIntent, 99);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135798, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tears down the presenter, the EventBus registration, the award animation, the dialog and
        // the card helper, and removes the bus observers before super.onDestroy.
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (awardHelper != null) {
            awardHelper.release();
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (infoHelper != null) {
            infoHelper.onDestroy();
        }
        LiveDataBus.getInstance().with("userClickRemoveFans").removeObserver(removeFansObserver);
        LiveDataBus.getInstance().with("userClickOpenCpZone").removeObserver(cpZoneObserver);
        LiveDataBus.getInstance().with("userClickRecoverySpace").removeObserver(recoverySpaceObserver);
        LiveDataBus.getInstance().with("useAiImage").removeObserver(aiImageObserver);
        LiveDataBus.getInstance().with("bbsBatchChoiceFirstItem").removeObserver(batchChoiceObserver);
        PermissionRequestHelper.getInstance().release();
        // Cleared so anything holding this activity no longer sees the old target uid.
        targetUid = 0;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceSwitchRefreshEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135772, new Class[]{VoiceSwitchRefreshEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        // Ignored unless the profile has a voice record. showVoice 1 shows the voice area, and any
        // other value hides it.
        if (userInfo != null && userInfo.voiceRecordInfo != null) {
            if (event.showVoice == 1) {
                infoHelper.onVoiceAreaVisible(true);
            } else {
                infoHelper.onVoiceAreaVisible(false);
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (infoHelper != null) {
            infoHelper.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{requestCode, permissions, grantResults}, this, changeQuickRedirect, false, 135823, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Request 2002 is handled by PermissionRequestHelper. super is called for every request
        // code.
        if (2002 == requestCode) {
            PermissionRequestHelper.getInstance().handlePermissionResult(this, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        if (infoHelper != null) {
            infoHelper.onResume();
        }
    }

    @Override
    public void routePage(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 135764, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fills uid and nickname only while no uid is set. A non-zero targetUid is never replaced
        // here.
        if (targetUid == 0) {
            targetUid = intent.getIntExtra("uid", 0);
            nickname = intent.getStringExtra("nickname");
        }
    }

    @Override
    public void requestReport() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135810, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shows the action tip and tells the card that the voice was deleted.
        AppCommonUtils.showToastRes(UserRes.StringRes2.actionTip);
        infoHelper.onVoiceDeleted();
    }

    public void setRelationRedPoint(boolean hasMsg) {
        if (PatchProxy.proxy(new Object[]{hasMsg}, this, changeQuickRedirect, false, 135818, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is stored even when tab 2 has no view. With a message, the red point is bound
        // with count -1. Without one, the tab view is hidden.
        hasRelationMsg = hasMsg;
        TextView tabView = tabBar.getTabView(2);
        if (tabView != null) {
            if (hasRelationMsg) {
                RedPointBinder.bind(tabView, new RedPointValue().setNumberCount(-1));
            } else {
                tabView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void requestShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135806, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the shared bottom popup with id 10013 and empty text.
        showBottomPop(10013, "");
    }

    @Override
    public void requestUserStatus(int onlineState) {
        if (PatchProxy.proxy(new Object[]{onlineState}, this, changeQuickRedirect, false, 135803, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Posts true on "freshFanData" and then leaves the page. onlineState is not used.
        LiveDataBus.getInstance().with("freshFanData").setValue(true);
        onBack();
    }

    @Override
    public void saveUserInfo(WEUserInfo userInfo, boolean updateCache) {
        if (PatchProxy.proxy(new Object[]{userInfo, updateCache}, this, changeQuickRedirect, false, 135789, new Class[]{WEUserInfo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null profile is ignored, so earlier data stays on screen.
        if (userInfo == null) {
            return;
        }
        // Shows the card container hidden by initPlantHelper and makes the new data the shared
        // userInfo before any binding.
        profileContainer.setVisibility(View.VISIBLE);
        this.userInfo = userInfo;
        titleText.setText(userInfo.getNickname());
        // For the viewer's own uid, the treasure value goes to SpUtil under "PREF_USER_TREASURE"
        // plus the uid (for example "PREF_USER_TREASURE123"). The account copy is updated and
        // saved, and the save time is recorded.
        if (userInfo.getUid() == AccountUtils.currentUid) {
            SpUtil.put((new StringBuilder()).append("PREF_USER_TREASURE").append(userInfo.getUid()).toString(), userInfo.getTreasure());
            AccountUtils.currentUser.copyFromInfoExceptVerifyState(userInfo);
            try {
                AccountUtils.saveUserInfo(AccountUtils.currentUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SpUtil.putLong("PREF_CACHE_MY_USERINFO_TIME", System.currentTimeMillis());
        } else if (updateCache) {
            CacheManager.getInstance().put(BbsPrefKeys.userInfo.KEY, JSON.toJSONString(userInfo), getUserInfoCacheKey());
        }
        // Every accepted profile ends with a full re-bind.
        bindUserInfo();
    }

    @Override
    public void showError(int errorCode, String msg) {
        if (PatchProxy.proxy(new Object[]{errorCode, msg}, this, changeQuickRedirect, false, 135790, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The code is stored for the more dialog. Code 1103 replaces the server message with a
        // local string.
        this.errorCode = errorCode;
        if (errorCode == 1103) {
            msg = getString(UserRes.StringRes2.userUnavailableText);
        }
        AppCommonUtils.showToast(msg);
        // 这些错误码下隐藏资料页，改为显示错误页
        if (errorCode == 311 || errorCode == 1152 || errorCode == 1161 || errorCode == 1103) {
            actionBar.setVisibility(View.GONE);
            profileContainer.setVisibility(View.GONE);
            // Error codes 311, 1152, 1161 and 1103 hide the profile and action bar. The error view
            // is created once and reused. Other codes only show the toast.
            if (errorView == null) {
                errorView = new ErrorViewHelper(errorContainer);
                errorView.setHost(this);
            }
            errorView.show(targetUid, msg);
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 135826, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        bindPresenter((UserInfoContract2.Callback2) presenter);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135787, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public void requestBlockUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135807, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        infoHelper.onVoiceLiked();
    }

    @Override
    public WEUserInfo getUserInfo() {
        return userInfo;
    }

    public void showBgPhotoDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the viewer's own page with a built photo dialog can change the background.
        if (!isSelf() || photoDialog == null) {
            return;
        }
        // A background whose audit state is 1 blocks a new pick with a toast.
        if (getUserInfo() != null && getUserInfo().getBgImgAuditState() == 1) {
            AppCommonUtils.showToast(getString(UserRes.StringRes2.auditingTip));
            return;
        }
        pickBgImage();
    }

    @Override
    public void refreshUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToastRes(UserRes.StringRes2.actionTip);
        // After deletion, the background URL is cleared both here and in the account copy, and the
        // self-info change is announced.
        if (userInfo != null) {
            userInfo.setBgImgUrl(null);
            infoHelper.updateBackgroundImage();
        }
        AccountUtils.currentUser.setBgImgUrl(null);
        AccountUtils.notifySelfInfo(AccountUtils.currentUser);
    }

    @Override
    public void updateVoice(String voiceUrl, int voiceTime) {
        if (PatchProxy.proxy(new Object[]{voiceUrl, voiceTime}, this, changeQuickRedirect, false, 135808, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        infoHelper.onVoiceRecorded(voiceUrl, voiceTime);
    }

    @Override
    public String getRelationPath() {
        return "profile";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KtvSwitchRefreshEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135773, new Class[]{KtvSwitchRefreshEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        // showKtv 1 shows the KTV rank, and any other value hides it.
        if (event.showKtv == 1) {
            infoHelper.setKtvRankVisible(true);
        } else {
            infoHelper.setKtvRankVisible(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceUIRefreshEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135812, new Class[]{VoiceUIRefreshEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Applies only with a non-empty voice URL and a non-zero duration.
        if (event != null && !TextUtils.isEmpty(event.voiceUrl) && event.voiceTime != 0) {
            infoHelper.onVoiceRecorded(event.voiceUrl, event.voiceTime);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEvent updateEvent) {
        if (PatchProxy.proxy(new Object[]{updateEvent}, this, changeQuickRedirect, false, 135813, new Class[]{UserEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Null events are ignored, and so are events arriving while the activity is finishing.
        if (updateEvent == null) {
            return;
        } else if (httpContextIsFinish()) {
            return;
        }
        // Events whose source is this same class, "PersonPageActivity", are skipped, so this page
        // does not react to its own updates.
        if (getClass().getSimpleName().equals(updateEvent.getFromClass())) {
            return;
        }

        // 当前用户信息
        WEUserInfo user = userInfo;
        // On your own page, fields are copied from AccountUtils.currentUser for the given update
        // type. On others' pages, only fan add and remove events for this targetUid change
        // anything.
        if (isSelf()) {
            // 如果是自己，直接拿缓存的数据来更新
            WEUserInfo updateInfo = AccountUtils.currentUser;
            // The update type selects what is copied from the account: the head image fields, the
            // background URL and audit state, or the whole info except verify state plus the audit
            // state. The card is then refreshed.
            if (updateEvent.getUpdateType() == ResourceHolder.headimg.value.intValue()) {
                // 更新头像
                user.setHeadimgurl(updateInfo.getHeadimgurl());
                user.setHeadImgIconUrl(updateInfo.getHeadImgIconUrl());
                user.setHeadImgAudit(updateInfo.getHeadImgAudit());
            } else if (updateEvent.getUpdateType() == ResourceHolder.userCoverBg.value.intValue()) {
                // 更新背景
                user.setBgImgUrl(updateInfo.getBgImgUrl());
                user.setBgImgAuditState(updateInfo.getBgImgAuditState());
            } else if (updateEvent.getUpdateType() == ResourceHolder.userinfo.value.intValue()) {
                // 更新基础信息
                user.copyFromInfoExceptVerifyState(updateInfo);
                user.setBgImgAuditState(updateInfo.getBgImgAuditState());
            }
            if (infoHelper != null) {
                infoHelper.refreshUser(user);
            }
        } else if (updateEvent.getUpdateType() == ResourceHolder.addFans.value.intValue()) {
            // 别人数据，只更新粉丝数
            if (updateEvent.getUid() != targetUid) {
                return;
            }
            // Counts change by exactly one per event. For example, 10 fans becomes 11 on addFans,
            // or 9 on removeFans. The count is then written back to this uid's cache.
            int newFansCount = user.fansCnt + 1;
            user.fansCnt = newFansCount;

            if (infoHelper != null) {
                infoHelper.setFansCount(newFansCount);
            }
            CacheManager.getInstance().put(BbsPrefKeys.userInfo.KEY, JSON.toJSONString(user), getUserInfoCacheKey());
        } else if (updateEvent.getUpdateType() == ResourceHolder.removeFans.value.intValue()) {
            if (updateEvent.getUid() != targetUid) {
                return;
            }
            // 取关
            int newFansCount = user.fansCnt - 1;
            user.fansCnt = newFansCount;
            if (infoHelper != null) {
                infoHelper.setFansCount(newFansCount);
            }
            CacheManager.getInstance().put(BbsPrefKeys.userInfo.KEY, JSON.toJSONString(user), getUserInfoCacheKey());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExclusiveSpaceUnBindEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135814, new Class[]{ExclusiveSpaceUnBindEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // This and the group, room, honour wall and medal events below all do the same thing: call
        // presenter.hideProgress.
        presenter.hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupShowEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135815, new Class[]{GroupShowEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomMyRoomUpdateEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135816, new Class[]{RoomMyRoomUpdateEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInitiateShipEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135817, new Class[]{UserInitiateShipEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The relation red point updates only on the viewer's own page, and only after initTabs
        // has built tabBar.
        if (event != null && targetUid == AccountUtils.getMyUid() && tabBar != null) {
            setRelationRedPoint(event.isShowing());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshHonourWallEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135819, new Class[]{RefreshHonourWallEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshUserInfoMedalEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135820, new Class[]{RefreshUserInfoMedalEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.hideProgress();
    }

    @Override
    public int getUid() {
        return targetUid;
    }

    @Override
    public String getBioText() {
        PatchProxyResult temp = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135788, new Class[0], String.class);
        if (temp.isSupported) {
            return (String) temp.result;
        } else {
            // Example: a null or empty mainPage gives "99", while "3" is returned as "3".
            return TextUtils.isEmpty(mainPage) ? "99" : mainPage;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserScrollToBbsEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 135821, new Class[]{UserScrollToBbsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        scrollToBbs();
    }

    @Override
    public void handleActOperate(ActOperateInfo actOperateInfo) {
        if (PatchProxy.proxy(new Object[]{actOperateInfo}, this, changeQuickRedirect, false, 135805, new Class[]{ActOperateInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (actOperateInfo == null) {
            return;
        }
        // A null info or an empty detail list leaves the banner untouched.
        if (actOperateInfo.detailList == null || actOperateInfo.detailList.isEmpty()) {
            return;
        }
        bindActBanner(actOperateInfo.detailList);
    }

    @Override
    public void requestPlantWater(int code, String msg, PlantWaterResult result) {
        if (PatchProxy.proxy(new Object[]{code, msg, result}, this, changeQuickRedirect, false, 135811, new Class[]{Integer.TYPE, String.class, PlantWaterResult.class}, Void.TYPE).isSupported) {
            return;
        }
        Integer descTime;
        // Any non-zero code is ignored, and no watering feedback is shown.
        if (code != 0) {
            return;
        }
        if (wateringContainer == null) {
            return;
        }
        descTime = result.getDescTime();
        float time = 0;
        if (descTime != null) {
            // descTime is divided by 60 and truncated. For example, 150 gives 2.5, shown as
            // "2min". A null descTime shows "0min".
            time = (float) descTime.intValue() / 60.0F;
        }
        String richText = "浇水减少了<font color=\"#fff319\">" + (int) time + "min</font>生长时间";
        QueueItemBean itemBean = new QueueItemBean(richText, null);
        // The line is queued only when bindPlantBeans created the queue view, which happens in the
        // branch that shows the water button.
        if (waterQueueView != null) {
            waterQueueView.addItem(itemBean);
        }
    }

    @Override
    public void handleUserClick(UserInfoClickExtraBean clickInfo) {
        if (PatchProxy.proxy(new Object[]{clickInfo}, this, changeQuickRedirect, false, 135804, new Class[]{UserInfoClickExtraBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (clickInfo != null) {
            // Creates an empty profile if none has loaded, then copies the space, invite, intimacy
            // and fan fields from the click info.
            if (this.userInfo == null) {
                this.userInfo = new WEUserInfo();
            }

            this.userInfo.exclusiveSpaceState = clickInfo.getExclusiveSpaceState();
            this.userInfo.inviteId = clickInfo.getInviteId();
            this.userInfo.sendState = clickInfo.getSendState();
            this.userInfo.setIntimacy(clickInfo.getIntimate());
            this.userInfo.fansState = clickInfo.getFansState();
        }

        // The more dialog opens even when clickInfo is null, using whatever userInfo already
        // holds.
        showMoreDialog();
    }
}

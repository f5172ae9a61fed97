/*
 * Shows one tribe's page: a header with name, avatar, notice, stats, the chief or a carousel of
 * member images, and activity links, above a five-page ViewPager of tribe fragments. init binds
 * the views and reads the intent. With a nonzero tribeId it registers for EventBus, hides the root
 * view and asks the presenter for tribe info and users; otherwise the activity finishes. A
 * successful onTribeInfoLoaded stores tribeInfo, shows the root, then runs initView and
 * bindTribeData in that order. Joining goes through TribeJoinHelper, and the "more" menu goes
 * through TribePermissionHelper. Red-point badges show only when a device-scoped cached value
 * equals this tribeId.
 */
package one.bbs;

import redpoint.RedPointListener;
import redpoint.RedPointViewListener;

import callback.TribeViewCallback;

import community.contract.TribeInfoContract;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;

import cynoZa.LocalCacheKeys;

import java.util.ArrayList;
import java.util.List;

import ShushuEvent.JoinResultMessage;
import ShushuEvent.TribeViewEvent;

import ActivityManager2.ActivityStack;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.model.bbs.TribeActInfo;
import me.gardavo.venus.base.model.bbs.TribeChiefPermission;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.model.bbs.TribeUser;
import me.gardavo.venus.base.model.bbs.event.RefreshTribeDetailNoticeEvent;
import me.gardavo.venus.base.model.chat.event.RefreshTribesEvent;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.base.view.ImageSpanAlignCenter;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.TabGroupQv;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.TribeUserAdapter;
import me.gardavo.venus.module.bbs.helper.TribePermissionHelper;
import me.gardavo.venus.module.bbs.helper.TribeJoinHelper;
import me.gardavo.venus.module.bbs.presenter.TribeDetailPresenter;
import me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildFragment;
import me.gardavo.venus.module.bbs.ui.fragment.BbsTribeGroupFragment;
import me.gardavo.venus.module.bbs.ui.fragment.BbsTribeRoomFragment;
import me.gardavo.venus.module.bbs.ui.fragment.BbsTribeSubjectFragment;
import me.venus.module.chat.helper.ChatHelper;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.GestureTapHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import posttype.PostTypeNames;
import constants.BbsTabType;

public class TribeDetailActivity extends BaseMVPActivity implements TribeViewCallback {

    public static final int TAB_TOPIC = 2;

    public static final int TAB_ROOM = 3;
    public static final int TAB_GROUP = 4;

    /**
     * Null until the first successful onTribeInfoLoaded; bindTribeData, updateFollowState and the
     * pager adapter's getItem read it directly, so they must run only after it is set.
     */
    public TribeInfo tribeInfo;

    private ArrayList<BaseFragment> fragments;
    /**
     * Page order for the pager and the tab bar: hot and new lists at 0 and 1, then group, room and
     * topic. Its length (5) is getCount and the tab count, so the fragments list built in initView
     * must follow the same order and length.
     */
    private int[] tabIds = {
            BbsTabType.bbsTribeHot.id,
            BbsTabType.bbsTribeNew.id,
            BbsTabType.bbsTribeGroup.id,
            BbsTabType.bbsTribeRoom.id,
            BbsTabType.bbsTribeTopic.id
    };
    /**
     * Intent extra "source", passed on to TribeJoinHelper, the settings screen and tracking
     * through getSource.
     */
    public int source;
    /**
     * Page selected first, from the intent extra "tabIndex" (default 0).
     */
    private int tabIndex = 0;
    /**
     * From the intent extra "tribeId"; 0 (also the default when no intent exists) makes init
     * finish the activity.
     */
    private int tribeId;
    private InnerFragmentAdapter pagerAdapter;
    private TribeJoinHelper followHelper;
    private TribePermissionHelper permissionHelper;
    AppBarLayout appBar;
    FrameLayout bannerLayout;
    ImageView tribeImageView;
    TextView descView;
    TextView statsView;
    FrameLayout userImgLayout;
    TextView followButton;
    TabGroupQv tabGroup;
    ViewPager viewPager;
    View chiefLayout;
    BorderForCircleImageView chiefAvatarView;
    TextView chiefNameView;
    RecyclerView userRecyclerView;
    TextView memberCountView;
    View overlayView;
    View publishButton;
    TextView tribeNameView;
    TextView applyChiefView;
    ImageView tribeAvatar;
    LinearLayout tribeActContainer;
    private TribeUserAdapter userAdapter;
    private ChatHelper userImgCarousel;
    TitleBarHelper titleBar;

    TextView manageTipView;
    /**
     * Attached to the "tribe_more_manage_item" node and bound to the popup's manageTip view; it is
     * replaced each time the popup is rebuilt.
     */
    RedPointListener manageTipListener;
    /**
     * Attached once to the "tribe_more" node and bound to the title bar's more view; both
     * listeners are detached in onDestroy.
     */
    RedPointListener manageTipListener2;
    RedPointNode manageRedPoint;
    RedPointNode moreRedPoint;
    /**
     * Rebuilt on each showMoreMenu; every menu handler dismisses it before routing, and
     * RefreshTribesEvent checks it to decide whether to refresh the manage tip.
     */
    private PopupWindow popupWindow;
    android.view.View.OnClickListener publishClickListener = this::onPublishClick;
    android.view.View.OnClickListener chatClickListener = this::onChatClick;

    /**
     * Opens the activity-management page for the loaded tribe; it can only be reached from the
     * popup, so popupWindow is non-null here.
     */
    private void onManageActClick(View v) {
        popupWindow.dismiss();
        TheRouter.build("/bbs/tribeManageAct")
                .withInt("tribeId", tribeInfo.tribeId)
                .navigation();
    }

    /**
     * Passes the permission object received by showMoreMenu to the manage page, so that page gets
     * the same role data that decided whether this item was shown.
     */
    private void onManageTribeClick(TribeChiefPermission permission, View v) {
        popupWindow.dismiss();
        TheRouter.build("/bbs/tribeManage")
                .withInt("tribeId", tribeInfo.tribeId)
                .withObject("tribeChiefPermission", permission)
                .navigation();
    }

    private void onFollowMenuClick(View v) {
        popupWindow.dismiss();
        showFollowDialog();
    }

    /**
     * Builds a new popup each call. All optional items start hidden. Role 1 or 2 reveals the
     * manage item, plus the activity title and item when hasActivity is 1. Any other role, or a
     * null permission, reveals only the follow item. For example, role 2 with hasActivity 0 shows
     * only "manage tribe".
     */
    private void showMoreMenu(View target, TribeChiefPermission permission) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_tribe_more, null);
        TextView managerTribeItem = view.findViewById(R.id.manageTribeItem);

        manageTipView = view.findViewById(R.id.manageTip);
        View actTitle = view.findViewById(R.id.actTitle);
        TextView manageActItem = view.findViewById(R.id.manageActItem);
        TextView followMenu = view.findViewById(R.id.followMenu);
        // Must come after manageTipView is assigned just above, because refreshManageTip returns
        // early while that view is null.
        refreshManageTip();
        // The old window is closed before the field is overwritten; otherwise it would stay on
        // screen with nothing left that can dismiss it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        followMenu.setOnClickListener(this::onFollowMenuClick);
        actTitle.setVisibility(View.GONE);
        manageActItem.setVisibility(View.GONE);
        managerTribeItem.setVisibility(View.GONE);
        followMenu.setVisibility(View.GONE);
        if (permission != null) {
            if (permission.getTribeRole() == 1 || permission.getTribeRole() == 2) {
                managerTribeItem.setVisibility(View.VISIBLE);
                if (permission.getHasActivity() == 1) {
                    actTitle.setVisibility(View.VISIBLE);
                    manageActItem.setVisibility(View.VISIBLE);
                }
            } else {
                followMenu.setVisibility(View.VISIBLE);
            }
        } else {
            followMenu.setVisibility(View.VISIBLE);
        }
        managerTribeItem.setOnClickListener(v -> onManageTribeClick(permission, v));
        manageActItem.setOnClickListener(this::onManageActClick);
        // On older platform versions, PopupWindow only dismisses on outside touches when a
        // background drawable is set, so both calls are needed for tap-outside-to-close.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        showPopupAt(target, view);
    }

    /**
     * Returns without showing anything if no popup has been built; the content is measured before
     * positioning.
     */
    public void showPopupAt(View anchor, View contentView) {
        if (popupWindow == null) {
            return;
        }
        int[] array = new int[2];
        anchor.getLocationOnScreen(array);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Example at density 3: an anchor at screen (900, 120) gives offset 105px and a left shift
        // of 60px, so the popup opens at (840, 225).
        int offset = DensityUtil.dpToPx(35);
        // NO_GRAVITY with screen coordinates from getLocationOnScreen places the popup 20dp left of
        // the anchor's left edge and 35dp below its top.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, array[0] - DensityUtil.dpToPx(20), array[1] + offset);
    }

    /**
     * The permission check is asynchronous, and the menu opens in its callback. permissionHelper
     * exists only after initRecyclerView, which runs only for a nonzero tribeId, so clicks before
     * then do nothing.
     */
    private void checkAndShowMoreMenu(View target) {
        if (permissionHelper != null) {
            permissionHelper.checkPermission(tribeId, (permission) -> showMoreMenu(target, permission));
        }
    }


    /**
     * When isFastClick returns false, the click is dropped; only a true result continues to the
     * permission check.
     */
    private void onMoreClick(View v) {
        if (!DensityUtil.isFastClick(v)) {
            return;
        }

        checkAndShowMoreMenu(v);
    }

    /**
     * Serves the entries of the activity's fragments list and reads tribeInfo when handing a
     * fragment out. For this reason it is created in initView, which runs only after tribeInfo is
     * set.
     */
    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {

        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = fragments.get(i);
            // Arguments are attached only while the fragment's state is not saved, because
            // Fragment.setArguments throws once the state has been saved.
            if (!fragment.isStateSaved()) {
                Bundle args = new Bundle();
                // Pages 2 and up (group, room, topic) receive the whole TribeInfo. Pages 0 and 1
                // receive the tribe id and the fromType of their BbsTabType, with "" when the id
                // maps to no type. For example, i = 1 looks up tabIds[1], the "new" tab.
                if (i > 1) {
                    args.putSerializable("tribeInfo", tribeInfo);
                } else {
                    args.putInt("tribeId", tribeInfo.tribeId);
                    // Positions past the end of tabIds fall back to the first tab's id instead of
                    // indexing out of range.
                    int id = i >= tabIds.length ? tabIds[0] : tabIds[i];
                    BbsTabType type = BbsTabType.fromId(id);
                    args.putString("fromType", type != null ? type.fromType : "");
                }
                fragment.setArguments(args);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabIds.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Same out-of-range fallback as getItem; an id with no BbsTabType gives an empty
            // title.
            int id = position >= tabIds.length ? tabIds[0] : tabIds[position];
            BbsTabType tabType = BbsTabType.fromId(id);
            return tabType == null ? "" : tabType.title;
        }
    }

    /**
     * Tab clicks only move the pager; the pager's page listener then checks the tab, which keeps
     * the two in step whichever side starts the change.
     */
    private void onTabSelected(int position, android.view.View view) {
        viewPager.setCurrentItem(position);
    }

    private void onPublishClick(android.view.View v) {
        checkBindAndPublish();
    }

    /**
     * The route runs inside the bind-phone callback, so the publish page opens only after
     * BindPhoneHelper invokes action(). It always opens with source 2 and the
     * text/image/voice/video post type.
     */
    public void checkBindAndPublish() {
        BindPhoneHelper.checkBindPhone(this, new BindPhoneHelper.BindPhoneNextAction(this) {
            @Override
            public void action() {
                PostParam param = new PostParam();
                param.setPostType(PostTypeNames.text_image_voice_video.type);
                TheRouter.build("/bbs/publish2")
                        .withInt("source", 2)
                        .withObject("postParam", param)
                        .navigation();
            }
        });
    }

    /**
     * Double-tapping the title forwards to the current page's fragment by indexing fragments with
     * the pager position, so the list and pager order must match. initView fills the list right
     * after this call, before the user can tap.
     */
    private void initTitleBar() {
        titleBar = new TitleBarHelper(findViewById(R.id.titleBar));
        titleBar.setTitle("");
        titleBar.setGestureListener(new GestureTapHelper.TapListener() {
            @Override
            public boolean onSingleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int selectedPosition = viewPager.getCurrentItem();
                fragments.get(selectedPosition).onTitleDoubleTap();
                return true;
            }
        });
        titleBar.setBackListener(this::onBackClick);
        followButton.setOnClickListener(this::onFollowButtonClick);
        titleBar.setMoreListener(this::onMoreClick);
        // The more view exists once the title bar is built, so its badge is wired here.
        updateMoreRedPoint(titleBar.getMoreView());
    }

    /**
     * Does nothing unless the cached device-scoped value equals this tribeId (-1 when absent). The
     * node is looked up and the listener attached only the first time; the DAO write for
     * "tribe_more" runs on every matching call.
     */
    private void updateMoreRedPoint(View view) {
        int value = SpUtil.getInt(LocalCacheKeys.deviceScopedKey("key_tribes_manager_tips"), -1);
        if (value != tribeId) {
            return;
        }
        if (moreRedPoint == null) {
            moreRedPoint = RedPointManager.getInstance().getNode("tribe_more");
            manageTipListener2 = new RedPointViewListener(view, true);
            if (moreRedPoint != null) {
                moreRedPoint.addUIListener(manageTipListener2);
            }
        }
        RedPointDao.getInstance().setValue("tribe_more", null);
    }

    /**
     * Runs on each successful info load. The layout listener waits until the header view has a
     * nonzero height, then removes itself and sizes the title background once. Example: a title
     * 48px tall and a header 72px tall give a background of height 48 whose top padding grows by
     * 72.
     */
    private void initView() {
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (titleBar.getHeaderView() == null || titleBar.getHeaderView().getHeight() == 0) {
                    return;
                }
                getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View bg = findViewById(R.id.titleBackground);
                bg.getLayoutParams().height = titleBar.getTitleView().getHeight();
                bg.setPadding(
                        bg.getPaddingLeft(),
                        bg.getPaddingTop() + titleBar.getHeaderView().getHeight(),
                        bg.getPaddingRight(),
                        bg.getPaddingBottom());
                bg.requestLayout();
            }
        });
        // Drives the header fade as the app bar collapses.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        initTitleBar();

        // This order must match tabIds: two list fragments for hot and new, then group, room and
        // subject.
        fragments = new ArrayList<>();
        fragments.add(new BBSDetailChildFragment());
        fragments.add(new BBSDetailChildFragment());
        fragments.add(new BbsTribeGroupFragment());
        fragments.add(new BbsTribeRoomFragment());
        fragments.add(new BbsTribeSubjectFragment());

        pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps the tab bar in step with swipes and hides the publish button on pages 2 and 3
        // (group and room), where it has no use.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabGroup.setCheckedIndex(position);
                if (position == 2 || position == 3) {
                    publishButton.setVisibility(android.view.View.GONE);
                } else {
                    publishButton.setVisibility(android.view.View.VISIBLE);
                }
            }
        });
        tabGroup.setLineColor(R.color.tab_line);
        tabGroup.setTextColor(R.color.tab_text);
        tabGroup.setDefaultLineMargin(2);
        for (int i = 0; i < tabIds.length; i++) {
            BbsTabType type = BbsTabType.fromId(tabIds[i]);
            tabGroup.addTabView(type.title, i);
        }
        tabGroup.setItemClickCallback(this::onTabSelected);
        // Both the tabs and the pager start at the page given by the intent's tabIndex.
        tabGroup.setCheckedIndex(tabIndex);
        viewPager.setCurrentItem(tabIndex);
    }

    /**
     * i is 0 when fully expanded and minus the total scroll range when collapsed, so alpha goes
     * from 1 to 0. Raising it to the tenth power makes the button, apply link and name vanish
     * early: halfway (alpha 0.5) they are at about 0.001. The collapsed title fades in as 1 -
     * alpha.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int i) {
        float offset = Math.abs(i);
        float range = appBarLayout.getTotalScrollRange();
        float alpha = (range - offset) / range;
        descView.setAlpha(alpha);
        statsView.setAlpha(alpha);
        followButton.setAlpha((float) Math.pow(alpha, 10));
        applyChiefView.setAlpha((float) Math.pow(alpha, 10));
        tribeNameView.setAlpha((float) Math.pow(alpha, 10));
        overlayView.setAlpha(alpha);

        titleBar.collapsedTitle.setAlpha(1.0f - alpha);
    }

    /**
     * The same shortened name (NumberFormatUtil.ellipsize with limit 7) is used for both the title
     * bar and the header.
     */
    private String getTribeTitle() {
        return NumberFormatUtil.getInstance().ellipsize(tribeInfo.tribeName, 7);
    }

    /**
     * Returns while tribeInfo is null. If the tribe has a chief, the chief block is shown, the
     * image carousel hidden and the stats placed at 31dp/72dp. Without a chief, the carousel is
     * shown and started and the stats move to 40dp/137dp. It then sets the follow state, banner,
     * member count, apply-chief click and activity links.
     */
    private void bindTribeData() {
        if (tribeInfo == null) {
            return;
        }
        titleBar.setTitle(getTribeTitle());

        tribeNameView.setText(getTribeTitle());
        ImageLoader.loadRounded(tribeAvatar, tribeInfo.tribeImg, 0, DensityUtil.dpToPx(8));
        bindDescription();
        descView.setOnClickListener(this::onNoticeEdit);

        statsView.setText(getString(R.string.tribe_stats, tribeInfo.userCnt, tribeInfo.postCnt));

        // New params replace statsView's layout params each bind, so its margins always follow
        // whichever block (chief or carousel) is currently visible.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (tribeInfo.chief != null) {
            chiefLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadCircle(chiefAvatarView, tribeInfo.chief.getHeadimgurl(), R.drawable.default_avatar);
            chiefNameView.setText(AppCommonUtils.buildFaceTextOnly(getContext(), tribeInfo.chief.getNickname(), false));
            userImgLayout.setVisibility(android.view.View.GONE);

            params.topMargin = DensityUtil.dpToPx(31);
            params.leftMargin = DensityUtil.dpToPx(72);
        } else {
            chiefLayout.setVisibility(View.GONE);
            // Made visible before showUserImages, whose isShown check would otherwise stop the
            // carousel from starting.
            userImgLayout.setVisibility(android.view.View.VISIBLE);

            params.topMargin = DensityUtil.dpToPx(40);
            params.leftMargin = DensityUtil.dpToPx(137);
            // 轮播用户图片
            showUserImages();
        }
        statsView.setLayoutParams(params);
        // Must run after tribeInfo is set, because updateFollowState reads tribeInfo.chief and
        // masterApplyOpen.
        updateFollowState(tribeInfo.isFollow);
        ImageLoader.load(tribeImageView, tribeInfo.tribeImg);
        memberCountView.setText(getString(R.string.tribe_member_count, tribeInfo.totalMember));
        applyChiefView.setOnClickListener(this::onApplyChiefClick);

        renderActivities();
    }

    /**
     * Returns without changes for a missing or empty list, leaving the container in its prior
     * state. Otherwise it clears the container first, so repeated binds don't duplicate entries,
     * and skips null items.
     */
    private void renderActivities() {
        if (tribeInfo == null || tribeInfo.tribeActInfos == null || tribeInfo.tribeActInfos.isEmpty()) {
            return;
        }
        tribeActContainer.removeAllViews();
        tribeActContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < tribeInfo.tribeActInfos.size(); i++) {
            TribeActInfo actInfo = tribeInfo.tribeActInfos.get(i);
            if (actInfo == null) {
                continue;
            }
            tribeActContainer.addView(createActView(actInfo));
        }
    }

    /**
     * Each link shows "#" plus the subject name. A click opens the subject page with sourceShuShu
     * 5, ignoring fast repeats and subjects whose id is null.
     */
    private android.view.View createActView(final TribeActInfo actInfo) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tribe_act, null);
        TextView tvTitle = view.findViewById(R.id.actSubjectName);
        tvTitle.setText("#" + actInfo.getSubjectName());
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (!DensityUtil.isFastClick(v)) {
                    return;
                }
                if (actInfo.getSubjectId() == null) {
                    return;
                }
                TheRouter.build("/bbs/subject")
                        .withInt("id", actInfo.getSubjectId())
                        .withInt("sourceShuShu", 5)
                        .navigation();
            }
        });
        return view;
    }

    /**
     * Returns before data exists or while userImgLayout is not shown. isShown is false while the
     * root view is still hidden or the chief block replaced the carousel. The carousel is created
     * once (2000 duration, 20dp offset) and given the current image list on every call, which lets
     * onResume restart it after onPause released it.
     */
    private void showUserImages() {
        if (tribeInfo == null) {
            return;
        }
        if (!userImgLayout.isShown()) {
            return;
        }
        if (userImgCarousel == null) {
            userImgCarousel = new ChatHelper(getContext(), userImgLayout);
            userImgCarousel.setDuration(2000);
            userImgCarousel.setOffset(DensityUtil.dp2px(getActivityContext(), 20f));
        }
        userImgCarousel.setImages(tribeInfo.userImgList);
    }

    private void onApplyChiefClick(android.view.View view) {
        TheRouter.build("/bbs/tribeApplyChief")
                .withInt("tribeId", tribeId)
                .navigation();
    }

    /**
     * The three-character "00 " placeholder is entirely covered by the notice icon span. The
     * description, with line breaks removed, is appended after one more space. For example,
     * "Hi\nall" becomes icon + " Hiall", and an empty description leaves only the icon.
     */
    private void bindDescription() {
        SpannableStringBuilder ssb = new SpannableStringBuilder("00 ");
        android.graphics.drawable.Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_tribe_notice);
        ImageSpanAlignCenter span = new ImageSpanAlignCenter(drawable, false);
        ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String desc = TextUtils.isEmpty(tribeInfo.tribeDesc) ? "" : tribeInfo.tribeDesc.replace("\n", "");
        ssb.append(TextUtils.isEmpty(tribeInfo.tribeDesc) ? "" : " " + desc);
        descView.setText(ssb);

    }

    private void initRecyclerView() {
        // The permission helper is created here, so the more menu and notice editing work only
        // after init has taken the nonzero-tribeId path.
        permissionHelper = new TribePermissionHelper(this);
        userAdapter = new TribeUserAdapter(getContext(), true, true);
        userAdapter.setFromTag("tribe_detail_chat_send");

        LinearLayoutCatchManager layoutManager = new LinearLayoutCatchManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        WeDividerItemDecoration divider = new WeDividerItemDecoration(getContext().getResources(),
                R.color.page_bg,
                R.dimen.divider_width, 0);
        userRecyclerView.addItemDecoration(divider);

        userRecyclerView.setLayoutManager(layoutManager);
        userRecyclerView.setAdapter(userAdapter);
    }

    private void onFollowButtonClick(android.view.View v) {
        showFollowDialog();
    }

    /**
     * Opens the notice editor with the current description, but only when the permission check
     * returns hasNotice == 1. Fast repeats are ignored, as are clicks before the data or the
     * helper exist.
     */
    private void onNoticeEdit(android.view.View view) {
        if (!DensityUtil.isFastClick(view) || tribeInfo == null || permissionHelper == null) {
            return;
        }
        permissionHelper.checkPermission(tribeId, (permission) -> {
            // 权限不足
            if (permission == null || permission.getHasNotice() != 1) {
                return;
            }
            TheRouter.build("/bbs/tribeNoticeEdit")
                    .withString("notice", tribeInfo.tribeDesc)
                    .withInt("tribeId", tribeInfo.tribeId)
                    .navigation();
        });

    }

    /**
     * Opens the tribe settings screen from the member count; it reads tribeInfo.tribeName
     * directly.
     */
    private void onChatClick(android.view.View v) {
        Intent intent = new Intent(getContext(), TribeSettingsActivity.class);
        intent.putExtra("tribeId", tribeId);
        intent.putExtra("source", source);
        intent.putExtra("tribeName", tribeInfo.tribeName);
        startActivity(intent);
    }

    /**
     * Views are bound before readIntentExtras, and the presenter is called only after EventBus
     * registration, user-list setup and hiding the root. The click listeners are set on both
     * paths.
     */
    @Override
    public void init() {
        appBar = findViewById(R.id.appBar);
        bannerLayout = findViewById(R.id.bannerLayout);
        tribeAvatar = findViewById(R.id.tribeAvatar);
        tribeImageView = findViewById(R.id.tribeImage);
        descView = findViewById(R.id.descView);
        statsView = findViewById(R.id.statsView);
        userImgLayout = findViewById(R.id.userImgLayout);
        followButton = findViewById(R.id.followButton);
        tabGroup = findViewById(R.id.tabGroup);
        viewPager = findViewById(R.id.viewPager);
        chiefLayout = findViewById(R.id.chiefLayout);
        chiefAvatarView = findViewById(R.id.chiefAvatarView);
        chiefNameView = findViewById(R.id.chiefNameView);
        userRecyclerView = findViewById(R.id.userRecyclerView);
        memberCountView = findViewById(R.id.memberCountView);
        overlayView = findViewById(R.id.overlayView);
        publishButton = findViewById(R.id.publishButton);
        tribeNameView = findViewById(R.id.tribeNameView);
        applyChiefView = findViewById(R.id.chiefApplyView);
        tribeActContainer = findViewById(R.id.tribeActContainer);
        setWeLogPageKey("tribe_time");

        readIntentExtras();
        if (tribeId != 0) {
            // The isRegistered guard keeps a second init on the same instance from registering
            // twice, which EventBus rejects.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Keeps the half-bound page hidden until onTribeInfoLoaded succeeds; after a failed
            // load it stays hidden and only a toast is shown.
            getRootView().setVisibility(View.GONE);
            initRecyclerView();
            ((TribeInfoContract.Presenter) presenter).loadTribeInfo();
            ((TribeInfoContract.Presenter) presenter).loadTribeUsers();
        } else {
            ActivityStack.finish(this);
        }
        publishButton.setOnClickListener(publishClickListener);
        memberCountView.setOnClickListener(chatClickListener);
    }

    /**
     * A null intent leaves all defaults in place, including tribeId 0, which then finishes the
     * activity.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        tribeId = intent.getIntExtra("tribeId", 0);
        tabIndex = intent.getIntExtra("tabIndex", 0);
        source = intent.getIntExtra("source", 0);
    }

    /**
     * follow 0 shows the join button and hides the title's right area; any other value shows the
     * more icon instead. The apply-chief link appears only when follow is exactly 1,
     * masterApplyOpen is 1 and the current user is not the chief (or there is no chief). Example:
     * chief uid 5, current uid 7, follow 1, open 1 shows the link.
     */
    private void updateFollowState(int follow) {
        if (follow == 0) {
            followButton.setText(getString(R.string.tribe_join));
            followButton.setVisibility(android.view.View.VISIBLE);
            titleBar.rightArea.setVisibility(android.view.View.GONE);
        } else {
            followButton.setText(getString(R.string.tribe_joined));
            followButton.setVisibility(android.view.View.GONE);
            titleBar.setRightIcon(R.drawable.ic_title_more);
        }
        applyChiefView.setVisibility(android.view.View.GONE);
        BaseUser chief = tribeInfo.chief;
        if ((chief == null || chief.getUid() != UserSessionHelper.getCurrentUid()) && follow == 1 && tribeInfo.masterApplyOpen == 1) {
            applyChiefView.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * The helper is created once with source; its id, state and result callback are reset on every
     * call, so it always reflects the latest tribeInfo.isFollow.
     */
    void showFollowDialog() {
        if (followHelper == null) {
            followHelper = new TribeJoinHelper(this, source);
        }
        followHelper.init(String.valueOf(tribeInfo.tribeId), tribeInfo.isFollow);
        followHelper.setOnFollowResult(this::onFollowResult);
        followHelper.show();
    }

    /**
     * Stores the new state and refreshes the buttons. A result of 1 reports a join event and shows
     * a success toast; any other value leaves the page through onBack.
     */
    private void onFollowResult(int isFollow) {
        tribeInfo.isFollow = isFollow;
        updateFollowState(isFollow);
        if (isFollow == 1) {
            ShushuTracker.report(new JoinResultMessage(getSource(), String.valueOf(tribeId), tribeInfo.tribeName));
            AppCommonUtils.showToastRes(R.string.tribe_join_success);
        } else {
            onBack();
        }

    }

    @Override
    public String getSource() {
        return String.valueOf(source);
    }


    public TribeInfoContract.Presenter createPresenter() {
        return new TribeDetailPresenter();
    }

    /**
     * Each call builds a new TribeDetailPresenter through createPresenter.
     */
    @Override
    public BasePresenter2 getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tribe_detail;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public ImmersionBar initImmersionBarNoThrow() {
        // Hides the status bar and colours it with page_bg, using the statusBarView from the
        // layout.
        return ImmersionBar.with(this).statusBarView(findViewById(R.id.statusBarView)).hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .statusBarColor(R.color.page_bg);
    }


    /**
     * Comes from the intent and is available before any load, unlike getLoadedTribeId, which
     * returns null until tribeInfo is set.
     */
    @Override
    public String getTribeId() {
        return String.valueOf(tribeId);
    }

    @Override
    public String getLoadedTribeId() {
        if (tribeInfo != null) {
            return String.valueOf(tribeInfo.tribeId);
        }
        return null;
    }

    @Override
    public String getTribeName() {
        TribeInfo info = tribeInfo;
        if (info != null) {
            return info.tribeName;
        }
        return null;
    }

    @Override
    public void onLoadFinished() {
    }

    /**
     * Errors are dropped silently. userAdapter exists here because initRecyclerView runs before
     * loadTribeUsers is requested.
     */
    @Override
    public void onUsersLoaded(int errno, String error, List<TribeUser> users) {
        if (errno != 0) {
            return;
        }
        userAdapter.setData(users);
    }

    /**
     * An error shows the message and keeps the page hidden. On success, tribeInfo must be set
     * before initView, because the pager adapter reads it. initView must run before bindTribeData,
     * which uses the titleBar that initView creates.
     */
    @Override
    public void onTribeInfoLoaded(int errno, String error, TribeInfo info) {
        if (errno != 0) {
            AppCommonUtils.showToast(error);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);
        tribeInfo = info;
        initView();
        bindTribeData();
        ShushuTracker.report(new TribeViewEvent(getSource(), tribeId, info.tribeName));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any read of it during the base class's onCreate
        // already sees true.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    /**
     * Releases the join helper, clears the fragment list and detaches both red-point listeners,
     * then unregisters from EventBus before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (followHelper != null) {
            followHelper.release();
        }
        if (fragments != null) {
            fragments.clear();
        }
        if (moreRedPoint != null) {
            moreRedPoint.removeUIListener(manageTipListener2);
        }
        if (manageRedPoint != null) {
            manageRedPoint.removeUIListener(manageTipListener);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshTribeDetailNoticeEvent event) {
        if (event == null || TextUtils.isEmpty(event.getNotice())) {
            return;
        }
        if (tribeInfo != null) {
            tribeInfo.tribeDesc = event.getNotice();
            bindDescription();
        }
    }

    /**
     * Paired with onResume: the carousel is released while the activity is paused and given its
     * images again by showUserImages on resume.
     */
    private void dismissImageCarousel() {
        if (userImgCarousel != null) {
            userImgCarousel.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissImageCarousel();
    }

    @Override
    public void onResume() {
        super.onResume();
        showUserImages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshTribesEvent event) {
        if (event != null && tribeInfo != null && titleBar != null) {
            updateMoreRedPoint(titleBar.getMoreView());
            if (popupWindow != null && popupWindow.isShowing()) {
                refreshManageTip();
            }
        }
    }

    /**
     * Uses the same cached-tribeId gate as updateMoreRedPoint. The node is fetched once, but the
     * listener is removed and recreated each call, because manageTipView is a new view every time
     * the popup is built. The DAO write for the node follows.
     */
    private void refreshManageTip() {
        int value = SpUtil.getInt(LocalCacheKeys.deviceScopedKey("key_tribes_manager_tips"), -1);
        if (value != tribeId) {
            return;
        }
        if (manageTipView == null) {
            return;
        }
        if (manageRedPoint == null) {
            manageRedPoint = RedPointManager.getInstance().getNode("tribe_more_manage_item");
        }
        if (manageRedPoint != null) {
            if (manageTipListener != null) {
                manageRedPoint.removeUIListener(manageTipListener);
            }
            manageTipListener = new RedPointViewListener(manageTipView, true);
            manageRedPoint.addUIListener(manageTipListener);
        }
        RedPointDao.getInstance().setValue("tribe_more_manage_item", null);
    }

    private void onBackClick(android.view.View v) {
        onBack();
    }
}

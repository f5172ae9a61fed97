/*
 * Shows the signed-in user's order-taker profile: avatar, nickname, level, user number, voice
 * level, link-mic price, freeze and audit state, reward remark and skill list, above a three-page
 * pager of order lists that can be filtered by skill. An OrderGuruState, taken from the "state"
 * argument or pushed in through setGuruState, is the shared source that refreshUserInfo spreads
 * across the views. LiveDataBus events mark skills as completed or pass invite results to the
 * presenter. The presenter feeds playmate-room info and hide state back through
 * showPlaymateTabInfo and showPlaymateCount. guruState must be non-null before bindViews runs,
 * because refreshUserInfo reads it without a null check.
 */
package me.gardavo.venus.module.user.ui.fragment;

import app.bbs.mvp.EmptyContract;
import app.bbs.mvp.PlaymateTabContract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;

import cynoZa.LocalCacheKeys;
import cynoZa.PrivacyLinks.WebUrlKeys;
import ActivityManager2.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.MainPlaymateTabInfo;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.model.user.OrderGuruSkill;
import me.gardavo.venus.base.model.user.OrderGuruState;
import me.gardavo.venus.base.mvp.BaseMVPFragment;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.ItemImgTxtPopupWindow;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.redpoint.RedPointConfig;
import me.gardavo.venus.module.common.helper.EventTracker;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.TabLayoutHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.helper.GreatLevelHelper;
import me.gardavo.venus.module.user.helper.GreatGodHelper;
import me.gardavo.venus.module.user.presenter.OrderPresenterImpl;
import me.gardavo.venus.module.user.ui.widget.GreatInviteNewUserDialog;
import me.gardavo.venus.module.user.ui.widget.LoverLinkPriceSetDialog;
import me.prilatec.refresh.PullToRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 大神信息展示的界面
 */
public class OrderGuruInfoFragment extends BaseMVPFragment implements EmptyContract.Contract, PlaymateTabContract.PlaymateTabPresenter, PullToRefreshLayout.OnRefreshListener {

    ImageView avatarImage;

    ImageView filterImage;

    TextView nicknameText;

    ImageView levelImage;

    TextView userNumText;

    RecyclerView skillRecyclerView;

    TextView skillEditText;

    TextView rewardTitleText;

    TextView rewardRemarkText;

    TextView freezeTipText;

    TextView auditStatusText;

    View tabContainer;

    ViewPager orderViewPager;

    View inviteLayout;

    View playmateCenterLayout;
    View helpLayout;

    View orderHallLayout;

    View voiceLevelLayout;

    TextView voiceLevelText;

    TextView linkMicroPriceText;

    View linkPriceLayout;

    /**
     * Shared by every refresh method and by the click handlers; dereferenced without a null check
     * in refreshUserInfo, onEditSkillClick and showLinkPriceDialog.
     */
    OrderGuruState guruState;
    /**
     * Reassigned from guruState in refreshUserInfo and in the skill-completed observer, so it
     * shares the state's list rather than holding a private copy.
     */
    List<OrderGuruSkill> skillInfos = new ArrayList<>();
    /**
     * Backs the filter popup, where popup position i maps to overAllSkills[i - 1] and position 0
     * means all skills.
     */
    List<OrderGuruSkill> overAllSkills = new ArrayList<>();
    /**
     * Skill id that the order lists filter by; 0 stands for all skills and is what reloadOrders
     * passes to the presenter.
     */
    int selectedSkillId;
    /**
     * Popup position chosen last; showFilterPopup passes it so that entry is drawn as selected.
     */
    int selectedFilterIndex;

    private ItemImgTxtPopupWindow filterPopup;

    TitleBarHelper bottomButtonHelper;

    TabLayoutHelper tabIndicator;
    PagerAdapter pagerAdapter;
    private GreatGodHelper skillListHelper;
    /**
     * Stays null until the presenter calls showPlaymateTabInfo; openPlaymateCenter shows a toast
     * instead of navigating while it is null or has no roomId.
     */
    private MainPlaymateTabInfo playmateTabInfo;
    /**
     * Shared by the voice level text and its layout, so a tap on either reports the same tracking
     * event.
     */
    private View.OnClickListener skillClickListener = v -> reportSkillClick(v);

    /**
     * Must match the three tab titles built in initOrderTabs and the three positions PagerAdapter
     * maps to order types.
     */
    public static final int ORDER_TAB_COUNT = 3;
    public static final int MAX_ORDER_TAB_COUNT = 7;

    /**
     * Delegates to createPresenter; the returned OrderPresenterImpl is what the code later casts
     * to PlaymateTabContract.PlaymateTabView.
     */
    public BasePresenter2 initPresenter() {
        return createPresenter();
    }

    @Override
    public void initImmersionBarNoThrow() {
        // Pads the layout's status bar view so the content sits below the system status bar.
        ImmersionBar.setStatusBarView(this, rootView.findViewById(UserRes.ViewIds.status_bar_view));
    }

    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    @Override
    public void showPlaymateOrders(int code, String msg, List<RoomOrder.OrderInfo> list) {

    }

    /**
     * Finds and wires every view, loads the state, builds the tabs and subscribes to bus events;
     * it must run before refreshUserInfo can touch any view.
     */
    @Override
    public void bindViews() {
        avatarImage = (ImageView) rootView.findViewById(UserRes.ViewIds.avatar_image);
        filterImage = (ImageView) rootView.findViewById(UserRes.ViewIds.filter_image);
        nicknameText = (TextView) rootView.findViewById(UserRes.ViewIds.nickname_text);
        levelImage = (ImageView) rootView.findViewById(UserRes.ViewIds.level_image);
        userNumText = (TextView) rootView.findViewById(UserRes.ViewIds.user_num_text);
        skillRecyclerView = (RecyclerView) rootView.findViewById(UserRes.ViewIds.skill_list);
        skillEditText = (TextView) rootView.findViewById(UserRes.ViewIds.skill_edit_text);
        skillEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditSkillClick();
            }
        });
        rewardTitleText = (TextView) rootView.findViewById(UserRes.ViewIds.reward_title_text);
        rewardRemarkText = (TextView) rootView.findViewById(UserRes.ViewIds.reward_remark_text);
        freezeTipText = (TextView) rootView.findViewById(UserRes.ViewIds.freeze_tip_text);
        freezeTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGreatStarHelp();
            }
        });
        auditStatusText = (TextView) rootView.findViewById(UserRes.ViewIds.audit_status_text);
        auditStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSkillCertification();
            }
        });
        tabContainer = rootView.findViewById(UserRes.ViewIds.tab_container);
        orderViewPager = (ViewPager) rootView.findViewById(UserRes.ViewIds.order_view_pager);
        inviteLayout = rootView.findViewById(UserRes.ViewIds.invite_layout);
        inviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInviteDialog();
            }
        });
        playmateCenterLayout = rootView.findViewById(UserRes.ViewIds.playmate_center_layout);
        playmateCenterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlaymateCenter();
            }
        });
        helpLayout = rootView.findViewById(UserRes.ViewIds.help_layout);
        helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackOrderClick();
            }
        });
        orderHallLayout = rootView.findViewById(UserRes.ViewIds.order_hall_layout);
        orderHallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderHall();
            }
        });
        voiceLevelLayout = rootView.findViewById(UserRes.ViewIds.voice_level_layout);
        voiceLevelText = (TextView) rootView.findViewById(UserRes.ViewIds.voice_level_text);
        linkMicroPriceText = (TextView) rootView.findViewById(UserRes.ViewIds.link_price_text);
        linkPriceLayout = rootView.findViewById(UserRes.ViewIds.link_price_layout);
        linkPriceLayout.setOnClickListener(v -> showLinkPriceDialog(v));
        bottomButtonHelper = new TitleBarHelper(rootView.findViewById(UserRes.ViewIds.title_bar));
        bottomButtonHelper.setTitle(getString(UserRes.StringRes2.title_order_guru));
        bottomButtonHelper.setRightClickListener(v -> onSettingClick(v));
        bottomButtonHelper.setLeftClickListener(v -> onHelpClick(v));

        // A state already set through setGuruState before the view exists takes priority over the
        // "state" argument, the same key onSaveInstanceState writes.
        if (getArguments() != null && guruState == null) {
            guruState = (OrderGuruState) getArguments().getSerializable("state");
        }

        // refreshUserInfo runs before initOrderTabs, and initOrderTabs reads the order counts from
        // guruState at that moment. The tab titles are set only here, so setGuruState does not
        // update them.
        refreshUserInfo();
        initOrderTabs();
        // Bound to this fragment's lifecycle. An Integer payload is a skill id; for example,
        // posting 12 sets perfect to 1 on the skill with id 12, and then the list is rebound.
        LiveDataBus.getInstance().with("godGreatSkillPoint").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Integer) {
                    int id = (Integer) o;
                    if (guruState != null && guruState.getSkillInfos() != null) {
                        for (int i = 0; i < guruState.getSkillInfos().size(); i++) {
                            if (id == guruState.getSkillInfos().get(i).getId()) {
                                guruState.getSkillInfos().get(i).setPerfect(1);
                            }
                        }
                    }
                    skillInfos = guruState.getSkillInfos();
                    refreshSkillList();
                }
            }
        });
        // Only a List payload is acted on; it is handed to requestLoversInfo, which ignores null
        // or empty lists.
        LiveDataBus.getInstance().with("doGreatInviteNewAction").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof List) {
                    requestLoversInfo((List<WELoversUserInfo>) o);
                }
            }
        });
        ((PlaymateTabContract.PlaymateTabView) presenter).refreshPlaymateTab();
        // the tip dialog is shown only once
        if (ConfigTable.config.greatStarEnable == 1 && !SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("starGodTip"), false)) {
            // The flag is written as soon as the dialog is shown, so it counts as seen whichever
            // button is pressed or even if the dialog is dismissed.
            showGreatStarTipDialog();
            SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("starGodTip"), true);
        }
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.fragment_order_guru_info;
    }

    /**
     * Before the view exists only the field is stored, and bindViews later picks it up; after
     * that, every view except the tab titles is refreshed at once.
     */
    public void setGuruState(OrderGuruState guruState) {
        this.guruState = guruState;
        if (rootView != null) {
            refreshUserInfo();
        }
    }

    public PlaymateTabContract.PlaymateTabView createPresenter() {
        return new OrderPresenterImpl();
    }

    /**
     * Links the tab strip and pager both ways: a tab click moves the pager, and a page change
     * moves the indicator.
     */
    private void initOrderTabs() {
        tabIndicator = new TabLayoutHelper(tabContainer);
        tabIndicator.setIndicatorHeight(3.0F);
        tabIndicator.setIndicatorWidth(20.0F);
        tabIndicator.setIndicatorDrawable(UserRes.DrawableRes.tab_indicator);
        tabIndicator.setTabSpacing(36);
        tabIndicator.setTextSize(15);
        tabIndicator.setIndicatorCorner(1.0F);
        tabIndicator.setSelectedColor(ContextCompat.getColor(context, UserRes.ColorRes.text_highlight));
        tabIndicator.setNormalColor(ContextCompat.getColor(context, UserRes.ColorRes.text_secondary));
        tabIndicator.setBoldSelected(true);
        tabIndicator.setOnTabClickListener(new TabLayoutHelper.OnTabClickListener() {
            @Override
            public void onClick(int index, View v) {
                orderViewPager.setCurrentItem(index);
            }
        });

        // Each count falls back to 0 when the state or its user is missing; for example, 5, 2 and
        // 3 orders give titles ending in (5), (2) and (3).
        int allOrderCount = guruState != null && guruState.getUserinfo() != null ? guruState.getUserinfo().getOrders() : 0;
        int roomOrderCount = guruState != null && guruState.getUserinfo() != null ? guruState.getUserinfo().roomOrderNum : 0;
        int otherOrderCount = guruState != null && guruState.getUserinfo() != null ? guruState.getUserinfo().otherOrderNum : 0;
        String[] titles = new String[]{
            "全部订单(" + allOrderCount + ")",
            "房间订单(" + roomOrderCount + ")",
            "其他订单(" + otherOrderCount + ")"
        };
        tabIndicator.setTitles(titles, -2);

        // The adapter is created once with a fixed page count, so the number of pages does not
        // follow later state changes.
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), ORDER_TAB_COUNT);
        orderViewPager.setAdapter(pagerAdapter);
        orderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The skill filter icon is shown only on the first page, so filtering is reachable
                // only from the all-orders list.
                filterImage.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                tabIndicator.select(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        filterImage.setOnClickListener(v -> onRuleImageClick(v));
        tabIndicator.setCurrentTab(0);
    }

    /**
     * Views that depend on the user change only when userinfo is non-null. Audit text, skill
     * button, reward remark and skill list are refreshed in either case.
     */
    private void refreshUserInfo() {
        User userinfo = guruState.getUserinfo();
        if (userinfo != null) {
            ImageLoader.load(avatarImage, userinfo.getHeadimgurl(), UserRes.DrawableRes.default_avatar);
            nicknameText.setText(userinfo.getNickname());
            levelImage.setVisibility(View.VISIBLE);
            levelImage.setImageResource(GreatLevelHelper.getLevelIcon(userinfo.level, userinfo.isMark));
            // The uid string is parsed to an int and combined with suid. Appending "" turns the
            // number into text, so setText does not treat it as a resource id.
            userNumText.setText(WEUserInfo.getUserNum(NumberFormatUtil.getInstance().parseInt(userinfo.getUid()), userinfo.getSuid()) + "");
            voiceLevelText.setText(userinfo.voiceLevel + "级");
            DensityUtil.setNumberTypeface(voiceLevelText);
            voiceLevelText.setOnClickListener(skillClickListener);
            voiceLevelLayout.setOnClickListener(skillClickListener);
            // Uses the same text format as updateLinkMicroPrice, so both places show the price the
            // same way.
            linkMicroPriceText.setText("每分钟" + userinfo.linkMicroPrice + "爱豆");
        }

        refreshAuditState();
        refreshSkillButtonText();
        // Both lists must be reassigned before refreshSkillList binds them and before the filter
        // popup reads overAllSkills.
        skillInfos = guruState.getSkillInfos();
        overAllSkills = guruState.getOverAllSkills();
        refreshRewardRemark();
        refreshSkillList();
    }

    /**
     * Exactly one of the two views is visible: a freeze state of 1 shows only the freeze tip;
     * otherwise the audit text shows either the pending message (audit 1) or the apply prompt.
     */
    private void refreshAuditState() {
        if (guruState.getFreezeState() == 1) {
            freezeTipText.setVisibility(View.VISIBLE);
            auditStatusText.setVisibility(View.GONE);
        } else {
            if (guruState.getGreatStarAudit() == 1) {
                freezeTipText.setVisibility(View.GONE);
                auditStatusText.setText("《星光大神》审核中，请耐心等待~");
                auditStatusText.setVisibility(View.VISIBLE);
            } else {
                freezeTipText.setVisibility(View.GONE);
                auditStatusText.setText(UserRes.StringRes2.great_star_apply);
                auditStatusText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null or empty remark hides both the title and the body; otherwise the remark is rendered
     * from HTML.
     */
    private void refreshRewardRemark() {
        if (!TextUtils.isEmpty(guruState.getRewardRemark())) {
            rewardTitleText.setVisibility(View.VISIBLE);
            rewardRemarkText.setVisibility(View.VISIBLE);
            rewardRemarkText.setText(AppCommonUtils.parseHtml(context, guruState.getRewardRemark(), false));
        } else {
            rewardTitleText.setVisibility(View.GONE);
            rewardRemarkText.setVisibility(View.GONE);
        }
    }

    private void refreshSkillButtonText() {
        // Status 3 or 4 selects the alternate button label; any other status uses the default one.
        if (guruState.getStatus() == 3 || guruState.getStatus() == 4) {
            skillEditText.setText(UserRes.StringRes2.skill_button_alternate);
        } else {
            skillEditText.setText(UserRes.StringRes2.skill_button_default);
        }
    }

    /**
     * The helper is created lazily on the first call and reused afterwards, so repeated refreshes
     * rebind the same RecyclerView.
     */
    private void refreshSkillList() {
        if (skillListHelper == null) {
            skillListHelper = new GreatGodHelper(skillRecyclerView, getActivity());
        }
        skillListHelper.bindSkills(skillInfos, UserSessionHelper.getCurrentUserId(), "大神主页");
    }

    /**
     * The left button only closes the dialog. The right one opens skill certification, tagged with
     * its own source value, and then closes the dialog.
     */
    private void showGreatStarTipDialog() {
        WeAlertDialog dialog = new WeAlertDialog(getContext(), true);
        dialog.setTitle("星光大神");
        dialog.setDefineContentView(LayoutInflater.from(getContext()).inflate(UserRes.LayoutIds.dialog_great_star_tip, null));
        dialog.setBgResId(UserRes.DrawableRes.dialog_bg);

        dialog.setLeftBgResId(UserRes.DrawableRes.dialog_left_button_bg);
        dialog.setLeftBtnTextColor(ContextCompat.getColor(context, UserRes.ColorRes.text_secondary));
        dialog.setLeftButton("晚点再去", v -> onLaterClick(dialog, v));
        dialog.setRightBgResId(UserRes.DrawableRes.dialog_right_button_bg);
        dialog.setRightBtnTextColor(ContextCompat.getColor(context, UserRes.ColorRes.button_text));
        dialog.setRightButton("立即前往", v -> onSkillCertifyClick(dialog, v));
        dialog.show();
    }

    private static void onLaterClick(WeAlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private void onHelpClick(View v) {
        ActivityStack.navigate(context);
    }

    private static void onSkillCertifyClick(WeAlertDialog dialog, View v) {
        TheRouter.build("/user/greatStarSkillCertification").withString("source", "大神弹窗").navigation();
        dialog.dismiss();
    }

    /**
     * Right title bar button; opens the settings route with no extra parameters.
     */
    private static void onSettingClick(View v) {
        TheRouter.build("/realcommon/greatSetting").navigation();
    }

    /**
     * Fired from the voice level text or layout; the event carries no parameters.
     */
    private static void reportSkillClick(View v) {
        EventTracker.INSTANCE.track("41", null);
    }

    /**
     * The tag is the position string set in showFilterPopup. With skills [id 7, id 9], tag "2"
     * picks id 9 and tag "0" picks 0, meaning all. A tag outside 0..size updates
     * selectedFilterIndex but leaves selectedSkillId unchanged.
     */
    private void onFilterSelected(String selectedTag) {
        int index = NumberFormatUtil.getInstance().parseInt(selectedTag);
        selectedFilterIndex = index;
        if (index < 0 || index >= overAllSkills.size() + 1) {
            return;
        }
        if (selectedFilterIndex == 0) {
            selectedSkillId = 0;
        } else {
            selectedSkillId = overAllSkills.get(selectedFilterIndex - 1).getId();
        }
        // Only the page the adapter reports as current is filtered; other pages keep whatever
        // filter they had.
        Fragment fragment = pagerAdapter.getCurrentFragment();
        if (fragment instanceof GreatAllOrderListFragment) {
            ((GreatAllOrderListFragment) fragment).filterBySkillId(selectedSkillId);
        }
    }

    void openInviteDialog() {
        showInviteNewUserDialog();
    }

    /**
     * Needs a roomId from the presenter's playmate tab info and opens the center with index 1;
     * otherwise it only shows a toast.
     */
    void openPlaymateCenter() {
        if (playmateTabInfo != null && !TextUtils.isEmpty(playmateTabInfo.roomId)) {
            TheRouter.build("/room/playmateCenter")
                    .withString("roomId", playmateTabInfo.roomId)
                    .withInt("index",1)
                    .navigation();
        } else {
            AppCommonUtils.showToastRes(UserRes.StringRes2.no_playmate_room);
        }
    }

    void openOrderHall() {
        TheRouter.build("/user/orderHall")
                .withString("orderSource", "认证技能的接单大厅")
                .navigation();
    }

    void openMyOrder() {
        TheRouter.build("/user/myOrder").navigation();
    }

    void openSkillCertification() {
        TheRouter.build("/user/greatStarSkillCertification")
                .withString("source","大神认证页面")
                .navigation();
    }

    /**
     * The application-wide useAlternateUrl flag chooses which of the two unfreeze URLs opens.
     */
    void openGreatStarHelp() {
        if (WeApplicationContext.getInstance().useAlternateUrl) {
            MyUrlSpan.clickAction(getContext(), WebUrlKeys.debugUnfreezeUrl());
        } else {
            MyUrlSpan.clickAction(getContext(), WebUrlKeys.unfreezeUrl());
        }
    }

    /**
     * A negative difference means the next allowed update time is still in the future, so the
     * formatted time is shown in a toast. Otherwise the whole state is passed to the skill editor
     * under "state".
     */
    void onEditSkillClick() {
        // skills can only be edited again after the next allowed update time
        if (ConfigTable.config.getCurrentServerTimeStamp() - guruState.getNextUpdateSkillTime() < 0) {
            AppCommonUtils.showToast("下次修改时间：" +
                    DateTimeUtil.format(DateTimeUtil.getFullPattern(), guruState.getNextUpdateSkillTime()));
            return;
        }
        TheRouter.build("/user/orderGuruSkill").withSerializable("state", guruState).navigation();
    }

    private void onRuleImageClick(View v) {
        showFilterPopup(v);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same key that bindViews reads from the fragment arguments.
        outState.putSerializable("state", guruState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Joins the uids with commas in list order; for example, uids 3 and 8 give "3,8", which is
     * passed to the presenter's showPlaymateTabError.
     */
    private void requestLoversInfo(List<WELoversUserInfo> loversUserInfos) {
        if (loversUserInfos == null || loversUserInfos.isEmpty()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < loversUserInfos.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(loversUserInfos.get(i).uid);
        }
        ((PlaymateTabContract.PlaymateTabView) presenter).showPlaymateTabError(builder.toString());
    }

    @Override
    public void showPlaymateTabInfo(MainPlaymateTabInfo info) {
        // Only stored here; openPlaymateCenter reads it when tapped.
        playmateTabInfo = info;
    }

    public void setupEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageShow() {

    }

    public void onPageHide() {

    }

    /**
     * Passes the current selectedSkillId, so a reload keeps the skill filter that is active.
     */
    public void reloadOrders() {
        ((PlaymateTabContract.PlaymateTabView) presenter).showPlaymateTabResult(0, "", selectedSkillId, true);
    }

    @Override
    public void initWhenAttach() {

    }

    void trackOrderClick() {
        EventTracker.INSTANCE.track("15", null);
    }

    /**
     * A non-zero code only shows the message and leaves the state unchanged. On success the hide
     * state is recorded, and a value of 1 also drops the cache entry keyed "-9" and refreshes red
     * points.
     */
    @Override
    public void showPlaymateCount(int code, String msg, int hideState) {
        if (code != 0) {
            AppCommonUtils.showToast(msg);
            return;
        }
        guruState.setHideOrder(hideState);
        if (hideState == 1) {
            WeApplicationContext.getInstance().loversCache.remove(WELoversUserInfo.createMapKey("-9"));
            RedPointConfig.refreshFalseLovers();
        }
    }

    private void showInviteNewUserDialog() {
        GreatInviteNewUserDialog dialog = new GreatInviteNewUserDialog();
        dialog.show(getChildFragmentManager(), GreatInviteNewUserDialog.class.getSimpleName());
    }

    /**
     * Returns early when DensityUtil.canClick rejects the tap or when the state has no user; the
     * dialog opens with the current price.
     */
    private void showLinkPriceDialog(View v) {
        if (!DensityUtil.canClick(v)) {
            return;
        }
        User user = guruState.getUserinfo();
        if (user == null) {
            return;
        }
        LoverLinkPriceSetDialog dialog = new LoverLinkPriceSetDialog();
        dialog.setPrice(user.linkMicroPrice);
        dialog.show(getChildFragmentManager(), LoverLinkPriceSetDialog.class.getSimpleName());

        // The listener is attached after show, and the user object it changes is the one held by
        // guruState.
        dialog.setOnPriceSetListener(price -> updateLinkMicroPrice(user, price));
    }

    /**
     * Updates the user inside guruState in place, so the new price is what later saves and edits
     * carry.
     */
    private void updateLinkMicroPrice(User user, int price) {
        user.linkMicroPrice = price;
        linkMicroPriceText.setText("每分钟" + price + "爱豆");
    }

    /**
     * Builds overAllSkills.size() + 1 entries: entry 0 is all orders, and entry i is skill i - 1,
     * with i as its tag.
     */
    public void showFilterPopup(View view) {
        filterPopup = new ItemImgTxtPopupWindow(getContext(), true);
        for (int i = 0; i < overAllSkills.size() + 1; i++) {
            if (i == 0) {
                filterPopup.addItem("全部订单", 0, i, selectedFilterIndex, i + "");
            } else {
                filterPopup.addItem(overAllSkills.get(i - 1).getTitle(), 0, i, selectedFilterIndex, i + "");
            }
        }
        filterPopup.setItemClickListener(s -> onFilterSelected(s));

        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
            return;
        }
        // Shifts the popup left from the anchor. For example, with a screen width of 1080, anchor
        // x 980 and 40dp equal to 120px, the offset is 220, so it shows at -220.
        int offsetX = (int) (WeApplicationContext.getInstance().screenWidth - view.getX()) + DensityUtil.dp2px(getContext(), 40.0F);
        filterPopup.showAsDropDown(view, -offsetX, 0);
    }

    /**
     * Every page is a GreatAllOrderListFragment; position 0 gets type 1, position 1 type 2,
     * position 2 type 3, and any other position falls back to type 1.
     */
    public static class PagerAdapter extends WrapFragmentPagerAdapter {
        /**
         * Set once in the constructor; getCount returns it unchanged.
         */
        int itemCount;

        public PagerAdapter(FragmentManager fm, int itemCount) {
            super(fm);
            this.itemCount = itemCount;
        }

        @Override
        public int getCount() {
            return itemCount;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new fragment is created on each getItem call; the type travels in its arguments
            // under "type".
            Fragment fragment = new GreatAllOrderListFragment();
            int type = 1;
            if (position == 1) {
                type = 2;
            } else if (position == 2) {
                type = 3;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

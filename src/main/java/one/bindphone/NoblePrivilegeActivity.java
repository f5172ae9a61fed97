/*
 * Shows the noble level privileges screen: the list of noble levels, the user's own score, level,
 * expiry and maintenance status, and the requirements for each level. init binds the views, reads
 * the intent extras, builds the title bar and level tabs, then asks the presenter for data. The
 * presenter reports back through showPrivilegeData, which fills the shared privilegeList (the
 * pager adapter reads the same list instance), the tabs, the own-level panel and the bounty tip.
 * Tab clicks call showPrivilegeDetail, which works out the score gap and the discounted upgrade
 * score for the chosen level from the stored privilegeData. Tapping the current-level mark
 * requests achievement data, and showAchieve opens it in a separate activity.
 */
package one.bindphone;

import app.bbs.mvp.NobleAchieveContract;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.therouter.TheRouter;

import cynoZa.LocalCacheKeys;
import cynoZa.PrivacyLinks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ShushuEvent.PageEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.DiscountInfo;
import me.gardavo.venus.base.model.user.NobleAchieve;
import me.gardavo.venus.base.model.user.NoblePrivilege;
import me.gardavo.venus.base.model.user.NoblePrivilegeData;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.VerticalImageSpan;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.VideoCacheLoader;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.helper.LevelTabHelper;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.presenter.NoblePrivilegePresenter;
import me.gardavo.venus.module.user.ui.fragment.NoblePrivilegeFragment;

/**
 * 贵族等级权益页面
 */
public class NoblePrivilegeActivity extends BaseActivity implements NobleAchieveContract.Contract, ViewPager.OnPageChangeListener
{
    /**
     * Loader for the selected level's image. Only one instance lives at a time:
     * showPrivilegeDetail releases the previous one before creating the next, and onDestroy
     * releases the last one.
     */
    private VideoCacheLoader levelImageLoader;
    RelativeLayout rootLayout;
    ImageView privilegeImage;
    TextView scoreHintText;
    FixedViewPager viewPager;
    private MyViewPagerAdapter pagerAdapter;
    /**
     * Filled in place by showPrivilegeData, never reassigned. The pager adapter keeps this same
     * list reference, so clear/addAll here plus notifyDataSetChanged is how the pager learns of
     * new data.
     */
    private List<NoblePrivilege> privilegeList = new ArrayList<>();

    ImageView avatarImage;
    TextView userIdText;
    /** 当前等级类型图标 */
    ImageView myLevelImage;
    RelativeLayout noticeLayout;
    /** 非贵族时显示 */
    TextView noLevelText;

    TextView myScoreText;
    TextView levelGapText;
    TextView expireText;
    TextView discountText;
    /** 保级中、保级成功提示 */
    TextView maintainText;
    View currentLevelMark;
    TextView bountyRebackText;
    View rateTipLayout;
    TextView rateTipText;


    /**
     * Latest data from the presenter; null until the first successful showPrivilegeData.
     * showPrivilegeDetail, findDiscountInfo and the click handlers read it.
     */
    private NoblePrivilegeData privilegeData;

    /**
     * Stays null unless addBirthdayDot found the master config flag set.
     */
    private ImageView birthdayDot;

    /**
     * One-based tab index from the intent; 0 means no tab was requested. It takes precedence over
     * initialLevel when a position is chosen in showPrivilegeData.
     */
    private int initialTab = 0;

    /**
     * Level to open on, read from the intent only when no tab index was given; 0 means none.
     */
    private int initialLevel = 0;

    private TitleBarHelper titleBarHelper;
    private LevelTabHelper levelTabHelper;

    /**
     * Created in initView, so every call that uses it depends on init having run first.
     */
    private NobleAchieveContract.Callback2 presenter;

    LinearLayout levelInfoLayout;
    View ruleButton;


    /**
     * Attached to the current-level mark. A tap requests achievement data, and the result arrives
     * in showAchieve.
     */
    private View.OnClickListener rateTipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps rejected by DensityUtil.isValidClick are dropped, so that check decides whether
            // a request is sent at all.
            if (!DensityUtil.isValidClick(v))
            {
                return;
            }
            presenter.requestAchieve();
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The flag is set before super.onCreate, so it is already in place when the base class
        // runs its own creation and calls init.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        // The loader exists only after a level has been shown, so it can still be null here.
        if (levelImageLoader != null)
        {
            levelImageLoader.release();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.activity_noble_privilege;
    }

    @Override
    public boolean immersionBarEnabled() {

        return true;
    }

    @Override
    public void init() {

        rootLayout = (RelativeLayout) findViewById(UserRes.ViewIds.root_layout);
        privilegeImage = (ImageView) findViewById(UserRes.ViewIds.iv_privilege);
        scoreHintText = (TextView) findViewById(UserRes.ViewIds.tv_score_hint);
        viewPager = (FixedViewPager) findViewById(UserRes.ViewIds.view_pager);

        avatarImage = (ImageView) findViewById(UserRes.ViewIds.iv_avatar);
        userIdText = (TextView) findViewById(UserRes.ViewIds.tv_user_id);
        myLevelImage = (ImageView) findViewById(UserRes.ViewIds.iv_my_level);
        noticeLayout = (RelativeLayout) findViewById(UserRes.ViewIds.layout_notice);
        noLevelText = (TextView) findViewById(UserRes.ViewIds.tv_no_level);
        myScoreText = (TextView) findViewById(UserRes.ViewIds.tv_my_score);

        levelGapText = (TextView) findViewById(UserRes.ViewIds.tv_level_gap);
        expireText = (TextView) findViewById(UserRes.ViewIds.tv_expire);
        discountText = (TextView) findViewById(UserRes.ViewIds.tv_discount);
        maintainText = (TextView) findViewById(UserRes.ViewIds.tv_maintain);
        currentLevelMark = findViewById(UserRes.ViewIds.view_current_level);
        bountyRebackText = (TextView) findViewById(UserRes.ViewIds.tv_bounty_reback);

        rateTipLayout = findViewById(UserRes.ViewIds.layout_rate_tip);
        rateTipText = (TextView) findViewById(UserRes.ViewIds.tv_rate_tip);

        levelInfoLayout = (LinearLayout) findViewById(UserRes.ViewIds.layout_level_info);
        ruleButton = findViewById(UserRes.ViewIds.btn_rule);

        // The current-level mark is the entry point to the achievement request.
        currentLevelMark.setOnClickListener(rateTipClickListener);

        // readIntentExtras must run before the data arrives, because showPrivilegeData reads
        // initialTab and initialLevel. initView must run before loadPrivilegeData, because
        // initView creates the presenter.
        readIntentExtras();
        initView();
        loadPrivilegeData();
    }

    private void readIntentExtras()
    {
        if (getIntent() == null)
        {
            return;
        }
        // The extra is one-based. For example, a value of 3 selects pager position 2 once data
        // arrives.
        initialTab = getIntent().getIntExtra("currentTabIndex", 0);

        // The level extra is read only when no tab index was passed, so a valid tab index always
        // wins over a level.
        if (initialTab == 0)
        {
            initialLevel = getIntent().getIntExtra("nobelLevel", 0);
        }
    }

    private void initView()
    {
        presenter = new NoblePrivilegePresenter(this);
        titleBarHelper = new TitleBarHelper(findViewById(UserRes.ViewIds.title_bar));
        titleBarHelper.setOnBackClickListener(this::onBackClick);

        // The title text gets a tab and two spaces. Both an image span and a clickable span cover
        // those two spaces, so the explain icon is the only tappable part and opens the explain
        // page.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(UserRes.StringRes2.noble_title));
        spannableStringBuilder.append("\t");
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append("  ");
        spannableStringBuilder.setSpan(new VerticalImageSpan(getContext(), UserRes.DrawableRes.ic_noble_explain, 0, 0), start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                TheRouter.build("/user/nobleExplain").navigation();
            }
        }, start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        titleBarHelper.setTitle(spannableStringBuilder);
        // Without LinkMovementMethod, the ClickableSpan in the title would not receive taps.
        titleBarHelper.titleView.setMovementMethod(LinkMovementMethod.getInstance());

        titleBarHelper.setRightText(UserRes.StringRes2.noble_notice);

        titleBarHelper.rightView.setBackgroundResource(UserRes.DrawableRes.bg_title_right);
        // Padding of 10dp horizontally and 2dp vertically around the right-side notice text, on
        // the title-right background.
        titleBarHelper.rightView.setPadding(DensityUtil.dp2px(10.0f), DensityUtil.dp2px(2.0f), DensityUtil.dp2px(10.0f), DensityUtil.dp2px(2.0f));
        titleBarHelper.setOnRightClickListener(this::onNoticeClick);

        addBirthdayDot();

        levelTabHelper = new LevelTabHelper(findViewById(UserRes.ViewIds.level_tab));
        levelTabHelper.setOnTabClickListener(this::onLevelTabClick);

        // The session's noble level decides this layout. A non-noble user (level 0 or below) gets
        // the level-info block left-aligned with no end margin and a 6dp top margin, and the gap
        // text also loses its end margin.
        if (UserSessionHelper.getNobleLevel() <= 0)
        {
            //未成为贵族，需要调整
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) levelInfoLayout.getLayoutParams();
            layoutParams.setMarginEnd(0);
            layoutParams.topMargin = DensityUtil.dp2px(6.0f);
            levelInfoLayout.setLayoutParams(layoutParams);
            levelInfoLayout.setGravity(Gravity.START);

            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) levelGapText.getLayoutParams();
            layoutParams1.setMarginEnd(0);
            levelGapText.setLayoutParams(layoutParams1);
        }

        // The rule button opens the noble rule URL; a tap rejected by isValidClick does nothing.
        ruleButton.setOnClickListener(this::onRuleClick);

        // The score text doubles as the entry to the expired-value notice page.
        myScoreText.setOnClickListener(this::onExpireNoticeClick);
    }

    private void onRuleClick(View view)
    {
        if (!DensityUtil.isValidClick(view))
        {
            return;
        }

        MyUrlSpan.clickAction(this, PrivacyLinks.WebUrlKeys.getNobleRuleUrl());
    }

    private void addBirthdayDot()
    {
        // The dot is added only when the master config exists and its birthday flag is positive.
        if (MineMasterConfigCache.getMasterConfig() == null || MineMasterConfigCache.getMasterConfig().nobleBirthdayRedDot <= 0)
        {
            return;
        }
        birthdayDot = new ImageView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(9.0f), DensityUtil.dp2px(9.0f));
        layoutParams.rightMargin = DensityUtil.dp2px(20.0f);
        // A negative top margin below the title bar pulls the 9dp dot up into the title bar, 20dp
        // from the right edge, so it sits over the notice button area.
        layoutParams.topMargin = DensityUtil.dp2px(-40.0f);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.BELOW, UserRes.ViewIds.title_bar);

        birthdayDot.setImageResource(UserRes.DrawableRes.red_dot);
        rootLayout.addView(birthdayDot, layoutParams);
    }

    private void onBackClick(View v)
    {
        onBack();
    }

    private void onNoticeClick(View v)
    {
        // The first notice tap removes the dot. After that isShown is false, so later taps skip
        // the removal.
        if (birthdayDot != null && birthdayDot.isShown())
        {
            rootLayout.removeView(birthdayDot);
        }
        // The application-wide flag decides which of the two notice URLs opens.
        MyUrlSpan.clickAction(getContext(), WeApplicationContext.getInstance().useAlternateUrl ? PrivacyLinks.WebUrlKeys.getAlternateNoticeUrl() : PrivacyLinks.WebUrlKeys.getNoticeUrl());
    }

    private void onExpireNoticeClick(View v)
    {
        if (privilegeData == null)
        {
            return;
        }

        // A user with level 0 gets a toast and the navigation is skipped.
        if (privilegeData.getMyLevel() == 0)
        {
            AppCommonUtils.showToast("需要先成为贵族哦~");
            return;
        }

        TheRouter.build("/user/nobleValueExpiredNotice").navigation();
    }

    private void loadPrivilegeData()
    {
        presenter.requestPrivilegeData();
    }

    /**
     * Called only from onLevelTabClick after its empty-list check, so privilegeList has at least
     * one entry and privilegeData is set (the list is filled only after privilegeData is
     * assigned). It restarts the level image load and then fills the gap text, discount text and
     * upgrade-score hint for the given level.
     */
    private void showPrivilegeDetail(NoblePrivilege privilege)
    {
        if (levelImageLoader != null)
        {
            levelImageLoader.release();
        }
        // The callback receives the cached file. loadLevelImage falls back to the URL when that
        // file is missing.
        levelImageLoader = new VideoCacheLoader(this, privilege.getLevelImg(), new VideoCacheLoader.Options(), (targetUrl, targetFile) -> loadLevelImage(privilege, targetUrl, targetFile));
        levelImageLoader.start();

        // The last entry is treated as the top level, so the list order from the server matters
        // here.
        NoblePrivilege topLevel = privilegeList.get(privilegeList.size() - 1); //最高等级
        DiscountInfo discountInfo = findDiscountInfo(privilege.getLevel());
        // Example: level score 10000 and my score 3000 give a gap of 7000.
        int levelGap = privilege.getLevelScore() - privilegeData.getMyScore(); //升级后如果没有打折卡距离多少分
        // The discount is scaled by 0.1 and the result is truncated by the int cast. A discount of
        // 8 on 10000 gives 8000, so with a score of 3000 the gap becomes 5000.
        if (discountInfo != null && discountInfo.discount > 0)
        {
            //使用打折卡时按折后分数计算
            levelGap = (int) (privilege.getLevelScore() * discountInfo.discount * .1) - privilegeData.getMyScore();
        }

        // The mark follows the session's noble level, while the gap branches below use
        // privilegeData.getMyLevel().
        currentLevelMark.setVisibility(UserSessionHelper.getNobleLevel() == privilege.getLevel() ? View.VISIBLE : View.INVISIBLE);
        // Three cases: the own level hides the gap; a positive gap shows "还差" plus the amount;
        // reaching the top level shows the top-level text. When none of them matches, the gap text
        // keeps its previous visibility and content.
        if (privilegeData.getMyLevel() == privilege.getLevel())
        {
            levelGapText.setVisibility(View.GONE);
        }
        else if (levelGap > 0)
        {
            levelGapText.setVisibility(View.VISIBLE);
            SpannableStringBuilder ssb = new SpannableStringBuilder("还差");
            if (discountInfo != null && discountInfo.discount > 0)
            {
                // With a discount, the undiscounted gap is shown first, struck through, followed
                // by the discounted gap: 7000 struck, then 5000 in the example above.
                SpannableString ss0 = new SpannableString((privilege.getLevelScore() - privilegeData.getMyScore()) + "");
                ss0.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), UserRes.ColorRes.noble_original_gap)), 0, ss0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss0.setSpan(new RelativeSizeSpan(1.15f), 0, ss0.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss0.setSpan(new StyleSpan(Typeface.BOLD), 0, ss0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss0.setSpan(new StrikethroughSpan(), 0, ss0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(ss0);
                ssb.append(" ");
            }
            SpannableString ss = new SpannableString(String.valueOf(levelGap));
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), UserRes.ColorRes.noble_highlight)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.15f), 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
            ssb.append("贵族值升级");

            levelGapText.setText(ssb);
        }
        else if (topLevel != null && privilegeData.getMyLevel() == topLevel.getLevel())
        {
            levelGapText.setVisibility(View.VISIBLE);
            levelGapText.setText(UserRes.StringRes2.noble_top_level);
        }

        // The discount line needs all three: a matching entry, a positive discount and a positive
        // remaining day count.
        if (discountInfo == null || discountInfo.discount <= 0 || discountInfo.expireDate <= 0)
        {
            discountText.setVisibility(View.GONE);
        }
        else
        {
            discountText.setVisibility(View.VISIBLE);
            discountText.setText("贵族打折卡：" + discountInfo.discountName + "（剩余"+ discountInfo.expireDate +"天）");
        }


        int scoreToGain = privilege.getLevelScore(); //升级需要多少分
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (discountInfo != null && discountInfo.discount > 0)
        {
            SpannableString ss0 = new SpannableString(String.valueOf(privilege.getLevelScore()));
            ss0.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), UserRes.ColorRes.noble_original_score)), 0, ss0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss0.setSpan(new StrikethroughSpan(), 0, ss0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss0);
            ssb.append("  ");
            // The same truncated discount formula as the gap: 10000 with discount 8 shows 10000
            // struck through, then 8000.
            scoreToGain = (int) (privilege.getLevelScore() * discountInfo.discount * .1);
        }
        ssb.append(getString(UserRes.StringRes2.noble_upgrade_score, scoreToGain));
        scoreHintText.setVisibility(View.VISIBLE);
        scoreHintText.setText(ssb);

    }

    private void loadLevelImage(NoblePrivilege privilege, String targetUrl, File targetFile)
    {
        // A downloaded file that exists on disk is preferred; otherwise the image loads straight
        // from the level's URL.
        if (targetFile != null && targetFile.exists())
        {
            ImageLoader.loadFile(privilegeImage, targetFile, 0, null, null);
        }
        else
        {
            ImageLoader.loadUrl(privilegeImage, privilege.getLevelImg(), 0, null, null);
        }
    }


    @Override
    public BaseActivity getHostActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showAchieve(NobleAchieve ele, int retCode, String retMsg) {
        // A non-zero return code only shows the server message. Code 0 passes the achievement
        // object to the next screen as the "data" extra.
        if (retCode != 0)
        {
            AppCommonUtils.showToast(retMsg);
            return;
        }
        Intent intent = new Intent(this, NobleAchieveActivity.class);
        intent.putExtra("data", ele);
        startActivity(intent);
    }

    @Override
    public void showPrivilegeData(NoblePrivilegeData data, int code, String msg) {
        // A non-zero code toasts and hides the root view. If data is still non-null, the steps
        // below make the root visible again and render it.
        if (code != 0)
        {
            AppCommonUtils.showToast(msg);
            getRootView().setVisibility(View.GONE);
        }
        if (data == null)
        {
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);
        this.privilegeData = data;

        // The list is refilled in place so that the adapter, which holds this same list, sees the
        // new entries.
        privilegeList.clear();
        if (data.getNoblePrivilegeList() != null)
        {
            privilegeList.addAll(data.getNoblePrivilegeList());
        }
        levelTabHelper.clear();
        // The default position is the entry whose level equals the user's level, or 0 when none
        // matches.
        int currentPos = 0;
        if (privilegeList != null && !privilegeList.isEmpty())
        {
            String[] levelNames = new String[privilegeList.size()];
            for (int i = 0; i < privilegeList.size(); i++)
            {
                NoblePrivilege noblePrivilege = privilegeList.get(i);
                levelNames[i] = noblePrivilege.getLevelName();
                if (noblePrivilege.getLevel() == data.getMyLevel())
                {
                    currentPos = i;
                }
            }
            levelTabHelper.setTabs(levelNames);
        }

        // The adapter is created once and then only notified, because it already points at
        // privilegeList.
        if (pagerAdapter == null)
        {
            pagerAdapter = new MyViewPagerAdapter(new WrapFragmentManager(getSupportFragmentManager()), privilegeList);
            viewPager.setAdapter(pagerAdapter);
        }
        else
        {
            pagerAdapter.notifyDataSetChanged();
        }
        // Removing before adding keeps exactly one registration of this listener across repeated
        // data loads.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // currentTabIndex 从 1 开始计数
        if (initialTab > 0 && initialTab <= privilegeList.size())
        {
            // Example: a tab index of 3 with 5 levels selects position 2. An out-of-range index
            // falls through to the level search, but initialLevel is 0 in that case (it is read
            // only when the tab index is 0), so the user's own level position stays.
            currentPos = initialTab - 1;
        }
        else if (initialLevel > 0 && data.getNoblePrivilegeList() != null)
        {
            // The first entry whose level equals the requested level wins; if none matches,
            // currentPos is unchanged.
            for (int i = 0; i < data.getNoblePrivilegeList().size(); i++) {

                NoblePrivilege privilege = data.getNoblePrivilegeList().get(i);
                if (privilege.getLevel() == initialLevel)
                {
                    currentPos = i;
                    break;
                }
            }
        }
        // The tab is selected before the own-level panel and bounty views are refreshed from the
        // same data.
        levelTabHelper.select(currentPos);
        updateMyLevelView();
        updateBountyReward(data);
    }

    private DiscountInfo findDiscountInfo(int level)
    {
        // Returns the first discount entry whose noble level matches, or null when there is no
        // data, no list or no match.
        if (privilegeData == null)
        {
            return null;
        }
        List<DiscountInfo> discountInfoList = privilegeData.getDiscountInfo();
        if (discountInfoList == null || discountInfoList.isEmpty())
        {
            return null;
        }
        for (int i = 0; i < discountInfoList.size(); i++) {

            DiscountInfo info = discountInfoList.get(i);
            if (info.getNobleLevel() == level)
            {
                return info;
            }
        }
        return null;
    }

    private void updateMyLevelView()
    {
        if (privilegeData == null)
        {
            return;
        }
        // Level 0 hides the avatar/notice block with INVISIBLE, so it keeps its space, and shows
        // the non-noble text instead.
        if (privilegeData.getMyLevel() == 0)
        {
            noticeLayout.setVisibility(View.INVISIBLE);
            noLevelText.setVisibility(View.VISIBLE);
            maintainText.setVisibility(View.GONE);
        }
        else
        {
            noticeLayout.setVisibility(View.VISIBLE);
            noLevelText.setVisibility(View.INVISIBLE);
            maintainText.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(avatarImage, UserSessionHelper.getAvatar(), UserRes.DrawableRes.default_avatar);
            userIdText.setText(UserSessionHelper.getUserId());
            ImageLoader.load(myLevelImage, privilegeData.getMyLevelImg());
            AppCommonUtils.applyTextStyle(myScoreText);
            // setFlags replaces all paint flags with the underline flag rather than adding it to
            // the existing ones.
            myScoreText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

        int mainColor = ContextCompat.getColor(getContext(), UserRes.ColorRes.noble_highlight);
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(UserRes.StringRes2.noble_my_score));
        SpannableString ss = new SpannableString(String.valueOf(privilegeData.getMyScore()));
        ss.setSpan(new ForegroundColorSpan(mainColor), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.15f), 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);
        myScoreText.setText(ssb);

        // Example: an expiry of 5 with a demote name shows the 5-day countdown, then a new line
        // saying the user will drop to that level. Without a demote name, the second line says the
        // noble level will be lost.
        if (privilegeData.getExpireDate() > 0)
        {
            expireText.setVisibility(View.VISIBLE);
            SpannableStringBuilder ssb2 = new SpannableStringBuilder("预计");
            SpannableString ss2 = new SpannableString(privilegeData.getExpireDate() + "天");
            ss2.setSpan(new ForegroundColorSpan(mainColor), 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb2.append(ss2);
            ssb2.append("后当前贵族过期\n");
            if (!TextUtils.isEmpty(privilegeData.getDemoteLevelName()))
            {
                ssb2.append("将降级至").append(privilegeData.getDemoteLevelName());
            }
            else
            {
                ssb2.append("将失去贵族等级");
            }
            expireText.setText(ssb2);
        }
        else
        {
            expireText.setVisibility(View.GONE);
        }

        // A maintain score of zero or below counts as maintained. Otherwise the remaining amount
        // is shown in the highlight color.
        if (privilegeData.maintainScore <= 0)
        {
            maintainText.setText("保级成功");
        }
        else
        {
            SpannableStringBuilder ssb2 = new SpannableStringBuilder();
            ssb2.append("还差");
            SpannableString ss2 = new SpannableString(privilegeData.maintainScore + "");
            ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, UserRes.ColorRes.noble_highlight)), 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb2.append(ss2);
            ssb2.append("贵族值保级成功");
            maintainText.setText(ssb2);
        }
    }

    private void updateBountyReward(NoblePrivilegeData data)
    {
        // The "+N%" badge appears only for a positive rate, and tapping it shows the tip again.
        if (data.oldFriendBountyRebackExpRate > 0)
        {
            bountyRebackText.setVisibility(View.VISIBLE);
            bountyRebackText.setText("+" + data.oldFriendBountyRebackExpRate + "%");
            bountyRebackText.setOnClickListener(v -> onBountyClick(data, v));
        }
        else
        {
            bountyRebackText.setVisibility(View.GONE);
        }
        // The tip opens automatically only once per device. The flag is written right after
        // showing it, so later loads hide it unless the rate is 0.
        if (!SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("ofRateTip2"), false) && data.oldFriendBountyRebackExpRate > 0)
        {
            showRateTip(data);
            SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("ofRateTip2"), true);
        }
        else
        {
            hideRateTip();
        }
    }

    private void showRateTip(NoblePrivilegeData data)
    {
        rateTipLayout.setVisibility(View.VISIBLE);

        StringBuilder ssb = new StringBuilder();
        ssb.append("特殊限时福利，每一笔的充值消费，都将在原来增长数值的基础上，额外增加");
        ssb.append(data.oldFriendBountyRebackExpRate).append("%");
        ssb.append("贵族值");
        rateTipText.setText(ssb);
    }

    private void hideRateTip()
    {
        rateTipLayout.setVisibility(View.GONE);
    }

    private void onBountyClick(NoblePrivilegeData data, View v)
    {
        if (!DensityUtil.isValidClick(v))
        {
            return;
        }
        // A page event is posted before the tip is shown again.
        EventBus.post(new PageEvent("贵族页面"));
        showRateTip(data);
    }

    private void onLevelTabClick(int idx, View view)
    {
        // The pager is moved only when it is not already on that index. Page swipes reach the tabs
        // through onPageSelected.
        if (viewPager.getCurrentItem() != idx)
        {
            viewPager.setCurrentItem(idx);
        }

        // Guards showPrivilegeDetail, which reads the last list entry and needs a non-empty list.
        if (privilegeList == null || privilegeList.isEmpty())
        {
            return;
        }

        NoblePrivilege privilege = privilegeList.get(idx);
        if (privilege == null)
        {
            return;
        }
        showPrivilegeDetail(privilege);
    }

    /**
     * Pager adapter that builds one fragment per privilege entry from the list it was given.
     */
    public static class MyViewPagerAdapter extends WrapFragmentStatePagerAdapter
    {
        private List<NoblePrivilege> tagList;
        public MyViewPagerAdapter(FragmentManager fm, List<NoblePrivilege> list) {
            super(fm);
            // The list is kept by reference, not copied, so changes made by the activity show up
            // after notifyDataSetChanged.
            this.tagList = list;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return tagList != null ? tagList.size() : 0;
        }

        @Override
        public Fragment getItem(int position)
        {
            NoblePrivilege tag = tagList.get(position);
            NoblePrivilegeFragment noblePrivilegeFragment = new NoblePrivilegeFragment();
            // A fragment created on the line above has no manager yet, so it is not state-saved
            // and gets the privilege and its position as arguments.
            if (!noblePrivilegeFragment.isStateSaved()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("INTENT_TAG", tag);
                bundle.putInt("position", position);
                noblePrivilegeFragment.setArguments(bundle);
            }
            return noblePrivilegeFragment;
        }

    }

    /**
     * Returns the same list instance that the adapter reads, so callers see later refills.
     */
    public List<NoblePrivilege> getPrivilegeList() {
        return privilegeList;
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException for any object that is not a Callback2.
        attachPresenter((NobleAchieveContract.Callback2) presenter);
    }

    @Override
    public boolean isContextFinish()
    {
        return isFinishing();
    }

    public void attachPresenter(NobleAchieveContract.Callback2 presenter)
    {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch that ends or is cancelled anywhere hides the tip first, before normal
        // dispatch. On the bounty badge, the click that follows the release then shows the tip
        // again.
        if ((ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP)
                && rateTipLayout.getVisibility() == View.VISIBLE)
        {
            rateTipLayout.setVisibility(View.GONE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        // Keeps the tab strip in step with swipes; the null check covers pages selected before
        // initView has run.
        if (levelTabHelper != null)
        {
            levelTabHelper.select(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
}

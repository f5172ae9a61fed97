/*
 * Shows a forum subject's detail page: it reads the subject id from the launch intent, fetches the
 * subject over HTTP while the root view is hidden, and only on success builds the header, tabs and
 * pager and fills in the subject fields. The loaded subject is stored in one field, which the
 * header, follow, publish, tribe and pager-adapter code all read, so nearly everything waits for
 * that request. The order is fixed: requestSubject, then onSubjectLoaded, which stores the
 * subject, calls initView to create the header bar and one child fragment per tab, and then calls
 * bindSubject. Follow changes go through FollowSubjectHelper, whose callback updates both follow
 * buttons and broadcasts a FollowSubjectEvent. App-bar scrolling fades the header details and
 * switches between the long and short title.
 */
package one.bbs;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import tracking.ShushuFollowEvent;
import ShushuEvent.ShushuShowEvent;

import activitystack.ActivityManager2;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.base.model.bbs.event.FollowSubjectEvent;
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.SignUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.GuideMaskView;
import me.gardavo.venus.base.view.RadiusBackgroundSpan;
import me.gardavo.venus.base.view.TabGroupQv;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.secret.WeJNIEncrypt;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.helper.FollowSubjectHelper;
import me.gardavo.venus.module.common.helper.ShareHelper;
import me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildFragment;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.GestureTapHelper;

import posttype.PostType;
import posttype.PostTypeNames;

public class SubjectDetailActivity extends BaseActivity {
    /**
     * Value of the "from" extra that makes routePage log the "subject_enter" analytics event.
     */
    public static final String FROM_SHARE_H5 = "shareh5";

    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbar;
    ImageView coverImage;
    View placeholderView;
    TextView descriptionText;
    TextView statsText;
    TextView followButton;
    TabGroupQv tabGroup;
    ViewPager viewPager;
    View tribeContainer;
    TextView tribeNameText;
    TextView tribeEntry;
    View publishButton;

    /**
     * Tab index checked when the tab group is first built; the shown code only reads it, so the
     * first tab starts selected.
     */
    int selectedTab = 0;
    /**
     * Comes from the "sourceShuShu" extra and is passed to the show and follow tracking events.
     */
    int sourceType;
    /**
     * 0 means no subject; init finishes the activity when both the "id" extra and the h5Id
     * fallback leave it at 0.
     */
    private int subjectId;
    /**
     * Null until the info request succeeds; the handlers that read it run only after the page has
     * been built.
     */
    private BbsNewSubject subject;
    private String fromSource;
    /**
     * Created on the first follow toggle and released in onDestroy.
     */
    private FollowSubjectHelper followHelper;
    private ShareHelper shareHelper;
    private InnerFragmentAdapter pagerAdapter;
    // 显示标签
    private int[] tabTypes = new int[]{PostType.bbs_hot.id, PostType.bbs_new.id};
    // 各标签页的fragment
    private ArrayList<BaseFragment> fragments;
    // 宝召指示箭头
    GuideMaskView guideMask;
    /**
     * Created in initHeader, so it is null until the subject loads; updateFollowButton and
     * onOffsetChanged both depend on it.
     */
    TitleBarHelper headerBar;

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.subjectDetail;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        appBarLayout = findViewById(BbsResources.IdRes.appBarId);
        collapsingToolbar = findViewById(BbsResources.IdRes.collapsingToolbarId);
        coverImage = findViewById(BbsResources.IdRes.coverImageId);
        placeholderView = findViewById(BbsResources.IdRes.placeholderId);
        descriptionText = findViewById(BbsResources.IdRes.descriptionId);
        statsText = findViewById(BbsResources.IdRes.statsId);
        followButton = findViewById(BbsResources.IdRes.followButtonId);
        tabGroup = findViewById(BbsResources.IdRes.tabGroupId);
        viewPager = findViewById(BbsResources.IdRes.viewPagerId);
        tribeContainer = findViewById(BbsResources.IdRes.tribeContainerId);
        tribeNameText = findViewById(BbsResources.IdRes.tribeNameId);
        tribeEntry = findViewById(BbsResources.IdRes.tribeEntryId);
        publishButton = findViewById(BbsResources.IdRes.publishButtonId);

        setWeLogPageKey("subject_time");
        readIntent();
        // subjectId may come from the "id" extra or from the h5Id decoded in routePage.
        if (subjectId != 0) {
            requestSubject();
        } else {
            ActivityManager2.finishActivity(this);
        }

        // Set whether or not a load starts; the click handler returns early while subject is still
        // null.
        publishButton.setOnClickListener(publishClickListener);
    }

    /**
     * A field initializer, so the listener exists before init runs and assigns it.
     */
    View.OnClickListener publishClickListener = v -> onPublishClick(v);

    /**
     * The bind-phone helper decides whether and when action() runs, so the publish page opens only
     * after the phone check passes.
     */
    private void onPublishClick(View v) {
        // 检测用户是否绑定过手机, 没绑定则先绑
        BindPhoneHelper.checkBindPhone(this, new BindPhoneHelper.BindPhoneNextAction(this) {
            @Override
            public void action() {
                if (subject == null) {
                    return;
                }

                // The source is 12 when signing is enabled and the subject is a sign subject,
                // otherwise 3; the publish route receives it unchanged.
                int source = SignUtil.isSignEnabled() && subject.isSignSubject() ? 12 : 3;
                PostParam postParam = new PostParam();
                postParam.setPostType(subject.bbsType);
                // The publish page gets a one-element list holding this subject, with the post
                // type taken from subject.bbsType.
                List<BbsNewSubject> subjectList = new ArrayList<>(1);
                subjectList.add(subject);
                postParam.setSubjects(subjectList);
                TheRouter.build("/bbs/publish2").withInt("source", source).withObject("postParam", postParam).navigation();
            }
        });
    }

    @Override
    public ImmersionBar initImmersionBarNoThrow() {
        return ImmersionBar.with(this).statusBarView(findViewById(BbsResources.IdRes.statusBarId))
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .statusBarColor(BbsResources.ColorRes.statusBarColor);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while BaseActivity.onCreate
        // runs.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Null if the user never toggled follow on this page.
        if (followHelper != null) {
            followHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void routePage(Intent intent) {
        // The encrypted h5Id is used only when no numeric "id" extra was given; it is decoded
        // natively and then parsed into an int id.
        if (subjectId == 0) {
            String h5Id = intent.getStringExtra("h5Id");
            if (!TextUtils.isEmpty(h5Id)) {
                subjectId = NumberFormatUtil.getInstance().parseHeaderId(WeJNIEncrypt.decodeHeader(WeApplicationContext.getAppContext(), h5Id));
            }
        }
        // Overwritten on every call, so the last intent routed decides the source.
        fromSource = intent.getStringExtra("from");
        if (TextUtils.equals(fromSource, FROM_SHARE_H5)) {
            Analytics.getInstance().logEvent("subject_enter");
        }
    }

    /**
     * The subject must already be loaded. The current id and follow state are pushed into the
     * helper before each request, so it always works from the latest state; the result comes back
     * through onFollowStateChanged.
     */
    void toggleFollow() {
        if (followHelper == null) {
            followHelper = new FollowSubjectHelper(this);
        }
        followHelper.updateState(String.valueOf(subject.subjectId), subject.followState);
        followHelper.setCallback(state -> onFollowStateChanged(state));
        followHelper.requestState();
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing "id" extra gives 0, which lets routePage try the h5Id fallback.
        subjectId = intent.getIntExtra("id", 0);
        sourceType = intent.getIntExtra("sourceShuShu", 0); //操作来源
        routePage(intent);
    }

    /**
     * The double-tap index comes from the pager, which matches the fragments list because the
     * adapter returns fragments.get(position).
     */
    private void initHeader() {
        headerBar = new TitleBarHelper(findViewById(BbsResources.IdRes.headerViewId));
        headerBar.setTitle("");
        headerBar.setTapListener(new GestureTapHelper.TapListener() {
            @Override
            public boolean onSingleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int index = viewPager.getCurrentItem();
                fragments.get(index).scrollToTop();
                return true;
            }
        });
        headerBar.setRightClickListener(v -> onBackClick(v));

        followButton.setOnClickListener(v -> onFollowClick(v));

        // The right button is styled as a compact pill with 12dp by 4dp padding;
        // updateFollowButton sets its text and onOffsetChanged fades it in as the header
        // collapses.
        headerBar.setRightIcon(BbsResources.DrawableRes.rightIcon);
        headerBar.rightButton.setVisibility(View.VISIBLE);
        headerBar.rightButton.setTextSize(12);
        headerBar.rightButton.setBackgroundResource(BbsResources.DrawableRes.buttonBackground);
        headerBar.rightButton.setTextColor(ContextCompat.getColorStateList(this, BbsResources.ColorRes.textColorStateList));
        int px12 = DensityUtil.dp(getContext(), 12f);
        int px4 = DensityUtil.dp(getContext(), 4f);
        headerBar.rightButton.setPadding(px12, px4, px12, px4);
        headerBar.rightButton.setOnClickListener(v -> onShareClick(v));
        // One ShareHelper is created on the first tap and reused afterwards.
        headerBar.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareHelper == null) {
                    shareHelper = new ShareHelper(SubjectDetailActivity.this);
                }
                shareHelper.share(subject);
            }
        });
    }

    private void onBackClick(View v) {
        onBack();
    }

    /**
     * The header's right button runs the same follow toggle as followButton.
     */
    private void onShareClick(View v) {
        toggleFollow();
    }

    private void onFollowClick(View v) {
        toggleFollow();
    }

    private void onTabClick(int position, View v) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Needs subject to be set, because it builds fragment keys and chooses padding from it;
     * onSubjectLoaded calls it once per successful load.
     */
    private void initView() {
        // 标题栏高度
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout can fire before the header is measured; the listener waits for a
                // non-zero height and then removes itself, so the sizing runs only once.
                if (headerBar.getHeaderView() == null || headerBar.getHeaderView().getHeight() == 0) {
                    return;
                }
                getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View placeholder = findViewById(BbsResources.IdRes.headerPlaceholderId);
                // The placeholder takes the header content height and adds the header height to
                // its top padding, so the collapsing content starts below the overlaid bar.
                placeholder.getLayoutParams().height = headerBar.getContentView().getHeight();
                placeholder.setPadding(placeholder.getPaddingLeft(), placeholder.getPaddingTop()
                        + headerBar.getHeaderView().getHeight(), placeholder.getPaddingRight(), placeholder.getPaddingBottom());
                placeholder.requestLayout();
            }
        });

        // The cast chooses the OnOffsetChangedListener overload for the lambda.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));

        initHeader();

        // One fragment per tab type, keyed by subject id, class name and index; for example,
        // subject 42 at index 1 gives the key "42SubjectDetailActivity1".
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTypes.length; i++) {
            BBSDetailChildFragment fragment = new BBSDetailChildFragment();
            fragment.setSubjectKey(subject.subjectId + getClass().getSimpleName() + i);
            fragments.add(fragment);
        }
        pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps the tab group in step with swipes; tab clicks drive the pager the other way
        // through onTabClick.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabGroup.setCheckedIndex(position);
            }
        });

        tabGroup.setLineColor(BbsResources.ColorRes.accentColor);
        tabGroup.setTextColor(BbsResources.ColorRes.textColor);
        tabGroup.setDefaultLineMargin(8);
        tabGroup.setItemMargin(14);
        // Tab labels are the PostType titles, in tabTypes order: hot first, then new.
        for (int i = 0; i < tabTypes.length; i++) {
            PostType type = PostType.of(tabTypes[i]);
            tabGroup.addTabView(type.title, i);
        }
        tabGroup.setItemClickCallback((index, v) -> onTabClick(index, v));
        tabGroup.setCheckedIndex(selectedTab);

        // Text-image and video subjects get 7dp of side and bottom padding around the pager; other
        // types get none.
        if (TextUtils.equals(subject.bbsType, PostTypeNames.text_image.name)
                || TextUtils.equals(subject.bbsType, PostTypeNames.video.name)) {
            viewPager.setPadding(DensityUtil.dp(7), 0, DensityUtil.dp(7), DensityUtil.dp(7));
        } else {
            viewPager.setPadding(0, 0, 0, 0);
        }

        // 接收viewpager页数
        LiveDataBus.getInstance().with("page").observe(this, o -> onPageEvent(o));
    }

    private void requestSubject() {
        // The page stays hidden until onSubjectLoaded shows it, so a failed load never displays
        // empty fields.
        getRootView().setVisibility(View.GONE);
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.path("bbs.subject.info").host(AppConfig.ApiEndpoints.bbsHost);
        request.param("subjectId", String.valueOf(subjectId));
        request.param("v", "3.7");
        HttpClient.getInstance().request(request, new ResponseCallback() {
            @Override
            public void onFail(JSONObject origin, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
                ActivityManager2.finishActivity(SubjectDetailActivity.this);
            }

            @Override
            public void onSuccess(JSONObject origin, Object data) throws Exception {
                // The raw "data" string is parsed from origin; if parsing gives null, a not-found
                // toast is shown and the activity is closed.
                BbsNewSubject subject = JSON.parseObject(origin.getString("data"), BbsNewSubject.class);
                if (subject == null) {
                    AppCommonUtils.showToastRes(BbsResources.StringRes2.subjectNotFound);
                    ActivityManager2.finishActivity(SubjectDetailActivity.this);
                } else {
                    onSubjectLoaded(subject);
                }
            }
        }.useLoading(true).useDependContext(true, this));
    }

    /**
     * The subject is stored before initView because initView and the adapter read it, and initView
     * runs before bindSubject because binding uses headerBar.
     */
    private void onSubjectLoaded(BbsNewSubject subject) {
        getRootView().setVisibility(View.VISIBLE);
        this.subject = subject;
        initView();
        bindSubject();
    }

    private void bindSubject() {
        if (subject == null) {
            return;
        }
        logSubjectShow();
        // Starts with the long title; onOffsetChanged switches it as the bar collapses.
        collapsingToolbar.setTitle(buildTitle(true));
        ImageLoader.display(coverImage, subject.imgUrl);
        descriptionText.setText(TextUtils.isEmpty(subject.descript) ? "" : subject.descript);
        // Fan and post counts are shown as plain integers, while the read count is shortened by
        // formatCountShort.
        statsText.setText(getString(BbsResources.StringRes2.subjectStats, "" + subject.fansCnt + "", "" + subject.bbsCnt + "", AppCommonUtils.formatCountShort(subject.readCnt)));
        updateFollowButton(subject.followState);
        bindTribe();
    }


    private void bindTribe() {
        if (subject.bbsTribe != null) {
            tribeContainer.setVisibility(View.VISIBLE);
            tribeNameText.setText(subject.bbsTribe.tribeName);
            tribeEntry.setOnClickListener(v -> onTribeClick(v));
        } else {
            // INVISIBLE keeps the tribe row's space in the layout, so the header height does not
            // change.
            tribeContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void onTribeClick(View v) {
        // Opens the tribe page with the subject's tribe id and a fixed source of 6.
        TheRouter.build("/tribes/detail").withInt("tribeId", subject.bbsTribe.tribeId).withInt("source", 6).navigation();
    }

    private void updateFollowButton(int followState) {
        // A follow state of 0 means not followed and any other value means followed; the selected
        // flag lets the button's selector resources switch their look.
        headerBar.rightButton.setText(getString(followState == 0 ? BbsResources.StringRes2.follow : BbsResources.StringRes2.followed));
        headerBar.rightButton.setSelected(followState != 0);

        followButton.setText(getString(followState == 0 ? BbsResources.StringRes2.follow : BbsResources.StringRes2.followed));
        followButton.setSelected(followState != 0);
    }

    /**
     * Builds "#" plus the name, in full or cut to 8 characters, then a space and an optional tag
     * span. For example, name "Travel" with tag "Hot" gives "#Travel Hot", with the span over
     * characters 8 to 11.
     */
    private CharSequence buildTitle(boolean isLong) {
        // An empty name gives an empty title, even when a tag is present.
        if (TextUtils.isEmpty(subject.name)) {
            return "";
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("#");
        stringBuilder.append(isLong ? subject.name : NumberFormatUtil.getInstance().truncate(subject.name, 8));
        stringBuilder.append(" ");
        if (!TextUtils.isEmpty(subject.tagContent)) {
            int start = stringBuilder.length();
            stringBuilder.append(subject.tagContent);
            int end = stringBuilder.length();
            int textColor = ContextCompat.getColor(getContext(), BbsResources.ColorRes.accentColor);
            // The tag border uses tagColor parsed by Color.parseColor when present, and otherwise
            // the accent text color.
            int strokeColor = TextUtils.isEmpty(subject.tagColor) ? textColor : Color.parseColor(subject.tagColor);
            int radius = DensityUtil.dp(4f);
            int paddingHor = DensityUtil.dp(5f);
            int paddingVe = DensityUtil.dp(1.5f);

            int margin2 = DensityUtil.dp(2f);
            RadiusBackgroundSpan span = new RadiusBackgroundSpan(textColor, strokeColor, getResources().getDimensionPixelSize(BbsResources.DimenRes.spanTextSize),
                    radius, subject.tagContent, new int[]{paddingHor, paddingVe, paddingHor, paddingVe}, new int[]{margin2, 0, 0, margin2});
            stringBuilder.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }

    private void onFollowStateChanged(int followState) {
        // Only state 1 triggers the tracking event and the toast; any other state just updates the
        // UI.
        if (followState == 1) {
            EventBus.post(new ShushuFollowEvent(sourceType, subject.subjectId, subject.name, 1)); //关注话题
            AppCommonUtils.showToastRes(BbsResources.StringRes2.followTip);
        }
        // Storing the new state lets the next toggleFollow send it to the helper.
        subject.followState = followState;
        updateFollowButton(followState);
        org.greenrobot.eventbus.EventBus.getDefault().post(new FollowSubjectEvent(subject, followState));
    }

    private void logSubjectShow() {
        EventBus.post(new ShushuShowEvent(sourceType, subject.subjectId, subject.name));
    }

    /**
     * Each "page" bus value is cast to Integer, and a null value is ignored.
     */
    private void onPageEvent(Object object) {
        Integer page = (Integer) object;
        if (page == null) {
            return;
        }

        LogUtil.log("wx", "当前页码：" + page);
        // The guide is offered when page 3 is reached and the subject's cpPicSubject is positive.
        if (page == 3 && subject != null && subject.cpPicSubject > 0) {
            showGuide();
        }
    }

    // 导航
    private void showGuide() {
        // The stored preference makes the guide appear at most once; the flag is written right
        // after the mask is added.
        if (SpUtil.getBoolean("subjectBaoZhaoShown", false)) {
            return;
        }

        guideMask = new GuideMaskView(this);
        guideMask.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        guideMask.setTargetView(publishButton);
        guideMask.setDefinePadding(DensityUtil.dp(2f));
        // The corner radius equals the publish button's measured height, so the cutout matches its
        // rounded shape.
        int radius = publishButton.getMeasuredHeight();
        guideMask.setCornerRadius(radius, radius, radius, radius);
        // The guide image is anchored at position 4 and moved 125dp up.
        guideMask.addImage(BbsResources.DrawableRes.guideImage).position(4, new int[]{0, -DensityUtil.dp(125)}).commit();
        guideMask.setTargetOnClickListener(() -> onGuideTargetClick());

        getRootView().addView(guideMask);
        guideMask.setTouchCloseClickListener(() -> onGuideClose());
        SpUtil.putBoolean("subjectBaoZhaoShown", true);
    }

    private void onGuideClose() {
        dismissGuide();
    }

    private void onGuideTargetClick() {
        dismissGuide();
    }

    private void dismissGuide() {
        // The mask is removed only while it is still attached, so repeated dismiss calls do
        // nothing.
        if (guideMask != null && guideMask.getParent() != null) {
            getRootView().removeView(guideMask);
        }
    }

    // offset总为负数
    private void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // alpha is (range - |offset|) / range, which is 1 when expanded and 0 when collapsed. For
        // example, range 400 and offset -100 give 0.75.
        float offsetA = Math.abs(offset);
        float dr = appBarLayout.getTotalScrollRange();
        float alpha = (dr - offsetA) / dr;
        descriptionText.setAlpha(alpha);
        statsText.setAlpha(alpha);
        tribeContainer.setAlpha(alpha);
        // Raising alpha to the tenth power makes the follow button fade much faster; 0.75 gives
        // about 0.056.
        followButton.setAlpha((float) Math.pow(alpha, 10));

        // The header follow button does the reverse and becomes opaque as the bar collapses,
        // reaching 0.25 at the example above.
        headerBar.rightButton.setAlpha(1 - alpha);

        // The full name is shown while more than half of the header is visible, and the
        // 8-character version after that.
        collapsingToolbar.setTitle(buildTitle(alpha > 0.5));
    }

    /**
     * Serves the prebuilt fragments in tabTypes order; the page count always equals the number of
     * tab types.
     */
    public class InnerFragmentAdapter extends WrapFragmentPagerAdapter {

        public InnerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTypes.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);
            // Fragment.setArguments throws once the fragment's state is saved, so in that case the
            // fragment keeps its existing arguments.
            if (!fragment.isStateSaved()) {
                Bundle args = new Bundle();
                args.putSerializable("bbsSubject", subject);
                // A position past the last tab falls back to the first tab type; a null PostType
                // gives an empty fromType.
                PostType postType = PostType.of(position >= tabTypes.length ? tabTypes[0] : tabTypes[position]);
                args.putString("fromType", postType != null ? postType.key : "");
                fragment.setArguments(args);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PostType postType = PostType.of(position >= tabTypes.length ? tabTypes[0] : tabTypes[position]);
            return postType == null ? "" : postType.title;
        }
    }
}

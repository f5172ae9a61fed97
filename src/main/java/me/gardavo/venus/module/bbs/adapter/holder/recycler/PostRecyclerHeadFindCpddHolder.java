/*
 * Binds the header row of a post list: a praise-wall card (background, author info, medals and the
 * first line of a post), a sex-filter label and three feed tabs. setItemData is the entry point.
 * It reads the Bbs at the given position from the adapter, which is held through a weak reference,
 * hides the subject list and banner, then binds the praise wall, the sex label and the tab
 * listeners in that order. The selected tab lives in the shared TabStateHolder.Tabs.current
 * object, so tab handlers and updateTabStyles read and write the same state. Clicks either open
 * pages through TheRouter or post values on LiveDataBus channels for other components to react to.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;

import cynoZa.LocalCacheKeys;
import common.TabStateHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.BbsRecommendBanner;
import me.gardavo.venus.base.model.bbs.BbsRecommendPraiseWallInfo;
import me.gardavo.venus.base.model.bbs.BbsRecommendUpper;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.base.view.banner.BannerModel;
import me.gardavo.venus.base.view.banner.BannerView;
import me.gardavo.venus.module.bbs.adapter.BbsRecommendSubjectAdapter;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.MedalHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * 帖子列表头部：赞美墙、性别筛选与tab切换
 **/
public class PostRecyclerHeadFindCpddHolder extends BaseRecyclerAdapter.BaseRecyclerHolder implements BannerView.OnPagerClickListener {

    /**
     * Public view-type constant for this header holder.
     */
    public static final int VIEW_TYPE = 4;

    RecyclerView subjectList;
    private BbsRecommendSubjectAdapter subjectAdapter; //推荐主题适配器，横向列表
    BannerView bannerView;//广告条

    //帖子-赞美墙
    View praiseWallArea;//点击区域

    ImageView bgImage;// 背景图
    // 头像+挂件组件
    HeadWithWidgetView headWidgetView;
    TextView nicknameText; // 昵称
    LinearLayout medalContainer;//勋章列表容器
    /**
     * Rebuilt on every bind that has medals, so it only serves the most recent user.
     */
    private MedalHelper medalHelper; //勋章列表帮助类
    View userInfoArea;//用户信息区域
    View sexView;  // 性别年龄
    TextView treasureText; // 财富值
    LinearLayout treasureContainer;
    TextView charmText; // 魅力值
    LinearLayout charmContainer;
    // 帖子片段区域
    TextView postText;
    View postClickArea;

    View emptyView;//空白占位
    View praiseWallContainer;// 赞美墙容器
    View userCard;// 卡片

    // tab
    TextView hotTabText;
    TextView lastNewsTabText;
    TextView newUserTabText;

    // 单选框选中结果：0-全部，1-男生，2-女生
    TextView sexChoiceText;


    /**
     * Both the context and the list data are read through this reference, so every method that
     * calls getViewContext or setItemData needs the adapter to still be reachable.
     */
    protected WeakReference<PostRecyclerViewAdapter> adapterRef;


    /**
     * Looks up every child view once, keeps the adapter weakly, and configures the horizontal
     * subject list so later binds only set data and visibility.
     */
    public PostRecyclerHeadFindCpddHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);

        subjectList = itemView.findViewById(ResourceIds.id.SUBJECT_LIST);
        bannerView = itemView.findViewById(ResourceIds.id.BANNER);
        postClickArea = itemView.findViewById(ResourceIds.id.POST_CLICK_AREA);
        praiseWallArea = itemView.findViewById(ResourceIds.id.PRAISE_WALL_AREA);

        bgImage = itemView.findViewById(ResourceIds.id.BG_IMAGE);
        headWidgetView = itemView.findViewById(ResourceIds.id.HEAD_WIDGET);
        nicknameText = itemView.findViewById(ResourceIds.id.NICKNAME);
        medalContainer = itemView.findViewById(ResourceIds.id.MEDAL_CONTAINER);

        //用户信息区域
        userInfoArea = itemView.findViewById(ResourceIds.id.USER_INFO_AREA);
        sexView = itemView.findViewById(ResourceIds.id.SEX_VIEW);
        treasureText = itemView.findViewById(ResourceIds.id.TREASURE_TEXT);
        treasureContainer = itemView.findViewById(ResourceIds.id.TREASURE_CONTAINER);
        charmText = itemView.findViewById(ResourceIds.id.CHARM_TEXT);
        charmContainer = itemView.findViewById(ResourceIds.id.CHARM_CONTAINER);

        // 帖子
        postText = itemView.findViewById(ResourceIds.id.POST_TEXT);

        emptyView = itemView.findViewById(ResourceIds.id.EMPTY_VIEW);

        //赞美墙容器
        praiseWallContainer  = itemView.findViewById(ResourceIds.id.PRAISE_WALL_CONTAINER);
        //用户卡片
        userCard = itemView.findViewById(ResourceIds.id.USER_CARD);

        hotTabText = itemView.findViewById(ResourceIds.id.HOT_TAB);
        lastNewsTabText = itemView.findViewById(ResourceIds.id.LAST_NEWS_TAB);
        newUserTabText = itemView.findViewById(ResourceIds.id.NEW_USER_TAB);

        sexChoiceText = itemView.findViewById(ResourceIds.id.SEX_CHOICE_TEXT);

        // Must be assigned before the next line, because getViewContext dereferences adapterRef to
        // get the context for the layout manager.
        this.adapterRef = new WeakReference<>(adapter);
        subjectList.setLayoutManager(new LinearLayoutCatchManager(getViewContext(), RecyclerView.HORIZONTAL, false));

        // Adds dividers between subject items, using a colour and a size taken from resources.
        WeDividerItemDecoration itemDecoration = new WeDividerItemDecoration(getViewContext().getResources(),  ResourceIds.color.DIVIDER_COLOR, ResourceIds.dimen.DIVIDER_SIZE, 0);
        subjectList.addItemDecoration(itemDecoration);
    }

    /**
     * 绑定新用户tab 点击事件
     */
    private void onNewUserTabClick(View view) {
        // The tab state is shared and not owned by this holder, so a change here is visible to
        // every reader of TabStateHolder.Tabs.current.
        TabStateHolder.Tabs.TabState state = TabStateHolder.Tabs.current;
        // 当前已经是新用户tab
        if(state.getTab() == 2){
            return;
        }
        // The state is set before restyling because updateTabStyles reads the current tab to
        // decide which label to highlight.
        state.setTab(2);
        // 更新tab
        updateTabStyles();
        //刷新
        LiveDataBus.getInstance().with("bbsNewUserPostTabFresh").setValue(true);
    }

    /**
     * 绑定热门tab 点击事件
     */
    private void onHotTabClick(View view) {
        // Same pattern as the new-user tab: tapping the tab that is already selected returns
        // early, so no refresh is posted.
        TabStateHolder.Tabs.TabState state = TabStateHolder.Tabs.current;
        // 当前已经是热门tab
        if(state.getTab() == 0){
            return;
        }
        state.setTab(0);
        // 更新tab
        updateTabStyles();
        //刷新
        LiveDataBus.getInstance().with("bbsHotTabFresh").setValue(true);
    }

    /**
     * Shows the cached sex filter and makes the label clickable; the label only reflects the
     * cache, and any change arrives through the LiveDataBus flow started in onSexChoiceClick.
     */
    private void bindSexChoice() {
        // The value is stored per device and defaults to 0 when absent; for example a cached 2
        // shows "女生", while 0 or any value other than 1 and 2 keeps "全部".
        int choiceSex = SpUtil.getInt(LocalCacheKeys.deviceScopedKey("bbsRecommendSex"),0);
        LogUtil.debug("xx","cacheChoiceSex=" + choiceSex);
        String sex = "全部";
        if(choiceSex == 1){
            sex = "男生";
        }else if(choiceSex == 2){
            sex = "女生";
        }
        sexChoiceText.setText(sex);

        /**
         * 绑定性别选择器
         */
        sexChoiceText.setOnClickListener(
                PostRecyclerHeadFindCpddHolder.this::onSexChoiceClick
        );
    }

    /**
     * 主题列表
     */
    private void bindSubjects(List<BbsNewSubject> subjects) {

        // 推荐主题区
        if (subjects == null || subjects.isEmpty()) {
            // A null or empty list hides the strip entirely and leaves any earlier adapter
            // untouched.
            subjectList.setVisibility(View.GONE);
            return;
        }
        subjectList.setVisibility(View.VISIBLE);
        // The adapter is created once and reused on later binds, but its click listener is
        // replaced each time so that it reads the newest subjects list.
        if (subjectAdapter == null) {
            subjectAdapter = new BbsRecommendSubjectAdapter(getViewContext(), true, true);
        }
        subjectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Guards against a stale position outside the captured list, for example after the
                // data shrinks between a layout pass and a tap.
                if (subjects.isEmpty() || position < 0 || position >= subjects.size()) {
                    return;
                }
                BbsNewSubject bbsSubject = subjects.get(position);
                if (bbsSubject == null) {
                    return;
                }

                // 星星瓶的item，点击跳到星星瓶页面
                if (bbsSubject.isBbsRecommendStarBottleItem()) {
                    TheRouter.build("/bbs/starBottle")
                            .withString("sourceFromType", "星星瓶入口")
                            .navigation();
                    return;
                }

                // 拦截空item
                if (bbsSubject.isBbsRecommendNoDataItem()) {
                    return;
                }
                // Opens the subject page for this subjectId; both source extras are set to 1 as
                // statistics parameters.
                TheRouter.build("/bbs/subject")
                        .withInt("id", bbsSubject.subjectId)

                        //数数统计参数
                        .withInt("source", 1)
                        .withInt("sourceShuShu", 1)

                        .navigation();
            }
        });
        subjectList.setAdapter(subjectAdapter);
        subjectAdapter.setData(subjects);
    }

    /**
     * 绑定tab监听器
     */
    private void bindTabListeners() {
        updateTabStyles();
        hotTabText.setOnClickListener(
                PostRecyclerHeadFindCpddHolder.this::onHotTabClick
        );

        // 最新tab点击事件
        lastNewsTabText.setOnClickListener(
                PostRecyclerHeadFindCpddHolder.this::onLastNewsTabClick
        );

        newUserTabText.setOnClickListener(
                PostRecyclerHeadFindCpddHolder.this::onNewUserTabClick
        );
    }



    /**
     * 绑定轮播广告区域
     */
    private void bindBanners(List<BbsRecommendBanner> banners) {


        // Empty or null input hides the banner and leaves its previous data in place.
        if (banners == null || banners.isEmpty()) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.setVisibility(View.VISIBLE);

        // Copies into a List<BannerModel>, which compiles because the ArrayList copy constructor
        // accepts any collection of BannerModel subtypes.
        List<BannerModel> list = new ArrayList<>(banners);
        bannerView.setCornerSize(DensityUtil.dpToPx(12.0f));
        // Passing this as the listener routes every page tap to onPagerClick.
        bannerView.setData(list, getViewContext(), this);
    }



    /**
     * 绑定赞美墙区域
     */
    private void bindPraiseWallInfo(BbsRecommendPraiseWallInfo praiseWall) {

        // All three areas are hidden first, so a recycled header never keeps visibility from an
        // earlier bind; the branches below then re-show only what applies.
        praiseWallContainer.setVisibility(View.GONE);
        userCard.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        // With no praise-wall data the card shows a placeholder background and the empty view, and
        // a tap opens the praise-wall page.
        if (praiseWall == null) {
            //空白区域跳转
            praiseWallArea.setOnClickListener(PostRecyclerHeadFindCpddHolder::onPraiseWallClick);
            ImageLoader.loadPlaceholderImage(bgImage, ResourceIds.drawable.PLACEHOLDER_IMAGE, ResourceIds.drawable.PLACEHOLDER_IMAGE,
                    DensityUtil.dpToPx(12.0f),
                    RoundedCornersTransformation.CornerType.ALL
            );
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        praiseWallContainer.setVisibility(View.VISIBLE);
        // 背景图
        if(!TextUtils.isEmpty(praiseWall.getBgImg())){
            ImageLoader.loadImage(bgImage, praiseWall.getBgImg(), 0,  DensityUtil.dpToPx(12.0f),
                    RoundedCornersTransformation.CornerType.ALL
            );
        }else {
            //兜底图
            ImageLoader.loadPlaceholderImage(bgImage, ResourceIds.drawable.PLACEHOLDER_IMAGE, ResourceIds.drawable.PLACEHOLDER_IMAGE,
                    DensityUtil.dpToPx(12.0f),
                    RoundedCornersTransformation.CornerType.ALL
            );
        }


        /* 用户头像区域 */
        User user = praiseWall.getUser();
        // A null user leaves userCard hidden from the reset above, while the background and post
        // text are still bound.
        if (user != null) {
            userCard.setVisibility(View.VISIBLE);
            userInfoArea.setVisibility(View.VISIBLE);
            // headWidgetView
            UserAward userDressUp = BaseUser.getAwardGuaJian(user.getAwards());
            if (userDressUp != null) {
                headWidgetView.setHeadAndWidget(userDressUp, user.getHeadImgSmallUrl());
            } else {
                headWidgetView.setHeadAndWidgetData(user.getHeadImgSmallUrl());
            }

            // 昵称
            nicknameText.setText(user.getNickname());
            // getNobleColor returns a colour resource id, which ContextCompat resolves to a colour
            // int on the next line.
            int nicknameColor = NobleColorUtil.getNobleColor(user.getNobleLevel(), ResourceIds.color.CURRENCY_COLORS);
            nicknameText.setTextColor(ContextCompat.getColor(getViewContext(), nicknameColor));
            nicknameText.setTextSize(13);

            // bind medal
            medalContainer.removeAllViews();
            if(user.getMedalList() == null || user.getMedalList().isEmpty()){
                medalContainer.setVisibility(View.GONE);
            }else {
                medalContainer.setVisibility(View.VISIBLE);
                medalHelper = new MedalHelper(getViewContext());
                medalHelper.showMedals(medalContainer, user.getMedalList());
            }

            //绑定性别年龄
            UserSessionHelper.setSexAndAge(sexView, user.getSex(),
                    NumberFormatUtil.getInstance().formatAge(AppCommonUtils.calculateAge(user.getBirthday())));
            sexView.setBackgroundResource(ResourceIds.drawable.SEX_VIEW_BG);

            //魅力值
            charmContainer.setVisibility(user.getCharm() <= 0 ? View.GONE : View.VISIBLE);
            charmText.setText(String.valueOf(user.getCharm()));

            //绑定财富值
            treasureContainer.setVisibility(user.getTreasure() <= 0 ? View.GONE : View.VISIBLE);
            treasureText.setText(String.valueOf(user.getTreasure()));

        }


        // A null post clears the text, so a recycled header does not show an earlier post.
        if (praiseWall.getPost() != null) {
            // 帖子的内容只展示第一行
            String postTextContent = praiseWall.getPost().getText();
            // Only the part before the first newline is shown; for example "hi\nthere" becomes
            // "hi", and "\nthere" becomes an empty string.
            if(postTextContent != null && postTextContent.contains("\n")){
                String[] lines = postTextContent.split("\n");

                // split drops trailing empty strings, so text made only of newlines gives an empty
                // array; in that case the original text is kept.
                if(lines != null && lines.length > 0){
                    postTextContent = lines[0];
                }
            }
            postText.setText(AppCommonUtils.buildFaceTextDefault(getViewContext(), postTextContent, false));

        } else {
            postText.setText("");
        }

        //点击帖子
        postClickArea.setOnClickListener(view -> onPostClick(praiseWall,view));
        //点击空白
        praiseWallArea.setOnClickListener(PostRecyclerHeadFindCpddHolder::onPraiseWallBannerClick);

    }



    /**
     * A missing post sends bbs_id 0; fromType and tabIndex 2 are statistics parameters for the
     * detail page.
     */
    private static void onPostClick( BbsRecommendPraiseWallInfo praiseWall,View view) {
        TheRouter.build("/bbs/detail")
                .withInt("bbs_id", praiseWall.getPost() != null ? praiseWall.getPost().getBbsId() : 0)

                //数数统计参数
                .withString("fromType", "推荐页赞美墙")
                .withInt("tabIndex", 2)

                .navigation();
    }


    // 最新tab点击事件
    private void onLastNewsTabClick(View view) {
        // Reads the same shared tab state as the other tab handlers.
        TabStateHolder.Tabs.TabState state = TabStateHolder.Tabs.current;

        // 当前已经是最新tab
        if(state.getTab() == 1){
            return;
        }
        if(state.getTab() == 1){
            return;
        }

        // Updated before restyling so updateTabStyles highlights the latest tab, then the bus post
        // asks listeners to refresh that feed.
        state.setTab(1);
        // 更新tab
        updateTabStyles();
        //刷新
        LiveDataBus.getInstance().with("bbsLastNewsTabFresh").setValue(true);
    }

    // 0-热门，1-最新，其余-新用户
    private void updateTabStyles() {
        // The selected tab gets the primary colour at 16sp and the other two get the secondary
        // colour at 14sp; for example tab 1 enlarges only the latest-news label, and any value
        // other than 0 or 1 highlights the new-user tab.
        TabStateHolder.Tabs.TabState state = TabStateHolder.Tabs.current;
        if(state.getTab() == 0){

            hotTabText.setTextColor(ContextCompat.getColor(getViewContext(), ResourceIds.color.TEXT_PRIMARY));
            hotTabText.setTextSize(16);
            lastNewsTabText.setTextColor(ContextCompat.getColor(getViewContext(), ResourceIds.color.TEXT_SECONDARY));
            lastNewsTabText.setTextSize(14);
            newUserTabText.setTextColor(ContextCompat.getColor(getViewContext(), ResourceIds.color.TEXT_SECONDARY));
            newUserTabText.setTextSize(14);

        }else if(state.getTab() == 1){
            hotTabText.setTextColor(ContextCompat.getColor(getViewContext(), ResourceIds.color.TEXT_SECONDARY));
            hotTabText.setTextSize(14);
            lastNewsTabText.setTextColor(ContextCompat.getColor(getViewContext(), ResourceIds.color.TEXT_PRIMARY));
            lastNewsTabText.setTextSize(16);
            newUserTabText.setTextColor(ContextCompat.getColor(getViewContext(), ResourceIds.color.TEXT_SECONDARY));
            newUserTabText.setTextSize(14);
        }else {
            hotTabText.setTextColor(ContextCompat.getColor(getViewContext(), ResourceIds.color.TEXT_SECONDARY));
            hotTabText.setTextSize(14);
            lastNewsTabText.setTextColor(ContextCompat.getColor(getViewContext(), ResourceIds.color.TEXT_SECONDARY));
            lastNewsTabText.setTextSize(14);
            newUserTabText.setTextColor(ContextCompat.getColor(getViewContext(), ResourceIds.color.TEXT_PRIMARY));
            newUserTabText.setTextSize(16);
        }
    }

    private void onSexChoiceClick(View view) {
        // The tap proceeds only when DensityUtil.isFastClick returns true for this view; otherwise
        // it is dropped.
        if(!DensityUtil.isFastClick(view)){
            return;
        }
        // Posts the label view itself, so whoever observes this channel can write the new choice
        // straight into it.
        LiveDataBus.getInstance().with("bbsRecommendSexChoice").setValue(sexChoiceText);

    }


    private static void onPraiseWallClick(View view) {
        TheRouter.build("/bbs/praiseWall")
                .navigation();
    }


    private static void onPraiseWallBannerClick(View view) {
        TheRouter.build("/bbs/praiseWall")
                .navigation();
    }

    /**
     * Throws if the adapter has already been collected, so callers depend on the adapter outliving
     * this holder.
     */
    public Context getViewContext() {
        return adapterRef.get().getContext();
    }

    @Override
    public void onPagerClick(BannerModel bannerModel) {
        // Opens whatever the tapped banner's click URL points to through MyUrlSpan.clickAction,
        // using the adapter's context.
        MyUrlSpan.clickAction(getViewContext(), bannerModel.getBannerClickURL());
    }

    /**
     * 绑定头部数据
     */
    @Override
    public void setItemData(int position) {
        // Reads the item straight from the adapter's list, so position must be valid for that
        // list; a missing recommendUpper leaves the header exactly as it was last bound.
        Bbs dataBean = adapterRef.get().getData().get(position);
        /* 推荐信息 */
        BbsRecommendUpper upper = dataBean.recommendUpper;
        if (null == upper) {
            return;
        }

        //隐藏推荐主题区和轮播广告区
        subjectList.setVisibility(View.GONE);
        bannerView.setVisibility(View.GONE);

        // 赞美墙区域
        bindPraiseWallInfo(upper.getPraiseWallInfo());

        // 性别筛选弹窗
        bindSexChoice();

        // Listeners are set again on every bind; setOnClickListener replaces the previous one, so
        // they do not pile up.
        bindTabListeners();
    }


}

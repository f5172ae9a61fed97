/*
 * Binds one row of the post list that carries a recommendUpper block: a six-page carousel of fixed
 * entries, then either a server-fed activity carousel or a pair of side-by-side recommendation
 * cards, a gender-filter label, and three feed tabs. setItemData pulls the row's Bbs from the
 * adapter, rebuilds the banner area and sets the click listeners again. Clicks open pages through
 * TheRouter, open URLs through MyUrlSpan, or post values on LiveDataBus keys that other code
 * observes. The selected tab lives in the static TabStateHolder.Tabs.current, which every instance
 * shares, and updateTabStyles restyles the tabs from it. Each method except the constructor first
 * offers its call to Robust's PatchProxy and returns early when a patch handles it.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import common.TabStateHolder;
import cynoZa.LocalCacheKeys;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import event.ClockInEntryClickEvent;

import me.venus.base.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.BbsRecoHeadBanner;
import me.gardavo.venus.base.model.bbs.BbsRecommendBanner;
import me.gardavo.venus.base.model.bbs.BbsRecommendUpper;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppConfigUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.banner.BannerModel;
import me.gardavo.venus.base.view.banner.BannerView;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

/**
 * 发现
 */

public class PostRecyclerHeadFindHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
    /**
     * Passed to every PatchProxy.proxy call below; when the result reports isSupported, the
     * patch's result is used and the method body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shows the fixed entry pages held in bannerModels, with square corners.
     */
    BannerView headBanner;
    /**
     * After a bind, at most one of activityBanner and dualBannerLayout is visible, and both can be
     * gone.
     */
    BannerView activityBanner;
    View dualBannerLayout;

    /**
     * The left and right containers hold the first and second recommendation cards; both are
     * emptied on each bind before new cards go in.
     */
    FrameLayout leftContainer;

    FrameLayout rightContainer;

    TextView hotTab;

    TextView lastNewsTab;

    TextView newUserPostTab;

    TextView sexChoiceText;
    /**
     * Held weakly so the holder does not keep the adapter alive; row data and the Context both
     * come through it, so get() must still return the adapter while the holder binds or handles
     * clicks.
     */
    protected WeakReference<PostRecyclerViewAdapter> adapterRef;

    /**
     * Filled once in the constructor and reused on every bind; list order is page order.
     */
    private List<BannerModel> bannerModels = new ArrayList<>();

    public PostRecyclerHeadFindHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        headBanner = itemView.findViewById(R.id.banner);
        activityBanner = itemView.findViewById(R.id.bv_post_recycler_head_find_activity);
        dualBannerLayout = itemView.findViewById(R.id.ll_post_recycler_head_find_banner);
        leftContainer = itemView.findViewById(R.id.fl_bbs_recycler_head_find_left);
        rightContainer = itemView.findViewById(R.id.fl_bbs_recycler_head_find_right);

        hotTab = itemView.findViewById(R.id.tv_bbs_recycler_head_find_hot);

        lastNewsTab = itemView.findViewById(R.id.tv_bbs_recycler_head_find_last_news);

        newUserPostTab = itemView.findViewById(R.id.tv_bbs_recycler_head_find_new_user_post);
        sexChoiceText = itemView.findViewById(R.id.tv_bbs_recommend_sex_choice_desc);

        this.adapterRef = new WeakReference<>(adapter);
        // The head banner items carry their image resource id as text
        bannerModels.add(new BbsRecoHeadBanner(R.mipmap.ic_bbs_find_dark_game_wall + ""));
        // handleBannerModelClick parses these strings back to ints, so each entry is clickable
        // only if its id has a matching branch there.
        bannerModels.add(new BbsRecoHeadBanner(R.mipmap.ic_bbs_find_praise_wall + ""));

        bannerModels.add(new BbsRecoHeadBanner(R.mipmap.ic_bbs_find_lover_list + ""));

        bannerModels.add(new BbsRecoHeadBanner(R.mipmap.ic_bbs_find_star_bottle + ""));
        bannerModels.add(new BbsRecoHeadBanner(R.mipmap.ic_bbs_find_subject_clock_in + ""));
        bannerModels.add(new BbsRecoHeadBanner(R.mipmap.ic_bbs_find_mood_post + ""));
    }

    /**
     * One listener instance shared by all binds; it forwards to the static handleBannerModelClick,
     * which needs nothing from this holder.
     */
    private final BannerView.OnPagerClickListener pagerClickListener = model -> handleBannerModelClick(model);

    @Override
    public void setItemData(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 73242, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;

        }
        // Reads from the adapter's live data list, so position must be a valid index into it.
        Bbs data = adapterRef.get().getData().get(position);
        BbsRecommendUpper recommendUpper = data.recommendUpper;
        // Rows without a recommendUpper return here, so texts, visibility and listeners keep
        // whatever the previous bind left.
        if (recommendUpper == null) {
            return;
        }
        // Stored filter code: 1 shows 男生 (boys), 2 shows 女生 (girls), and any other value,
        // including the default 0, shows 全部 (all).
        int sex = SpUtil.getInt(LocalCacheKeys.deviceScopedKey("bbsRecommendSex"), 0);
        String sexStr;
        if (sex == 1) {
            sexStr = "男生";
        } else if (sex == 2) {
            sexStr = "女生";
        } else {
            sexStr = "全部";
        }
        sexChoiceText.setText(sexStr);
        // Holders are recycled, so the containers are emptied first; otherwise each bind would add
        // another card next to the old one.
        leftContainer.removeAllViews();
        rightContainer.removeAllViews();
        // The activity carousel wins when the app config enables it and the list has at least one
        // item. The two-card layout is used only for exactly two banners, so one or three banners
        // hide both areas. Example: config off and a bannerList of size 2 give the dual layout
        // with cards from index 0 and 1.
        if (AppConfigUtil.isActivityBannerEnabled() && recommendUpper.getActBannerList() != null && !recommendUpper.getActBannerList().isEmpty()) {
            activityBanner.setVisibility(View.VISIBLE);
            dualBannerLayout.setVisibility(View.GONE);
            activityBanner.setCornerSize(DensityUtil.dp2px(18.0F));
            // Activity pages open their click URL through openBannerModelUrl.
            activityBanner.setData(recommendUpper.getActBannerList(), getHolderContext(), model -> openBannerModelUrl(model));
        } else if (recommendUpper.getBannerList() != null && recommendUpper.getBannerList().size() == 2) {
            activityBanner.setVisibility(View.GONE);
            dualBannerLayout.setVisibility(View.VISIBLE);
            BbsRecommendBanner leftBanner = recommendUpper.getBannerList().get(0);
            // The index passed here chooses the corner mark when createBannerItemView builds the
            // card.
            leftContainer.addView(createBannerView(leftBanner, 0));
            BbsRecommendBanner rightBanner = recommendUpper.getBannerList().get(1);
            rightContainer.addView(createBannerView(rightBanner, 1));

        } else {
            activityBanner.setVisibility(View.GONE);
            dualBannerLayout.setVisibility(View.GONE);
        }
        // The fixed-entry carousel keeps square corners, unlike the 18 dp corners of the activity
        // carousel.
        headBanner.setCornerSize(0);
        headBanner.setData(bannerModels, getHolderContext(), pagerClickListener);
        // Restyles from the shared static tab state, which another instance may have changed since
        // this view was last bound.
        updateTabStyles();
        // Set on every bind; each setOnClickListener replaces the previous listener, so they do
        // not pile up.
        hotTab.setOnClickListener(v -> onHotTabClick(v));
        lastNewsTab.setOnClickListener(v -> onLastNewsTabClick(v));
        newUserPostTab.setOnClickListener(v -> onNewUserPostTabClick(v));
        sexChoiceText.setOnClickListener(v -> onSexChoiceClick(v));
    }

    private static void handleBannerModelClick(BannerModel item) {
        if (PatchProxy.proxy(new Object[]{item}, null, changeQuickRedirect, true, 73249, new Class[]{BannerModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The page's image URL holds the mipmap id as text; null items and non-numeric URLs do
        // nothing. Example: a page built from ic_bbs_find_praise_wall parses back to that id and
        // opens /bbs/praiseWall with no extras.
        if (item != null && NumberFormatUtil.getInstance().isNumber(item.getImageURL())) {
            int resId = NumberFormatUtil.getInstance().toInt(item.getImageURL());
            if (resId == R.mipmap.ic_bbs_find_star_bottle) {
                TheRouter.build("/bbs/starBottle")
                        .withString("sourceFromType", "星星瓶入口").navigation();
            } else if (resId == R.mipmap.ic_bbs_find_dark_game_wall) {
                TheRouter.build("/bbs/darkGameWall").withString("source", "社区").navigation();
            } else if (resId == R.mipmap.ic_bbs_find_praise_wall) {
                TheRouter.build("/bbs/praiseWall").navigation();
            } else if (resId == R.mipmap.ic_bbs_find_lover_list) {
                TheRouter.build("/bbs/loverList").withString("source", "社区-幸福墙入口").navigation();
            } else if (resId == R.mipmap.ic_bbs_find_subject_clock_in) {
                // The clock-in entry is the only one that also records a tracking event, after
                // navigation starts.
                TheRouter.build("/bbs/subjectClockIn").navigation();
                EventBus.track(new ClockInEntryClickEvent());
            } else if (resId == R.mipmap.ic_bbs_find_mood_post) {
                TheRouter.build("/bbs/moodPost").navigation();
            }
        }
    }


    // Selected tab: 0 = hot, 1 = latest news, 2 = new users' posts
    private void updateTabStyles() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 73243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The selected tab gets the selected colour at 16 sp and the other two get the normal
        // colour at 14 sp; any value other than 0 or 1 selects the new-user tab.
        if (TabStateHolder.Tabs.current.getTab() == 0) {
            hotTab.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.bbs_tab_selected));
            hotTab.setTextSize(16);
            lastNewsTab.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.bbs_tab_normal));
            lastNewsTab.setTextSize(14);
            newUserPostTab.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.bbs_tab_normal));
            newUserPostTab.setTextSize(14);
        } else if (TabStateHolder.Tabs.current.getTab() == 1) {
            hotTab.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.bbs_tab_normal));
            hotTab.setTextSize(14);
            lastNewsTab.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.bbs_tab_selected));
            lastNewsTab.setTextSize(16);
            newUserPostTab.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.bbs_tab_normal));
            newUserPostTab.setTextSize(14);
        } else {
            hotTab.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.bbs_tab_normal));
            hotTab.setTextSize(14);
            lastNewsTab.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.bbs_tab_normal));
            lastNewsTab.setTextSize(14);
            newUserPostTab.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.bbs_tab_selected));
            newUserPostTab.setTextSize(16);
        }
    }

    private static void openSubject(BbsNewSubject subjectItem, View view) {
        if (PatchProxy.proxy(new Object[]{subjectItem, view}, null, changeQuickRedirect, true, 73252, new Class[]{BbsNewSubject.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens a subject page by subjectId with source and sourceShuShu both set to 1, the same
        // extras openBannerSubject sends.
        TheRouter.build("/bbs/subject")

                .withInt("id", subjectItem.subjectId)
                .withInt("source", 1)
                .withInt("sourceShuShu", 1)
                .navigation();
    }

    private void onHotTabClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 73256, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tapping the tab that is already selected returns here, so no refresh event is posted.
        if (TabStateHolder.Tabs.current.getTab() == 0) {
            return;
        }
        // The shared state is updated first so that updateTabStyles reads the new tab; only then
        // are observers of bbsHotTabFresh told to reload.
        TabStateHolder.Tabs.current.setTab(0);
        updateTabStyles();
        LiveDataBus.getInstance()
                .with("bbsHotTabFresh").setValue(true);
    }

    private View createSubjectView(final BbsNewSubject item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 73244, new Class[]{BbsNewSubject.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated without a parent, so the root's XML layout params are dropped; the explicit
        // params on the next line give the size.
        View view = LayoutInflater.from(getHolderContext()).inflate(R.layout.item_bbs_recommend_new_subject, null);

        // Half the screen width after a 10 dp gutter; for example, if dp2px(10) returns 30 on a
        // 1080 px screen, the view is (1080 - 30) / 2 = 525 px wide, with the height wrapping its
        // content.
        view.setLayoutParams(new ViewGroup.LayoutParams((DensityUtil.getScreenWidth() - DensityUtil.dp2px(10.0F)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView faceImg = view.findViewById(R.id.iv_bbs_recommend_new_subject_face);
        TextView nameText = view.findViewById(R.id.tv_bbs_recommend_new_subject_name);
        TextView bbsCountText = view.findViewById(R.id.tv_bbs_recommend_new_subject_bbs_count);
        TextView tagText = view.findViewById(R.id.tv_bbs_recommend_new_subject_tag);
        // Requests a 180×180 image by appending "/w/180/h/180" through ImageUtils.appendParams,
        // then loads it with 6 dp rounded corners.
        String faceImgUrl = ImageUtils.appendParams(item.imgUrl, "/w/180/h/180");
        ImageLoader.loadRounded(faceImg, faceImgUrl, 0, DensityUtil.dp2px(6.0F));
        nameText.setText(item.name);

        String bbsCountStr = getHolderContext().getString(R.string.bbs_recommend_new_subject_bbs_count_fmt, item.bbsCnt);
        bbsCountText.setText(bbsCountStr);
        // The tag shows only when both its text and its colour are non-empty. tagColor must be a
        // string Color.parseColor accepts, such as "#FF5A5A", or parseColor throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(item.tagContent) && !TextUtils.isEmpty(item.tagColor)) {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(item.tagContent);
            tagText.setBackground(
                    DensityUtil.createRoundRectDrawable(DensityUtil.dp2px(4.0F), Color.parseColor(item.tagColor),
                            true, 0)
            );
        } else {
            tagText.setVisibility(View.GONE);
        }

        view.setOnClickListener(v -> openSubject(item, v));
        return view;
    }

    private View createBannerItemView(BbsRecommendBanner item, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, new Integer(i)}, this, changeQuickRedirect, false, 73245, new Class[]{BbsRecommendBanner.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(getHolderContext()).inflate(R.layout.item_bbs_recommend_banner, null);
        ImageView faceImg = view.findViewById(R.id.iv_bbs_recommend_new_subject_face);
        TextView nameText = view.findViewById(R.id.tv_bbs_recommend_new_subject_name);
        TextView bbsCountText = view.findViewById(R.id.tv_bbs_recommend_new_subject_bbs_count);
        ImageView mark = view.findViewById(R.id.iv_bbs_recommend_banner_mark);
        // The card at index 0 gets the red mark; any other index gets the other icon.
        if (i == 0) {
            mark.setImageResource(R.mipmap.ic_bbs_reco_head_banner_mark_red);
        } else {
            mark.setImageResource(R.mipmap.ic_accelerate_pay_icon);
        }
        String faceImgUrl = ImageUtils.appendParams(item.getFaceImg(), "/w/180/h/180");
        ImageLoader.loadRounded(faceImg, faceImgUrl, 0, DensityUtil.dp2px(6.0F));
        nameText.setText(item.getItemName());

        String bbsCountStr = getHolderContext().getString(R.string.bbs_recommend_new_subject_bbs_count_fmt, item.getBbsCnt());
        bbsCountText.setText(bbsCountStr);

        // Card taps open the subject named by getRefId, while face banners open a URL.
        view.setOnClickListener(v -> openBannerSubject(item, v));
        return view;
    }

    private static void openBannerSubject(BbsRecommendBanner item, View view) {
        if (PatchProxy.proxy(new Object[]{item, view}, null, changeQuickRedirect, true, 73251, new Class[]{BbsRecommendBanner.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/bbs/subject")
                .withInt("id", item.getRefId())
                .withInt("source", 1)
                .withInt("sourceShuShu", 1)
                .navigation();
    }

    /**
     * 渲染banner
     */
    private View createBannerView(BbsRecommendBanner item, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, new Integer(i)}, this, changeQuickRedirect, false, 73246, new Class[]{BbsRecommendBanner.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Type 1 builds a subject card with name and post count; every other type builds an
        // image-only banner.
        if (item.getType() == 1) {
            return createBannerItemView(item, i);
        } else {
            return createFaceBannerView(item);
        }
    }

    private View createFaceBannerView(BbsRecommendBanner item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 73247, new Class[]{BbsRecommendBanner.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(getHolderContext()).inflate(R.layout.item_bbs_recommend_face_banner, null);
        ImageView faceImg = view.findViewById(R.id.banner);
        // Loads the raw face image URL with a placeholder and 12 dp corners, while the cards
        // request 180×180 with 6 dp corners and pass 0 as placeholder.
        ImageLoader.loadRounded(faceImg, item.getFaceImg(), R.mipmap.ic_bbs_default_placeholder, DensityUtil.dp2px(12.0F));
        view.setOnClickListener(v -> openBannerUrl(item, v));
        return view;
    }


    private void onLastNewsTabClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 73255, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern as the hot tab: skip if already selected, store tab 1, restyle, then post
        // on bbsLastNewsTabFresh.
        if (TabStateHolder.Tabs.current.getTab() == 1) {
            return;
        }
        TabStateHolder.Tabs.current.setTab(1);
        updateTabStyles();
        LiveDataBus.getInstance()
                .with("bbsLastNewsTabFresh").setValue(true);
    }

    private void openBannerModelUrl(BannerModel item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 73257, new Class[]{BannerModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hands the banner's click URL to MyUrlSpan.clickAction; unlike openBannerUrl, no click
        // filtering happens here.
        MyUrlSpan.clickAction(getHolderContext(), item.getBannerClickURL());
    }

    private void openBannerUrl(BbsRecommendBanner item, View view) {
        if (PatchProxy.proxy(new Object[]{item, view}, this, changeQuickRedirect, false, 73250, new Class[]{BbsRecommendBanner.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clicks that DensityUtil.isValidClick rejects are dropped before the URL opens.
        if (DensityUtil.isValidClick(view) == false) return;
        MyUrlSpan.clickAction(getHolderContext(), item.getUrl());
    }


    private void onNewUserPostTabClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 73254, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern for tab 2, posting on bbsNewUserPostTabFresh.
        if (TabStateHolder.Tabs.current.getTab() == 2) {
            return;
        }
        TabStateHolder.Tabs.current.setTab(2);
        updateTabStyles();
        LiveDataBus.getInstance()
                .with("bbsNewUserPostTabFresh").setValue(true);
    }

    private void onSexChoiceClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 73253, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rejected clicks, as judged by DensityUtil.isValidClick, post nothing.
        if (DensityUtil.isValidClick(view) == false) return;
        // Posts the label view itself as the value, not the stored sex code, so observers of
        // bbsRecommendSexChoice receive the TextView.
        LiveDataBus.getInstance()
                .with("bbsRecommendSexChoice")
                .setValue(sexChoiceText);
    }

    public Context getHolderContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 73248, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        // Every inflate, colour lookup and string format in this holder goes through here, so they
        // use the adapter's Context and not itemView's.
        return adapterRef.get().getContext();
    }
}

/*
 * Builds and drives the header at the top of the room list. It inflates one layout, inserts it as
 * the parent's first child, and wires up the banner carousel, the hot-keyword scroller, the module
 * grid and the gift animation. The constructor does all view binding, so every public method can
 * assume the views exist. Clicks on the four fixed layouts and on grid items all go through one
 * listener, which reads an Integer tag and passes it to OnHeadClickListener. The host page must
 * call onResume and onPause so the banner, the keyword scroller and the animation start and stop
 * with it, and onResume also registers a gift listener.
 */
package me.gardavo.venus.module.room.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.ChatRoomBanner;
import me.gardavo.venus.base.model.chat.HotRoomKeyword;
import me.gardavo.venus.base.model.chat.RoomMainTag;
import me.gardavo.venus.base.model.chat.event.RoomSearchEvent;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.base.view.banner.BannerModel;
import me.gardavo.venus.base.view.banner.BannerView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.adapter.room.RoomMainBUsersQuickAdapter;
import me.venus.module.chat.helper.ChatHelperManager;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.AutoScroller;
import me.gardavo.venus.module.common.helper.EventTracker2;
import me.gardavo.venus.module.room.RoomResources;

/**
 * 房间列表的头操作类
 */
public class RoomMainHeadHelper implements BannerView.OnPagerClickListener {

    BaseActivity activity;
    ViewGroup parent;
    /** 根渲染布局 */
    View rootView;
    /** 广告轮播图 */
    BannerView bannerView;
    /**
     * Hidden by showMainTag, together with fallbackContainer, once module data arrives.
     */
    FrameLayout emptyContainer;
    FrameLayout fallbackContainer;
    /** 搜索热词容器 */
    View searchEntry;
    /** 模块容器 */
    FrameLayout  moduleContainer;
    View dividerView;
    View contentView;
    /** 模块列表 */
    RecyclerView recyclerView;
    /** 模块列表适配器 */
    RoomMainBUsersQuickAdapter usersAdapter;
    /** 主数据 显示模块数据  */
    RoomMainTag mainTag;
    /** 模块点击事件 */
    OnHeadClickListener clickListener;
    /** 送礼动画图片 */
    ImageView animImage;
    /**
     * Shown along with searchEntry when the keyword list is null or empty, and hidden when there
     * are keywords to scroll.
     */
    View hotTagContainer;
    /** 热词轮播 */
    AutoScroller<HotRoomKeyword> keywordLoader;


    /**
     * Clickable module entries; initViews tags them 1, 6, 2 and 3, and those numbers are what
     * OnHeadClickListener receives.
     */
    ConstraintLayout  layout1 ;
    ConstraintLayout  layout6 ;
    ConstraintLayout  layout2 ;
    ConstraintLayout  layout3 ;

    TextView titleText;
    TextView moreText;
    TextView hotTagText;
    TextView textView4;



    /**
     * Number of columns in the module grid; the first item takes 2 of them, so row one holds item
     * 0 and item 1, and each later row holds three items.
     */
    public static final int SPAN_COUNT = 3;

    /**
     * 模块点击回调，type 为被点击视图的 tag
     * */
    public interface OnHeadClickListener {
        void onClick(int type);
    }

    /** 模块点击事件处理 */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every view routed here must carry an Integer tag, because a missing or non-Integer
            // tag makes this cast throw. Item views passed in from the grid adapter in
            // setupRecyclerView fall under the same rule.
            int type  = (int) view.getTag();
            if(clickListener != null) clickListener.onClick(type);
        }
    };

    public RoomMainHeadHelper(BaseActivity activity,ViewGroup parent) {
        this.activity = activity;
        this.parent = parent;
        initViews();
    }

    /**
     * 生成1.0 - 2.0 之间的随机数
     * @return 生成随机数
     */
    private String randomRate() {
        // 1 + Math.random() lies in [1, 2); formatting with pattern "0.0" and RoundingMode.UP
        // keeps one decimal and rounds away from zero, so 1.23 becomes "1.3" and 1.95 becomes
        // "2.0".
        return NumberFormatUtil.getInstance().format(1+Math.random(),"0.0",RoundingMode.UP);
    }

    /**
     * 清除动画
     */
    private void clearImageAnimation() {
        if(animImage != null) animImage.clearAnimation();
    }

    /**
     * 监听送礼信息，有数据时显示动画
     */
    private void observeSendGifts() {
        // Registered from every onResume, with the activity passed alongside the listener.
        ChatHelperManager.getInstance().addGiftListener(activity, new ChatHelperManager.OnGiftSentListener() {
            @Override
            public void onGiftSent(SendVgiftsInfo item) {
                if(item != null) {
                    // This cast requires animImage to sit in a RelativeLayout; the ABOVE rule
                    // places the image over the module container before it fades in.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) animImage.getLayoutParams();
                    params.addRule(RelativeLayout.ABOVE,RoomResources.ViewIds.moduleContainer);
                    animImage.setLayoutParams(params);
                    animImage.setVisibility(View.VISIBLE);
                    showImageAnimated();
                } else {
                    // A null item hides the image instead of animating it.
                    animImage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     *  初始化对应的ID 值 和 数据适配器
     */
    private void initViews() {
        //绑定View
        rootView = LayoutInflater.from(activity).inflate(RoomResources.LayoutIds.roomMainHead,parent,false);
        bannerView = rootView.findViewById(RoomResources.ViewIds.bannerView);
        emptyContainer = rootView.findViewById(RoomResources.ViewIds.emptyContainer);
        moduleContainer = rootView.findViewById(RoomResources.ViewIds.moduleContainer);
        dividerView = rootView.findViewById(RoomResources.ViewIds.dividerView);
        contentView = rootView.findViewById(RoomResources.ViewIds.contentView);
        recyclerView = rootView.findViewById(RoomResources.ViewIds.recyclerView);
        fallbackContainer = rootView.findViewById(RoomResources.ViewIds.fallbackContainer);
        searchEntry = rootView.findViewById(RoomResources.ViewIds.searchEntry);
        hotTagContainer = rootView.findViewById(RoomResources.ViewIds.hotTagContainer);
        animImage = rootView.findViewById(RoomResources.ViewIds.animImage);
        layout1 = rootView.findViewById(RoomResources.ViewIds.layout1);
        layout6 = rootView.findViewById(RoomResources.ViewIds.layout6);
        layout2 = rootView.findViewById(RoomResources.ViewIds.layout2);
        layout3 = rootView.findViewById(RoomResources.ViewIds.layout3);
        titleText = rootView.findViewById(RoomResources.ViewIds.titleText);
        moreText = rootView.findViewById(RoomResources.ViewIds.moreText);
        hotTagText = rootView.findViewById(RoomResources.ViewIds.hotTagText);
        textView4 = rootView.findViewById(RoomResources.ViewIds.textView4);
        // These tags are the type values handed to OnHeadClickListener, so changing them changes
        // what listeners receive.
        layout1.setTag(1);
        layout6.setTag(6);
        layout2.setTag(2);
        layout3.setTag(3);
        layout1.setOnClickListener(itemClickListener);
        layout6.setOnClickListener(itemClickListener);
        layout2.setOnClickListener(itemClickListener);
        layout3.setOnClickListener(itemClickListener);

        // Must run after all lookups, because setupRecyclerView relies on recyclerView already
        // being bound.
        parent.addView(rootView,0);
        setupRecyclerView();
    }

    /**
     *  初始化模块列表
     */
    private void setupRecyclerView()  {

        usersAdapter = new RoomMainBUsersQuickAdapter(activity);

        GridLayoutManager lm = new GridLayoutManager(activity, SPAN_COUNT);
        //第一项占两列的位置
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item 0 spans 2 of the SPAN_COUNT columns; with 3 columns it shares the first row
                // with item 1.
                if(position == 0)
                    return 2;
                return 1;
            }
        });
        recyclerView.setLayoutManager(lm);
        //添加分割线
        recyclerView.addItemDecoration(new WeDividerGridItemDecoration(activity, RoomResources.ColorRes.dividerColor, RoomResources.DimenIds.dividerSize));
        recyclerView.setAdapter(usersAdapter);
        usersAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reuses the tag-based listener, so grid clicks report the clicked item view's tag
                // rather than the position.
                if (itemClickListener != null) itemClickListener.onClick(view);
            }
        });
    }

    /**
     * 触发显示图片动画
     */
    private void showImageAnimated() {
        // 清除动画 防止动画紊乱
        clearImageAnimation();

        Animation anim = AnimationUtils.loadAnimation(activity, RoomResources.AnimRes.imageFadeIn);
        animImage.startAnimation(anim);
    }


    /**
     * 获取内容显示区域布局
     * @return 内容布局
     */
    public View getContentView() {
        return contentView;
    }


    /**
     *  对模块做隐藏 与 显示
     * @param tag 显示模块
     */
    public void showMainTag(RoomMainTag tag) {
        // tag must be non-null because its moduleList is read; showing modules hides both the
        // empty state and the fallback state.
        this.mainTag = tag;
        emptyContainer.setVisibility(View.GONE);
        fallbackContainer.setVisibility(View.GONE);
        moduleContainer.setVisibility(View.VISIBLE);
        this.usersAdapter.setData(tag.moduleList);
    }

    public void onRecycle() {

    }


    /**
     *  设置轮播图数据
     * @param bannerList 轮播数据
     */
    public void setBanners(List<? extends BannerModel> bannerList) {
        // A null or empty list hides the carousel without touching data set earlier.
        if (bannerList == null || bannerList.isEmpty()) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setDelay(4000);
            bannerView.setIsHasWheel(true);
            // Passing this as the click listener routes banner taps to onBannerItemClick.
            bannerView.setData(bannerList, activity, this);
        }
    }

    /**
     * 点击事件监听。
     * @param listener 监听回调。
     */
    public void setClickListener(OnHeadClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 当显示和生命周期连接
     */
    public void onResume() {
        // isShown is false when the banner or any ancestor is not visible, so a banner hidden by
        // setBanners is not resumed.
        if (bannerView.isShown()) {
            bannerView.onResume();
        }

        // The scroller exists only after showHotKeywords has received a non-empty list.
        if (searchEntry.isShown() && keywordLoader != null) {
            keywordLoader.resume();
        }
        // Gift listener registration happens here rather than in the constructor, so it is
        // repeated on every resume.
        observeSendGifts();
    }

    /**
     *  热词展示列表
     * @param hotKeywordList 热词数据
     */
    public void showHotKeywords(final List<HotRoomKeyword> hotKeywordList) {
        //控制热词显示。
        if (ConfigTable.config.getShowHotTagSearch() == 0) return;
        // Reached only when the hot-tag search config flag is non-zero; when it is 0 the method
        // returns first and leaves all visibility unchanged.
        if (hotKeywordList == null || hotKeywordList.isEmpty()) {
            searchEntry.setVisibility(View.VISIBLE);
            hotTagContainer.setVisibility(View.VISIBLE);
            searchEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no keywords, tapping the entry opens search through the event bus with
                    // a null keyword.
                    EventBus.getDefault().post(new RoomSearchEvent(null));
                }
            });
        } else {
            hotTagContainer.setVisibility(View.GONE);

            // The scroller is created once and reused on later calls, with only its adapter
            // replaced, so the 2000L interval is set only at creation.
            if (keywordLoader == null) {
                keywordLoader = new AutoScroller<>(rootView);
                keywordLoader.setInterval(2000L);
            }
            keywordLoader.setAdapter(new AutoScroller.BaseNoticeAdapter<HotRoomKeyword>() {
                @Override
                public int getLayoutId() {
                    return RoomResources.LayoutIds.hotKeywordItem;
                }

                @Override
                public void actionViewAndData(View itemView, List<HotRoomKeyword> data, int index) {
                    // index comes from the scroller and must fall within data, which is the list
                    // given to showHotKeywords.
                    final HotRoomKeyword item = data.get(index);
                    TextView keywordText = itemView.findViewById(RoomResources.ViewIds.keywordText);
                    keywordText.setText(item.getKeyword());
                    keywordText.setTextColor(ContextCompat.getColor(activity, RoomResources.ColorRes.keywordColor));
                    keywordText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // item is captured for each bound view, so each tap posts the keyword
                            // that view shows.
                            EventBus.getDefault().post(new RoomSearchEvent(item));
                        }
                    });
                }

                @Override
                public List<HotRoomKeyword> getData() {
                    // Returns the list passed to showHotKeywords, so the scroller reads that same
                    // list object.
                    return hotKeywordList;
                }
            });
        }
    }

    /**
     * 把所有生命周期都停止
     */
    public void onPause() {
        // Unlike onResume, the banner is paused without checking whether it is visible.
        if (bannerView != null) {
            bannerView.onPause();
        }
        if (keywordLoader != null) {
            keywordLoader.stop();
        }
        clearImageAnimation();
    }

    @Override
    public void onBannerItemClick(BannerModel model) {
        // This cast requires every model given to setBanners to be a ChatRoomBanner; any other
        // BannerModel throws here.
        ChatRoomBanner banner = (ChatRoomBanner) model;
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", banner.getId());
        // The tracking event is sent before the banner's click URL is handled.
        EventTracker2.getInstance().track("hall_banner_st", data);

        MyUrlSpan.clickAction(activity, model.getBannerClickURL());
    }

}

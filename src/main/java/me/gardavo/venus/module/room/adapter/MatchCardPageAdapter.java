/*
 * Feeds a ViewPager with match-card pages. The caller hands the card list to
 * setImgUrlsAndBindViewPager, which stores it and, when it is non-empty, sets the off-screen page
 * limit and an OverlayTransformer. getCount reports Integer.MAX_VALUE for two or more cards, so
 * instantiateItem maps any page index back onto the list with a modulo and inflates one card view
 * per page. Tapping a card, while the clicked flag allows it, opens a MatchLovePop built from the
 * application-wide match data rather than from the tapped card. Each method that checks PatchProxy
 * returns the proxy's result when it reports the call as supported, instead of running its own
 * body.
 */
package me.gardavo.venus.module.room.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.MatchLoveInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.MatchLovePop;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.widget.OverlayTransformer;
import me.gardavo.venus.module.room.RoomResources;

public class MatchCardPageAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts true; after setItemClicked(false), taps on cards do nothing, including on pages that
     * already exist, because the flag is read at tap time.
     */
    private boolean clicked = true;
    private BaseActivity context;
    MatchLovePop matchPop;
    /**
     * Shared by the binding methods, getCount and instantiateItem, and replaced by reference on
     * every bind call.
     */
    List<MatchLoveInfo.CardInfo> cardList;

    public MatchCardPageAdapter(BaseActivity activity) {
        this.context = activity;
    }

    public void setItemClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setImgUrlsAndBindViewPager(ViewPager vp, List<MatchLoveInfo.CardInfo> cardList) {
        if (PatchProxy.proxy(new Object[]{vp, cardList}, this, changeQuickRedirect, false, 104252, new Class[]{ViewPager.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses a default limit of 3.
        setImgUrlsAndBindViewPager(vp, cardList, 3);
    }

    public void setImgUrlsAndBindViewPager(ViewPager vp, List<MatchLoveInfo.CardInfo> cardList, int limit) {
        if (PatchProxy.proxy(new Object[]{vp, cardList, Integer.valueOf(limit)}, this, changeQuickRedirect, false, 104253, new Class[]{ViewPager.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Passes -1.0f for both float arguments of OverlayTransformer.
        setImgUrlsAndBindViewPager(vp, cardList, limit, -1.0f, -1.0f);
    }

    public void setImgUrlsAndBindViewPager(ViewPager viewPager, List<MatchLoveInfo.CardInfo> list, int i, float f, float f2) {
        Object[] objArr = {viewPager, list, Integer.valueOf(i), Float.valueOf(f), Float.valueOf(f2)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = List.class;
        Class cls2 = Integer.TYPE;
        Class cls3 = Float.TYPE;
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 104254, new Class[]{ViewPager.class, cls, cls2, cls3, cls3}, Void.TYPE).isSupported) {
            // The list is stored even when null or empty, so getCount can drop to 0, but the pager
            // settings are changed only when there is at least one card.
            this.cardList = list;
            if (list != null && list.size() > 0) {
                // The same value i sets how many pages stay alive on each side and is also the
                // transformer's first argument.
                viewPager.setOffscreenPageLimit(i);
                // Passing true asks ViewPager to draw pages from last to first, so earlier pages
                // are drawn over later ones.
                viewPager.setPageTransformer(true, new OverlayTransformer(i, f, f2));
            }
        }
    }

    public ImageView findImageView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 104256, new Class[]{View.class}, ImageView.class);
        if (result.isSupported) {
            return (ImageView) result.result;
        }
        return (ImageView) view.findViewById(RoomResources.ViewIds.ivCard);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 104255, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        List<MatchLoveInfo.CardInfo> list = this.cardList;
        // For example, a null list gives 0 pages, one card gives 1, and three cards give
        // Integer.MAX_VALUE.
        if (list == null) {
            return 0;
        }
        // More than one card: report a practically endless count so paging loops
        return list.size() <= 1 ? this.cardList.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, because instantiateItem returns that view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        if (PatchProxy.proxy(new Object[]{viewGroup, Integer.valueOf(i), object}, this, changeQuickRedirect, false, 104258, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The object is the view that instantiateItem added, so removing it undoes that add.
        viewGroup.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, Integer.valueOf(i)}, this, changeQuickRedirect, false, 104257, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Only reached when getCount is above 0, so the list has at least one card. For example,
        // with 3 cards, page 7 gives 7 % 3 = 1, which is the second card.
        int size = i % this.cardList.size();
        MatchLoveInfo.CardInfo cardInfo2 = this.cardList.get(size);
        String str = cardInfo2.imgUrl;
        View itemView = itemView();
        itemView.setOnClickListener(view -> {
            // Returns early when the patch proxy handles the tap or when card clicks are switched
            // off.
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 104259, new Class[]{View.class}, Void.TYPE).isSupported || !clicked) {
                return;
            }
            Analytics.getInstance().onEvent("lm_entrance_touch");
            // The popup uses the global match info, not cardInfo2, and a missing info object or
            // card list only shows a toast.
            MatchLoveInfo matchLoveInfo = WeApplicationContext.getInstance().dataCenter.matchLoveInfo;
            if (matchLoveInfo == null || matchLoveInfo.cardList == null) {
                AppCommonUtils.showToast(RoomResources.StringRes2.matchLoveInfoMissing);
                return;
            }
            // A new pop is built on every tap and replaces the previous matchPop reference.
            matchPop = new MatchLovePop(this.context);
            matchPop.setPopupCallback(() -> this.context);
            matchPop.setParams(matchLoveInfo, 0);
            // The pop is centred on the activity window.
            matchPop.showAtLocation(this.context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        });
        ((TextView) itemView.findViewById(RoomResources.ViewIds.tvVoiceTime)).setText(cardInfo2.voiceTime + "”");
        // Loads the card image into the view from findImageView, with corners rounded by 8dp.
        ImageLoader.loadRoundImage(findImageView(itemView), str, 0, DensityUtil.dp2px(8.0f));
        // Each page gets a fixed 80dp by 80dp size when it is added to the pager.
        viewGroup.addView(itemView, new ViewGroup.LayoutParams(DensityUtil.dp2px(80.0f), DensityUtil.dp2px(80.0f)));
        return itemView;
    }

    public View itemView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 104251, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflating with a null parent leaves the layout root's own size unused, which is why
        // instantiateItem passes explicit layout params to addView.
        return LayoutInflater.from(this.context).inflate(RoomResources.LayoutIds.itemMatchCard, null);
    }
}

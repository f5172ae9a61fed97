/*
 * Binds a post-list row whose Bbs item carries banners into a BannerView, reaching the adapter's
 * data and context through a weak reference. setItemData hides the view when there is nothing to
 * show; otherwise it passes the banners with this holder as the click listener. onPagerClick then
 * hands the banner's link to MyUrlSpan.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsRecommendBanner;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.banner.BannerModel;
import me.gardavo.venus.base.view.banner.BannerView;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.venus.base.util.DensityUtil;

/**
 * The banner row of the post list: the item's banners (Bbs.bannerList) turn in a banner view, and
 * a tap opens the banner's link.
 */
public class PostRecyclerBannerHolder extends BaseRecyclerAdapter.BaseRecyclerHolder implements BannerView.OnPagerClickListener {

    /**
     * Weak, so the holder does not keep the adapter from being garbage-collected.
     */
    protected WeakReference<PostRecyclerViewAdapter> adapterRef;
    BannerView bannerView;

    public PostRecyclerBannerHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        adapterRef = new WeakReference<>(adapter);
        bannerView = itemView.findViewById(R.id.bv_post_banner);
        // The corner size is set once here, as 12dp converted to pixels, and kept across rebinds.
        bannerView.setCornerSize(DensityUtil.dp2px(12f));
    }

    @Override
    public void setItemData(int position) {
        Bbs bbs = adapterRef.get().getData().get(position);
        List<BbsRecommendBanner> banners = bbs == null ? null : bbs.bannerList;
        if (banners == null || banners.isEmpty()) {
            // Hiding the view also covers a recycled row that showed banners for an earlier item.
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setData(banners, getContext(), this);
    }

    @Override
    public void onPagerClick(BannerModel item) {
        if (item == null) {
            return;
        }
        MyUrlSpan.clickAction(getContext(), item.getBannerClickURL());
    }

    public Context getContext() {
        return adapterRef.get().getContext();
    }
}

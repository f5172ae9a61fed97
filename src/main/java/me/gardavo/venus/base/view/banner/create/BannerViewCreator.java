package me.gardavo.venus.base.view.banner.create;

import android.view.View;

import me.gardavo.venus.base.view.banner.BannerView;

/** Builds the page view at a position of a banner, from the banner's data. */
public interface BannerViewCreator {

    View getCreateView(int position);

    void setBannerView(BannerView bannerView);
}

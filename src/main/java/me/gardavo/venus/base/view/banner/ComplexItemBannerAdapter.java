package me.gardavo.venus.base.view.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Builds the page view of an item of a {@link ComplexItemBannerView}. */
public interface ComplexItemBannerAdapter {

    View onBindView(Context context, ViewGroup parent, BannerModel item);
}

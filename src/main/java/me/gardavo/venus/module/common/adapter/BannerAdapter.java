/*
 * Builds one banner page per call. Each page is a new ImageView that fills its parent and crops
 * the image to cover it, and ImageLoader loads the item's image URL into it. Views are never
 * reused between pages.
 */
package me.gardavo.venus.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.view.banner.BannerModel;
import me.gardavo.venus.base.view.banner.ComplexItemBannerAdapter;

/** Banner pages that show each item's image, filling the page. */
public class BannerAdapter implements ComplexItemBannerAdapter {

    @Override
    public View onBindView(Context context, ViewGroup parent, BannerModel item) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A null item still gives a full-size, empty page instead of failing.
        if (item != null) {
            ImageLoader.load(imageView, item.getImageURL());
        }
        return imageView;
    }
}

/*
 * Builds its view in code: a vertical column centered in a FrameLayout, holding a 280 dp wide
 * picture and a 32 dp close mark 16 dp below it. The banner must be set before the view is
 * created. The image comes from getImageURL, or from imgUrl when that is null. A tap on the
 * picture passes bannerClickURL, or url when that is null, to MyUrlSpan.clickAction and then
 * dismisses. onStart clears the window background so only the column shows.
 */
package me.gardavo.venus.module.app.ui.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.BbsRecommendBanner;
import me.gardavo.venus.base.view.MyUrlSpan;

/** A forum activity's picture in the middle of the screen: a tap opens its link, the mark under it closes it. */
public class BbsRecommendActDialog extends DialogFragment {

    /**
     * Read in onCreateView and on click; left null, the picture loads nothing and a tap on it only
     * dismisses.
     */
    private BbsRecommendBanner banner;

    public void setBanner(BbsRecommendBanner banner) {
        this.banner = banner;
    }

    /**
     * dp to pixels, truncated; for example 12 dp at density 2.0 gives 24 px.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView picture = new ImageView(inflater.getContext());
        // Lets the height follow the image's aspect ratio within the fixed 280 dp width.
        picture.setAdjustViewBounds(true);
        if (banner != null) {
            String url = banner.getImageURL() != null ? banner.getImageURL() : banner.imgUrl;
            ImageLoader.loadRounded(picture, url, 0, dp(12));
        }
        picture.setOnClickListener(v -> {
            if (banner != null) MyUrlSpan.clickAction(v.getContext(), banner.bannerClickURL != null ? banner.bannerClickURL : banner.url);
            // Dismissing with state loss allowed avoids the exception a plain dismiss throws after
            // the host has saved its state.
            dismissAllowingStateLoss();
        });
        column.addView(picture, new LinearLayout.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView close = new ImageView(inflater.getContext());
        close.setImageResource(R.drawable.views_ic_close);
        close.setContentDescription(getString(R.string.views_close));
        close.setOnClickListener(v -> dismissAllowingStateLoss());
        LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(dp(32), dp(32));
        clp.topMargin = dp(16);
        column.addView(close, clp);
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Wrapping the column and centering it places the picture and close mark in the middle of
        // the root.
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null && d.getWindow() != null) d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

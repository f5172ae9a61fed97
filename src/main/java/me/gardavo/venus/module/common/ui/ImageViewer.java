/*
 * Full-screen gallery built in code: a ViewPager over the paths in `images`, an "n/total"
 * indicator and a save button. `Pages` creates one ImageView per page and removes it when the page
 * is destroyed; each tap on a picture finishes the activity. Saving loads the current picture as a
 * bitmap through Glide, writes it to a file, inserts that file into the MediaStore and toasts the
 * result. The activity is registered on EventBus from onCreate until onDestroy, and a
 * RevocationImageEvent finishes it.
 */
package me.gardavo.venus.module.common.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.GlideRequests;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.event.RevocationImageEvent;

/**
 * Full-screen pictures: the URLs or paths of extra "array", starting at "index", swiped
 * sideways, with "n/total" on top (unless "hideIndicator") and a save button (unless "hideSave")
 * that puts the shown picture in the gallery. A tap closes it, and so does a recalled message
 * (RevocationImageEvent).
 */
public class ImageViewer extends AppCompatActivity {

    /**
     * Starts empty, so with no "array" extra the pager has 0 pages and the save button is hidden.
     */
    private String[] images = new String[0];
    private ViewPager pager;
    private TextView indicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] array = getIntent().getStringArrayExtra("array");
        if (array != null) images = array;
        // Clamps the start page into range; with 3 pictures, index 5 gives min(5, 2) = 2, and with
        // no pictures the upper bound max(-1, 0) gives 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra("index", 0), Math.max(images.length - 1, 0)));
        boolean hideSave = getIntent().getBooleanExtra("hideSave", false);
        boolean hideIndicator = getIntent().getBooleanExtra("hideIndicator", false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams ilp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ilp.topMargin = dp(40);
        root.addView(indicator, ilp);
        // A single picture shows no counter, as does "hideIndicator".
        indicator.setVisibility(hideIndicator || images.length < 2 ? View.GONE : View.VISIBLE);
        TextView save = new TextView(this);
        save.setText(R.string.views_save_image);
        save.setTextColor(Color.WHITE);
        save.setPadding(dp(16), dp(8), dp(16), dp(8));
        save.setBackgroundResource(R.drawable.views_bg_button_confirm);
        FrameLayout.LayoutParams slp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        slp.setMargins(0, 0, dp(20), dp(40));
        root.addView(save, slp);
        save.setVisibility(hideSave || images.length == 0 ? View.GONE : View.VISIBLE);
        save.setOnClickListener(v -> saveCurrent());
        setContentView(root);

        pager.setAdapter(new Pages());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Setting the current page to the item already shown, such as 0 at start, fires no
        // selection callback, so the next line sets the text directly.
        pager.setCurrentItem(index, false);
        showIndicator(index);
        // Registered after the views exist, so a recall event can finish the page; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Converts dp to whole pixels; at density 2, dp(40) gives 80.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void showIndicator(int position) {
        // Pages count from 0 but show from 1: position 0 of 3 pictures reads "1/3".
        indicator.setText((position + 1) + "/" + images.length);
    }

    private void saveCurrent() {
        int i = pager.getCurrentItem();
        // Nothing is saved when there is no valid current page.
        if (i < 0 || i >= images.length) return;
        GlideRequests.with(this).asBitmap().load(images[i]).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The millisecond timestamp gives each save its own file name.
                String path = ImageUtils.getSavePath("img_" + System.currentTimeMillis() + ".jpg", "we");
                // The MediaStore insert runs only after the bitmap file was written, and success
                // needs both steps.
                boolean ok = ImageUtils.saveBitmap(resource, path, 95) && ImageUtils.insertToMediaStore(ImageViewer.this, new File(path)) != null;
                Toast.makeText(ImageViewer.this, ok ? R.string.views_save_done : R.string.views_save_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(ImageViewer.this, R.string.views_save_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RevocationImageEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * `instantiateItem` returns the view itself as the page key, which is why `isViewFromObject`
     * compares identity and `destroyItem` casts the key back to a View.
     */
    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView iv = new ImageView(ImageViewer.this);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String src = images[position];
            // Sources starting with "/" load as local files; all others, including URLs, go to the
            // loader as strings.
            ImageLoader.load(iv, src != null && src.startsWith("/") ? new File(src) : src);
            iv.setOnClickListener(v -> finish());
            container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return iv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

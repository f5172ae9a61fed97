/*
 * Keeps its own list of items, shown through the inner Pages adapter in a ViewPager with a row of
 * dot views laid over the bottom. One Runnable, turn, on the main-thread Handler moves ahead a
 * page and then reposts itself through schedule. schedule, onPause and onDetachedFromWindow remove
 * it, and schedule reposts it, so at most one turn is queued. The page listener and buildDots both
 * call showDots, so the dots follow the current page. Subclasses supply other page views through
 * createItemView.
 */
package me.gardavo.venus.base.view.banner;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;

/**
 * Pages of images that turn by themselves every few seconds (while shown and not paused), with a
 * row of dots. A tap on a page hands its item to the click listener. With "wheel" on, the last page
 * turns to the first again.
 */
public class BannerView extends FrameLayout {

    /** Hears a tap on a page. */
    public interface OnPagerClickListener {
        void onPagerClick(BannerModel item);
    }

    /**
     * Bound to the main looper so turn runs on the UI thread, where the pager may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected final ViewPager pager;
    private final LinearLayout indicator;
    private final List<BannerModel> data = new ArrayList<>();
    private OnPagerClickListener clickListener;
    /**
     * Milliseconds between turns; a value of 0 or less stops turning.
     */
    private long delay = 3000L;
    private boolean wheel = true;
    private boolean paused;
    private boolean hideIndicator;
    private int cornerSize;
    private int dotSize;
    private int dotSelectedWidth;
    private int dotGap;
    private Drawable dotNormal;
    private Drawable dotSelected;

    /**
     * Always reschedules itself at the end. If the view is hidden or paused it just skips a turn,
     * and turning resumes once it is shown again.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int n = data.size();
            if (n > 1 && !paused && isShown()) {
                int next = pager.getCurrentItem() + 1;
                // Example with 3 items on page 2: next is 3, which is at least 3. With wheel on it
                // jumps to page 0 without animation; with wheel off it stays on the last page
                // while turn keeps being posted.
                if (next >= n) {
                    if (wheel) pager.setCurrentItem(0, false);
                } else {
                    pager.setCurrentItem(next, true);
                }
            }
            schedule();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults are 6dp dots with 4dp gaps. The selected dot is as wide as the others until
        // setIndicatorSize changes it.
        float d = getResources().getDisplayMetrics().density;
        dotSize = (int) (6 * d);
        dotSelectedWidth = (int) (6 * d);
        dotGap = (int) (4 * d);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * d);
        addView(indicator, lp);
        // Keeps the dots in step after both swipes and automatic turns.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
    }

    // ---- data --------------------------------------------------------------------------------

    public void setData(List<? extends BannerModel> list, Context context, OnPagerClickListener listener) {
        // Copies the references into data, so later changes to the caller's list are not seen.
        data.clear();
        if (list != null) data.addAll(list);
        clickListener = listener;
        // A new adapter rebuilds every page. The dots are then rebuilt for the new count and the
        // timer restarts from a full delay.
        pager.setAdapter(new Pages());
        buildDots();
        schedule();
    }

    /** The items, starting at the page of position. */
    public void setData(List<? extends BannerModel> list, int position, Context context, OnPagerClickListener listener) {
        setData(list, context, listener);
        // A position of 0 or one out of range is ignored.
        if (position > 0 && position < data.size()) pager.setCurrentItem(position, false);
    }

    public List<BannerModel> getData() {
        // Returns the internal list itself, not a copy.
        return data;
    }

    /** The page view of an item: its image (subclasses build others). */
    protected View createItemView(ViewGroup parent, BannerModel item, int position) {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(iv, item.getImageURL());
        return iv;
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerModel item = data.get(position);
            View v = createItemView(container, item, position);
            // Each page's lambda keeps its own item, so a tap reports that page's item.
            v.setOnClickListener(x -> {
                if (clickListener != null) clickListener.onPagerClick(item);
            });
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes the ViewPager drop and re-create every page on notifyDataSetChanged.
            // ComplexItemBannerView relies on this when its adapter changes.
            return POSITION_NONE;
        }
    }

    // ---- turning -----------------------------------------------------------------------------

    private void schedule() {
        // Removing first keeps at most one turn queued, whatever the number of calls.
        handler.removeCallbacks(turn);
        if (data.size() > 1 && delay > 0) handler.postDelayed(turn, delay);
    }

    public void setDelay(long delay) {
        this.delay = delay;
        schedule();
    }

    public void setIsHasWheel(boolean wheel) {
        // Read only by turn, so it takes effect at the next turn.
        this.wheel = wheel;
    }

    public void onResume() {
        paused = false;
        schedule();
    }

    public void onPause() {
        paused = true;
        // Nothing is reposted until onResume clears the flag.
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer when the view leaves the window; onAttachedToWindow starts it again.
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    // ---- looks -------------------------------------------------------------------------------

    /** Round corners of the whole banner (px). */
    public void setCornerSize(int px) {
        this.cornerSize = px;
        // A value of 0 or less turns clipping off; an outline provider set earlier stays but no
        // longer clips.
        if (px <= 0) {
            setClipToOutline(false);
            return;
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads cornerSize each time the outline is computed, so it follows the view's
                // current size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerSize);
            }
        });
        setClipToOutline(true);
    }

    public void setHideIndicator(boolean hide) {
        // Remembered so that buildDots keeps the dots hidden after later rebuilds.
        this.hideIndicator = hide;
        indicator.setVisibility(hide ? GONE : VISIBLE);
    }

    /** Dot size, width of the selected dot and gap (px). */
    public void setIndicatorSize(int size, int selectedWidth, int gap) {
        this.dotSize = size;
        this.dotSelectedWidth = selectedWidth;
        this.dotGap = gap;
        // Rebuilds so the new sizes apply to every dot right away.
        buildDots();
    }

    /** The dots' drawables, by resource id. */
    public void setIndicators(int normalRes, int selectedRes) {
        setIndicators(androidx.core.content.ContextCompat.getDrawable(getContext(), normalRes),
                androidx.core.content.ContextCompat.getDrawable(getContext(), selectedRes));
    }

    public void setIndicators(Drawable normal, Drawable selected) {
        this.dotNormal = normal;
        this.dotSelected = selected;
        buildDots();
    }

    /** Dots at the bottom left, at these margins (px). */
    public void setIndicatorAlignLeft(int left, int bottom) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | Gravity.START;
        lp.leftMargin = left;
        // Sets both the left and the start margin, so the offset holds whether or not the layout
        // resolves start to left.
        lp.setMarginStart(left);
        lp.bottomMargin = bottom;
        indicator.setLayoutParams(lp);
    }

    private Drawable dot(boolean selected) {
        Drawable given = selected ? dotSelected : dotNormal;
        // Each dot gets a fresh, mutated copy of the given drawable so no two views share one
        // instance. A drawable without a constant state is used as is.
        if (given != null) return given.getConstantState() != null ? given.getConstantState().newDrawable().mutate() : given;
        GradientDrawable g = new GradientDrawable();
        // A radius equal to the dot size rounds the ends fully, so a wider selected dot becomes a
        // pill.
        g.setCornerRadius(dotSize);
        g.setColor(selected ? 0xFFFFFFFF : 0x80FFFFFF);
        return g;
    }

    private void buildDots() {
        indicator.removeAllViews();
        int n = data.size();
        // Hidden when turned off or when there are fewer than two items, since a single page has
        // nothing to show.
        indicator.setVisibility(hideIndicator || n < 2 ? GONE : VISIBLE);
        for (int i = 0; i < n; i++) {
            View v = new View(getContext());
            // Every dot starts as a dotSize square; showDots then widens the current one.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            if (i > 0) lp.leftMargin = dotGap;
            indicator.addView(v, lp);
        }
        showDots();
    }

    private void showDots() {
        int cur = pager.getCurrentItem();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View v = indicator.getChildAt(i);
            boolean on = i == cur;
            v.setBackground(dot(on));
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // Example with a 6px size and 12px selected width: the current dot becomes 12px wide
            // and the others stay at 6px.
            lp.width = on ? dotSelectedWidth : dotSize;
            v.setLayoutParams(lp);
        }
    }
}

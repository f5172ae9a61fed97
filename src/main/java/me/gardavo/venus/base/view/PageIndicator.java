/*
 * View that draws one dot per page of the target ViewPager, with the current page drawn opaque
 * white and the others translucent. setTarget stores the pager and registers listeners that redraw
 * on page selection and on adapter change. onDraw reads the page count and current item from the
 * pager each time it runs.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A row of dots, one a page of its pager, the current one bright; it follows the pager. */
public class PageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;

    public PageIndicator(Context context) {
        super(context);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTarget(ViewPager pager) {
        this.pager = pager;
        // Each call to setTarget registers new listeners on the given pager.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        pager.addOnAdapterChangeListener((vp, oldAdapter, newAdapter) -> invalidate());
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        PagerAdapter a = pager == null ? null : pager.getAdapter();
        int n = a == null ? 0 : a.getCount();
        // With no pager, no adapter, or fewer than two pages, nothing is drawn.
        if (n < 2) return;
        float d = getResources().getDisplayMetrics().density;
        float r = 3 * d;
        float gap = 8 * d;
        // Dot centres are 2r+gap apart, centred on the view's width. Example at density 2: r is 6,
        // gap is 16, and the pitch is 28px. Three dots in a 200px view start at (200-56)/2 = 72,
        // so the centres are 72, 100 and 128.
        float start = (getWidth() - (n - 1) * (2 * r + gap)) / 2f;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == pager.getCurrentItem() ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(start + i * (2 * r + gap), getHeight() / 2f, r, paint);
        }
    }
}

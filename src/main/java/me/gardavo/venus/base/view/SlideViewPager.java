package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** A view pager of the app's screens (see {@link FixedViewPager}). */
public class SlideViewPager extends FixedViewPager {

    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

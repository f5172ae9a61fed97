package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** A view pager of the app's screens (see {@link FixedViewPager}). */
public class FixedDistanceViewPager extends FixedViewPager {

    public FixedDistanceViewPager(Context context) {
        super(context);
    }

    public FixedDistanceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

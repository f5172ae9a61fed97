package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** A view pager of the app's screens (see {@link FixedViewPager}). */
public class VViewPager extends FixedViewPager {

    public VViewPager(Context context) {
        super(context);
    }

    public VViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

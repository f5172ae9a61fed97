/*
 * A RelativeLayout that adds only its two constructors, so it measures, lays out and draws exactly
 * as its parent class does.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout of the app's screens. */
public class MarqueeAnimRelativeLayout extends RelativeLayout {

    public MarqueeAnimRelativeLayout(Context context) {
        super(context);
    }

    public MarqueeAnimRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

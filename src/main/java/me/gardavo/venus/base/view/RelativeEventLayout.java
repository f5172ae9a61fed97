/*
 * Adds nothing to RelativeLayout; its two standard constructors let it be inflated from XML or
 * created in code.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout of the app's screens. */
public class RelativeEventLayout extends RelativeLayout {

    public RelativeEventLayout(Context context) {
        super(context);
    }

    public RelativeEventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

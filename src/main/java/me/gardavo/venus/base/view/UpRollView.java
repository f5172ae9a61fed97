package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/** Lines that roll up one after another (a flipper sliding up every few seconds). */
public class UpRollView extends ViewFlipper {

    public UpRollView(Context context) {
        this(context, null);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }
}

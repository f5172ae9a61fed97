package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** A row of text tabs whose checked tab sits on an indicator drawable (see {@link TabGroupQv}). */
public class TabGroupV2 extends TabGroupQv {

    public TabGroupV2(Context context) {
        super(context);
    }

    public TabGroupV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

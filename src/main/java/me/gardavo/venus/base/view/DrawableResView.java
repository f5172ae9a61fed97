package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view that shows a drawable resource as its background (the rank rows' backdrop).
 */
public class DrawableResView extends View {

    public DrawableResView(Context context) {
        super(context);
    }

    public DrawableResView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableRes(int resId) {
        setBackgroundResource(resId);
    }
}

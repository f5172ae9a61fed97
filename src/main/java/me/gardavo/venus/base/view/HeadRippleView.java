package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * The speaking ripple around a seat's avatar; it may spread past its seat (setTargetClipRootView)
 * and is sized from the avatar (setHeadSize).
 */
public class HeadRippleView extends RippleView2 {

    public HeadRippleView(Context context) {
        super(context);
    }

    public HeadRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadSize(int px) {
        setCoreSize(px);
    }

    /** No parent up to root clips the ripple. */
    public void setTargetClipRootView(View root) {
        ViewParent p = getParent();
        while (p instanceof ViewGroup) {
            ((ViewGroup) p).setClipChildren(false);
            if (p == root) break;
            p = p.getParent();
        }
    }
}

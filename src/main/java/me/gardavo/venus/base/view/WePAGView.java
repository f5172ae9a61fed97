package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/** A PAG view that plays a PAG file of the app's assets over and over (show) until it is let go (destroy). */
public class WePAGView extends PAGView {

    public WePAGView(Context context) {
        super(context);
    }

    public WePAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String assetPath) {
        setComposition(PAGFile.Load(getContext().getAssets(), assetPath));
        setRepeatCount(0);
        play();
    }

    public void destroy() {
        setComposition(null);
    }
}

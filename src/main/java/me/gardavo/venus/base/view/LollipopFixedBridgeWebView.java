package me.gardavo.venus.base.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The app's JS bridge web view. On Android 5.0 and 5.1 a web view made with an activity whose
 * configuration is overridden crashes on inflating its resources; it is given a plain configuration
 * context there instead.
 */
public class LollipopFixedBridgeWebView extends BridgeWebView {

    public LollipopFixedBridgeWebView(Context context) {
        super(fixed(context));
    }

    public LollipopFixedBridgeWebView(Context context, AttributeSet attrs) {
        super(fixed(context), attrs);
    }

    public LollipopFixedBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(fixed(context), attrs, defStyle);
    }

    private static Context fixed(Context context) {
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}

/*
 * Shows a web page in a full-width dialog docked to the bottom of the window and 70% of the screen
 * tall. The caller must call setUrl before the dialog builds its views, because initViews loads
 * whatever url holds at that moment. show makes the WebView visible again. dismiss hides it and
 * posts its teardown to the application handler, so the dialog closes at once and the page is
 * destroyed later.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

import me.venus.WeApplicationContext;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.room.RoomResources;

public class BottomWebDialog extends BaseDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read only by initViews; null until setUrl is called.
     */
    String url;
    /**
     * Set in initViews from the inflated layout. show and dismiss check it for null because they
     * can run before initViews has.
     */
    public WebView webView;



    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void dismiss() {
        // PatchProxy comes from the Robust hot-patch library; when a loaded patch reports
        // isSupported, it has replaced this method and the original body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117249, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (webView != null) {
            webView.setVisibility(View.GONE);
            // Kept in a final local so the delayed Runnable tears down this exact instance.
            final WebView dismissedWebView = webView;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Tear the WebView down only after the zoom controls have timed out
            WeApplicationContext.getInstance().handler.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117250, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    try {
                        // Loading is stopped and children and cache are dropped before destroy(),
                        // since the WebView cannot be used once destroyed; clearCache(true) also
                        // removes disk files.
                        dismissedWebView.stopLoading();
                        dismissedWebView.removeAllViews();
                        dismissedWebView.clearCache(true);
                        dismissedWebView.destroyDrawingCache();
                        dismissedWebView.destroy();
                    } catch (Exception e) {

                    }


                }
            }, zoomControlsTimeout);
        }
        // Runs immediately; only the WebView cleanup waits for the delay.
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.bottomWebDialog;
    }

    @Override
    public void initViews(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 117246, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // rootView must already be inflated from the layout returned by getLayoutId.
        this.webView = (WebView) this.rootView.findViewById(RoomResources.ViewIds.webView);
        this.webView.requestFocus();
        this.webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = this.webView.getSettings();

        // 如果访问的页面中有JavaScript，则webView必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);

        // Saved passwords and all file: access are turned off, and the three named script
        // interfaces are removed, so pages cannot reach local files or those objects.
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // DOM storage stays on while the HTTP cache is bypassed, so each load fetches from the
        // network.
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        File cacheDir = mActivity.getExternalCacheDir();
        File file = new File(cacheDir, "vedio");
        // Wide viewport plus overview mode lays the page out at its viewport width and scales it
        // down to fit the dialog.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        // An https page may not load http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Uses url as it is now; calling setUrl later does not reload the page.
        this.webView.loadUrl(url);
    }

    @Override
    public void setWindowAttrs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Colour 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        // Height is 70% of screen height, truncated to int; for example, 2000 px gives 1400 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (WeApplicationContext.getInstance().screenHeight * 0.7));
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (PatchProxy.proxy(new Object[]{fragmentManager, tag}, this, changeQuickRedirect, false, 117248, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null on a show that comes before initViews has run.
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        super.show(fragmentManager, tag);
    }
}

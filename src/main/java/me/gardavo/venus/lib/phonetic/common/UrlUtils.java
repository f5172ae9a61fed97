/*
 * Lazily created singleton offering an HTTP URL check. The instance lives in InstanceHolder, whose
 * class initialization builds it on the first getInstance call, and the JVM's class-initialization
 * lock guards that creation.
 */
package me.gardavo.venus.lib.phonetic.common;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * url 工具类
 */
public class UrlUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static UrlUtils getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69466, new Class[0], UrlUtils.class);
        return proxy.isSupported ? (UrlUtils) proxy.result : InstanceHolder.INSTANCE;
    }

    private UrlUtils() {
    }

    public boolean isHttpUrl(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 69467, new Class[]{String.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : (TextUtils.isEmpty(url) || (!url.startsWith("http://") && !url.startsWith("https://"))) ? false : true;
    }

    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final UrlUtils INSTANCE = new UrlUtils();

        private InstanceHolder() {
        }
    }
}

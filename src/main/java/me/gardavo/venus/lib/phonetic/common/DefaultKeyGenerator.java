/*
 * Turns a URL into a cache key made of the URL's decimal String.hashCode followed by "_amr", so
 * two URLs with equal hashes share a key.
 */
package me.gardavo.venus.lib.phonetic.common;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 默认key生成器
 */
public class DefaultKeyGenerator implements KeyGenerator {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String toKey(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 69449, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // For example, "a" has hashCode 97 and gives "97_amr"; a negative hash keeps its minus
        // sign.
        StringBuilder append = new StringBuilder().append(url.hashCode());
        append.append("_amr");
        return append.toString();
    }
}

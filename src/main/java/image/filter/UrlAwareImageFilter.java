/*
 * Adds format-specific limits on top of the base filter. Any item the base filter rejects stays
 * rejected. Items whose path ImageUtils reports as GIF or WebP must also be at most 1024 wide and
 * have an item.size no larger than 5242880. All other formats get only the base checks.
 */
package image.filter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.image.ImageUtils;
import me.venus.base.util.AppCommonUtils;

import one.activity.AlbumActivity;

public class UrlAwareImageFilter extends ImageFilter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * True when ImageUtils identifies the path as GIF or WebP. All other paths skip the extra
     * limits.
     */
    private boolean isValidUrl(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 75145, new Class[]{String.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : ImageUtils.isGif(str) || ImageUtils.isWebp(str);
    }

    @Override
    public boolean validateSize(AlbumActivity.ImageItem item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 75144, new Class[]{AlbumActivity.ImageItem.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The base check runs first, so its toast appears before any toast from this method. The
        // base check already returns false for a null item, so calling it before the null test is
        // harmless.
        boolean validateSize = super.validateSize(item);
        if (item == null) {
            return false;
        }
        if (validateSize) {
            return true;
        }
        if (!isValidUrl(item.path)) {
            return false;
        }
        // Stricter width and size limits for these paths
        float f = item.width;
        // 5242880 is 5 × 1024 × 1024. For example, a GIF that is 1500 wide passes the base
        // maxWidth of 99000 but fails this 1024 limit.
        if ((f > 0.0f || item.size > 0) && (f <= 0.0f || f <= 1024)) {
            if (item.size > 5242880) {
                AppCommonUtils.showToast("图片大小请控制在5M以内");
                return true;
            }
            return false;
        }
        AppCommonUtils.showToast(String.format("图片宽度请控制在%d像素以内", 1024));
        return true;
    }

    /**
     * Delegates to the base isAllowed, whose call to validateSize dispatches back to this class's
     * override.
     */
    @Override
    public boolean isAllowed(AlbumActivity.ImageItem imageItem) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{imageItem}, this, changeQuickRedirect, false, 75143, new Class[]{AlbumActivity.ImageItem.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : super.isAllowed(imageItem);
    }
}

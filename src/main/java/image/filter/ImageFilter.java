/*
 * Decides whether an album image picked by the user should be rejected, and shows a toast
 * explaining each rejection. validateSize holds the checks, and both interface methods return its
 * result, so subclasses change the behaviour by overriding validateSize alone. Each method first
 * asks the Robust PatchProxy whether a hot patch handles the call. If a patch does, the method
 * returns the patched result in place of its own logic.
 */
package image.filter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.util.AppCommonUtils;

import one.activity.AlbumActivity;

public class ImageFilter implements AlbumActivity.ImageFilter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Largest accepted height-to-width ratio. validateSize uses it by dividing height by width, so
     * only images taller than they are wide can exceed it.
     */
    public float maxAspectRatio = 2.5f;
    public int minWidth = 200;
    public int maxWidth = 99000;

    @Override
    public boolean isAllowed(AlbumActivity.ImageItem item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 75135, new Class[]{AlbumActivity.ImageItem.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : validateSize(item);
    }

    @Override
    public boolean isDenied(AlbumActivity.ImageItem item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 75136, new Class[]{AlbumActivity.ImageItem.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : validateSize(item);
    }

    /**
     * Returns true to reject the item. A width of 150 fails the minWidth test. A width of 0 with a
     * positive size skips both width tests. A 400 × 1200 image gives a ratio of 3.0, which is
     * above 2.5, so it is rejected. With a width of 0 and a positive height, the float division
     * gives Infinity, which also rejects the item.
     */
    public boolean validateSize(AlbumActivity.ImageItem item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 75137, new Class[]{AlbumActivity.ImageItem.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // A null item returns false and shows no toast.
        if (item != null) {
            float f = item.width;
            float f2 = item.height;
            if ((f > 0.0f || item.size > 0) && (f <= 0.0f || f >= this.minWidth)) {
                if ((f > 0.0f || item.size > 0) && (f <= 0.0f || f <= this.maxWidth)) {
                    if (f2 / f > this.maxAspectRatio) {
                        if (this.maxAspectRatio >= 5.0f) {
                            AppCommonUtils.showToast(String.format("图片的长宽比请控制在%d以内", Integer.valueOf((int) this.maxAspectRatio)));
                        } else {
                            AppCommonUtils.showToast("很抱歉，不支持长图");
                        }
                        return true;
                    }
                    return false;
                }
                AppCommonUtils.showToast(String.format("图片宽度请控制在%d像素以内", Integer.valueOf(this.maxWidth)));
                return true;
            }
            AppCommonUtils.showToast(String.format("很抱歉，图片尺寸必须大于%d像素", Integer.valueOf(this.minWidth)));
            return true;
        }
        return false;
    }
}

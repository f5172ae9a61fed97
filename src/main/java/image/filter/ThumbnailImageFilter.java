/*
 * Rejects thumbnail candidates that are not square or fall outside a small size and width range.
 * It bypasses the base checks entirely, so the inherited limit fields do not apply.
 */
package image.filter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.util.AppCommonUtils;

import one.activity.AlbumActivity;

public class ThumbnailImageFilter extends ImageFilter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean validateSize(AlbumActivity.ImageItem item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 75140, new Class[]{AlbumActivity.ImageItem.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (item != null) {
            float f = item.width;
            float f2 = item.height;
            // The first failing check decides the toast. 1048576 is 1024 × 1024 in item.size
            // units. A width of 0 with a positive size passes the first test but then fails the
            // under-150 width test. A 300 × 300 image passes every check. A null item returns
            // false.
            if (f <= 0.0f && item.size <= 0) {
                AppCommonUtils.showToast("很抱歉，图片获取失败");
                return true;
            } else if (item.size > 1048576) {
                AppCommonUtils.showToast("很抱歉，图片太大了");
                return true;
            } else if (f < 150.0f) {
                AppCommonUtils.showToast("很抱歉，图片尺寸必须大于150像素");
                return true;
            } else if (f > 800.0f) {
                AppCommonUtils.showToast("很抱歉，图片尺寸必须小于等于800像素");
                return true;
            } else if (Math.abs((f / f2) - 1.0f) > 0.01f) {
                AppCommonUtils.showToast("很抱歉，图片高宽比不符合，请选择1:1的图");
                return true;
            }
        }
        return false;
    }
}

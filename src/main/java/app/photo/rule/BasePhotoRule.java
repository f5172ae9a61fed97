/*
 * Rejects a photo whose width or height-to-width ratio falls outside adjustable limits, and shows
 * a toast naming the limit that failed. Both check and checkAll go through validate, so a subclass
 * that overrides validate changes both; true means rejected, and false means passed or a null
 * photo.
 */
package app.photo.rule;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.model.app.Photo;
import me.gardavo.venus.base.util.ToastUtil;

public class BasePhotoRule implements PhotoRules.Rule {
    public float maxAspectRatio = 2.5f;

    public int minWidth = 200;

    public int maxWidth = 99000;

    @Override
    public boolean check(Photo photo) {
        // When a hot patch is installed for this method, PatchProxy returns its result and the
        // body below is skipped; the same guard opens every method here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photo}, this, changeQuickRedirect, false, 75868, new Class[]{Photo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return validate(photo);
    }

    public boolean validate(Photo photo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photo}, this, changeQuickRedirect, false, 75869, new Class[]{Photo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (photo != null) {
            float width = photo.width;
            float height = photo.height;
            if ((width <= 0 && photo.size <= 0) || (width > 0 && width < minWidth)) {
                ToastUtil.show(String.format("很抱歉，图片尺寸必须大于%d像素", minWidth));
                return true;
            }
            if ((width <= 0 && photo.size <= 0) || (width > 0 && width > maxWidth)) {
                ToastUtil.show(String.format("图片宽度请控制在%d像素以内", maxWidth));
                return true;
            }
            // Height over width, so 600 by 1600 gives about 2.67, above 2.5, and is rejected with
            // the generic long-image toast because the cap is under 5; a width of 0 gives
            // Infinity, or NaN when height is also 0, and NaN passes.
            float ratio = height / width;
            if (ratio > maxAspectRatio) {
                if (maxAspectRatio >= 5) {
                    ToastUtil.show(String.format("图片的长宽比请控制在%d以内", (int) maxAspectRatio));
                } else {
                    ToastUtil.show("很抱歉，不支持长图");
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean checkAll(Photo photo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photo}, this, changeQuickRedirect, false, 75867, new Class[]{Photo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return validate(photo);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}

/*
 * Adds stricter limits on top of the base width and ratio checks, for photos whose data is a URL
 * or a local file path. validate runs the base checks first, then caps width at 1024 and size at
 * 5*1024*1024 = 5,242,880; true means rejected after a toast.
 */
package app.photo.rule;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.image.ImageUtil;
import me.gardavo.venus.base.model.app.Photo;
import me.gardavo.venus.base.util.ToastUtil;

public class LocalPhotoRule extends BasePhotoRule {
    private boolean isValidPath(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 75877, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ImageUtil.isUrl(path) || ImageUtil.isLocalFile(path);
    }

    @Override
    public boolean validate(Photo photo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photo}, this, changeQuickRedirect, false, 75876, new Class[]{Photo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // This runs before the null test, so base toasts show first; for a null photo the base
        // returns false, and so does this method.
        boolean error = super.validate(photo);
        if (photo == null) {
            return false;
        }
        if (error) {
            return true;
        }
        // A path that is neither a URL nor a local file passes with only the base checks applied.
        if (!isValidPath(photo.data)) {
            return false;
        }
        // This 1024 cap is local to this check, so later base checks keep their own width limit.
        int maxWidth = 1024;
        float width = photo.width;
        // The empty-photo clause cannot fire here because the base already rejected that case, so
        // only widths of 1025 and up are caught.
        if ((width <= 0 && photo.size <= 0) || (width > 0 && width > maxWidth)) {
            ToastUtil.show(String.format("图片宽度请控制在%d像素以内", maxWidth));
            return true;
        }
        if (photo.size > 5 * 1024 * 1024) {
            ToastUtil.show("图片大小请控制在5M以内");
            return true;
        }
        return false;
    }

    @Override
    public boolean checkAll(Photo photo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photo}, this, changeQuickRedirect, false, 75875, new Class[]{Photo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The base checkAll calls validate, which dispatches back to this class's override.
        return super.checkAll(photo);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}

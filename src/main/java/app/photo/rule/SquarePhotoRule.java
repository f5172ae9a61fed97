/*
 * Replaces the base checks with fixed limits for a small square photo: size at most 1024*1024 =
 * 1,048,576, width 150 to 800, and width-to-height ratio within 0.01 of 1. The base validate is
 * not called, so the base fields have no effect; true means rejected after a toast.
 */
package app.photo.rule;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.model.app.Photo;
import me.gardavo.venus.base.util.ToastUtil;

public class SquarePhotoRule extends BasePhotoRule {
    @Override
    public boolean validate(Photo photo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photo}, this, changeQuickRedirect, false, 75872, new Class[]{Photo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (photo != null) {
            float width = photo.width;
            float height = photo.height;
            if (width <= 0 && photo.size <= 0) {
                ToastUtil.show("很抱歉，图片获取失败");
                return true;
            }
            if (photo.size > 1024 * 1024) {
                ToastUtil.show("很抱歉，图片太大了");
                return true;
            }

            if (width < 150) {
                ToastUtil.show("很抱歉，图片尺寸必须大于150像素");
                return true;
            }

            if (width > 800) {
                ToastUtil.show("很抱歉，图片尺寸必须小于等于800像素");
                return true;
            }

            // 800 by 804 gives about 0.995 and passes; 800 by 820 gives about 0.976 and is
            // rejected; a photo with a size but width 0 has already failed the 150 minimum.
            float ratio = width / height;
            if (Math.abs(ratio - 1) > 0.01f) {
                ToastUtil.show("很抱歉，图片高宽比不符合，请选择1:1的图");
                return true;
            }
        }
        return false;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}

/*
 * Replaces the base checks with fixed limits for a square photo: size at most 3*1024*1024 =
 * 3,145,728, width 480 to 2000, and width-to-height ratio within 0.01 of 1. It does not call the
 * base validate, so the base fields have no effect; true means rejected after a toast.
 */
package app.photo.rule;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.model.app.Photo;
import me.gardavo.venus.base.util.ToastUtil;

public class LargeSquarePhotoRule extends BasePhotoRule {
    @Override
    public boolean validate(Photo photo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photo}, this, changeQuickRedirect, false, 75873, new Class[]{Photo.class}, Boolean.TYPE);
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
            if (photo.size > 3 * 1024 * 1024) {
                ToastUtil.show("很抱歉，图片太大了");
                return true;
            }

            if (width < 480) {
                ToastUtil.show("很抱歉，图片尺寸必须大于480像素");
                return true;
            }

            if (width > 2000) {
                ToastUtil.show("很抱歉，图片尺寸必须小于等于2000像素");
                return true;
            }

            // 1000 by 1005 gives 0.995 and passes; 1000 by 1020 gives about 0.980 and is rejected;
            // a height of 0 gives Infinity and is rejected.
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

/*
 * Replaces the base checks with fixed portrait limits: size at most 2.5*1024*1024 = 2,621,440,
 * width 480 to 1080, and width-to-height ratio between 0.5 and 0.7. The base validate is not
 * called, so the base fields have no effect; true means rejected after a toast.
 */
package app.photo.rule;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.model.app.Photo;
import me.gardavo.venus.base.util.ToastUtil;

public class PortraitPhotoRule extends BasePhotoRule {
    @Override
    public boolean validate(Photo photo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photo}, this, changeQuickRedirect, false, 75871, new Class[]{Photo.class}, Boolean.TYPE);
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
            if (photo.size > 2.5 * 1024 * 1024) {
                ToastUtil.show("很抱歉，图片太大了");
                return true;
            }

            if (width < 480) {
                ToastUtil.show("很抱歉，图片尺寸必须大于480像素");
                return true;
            }

            if (width > 1080) {
                ToastUtil.show("很抱歉，图片尺寸必须小于等于1080像素");
                return true;
            }

            // 1080 by 1920 gives 0.5625 and passes; 1080 by 1080 gives 1.0, off by 0.4, and is
            // rejected; a height of 0 gives Infinity and is rejected.
            float ratio = width / height;
            if (Math.abs(ratio - 0.6f) > 0.1f) {
                ToastUtil.show("很抱歉，图片高宽比不符合，请选择16:9的图");
                return true;
            }

        }
        return false;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}

/*
 * Rejects album photos whose width or shape break this filter's limits, showing a toast that
 * explains why. Returning true means the photo fails and false means it passes. The width bounds
 * and the aspect limit come from the inherited minWidth, maxWidth and maxAspectRatio. PatchProxy
 * is consulted first and may answer in place of the checks.
 */
package image.filter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.venus.base.util.AppCommonUtils
import one.activity.AlbumActivity

/**
 * description: 定制图片的比例
 */
class AspectRatioValidator : ImageFilter() {
    override fun validateSize(photo: AlbumActivity.ImageItem?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(photo),
            this,
            changeQuickRedirect,
            false,
            75142,
            arrayOf<Class<*>>(AlbumActivity.ImageItem::class.java),
            java.lang.Boolean.TYPE
        )
        // If PatchProxy reports the call as supported, its Boolean result is returned and none of
        // the checks below run.
        if (result.isSupported) {
            return (result.result as Boolean)
        }
        if (photo != null) {
            val width = photo.width.toFloat()
            val height = photo.height.toFloat()
            // A photo with no width and no size also fails here, under the minimum-width message.
            if (width <= 0 && photo.size <= 0 || width > 0 && width < minWidth) {
                val str = String.format("很抱歉，图片尺寸必须大于%d像素", minWidth)
                AppCommonUtils.showToast(str)
                return true
            }
            if (width <= 0 && photo.size <= 0 || width > 0 && width > maxWidth) {
                val str = String.format("图片宽度请控制在%d像素以内", maxWidth)
                AppCommonUtils.showToast(str)
                return true
            }
            // Landscape images fail, so only square or taller-than-wide images pass.
            if (width > height) {
                AppCommonUtils.showToast("该图片不符合格式要求，请上传jpeg，jpg，png格式，长大于宽的图片")
                return true
            }
            // Example: 800 wide and 2400 high gives 3.0, which fails whenever maxAspectRatio is
            // below 3.
            if (height / width > maxAspectRatio) {
                AppCommonUtils.showToast("该图片不符合格式要求，请上传jpeg，jpg，png格式，长除宽不大于2.5的图片")
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

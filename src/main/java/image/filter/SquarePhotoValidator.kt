/*
 * Accepts only near-square photos no larger than 1024 * 1024 in size and shows a toast on
 * rejection, where true means rejected. PatchProxy may answer first.
 */
package image.filter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.venus.base.util.AppCommonUtils
import one.activity.AlbumActivity

class SquarePhotoValidator : ImageFilter() {
    override fun validateSize(photo: AlbumActivity.ImageItem?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(photo),
            this,
            changeQuickRedirect,
            false,
            75147,
            arrayOf<Class<*>>(AlbumActivity.ImageItem::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return (result.result as Boolean)
        }
        if (photo != null) {
            val width = photo.width.toFloat()
            val height = photo.height.toFloat()
            if (width <= 0 && photo.size <= 0) {
                AppCommonUtils.showToast("很抱歉，图片获取失败")
                return true
            }
            // The ratio may stray 1% from square. Example: 1000 by 1005 gives 0.005 and passes,
            // while 1000 by 1020 gives 0.02 and fails.
            if (photo.size > 1024 * 1024 || Math.abs(height / width - 1) > 0.01f) {
                AppCommonUtils.showToast("请上传png、jpg格式，尺寸小于1M以内的正方形图片")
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

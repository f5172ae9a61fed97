/*
 * Rejects album photos that miss a configured exact width, height or size cap, showing a toast
 * with the required value. Returning true means rejected. A limit of zero or less switches its
 * check off, and an all-zero instance checks only that the image could be read. PatchProxy may
 * answer before any check runs.
 */
package image.filter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.venus.base.util.AppCommonUtils
import one.activity.AlbumActivity

/**
 * description: 定制要求的尺寸,宽或者高为-1则不限制尺寸
 */
class ConfigurablePhotoValidator : ImageFilter {
    /**
     * Widths and heights must match these values exactly, not merely stay below them. Zero or less
     * means that axis is not checked.
     */
    var widthLimit = 0
    var heightLimit = 0
    /**
     * The cap is in kilobytes and is compared against photo.size multiplied by 1024.
     */
    var maxSizeKb = 0

    constructor()

    constructor(limitW: Int, limitH: Int, limitSize: Int) : this() {
        widthLimit = limitW
        heightLimit = limitH
        maxSizeKb = limitSize
    }

    override fun validateSize(photo: AlbumActivity.ImageItem?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(photo),
            this,
            changeQuickRedirect,
            false,
            75146,
            arrayOf<Class<*>>(AlbumActivity.ImageItem::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return (result.result as Boolean)
        }
        if (photo != null) {
            val width = photo.width
            val height = photo.height
            if (width <= 0 && photo.size <= 0) {
                AppCommonUtils.showToast("很抱歉，图片获取失败")
                return true
            }
            // With only heightLimit set, only the height is compared; with only widthLimit set,
            // only the width; with both set, both must match.
            if (widthLimit > 0 || heightLimit > 0) {
                if (widthLimit <= 0 && height != heightLimit) {
                    AppCommonUtils.showToast("图片高度需符合$heightLimit")
                    return true
                }
                if (heightLimit <= 0 && width != widthLimit) {
                    AppCommonUtils.showToast("图片宽度需符合$widthLimit")
                    return true
                }
                if (widthLimit > 0 && heightLimit > 0 && (width != widthLimit || height != heightLimit)) {
                    AppCommonUtils.showToast("图片尺寸需符合" + widthLimit + "*" + heightLimit)
                    return true
                }
            }
            if (maxSizeKb > 0 && photo.size > maxSizeKb * 1024) {
                // The cap is shown in megabytes only when it is a whole number of them. Example:
                // 2048 shows "2M", while 1500 shows "1500K".
                AppCommonUtils.showToast("图片大小需在" + (if (maxSizeKb % 1024 == 0) "${maxSizeKb / 1024}M" else "${maxSizeKb}K") + "以内")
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

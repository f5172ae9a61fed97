/*
 * Runs the inherited photo check with a minimum width of 100 and an aspect limit of 5, unless
 * PatchProxy answers first.
 */
package image.filter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import one.activity.AlbumActivity

class DefaultPhotoValidator : ImageFilter() {
    /**
     * These inherited fields are set before any validateSize call can read them.
     */
    init {
        maxAspectRatio = 5f
        minWidth = 100
    }

    override fun validateSize(photo: AlbumActivity.ImageItem?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(photo),
            this,
            changeQuickRedirect,
            false,
            75138,
            arrayOf<Class<*>>(AlbumActivity.ImageItem::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return (result.result as Boolean)
        }
        // The inherited check does the actual validation.
        return super.validateSize(photo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

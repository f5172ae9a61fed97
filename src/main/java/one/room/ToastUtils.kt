package one.room

import me.venus.base.util.AppCommonUtils

/** The room pages' toasts. */
object ToastUtils {
    @JvmStatic
    fun showToast(message: String?) {
        AppCommonUtils.showToast(message)
    }
}

package me.gardavo.venus.module.bbs.helper

import android.widget.FrameLayout
import me.venus.base.util.AppCommonUtils

/** The intro form (type 3) of the new user post page: a tag of oneself (with its picture) and the intro text. */
class LogHelper(contentLayout: FrameLayout) : NewUserPostForm(contentLayout, true) {
    /** An intro needs its tag. */
    fun isInvalid(): Boolean {
        if (picked().isEmpty()) {
            AppCommonUtils.showToast("请选择一个标签")
            return true
        }
        return false
    }

    fun getImageUrl(): String = picked().firstOrNull()?.imgUrl ?: ""

    fun getTagText(): String = picked().firstOrNull()?.text ?: ""

    fun getIntroText(): String = editorText()
}

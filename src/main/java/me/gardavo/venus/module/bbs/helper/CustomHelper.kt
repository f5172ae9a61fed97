package me.gardavo.venus.module.bbs.helper

import android.widget.FrameLayout

/** The free form (type 6) of the new user post page: the text alone. */
class CustomHelper(contentLayout: FrameLayout) : NewUserPostForm(contentLayout, true) {
    fun getText(): String = editorText()
}

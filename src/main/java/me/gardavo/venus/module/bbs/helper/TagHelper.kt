package me.gardavo.venus.module.bbs.helper

import android.widget.FrameLayout

/** The tag form (type 1) of the new user post page: a tag picked is put before the text, as "#tag# text". */
class TagHelper(contentLayout: FrameLayout) : NewUserPostForm(contentLayout, true) {
    fun getText(): String {
        val tag = picked().firstOrNull()?.text
        return if (tag.isNullOrEmpty()) editorText() else "#$tag# ${editorText()}"
    }
}

package me.gardavo.venus.module.bbs.helper

import android.widget.FrameLayout
import me.gardavo.venus.module.bbs.model.NewUserPostDetail

/** The question form (type 2) of the new user post page: an answer picked (its picture goes with the post) and the text. */
class OptionHelper(contentLayout: FrameLayout) : NewUserPostForm(contentLayout, true) {
    fun getSelectedOption(): NewUserPostDetail.Option? = picked().firstOrNull()

    /** The answer and the text, e.g. "周末宅家 追剧中". */
    fun getText(): String = listOfNotNull(getSelectedOption()?.text, editorText().ifEmpty { null }).joinToString(" ")
}

package me.venus.module.chat.helper

import android.widget.EditText
import me.gardavo.venus.base.model.chat.AtUser

/** Puts "@name " for a user at the cursor of a chat input. */
object AtContentHelper {

    @JvmStatic
    fun insertAt(editText: EditText?, user: AtUser?) {
        if (editText == null || user == null) return
        val text = "@" + (user.nickname ?: "") + " "
        val start = editText.selectionStart.coerceAtLeast(0)
        editText.text.insert(start, text)
    }
}

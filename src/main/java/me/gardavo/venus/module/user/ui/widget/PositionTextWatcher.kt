/*
 * Keeps an editable field to a single line of at most MAX_LENGTH characters, checked after every
 * edit.
 */
package me.gardavo.venus.module.user.ui.widget

import android.text.Editable
import android.text.TextWatcher

/** The place of a "100 things" entry (CpZone100EventEditDialog): one line of at most MAX_LENGTH characters. */
class PositionTextWatcher : TextWatcher {

    companion object {
        const val MAX_LENGTH = 20
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        // The loop walks backwards so that deleting a newline doesn't shift the indexes still to
        // be checked, and "a\nb\n" becomes "ab". Each delete calls this watcher again, which may
        // shorten the text first, so the index is checked against the current length.
        for (i in s.length - 1 downTo 0) {
            if (i < s.length && s[i] == '\n') s.delete(i, i + 1)
        }
        if (s.length > MAX_LENGTH) s.delete(MAX_LENGTH, s.length)
    }
}

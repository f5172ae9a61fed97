package me.venus.module.chat.helper

import android.widget.EditText
import me.gardavo.venus.base.model.chat.AtUser

/**
 * Mentions in a chat input: "@name " put at the cursor, marked by an AtSpan that keeps whose it
 * is; and a text read back as its segments and mentioned users.
 */
object AtContentHelper {

    @JvmStatic
    fun insertAt(editText: EditText?, user: AtUser?) {
        if (editText == null || user == null) return
        val text = "@" + (user.nickname ?: "") + " "
        val start = editText.selectionStart.coerceAtLeast(0)
        editText.text.insert(start, text)
        editText.text.setSpan(
            AtSpan(user.uid.toString(), user.nickname ?: ""), start, start + text.length - 1,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /** A mention in a chat input: the span over "@name" keeps whose it is. */
    class AtSpan(@JvmField val uid: String, @JvmField val nickname: String) :
        android.text.style.ForegroundColorSpan(0xFF3D8BFF.toInt())

    /**
     * The text as segments, each {text, uid of the mentioned user or null}, or null when the text
     * mentions nobody (it then goes out as plain text).
     */
    @JvmStatic
    fun parse(text: CharSequence?): Array<Array<String?>>? {
        if (text !is android.text.Spanned) return null
        val spans = text.getSpans(0, text.length, AtSpan::class.java)
        if (spans.isEmpty()) return null
        spans.sortBy { text.getSpanStart(it) }
        val segments = ArrayList<Array<String?>>()
        var pos = 0
        for (span in spans) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            if (start > pos) segments.add(arrayOf(text.subSequence(pos, start).toString(), null))
            segments.add(arrayOf(text.subSequence(start, end).toString(), span.uid))
            pos = end
        }
        if (pos < text.length) segments.add(arrayOf(text.subSequence(pos, text.length).toString(), null))
        return segments.toTypedArray()
    }

    /** The mentioned users of the segments, as JSON: [{"uid":..,"nickname":..}]. */
    @JvmStatic
    fun toAtJson(segments: Array<Array<String?>>?): String {
        val list = com.alibaba.fastjson.JSONArray()
        segments?.forEach { s ->
            if (s.size > 1 && s[1] != null) {
                val o = com.alibaba.fastjson.JSONObject()
                o["uid"] = s[1]
                o["nickname"] = s[0]?.removePrefix("@")?.trim()
                list.add(o)
            }
        }
        return list.toJSONString()
    }

    /** The uid of the first mentioned user, or null. */
    @JvmStatic
    fun getFirstAtUid(segments: Array<Array<String?>>?): String? =
        segments?.firstOrNull { it.size > 1 && it[1] != null }?.get(1)

    /**
     * The text with each mention mark ("\\U" and the user's uid) of atContents
     * ([{"uid":..,"nickname":..}]) replaced by "@nickname" (mode 1) or dropped (other modes).
     */
    @JvmStatic
    fun replaceAllAtContent(text: String, atContents: String?, mode: Int): String {
        var out = text
        val users = com.alibaba.fastjson.JSON.parseArray(atContents ?: return text) ?: return text
        for (i in 0 until users.size) {
            val user = users.getJSONObject(i)
            out = out.replace("\\U" + user.getString("uid"), if (mode == 1) "@" + user.getString("nickname") else "")
        }
        return out
    }
}

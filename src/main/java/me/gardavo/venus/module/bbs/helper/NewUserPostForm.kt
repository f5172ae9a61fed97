package me.gardavo.venus.module.bbs.helper

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import me.gardavo.venus.module.bbs.BbsResources
import me.gardavo.venus.module.bbs.model.NewUserPostDetail
import me.venus.base.util.DensityUtil

/**
 * A form of the new user post page (one.bbs.NewUserPostActivity), shown in its content area for the type picked:
 * the type's options (NewUserPostDetail.options) as chips, one picked at a time in each group, and, where the type
 * takes text, an editor with the type's hint.
 */
open class NewUserPostForm(private val contentLayout: FrameLayout, private val withEditor: Boolean) {
    private var editText: EditText? = null
    private val chips = ArrayList<TextView>()

    fun bind(detail: NewUserPostDetail) {
        contentLayout.removeAllViews()
        val context = contentLayout.context
        val view = LayoutInflater.from(context).inflate(BbsResources.LayoutRes.new_user_post_form, contentLayout, false)
        editText = view.findViewById(BbsResources.IdRes.et_form_text)
        editText?.visibility = if (withEditor) View.VISIBLE else View.GONE
        if (!detail.hint.isNullOrEmpty()) {
            editText?.hint = detail.hint
        }
        val container = view.findViewById<ViewGroup>(BbsResources.IdRes.fl_form_options)!!
        chips.clear()
        for (option in detail.options ?: emptyList()) {
            val chip = TextView(context)
            chip.text = option.text
            chip.tag = option
            chip.setTextColor(Color.parseColor("#333333"))
            chip.setBackgroundResource(BbsResources.DrawableRes.new_user_post_option)
            chip.setPadding(DensityUtil.dp(12f), DensityUtil.dp(5f), DensityUtil.dp(12f), DensityUtil.dp(5f))
            chip.setOnClickListener { pick(chip) }
            container.addView(chip)
            chips.add(chip)
        }
        contentLayout.addView(view)
    }

    /** Picks the chip, and drops the other pick of its group. */
    private fun pick(chip: TextView) {
        val group = (chip.tag as NewUserPostDetail.Option).group
        for (other in chips) {
            if ((other.tag as NewUserPostDetail.Option).group == group) {
                other.isSelected = other === chip
            }
        }
    }

    /** The options picked, by group. */
    protected fun picked(): List<NewUserPostDetail.Option> =
        chips.filter { it.isSelected }.map { it.tag as NewUserPostDetail.Option }.sortedBy { it.group }

    /** The editor's text, trimmed. */
    protected fun editorText(): String = editText?.text?.toString()?.trim() ?: ""
}

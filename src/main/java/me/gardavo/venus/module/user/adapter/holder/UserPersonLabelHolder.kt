/*
 * Draws one label category: its name, plus one text chip for each second-level tag in a
 * FlowLayout. A chip's color shows whether its twoTagColor is 1. A tap asks PersonalLabelVM to
 * flip that state, and the holder does not recolor the chip itself; the color changes when the row
 * is bound again.
 */
package me.gardavo.venus.module.user.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.user.CharacterTagConfigResponse
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.PersonalLabelVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import org.apmem.tools.layouts.FlowLayout

/** A category of the personal labels page with its labels; a tap picks a label or drops a picked one. */
class UserPersonLabelHolder(itemView: View) : BaseAdapterHolder<CharacterTagConfigResponse, ViewDataBinding>(itemView) {

    companion object {
        fun layoutId(): Int = R.layout.item_user_label
    }

    override fun bind(category: CharacterTagConfigResponse, position: Int) {
        itemView.findViewById<TextView>(R.id.tv_label_category)!!.text = category.tagName
        val flow = itemView.findViewById<FlowLayout>(R.id.flow_labels)!!
        // Recycled rows still hold the previous category's chips, so they are cleared first. A
        // null tag list leaves the flow empty.
        flow.removeAllViews()
        category.secondTagsList?.forEach { tag ->
            val view = LayoutInflater.from(itemView.context).inflate(android.R.layout.simple_list_item_1, flow, false) as TextView
            view.layoutParams = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.text = tag.tagName
            // The tap inverts the value captured at bind time, so two taps before a rebind send
            // the same request.
            val picked = tag.twoTagColor == 1
            view.setTextColor(if (picked) 0xFFFF5A8C.toInt() else 0xFF666666.toInt())
            view.setOnClickListener { (getViewModel() as PersonalLabelVM).changeTagSelected(tag, !picked) }
            flow.addView(view)
        }
    }
}

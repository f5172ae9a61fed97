package me.gardavo.venus.module.user.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.user.CharacterTagConfigResponse
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.PersonalLabelVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A category of the personal labels page's left list: its name, marked while its labels are on show; a tap shows them. */
class UserPersonCategoryHolder(itemView: View) : BaseAdapterHolder<CharacterTagConfigResponse, ViewDataBinding>(itemView) {

    companion object {
        fun layoutId(): Int = R.layout.item_user_category
    }

    override fun bind(category: CharacterTagConfigResponse, position: Int) {
        val name = itemView.findViewById<TextView>(R.id.tv_category_name)!!
        name.text = category.tagName
        name.setTextColor(if (category.oneTagColor == CharacterTagConfigResponse.selectColor) 0xFFFF5A8C.toInt() else 0xFF666666.toInt())
        itemView.setOnClickListener { (getViewModel() as PersonalLabelVM).selectCategory(category) }
    }
}

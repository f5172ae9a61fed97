package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.vm.FamilyMembersVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A group title row of the family's member list: the role's name with its count (and limit when it
 * has one). The first title (the patriarch's) gives managers the way to raise the member limit.
 */
class FamilyMemberTitleHolder(itemView: View) : BaseAdapterHolder<FamilyMemberInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun getViewType(): Int = R.layout.item_family_member_title
    }

    override fun bindData(item: FamilyMemberInfo?, position: Int) {
        super.bindData(item, position)
        if (item == null) return
        val count = if (item.maxRoleCnt > 0) "${item.roleCnt}/${item.maxRoleCnt}" else "${item.roleCnt}"
        itemView.findViewById<TextView>(R.id.tv_fm_title)?.text = "${item.nickname}($count)"
        val vm = viewModel as? FamilyMembersVM
        val upgrade = itemView.findViewById<View>(R.id.tv_fm_upgrade)
        upgrade?.visibility = if (position == 0 && vm?.isPatriarchOrDeputy() == true) View.VISIBLE else View.GONE
        upgrade?.setOnClickListener { vm?.onUpgradeClick(it) }
    }

    override fun onItemClick(view: View, item: FamilyMemberInfo?) {
    }
}

/*
 * Binds one member row and leaves its behaviour to FamilyMembersVM. The VM's role check decides
 * whether the manage button shows, and both row taps and manage taps are handed to it with the
 * member.
 */
package me.gardavo.venus.module.family.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.vm.FamilyMembersVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A member row of the family's member list: avatar, nickname and honorary title. A tap opens the
 * member's page; managers (patriarch, deputies) get a "manage" button that opens the member's menu.
 */
class FamilyMemberHolder(itemView: View) : BaseAdapterHolder<FamilyMemberInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun createLayoutItem(): Int = R.layout.item_family_member
    }

    /**
     * Gives null when the adapter's viewModel is another type; the manage button then stays hidden
     * and taps do nothing.
     */
    private fun vm(): FamilyMembersVM? = viewModel as? FamilyMembersVM

    override fun bindData(item: FamilyMemberInfo?, position: Int) {
        super.bindData(item, position)
        // With no item the row's views keep what they showed before.
        if (item == null) return
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_fm_avatar), item.headImgUrl, R.drawable.res_family_default_avatar)
        itemView.findViewById<TextView>(R.id.tv_fm_nickname)?.text = item.nickname
        val honor = itemView.findViewById<TextView>(R.id.tv_fm_honor)
        honor?.text = item.honor
        // An empty or null honor hides its view entirely, so its space collapses.
        honor?.visibility = if (TextUtils.isEmpty(item.honor)) View.GONE else View.VISIBLE
        val manage = itemView.findViewById<View>(R.id.tv_fm_manage)
        manage?.visibility = if (vm()?.isPatriarchOrDeputy() == true) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so it carries this row's member and not the one
        // a recycled holder showed before.
        manage?.setOnClickListener { vm()?.selectMember(it, item) }
    }

    override fun onItemClick(view: View, item: FamilyMemberInfo?) {
        vm()?.onMemberClick(view, item)
    }
}

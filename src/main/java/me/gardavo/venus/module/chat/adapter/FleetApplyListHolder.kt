/*
 * Shows one application to join the fleet and sends its clicks to the holder's FleetApplyListVM.
 * bindData fills in the name, the content and the accept button; each click passes
 * bindingAdapterPosition, read when the click happens rather than at bind time. When the view
 * model is not a FleetApplyListVM, the clicks do nothing.
 */
package me.gardavo.venus.module.chat.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.model.FleetApplyListBean
import me.gardavo.venus.module.chat.vm.FleetApplyListVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** An application to join the fleet: the applicant's name and words, and "同意" (or "已同意" once agreed). */
class FleetApplyListHolder(itemView: View) : BaseAdapterHolder<FleetApplyListBean, ViewDataBinding>(itemView) {

    override fun bindData(item: FleetApplyListBean?, position: Int) {
        super.bindData(item, position)
        val vm = viewModel as? FleetApplyListVM
        itemView.findViewById<TextView>(R.id.fleetApplyName)?.text = item?.nickname ?: ""
        itemView.findViewById<TextView>(R.id.fleetApplyContent)?.text = item?.content ?: ""
        itemView.findViewById<TextView>(R.id.fleetApplyAccept)?.apply {
            // A state of 1 means agreed: the button reads "已同意" and is disabled, so it takes no
            // more clicks.
            val agreed = item?.state == 1
            text = if (agreed) "已同意" else "同意"
            isEnabled = !agreed
            // The listeners are set again on every bind, because a reused holder may now show a
            // different application.
            setOnClickListener { vm?.accept(bindingAdapterPosition) }
        }
        itemView.findViewById<View>(R.id.fleetApplyHead)?.setOnClickListener { vm?.showUserCards(bindingAdapterPosition) }
    }

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_fleet_apply_list
    }
}

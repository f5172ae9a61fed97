package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.user.CpZoneAnniversaryBean
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.CpZoneAnniversaryVM
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A row of the CP zone's anniversaries: the head row (the couple's days together and the add button) or an
 * anniversary (name, date, the days since or until it); a tap on an anniversary opens its detail.
 */
class CpZoneAnniversaryHolder(view: View) : BaseAdapterHolder<ListItem, ViewDataBinding>(view) {

    companion object {
        /** The list's first row type: the head row's layout. */
        @JvmStatic
        fun create(): Int = R.layout.item_cp_zone_anniversary_top
    }

    override fun bindData(item: ListItem?, position: Int) {
        super.bindData(item, position)
        val bean = item as? CpZoneAnniversaryBean ?: return
        val vm = getViewModel() as? CpZoneAnniversaryVM
        if (bean.top) {
            itemView.requireViewById<TextView>(R.id.cpZoneAnniversaryTogether).text =
                getContext().getString(R.string.cp_zone_anniversary_together, bean.days)
            itemView.requireViewById<View>(R.id.cpZoneAnniversaryTopAdd).setOnClickListener { vm?.onAddClick() }
            return
        }
        itemView.requireViewById<TextView>(R.id.cpZoneAnniversaryItemName).text = bean.name
        itemView.requireViewById<TextView>(R.id.cpZoneAnniversaryItemDate).text = bean.date
        itemView.requireViewById<TextView>(R.id.cpZoneAnniversaryItemDays).text = when {
            bean.days == 0 -> getContext().getString(R.string.anniversaryToday)
            bean.noticeType == 0 -> getContext().getString(R.string.cp_zone_anniversary_since, bean.days)
            else -> getContext().getString(R.string.cp_zone_anniversary_until, bean.days)
        }
    }

    override fun onItemClick(view: View, item: ListItem?) {
        (getViewModel() as? CpZoneAnniversaryVM)?.onItemClick(item as? CpZoneAnniversaryBean)
    }
}

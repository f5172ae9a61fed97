package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.chat.RefineUnOpenRecord
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.vm.RefineTreasureMineVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A row of the loft's mine tab: the opening reminder (id -111: its switch hands the row to the view model's
 * remindSwitch) or a treasure not opened yet (its name, when it was refined and when it opens; 开启 once it can).
 */
class RefineTreasureMineHolder(itemView: View) : BaseAdapterHolder<RefineUnOpenRecord, ViewDataBinding>(itemView) {

    override fun bindData(item: RefineUnOpenRecord?, position: Int) {
        super.bindData(item, position)
        item ?: return
        val vm = getViewModel() as? RefineTreasureMineVM
        val remind = item.id == RefineTreasureMineVM.REMIND_ID
        itemView.findViewById<View>(R.id.remindLayout)!!.visibility = if (remind) View.VISIBLE else View.GONE
        itemView.findViewById<View>(R.id.treasureLayout)!!.visibility = if (remind) View.GONE else View.VISIBLE
        if (remind) {
            itemView.findViewById<TextView>(R.id.remindTitleText)!!.setText(
                if (vm?.isTodayBuy() == true) R.string.refine_loft_remind_today else R.string.refine_loft_remind)
            val switch = itemView.findViewById<CheckBox>(R.id.remindSwitch)!!
            switch.isChecked = item.remindOpened
            // The page decides (a calendar permission may be asked): the box shows the row's state, not the tap.
            switch.setOnClickListener {
                switch.isChecked = item.remindOpened
                vm?.onRemindClick(item)
            }
        } else {
            itemView.findViewById<TextView>(R.id.treasureNameText)!!.text = item.treasureName
            itemView.findViewById<TextView>(R.id.treasureTimeText)!!.text =
                getContext().getString(R.string.refine_loft_treasure_time, item.createTime ?: "", item.openTimeStr ?: "")
            val open = itemView.findViewById<TextView>(R.id.treasureOpenButton)!!
            open.isEnabled = item.canOpen
            open.setText(if (item.canOpen) R.string.refine_loft_open else R.string.refine_loft_wait_open)
            open.setOnClickListener { vm?.openTreasure(item) }
        }
    }

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_refine_treasure_mine
    }
}

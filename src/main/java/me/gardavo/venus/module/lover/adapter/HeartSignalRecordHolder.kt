/*
 * Binds one heart signal row from a HeartSignalRecord and the holder's view model, which it casts
 * to HeartSignalSettingVM. The state text and switch are set only when the row's layout has a
 * state view, and the record's head, name and time only when the item has no viewTypeBean. One
 * bind path can therefore serve rows whose layouts lack some of these views.
 */
package me.gardavo.venus.module.lover.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.lover.HeartSignalRecord
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.ItemHeartSignalRecordBinding
import me.gardavo.venus.module.lover.vm.HeartSignalSettingVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.venus.base.util.DateTimeUtil

/**
 * A row of the heart signal setting page: a received heart signal (head, name, when), or, on the page's own rows,
 * the setting head (the state and its switch, which the page's view model turns) and the note of an empty record.
 */
class HeartSignalRecordHolder(itemView: View) : BaseAdapterHolder<HeartSignalRecord, ItemHeartSignalRecordBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_heart_signal_record

        @JvmStatic
        fun titleLayoutId(): Int = R.layout.item_heart_signal_records_title

        @JvmStatic
        fun emptyLayoutId(): Int = R.layout.item_heart_signal_records_empty
    }

    override fun bindData(item: HeartSignalRecord?, position: Int) {
        super.bindData(item, position)
        // A null view model, or one of another type, leaves opened false. The row then shows the
        // closed state, and its switch click does nothing.
        val vm = viewModel as? HeartSignalSettingVM
        itemView.findViewById<TextView>(R.id.tvHeartSignalState)?.let { stateView ->
            val opened = vm?.isOpened() == true
            stateView.setText(if (opened) R.string.heart_signal_state_opened else R.string.heart_signal_state_closed)
            itemView.findViewById<TextView>(R.id.tvHeartSignalSwitch)?.apply {
                setText(if (opened) R.string.heart_signal_switch_close else R.string.heart_signal_switch_open)
                isSelected = opened
                // The click only goes to the view model; the switch's text and selection change on
                // a later bind.
                setOnClickListener { vm?.onSwitchClick() }
            }
        }
        // Rows with a viewTypeBean stop here, after the state views, so their layouts are never
        // asked for head, name or time views.
        if (item?.viewTypeBean != null) {
            return
        }
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.ivHeartSignalHead), item?.headImgUrl, R.drawable.res_lover_default_avatar)
        itemView.findViewById<TextView>(R.id.tvHeartSignalName)?.text = item?.nickname
        // A null item or createTime passes 0L to the formatter.
        itemView.findViewById<TextView>(R.id.tvHeartSignalTime)?.text =
            DateTimeUtil.format("MM-dd HH:mm", item?.createTime ?: 0L)
    }
}

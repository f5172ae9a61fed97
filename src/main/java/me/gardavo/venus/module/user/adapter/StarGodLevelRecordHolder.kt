package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.model.StarGodLevelRecordInfo
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.venus.base.util.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Locale

/** A row of the great god level record: the level reached, why, and the day. */
class StarGodLevelRecordHolder(itemView: View) : BaseAdapterHolder<StarGodLevelRecordInfo, ViewDataBinding>(itemView) {

    companion object {
        /** The row's layout, the page's one row type. */
        @JvmField
        val TYPE: Int = R.layout.item_star_god_level_record
    }

    override fun bindData(item: StarGodLevelRecordInfo?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.recordLevel)?.text = item?.levelName
        itemView.findViewById<TextView>(R.id.recordContent)?.text = item?.content
        itemView.findViewById<TextView>(R.id.recordTime)?.text =
            DateTimeUtil.formatWithFormat(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), item?.createTime ?: 0L)
    }
}

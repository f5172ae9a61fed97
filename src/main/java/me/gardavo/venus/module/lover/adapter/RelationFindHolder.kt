/*
 * Binds one RelationFindBean into a search row, skipping any view the layout lacks. Only state 1
 * enables the stop button and shows the stop label. Its click puts the bound item into the view
 * model's stopFindEvent, and whoever observes that event does the stopping.
 */
package me.gardavo.venus.module.lover.adapter

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.model.RelationFindBean
import me.gardavo.venus.module.lover.vm.RelationFindVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** One of the user's searches: the relation sought, its words and date, and a stop button while it runs. */
class RelationFindHolder(itemView: View) : BaseAdapterHolder<RelationFindBean, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_relation_find
    }

    override fun bindData(item: RelationFindBean?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.tv_relation_find_name)?.text = item?.relationName
        itemView.findViewById<TextView>(R.id.tv_relation_find_content)?.text = item?.content
        itemView.findViewById<TextView>(R.id.tv_relation_find_time)?.text =
            DateFormat.format("yyyy-MM-dd", item?.createTime ?: 0)
        itemView.findViewById<TextView>(R.id.tv_relation_find_stop)?.apply {
            isEnabled = item?.state == 1
            setText(if (item?.state == 1) R.string.relation_find_stop else R.string.relation_find_stopped)
            setOnClickListener { (viewModel as? RelationFindVM)?.stopFindEvent()?.value = item }
        }
    }
}

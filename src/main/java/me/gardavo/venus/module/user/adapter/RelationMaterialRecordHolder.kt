/*
 * Binds one material record row: the material's name, the reason followed by a signed count, and
 * the creation time formatted as "yyyy-MM-dd HH:mm".
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.model.RelationMaterialRecordBean
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.venus.base.util.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Locale

/** A row of the material record: the material, how many came or went and why, and when. */
class RelationMaterialRecordHolder(itemView: View) : BaseAdapterHolder<RelationMaterialRecordBean, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun getLayoutId(): Int = R.layout.item_relation_material_record
    }

    override fun bindData(item: RelationMaterialRecordBean?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.nameText)?.text = item?.materialName
        val num = item?.num ?: 0
        // A positive count gets a plus sign, so 3 shows "+3". A negative count keeps its own
        // minus, 0 shows "0", and a null reason leaves a leading space.
        itemView.findViewById<TextView>(R.id.statusText)?.text = (item?.reason ?: "") + " " + (if (num > 0) "+$num" else "$num")
        // A null createTime is formatted as 0L.
        itemView.findViewById<TextView>(R.id.timeText)?.text = DateTimeUtil.formatWithFormat(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()), item?.createTime ?: 0L)
    }
}

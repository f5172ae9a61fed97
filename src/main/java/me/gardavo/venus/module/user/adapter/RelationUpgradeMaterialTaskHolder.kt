/*
 * Binds one material task row: its name, its reward as material name and count, and its progress
 * text.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.model.RelationUpgradeMaterialTaskInfo
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A material task: its name, what it gives ("红线 x1"), and the progress ("1/3", or "已完成" once reached). */
class RelationUpgradeMaterialTaskHolder(itemView: View) : BaseAdapterHolder<RelationUpgradeMaterialTaskInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_relation_upgrade_material_task
    }

    override fun bindData(item: RelationUpgradeMaterialTaskInfo?, position: Int) {
        super.bindData(item, position)
        val progress = item?.progress ?: 0
        val target = item?.target ?: 0
        itemView.findViewById<TextView>(R.id.taskName)?.text = item?.taskName
        itemView.findViewById<TextView>(R.id.taskAward)?.text = "${item?.materialName ?: ""} x${item?.materialNum ?: 0}"
        // Counts as done only when target is at least 1 and progress reaches it. Target 3 with
        // progress 3 gives "已完成", and progress 1 gives "1/3". Target 0 always shows "progress/0".
        itemView.findViewById<TextView>(R.id.taskProgress)?.text = if (target in 1..progress) "已完成" else "$progress/$target"
    }
}

/*
 * Fills an exp record row by finding its three text views by id. A missing description or time
 * shows as empty text, and a missing score shows as "+0".
 */
package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.FriendshipTreeRecordBean
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A row of the friendship tree's exp record: what gave it, when, and the exp. */
class FriendshipTreeRecordHolder(itemView: View) : BaseAdapterHolder<FriendshipTreeRecordBean, ViewDataBinding>(itemView) {

    override fun bindData(item: FriendshipTreeRecordBean?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.treeRecordDesc)?.text = item?.desc ?: ""
        itemView.findViewById<TextView>(R.id.treeRecordTime)?.text = item?.time ?: ""
        itemView.findViewById<TextView>(R.id.treeRecordScore)?.text = "+${item?.score ?: 0}"
    }

    companion object {
        @JvmStatic
        fun creator(): Int = R.layout.item_friendship_tree_record
    }
}

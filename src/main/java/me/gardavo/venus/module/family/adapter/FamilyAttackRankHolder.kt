/*
 * Binds one rank row from a FamilyRankInfo through lookups by view id. Every lookup is
 * null-checked, so a layout missing one of the views still binds the rest.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyRankInfo
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A family on the attack or defence rank: place, image, name and score. */
class FamilyAttackRankHolder(itemView: View) : BaseAdapterHolder<FamilyRankInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun getLayoutId(): Int = R.layout.item_family_rank
    }

    override fun bindData(item: FamilyRankInfo?, position: Int) {
        super.bindData(item, position)
        // The server's rank is used when present. Otherwise the place comes from the adapter
        // position, so position 0 shows 1 and position 4 shows 5.
        itemView.findViewById<TextView>(R.id.tv_family_rank_no)?.text = (item?.rank ?: position + 1).toString()
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_family_rank_img), item?.familyImg)
        itemView.findViewById<TextView>(R.id.tv_family_rank_name)?.text = item?.familyName
        // A missing score shows as 0.
        itemView.findViewById<TextView>(R.id.tv_family_rank_score)?.text = (item?.score ?: 0).toString()
    }
}

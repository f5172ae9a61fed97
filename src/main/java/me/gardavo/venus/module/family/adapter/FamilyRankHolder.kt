/*
 * Shows one family of the month rank in a list row and sends a tap to that family's home page
 * through TheRouter. Each time the row is bound, bindData fills the place, image, name and score
 * views. It also sets a fresh click listener that captures the item bound at that moment.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilySquareItemInfo
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A family on the family square's month rank: place, image, name and the month's prestige; a tap opens its home. */
class FamilyRankHolder(itemView: View) : BaseAdapterHolder<FamilySquareItemInfo, ViewDataBinding>(itemView) {

    /**
     * Gives the layout id that serves as this holder's view type.
     */
    object Creator {
        @JvmStatic
        fun create(): Int = R.layout.item_family_rank
    }

    override fun bindData(item: FamilySquareItemInfo?, position: Int) {
        super.bindData(item, position)
        // Uses the item's rank when present; otherwise the place follows the list position, so
        // position 0 shows 1.
        itemView.findViewById<TextView>(R.id.tv_family_rank_no)?.text = (item?.rank ?: position + 1).toString()
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_family_rank_img), item?.familyImg)
        itemView.findViewById<TextView>(R.id.tv_family_rank_name)?.text = item?.familyName
        // A missing score shows as 0.
        itemView.findViewById<TextView>(R.id.tv_family_rank_score)?.text = (item?.score ?: 0).toString()
        itemView.setOnClickListener {
            // With no item, the route is still built and navigated to, with familyId 0.
            TheRouter.build("/family/home").withInt("familyId", item?.familyId ?: 0).navigation()
        }
    }
}

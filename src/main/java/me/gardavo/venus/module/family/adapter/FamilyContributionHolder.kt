/*
 * Binds a contribution-rank row and, on tap, opens the member's page through TheRouter's
 * "/user/info" route with the uid as an int extra. The row layout comes from the factory object,
 * not from a companion.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyContributionInfo
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A member's row on the contribution page: place, avatar, name and contribution; a tap opens the member's page. */
class FamilyContributionHolder(itemView: View) : BaseAdapterHolder<FamilyContributionInfo, ViewDataBinding>(itemView) {

    /** Gives the row layout. */
    object factory {
        fun create(): Int = R.layout.item_family_contribution
    }

    override fun bindData(item: FamilyContributionInfo?, position: Int) {
        super.bindData(item, position)
        // The server's rank is used when present. Otherwise the place is position + 1, so the
        // first row reads 1 and the tenth reads 10.
        itemView.findViewById<TextView>(R.id.tv_family_rank_no)?.text = (item?.rank ?: position + 1).toString()
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_family_rank_img), item?.headImgUrl, R.drawable.res_family_default_avatar)
        itemView.findViewById<TextView>(R.id.tv_family_rank_name)?.text = item?.nickname
        // A missing contribution shows as 0.
        itemView.findViewById<TextView>(R.id.tv_family_rank_score)?.text = (item?.contribution ?: 0).toString()
    }

    override fun onItemClick(view: View, item: FamilyContributionInfo?) {
        // Null items ignore the tap.
        if (item != null) TheRouter.build("/user/info").withInt("uid", item.uid).navigation()
    }
}

/*
 * Fills one row of a member contribution rank with the place label, avatar, name and score, with
 * no tap handling. On the row whose isMyFamily is true, the place label carries a mark instead of
 * only the number.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyUserRankInfo
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A member on the family's attack contribution rank; the viewer's own row is marked "我". */
class FamilyUserRankHolder(itemView: View) : BaseAdapterHolder<FamilyUserRankInfo, ViewDataBinding>(itemView) {

    /**
     * Layout id used as this holder's view type.
     */
    companion object {
        @JvmStatic
        fun getLayoutId(): Int = R.layout.item_family_user_rank
    }

    override fun bindData(item: FamilyUserRankInfo?, position: Int) {
        super.bindData(item, position)
        // A missing rank becomes 0, which the marked row hides and other rows show as "0".
        val rank = item?.rank ?: 0
        // Example: the marked row at rank 3 reads "我 3", and at rank 0 just "我"; any other row at
        // rank 3 reads "3".
        itemView.findViewById<TextView>(R.id.tv_family_rank_no)?.text =
            if (item?.isMyFamily == true) "我" + (if (rank > 0) " $rank" else "") else rank.toString()
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_family_rank_img), item?.headImgUrl)
        itemView.findViewById<TextView>(R.id.tv_family_rank_name)?.text = item?.nickname
        // A missing score shows as 0.
        itemView.findViewById<TextView>(R.id.tv_family_rank_score)?.text = (item?.score ?: 0).toString()
    }
}

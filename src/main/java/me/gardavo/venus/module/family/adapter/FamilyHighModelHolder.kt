/*
 * Fills one grid cell from a HighlightBadge: the picture from its imgUrl and its name below it.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.HighlightBadge
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** One of the family's highlight vehicles in the space page's grid: its picture and name. */
class FamilyHighModelHolder(itemView: View) : BaseAdapterHolder<HighlightBadge, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_hight_model
    }

    override fun bindData(item: HighlightBadge?, position: Int) {
        super.bindData(item, position)
        // Unlike the member rows, no default drawable is passed to the loader here.
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_fs_badge), item?.imgUrl)
        // A null badge sets the name to null, which the TextView shows as empty.
        itemView.findViewById<TextView>(R.id.tv_fs_badge_name)?.text = item?.name
    }
}

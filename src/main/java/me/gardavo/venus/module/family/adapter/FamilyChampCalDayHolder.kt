/*
 * Binds one calendar cell as either a month title or a day, chosen by the item's itemType. The
 * month view and the day layout are always switched opposite each other, so a recycled cell never
 * shows both.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyChampCalDay
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A cell of the family square's champion calendar: a month's title, or a day with the family on top that day. */
class FamilyChampCalDayHolder(itemView: View) : BaseAdapterHolder<FamilyChampCalDay, ViewDataBinding>(itemView) {

    /**
     * The layout id comes from this Creator object, not from a companion.
     */
    object Creator {
        @JvmStatic
        fun create(): Int = R.layout.item_family_champ_cal_day
    }

    override fun bindData(item: FamilyChampCalDay?, position: Int) {
        super.bindData(item, position)
        // A null item is not TYPE_MONTH, so it is bound as a day with empty texts.
        val isMonth = item?.itemType == FamilyChampCalDay.TYPE_MONTH
        itemView.findViewById<TextView>(R.id.tv_cal_month)?.apply {
            visibility = if (isMonth) View.VISIBLE else View.GONE
            text = item?.month
        }
        itemView.findViewById<View>(R.id.layout_cal_day)?.visibility = if (isMonth) View.GONE else View.VISIBLE
        // Month cells stop here; their day views keep old content but stay hidden.
        if (isMonth) return
        // The day of the month, e.g. "15" of 2026-12-15.
        itemView.findViewById<TextView>(R.id.tv_cal_day)?.text = item?.date?.substringAfterLast('-')
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_cal_family_img), item?.familyImg)
        itemView.findViewById<TextView>(R.id.tv_cal_family_name)?.text = item?.familyName
    }
}

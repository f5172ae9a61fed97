/*
 * Binds one day of the champion calendar from a FamilyChampionBean: the full date, the champion's
 * avatar and name, the fund, and a month title that is shown or hidden per row.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyChampionBean
import me.gardavo.venus.base.view.MonthViewExtHelper
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A day of the family champion calendar: the month's title on its first day shown, the day, the champion and the fund. */
class FamilyChampionCalendarHolder(itemView: View) : BaseAdapterHolder<FamilyChampionBean, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun getLayoutId(): Int = R.layout.item_champion_calendar
    }

    override fun bindData(item: FamilyChampionBean?, position: Int) {
        super.bindData(item, position)
        val date = item?.date ?: ""
        // The month is the first seven characters of the date, e.g. "yyyy-MM" from a "yyyy-MM-dd"
        // text. A shorter date, or the empty text used for a null date, is taken whole.
        val month = if (date.length >= 7) date.substring(0, 7) else date
        itemView.findViewById<TextView>(R.id.tv_champion_month)?.apply {
            // MonthViewExtHelper.isMonthHead decides from the month and position whether this row
            // shows the title; the text is set either way.
            visibility = if (MonthViewExtHelper.isMonthHead(month, position)) View.VISIBLE else View.GONE
            text = month
        }
        itemView.findViewById<TextView>(R.id.tv_champion_date)?.text = date
        ImageLoader.loadAvatar(itemView.findViewById<ImageView>(R.id.iv_champion_avatar), item?.headImgUrl, R.drawable.res_family_avatar_placeholder)
        itemView.findViewById<TextView>(R.id.tv_champion_name)?.text =
            if (item == null || item.uid == 0) itemView.context.getString(R.string.res_family_rank_vacant) else item.nickname
        itemView.findViewById<TextView>(R.id.tv_champion_fund)?.text = "基金 ${item?.familyFund ?: 0}"
    }
}

/*
 * Binds one row of the check-in record list, grouping rows by month. bindItem reads the row's
 * signTime and the previous item's signTime through getItem(position - 1). It shows the divider
 * and month header only where the calendar month changes, or on the first row. It then builds a
 * single styled sentence: nickname, check-in text and streak count, with only the count coloured.
 * Last, it sets a formatted timestamp.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.text.Spannable
import androidx.databinding.ViewDataBinding
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.gardavo.venus.base.model.user.RelationSignRecordBean
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemRelationSignRecordBinding

class RelationSignRecordHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    companion object {
        var viewType: Int = UserRes.LayoutIds.LAYOUT_RELATION_SIGN_RECORD

        /** The row's view type (its layout), under the name the sign record page asks for it. */
        @JvmStatic
        fun viewTypeValue(): Int = viewType
    }

    override fun onItemClick(view: View, item: AdapterModels.ListItem?) {
        handleItemClick(view, item as RelationSignRecordBean?)
    }

    fun handleItemClick(view: View, bean: RelationSignRecordBean?) {
    }

    fun bindItem(bean: RelationSignRecordBean?, position: Int) {
        bean ?: return
        // signTime is read as epoch milliseconds and put into the device's default calendar and
        // time zone.
        val calendar = Calendar.getInstance().also { it.time = Date(bean.signTime.toLong()) }
        // Calendar.MONTH counts from 0, so 1 is added to get the month number shown.
        val month = calendar.get(Calendar.MONTH) + 1
        val needShowMonth: Boolean = if (position >= 0) {
            // The result is true when the previous record falls in the same year and month, or
            // when there is no previous record. In both cases the header is not needed.
            if (getItem(position - 1).let {
                    val info = it as RelationSignRecordBean?
                    if (null != info) {
                        val temp = Calendar.getInstance()
                        temp.time = Date(info.signTime.toLong())
                        val temYear = temp.get(Calendar.YEAR)
                        val tempMonth = temp.get(Calendar.MONTH) + 1
                        // Both the year and the month must match. The same month in two different
                        // years still starts a new group.
                        return@let temYear == calendar.get(Calendar.YEAR) && tempMonth == month
                    } else {
                        // A null previous item counts as a match, so it hides the header. Position
                        // 0 is still forced to show it by the check below.
                        return@let true
                    }
                }) {
                // 年月一致，直接隐藏
                false
            } else {
                true
            }
        } else {
            false
        }
        // Example: the previous row is month 3 and this row is month 2 of the same year, so the
        // divider shows with "2". A second row in month 2 hides it.
        if (position == 0 || needShowMonth) {
            (binding as ItemRelationSignRecordBinding?)?.divider?.visibility = View.VISIBLE
            (binding as ItemRelationSignRecordBinding?)?.dayView?.text = month.toString()
            (binding as ItemRelationSignRecordBinding?)?.let { itemBinding ->
                itemBinding.dayView?.let { dayView ->
                    DensityUtil.applyGradient(dayView,
                        intArrayOf(UserRes.ColorRes.COLOR_START, UserRes.ColorRes.COLOR_END), DensityUtil.dpToPx(26F).toFloat())
                }
            }
        } else {
            (binding as ItemRelationSignRecordBinding?)?.divider?.visibility = View.GONE
        }
        // 内容
        val nickName = bean.nickname
        val spannableStringBuilder = SpannableStringBuilder(nickName)
        // Type 1 is a make-up check-in and includes the make-up date. Any other type uses the
        // normal check-in wording.
        if (bean.type == 1) {
            // 补卡成功
            spannableStringBuilder.append("补卡成功：").append(bean.date).append("号，本次为连续打卡第")
        } else {
            // 打卡成功
            spannableStringBuilder.append("已打卡完毕，本次打卡为连续打卡第")
        }
        // This marks where the streak number starts, so the colour span covers only its digits.
        // For continuousDay 12, the span covers the two characters from index onward.
        val index = spannableStringBuilder.length
        spannableStringBuilder.append("${bean.continuousDay}")
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
            UserRes.ColorRes.COLOR_HIGHLIGHT)), index, spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append("天")
        (binding as ItemRelationSignRecordBinding?)?.contentView?.text = spannableStringBuilder
        // 时间
        (binding as ItemRelationSignRecordBinding?)?.timeView.let { itemView ->
            itemView?.text = DateTimeUtil.formatWithFormat(DateTimeUtil.getChineseDateFormat(), bean.signTime.toLong())
        }
    }

    override fun onBind(item: AdapterModels.ListItem?, position: Int) {
        bindItem(item as RelationSignRecordBean?, position)
    }
}

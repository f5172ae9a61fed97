/*
 * Keeps the week card info and day rewards set through bind, and works out item sizes from the
 * screen width once, when the instance is built, for subclasses that override bind and onReset.
 */
package me.gardavo.venus.module.room.helper

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.base.model.chat.WeekCardDayRewardInfo
import me.gardavo.venus.base.model.chat.WeekCardInfo
import me.venus.base.util.DensityUtil

open class WeekCardLayout {
    var weekCardInfo: WeekCardInfo = WeekCardInfo()
        set(weekCardInfo) {
            if (!PatchProxy.proxy(arrayOf<Any>(weekCardInfo), this, changeQuickRedirect, false, 110286, arrayOf<Class<*>>(WeekCardInfo::class.java), Void.TYPE).isSupported) {
                field = weekCardInfo
            }
        }
    var clickListener: View.OnClickListener? = null
    var dayRewards: List<WeekCardDayRewardInfo>? = null
    /**
     * Five items share the screen width minus 92dp. Example at density 2.5 on a 1080px screen:
     * (1080 - 230) / 5 = 170, stride 210, icon 69 and height 189.
     */
    val itemWidth = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(92f)) / 5
    val itemStride = itemWidth + DensityUtil.dp2px(16f)
    val iconSize = (itemStride * 0.33f).toInt()
    val itemHeight = (iconSize / 0.364f).toInt()

    open fun onReset() {}
    /**
     * Stores both values without drawing anything; the card info goes through the weekCardInfo
     * setter, so a Robust patch can intercept it.
     */
    open fun bind(info: WeekCardInfo, rewards: List<WeekCardDayRewardInfo>?) {
        if (!PatchProxy.proxy(arrayOf<Any?>(info, rewards), this, changeQuickRedirect, false, 110287, arrayOf<Class<*>>(WeekCardInfo::class.java, MutableList::class.java), Void.TYPE).isSupported) {
            weekCardInfo = info
            dayRewards = rewards
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

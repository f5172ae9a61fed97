package me.venus.module.chat.helper

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.therouter.TheRouter
import me.gardavo.venus.base.model.family.FamilyHomeInfo
import me.gardavo.venus.module.BaseHelper
import me.venus.base.util.DensityUtil

/** The family treasury card of the family home page: its fund and shields; members open the treasury from it. */
class TreasureHelper(private val parent: ViewGroup?) : BaseHelper() {

    /** The card (not yet added to the parent), or null without a parent or treasury. */
    fun createTreasureView(info: FamilyHomeInfo?, isFamilyMember: Boolean): View? {
        val context = parent?.context ?: return null
        val show = info?.getFamilyTreasuryShow() ?: return null
        val card = LinearLayout(context)
        card.orientation = LinearLayout.HORIZONTAL
        card.setPadding(DensityUtil.dp2px(14), DensityUtil.dp2px(10), DensityUtil.dp2px(14), DensityUtil.dp2px(10))
        val text = TextView(context)
        text.text = "家族金库  基金 ${show.fund} · 护盾 ${show.shieldNum}"
        text.textSize = 14f
        text.setTextColor(0xFF333333.toInt())
        card.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        if (isFamilyMember) {
            val go = TextView(context)
            go.text = "进入金库 >"
            go.textSize = 13f
            go.setTextColor(0xFF7C5CFA.toInt())
            go.setOnClickListener {
                TheRouter.build("/family/treasury").withInt("familyId", info.getFamilyId()).withString("source", "家族主页").navigation()
            }
            card.addView(go)
        }
        return card
    }
}

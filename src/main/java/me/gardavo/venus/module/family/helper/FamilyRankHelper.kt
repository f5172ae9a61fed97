/*
 * Builds the family ranking row of the home page: a text view showing the family's rank, added to
 * the container, which opens /family/rank for this family when tapped. With no container it
 * returns null and adds nothing. Each call adds another view.
 */
package me.gardavo.venus.module.family.helper

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.therouter.TheRouter
import me.gardavo.venus.base.model.family.FamilyHomeInfo
import me.gardavo.venus.module.BaseHelper
import me.venus.base.util.DensityUtil

/** The family ranking entry of the home page: the family's place, and a tap that opens the family rankings. */
class FamilyRankHelper(private val container: ViewGroup?) : BaseHelper() {

    fun createRankView(info: FamilyHomeInfo?): View? {
        val parent = container ?: return null
        val view = TextView(parent.context)
        val rank = info?.getFamilyRank()
        // A null, zero or negative rank drops the NO. part. For example, rank 3 gives "家族榜单 NO.3
        // >".
        view.text = if (rank != null && rank > 0) "家族榜单 NO.$rank >" else "家族榜单 >"
        view.textSize = 14f
        view.setTextColor(0xFF7C5CFA.toInt())
        view.gravity = Gravity.CENTER_VERTICAL
        view.setOnClickListener {
            // The id is read from the captured info at tap time. With no info, the route gets
            // familyId 0.
            TheRouter.build("/family/rank").withInt("familyId", info?.getFamilyId() ?: 0).navigation()
        }
        // Width fills the parent. Height is 40dp converted to pixels.
        parent.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(40)))
        return view
    }
}

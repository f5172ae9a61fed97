/*
 * Built in code from values set before the dialog shows. The partner's name and the island of the
 * award marked finalLand 1 make the headline, and each award becomes a row of island, award name
 * and count. The travelTimes line closes the list, above a 收下奖励 row that dismisses.
 */
package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.module.user.model.DreamVoyageAwardInfo

/** What a voyage got: where it landed with the partner, the awards of its islands, and the voyages made so far. */
class DreamVoyageTravelAwardDialog : DialogFragment() {

    private var travelTimes = 0
    private var partnerName: String? = null
    private var awards: List<DreamVoyageAwardInfo>? = null

    fun setTravelTimes(times: Int) {
        travelTimes = times
    }

    fun setPartnerName(name: String?) {
        partnerName = name
    }

    fun setAwards(awards: List<DreamVoyageAwardInfo>?) {
        this.awards = awards
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 48, 48, 48)
        // Only the first award with finalLand 1 names the island. If no award has it, or awards is
        // null, the headline ends with an empty name.
        val landed = awards?.firstOrNull { it.finalLand == 1 }
        layout.addView(TextView(requireContext()).apply {
            text = "你和${partnerName.orEmpty()}登上了${landed?.islandName.orEmpty()}"
        })
        // When awards is null no rows are added. A count of 2 for award X on island Y reads Y：X
        // ×2.
        awards?.forEach { award ->
            layout.addView(TextView(requireContext()).apply { text = "${award.islandName.orEmpty()}：${award.awardName.orEmpty()} ×${award.awardNum}" })
        }
        layout.addView(TextView(requireContext()).apply { text = "已环游${travelTimes}次" })
        layout.addView(TextView(requireContext()).apply {
            text = "收下奖励"
            setPadding(0, 24, 0, 0)
            setOnClickListener { dismissAllowingStateLoss() }
        })
        return layout
    }
}

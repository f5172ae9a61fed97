/*
 * Builds a padded vertical list in code with one row for each island from 1 to
 * DreamVoyageGameView.ISLANDS; each row shows the island's image, and its text colour tells
 * whether that id is in chosen. Tapping rows toggles ids in chosen, which setChosenIslands can
 * preset before the view is built. 确定 checks that exactly three ids are picked, hands a copy of
 * the list to the listener, then dismisses.
 */
package me.gardavo.venus.module.user.ui.widget

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.module.user.ui.view.DreamVoyageGameView
import me.venus.base.util.AppCommonUtils

/** Picks the three islands a voyage of the chosen landing mode lands on, one of them at random. */
class DreamVoyageChooseIslandDialog : DialogFragment() {

    interface OnIslandsChosenListener {
        fun onChosen(ids: List<Int>?)
    }

    /**
     * Ids picked so far, in tap order. The row taps keep it at three or fewer, but
     * setChosenIslands copies whatever list it is given.
     */
    private val chosen = ArrayList<Int>()
    private var listener: OnIslandsChosenListener? = null

    fun setChosenIslands(ids: List<Int>) {
        chosen.clear()
        chosen.addAll(ids)
    }

    fun setListener(listener: OnIslandsChosenListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 48, 48, 48)
        layout.addView(TextView(requireContext()).apply { text = "选择3个岛屿" })
        for (id in 1..DreamVoyageGameView.ISLANDS) {
            layout.addView(TextView(requireContext()).apply {
                text = "岛屿$id"
                setPadding(0, 16, 0, 16)
                setCompoundDrawablesWithIntrinsicBounds(DreamVoyageGameView.getIslandImage(id), 0, 0, 0)
                // Recolours the row from chosen, so it runs once when the row is built and again
                // after each tap.
                val mark = { setTextColor(if (id in chosen) Color.parseColor("#FFFF9800") else Color.parseColor("#FF333333")) }
                mark()
                setOnClickListener {
                    // A tap removes an id that is already picked. Otherwise it adds the id only
                    // while fewer than three are picked, so a fourth tap is ignored and that row
                    // stays unmarked.
                    if (id in chosen) chosen.remove(id) else if (chosen.size < 3) chosen.add(id)
                    mark()
                }
            })
        }
        layout.addView(TextView(requireContext()).apply {
            text = "确定"
            setPadding(0, 24, 0, 0)
            setOnClickListener {
                if (chosen.size != 3) {
                    AppCommonUtils.showToast("请选择3个岛屿")
                    return@setOnClickListener
                }
                // The listener gets a copy, so the list it holds is not the one this dialog clears
                // and refills.
                listener?.onChosen(ArrayList(chosen))
                dismissAllowingStateLoss()
            }
        })
        return layout
    }
}

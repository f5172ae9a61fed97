/*
 * Lists the two landing modes as rows, where a row's position in the list is its mode number. It
 * marks the row equal to the mode given by setLandingMode and hands the tapped mode to the
 * listener before closing.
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

/** Picks how a voyage lands: 随机登岛 (0, any island) or 指定登岛 (1, one of three chosen islands). */
class DreamVoyageLandingModeDialog : DialogFragment() {

    interface OnLandingModeSelectedListener {
        fun onSelected(mode: Int)
    }

    private var landingMode = 0
    private var listener: OnLandingModeSelectedListener? = null

    fun setLandingMode(mode: Int) {
        landingMode = mode
    }

    fun setListener(listener: OnLandingModeSelectedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 48, 48, 48)
        // The index doubles as the mode: 0 for 随机登岛, 1 for 指定登岛. A landingMode outside 0..1 leaves
        // both rows unmarked.
        listOf("随机登岛", "指定登岛").forEachIndexed { mode, name ->
            layout.addView(TextView(requireContext()).apply {
                text = name
                setPadding(0, 24, 0, 24)
                setTextColor(if (mode == landingMode) Color.parseColor("#FFFF9800") else Color.parseColor("#FF333333"))
                setOnClickListener {
                    // Tapping the row that is already marked still reports it, so the listener
                    // hears every choice, changed or not.
                    listener?.onSelected(mode)
                    dismissAllowingStateLoss()
                }
            })
        }
        return layout
    }
}

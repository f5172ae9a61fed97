/*
 * Shows a title, the rule text passed to setContent, and a 我知道了 row that closes the dialog, all
 * built in code inside a padded vertical layout.
 */
package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** How the dream voyage's fly tickets are got (the activity's rule text). */
class DreamVoyageFlyTicketDialog : DialogFragment() {

    /**
     * Read when the view is built, so setContent must be called before the dialog shows; if it is
     * never set, the body row is empty.
     */
    private var content: String = ""

    fun setContent(content: String) {
        this.content = content
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 48, 48, 48)
        layout.addView(TextView(requireContext()).apply { text = "如何获得飞行券" })
        layout.addView(TextView(requireContext()).apply { text = content })
        layout.addView(TextView(requireContext()).apply {
            text = "我知道了"
            setPadding(0, 32, 0, 0)
            setOnClickListener { dismissAllowingStateLoss() }
        })
        return layout
    }
}

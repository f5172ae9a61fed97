/*
 * Base for dialogs made of a title and a list of text choices. Subclasses supply getTitle and
 * getChoices, and initViews turns each pair into a tappable TextView row in the choiceList layout.
 * A tap runs that row's action first and then closes the dialog.
 */
package me.gardavo.venus.module.room.ui.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R

/** A room dialog that is a title and a column of choices (each a tappable line). */
abstract class RoomChoiceDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.roomcenter_dialog_choices

    override fun initViews(rootView: View) {
        rootView.findViewById<TextView>(R.id.choiceTitle)?.text = getTitle()
        // If the layout has no choiceList, no rows are added, but the title is still set.
        val list = rootView.findViewById<LinearLayout>(R.id.choiceList) ?: return
        for ((text, action) in getChoices()) {
            val item = TextView(rootView.context)
            item.text = text
            // The padding is 24 raw pixels top and bottom, not density-scaled.
            item.setPadding(0, 24, 0, 24)
            item.setOnClickListener {
                action()
                // Every choice closes the dialog, including one whose action is empty.
                dismissAllowingStateLoss()
            }
            list.addView(item)
        }
    }

    abstract fun getTitle(): String

    abstract fun getChoices(): List<Pair<String, () -> Unit>>
}

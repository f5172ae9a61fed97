/*
 * Dialog fragment showing the drawable set through setImageRes; the id is kept in saved state, so
 * a recreated dialog shows the same picture.
 */
package me.gardavo.venus.module.common.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment

/** Shows one picture (a drawable resource) over the page; a tap on it closes the dialog. */
class ShowImageDialog : DialogFragment() {
    /**
     * 0 means no picture, and the view is then left empty.
     */
    private var imageRes = 0

    fun setImageRes(resId: Int) {
        imageRes = resId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("imageRes", imageRes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A recreated fragment has lost the setter's value, so the saved id is read back; with no
        // key saved, the current value stays.
        if (savedInstanceState != null) imageRes = savedInstanceState.getInt("imageRes", imageRes)
        return ImageView(inflater.context).apply {
            adjustViewBounds = true
            if (imageRes != 0) setImageResource(imageRes)
            // Dismissing with state loss allowed lets the tap close the dialog even after the host
            // has saved its state.
            setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}

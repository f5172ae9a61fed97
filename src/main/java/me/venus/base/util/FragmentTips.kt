package me.venus.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import me.venus.base.R

/** Dips to pixels on the fragment's screen. */
fun Fragment.dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Shows a page's empty state at the top of its views: an icon, a title, a message and its action button
 * (R.id.actionButton, which the page wires). type 0 is the plain state; the one shown is reused.
 */
fun Fragment.showTipDialog(title: String, message: String, type: Int, icon: Int) {
    val root = view as? ViewGroup ?: return
    var tips = root.findViewById<View>(R.id.empty_tips_root)
    if (tips == null) {
        tips = LayoutInflater.from(root.context).inflate(R.layout.view_empty_tips, root, false)
        root.addView(tips, 0)
    }
    tips.visibility = View.VISIBLE
    tips.findViewById<ImageView>(R.id.empty_tips_icon)?.setImageResource(icon)
    tips.findViewById<TextView>(R.id.empty_tips_title)?.text = title
    tips.findViewById<TextView>(R.id.empty_tips_message)?.text = message
}

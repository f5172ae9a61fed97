/*
 * Keeps the base loading dialog but swaps its content for a padded spinner on a rounded dark
 * background.
 */
package me.gardavo.venus.module.music.ui.helper

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ProgressBar
import me.gardavo.venus.base.view.LoadingObserver
import me.venus.base.util.DensityUtil

/** The music pages' loading spinner: on a dark rounded square. */
class BlackLoadingObserver(context: Context) : LoadingObserver(context) {

    override fun createDialog(context: Context): Dialog {
        val dialog = super.createDialog(context)
        val pad = DensityUtil.dpToPx(16f)
        val spinner = ProgressBar(context)
        spinner.setPadding(pad, pad, pad, pad)
        spinner.background = GradientDrawable().apply {
            // Alpha 0xCC is 204 of 255, about 80% opaque black; toInt is needed because the
            // literal is a Long in Kotlin.
            setColor(0xCC000000.toInt())
            cornerRadius = DensityUtil.dpToPx(8f).toFloat()
        }
        dialog.setContentView(spinner)
        return dialog
    }
}

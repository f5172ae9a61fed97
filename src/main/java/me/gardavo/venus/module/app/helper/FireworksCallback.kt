/*
 * Removes the animation view from its parent when playback finishes or fails, and does nothing on
 * start.
 */
package me.gardavo.venus.module.app.helper

import android.view.ViewGroup
import me.gardavo.venus.base.view.DynamicImageView

class FireworksCallback internal constructor(private val view: DynamicImageView) : DynamicImageView.CallbackListener {
    override fun onStart() {

    }

    override fun onFinish() {
        (view.parent as ViewGroup?)?.removeView(view)
    }

    override fun onFail() {
        (view.parent as ViewGroup?)?.removeView(view)
    }
}

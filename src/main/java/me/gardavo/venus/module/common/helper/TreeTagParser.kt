package me.gardavo.venus.module.common.helper

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The send animation of the echo valley page: once a message is sent, the page's view rises and fades away as the
 * echo goes out, then the finish callback runs (the page closes). A page that is destroyed first stops it.
 */
class TreeTagParser(private val view: View?) {

    private var onFinish: (() -> Unit)? = null
    private var stopped = false

    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stopped = true
                view?.animate()?.cancel()
            }
        })
    }

    fun setOnFinish(listener: () -> Unit) {
        onFinish = listener
    }

    fun start() {
        val target = view
        if (target == null) {
            finish()
            return
        }
        target.animate()
            .alpha(0f)
            .translationY(-target.height / 3f)
            .setDuration(DURATION)
            .withEndAction { finish() }
            .start()
    }

    private fun finish() {
        if (!stopped) {
            stopped = true
            onFinish?.invoke()
        }
    }

    companion object {
        private const val DURATION = 800L
    }
}

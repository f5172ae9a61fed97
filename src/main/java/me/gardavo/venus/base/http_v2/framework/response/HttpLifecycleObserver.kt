/*
 * Ties a ResponseCallback to the lifecycle of its owner. When that owner stops or is destroyed,
 * the observer marks itself released and unregisters; every other lifecycle callback only calls
 * super.
 */
package me.gardavo.venus.base.http_v2.framework.response

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class HttpLifecycleObserver(var listener: ResponseCallback<*>) : DefaultLifecycleObserver {
    /**
     * Starts false and is set to true only by releaseObserver; readers must treat it as a nullable
     * Boolean.
     */
    var released: Boolean? = false

    private fun releaseObserver() {
        released = true
        // Uses the listener's lifecycleOwner, not the callback's owner argument; if that is null,
        // nothing is removed but released still becomes true.
        listener.lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        releaseObserver()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Runs again after onStop; removing an observer that is already removed has no effect in
        // androidx Lifecycle.
        releaseObserver()
    }
}

package me.gardavo.venus.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A helper that drives part of a page and follows the page's lifecycle: once attached to a page
 * (an activity or fragment), its onCreate ... onDestroy run with the page's, and onDetach when
 * it lets go.
 */
open class BaseHelper {

    /** The page it follows (a field, as the Java helpers read it). */
    @JvmField
    var lifecycleOwner: LifecycleOwner? = null

    private var initialized = false

    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                onCreate()
                onCreated()
            }
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> {
                onResume()
                onShown()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
                onHidden()
            }
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
                onDestroyed()
                release()
                detach()
            }
            else -> {}
        }
    }

    /** Follows this page's lifecycle from now on (events it already passed are replayed). */
    open fun attach(owner: LifecycleOwner) {
        detach()
        lifecycleOwner = owner
        if (!initialized) {
            initialized = true
            onInit()
        }
        onAttach()
        owner.lifecycle.addObserver(observer)
    }

    /** The same as attach, under the name the family helpers use. */
    fun bindLifecycle(owner: LifecycleOwner) = attach(owner)

    /** The same as attach, under the name the member centre's helpers use. */
    fun bindLifecycleOwner(owner: LifecycleOwner) = attach(owner)

    /** The page it follows, once attached (the helpers it hands on follow the same page). */
    val host: LifecycleOwner
        get() = lifecycleOwner!!

    fun setFragment(fragment: Fragment) {
        attach(fragment)
    }

    open fun detach() {
        val owner = lifecycleOwner ?: return
        owner.lifecycle.removeObserver(observer)
        lifecycleOwner = null
        onDetach()
    }

    /** Runs once, when the helper is first attached to a page. */
    open fun onInit() {}
    open fun onAttach() {}
    open fun onDetach() {}
    open fun onCreate() {}
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroy() {}

    /** The page was created, came into sight (resumed), went out of it (paused), was destroyed. */
    open fun onCreated() {}
    open fun onShown() {}
    open fun onHidden() {}
    open fun onDestroyed() {}

    /** Lets go of what the helper holds (views, timers, players); runs when its page is destroyed. */
    open fun release() {
        cancelPendingReset()
        onRelease()
    }

    open fun onRelease() {}

    /** Drops a reset that was posted for later. */
    open fun cancelPendingReset() {}

    /** The helper's own view (a tip, guide or panel) is shown, hidden, or taken away. */
    open fun onShow() {}
    open fun onHide() {}
    open fun onDismiss() {}

    open fun dismiss() {
        onDismiss()
    }

    /** The view the helper points at changed. */
    open fun onTargetChanged() {}

    /** Its page asks it to load its data again. */
    open fun onRefresh() {}

    /** The helper's views are bound to (onBind) or released from (onRecycle) a reused holder. */
    open fun onBind() {}
    open fun onRecycle() {}
    open fun onUnbind() {}

    /** Back to the state it started in, before it is used for other data. */
    open fun onReset() {}
}

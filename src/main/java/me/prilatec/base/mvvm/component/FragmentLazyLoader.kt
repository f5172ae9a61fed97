/*
 * Debounces a fragment's visible and invisible transitions on a main-thread Handler. state records
 * whether a visible event is outstanding. postVisible moves IDLE to PENDING and queues
 * onUserVisible after 20 ms. postInvisible moves back to IDLE, removes a queued visible runnable
 * and queues onUserInvisible after 10 ms. Child fragments are reached through their own loaders,
 * and cancelPending empties the queue when the view is destroyed.
 */
package me.prilatec.base.mvvm.component

import android.os.Handler
import android.os.Looper

/**
 * Fragment 可见性调度：通过主线程 Handler 延迟回调
 * onUserVisible / onUserInvisible。
 */
class FragmentLazyLoader(var fragment: BaseMVVMFragment<*, *, *>) {

    var state = STATE_IDLE
    var handler = Handler(Looper.getMainLooper())

    private val visibleRunnable = Runnable { dispatchVisible(this) }
    private val invisibleRunnable = Runnable { dispatchInvisible(this) }

    /**
     * 标记 Fragment 变为可见。
     * 合并连续的 visible 请求，并校验父 Fragment 链可见性。
     */
    fun postVisible() {
        // state is not reset after onUserVisible runs, so PENDING also means already visible and
        // later requests are dropped until postInvisible. For example, onResume followed by
        // setUserVisibleHint(true) gives one onUserVisible.
        if (state == STATE_PENDING) return
        if (!fragment.isUserVisible() || !isParentVisible(fragment)) return

        state = STATE_PENDING
        handler.postDelayed(visibleRunnable, 20)
    }

    /**
     * 标记 Fragment 变为不可见，重置状态并延迟回调 onUserInvisible。
     */
    fun postInvisible() {
        // Nothing is dispatched unless a visible request came first; even if that visible runnable
        // is still queued and gets removed, onUserInvisible is still posted.
        if (state == STATE_IDLE) return

        state = STATE_IDLE
        handler.removeCallbacks(visibleRunnable)
        handler.postDelayed(invisibleRunnable, 10)
    }

    /**
     * 当父 Fragment 变为可见时，通知直接子 Fragment。
     * 每个 BaseMVVMFragment 都有自己的 lazyLoader，会独立进行调度。
     */
    fun notifyChildrenVisible() {
        val children = fragment.childFragmentManager.fragments
        if (children.isEmpty()) return

        for (child in children) {
            if (child is BaseMVVMFragment<*, *, *>) {
                child.lazyLoader?.postVisible()
            }
        }
    }

    /**
     * 当父 Fragment 变为不可见时，通知直接子 Fragment。
     */
    fun notifyChildrenHidden() {
        val children = fragment.childFragmentManager.fragments
        if (children.isEmpty()) return

        for (child in children) {
            if (child is BaseMVVMFragment<*, *, *>) {
                child.lazyLoader?.postInvisible()
            }
        }
    }

    /**
     * 取消所有待执行的调度并重置状态。
     * 在 Fragment.onDestroyView() 中调用。
     */
    fun cancelPending() {
        state = STATE_IDLE
        // A null token removes every callback and message on this handler, both runnables
        // included.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_PENDING = 1

        @JvmStatic
        private fun dispatchVisible(loader: FragmentLazyLoader) {
            loader.fragment.onUserVisible()
        }

        @JvmStatic
        private fun dispatchInvisible(loader: FragmentLazyLoader) {
            loader.fragment.onUserInvisible()
        }

        @JvmStatic
        private fun isParentVisible(fragment: BaseMVVMFragment<*, *, *>): Boolean {
            // Walks up to the top fragment; any ancestor whose userVisibleHint is false blocks the
            // visible event.
            val parent = fragment.parentFragment ?: return true
            if (!parent.userVisibleHint) return false
            return isParentVisible(parent as BaseMVVMFragment<*, *, *>)
        }
    }
}

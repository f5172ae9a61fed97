/*
 * Shows a guide bubble next to an open-room button inside a given container and hides it on its
 * own. showGuide makes the container visible, clears it and schedules showGuideAfterDelay 300 ms
 * later on the container; that step inflates a left or right layout placed from both views' window
 * positions, stores the server date for hasShownToday and schedules HideGuideRunnable 3 s later on
 * the application handler. removeGuide, also reached through dismiss, cancels both pending tasks
 * and resets the same state the hide task does. guideShowing is true from showGuide until either
 * reset.
 */
package me.gardavo.venus.module.app.helper

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import me.gardavo.one.R
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.BaseHelper

/**
 * 开房按钮的引导提示
 */
class OpenRoomGuideHelper(val rootView: android.view.ViewGroup) : BaseHelper() {
    var guideView: View? = null
    /**
     * Posted on the application handler, not on rootView, so it has to be removed from that
     * handler.
     */
    var hideTask: Runnable? = null
    var guideShowing = false
    /**
     * Posted on rootView; kept so a repeated showGuide or a removeGuide can cancel the pending
     * show.
     */
    private var showTask: Runnable? = null

    override fun onShow() {

    }

    override fun onHide() {
    }

    override fun onDetach() {
    }

    override fun dismiss() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71653, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        removeGuide()
    }

    fun removeGuide() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71652, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Each task is removed from the queue it was posted on: the hide task from the application
        // handler, the show task from rootView.
        hideTask?.let { WeApplicationContext.getInstance().handler.removeCallbacks(it) }
        showTask?.let { rootView.removeCallbacks(it) }
        showTask = null
        // Clears every child of rootView, not just the guide view.
        rootView.removeAllViews()
        rootView.visibility = android.view.View.GONE
        guideView = null
        hideTask = null
        guideShowing = false
    }

    fun showGuide(isLeft: Boolean, openRoomView: android.view.View) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (isLeft) 1 else 0).toByte(), openRoomView), this, changeQuickRedirect, false, 71651, arrayOf<Class<*>>(Boolean::class.java, android.view.View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Set before the delayed show runs, so guideShowing is already true during the 300 ms
        // wait.
        guideShowing = true
        rootView.clipChildren = false
        rootView.visibility = android.view.View.VISIBLE
        rootView.removeAllViews()
        // Cancels a show still pending from an earlier call, so rapid calls lead to one guide.
        showTask?.let { rootView.removeCallbacks(it) }
        val task = Runnable {
            showGuideAfterDelay(isLeft, openRoomView)
        }
        showTask = task
        rootView.postDelayed(task, 300)
    }

    private fun showGuideAfterDelay(isLeft: Boolean, openRoomView: android.view.View) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (isLeft) 1 else 0).toByte(), this, openRoomView), null, changeQuickRedirect, true, 71654, arrayOf<Class<*>>(Boolean::class.java, OpenRoomGuideHelper::class.java, android.view.View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The left variant wraps its content and starts 119dp left of the button; the right
        // variant is fixed at 178x86dp and starts 8dp right of it.
        if (isLeft) {
            guideView = LayoutInflater.from(rootView.context).inflate(R.layout.layout_guru_open_room_guide_left, null)
            val location = IntArray(2)
            openRoomView.getLocationInWindow(location)
            val rootLocation = IntArray(2)
            rootView.getLocationInWindow(rootLocation)
            val params = android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            params.marginStart = location[0] - DensityUtil.dp2px(119f)
            // Vertical margin is the button's window y minus the container's, plus 47dp; e.g.
            // button at 900 and container at 200 give 700 plus 47dp. The horizontal margin uses
            // the window x directly with no container offset.
            params.topMargin = location[1] - rootLocation[1] + DensityUtil.dp2px(47f)
            rootView.addView(guideView, params)
        } else {
            guideView = LayoutInflater.from(rootView.context).inflate(R.layout.layout_guru_open_room_guide, null)
            val location = IntArray(2)
            openRoomView.getLocationInWindow(location)
            val rootLocation = IntArray(2)
            rootView.getLocationInWindow(rootLocation)
            val params = android.view.ViewGroup.MarginLayoutParams(DensityUtil.dp2px(178f), DensityUtil.dp2px(86f))
            params.marginStart = location[0] + DensityUtil.dp2px(8f)
            params.topMargin = location[1] - rootLocation[1] + DensityUtil.dp2px(47f)
            rootView.addView(guideView, params)
        }
        //展示引导
        ImageLoader.loadImage(guideView?.findViewById<ImageView>(R.id.handImgView), "webp/ccp_guide_hand_right.webp", 0)
        // Stores the server date in the same format hasShownToday compares against, so it returns
        // true for the rest of that date.
        SpUtil.put("clickGuruOpenRoomDate", DateTimeUtil.formatWithFormat(DateTimeUtil.getSlashDateFormat(), ConfigTable.config.currentServerTimeStamp))
        // Removes any hide already queued and reuses the existing runnable, so the 3 s countdown
        // restarts from this show.
        hideTask?.let { WeApplicationContext.getInstance().handler.removeCallbacks(it) }
        if (hideTask == null) {
            hideTask = HideGuideRunnable()
        }
        WeApplicationContext.getInstance().handler.postDelayed(hideTask!!, 3 * 1000)
    }

    inner class HideGuideRunnable : Runnable {
        override fun run() {
            if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71657, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                return
            }
            // Resets the same fields as removeGuide except showTask.
            rootView.removeAllViews()
            rootView.visibility = android.view.View.GONE
            guideView = null
            hideTask = null
            guideShowing = false
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 当天是否展示过导航
         */
        @JvmStatic
        fun hasShownToday(): Boolean {
            // True only when the stored string equals the current server date in the slash format.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71656, arrayOfNulls<Class<*>>(0), Boolean::class.java)
            return if (result.isSupported) {
                result.result as Boolean
            } else TextUtils.equals(SpUtil.getString("clickGuruOpenRoomDate", ""), DateTimeUtil.formatWithFormat(DateTimeUtil.getSlashDateFormat(), ConfigTable.config.currentServerTimeStamp))
        }
    }
}

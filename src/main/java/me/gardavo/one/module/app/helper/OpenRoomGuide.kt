/*
 * Shows a guide bubble next to the open-room entry for three seconds, then removes it. show posts
 * addGuideView on rootView 300 ms later and cancels any earlier pending add. addGuideView places
 * the bubble using window coordinates, stores the current server date so isShownToday can compare
 * against it, and schedules RemoveGuideTask on the main handler. dismiss cancels both delayed
 * steps and runs the removal at once. rootView.clipChildren is turned off while the bubble may
 * draw outside it and is turned back on when the bubble is removed.
 */
package me.gardavo.one.module.app.helper

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import me.gardavo.one.R
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil

/**
 * 开房入口旁的引导，显示3秒后自动移除
 */
class OpenRoomGuide(val rootView: ViewGroup, val openRoomView: View) {

    /**
     * Holds the scheduled removal task; it is non-null only while a removal is pending.
     */
    var delayedRemover: Runnable? = null

    var guideView: View? = null

    var shown: Boolean = false

    /**
     * Holds the delayed add posted by show, so that a repeated show or a dismiss can cancel it.
     */
    private var pendingAdd: Runnable? = null

    /**
     * Removes the bubble, turns clipping back on and clears both fields, so a later show starts
     * from nothing.
     */
    inner class RemoveGuideTask : Runnable {
        override fun run() {
            rootView.removeView(guideView)
            rootView.clipChildren = true
            guideView = null
            delayedRemover = null
        }
    }


    /**
     * Top margin is 47dp plus the entry's window y minus rootView's window y. For example, with
     * the entry at y=800 and rootView at y=200, it is 47dp+600px. marginStart uses the raw window
     * x: 119dp before the entry for rich roles, or 8dp after it with a fixed 178x86dp size
     * otherwise.
     */
    private fun addGuideView(isRichRole: Boolean) {
        guideView?.let { rootView.removeView(it) }
        guideView = if (isRichRole) {
            LayoutInflater.from(rootView.context)
                    .inflate(R.layout.layout_guru_open_room_guide_left, null).also { view ->
                        val location = IntArray(2)
                        openRoomView.getLocationInWindow(location)
                        val windowLocation = IntArray(2)
                        rootView.getLocationInWindow(windowLocation)
                        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                            it.marginStart = location[0] - DensityUtil.dp2px(119f)
                            it.topMargin = DensityUtil.dp2px(47f) + location[1] - windowLocation[1]
                            rootView.addView(view, it)
                        }
                    }
        } else {
            LayoutInflater.from(rootView.context)
                    .inflate(R.layout.layout_guru_open_room_guide, null).also { view ->
                        val location = IntArray(2)
                        openRoomView.getLocationInWindow(location)
                        val windowLocation = IntArray(2)
                        rootView.getLocationInWindow(windowLocation)
                        ViewGroup.MarginLayoutParams(DensityUtil.dp2px(178f), DensityUtil.dp2px(86f)).also {
                            it.marginStart = location[0] + DensityUtil.dp2px(8f)
                            it.topMargin = DensityUtil.dp2px(47f) + location[1] - windowLocation[1]
                            rootView.addView(view, it)
                        }
                    }
        }
        val handImgView = guideView?.findViewById<ImageView>(R.id.handImgView)
        ImageLoader.load(handImgView, "webp/ccp_guide_hand_right.webp", 0)
        SpUtil.setValue("clickGuruOpenRoomDate", DateTimeUtil.format(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp()))
        // Cancels an earlier pending removal so that a repeated add restarts the full 3000 ms
        // countdown, reusing the same task object.
        if (delayedRemover != null) {
            WeApplicationContext.getInstance().mainHandler.removeCallbacks(delayedRemover!!)
        }
        if (delayedRemover == null) {
            delayedRemover = RemoveGuideTask()
        }
        WeApplicationContext.getInstance().mainHandler.postDelayed(delayedRemover!!, 3000)
    }

    /**
     * Clipping is turned off at once, before the 300 ms delay, so that the bubble can draw beyond
     * rootView's bounds when it is added.
     */
    fun show(isRichRole: Boolean) {
        shown = true
        rootView.clipChildren = false
        pendingAdd?.let { rootView.removeCallbacks(it) }
        val task = Runnable {
            pendingAdd = null
            addGuideView(isRichRole)
        }
        pendingAdd = task
        rootView.postDelayed(task, 300)
    }

    /**
     * Moves the bubble vertically by dy pixels from its laid-out position; it does nothing while
     * no bubble exists.
     */
    fun translateGuide(dy: Int) {
        guideView?.translationY = dy.toFloat()
    }

    /**
     * Returns true when the stored date string matches today's date formatted from the server
     * timestamp.
     */
    fun isShownToday() = SpUtil.getValue("clickGuruOpenRoomDate", "").let {
        TextUtils.equals(it, DateTimeUtil.format(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp()))
    }

    fun dismiss() {
        // Clipping is restored here only when an add was still pending; otherwise RemoveGuideTask
        // restores it.
        pendingAdd?.let {
            rootView.removeCallbacks(it)
            rootView.clipChildren = true
            pendingAdd = null
        }
        if (delayedRemover != null) {
            WeApplicationContext.getInstance().mainHandler.removeCallbacks(delayedRemover!!)
        }
        // Runs the removal at once instead of waiting for the delay; when nothing was scheduled,
        // no removal runs.
        delayedRemover?.run()
        delayedRemover = null
    }

}

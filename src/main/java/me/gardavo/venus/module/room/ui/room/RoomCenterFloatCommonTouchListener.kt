/*
 * One stateless instance can be set on any number of views.
 */
package me.gardavo.venus.module.room.ui.room

import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import com.meituan.robust.ChangeQuickRedirect

// Consumes every touch event so nothing passes through.
object RoomCenterFloatCommonTouchListener : OnTouchListener {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun onTouch(
        v: View?,
     event: MotionEvent): Boolean {
        // Returning true makes Android skip the view's own onTouchEvent, so click listeners on
        // that view never fire.
        return true
    }
}

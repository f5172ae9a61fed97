/*
 * Draws a small indicator image on the seats of the given user ids. setUserIds clears old
 * indicators and adds a new ImageView to each seat container that seatHelper finds, after turning
 * off clipping on the ancestors. removeIndicators later finds those images again by their fixed
 * id.
 */
package me.gardavo.venus.module.room.helper

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.RoomInfo
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.room.RoomResources

/**
 * 房间麦位指示器
 */
class SeatIndicatorHelper(seatHelper: BaseSeatAdapter<*, *>?) {

    var seatHelper: BaseSeatAdapter<*, *>? = seatHelper
    private var userIds: List<String>? = null

    /**
     * Turns off clipping on the group, then recurses to the parent while count is below maxCount.
     * Called with 0 and 8, this covers the container and up to 8 ancestors, and it stops early at
     * a parent that is not a ViewGroup.
     */
    private fun disableClipUpTo(viewGroup: ViewGroup?, count: Int, maxCount: Int) {
        viewGroup?.apply {
            clipChildren = false
            clipToPadding = false
            if (count >= maxCount) {
                return
            }
            if (parent is ViewGroup) {
                disableClipUpTo((parent as ViewGroup), count + 1, maxCount)
            }
        }
    }

    private fun createIndicatorView(childContainerRootView: ViewGroup): ImageView {
        return ImageView(childContainerRootView.context).apply {
            id = RoomResources.ViewIds.indicatorView
            setImageResource(RoomResources.DrawableRes.indicatorIcon)
            // The -10 dp top margin lifts the 42 x 14 dp image past the container's top edge,
            // which is why clipping is turned off first.
            layoutParams = FrameLayout.LayoutParams(DensityUtil.dpToPx(42.0f), DensityUtil.dpToPx(14.0f)).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = DensityUtil.dpToPx(-10.0f)
            }
        }
    }

    fun setUserIds(userIds: List<String>?) {
        // The ids are stored before the early returns, so they are kept even when there is no room
        // or no seatHelper.
        this.userIds = userIds
        getRoomInfo() ?: return
        seatHelper ?: return
        if (userIds.isNullOrEmpty()) {
           return
        }
        removeIndicators()
        userIds.forEach {
            val seatView = seatHelper?.findSeatView(it) ?: return@forEach
            val childContainerRootView =
                seatView.findViewById<FrameLayout>(RoomResources.ViewIds.seatContainer) ?: return@forEach
            disableClipUpTo(childContainerRootView, 0, 8)
            val indicatorView = createIndicatorView(childContainerRootView)
            childContainerRootView.addView(indicatorView)
        }
    }

    fun removeIndicators() {
        seatHelper?.holders?.forEach {
            // findViewById returns only the first match, so each call removes at most one
            // indicator per holder.
            val indicatorView = (it as? BaseItemHolder)?.rootView?.findViewById<ImageView>(RoomResources.ViewIds.indicatorView)
            val parent = indicatorView?.parent as ViewGroup?
            parent?.removeView(indicatorView)
        }
    }

    fun getRoomInfo(): RoomInfo? {
        return WeApplicationContext.getInstance().roomManager.currentRoomInfo()
    }


}

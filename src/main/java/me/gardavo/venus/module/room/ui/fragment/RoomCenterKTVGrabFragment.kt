package me.gardavo.venus.module.room.ui.fragment

import java.lang.ref.WeakReference
import me.gardavo.venus.module.room.helper.KtvGrabHelper2
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatKtvGrabUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterKTVGrabVM

/**
 * The KTV grab-the-mic room, drawn with the common room layers and its own menu, and the grab
 * button over them ([KtvGrabHelper2]), shown as the room's grab game stands each time the room
 * changes.
 */
class RoomCenterKTVGrabFragment : RoomCenterCommonFragment<RoomCenterKTVGrabVM>() {
    override val floatHelper = RoomCenterFloatKtvGrabUIHelper(this)

    private var grabHelper: KtvGrabHelper2? = null

    override fun observeBusEvents() {
        super.observeBusEvents()
        grabHelper = KtvGrabHelper2(WeakReference(this), binding?.roomContainer)
        refreshGrab()
        vm().getRoomInfoUpdateData().observe(this) { refreshGrab() }
    }

    override fun onRoomRefresh() {
        super.onRoomRefresh()
        refreshGrab()
    }

    /** The grab button while a song may be grabbed (state 2), the help button while a singer may be helped (6). */
    private fun refreshGrab() {
        when (grabHelper?.grabInfo?.state) {
            2 -> grabHelper?.updateGrabState()
            6 -> grabHelper?.updateCountdownState()
            else -> grabHelper?.hideGrabButton()
        }
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        grabHelper?.onDestroy()
    }
}

package me.gardavo.venus.module.room.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.helper.KTVGrabViewHolder
import me.gardavo.venus.module.room.helper.KtvGrabHelper
import me.gardavo.venus.module.room.helper.KtvGrabHelper2
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatKtvGrabUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterKTVGrabVM

/**
 * The KTV grab-the-mic room, drawn with the common room layers and its own menu, the round's song
 * card below the seats ([KTVGrabViewHolder]) with the join float of a user who does not play
 * ([KtvGrabHelper]), and the grab button over them ([KtvGrabHelper2]), shown as the room's grab
 * game stands each time the room changes.
 */
class RoomCenterKTVGrabFragment : RoomCenterCommonFragment<RoomCenterKTVGrabVM>() {
    override val floatHelper = RoomCenterFloatKtvGrabUIHelper(this)

    private var grabHelper: KtvGrabHelper2? = null

    var songCard: KTVGrabViewHolder? = null

    private var joinFloat: KtvGrabHelper? = null

    override fun observeBusEvents() {
        super.observeBusEvents()
        binding?.roomContainer?.let { container ->
            val root = LayoutInflater.from(context).inflate(R.layout.roomktv_grab_center, container, false)
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.topToBottom = seatHelper.getContentView().id
            container.addView(root, params)
            songCard = KTVGrabViewHolder(WeakReference(this), root)
            joinFloat = KtvGrabHelper(WeakReference(this), root as ViewGroup)
        }
        grabHelper = KtvGrabHelper2(WeakReference(this), binding?.roomContainer)
        refreshGrab()
        vm().getRoomInfoUpdateData().observe(this) { refreshGrab() }
        vm().joinLiveData.observe(this) { refreshGrab() }
    }

    override fun onRoomRefresh() {
        super.onRoomRefresh()
        refreshGrab()
    }

    /**
     * The round's song card while it has a song or the game runs; the join float; the grab button
     * while a song may be grabbed (state 2), the help button while a singer may be helped (6).
     */
    private fun refreshGrab() {
        val grab = grabHelper?.grabInfo
        val song = grab?.songInfo
        songCard?.getRootView()?.visibility = if (song != null || grab?.isGaming == true) View.VISIBLE else View.GONE
        if (song != null) songCard?.refreshAll()
        // The join float while the game runs and the user does not play in it yet.
        if (grab != null && grab.isGaming && !grab.isJoinGaming && grab.uidList?.contains(UserSessionHelper.currentUid) != true) {
            joinFloat?.showJoinButton()
        } else {
            joinFloat?.hideFloat()
        }
        when (grabHelper?.grabInfo?.state) {
            2 -> grabHelper?.updateGrabState()
            6 -> grabHelper?.updateCountdownState()
            else -> grabHelper?.hideGrabButton()
        }
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        grabHelper?.onDestroy()
        songCard?.release()
    }
}

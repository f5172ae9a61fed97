package me.gardavo.venus.module.room.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.helper.KtvCenterViewHolder
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatKtvUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterKTVVM

/**
 * The KTV room, drawn with the common room layers and its own menu, and its centre below the seats
 * ([KtvCenterViewHolder]: the song sung now and the song panel), bound each time the room changes.
 */
class RoomCenterKTVFragment : RoomCenterCommonFragment<RoomCenterKTVVM>() {
    override val floatHelper = RoomCenterFloatKtvUIHelper(this)

    var centerHolder: KtvCenterViewHolder? = null

    private var centerView: View? = null

    override fun observeBusEvents() {
        super.observeBusEvents()
        val container = binding?.roomContainer ?: return
        val root = LayoutInflater.from(context).inflate(R.layout.room8_ktv_center, container, false)
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.topToBottom = seatHelper.getContentView().id
        container.addView(root, params)
        centerView = root
        centerHolder = KtvCenterViewHolder(WeakReference(this), root)
        refreshCenter()
        vm().getRoomInfoUpdateData().observe(this) { refreshCenter() }
    }

    override fun onRoomRefresh() {
        super.onRoomRefresh()
        refreshCenter()
    }

    /** The song sung now, while the room has one; with none the centre hides. */
    private fun refreshCenter() {
        val singing = centerHolder?.ktvInfo()?.songName != null
        centerView?.visibility = if (singing) View.VISIBLE else View.GONE
        if (singing) {
            centerHolder?.bindSongInfo()
        }
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        centerHolder?.onClear()
    }
}

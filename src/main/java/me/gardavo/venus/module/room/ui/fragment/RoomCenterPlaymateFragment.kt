package me.gardavo.venus.module.room.ui.fragment

import android.view.MotionEvent
import android.widget.TextView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.FragmentRoomCenterPlaymateBinding
import me.gardavo.venus.module.room.vm.RoomCenterPlaymateFgVM

/**
 * The playmate room's page: the playmate room the user is in (its id), refreshed when the room's
 * service (re)connects.
 */
class RoomCenterPlaymateFragment : BaseMVVMDefineFragment<RoomCenterPlaymateFgVM, FragmentRoomCenterPlaymateBinding>() {

    private var titleView: TextView? = null

    override fun getLayoutId(): Int = R.layout.fragment_room_center_playmate

    override fun initView() {
        titleView = TextView(context)
        containerLayout?.addView(titleView)
    }

    override fun startObserve() {
        viewModel.playmateInfo.observe(this) { info ->
            titleView?.text = info?.roomId?.toString() ?: ""
        }
    }

    /** The room's service (re)connected: show the room as it is now. */
    fun refreshData() {
        viewModel.refresh()
    }

    /** Back leaves the page (nothing of the page holds it back). */
    fun canGoBack(): Boolean = true

    /** The page takes no touch for itself; every touch goes on to the views. */
    fun handleTouchEvent(ev: MotionEvent?): Boolean = false
}

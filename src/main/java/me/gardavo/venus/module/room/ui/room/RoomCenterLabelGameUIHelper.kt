/*
 * Shows the name of the room's current game in a text view added by bindViews. Room-info loads,
 * room-info updates and onRoomDataLoaded all lead to refreshGameName.
 */
package me.gardavo.venus.module.room.ui.room

import android.view.ViewGroup
import android.widget.TextView
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.ViewRoomCenterLabelGameBinding
import me.gardavo.venus.module.room.ui.fragment.RoomCenterGameFragment

/** The label row of a game room: the name of the game being played. */
class RoomCenterLabelGameUIHelper(fragment: RoomCenterGameFragment) :
    RoomCenterBaseUIHelper<RoomCenterGameFragment, ViewRoomCenterLabelGameBinding>(fragment) {

    private var gameNameView: TextView? = null

    override fun getLayoutId(): Int = R.layout.view_room_center_label_game

    override fun bindViews() {
        gameNameView = TextView(context)
        (contentView as ViewGroup).addView(gameNameView)
    }

    override fun initObservers() {
        viewModel.roomInfoLoaded.observe(fragment) { refreshGameName() }
        viewModel.getRoomInfoUpdateData().observe(fragment) { refreshGameName() }
    }

    override fun onRoomDataLoaded() {
        refreshGameName()
    }

    fun refreshGameName() {
        // A missing room, game info or name sets empty text instead of keeping the old name.
        // Before bindViews has run, the null check on gameNameView skips the update.
        gameNameView?.text = roomInfo?.gameInfo?.name ?: ""
    }
}

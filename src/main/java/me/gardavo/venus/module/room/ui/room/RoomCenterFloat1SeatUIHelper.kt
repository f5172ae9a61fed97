/*
 * Builds the floating menu entries for the radio-station room fragment and handles their clicks.
 * onRoomInfoChanged appends ChatMenuModel entries to the list from getChatMenuList(). Some entries
 * depend on the viewer's role and one on the skin flag. Each entry's lambda calls a handler in the
 * private companion object and passes the helper in. Most handlers act and then call dismissFloat.
 * The open-room handler hides the float through the view model instead, and the toggle handler
 * leaves it open.
 */
package me.gardavo.venus.module.room.ui.room

import android.content.Intent
import android.view.View
import com.therouter.TheRouter
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomInfo
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatHelper3
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.ui.fragment.RoomCenterRadioStationFragment
import one.room.RoomHost
import org.jetbrains.annotations.NotNull

class RoomCenterFloat1SeatUIHelper(fragment: RoomCenterRadioStationFragment) :
    RoomCenterFloatCommonUIHelper<RoomCenterRadioStationFragment>(fragment) {

    /**
     * Entries are appended in a fixed order: open room, music, black list, room action, status,
     * then screen toggle. If getChatMenuList() returns null, every add is skipped. The first gate
     * reads the roomInfo argument, while the black-list gate and the toggle read the helper's own
     * roomInfo property.
     */
    override fun onRoomInfoChanged(roomInfo: RoomInfo) {
        if (roomInfo.isMaster || roomInfo.isSuperAdmin) {
            val paramsHallWalkOut = ChatMenuModel(
                getString(R.string.openRoom),
                { view -> onOpenRoomClick(this, view) },
                intArrayOf(R.drawable.ic_room_open, R.drawable.ic_room_open),
                BaseActivity.generateViewId()
            )
            // Only a master or super admin gets this entry; a plain admin does not.
            getChatMenuList()?.add(paramsHallWalkOut)
        }
        // 播放音乐
        val paramsHallSendGift = ChatMenuModel(
            getString(R.string.playMusic),
            { view -> onPlayMusicClick(this, view) },
            intArrayOf(R.drawable.ic_room_music, R.drawable.ic_room_music),
            BaseActivity.generateViewId()
        )
        getChatMenuList()?.add(paramsHallSendGift)

        // This gate admits admins but not super admins, unlike the open-room gate.
        if (this.roomInfo!!.isMaster || this.roomInfo!!.isAdmin) {
            // 黑名单
            getChatMenuList()?.apply {
                add(
                    ChatMenuModel(
                        getString(R.string.blackList),
                        { openBlackList(this@RoomCenterFloat1SeatUIHelper, it) },
                        intArrayOf(R.drawable.ic_room_black_list, R.drawable.ic_room_black_list),
                        BaseActivity.generateViewId()
                    )
                )
            }
        }
        getChatMenuList()?.apply {
            add(
                ChatMenuModel(
                    getString(R.string.room_action),
                    { view -> onRoomActionClick(this@RoomCenterFloat1SeatUIHelper, view) },
                    intArrayOf(R.drawable.ic_room_action, R.drawable.ic_room_action),
                    BaseActivity.generateViewId()
                )
            )
        }
        getChatMenuList()?.apply {
            // The lambda captures the roomInfo argument, so the room type sent is the one from
            // when the menu was built.
            add(ChatMenuModel("设置状态", { view ->
                fragment.viewModel?.updateRoomType(
                    roomInfo.roomType
                )
                dismissFloat()
            }, intArrayOf(R.drawable.ic_room_status, R.drawable.ic_room_status), BaseActivity.generateViewId()))
        }
        // 显示切换
        getChatMenuList()?.apply {
            add(
                when {
                    // A skinSwitch of 1 gives the half-screen entry; 0, any other value or a null
                    // property gives full screen. Both entries call the same handler.
                    this@RoomCenterFloat1SeatUIHelper.roomInfo != null && this@RoomCenterFloat1SeatUIHelper.roomInfo!!.skinSwitch == 1 -> {
                        ChatMenuModel(
                            getString(R.string.halfScreen),
                            { view -> onToggleClick(this@RoomCenterFloat1SeatUIHelper, view) },
                            intArrayOf(R.drawable.ic_room_half_screen, R.drawable.ic_room_half_screen),
                            BaseActivity.generateViewId()
                        )
                    }
                    else -> {
                        ChatMenuModel(
                            getString(R.string.fullScreen),
                            { view -> onToggleClick(this@RoomCenterFloat1SeatUIHelper, view) },
                            intArrayOf(R.drawable.ic_room_full_screen, R.drawable.ic_room_full_screen),
                            BaseActivity.generateViewId()
                        )
                    }
                }
            )
        }
    }

    private companion object {
        fun onOpenRoomClick(helper: RoomCenterFloat1SeatUIHelper, view: View) {
            // Starts the RoomHost activity with the room id under the INTENT_ROOM_ID extra.
            val intent = Intent(helper.fragment.activity , RoomHost::class.java)
            intent.putExtra("INTENT_ROOM_ID", helper.roomId)
            helper.fragment.activity.startActivity(intent)
            // Closes the float by setting the view model's visibility value to false, not through
            // dismissFloat.
            helper.fragment.viewModel?.floatVisibleData()?.value = false
        }

        fun onPlayMusicClick(helper: RoomCenterFloat1SeatUIHelper, view: View) {
            // A mystery-man viewer gets a toast and the float stays open. A null roomInfo does not
            // count as a mystery man.
            if (helper.roomInfo?.isMysteryMan == true) {
                AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
                return
            }
            helper.openMusicPlayer()
            helper.dismissFloat()
        }
        fun openBlackList(
            @NotNull helper: RoomCenterFloat1SeatUIHelper,
            @NotNull view: View
        ) {
            // The master flag passed along is the viewer's isMaster, so an admin who is not master
            // opens the list with false.
            TheRouter.build("/user/blackList")
                .withString("roomId", helper.roomId)
                .withBoolean("master", helper.roomInfo!!.isMaster)
                .navigation()
            helper.dismissFloat()
        }

        fun onRoomActionClick(
            @NotNull helper: RoomCenterFloat1SeatUIHelper,
            @NotNull view: View
        ) {
            ChatHelper3.openRoomSettings(helper.context, helper.roomInfo)
            helper.dismissFloat()
        }

        fun onToggleClick(
            @NotNull helper: RoomCenterFloat1SeatUIHelper,
            @NotNull view: View
        ) {
            // Only requests the skin switch; the float stays open.
            helper.requestSkinSwitch()
        }
    }
}

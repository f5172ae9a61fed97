/*
 * Builds the floating menu entries for the six-seat room fragment and handles their clicks.
 * Loading room info does nothing here. onRoomInfoChanged appends ChatMenuModel entries to the list
 * from getChatMenuList(), gating some by role and one by the skin flag. Each lambda forwards to a
 * private companion handler with the helper as its first argument. Handlers mostly finish with
 * dismissFloat. Opening the room hides the float through the view model's visibility data instead,
 * and the display toggle keeps the float open.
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
import me.gardavo.venus.module.room.ui.fragment.RoomCenter6SeatFragment
import one.room.RoomHost
import org.jetbrains.annotations.NotNull

class RoomCenterFloat6SeatUIHelper(fragment: RoomCenter6SeatFragment) :
    RoomCenterFloatCommonUIHelper<RoomCenter6SeatFragment>(fragment) {

    /**
     * The empty body means loading room info adds no entries; the menu is built only in
     * onRoomInfoChanged.
     */
    override fun onRoomInfoLoaded(roomInfo: RoomInfo) {
    }

    /**
     * The order is fixed: open room, music, black list, room action, status, display toggle. A
     * null list from getChatMenuList() skips all adds. The open-room gate uses the roomInfo
     * argument; the black-list gate and the toggle use the roomInfo property.
     */
    override fun onRoomInfoChanged(roomInfo: RoomInfo) {
        if (roomInfo.isMaster || roomInfo.isSuperAdmin) {
            val paramsHallWalkOut = ChatMenuModel(
                getString(R.string.openRoom),
                { view -> onOpenRoomClick(this, view) },
                intArrayOf(R.drawable.ic_room_open, R.drawable.ic_room_open),
                BaseActivity.generateViewId()
            )
            // Only masters and super admins get this entry.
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

        // Admins qualify here, but super admins who are not master do not.
        if (this.roomInfo!!.isMaster || this.roomInfo!!.isAdmin) {
            // 黑名单
            getChatMenuList()?.apply {
                add(
                    ChatMenuModel(
                        getString(R.string.blackList),
                        { openBlackList(this@RoomCenterFloat6SeatUIHelper, it) },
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
                    { view -> onRoomActionClick(this@RoomCenterFloat6SeatUIHelper, view) },
                    intArrayOf(R.drawable.ic_room_action, R.drawable.ic_room_action),
                    BaseActivity.generateViewId()
                )
            )
        }
        getChatMenuList()?.apply {
            // The status entry sends the roomType captured from the argument when the menu was
            // built, then closes the float.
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
                    // A skinSwitch of 1 shows half screen; any other value or a null property
                    // shows full screen. Both entries route to onToggleClick.
                    this@RoomCenterFloat6SeatUIHelper.roomInfo != null && this@RoomCenterFloat6SeatUIHelper.roomInfo!!.skinSwitch == 1 -> {
                        ChatMenuModel(
                            getString(R.string.halfScreen),
                            { view -> onToggleClick(this@RoomCenterFloat6SeatUIHelper, view) },
                            intArrayOf(R.drawable.ic_room_half_screen, R.drawable.ic_room_half_screen),
                            BaseActivity.generateViewId()
                        )
                    }
                    else -> {
                        ChatMenuModel(
                            getString(R.string.fullScreen),
                            { view -> onToggleClick(this@RoomCenterFloat6SeatUIHelper, view) },
                            intArrayOf(R.drawable.ic_room_full_screen, R.drawable.ic_room_full_screen),
                            BaseActivity.generateViewId()
                        )
                    }
                }
            )
        }
    }

    private companion object {
        fun onOpenRoomClick(helper: RoomCenterFloat6SeatUIHelper, view: View) {
            val intent = Intent(helper.fragment.activity , RoomHost::class.java)
            // The room id travels under the INTENT_ROOM_ID extra to RoomHost.
            intent.putExtra("INTENT_ROOM_ID", helper.roomId)
            helper.fragment.activity.startActivity(intent)
            // Sets the view model's float visibility value to false instead of calling
            // dismissFloat.
            helper.fragment.viewModel?.floatVisibleData()?.value = false
        }

        fun onPlayMusicClick(helper: RoomCenterFloat6SeatUIHelper, view: View) {
            // For a mystery-man viewer the handler returns after the toast without opening the
            // player or closing the float.
            if (helper.roomInfo?.isMysteryMan == true) {
                AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
                return
            }
            helper.openMusicPlayer()
            helper.dismissFloat()
        }
        fun openBlackList(
            @NotNull helper: RoomCenterFloat6SeatUIHelper,
            @NotNull view: View
        ) {
            TheRouter.build("/user/blackList")
                .withString("roomId", helper.roomId)
                .withBoolean("master", helper.roomInfo!!.isMaster)
                .navigation()
            helper.dismissFloat()
        }

        fun onRoomActionClick(
            @NotNull helper: RoomCenterFloat6SeatUIHelper,
            @NotNull view: View
        ) {
            ChatHelper3.openRoomSettings(helper.context, helper.roomInfo)
            helper.dismissFloat()
        }

        fun onToggleClick(
            @NotNull helper: RoomCenterFloat6SeatUIHelper,
            @NotNull view: View
        ) {
            // No dismissFloat call follows, so the menu stays visible after the toggle.
            helper.requestSkinSwitch()
        }
    }
}

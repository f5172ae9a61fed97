/*
 * Builds the game room's float menu. Each time room info changes, it appends entries to the shared
 * chatMenuList in this order: music, the blacklist (room master or admin only), games, setting the
 * room status and a skin toggle. Each entry gets a freshly generated view id, and both icon slots
 * use the same drawable. Most click handlers close the float after acting, but the skin toggle
 * leaves it open.
 */
package me.gardavo.venus.module.room.ui.room

import android.view.View
import com.therouter.TheRouter
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomInfo
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatGameHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment

class RoomCenterFloatGameUIHelper(fragment: RoomCenterBaseFragment<*>) :
    RoomCenterFloatCommonUIHelper<RoomCenterBaseFragment<*>>(fragment) {
    /**
     * Appends to chatMenuList without clearing it here; when the list is null, no entry is added.
     */
    public override fun onRoomInfoChanged(roomInfo: RoomInfo) {
        val musicEntranceModel = ChatMenuModel(
            getString(RoomResources.StringRes2.PLAY_MUSIC_TEXT),
            { v: View? ->
                val info = getRoomInfo()
                // Room info is read at click time; for a mystery-man user a toast is shown and the
                // handler returns early, so the music player is not opened and the float stays
                // open.
                if (info != null && info.isMysteryMan) {
                    AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
                    return@ChatMenuModel
                }
                openMusicPlayer()
                dismissFloat()
            },
            intArrayOf(
                RoomResources.DrawableRes.PLAY_MUSIC_ICON,
                RoomResources.DrawableRes.PLAY_MUSIC_ICON,
            ),
            BaseActivity.generateViewId(),
        )
        chatMenuList?.add(musicEntranceModel)
        // The blacklist entry is added only for masters or admins; the master flag passed to the
        // route is read again on click.
        if (getRoomInfo()!!.isMaster || getRoomInfo()!!.isAdmin) {
            val blackList = ChatMenuModel(
                getString(RoomResources.StringRes2.BLACK_LIST_TEXT),
                { v: View? ->
                    TheRouter.build("/user/blackList")
                        .withString("roomId", roomId)
                        .withBoolean("master", getRoomInfo()!!.isMaster)
                        .navigation()
                    dismissFloat()
                },
                intArrayOf(
                    RoomResources.DrawableRes.BLACK_LIST_ICON,
                    RoomResources.DrawableRes.BLACK_LIST_ICON,
                ),
                BaseActivity.generateViewId(),
            )
            chatMenuList?.add(blackList)
        }
        val gameEntryModel = ChatMenuModel(
            getString(RoomResources.StringRes2.GAME_ENTRY_TEXT),
            { v: View? ->
                ChatGameHelper.openGame(activity, getRoomInfo())
                dismissFloat()
            },
            intArrayOf(
                RoomResources.DrawableRes.GAME_ENTRY_ICON,
                RoomResources.DrawableRes.GAME_ENTRY_ICON,
            ),
            BaseActivity.generateViewId(),
        )
        chatMenuList?.add(gameEntryModel)
        val setStatusModel = ChatMenuModel(
            "设置状态",
            { v: View? ->
                fragment.vm?.updateRoomType(roomInfo.roomType)
                dismissFloat()
            },
            intArrayOf(
                RoomResources.DrawableRes.SET_STATUS_ICON,
                RoomResources.DrawableRes.SET_STATUS_ICON,
            ),
            BaseActivity.generateViewId(),
        )
        chatMenuList?.add(setStatusModel)
        val skinStatus: String
        val skinDrawables: IntArray
        // The label and icon follow the current skin state: skinSwitch 1 offers closing the skin,
        // while any other value or missing room info offers opening it. For example, skinSwitch 0
        // gives the open text and icon.
        if (getRoomInfo() != null) {
            if (getRoomInfo()!!.skinSwitch == 1) {
                // 关闭皮肤
                skinStatus = getString(RoomResources.StringRes2.SKIN_CLOSE_TEXT)
                skinDrawables = intArrayOf(
                    RoomResources.DrawableRes.SKIN_CLOSE_ICON,
                    RoomResources.DrawableRes.SKIN_CLOSE_ICON,
                )
            } else {
                // 打开皮肤
                skinStatus = getString(RoomResources.StringRes2.SKIN_OPEN_TEXT)
                skinDrawables = intArrayOf(
                    RoomResources.DrawableRes.SKIN_OPEN_ICON,
                    RoomResources.DrawableRes.SKIN_OPEN_ICON,
                )
            }
        } else {
            skinStatus = getString(RoomResources.StringRes2.SKIN_OPEN_TEXT)
            skinDrawables = intArrayOf(
                RoomResources.DrawableRes.SKIN_OPEN_ICON,
                RoomResources.DrawableRes.SKIN_OPEN_ICON,
            )
        }
        // The click only calls requestSkinSwitch; the label shown is fixed when this entry is
        // built.
        val skinStatusModel = ChatMenuModel(
            skinStatus,
            { v: View? ->
                requestSkinSwitch()
            },
            skinDrawables,
            BaseActivity.generateViewId(),
        )
        chatMenuList?.add(skinStatusModel)
    }
}

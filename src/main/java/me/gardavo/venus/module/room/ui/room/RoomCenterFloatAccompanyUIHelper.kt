/*
 * Builds the float menu for an accompany room and handles its taps. Each time room info changes,
 * onRoomInfoChanged appends entries to the inherited chatMenuList. Each entry is wired to a static
 * handler in the companion that receives this helper as an explicit argument. Each handler acts
 * through the helper's parent fragment, the router or the chat helper, then closes the float with
 * dismissFloat.
 */
package me.gardavo.venus.module.room.ui.room

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.therouter.TheRouter
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomInfo
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatHelper3
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment

class RoomCenterFloatAccompanyUIHelper(fragment: RoomCenterBaseFragment<*>) :
    RoomCenterFloatCommonUIHelper<RoomCenterBaseFragment<*>>(fragment) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Updates the room status with the roomType of the RoomInfo captured when the menu was
         * built, not the helper's current roomInfo. If the fragment's viewModel is null the status
         * call is skipped, but the float still closes.
         */
        private fun handleSetStatusClick(
            roomCenterAccompanyUIHelper: RoomCenterFloatAccompanyUIHelper,
            roomInfo: RoomInfo,
            view: View
        ) {
            // If a Robust patch is installed in changeQuickRedirect for this method, proxy runs
            // the patch and reports isSupported, so the original body below is skipped. The same
            // guard pattern opens most methods in these files.
            if (PatchProxy.proxy(arrayOf<Any?>(roomCenterAccompanyUIHelper, roomInfo, view), null, changeQuickRedirect, true, 120164, arrayOf<Class<*>>(RoomCenterFloatAccompanyUIHelper::class.java, RoomInfo::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            roomCenterAccompanyUIHelper.parentFragment.viewModel?.updateRoomStatus(roomInfo.roomType)
            roomCenterAccompanyUIHelper.dismissFloat()
        }

        private fun onPlayMusicClick(roomCenterAccompanyUIHelper: RoomCenterFloatAccompanyUIHelper, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(roomCenterAccompanyUIHelper, view), null, changeQuickRedirect, true, 120161, arrayOf<Class<*>>(RoomCenterFloatAccompanyUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // A mystery user gets a toast and the float stays open. A null roomInfo does not count
            // as a mystery user, so the player opens.
            if (roomCenterAccompanyUIHelper.roomInfo?.isMysteryMan == true) {
                AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
                return
            }
            roomCenterAccompanyUIHelper.openMusicPlayer()
            roomCenterAccompanyUIHelper.dismissFloat()
        }

        private fun onBlacklistClick(roomCenterAccompanyUIHelper: RoomCenterFloatAccompanyUIHelper, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(roomCenterAccompanyUIHelper, view), null, changeQuickRedirect, true, 120162, arrayOf<Class<*>>(RoomCenterFloatAccompanyUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // The master flag falls back to false when roomInfo is null.
            TheRouter.build("/user/blackList").withString("roomId", roomCenterAccompanyUIHelper.roomId)
                .withBoolean("master", roomCenterAccompanyUIHelper.roomInfo?.isMaster ?: false).navigation()
            roomCenterAccompanyUIHelper.dismissFloat()
        }

        private fun onChatClick(roomCenterAccompanyUIHelper: RoomCenterFloatAccompanyUIHelper, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(roomCenterAccompanyUIHelper, view), null, changeQuickRedirect, true, 120163, arrayOf<Class<*>>(RoomCenterFloatAccompanyUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            ChatHelper3.openChat(roomCenterAccompanyUIHelper.context, roomCenterAccompanyUIHelper.roomInfo)
            roomCenterAccompanyUIHelper.dismissFloat()
        }
    }

    override fun onRoomInfoLoaded(roomInfo: RoomInfo) {
        if (PatchProxy.proxy(arrayOf<Any?>(roomInfo), this, changeQuickRedirect, false, 120159, arrayOf<Class<*>>(RoomInfo::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onRoomInfoChanged(roomInfo: RoomInfo) {
        if (PatchProxy.proxy(arrayOf<Any?>(roomInfo), this, changeQuickRedirect, false, 120160, arrayOf<Class<*>>(RoomInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Entries are appended in a fixed order, and this method never clears the list, so each
        // call adds a new set after any earlier entries. If chatMenuList is null, nothing is
        // added.
        var chatMenuModel =
            ChatMenuModel(getString(RoomResources.StringRes2.MENU_PLAY_MUSIC), View.OnClickListener {
                onPlayMusicClick(
                    this@RoomCenterFloatAccompanyUIHelper,
                    it
                )
            }, intArrayOf(
                RoomResources.DrawableRes.PLAY_MUSIC_ICON, RoomResources.DrawableRes.PLAY_MUSIC_ICON
            ), BaseActivity.generateViewId())
        chatMenuList?.add(chatMenuModel)
        // Only masters and admins get the blacklist entry. A plain member sees three entries (play
        // music, chat, set status); a master or admin sees four, with blacklist second.
        if (roomInfo.isMaster || roomInfo.isAdmin) {
            chatMenuModel =
                ChatMenuModel(
                    getString(RoomResources.StringRes2.MENU_BLACKLIST), View.OnClickListener {
                        onBlacklistClick(
                            this@RoomCenterFloatAccompanyUIHelper,
                            it
                        )
                    }, intArrayOf(
                        RoomResources.DrawableRes.BLACKLIST_ICON, RoomResources.DrawableRes.BLACKLIST_ICON
                    ), BaseActivity.generateViewId()
                )
            chatMenuList?.add(chatMenuModel)
        }
        chatMenuModel = ChatMenuModel(getString(RoomResources.StringRes2.MENU_CHAT), View.OnClickListener {
            onChatClick(
                this@RoomCenterFloatAccompanyUIHelper,
                it
            )
        }, intArrayOf(
            RoomResources.DrawableRes.CHAT_ICON, RoomResources.DrawableRes.CHAT_ICON
        ), BaseActivity.generateViewId())
        chatMenuList?.add(chatMenuModel)
        // This label is a fixed string rather than a string resource. Its handler receives this
        // call's roomInfo parameter.
        chatMenuModel = ChatMenuModel("设置状态", View.OnClickListener {
            handleSetStatusClick(
                this@RoomCenterFloatAccompanyUIHelper,
                roomInfo,
                it
            )
        }, intArrayOf(
            RoomResources.DrawableRes.SET_STATUS_ICON, RoomResources.DrawableRes.SET_STATUS_ICON
        ), BaseActivity.generateViewId())
        chatMenuList?.add(chatMenuModel)
    }
}

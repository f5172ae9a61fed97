/*
 * Fills the float menu of a KTV grab room whenever room info changes, appending ChatMenuModel
 * entries to the inherited chatMenuList in a fixed order: play music, mute and blacklist for
 * master or admin, user card, room status, then the skin toggle. Each entry pairs a label, a click
 * action, an icon array and a fresh id from BaseActivity.generateViewId(). Most actions read the
 * helper's roomInfo and view model when clicked, not when the menu is built. If chatMenuList is
 * null, the entries are built but none is added.
 */
package me.gardavo.venus.module.room.ui.room

import com.therouter.TheRouter
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomInfo
import me.venus.base.util.AppCommonUtils
import me.venus.module.chat.helper.ChatHelper3

class RoomCenterFloatKtvGrabUIHelper(fragment: RoomCenterBaseFragment<*>) :
    RoomCenterFloatCommonUIHelper<RoomCenterBaseFragment<*>>(fragment) {

    override fun onRoomInfoChanged(info: RoomInfo) {
        val helper = this

        // Play music refuses with a toast when the room is a mystery-man room or a KTV grab game
        // is running; otherwise it opens the player and closes the float.
        ChatMenuModel(
            text(RoomResources.StringRes2.playMusic),
            {
                if (helper.roomInfo?.isMysteryMan() == true) {
                    AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
                    return@ChatMenuModel
                }
                if (helper.roomInfo?.roomKTVGrabInfo?.isGaming() == true) {
                    AppCommonUtils.showToastRes(RoomResources.StringRes2.songGaming)
                    return@ChatMenuModel
                }
                helper.openMusicPlayer()
                helper.dismissFloat()
            },
            RoomResources.DrawableRes.playMusicIcon.run {
                intArrayOf(this, this)
            },
            BaseActivity.generateViewId()
        ).let { chatMenuList?.add(it) }

        // Shown only for master or admin as judged from the passed info; the click sends the
        // inverse of the view model's current isChatEnabled.
        if (info.isMaster() || info.isAdmin()) {
            ChatMenuModel(
                text(RoomResources.StringRes2.mute),
                {
                    if (fragment.vm().isChatEnabled) {
                        helper.updateChatEnabled(false)
                    } else {
                        helper.updateChatEnabled(true)
                    }
                    helper.dismissFloat()
                },
                intArrayOf(RoomResources.DrawableRes.muteIcon),
                BaseActivity.generateViewId()
            ).let { chatMenuList?.add(it) }
        }

        // This gate reads the stored roomInfo with !!, so roomInfo must already be set before this
        // runs, or it throws a NullPointerException.
        if (roomInfo!!.isMaster() || roomInfo!!.isAdmin()) {
            ChatMenuModel(
                text(RoomResources.StringRes2.blackList),
                {
                    TheRouter.build("/user/blackList").withString("roomId", roomId)
                        .withBoolean("master", roomInfo!!.isMaster()).navigation()
                    helper.dismissFloat()
                },
                RoomResources.DrawableRes.blackListIcon.run {
                    intArrayOf(this, this)
                },
                BaseActivity.generateViewId()
            ).let { chatMenuList?.add(it) }
        }

        ChatMenuModel(
            text(RoomResources.StringRes2.userCard),
            {
                ChatHelper3.showRoomMenu(helper.chatHelper3, helper.roomInfo)
                helper.dismissFloat()
            },
            RoomResources.DrawableRes.userCardIcon.run {
                intArrayOf(this, this)
            },
            BaseActivity.generateViewId()
        ).let { chatMenuList?.add(it) }

        ChatMenuModel(
            "设置状态",
            {
                // Uses roomType from the info captured when the menu was built, not from the
                // roomInfo current at click time.
                helper.fragment.vm()?.updateRoomStatus(info.roomType)
                helper.dismissFloat()
            },
            RoomResources.DrawableRes.roomStatusIcon.run {
                intArrayOf(this, this)
            },
            BaseActivity.generateViewId()
        ).let { chatMenuList?.add(it) }

        // Infix "to" binds tighter than ?:, so the fallback is the whole pair. Only skinSwitch ==
        // 1 selects the on text and icons; skinSwitch 0, any other value or a null roomInfo gives
        // skinOff text with two skinOffIcon ids.
        val (skinText, skinIcons) = roomInfo?.takeIf {
            it.skinSwitch == 1
        }?.run {
            text(RoomResources.StringRes2.skinOn) to
                    intArrayOf(
                        RoomResources.DrawableRes.skinOnIcon,
                        RoomResources.DrawableRes.skinOnIcon
                    )
        } ?: text(RoomResources.StringRes2.skinOff) to intArrayOf(
            RoomResources.DrawableRes.skinOffIcon,
            RoomResources.DrawableRes.skinOffIcon
        )
        // Unlike the other entries, this one leaves the float open after requesting the skin
        // switch.
        ChatMenuModel(
            skinText,
            {
                helper.requestSkinSwitch()
            },
            skinIcons,
            BaseActivity.generateViewId()
        ).let { chatMenuList?.add(it) }
    }
}

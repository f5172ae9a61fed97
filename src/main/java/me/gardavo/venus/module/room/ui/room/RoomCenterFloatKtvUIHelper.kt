/*
 * Float UI helper for a KTV room fragment that changes two things in the common helper. Gift
 * animations go to a singer's seat in the song panel, and the menu gets KTV-specific entries.
 * getSeatLocation sends gifts 3368 and 3367 sent while singing to the centre of the matching seat
 * view, and every other case falls back to the base lookup. onRoomInfoChanged appends menu entries
 * whose clicks act through the fragment's view model and the helper. observeViewModel adds a bus
 * subscription after the base observers are registered.
 */
package me.gardavo.venus.module.room.ui.room

import android.content.Intent
import android.graphics.PointF
import com.therouter.TheRouter
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVFragment
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.module.chat.helper.ChatHelper3
import one.room.RoomHost

class RoomCenterFloatKtvUIHelper(fragment: RoomCenterKTVFragment) :
    RoomCenterFloatCommonUIHelper<RoomCenterKTVFragment>(fragment) {

    override fun getSeatLocation(giftId: Int, toUid: Int): PointF? {
        val info = roomInfo
        if (info?.isKTVRoom() == true) {
            // Both checks must hold, and a seat view must be found for toUid in centerHolder's
            // panel; if any part of that chain is null, the base location is used.
            if (roomInfo?.isKTVSinging() == true && (giftId == 3368 || giftId == 3367)) {
                val songPanel = fragment.centerHolder?.panel
                return songPanel?.getSeatView(toUid)?.run {
                    // Centre of the seat view in window coordinates
                    val location = IntArray(2)
                    getLocationInWindow(location)
                    // Integer half-sizes are added before the conversion to float. For example, a
                    // window position (100, 400) with size 80×60 gives (140.0, 430.0).
                    PointF(
                        (location[0] + width / 2).toFloat(),
                        (location[1] + height / 2).toFloat()
                    )
                } ?: super.getSeatLocation(giftId, toUid)
            }
        }
        return super.getSeatLocation(giftId, toUid)
    }

    override fun onRoomInfoChanged(info: RoomInfo) {
        val helper = this
        // The singer rank entry is gated on master or super admin, unlike the admin-gated entries
        // below.
        if (info.isMaster() || info.isSuperAdmin()) {
            ChatMenuModel(
                text(RoomResources.StringRes2.singerRank),
                {
                    // Opens RoomHost with this room's id on tab index 1.
                    val intent = Intent(fragment.activity, RoomHost::class.java)
                    intent.putExtra("INTENT_ROOM_ID", helper.roomId)
                    intent.putExtra("tabIndex", 1)
                    fragment.activity.startActivity(intent)
                    // Clears the rewardSingersData flag after launching. This entry does not call
                    // dismissFloat.
                    fragment.vm()?.rewardSingersData()?.value = false
                },
                RoomResources.DrawableRes.singerRankIcon.run {
                    intArrayOf(this, this)
                },
                BaseActivity.generateViewId()
            ).let { chatMenuList?.add(it) }
        }

        // The same mute toggle as in the grab room, gated on the passed info being master or
        // admin.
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

        // The blacklist gate reads the stored roomInfo with !!, so roomInfo must be set before
        // this runs; the route receives roomId and whether the user is master.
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
                // The status request uses the roomType captured in info when the menu was built.
                helper.fragment.vm()?.updateRoomStatus(info.roomType)
                helper.dismissFloat()
            },
            RoomResources.DrawableRes.roomStatusIcon.run {
                intArrayOf(this, this)
            },
            BaseActivity.generateViewId()
        ).let { chatMenuList?.add(it) }

        // Only skinSwitch == 1 picks the on label and icons; any other value or a null roomInfo
        // picks the off pair, and the click does not close the float.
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
        ChatMenuModel(
            skinText,
            {
                helper.requestSkinSwitch()
            },
            skinIcons,
            BaseActivity.generateViewId()
        ).let { chatMenuList?.add(it) }
    }

    /**
     * Calls super first so the base observers stay registered. The bus observer is tied to the
     * fragment's lifecycle, and every "roomKTVRewardSingers" emission reports click (1, "62")
     * whatever Boolean it carries.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        LiveDataBus.getInstance().with<Boolean>("roomKTVRewardSingers")
            .observe(fragment) {
                fragment.vm().reportClick(1, "62")
            }
    }
}

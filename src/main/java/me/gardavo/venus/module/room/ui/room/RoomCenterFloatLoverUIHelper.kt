/*
 * Builds the lover-room variant of the room's floating menu and banner behaviour on top of
 * RoomCenterFloatCommonUIHelper, for a RoomCenterLoverFragment. The base class calls the
 * overridden hooks to fill two menu lists: menuModels gets the PK entries and getChatMenuList()
 * gets the room-management entries, with each entry gated on the viewer's role. Each entry's click
 * handler routes, posts an EventBus event or changes view-model state, and most of them then close
 * the float. bindViewModel wires LiveData signals to banner refreshes, and initViews may show a
 * once-per-day LoverDialog to non-masters. Every method first asks PatchProxy with
 * changeQuickRedirect and returns early when the proxy reports the call as supported.
 */
package me.gardavo.venus.module.room.ui.room

import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.therouter.TheRouter
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatHelper3
import me.venus.module.chat.helper.LoverDialog
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterLoverFragment
import me.gardavo.venus.module.room.vm.RoomCenter10SeatVM
import one.room.RoomHost
import ShushuEvent.PkQualifyingEvent
import ShushuEvent.RoomEnterEvent2
import ShushuEvent.RoomToggleEvent

class RoomCenterFloatLoverUIHelper constructor(fragment: RoomCenterLoverFragment) : RoomCenterFloatCommonUIHelper<RoomCenterLoverFragment>(fragment) {
    /**
     * Created lazily on the first showDialogIfNeeded call that gets past its checks, then reused
     * so later calls only re-attach and show it.
     */
    private var loverDialog: LoverDialog? = null
    /**
     * Adds the PK-qualifying entry to menuModels only when roomMoreInfo exists and
     * pkQualifyingSwitch is exactly 1. Nothing is added while menuModels is still null.
     */
    override fun bindRoomInfo(roomInfo: RoomInfo) {
        if (PatchProxy.proxy(arrayOf(roomInfo), this, changeQuickRedirect, false, 120801, arrayOf<Class<RoomInfo>?>(RoomInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        val roomMoreInfo = roomInfo.roomMoreInfo
        if (roomMoreInfo != null && roomMoreInfo.pkQualifyingSwitch == 1) {
            val model = ChatMenuModel(getString(RoomResources.StringRes2.PK_QUALIFY), { v: View -> onPkQualifyClick(v) }, intArrayOf(RoomResources.DrawableRes.PK_QUALIFY_ICON, RoomResources.DrawableRes.PK_QUALIFY_ICON), BaseActivity.generateViewId())
            if (menuModels != null) {
                menuModels!!.add(model)
            }
        }
    }

    /**
     * Adds the PK-list entry to menuModels only for the room master or a super admin.
     */
    override fun addPkListMenu(roomInfo: RoomInfo) {
        if (PatchProxy.proxy(arrayOf(roomInfo), this, changeQuickRedirect, false, 120800, arrayOf<Class<RoomInfo>?>(RoomInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        if (roomInfo.isMaster || roomInfo.isSuperAdmin) {
            val model = ChatMenuModel(getString(RoomResources.StringRes2.PK_LIST), { v: View -> onPkListClick(v) }, intArrayOf(RoomResources.DrawableRes.PK_LIST_ICON, RoomResources.DrawableRes.PK_LIST_ICON), BaseActivity.generateViewId())
            if (menuModels != null) {
                menuModels!!.add(model)
            }
        }
    }

    /**
     * super.initViews() runs first so the base views exist before the daily dialog can be shown
     * over them.
     */
    override fun initViews() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 120797, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.initViews()
        showDialogIfNeeded()
    }

    /**
     * Each observer uses the fragment as its lifecycle owner, so callbacks stop when the
     * fragment's lifecycle ends.
     */
    override fun bindViewModel() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 120796, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.bindViewModel()
        (fragment.getViewModel() as RoomCenter10SeatVM).getRoomExtraRefreshData().observe(fragment) {
            // The refresh signal carries no data of its own, so the current value of
            // getRoomExtraData() is read at the moment it fires.
            bindRoomExtra((fragment.getViewModel() as RoomCenter10SeatVM).getRoomExtraData().value)
        }
        (fragment.getViewModel() as RoomCenter10SeatVM).getShowBannerData().observe(fragment) { hasShow: Boolean -> if (hasShow) refreshPendingState() }
        (fragment.getViewModel() as RoomCenter10SeatVM).getHideBannerData().observe(fragment) { aBoolean: Boolean -> if (aBoolean) refreshPendingState() }
        // Any non-null value on this bus key triggers refreshBanner, whether it is true or false;
        // only null is ignored.
        LiveDataBus.getInstance().with<Boolean>("roomDelayHideBannerView").observe(fragment) { aBoolean: Boolean? ->
            if (aBoolean != null) {
                refreshBanner()
            }
        }
    }

    /**
     * Appends entries in a fixed order, and each role check adds its own entry. For example, an
     * admin who is neither master nor super admin gets seat toggle, music, black list, invite, set
     * status and skin, which is six entries. A plain member gets only music, invite, set status
     * and skin, which is four.
     */
    override fun onRoomInfoChanged(roomInfo: RoomInfo) {
        if (PatchProxy.proxy(arrayOf(roomInfo), this, changeQuickRedirect, false, 120802, arrayOf<Class<RoomInfo>?>(RoomInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        if (roomInfo.isMaster || roomInfo.isSuperAdmin) {
            val openModel = ChatMenuModel(getString(RoomResources.StringRes2.OPEN_ROOM), { v: View -> onOpenRoomClick(v) }, intArrayOf(RoomResources.DrawableRes.OPEN_ROOM_ICON, RoomResources.DrawableRes.OPEN_ROOM_ICON), BaseActivity.generateViewId())
            if (getChatMenuList() != null) {
                getChatMenuList()!!.add(openModel)
            }
        }
        var toggleModel: ChatMenuModel
        if (roomInfo.isMaster || roomInfo.isAdmin) {
            toggleModel = ChatMenuModel(getString(RoomResources.StringRes2.SEAT_TOGGLE), { v: View -> onSeatToggleClick(v) }, intArrayOf(RoomResources.DrawableRes.SEAT_TOGGLE_ICON), BaseActivity.generateViewId())
            if (getChatMenuList() != null) {
                getChatMenuList()!!.add(toggleModel)
            }
        }
        val musicModel = ChatMenuModel(getString(RoomResources.StringRes2.MUSIC), { v: View -> onMusicClick(v) }, intArrayOf(RoomResources.DrawableRes.MUSIC_ICON, RoomResources.DrawableRes.MUSIC_ICON), BaseActivity.generateViewId())
        if (getChatMenuList() != null) {
            getChatMenuList()!!.add(musicModel)
        }
        if (roomInfo.isMaster || roomInfo.isAdmin) {
            val blackListModel = ChatMenuModel(getString(RoomResources.StringRes2.BLACK_LIST), { v: View -> onBlackListClick(v) }, intArrayOf(RoomResources.DrawableRes.BLACK_LIST_ICON, RoomResources.DrawableRes.BLACK_LIST_ICON), BaseActivity.generateViewId())
            if (getChatMenuList() != null) {
                getChatMenuList()!!.add(blackListModel)
            }
        }
        val inviteModel = ChatMenuModel(getString(RoomResources.StringRes2.INVITE), { v: View -> onInviteClick(v) }, intArrayOf(RoomResources.DrawableRes.INVITE_ICON, RoomResources.DrawableRes.INVITE_ICON), BaseActivity.generateViewId())
        if (getChatMenuList() != null) {
            getChatMenuList()!!.add(inviteModel)
        }
        // The lambda captures the roomInfo passed to this call, so the status update uses that
        // snapshot's roomType even if the helper's room info changes later.
        val setStatusModel = ChatMenuModel("设置状态", { v: View -> onSetStatusClick(roomInfo, v) }, intArrayOf(RoomResources.DrawableRes.SET_STATUS_ICON, RoomResources.DrawableRes.SET_STATUS_ICON), BaseActivity.generateViewId())
        if (getChatMenuList() != null) {
            getChatMenuList()!!.add(setStatusModel)
        }
        // A skinSwitch of exactly 1 gives the "on" label and icon. Any other value, or a null room
        // info, gives "off". Both variants call onLeaveClick.
        var skinOnModel: ChatMenuModel
        // The skin entry follows the helper's current room info, not the passed one
        if (this.roomInfo != null) {
            skinOnModel = if (this.roomInfo!!.skinSwitch == 1) {
                ChatMenuModel(getString(RoomResources.StringRes2.SKIN_ON), { v: View -> onLeaveClick(v) }, intArrayOf(RoomResources.DrawableRes.SKIN_ON_ICON, RoomResources.DrawableRes.SKIN_ON_ICON), BaseActivity.generateViewId())
            } else {
                ChatMenuModel(getString(RoomResources.StringRes2.SKIN_OFF), { v: View -> onLeaveClick(v) }, intArrayOf(RoomResources.DrawableRes.SKIN_OFF_ICON, RoomResources.DrawableRes.SKIN_OFF_ICON), BaseActivity.generateViewId())
            }
        } else {
            skinOnModel = ChatMenuModel(getString(RoomResources.StringRes2.SKIN_OFF), { v: View -> onLeaveClick(v) }, intArrayOf(RoomResources.DrawableRes.SKIN_OFF_ICON, RoomResources.DrawableRes.SKIN_OFF_ICON), BaseActivity.generateViewId())
        }
        if (getChatMenuList() != null) {
            getChatMenuList()!!.add(skinOnModel)
        }
    }

    /**
     * Only ever makes the entrance visible, and only when the config flag is 1, the binding has
     * the view and the room is not in PK. It never hides the entrance.
     */
    override fun showActivityEntrance() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 120803, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val cfg = ConfigTable.config
        if (cfg!!.room_activity_entrance_show == 1) {
            if (binding != null && binding!!.activityEntrance != null && !isRoomInPk) {
                if (binding != null && binding!!.activityEntrance != null) {
                    binding!!.activityEntrance!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Asks the view model to update the room status using the captured room type, then closes the
     * float. The update is skipped if there is no view model.
     */
    private fun onSetStatusClick(roomInfo: RoomInfo, v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, roomInfo, v), null, changeQuickRedirect, true, 120816, arrayOf<Class<*>>(RoomCenterFloatLoverUIHelper::class.java, RoomInfo::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        val vm = fragment.getViewModel()
        vm?.updateRoomStatus(roomInfo.roomType)
        dismissFloat()
    }

    /**
     * The master flag is false when roomInfo is null, so the black-list screen then opens in
     * non-master mode.
     */
    private fun onBlackListClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 120814, arrayOf<Class<*>>(RoomCenterFloatLoverUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        val blackListRoute = TheRouter.build("/user/blackList").withString("roomId", roomId)
        val roomInfo = roomInfo
        blackListRoute.withBoolean("master", roomInfo != null && roomInfo.isMaster).navigation()
        dismissFloat()
    }

    /**
     * The enter event is posted only when room info is present, and it is posted before
     * navigating. Navigation and dismissal happen either way.
     */
    private fun onPkListClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 120809, arrayOf<Class<*>>(RoomCenterFloatLoverUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        val info = roomInfo
        if (info != null) {
            val event = RoomEnterEvent2("" + info.roomId, info.roomType.toString(), info.stTag, info.roomIntoType, "" + info.roomIntoSource)
            EventBus.post(event)
        }
        TheRouter.build("/room/pkList").withObject("roomId", roomId).navigation()
        dismissFloat()
    }

    /**
     * Starts RoomHost with the room id as an extra and resets openRoomData to false. Unlike the
     * other handlers, it leaves the float open.
     */
    private fun onOpenRoomClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 120811, arrayOf<Class<*>>(RoomCenterFloatLoverUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        val intent = Intent(fragment.requireContext(), RoomHost::class.java)
        intent.putExtra("INTENT_ROOM_ID", roomId)
        fragment.requireContext().startActivity(intent)
        val vm = fragment.getViewModel()
        vm?.openRoomData?.value = false
    }

    /**
     * Flips chat enablement based on the current isGiftStatEnabled value. If it is true, the
     * handler posts a toggle event tagged "0" and disables chat; otherwise it posts "1" and
     * enables chat. The event needs room info, but the flip happens regardless.
     */
    private fun onSeatToggleClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 120812, arrayOf<Class<*>>(RoomCenterFloatLoverUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        val info = roomInfo
        if (isGiftStatEnabled) {
            if (info != null) {
                val event = RoomToggleEvent(info.roomId, "" + info.roomType, info.stTag, "0")
                EventBus.post(event)
            }
            updateChatEnabled(false)
        } else {
            if (info != null) {
                val event = RoomToggleEvent(info.roomId, "" + info.roomType, info.stTag, "1")
                EventBus.post(event)
            }
            updateChatEnabled(true)
        }
        dismissFloat()
    }

    /**
     * A mystery-man user gets a toast, and the handler returns before dismissFloat, so the float
     * stays open. Everyone else opens the music player and the float closes.
     */
    private fun onMusicClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 120813, arrayOf<Class<*>>(RoomCenterFloatLoverUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        val info = roomInfo
        if (info != null && info.isMysteryMan) {
            AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
            return
        }
        openMusicPlayer()
        dismissFloat()
    }

    /**
     * Switches the skin, then asks the view model to refresh the skin state so the UI reflects the
     * new switch. The float is not dismissed here.
     */
    private fun onLeaveClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 120817, arrayOf<Class<*>>(RoomCenterFloatLoverUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        switchSkin()
        (fragment.getViewModel() as RoomCenter10SeatVM).refreshSkinState()
    }

    private fun onInviteClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 120815, arrayOf<Class<*>>(RoomCenterFloatLoverUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        ChatHelper3.inviteUser(chatHelper, roomInfo)
        dismissFloat()
    }

    /**
     * Navigates first, closes the float, then posts the tracking event.
     */
    private fun onPkQualifyClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, v), null, changeQuickRedirect, true, 120810, arrayOf<Class<*>>(RoomCenterFloatLoverUIHelper::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        TheRouter.build("/room/pkQualifying").navigation()
        dismissFloat()
        EventBus.post(PkQualifyingEvent())
    }

    /**
     * Shows the dialog at most once per calendar day for non-masters. A null roomInfo is treated
     * as non-master. The date check compares the saved string with today's date, formatted with
     * DateTimeUtil's date format.
     */
    private fun showDialogIfNeeded() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 120798, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val roomInfo = roomInfo
        if (roomInfo != null && roomInfo.isMaster) {
            return
        }
        // Skip when the stored date equals today's date
        val record = SpUtil.getString(LoverDialog.getSpKey(), "")
        // If nothing has been saved, the empty default never equals a formatted date, so the
        // dialog is shown.
        if (TextUtils.equals(record, DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis()))) {
            return
        }
        if (loverDialog == null) {
            loverDialog = LoverDialog(fragment!!.getChildFragmentManager())
        }
        // attach and show run on every call that passes the checks, including when the dialog
        // instance is reused.
        loverDialog?.attach(fragment)
        loverDialog?.show()
    }

    /**
     * Hides the float view after 100 ms, posted on the activity entrance view. If that view does
     * not exist, nothing is scheduled.
     */
    private fun refreshBanner() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 120804, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        if (binding?.activityEntrance != null) {
            binding?.activityEntrance?.postDelayed(Runnable { hideFloatView() }, 100)
        }
    }

    /**
     * When the proxy handles the event, its result is returned as the consumed flag. Otherwise the
     * base class decides.
     */
    override fun dispatchTouch(ev: MotionEvent?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(ev), this, changeQuickRedirect, false, 120799, arrayOf<Class<MotionEvent>?>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        return super.dispatchTouch(ev)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

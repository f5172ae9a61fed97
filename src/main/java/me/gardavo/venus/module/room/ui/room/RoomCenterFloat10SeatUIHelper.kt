/*
 * Supplies the floating panel of the ten-seat room screen on top of the shared float helper. It
 * fills the room's menu lists with role-dependent ChatMenuModel entries, each holding a title, a
 * click action, an icon array and a newly generated view id. initViews creates the invite helper
 * and may show the promo dialog. observeLiveData links view-model state and two bus keys to
 * refreshing or to showing and hiding the activity entrance. onInviteOrderMsg forwards nothing
 * until initViews has created inviteHelper.
 */
package me.gardavo.venus.module.room.ui.room

import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import com.therouter.TheRouter

import ShushuEvent.PkQualifyingEvent
import ShushuEvent.RoomEnterEvent2
import ShushuEvent.RoomToggleEvent

import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.event.RoomBattleHideInviteEvent
import me.gardavo.venus.base.model.chat.imtype.IMInviteOrderMsg
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatHelper3
import me.venus.module.chat.helper.LoverDialog
import me.gardavo.venus.module.room.RoomResources.DrawableRes
import me.gardavo.venus.module.room.RoomResources.StringRes2
import me.gardavo.venus.module.room.helper.RoomInviteHelper
import me.gardavo.venus.module.room.ui.fragment.RoomCenter10SeatFragment
import me.gardavo.venus.module.room.vm.RoomCenter10SeatVM

import one.room.RoomHost

open class RoomCenterFloat10SeatUIHelper(fragment: RoomCenter10SeatFragment) : RoomCenterFloatCommonUIHelper<RoomCenter10SeatFragment>(fragment) {

    /**
     * Null until initViews runs. onInviteOrderMsg silently drops messages while it is still null.
     */
    var inviteHelper: RoomInviteHelper? = null
    /**
     * Created on the first call to showPromoIfNeeded and reused on later calls instead of being
     * rebuilt.
     */
    private var popupHelper: LoverDialog? = null

    /**
     * Only a master or super admin gets the PK list entry. Other roles leave menuModels unchanged.
     */
    override fun addPkListMenu(roomInfo: RoomInfo) {
        // pk列表
        if (roomInfo.isMaster || roomInfo.isSuperAdmin) {
            val pkListModel = ChatMenuModel(getString(StringRes2.PK_LIST), {
                val info = getRoomInfo()
                if (info != null) {
                    // The enter event is posted only when room info is available, but the
                    // navigation below runs either way. Numeric fields are turned into strings by
                    // appending an empty literal.
                    EventBus.post(
                        RoomEnterEvent2(
                            info.roomId.toString() + "",
                            info.roomType.toString() + "", info.stTag, info.roomIntoType, info.roomIntoSource.toString() + ""
                        )
                    )
                }
                TheRouter.build("/room/pkList").withObject("roomId", roomId).navigation()
                dismissFloat()
            },  intArrayOf(DrawableRes.PK_LIST_ICON, DrawableRes.PK_LIST_ICON), BaseActivity.generateViewId())
            // If menuModels is null, the entry is built but dropped without error.
            menuModels?.add(pkListModel)
        }
    }

    override fun bindRoomInfo(roomInfo: RoomInfo) {
        val roomMoreInfo = roomInfo.roomMoreInfo
        // The qualifying entry is added only when roomMoreInfo exists and the switch is exactly 1.
        // A value of 0 or 2, or missing more-info, adds nothing.
        if (roomMoreInfo != null && roomMoreInfo.pkQualifyingSwitch == 1) {
            // pk排位
            val pkListModel = ChatMenuModel(
                getString(StringRes2.PK_QUALIFYING),
                {
                    // Navigates first, closes the float, then posts the analytics event.
                    TheRouter.build("/room/pkQualifying").navigation()
                    dismissFloat()
                    EventBus.post(PkQualifyingEvent())
                },
                intArrayOf(DrawableRes.PK_QUALIFYING_ICON, DrawableRes.PK_QUALIFYING_ICON),
                BaseActivity.generateViewId()
            )
            menuModels?.add(pkListModel)
        }
    }

    override fun initViews() {
        super.initViews()
        // The non-null assertion throws if no container exists yet, so initViews must run after
        // the container is available.
        inviteHelper = RoomInviteHelper(getContainer()!!)
        inviteHelper?.attach(fragment)
        showPromoIfNeeded()
    }

    /**
     * A room master never sees the dialog. For others, the stored date string is compared with
     * today's date in the same format, and a match skips the dialog. This method only reads that
     * key and does not record when the dialog was shown.
     */
    private fun showPromoIfNeeded() {
        if (getRoomInfo()?.isMaster == true) {
            return
        }
        //每天最多弹一次
        val lastShowDate = SpUtil.getString(LoverDialog.getSpKey(), "")
        val currentDate =
            DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis())
        if (TextUtils.equals(lastShowDate, currentDate)) {//当天已经弹过了
            return
        }

        if (popupHelper == null) {
            popupHelper = LoverDialog(fragment.childFragmentManager)
        }
        popupHelper?.attach(fragment)

        popupHelper?.showDialog()
    }

    override fun bindHelper() {
        super.bindHelper()

    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Casting viewModel throws if the fragment's view model is not a RoomCenter10SeatVM.
        // roomExtraRefresh acts only as a trigger: its value is ignored, and the current
        // roomExtraData value, which may be null, is bound instead.
        val roomExtraLiveData = (fragment.viewModel as RoomCenter10SeatVM).roomExtraRefresh
        roomExtraLiveData.observe(fragment) { t -> bindRoomExtra((fragment.viewModel as RoomCenter10SeatVM).roomExtraData.value) }
        val pkState = (fragment.viewModel as RoomCenter10SeatVM).pkStateLiveData
        // Only a true value triggers a refresh, and false is ignored. The PK and mic observers
        // share refreshPendingState, so either change rebuilds the same pending state.
        pkState.observe(fragment, {changed ->
            if (changed) {
                refreshPendingState()
            }
        })
        val micState = (fragment.viewModel as RoomCenter10SeatVM).micStateLiveData
        micState.observe(fragment, {changed ->
            if (changed) {
                refreshPendingState()
            }
        })

        val showLiveData =
            LiveDataBus.getInstance().with<RoomBattleHideInviteEvent>("roomShowBannerView")
        // Any non-null event shows the entrance. The event's contents are not read.
        showLiveData.observe(
        fragment, { t: RoomBattleHideInviteEvent? ->
            if (t != null) {
                showActivityEntrance()
            }
        })

        val delayHideLiveData =
                LiveDataBus.getInstance().with<Boolean>("roomDelayHideBannerView")
        // Any non-null Boolean triggers the delayed hide, including false.
        delayHideLiveData.observe(
        fragment, { t: Boolean? ->
            if (t != null) {
                postDelayedRefresh()
            }
        })
    }

    /**
     * Schedules hideFloatView about 100 ms later on the entrance view's queue. Nothing is
     * scheduled when that view is absent.
     */
    fun postDelayedRefresh() {
        if (binding?.activityEntrance != null) {
            binding?.activityEntrance?.postDelayed({
                hideFloatView()
            }, 100)
        }
    }

    fun onInviteOrderMsg(msg: IMInviteOrderMsg?) {
        if (msg == null) {
            return
        }
        if (inviteHelper != null) {
            inviteHelper!!.handleOrder(msg)
        }
    }

    override fun dispatchTouch(ev: MotionEvent?): Boolean {
        return super.dispatchTouch(ev)
    }

    /**
     * Appends entries to chatMenuList in a fixed order. Open room goes to master or super admin,
     * toggle and blacklist go to master or admin, and music, share, status and skin go to every
     * role.
     */
    override fun onRoomInfoChanged(roomInfo: RoomInfo) {

        if (roomInfo.isMaster || roomInfo.isSuperAdmin) {
            // 开通房间
            val openRoomModel = ChatMenuModel(getString(StringRes2.OPEN_ROOM), {
                val roomContainerActivity = fragment as RoomCenter10SeatFragment
                // Launches RoomHost with the current room id, then resets openRoomData to false.
                // The menu is not dismissed here.
                val intent = Intent(roomContainerActivity.requireContext(), RoomHost::class.java)
                intent.putExtra("INTENT_ROOM_ID", roomId)
                fragment.requireContext().startActivity(intent)
                fragment.viewModel?.openRoomData?.value = false
            }, intArrayOf(DrawableRes.OPEN_ROOM_ICON, DrawableRes.OPEN_ROOM_ICON), BaseActivity.generateViewId())
            chatMenuList?.add(openRoomModel)
        }
        if (roomInfo.isMaster || roomInfo.isAdmin) {
            // 开关
            val toggleModel = ChatMenuModel(getString(StringRes2.TOGGLE), {
                val info = getRoomInfo()
                // The current isGiftStatEnabled value picks the branch. When it is true, the event
                // carries "0" and chat is disabled. When it is false, the event carries "1" and
                // chat is enabled. The click therefore always flips the state.
                if (isGiftStatEnabled) {// 关闭
                    if (info != null) EventBus.post(
                        RoomToggleEvent(
                            info.roomId, info.roomType.toString() + "",
                            info.stTag, "0"
                        )
                    )
                    updateChatEnabled(false)
                } else {// 开启
                    if (info != null) EventBus.post(
                        RoomToggleEvent(
                            info.roomId, info.roomType
                                .toString() + "", info.stTag, "1"
                        )
                    )
                    updateChatEnabled(true)
                }
                dismissFloat()
            }, intArrayOf(DrawableRes.TOGGLE_ICON), BaseActivity.generateViewId())
            chatMenuList?.add(toggleModel)
        }
        // 音乐播放
        val musicModel = ChatMenuModel(getString(StringRes2.MUSIC), {
            val info = getRoomInfo()
            // A mystery-man user gets a toast and the handler returns before dismissFloat, so the
            // panel stays open.
            if (info != null && info.isMysteryMan) {
                AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
                return@ChatMenuModel
            }
            openMusicPlayer()
            dismissFloat()
        }, intArrayOf(DrawableRes.MUSIC_ICON, DrawableRes.MUSIC_ICON), BaseActivity.generateViewId())
        chatMenuList?.add(musicModel)
        if (roomInfo.isMaster || roomInfo.isAdmin) {
            // 黑名单
            val blackListAdminModel = ChatMenuModel(getString(StringRes2.BLACK_LIST_ADMIN), {
                TheRouter.build("/user/blackList").withString("roomId", roomId)
                    .withBoolean("master", getRoomInfo()?.isMaster == true).navigation()
                dismissFloat()
            }, intArrayOf(DrawableRes.BLACK_LIST_ADMIN_ICON, DrawableRes.BLACK_LIST_ADMIN_ICON), BaseActivity.generateViewId())
            chatMenuList?.add(blackListAdminModel)
        }
        val shareModel = ChatMenuModel(getString(StringRes2.SHARE), {
            fragment.onShareClick()
            dismissFloat()
        }, intArrayOf(DrawableRes.SHARE_ICON, DrawableRes.SHARE_ICON), BaseActivity.generateViewId())
        chatMenuList?.add(shareModel)
        //设置房间状态
        val setStatusModel = ChatMenuModel("设置状态", {
            // Uses the roomInfo captured when the menu was built, not the latest getRoomInfo(), so
            // a later room type change is not seen until the menu is rebuilt.
            fragment.viewModel?.updateRoomStatus(roomInfo.roomType)
            dismissFloat()
        }, intArrayOf(DrawableRes.SET_STATUS_ICON, DrawableRes.SET_STATUS_ICON), BaseActivity.generateViewId())
        chatMenuList?.add(setStatusModel)
        // 皮肤切换
        var title = getString(StringRes2.SKIN_OFF)
        var drawableList = intArrayOf(DrawableRes.SKIN_OFF_ICON, DrawableRes.SKIN_OFF_ICON)
        // The title and icons are fixed when the menu is built. A skinSwitch of 1 selects ON, and
        // any other value or missing room info keeps OFF. The click then requests the switch and
        // refreshes state without closing the float.
        if (getRoomInfo() != null) {
            if (getRoomInfo()!!.skinSwitch == 1) {
                title = getString(StringRes2.SKIN_ON)
                drawableList = intArrayOf(DrawableRes.SKIN_ON_ICON, DrawableRes.SKIN_ON_ICON)
            }
        }
        val skinModel = ChatMenuModel(title,{
            requestSkinSwitch()
            fragment.viewModel.refreshSkinState()
        }, drawableList, BaseActivity.generateViewId())
        chatMenuList?.add(skinModel)
    }

    override fun showActivityEntrance() {
        // The entrance becomes visible only when the config flag is 1, the view exists, and the
        // room is not in a PK. Otherwise its visibility is left unchanged.
        if (ConfigTable.config.room_activity_entrance_show == 1) {
            if (binding?.activityEntrance != null && !isRoomInPk) {
                binding?.activityEntrance?.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    companion object {
        const val DELAY_MS = 1000
    }
}

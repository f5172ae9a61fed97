/*
 * Builds the floating room-center menu for the kick-protect room fragment and keeps a kick-protect
 * countdown in step with view-model state. onRoomInfoChanged and addPkListMenu append
 * ChatMenuModel entries whose click handlers are private companion functions that take the helper
 * and then route, post events or toggle chat. observeViewModel wires view-model LiveData and
 * LiveDataBus channels to banner, pending-state and kick-protect refreshes. Changes to
 * kick-protect, countdown and gaming state all funnel into updateKickProtectState, which lazily
 * creates one countdown and then reuses it.
 */
package me.gardavo.venus.module.room.ui.room

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.therouter.TheRouter
import java.lang.ref.WeakReference
import me.gardavo.venus.module.room.helper.KickProtectCountdown
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.event.RoomBattleHideInviteEvent
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatRoomHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKickProtectFragment
import one.room.RoomHost
import ShushuEvent.RoomPkListClickEvent
import ShushuEvent.RoomToggleEvent

class RoomCenterFloatKickProtectUIHelper(fragment: RoomCenterKickProtectFragment) :
    RoomCenterFloatCommonUIHelper<RoomCenterKickProtectFragment>(fragment) {

    /**
     * Stays null until the first non-zero kick-protect state and is then kept, so a stop before
     * that point does nothing.
     */
    private var kickProtectCountdown: KickProtectCountdown? = null

    private fun stopKickProtectCountdown() {
        kickProtectCountdown?.stop()
    }

    // A kick-protect state of 0 stops the countdown; any other state (re)starts it.
    private fun updateKickProtectState() {
        // Stays 0 when room info or its kickProtectInfo is missing, so missing data takes the stop
        // path.
        var state = 0
        val info = getRoomInfo()
        if (info != null && info.kickProtectInfo != null) {
            state = info.kickProtectInfo!!.state
        }
        if (state == 0) {
            stopKickProtectCountdown()
            return
        }
        if (kickProtectCountdown == null) {
            // The fragment is passed weakly, so the countdown alone does not keep it reachable;
            // the instance is built once and reused by later updates.
            kickProtectCountdown = KickProtectCountdown(WeakReference(getFragment()), getContainer())
        }
        // start() runs on every non-zero update, even when the countdown already exists; what a
        // repeated start does is decided by KickProtectCountdown.
        kickProtectCountdown?.start()
    }

    override fun addPkListMenu(info: RoomInfo) {
        // Only the master or a super admin gets the PK list entry; when getMenuModels() is null
        // nothing is added.
        if (!info.isMaster && !info.isSuperAdmin) return
        getMenuModels()?.add(ChatMenuModel(
            getString(RoomResources.StringRes.pkListTitle),
            { openPkList(this, it) },
            intArrayOf(RoomResources.DrawableRes.pkListIcon, RoomResources.DrawableRes.pkListIcon),
            BaseActivity.generateViewId()
        ))
    }

    override fun showActivityEntrance() {
        val config = ConfigTable.config
        // The entrance is shown only when the flag is exactly 1, the binding has the view and the
        // room is not in a PK; this method never hides it.
        if (config.room_activity_entrance_show == 1) {
            if (getBinding()?.activityEntrance != null && !isRoomInPk()) {
                getBinding()?.activityEntrance?.visibility = View.VISIBLE
            }
        }
    }

    fun postRefreshBanner() {
        getBinding()?.activityEntrance?.let {
            // The post is tied to the entrance view, so nothing is scheduled when the binding or
            // view is missing; after 100 ms the float view is hidden.
            it.postDelayed({ runDelayedUpdate(this) }, 100)
        }
    }

    override fun onRoomInfoChanged(info: RoomInfo) {
        // Entries are appended in a fixed order: settings (master or super admin), toggle (master
        // or admin), music, black list (master or admin), invite and status. For example, a plain
        // admin gets five entries: toggle, music, black list, invite and status.
        if (info.isMaster || info.isSuperAdmin) {
            getChatMenuList()?.add(ChatMenuModel(
                getString(RoomResources.StringRes.settingsTitle),
                { openSettingsActivity(this, it) },
                intArrayOf(RoomResources.DrawableRes.settingsIcon, RoomResources.DrawableRes.settingsIcon),
                BaseActivity.generateViewId()
            ))
        }
        if (info.isMaster || info.isAdmin) {
            // The toggle entry passes a one-icon array, while the other entries pass two identical
            // icons.
            getChatMenuList()?.add(ChatMenuModel(
                getString(RoomResources.StringRes.toggleTitle),
                { toggleKickProtect(this, it) },
                intArrayOf(RoomResources.DrawableRes.toggleIcon),
                BaseActivity.generateViewId()
            ))
        }
        getChatMenuList()?.add(ChatMenuModel(
            getString(RoomResources.StringRes.musicTitle),
            { playMusic(this, it) },
            intArrayOf(RoomResources.DrawableRes.musicIcon, RoomResources.DrawableRes.musicIcon),
            BaseActivity.generateViewId()
        ))
        if (info.isMaster || info.isAdmin) {
            getChatMenuList()?.add(ChatMenuModel(
                getString(RoomResources.StringRes.blackListTitle),
                { openBlackList(this, it) },
                intArrayOf(RoomResources.DrawableRes.blackListIcon, RoomResources.DrawableRes.blackListIcon),
                BaseActivity.generateViewId()
            ))
        }
        getChatMenuList()?.add(ChatMenuModel(
            getString(RoomResources.StringRes.inviteTitle),
            { inviteFriends(this, it) },
            intArrayOf(RoomResources.DrawableRes.inviteIcon, RoomResources.DrawableRes.inviteIcon),
            BaseActivity.generateViewId()
        ))
        // The handler captures this info, so the status update uses the room type as it was when
        // the menu was built.
        getChatMenuList()?.add(ChatMenuModel(
            "设置状态",
            { setRoomStatus(this, info, it) },
            intArrayOf(RoomResources.DrawableRes.statusIcon, RoomResources.DrawableRes.statusIcon),
            BaseActivity.generateViewId()
        ))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // roomExtraRefresh only acts as a trigger: its emitted value is ignored and the current
        // roomExtraData value is bound instead.
        getFragment().viewModel.roomExtraRefresh.observe(getFragment(), Observer {
            bindRoomExtra(getFragment().viewModel.roomExtraData.value)
        })
        // Both pending and refresh states refresh only on true; a false emission does nothing.
        getFragment().viewModel.pendingState.observe(getFragment(), Observer {
            if (it) refreshPendingState()
        })
        getFragment().viewModel.refreshState.observe(getFragment(), Observer {
            if (it) refreshPendingState()
        })
        // Any non-null event on this channel re-runs showActivityEntrance; the event's contents
        // are not read.
        LiveDataBus.getInstance().with<RoomBattleHideInviteEvent>("roomShowBannerView").observe(getFragment(), Observer<RoomBattleHideInviteEvent> {
            if (it != null) showActivityEntrance()
        })
        LiveDataBus.getInstance().with<Boolean>("roomDelayHideBannerView").observe(getFragment(), Observer<Boolean> {
            if (it != null) postRefreshBanner()
        })
        // Kick-protect, countdown and gaming changes all lead to the same re-check of the
        // kick-protect state.
        getFragment().viewModel.kickProtectState.observe(getFragment(), Observer {
            refreshKickProtectView(this)
        })
        // Unlike the other observers, this one is bound to getLifecycleOwner() instead of the
        // fragment.
        getFragment().viewModel.countdownState.observe(getLifecycleOwner(), Observer {
            refreshKickProtectView(this)
        })
        getFragment().viewModel.gamingState.observe(getFragment(), Observer {
            refreshKickProtectView(this)
        })
    }

    companion object {
        /**
         * The click event is posted with ids turned into strings only when room info exists, but
         * navigation to /room/pkList and the dismiss always happen.
         */
        private fun openPkList(helper: RoomCenterFloatKickProtectUIHelper, v: View) {
            val info = helper.getRoomInfo()
            if (info != null) {
                EventBus.post(
                    RoomPkListClickEvent(
                        info.roomId.toString() + "",
                        info.roomType.toString() + "",
                        info.stTag,
                        info.roomIntoType,
                        info.roomIntoSource.toString() + ""
                    )
                )
            }
            val build = TheRouter.build("/room/pkList")
            build.withObject("roomId", helper.getRoomId()).navigation()
            helper.dismissFloat()
        }

        private fun toggleKickProtect(helper: RoomCenterFloatKickProtectUIHelper, v: View) {
            val info = helper.getRoomInfo()
            // During kick-protect gaming this shows a toast and returns early, leaving the float
            // open.
            if (info != null && info.isKickProtectGaming) {
                AppCommonUtils.showToast("游戏中无法操作")
                return
            }
            // When gift stats are enabled, this posts "0" and disables chat; otherwise it posts
            // "1" and enables it. With no room info the event is skipped, but chat is still
            // updated.
            if (helper.isGiftStatEnabled()) {
                if (info != null) {
                    EventBus.post(
                        RoomToggleEvent(
                            info.roomId, info.roomType.toString() + "", info.stTag, "0"
                        )
                    )
                }
                helper.updateChatEnabled(false)
            } else {
                if (info != null) {
                    EventBus.post(
                        RoomToggleEvent(
                            info.roomId, info.roomType.toString() + "", info.stTag, "1"
                        )
                    )
                }
                helper.updateChatEnabled(true)
            }
            helper.dismissFloat()
        }

        private fun refreshKickProtectView(helper: RoomCenterFloatKickProtectUIHelper) {
            helper.updateKickProtectState()
        }

        private fun openSettingsActivity(helper: RoomCenterFloatKickProtectUIHelper, v: View) {
            // This opens RoomHost with the room id and then sets closeLiveData to false; unlike
            // most handlers, it does not dismiss the float.
            val intent = Intent(helper.getFragment().mActivity, RoomHost::class.java)
            intent.putExtra("INTENT_ROOM_ID", helper.getRoomId())
            helper.getFragment().mActivity.startActivity(intent)
            helper.getFragment().viewModel?.closeLiveData?.value = false
        }

        private fun runDelayedUpdate(helper: RoomCenterFloatKickProtectUIHelper) {
            helper.hideFloatView()
        }


        private fun openBlackList(helper: RoomCenterFloatKickProtectUIHelper, v: View) {
            // The master flag falls back to false when room info is missing.
            TheRouter.build("/user/blackList")
                .withString("roomId", helper.getRoomId())
                .withBoolean("master", helper.getRoomInfo()?.isMaster ?: false)
                .navigation()
            helper.dismissFloat()
        }

        private fun inviteFriends(helper: RoomCenterFloatKickProtectUIHelper, v: View) {
            // The room info handed to the invite dialog may be null here.
            ChatRoomHelper.openInviteDialog(helper.getHostContext(), helper.getRoomInfo())
            helper.dismissFloat()
        }

        private fun setRoomStatus(helper: RoomCenterFloatKickProtectUIHelper, info: RoomInfo, v: View) {
            helper.getFragment().viewModel?.updateRoomStatus(info.roomType)
            helper.dismissFloat()
        }

        private fun playMusic(helper: RoomCenterFloatKickProtectUIHelper, v: View) {
            val info = helper.getRoomInfo()
            // Mystery-man users get a toast and the music player is not opened; the float stays
            // open.
            if (info != null && info.isMysteryMan) {
                AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
                return
            }
            helper.openMusicPlayer()
            helper.dismissFloat()
        }

    }
}

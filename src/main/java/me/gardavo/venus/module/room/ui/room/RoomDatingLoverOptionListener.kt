/*
 * Handles the option taps of the dating invite dialog for the lover UI helper. onMenuItemClick
 * sends item 1 to onInviteConfirm("2") after a mystery-user check, and item 2 to a
 * confirm-then-cancel flow. Item 3 cancels matching on the dating view model; any other id does
 * nothing. For item 2, the confirm button of the helper's alert dialog calls onInviteConfirmClick,
 * which closes that dialog and resets the invite state. When the invite dialog is dismissed, the
 * helper refreshes its wait info.
 */
package me.gardavo.venus.module.room.ui.room

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterDatingFragment
import me.gardavo.venus.module.room.ui.view.DatingInviteDialog
import me.gardavo.venus.module.room.vm.RoomCenterDatingVM

class RoomDatingLoverOptionListener(
        fragment: RoomCenterDatingFragment,
        roomCenterFloatDatingLoverUIHelper: RoomCenterFloatDatingLoverUIHelper
) : DatingInviteDialog.OptionActionListener {
    private val helper: RoomCenterFloatDatingLoverUIHelper
    private val fragment: RoomCenterDatingFragment
    /**
     * Ties the invite dialog to the dating fragment's lifecycle.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return fragment
    }

    override fun onMenuItemClick(v: View, itemId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(
                        v, Integer.valueOf(
                        itemId
                )
                ), this, changeQuickRedirect, false, 120630, arrayOf<Class<*>>(View::class.java, Integer.TYPE), Void.TYPE
                ).isSupported
        ) {
            return
        }
        when (itemId) {
            1 -> {
                // Mystery users get a toast and nothing else. A null roomInfo passes this check.
                if (helper.roomInfo?.isMysteryMan == true) {
                    AppCommonUtils.showToast("神秘人不能参与相亲排麦哦~")
                    return
                }
                helper.onInviteConfirm("2")
            }
            2 -> {
                var message = helper.getString(RoomResources.StringRes2.INVITE_CANCEL_TEXT)
                // Item 2 needs a non-null roomInfo, since the !! calls throw otherwise. For
                // datingType 2 the message is CANCEL_APPLY_RANK_TEXT filled with the wait number,
                // for example 3 when myWaitState.waitNumber is 3, or 0 when myWaitState is null.
                // Other types keep INVITE_CANCEL_TEXT.
                if (helper.roomInfo!!.datingType == 2) {
                    var index = 0
                    if (helper.roomInfo!!.myWaitState != null) {
                        index = helper.roomInfo!!.myWaitState.waitNumber
                    }
                    message = helper.context.getString(
                            RoomResources.StringRes2.CANCEL_APPLY_RANK_TEXT,
                            index
                    )
                }
                helper.showAlertDialog(
                        message,
                        helper.getString(RoomResources.StringRes2.CONFIRM_TEXT)
                ) { view ->
                    onInviteConfirmClick(helper, fragment, view)
                }
            }
            // Requires the fragment's viewModel to be a non-null RoomCenterDatingVM; the unchecked
            // cast throws otherwise.
            3 -> (fragment.viewModel as RoomCenterDatingVM).cancelMatch()
        }
    }

    override fun onDialogDismissed() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 120631, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        helper.refreshWaitInfo()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Closes the helper's alert dialog if one is set, then resets the invite state on the
         * dating view model. That view model must be a RoomCenterDatingVM for the cast to succeed.
         */
        private fun onInviteConfirmClick(
                roomCenterFloatDatingLoverUIHelper: RoomCenterFloatDatingLoverUIHelper,
                roomCenterDatingFragment: RoomCenterDatingFragment,
                view: View
        ) {
            if (PatchProxy.proxy(arrayOf<Any?>(
                            roomCenterFloatDatingLoverUIHelper, roomCenterDatingFragment, view), null, changeQuickRedirect, true, 120632, arrayOf<Class<*>>(
                            RoomCenterFloatDatingLoverUIHelper::class.java, RoomCenterDatingFragment::class.java, View::class.java), Void.TYPE
                    ).isSupported
            ) {
                return
            }
            val alertDialog = roomCenterFloatDatingLoverUIHelper.getAlertDialog3()
            alertDialog?.dismiss()
            (roomCenterDatingFragment.viewModel as RoomCenterDatingVM).resetInviteState()
        }
    }

    init {
        this.fragment = fragment
        helper = roomCenterFloatDatingLoverUIHelper
    }
}

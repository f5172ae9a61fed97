/*
 * Runs once a phone number has been bound from a room's float UI. It clears the helper's
 * bind-phone state, then sets the fragment view model's bindPhoneState to false.
 */
package me.gardavo.venus.module.room.ui.room

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.room.vm.RoomCenterBaseVM

class RoomCenterFloatCommonBindPhoneAction(
        uiHelper: RoomCenterFloatCommonUIHelper<*>,
        activity: BaseActivity?
) : BindPhoneHelper.BindPhoneNextAction(activity) {
    private val helper: RoomCenterFloatCommonUIHelper<*>

    override fun action() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 120403, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The helper state is reset even when the view model is null; only the bindPhoneState
        // update is skipped in that case.
        RoomCenterFloatCommonUIHelper.resetBindPhoneState(helper)
        val viewModel: RoomCenterBaseVM? = helper.parentFragment.viewModel
        viewModel?.bindPhoneState?.value = false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        helper = uiHelper
    }
}

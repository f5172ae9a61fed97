/*
 * Forwards a reward viewed in the dating room guide to the gift panel. It posts a ShowGiftParam
 * with index 7 and the reward's vgId to the dating view model's giftParamLiveData.
 */
package me.gardavo.venus.module.room.ui.room

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.module.room.helper.RoomGuideHelper
import me.gardavo.venus.module.room.model.ShowGiftParam
import me.gardavo.venus.module.room.model.SimpleReward
import me.gardavo.venus.module.room.ui.fragment.RoomCenterDatingFragment
import me.gardavo.venus.module.room.vm.RoomCenterDatingVM

class RoomDatingRewardListener(private val fragment: RoomCenterDatingFragment) :
        RoomGuideHelper.RewardViewListener {
    /**
     * Requires the fragment's viewModel to be a non-null RoomCenterDatingVM; the unchecked cast
     * throws otherwise.
     */
    override fun onViewReward(reward: SimpleReward) {
        if (PatchProxy.proxy(arrayOf<Any?>(reward), this, changeQuickRedirect, false, 120614, arrayOf<Class<*>>(SimpleReward::class.java), Void.TYPE).isSupported) {
            return
        }
        (fragment.viewModel as RoomCenterDatingVM).giftParamLiveData().postValue(
                ShowGiftParam().setIndex(7).setVgId(reward.vgId))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Turns a reward picked in the room guide into a request to show the gift panel. It posts a
 * ShowGiftParam with index 7 and the reward's vgId to the fragment view model's giftParamLiveData.
 */
package me.gardavo.venus.module.room.ui.room

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.module.room.helper.RoomGuideHelper2
import me.gardavo.venus.module.room.model.ShowGiftParam
import me.gardavo.venus.module.room.model.SimpleReward
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment
import me.gardavo.venus.module.room.vm.RoomCenterBaseVM

class RoomCenterFloatCommonRewardListener(private val parentFragment: RoomCenterBaseFragment<*>) :
    RoomGuideHelper2.RewardViewListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Requires the fragment's viewModel to be a non-null RoomCenterBaseVM; the unchecked cast
     * throws otherwise.
     */
    override fun onRewardSelected(reward: SimpleReward) {
        if (PatchProxy.proxy(arrayOf<Any?>(reward), this, changeQuickRedirect, false, 120402, arrayOf<Class<*>>(SimpleReward::class.java), Void.TYPE).isSupported) {
            return
        }
        (parentFragment.viewModel as RoomCenterBaseVM).giftParamLiveData().postValue(
            ShowGiftParam().setIndex(7).setVgId(reward.vgId)
        )
    }
}

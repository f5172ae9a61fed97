package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.RoomResources

/** The refine treasure loft as the game recharge page's third tab (argument "source": where it was opened from). */
class RefineTreasureLoftFragment : BaseFragment() {
    override fun getLayoutId(): Int = RoomResources.LayoutIds.fragment_refine_treasure_loft
}

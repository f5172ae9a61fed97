package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.RoomResources

/** The game recharge page's first tab: the super-value gift packs. */
class SuperValueGiftPackFragment : BaseFragment() {
    override fun getLayoutId(): Int = RoomResources.LayoutIds.fragment_super_value_gift_pack
}

package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.RoomResources

/** The playground: the game recharge page's second tab, also shown alone in the VIP playground sheet. */
class PlaygroundFragment : BaseFragment() {
    override fun getLayoutId(): Int = RoomResources.LayoutIds.fragment_playground
}

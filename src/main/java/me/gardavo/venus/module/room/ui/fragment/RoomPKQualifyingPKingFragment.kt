package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R

/** The PK qualifying page's tab of rooms now in a PK. */
class RoomPKQualifyingPKingFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_room_pk_qualifying_pking
}

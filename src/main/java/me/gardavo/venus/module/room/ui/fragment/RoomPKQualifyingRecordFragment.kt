package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R

/** The PK qualifying records, laid over the page (arguments: url, the season image; tabIndex, the tab it opens on). */
class RoomPKQualifyingRecordFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_room_pk_qualifying_record
}

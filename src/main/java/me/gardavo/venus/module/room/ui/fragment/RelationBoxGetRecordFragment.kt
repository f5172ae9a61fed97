package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.RelationBoxRecord

/** The relation team page's tab of boxes got (relation.pray.box.get.record): how many and how. */
class RelationBoxGetRecordFragment : RelationBoxOpenRecordFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_relation_box_get_record

    override fun recordPath(): String = "relation.pray.box.get.record"

    override fun rowLayout(): Int = R.layout.item_relation_box_get_record

    override fun rowTitle(record: RelationBoxRecord): String = "获得宝箱×${record.num}"
}

package me.gardavo.venus.module.user.ui.fragment

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.databinding.FragmentCpZoneLeaveMessageBinding
import me.gardavo.venus.base.model.user.event.RefreshCpZoneLeaveMsgEvent
import me.gardavo.venus.module.user.R
import org.greenrobot.eventbus.EventBus

/**
 * The CP zone's message board. On the couple's own zone, "编辑" selects every message and offers
 * to delete them; the zone page counts the messages again when the board closes.
 */
class CPZoneLeaveMessageFragment : CpZoneListFragment<FragmentCpZoneLeaveMessageBinding>() {

    interface OnLeaveMessageCountListener {
        fun onCountChanged(count: Int)

        fun onLeaveMessageCleared()
    }

    private var countListener: OnLeaveMessageCountListener? = null
    private var messages: List<JSONObject> = emptyList()
    private var selectAll = false

    fun setCountListener(listener: OnLeaveMessageCountListener?) {
        countListener = listener
    }

    override fun getLayoutId(): Int = R.layout.fragment_cp_zone_leave_message

    override fun initView() {
        load()
    }

    private fun load() {
        request("user.space.message.board.list", "uid" to (arguments?.getInt("fromUid") ?: 0)) { data ->
            val list = data?.getJSONArray("list")
            messages = List(list?.size ?: 0) { list!!.getJSONObject(it) }
            show()
            countListener?.onCountChanged(messages.size)
        }
    }

    private fun show() {
        showRows(if (selectAll && messages.isNotEmpty()) listOf(DELETE_ALL) + messages else messages)
    }

    fun setSelectAll(selected: Boolean) {
        selectAll = selected
        show()
    }

    override fun rowText(item: JSONObject): String =
        if (item === DELETE_ALL) "删除选中的 ${messages.size} 条留言"
        else (if (selectAll) "☑ " else "") + "${item.getString("nickname") ?: ""}：${item.getString("content") ?: ""}"

    override fun onRowClick(item: JSONObject) {
        if (item !== DELETE_ALL) return
        request("user.space.message.board.batch.del", "ids" to messages.joinToString(",") { it.getString("id") }) {
            selectAll = false
            countListener?.onLeaveMessageCleared()
            load()
        }
    }

    fun onHostFinish() {
        EventBus.getDefault().post(RefreshCpZoneLeaveMsgEvent())
    }

    companion object {
        private val DELETE_ALL = JSONObject()
    }
}

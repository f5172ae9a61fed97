package me.gardavo.venus.module.common.ui.fragment

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.module.common.vm.HeroBattleTokenVM

/** The battle token's task center (an overlay): each task, how far the user is, and the experience it gives. */
class HeroBattleTokenTaskCenterFragment : HeroBattleTokenABBaseFragment<HeroBattleTokenVM, JSONObject>() {

    override fun initView() {
        tokenViewModel().infoLiveData().observe(this) { bindData(it) }
    }

    /** Loads the token again (a bought token changes the tasks' experience). */
    fun refreshTasks() {
        tokenViewModel().requestData()
    }

    override fun bindData(data: JSONObject) {
        content?.removeAllViews()
        addText("任务中心")
        for (item in data.getJSONArray("tasks") ?: emptyList<Any>()) {
            val task = item as JSONObject
            addText("${task.getString("name")} ${task.getIntValue("progress")}/${task.getIntValue("target")} +${task.getIntValue("exp")}经验")
        }
    }
}

package me.gardavo.venus.module.room.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import me.gardavo.venus.base.model.room.PickStarCoinPage

/** The tasks that give star coins for free, beside the exchange: each with its coins and how far it is done. */
class PickStarTaskFreeCoinDialog(context: Context) : Dialog(context) {
    private var tasks: List<PickStarCoinPage.PickStarTask>? = null

    fun setData(tasks: List<PickStarCoinPage.PickStarTask>?) {
        this.tasks = tasks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = pickStarColumn(context)
        root.addPickStarText("免费获取摘星币", 17f)
        val list = tasks
        if (list.isNullOrEmpty()) {
            root.addPickStarText("暂无任务")
        } else {
            list.forEach { root.addPickStarText(pickStarTaskLine(it)) }
        }
        root.addPickStarButton("知道了") { dismiss() }
        setContentView(root)
    }
}

/** "desc +N摘星币 done/total", or 已完成 once its coins were given. */
internal fun pickStarTaskLine(task: PickStarCoinPage.PickStarTask): String =
    "${task.taskDesc} +${task.coin}摘星币 " + if (task.finished == 1) "已完成" else "${task.done}/${task.total}"

package me.gardavo.venus.module.chat.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.model.NavigatorConchTask
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A row of the new-user navigator page: the task's name, its progress to the target, its reward, and whether it is done. */
class ChatNewNavigatorHolder(itemView: View) : BaseAdapterHolder<NavigatorConchTask, ViewDataBinding>(itemView) {

    override fun bindData(item: NavigatorConchTask?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.navigatorTaskName)?.text = item?.taskName ?: ""
        itemView.findViewById<TextView>(R.id.navigatorTaskProgress)?.text = "${item?.progress ?: 0}/${item?.target ?: 0}"
        itemView.findViewById<TextView>(R.id.navigatorTaskReward)?.text = item?.reward ?: ""
        itemView.findViewById<TextView>(R.id.navigatorTaskState)?.text = if (item?.status == 1) "已完成" else "进行中"
    }

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_chat_new_navigator
    }
}

package me.venus.module.chat.helper

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyTaskItem
import me.gardavo.venus.module.BaseHelper
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil

/**
 * The family tasks of the family home page (family.task.list): a row per task with its progress and
 * reward; folded it shows the first COLLAPSED_COUNT, and a tap on the title unfolds or folds them.
 */
class FamilyTaskHelper(private val container: ViewGroup?, private val familyId: Int) : BaseHelper() {

    companion object {
        const val COLLAPSED_COUNT = 3
    }

    private var titleView: TextView? = null
    private var expanded = false
    private var tasks: List<FamilyTaskItem> = emptyList()
    private var linkListener: OnLinkListener? = null

    /** Told the jump link of the first unfinished task that has one (null when none has). */
    interface OnLinkListener {
        fun onLink(link: String?)
    }

    fun setOnLinkListener(listener: OnLinkListener?) {
        linkListener = listener
    }

    /** In the family task panel every task shows, unfolded. */
    fun setShowInPanel(showInPanel: Boolean) {
        expanded = showInPanel
    }

    /** A tap on the anchor view folds or unfolds the list, as the title does. */
    fun bindAnchorView(view: android.view.View?) {
        view?.setOnClickListener { setExpanded(!expanded) }
    }

    fun setTaskTitleView(view: TextView?) {
        titleView = view
        view?.setOnClickListener { setExpanded(!expanded) }
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        render()
    }

    fun loadTasks() {
        val builder = RequestBuilder()
        builder.setApiName("family.task.list").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.16")
        HttpClient.getInstance().send(builder, object : ResponseCallback<List<FamilyTaskItem>?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: List<FamilyTaskItem>?) {
                tasks = data ?: emptyList()
                render()
                linkListener?.onLink(tasks.firstOrNull { it.progress < it.target && !it.link.isNullOrEmpty() }?.link)
            }
        }.useDependLifecycleOwner(lifecycleOwner != null, lifecycleOwner))
    }

    private fun render() {
        val done = tasks.count { it.progress >= it.target && it.target > 0 }
        titleView?.text = "家族任务($done/${tasks.size})"
        val parent = container ?: return
        parent.removeAllViews()
        val list = LinearLayout(parent.context)
        list.orientation = LinearLayout.VERTICAL
        val shown = if (expanded) tasks else tasks.take(COLLAPSED_COUNT)
        for (task in shown) {
            val row = TextView(parent.context)
            row.text = "${task.title}  ${minOf(task.progress, task.target)}/${task.target}  ${task.reward ?: ""}"
            row.textSize = 13f
            row.setTextColor(if (task.progress >= task.target) 0xFF999999.toInt() else 0xFF333333.toInt())
            list.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(36)))
        }
        parent.addView(list)
    }
}

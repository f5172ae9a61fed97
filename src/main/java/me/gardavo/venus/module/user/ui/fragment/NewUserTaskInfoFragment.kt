/*
 * Shows the new user's sign-in awards and tasks from one server call and lets the user claim any
 * that are ready. load fetches the data for the "type" argument, and show rebuilds both lists from
 * it. The button of each ready row sends its own claim request. received then toasts and calls
 * load again, so the lists show the new states. Every call goes through request, which drops
 * replies once the fragment is detached and turns missing data into an empty object.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils

/**
 * The new user's tasks (arguments "type", the task list, and "source"): the sign-in awards by day and the tasks with
 * their progress (novice.guide.task.info.with.type), each award received once it is reached
 * (novice.guide.signReward.receive, novice.guide.task.receive). Closing tells the page ("closeNewUserSignDialog").
 */
class NewUserTaskInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_new_user_task_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.newUserTaskClose).setOnClickListener {
            val close = LiveDataBus.getInstance().with<Boolean>("closeNewUserSignDialog")
            close.value = true
            // The bus keeps its last value: spent, it would close the page the next time it opens.
            close.value = false
        }
        load()
    }

    private fun load() {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.NOVICE_GUIDE_TASK_INFO_WITH_TYPE)
            .addParam("type", arguments?.getInt("type") ?: 0)
        request(builder) { data -> show(data) }
    }

    private fun show(data: JSONObject) {
        val root = view ?: return
        // signDays reads as 0 when absent and fills the format string.
        root.requireViewById<TextView>(R.id.newUserSignDays).text = getString(R.string.new_user_task_sign_days, data.getIntValue("signDays"))
        val signs = root.requireViewById<LinearLayout>(R.id.newUserSignAwards)
        // Cleared first because show runs again after each claim; otherwise the rows would pile
        // up.
        signs.removeAllViews()
        val signAwards = data.getJSONArray("signAwards")
        for (i in 0 until (signAwards?.size ?: 0)) {
            val award = signAwards.getJSONObject(i)
            // Example: an award with day 3, award text X and state 1 gives a row labelled 第3天 X
            // whose button claims day 3.
            signs.addView(row("第${award.getIntValue("day")}天 ${award.getString("award")}", award.getIntValue("state")) {
                request(ApiRequest.RequestBuilder().setMethod(ApiPaths.NOVICE_GUIDE_SIGN_REWARD_RECEIVE).addParam("day", award.getIntValue("day")), ::received)
            })
        }
        val tasks = root.requireViewById<LinearLayout>(R.id.newUserTasks)
        tasks.removeAllViews()
        val list = data.getJSONArray("tasks")
        for (i in 0 until (list?.size ?: 0)) {
            val task = list.getJSONObject(i)
            // Example: progress 2 and target 5 print as (2/5) between the task name and its award.
            val text = "${task.getString("name")} (${task.getIntValue("progress")}/${task.getIntValue("target")}) ${task.getString("award")}"
            tasks.addView(row(text, task.getIntValue("state")) {
                request(ApiRequest.RequestBuilder().setMethod(ApiPaths.NOVICE_GUIDE_TASK_RECEIVE).addParam("taskId", task.getIntValue("taskId")), ::received)
            })
        }
    }

    /** A sign-in award or task: its text and its button (state 0 not reached, 1 to receive, 2 received). */
    private fun row(text: String, state: Int, receive: () -> Unit): View {
        val row = LinearLayout(requireContext())
        row.setPadding(0, 16, 0, 16)
        row.addView(TextView(requireContext()).apply { this.text = text }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(TextView(requireContext()).apply {
            setText(when (state) {
                1 -> R.string.new_user_task_receive
                2 -> R.string.new_user_task_received
                else -> R.string.new_user_task_not_done
            })
            // Only a ready row takes clicks, so a row that is received or not yet reached sends
            // nothing.
            if (state == 1) setOnClickListener { receive() }
        })
        return row
    }

    /**
     * The claim's reply data is not used; reloading fetches the new states instead.
     */
    private fun received(data: JSONObject) {
        AppCommonUtils.showToastRes(R.string.new_user_task_receive_done)
        load()
    }

    private fun request(builder: ApiRequest.RequestBuilder, then: (JSONObject) -> Unit) {
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // When detached, the reply is dropped, because the handlers need the fragment's
                // view and context.
                if (isAdded) then(json?.getJSONObject("data") ?: JSONObject())
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                // On failure the server's message is shown and the lists stay as they were.
                AppCommonUtils.showToast(msg)
            }
        })
    }
}

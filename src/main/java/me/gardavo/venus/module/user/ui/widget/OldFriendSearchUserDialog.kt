/*
 * Shows the task's content lines and prefills the search box with the user number held by the
 * activity's OldFriendBountyVM. The dialog then works in two steps that share foundUid. A search
 * looks up the typed number and, on success, stores the returned uid, shows the nickname and
 * reveals the contract button. Tapping that button contracts the stored uid for the task's type,
 * posts on refreshOldFriendContract and closes. Both requests go through send, and onDestroyView
 * tells the dismiss listener each time the view is destroyed.
 */
package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.model.OldFriendGetTaskBean
import me.gardavo.venus.module.user.vm.OldFriendBountyVM
import me.venus.base.util.AppCommonUtils

/**
 * Another old friend to take a bounty task for: the task's words, a user's ID searched
 * (old.friend.bounty.contract.search: only a user who left may be taken), then 契约TA contracts them for the task's
 * bounty (old.friend.bounty.contract.friend).
 */
class OldFriendSearchUserDialog : DialogFragment() {
    interface OnDismissListener {
        fun onDismiss()
    }

    private var taskBean: OldFriendGetTaskBean? = null
    private var dismissListener: OnDismissListener? = null
    /**
     * 0 until a search succeeds. Each later successful search replaces it, so the contract step
     * uses the most recent user found.
     */
    private var foundUid = 0

    fun setTaskBean(bean: OldFriendGetTaskBean) {
        taskBean = bean
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_old_friend_search_user, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = view.requireViewById<EditText>(R.id.oldFriendSearchInput)
        val result = view.requireViewById<TextView>(R.id.oldFriendSearchResult)
        val contract = view.requireViewById<TextView>(R.id.oldFriendSearchContract)
        // Each content line of the task goes on its own line; with no task or no contents, the
        // text is empty.
        view.requireViewById<TextView>(R.id.oldFriendSearchTask).text = taskBean?.contents?.joinToString("\n") ?: ""
        // The view model is scoped to the activity, so its current userNum value, if there is one,
        // fills the box; a null value leaves the box empty.
        activity?.let { ViewModelProvider(it).get(OldFriendBountyVM::class.java).userNum().value?.let(input::setText) }
        view.requireViewById<View>(R.id.oldFriendSearchButton).setOnClickListener {
            val num = input.text.toString().trim()
            if (num.isEmpty()) {
                AppCommonUtils.showToast(getString(R.string.old_friend_search_empty))
                return@setOnClickListener
            }
            // If the reply has no data, send passes an empty object here, so uid reads as 0 and
            // the nickname as null.
            send(ApiRequest.RequestBuilder().setMethod(ApiPaths.OLD_FRIEND_BOUNTY_CONTRACT_SEARCH).addParam("userNum", num)) { user ->
                foundUid = user.getIntValue("uid")
                result.text = user.getString("nickname")
                contract.visibility = View.VISIBLE
            }
        }
        contract.setOnClickListener {
            val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.OLD_FRIEND_BOUNTY_CONTRACT_FRIEND)
                .addParam("friendUid", foundUid).addParam("type", taskBean?.type ?: 0)
            send(builder) {
                AppCommonUtils.showToast("契约成功")
                LiveDataBus.getInstance().with<Boolean>("refreshOldFriendContract").value = true
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Runs after the base class has torn the view down, including after a successful contract, so
     * the listener hears of each close of this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissListener?.onDismiss()
    }

    /**
     * Shared by both steps. done runs with the reply's data object only while the dialog is still
     * added, so a late reply does not touch views that are gone; a failure just shows the server's
     * message.
     */
    private fun send(builder: ApiRequest.RequestBuilder, done: (JSONObject) -> Unit) {
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                if (isAdded) done(response?.getJSONObject("data") ?: JSONObject())
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}

/*
 * Requests the current user's relation list when the views are set up and draws it once the reply
 * arrives. showRelations replaces the container's rows with one row per relation and shows the
 * empty view when there are none. Each row's invite button sends relation.pray.team.invite with
 * that relation's uid. Success toasts and closes the dialog; failure only toasts.
 */
package me.gardavo.venus.module.room.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.R
import me.venus.base.util.AppCommonUtils

/**
 * The captain's invitations to the relation team: the captain's relations (user.relation.rank.list), a row each;
 * 邀请 sends the invitation (relation.pray.team.invite).
 */
class RelationTeamInviteDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_relation_team_invite

    override fun initViews(rootView: View) {
        val request = ApiRequest.RequestBuilder("user.relation.rank.list")
            .addParam("uid", UserSessionHelper.getCurrentUid().toString()).addParam("roomId", "")
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // A reply without data or list becomes an empty array, which shows the empty view.
                showRelations(response?.getJSONObject("data")?.getJSONArray("list") ?: JSONArray())
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private fun showRelations(relations: JSONArray) {
        // When rootView is null, nothing is drawn.
        val root = rootView ?: return
        val container = root.findViewById<LinearLayout>(R.id.inviteContainer)!!
        // Clearing first means a repeated call redraws the list instead of appending a second
        // copy.
        container.removeAllViews()
        for (i in 0 until relations.size) {
            val relation = relations.getJSONObject(i)
            val row = LayoutInflater.from(context).inflate(R.layout.item_relation_team_invite, container, false)
            // Without a nickname the uid string is shown; for example {"uid":"42"} gives "42（）".
            val name = relation.getString("nickname") ?: relation.getString("uid")
            // A missing relationName leaves the brackets empty.
            row.findViewById<TextView>(R.id.tvName)!!.text = "$name（${relation.getString("relationName") ?: ""}）"
            // getIntValue gives 0 for a missing uid, and that 0 is what the invitation sends.
            row.findViewById<View>(R.id.btnInvite)!!.setOnClickListener { invite(relation.getIntValue("uid")) }
            container.addView(row)
        }
        // The empty view depends only on the array, so it shows exactly when no rows were added.
        root.findViewById<View>(R.id.tvEmpty)!!.visibility = if (relations.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun invite(uid: Int) {
        val request = ApiRequest.RequestBuilder("relation.pray.team.invite").addParam("uid", uid.toString())
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("邀请已发送")
                // One successful invitation closes the whole dialog.
                dismissAllowingStateLoss()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}

/*
 * Lets the user pick a role in a role-play dating room. onCreateDialog builds an AlertDialog
 * around an empty container and requests the room's role list at the same time. When the reply
 * arrives, it fills the container with one tappable nickname row per role. Tapping a row sends the
 * choice request with the room id and role id. Only a successful reply invokes the callback with
 * that role and closes the dialog. Both requests pass their callback through
 * useDependLifecycleOwner with this fragment.
 */
package me.gardavo.venus.module.room.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.RoomResources
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil

/**
 * The role-play dating's role choice (argument roomId): the room's free roles; the role picked is the one the user
 * applies to go up on the stage with. The callback hears of the role chosen.
 */
class RoomDatingRolePlayChoiceDialog : DialogFragment() {
    /**
     * Held only in this field and not in the arguments, so a fragment rebuilt from saved state has
     * no callback. The shown code only ever passes it a non-null role.
     */
    private var callback: ((RoomRolePlayInfo?) -> Unit)? = null

    fun setCallback(callback: (RoomRolePlayInfo?) -> Unit) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The id may be null, and it is passed to addParam as is.
        val roomId = arguments?.getString("roomId")
        // Inflated without a parent because the AlertDialog supplies the parent when the view is
        // set.
        val roles = LayoutInflater.from(requireContext())
            .inflate(RoomResources.LayoutIds.dialog_room_dating_role_play_choice, null) as ViewGroup
        val req = RequestBuilder().method(ApiEndpoints.CHATROOM_BLINDDATE_ROLE_PLAY_LIST)
            .baseUrl(AppConfig.ApiEndpoints.CHAT_ROOM_API)
        req.addParam("roomId", roomId)
        // The request goes out before the dialog exists, so rows are added to the already-shown
        // dialog whenever the reply arrives.
        HttpClient.getInstance().send(req, object : ResponseCallback<MutableList<RoomRolePlayInfo>>() {
            override fun onSuccess(resp: JSONObject?, obj: MutableList<RoomRolePlayInfo>?) {
                // A null list adds no rows, which leaves just the title and the cancel button.
                obj?.forEach { role ->
                    val row = TextView(roles.context)
                    row.text = role.nickname
                    // dp2px turns 20 and 12 dp into pixels, so the spacing scales with screen
                    // density.
                    row.setPadding(DensityUtil.dp2px(20f), DensityUtil.dp2px(12f), DensityUtil.dp2px(20f), DensityUtil.dp2px(12f))
                    // Each row's click captures its own role object.
                    row.setOnClickListener { choose(roomId, role) }
                    roles.addView(row)
                }
            }

            override fun onFail(resp: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, this))
        // The cancel button has no listener; AlertDialog closes itself when any of its buttons is
        // pressed.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.roomdating_choose_role)
            .setView(roles)
            .setNegativeButton(RoomResources.StringRes2.cancel, null)
            .create()
    }

    private fun choose(roomId: String?, role: RoomRolePlayInfo) {
        val req = RequestBuilder().method(ApiEndpoints.CHATROOM_BLINDDATE_ROLE_PLAY_CHOICE)
            .baseUrl(AppConfig.ApiEndpoints.CHAT_ROOM_API)
        req.addParam("roomId", roomId)
        req.addParam("roleId", role.roleId.toString())
        HttpClient.getInstance().send(req, object : ResponseCallback<Any>() {
            override fun onSuccess(resp: JSONObject?, obj: Any?) {
                // The callback runs before the dismissal, while the fragment is still attached.
                callback?.invoke(role)
                dismissAllowingStateLoss()
            }

            override fun onFail(resp: JSONObject?, code: Int, msg: String?) {
                // On failure the dialog stays open, so the user can pick again.
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, this))
    }
}

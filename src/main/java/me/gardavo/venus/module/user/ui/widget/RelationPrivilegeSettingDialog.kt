/*
 * Lists each privilege of the setting given through setPrivilegeSetting as a checkbox, and on save
 * sends the whole list for the relation id given through setRelationId. The checkboxes write
 * straight into the privilege items, so the setting object itself holds the edits, and save reads
 * them back from it with no separate copy. Both setters must run before the view is created. A
 * failed save keeps the dialog open and toasts the server's message.
 */
package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.model.RelationPrivilegeSetting
import me.venus.base.util.AppCommonUtils

/** A relation's privileges, each a switch; 保存 sends them (user.relation.privilege.setting) and closes. */
class RelationPrivilegeSettingDialog : DialogFragment() {
    private var setting: RelationPrivilegeSetting? = null
    private var relationId = 0

    fun setPrivilegeSetting(setting: RelationPrivilegeSetting?) {
        this.setting = setting
    }

    fun setRelationId(relationId: Int) {
        this.relationId = relationId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_relation_privilege_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<LinearLayout>(R.id.privilegeList)
        // A null setting or a null list gives no rows. The save button still works in that case
        // and sends an empty array.
        setting?.privileges.orEmpty().forEach { item ->
            list.addView(CheckBox(requireContext()).apply {
                text = item.name
                isChecked = item.open == 1
                // The tick is stored as 1 or 0 on the shared item, the same encoding read just
                // above. An edit stays on that object even if the dialog is closed without saving.
                setOnCheckedChangeListener { _, checked -> item.open = if (checked) 1 else 0 }
            })
        }
        view.requireViewById<View>(R.id.privilegeSave).setOnClickListener { save() }
    }

    private fun save() {
        val privileges = JSONArray()
        setting?.privileges.orEmpty().forEach {
            // An item whose open was never set is sent as 0. For example, items (3, open 1) and
            // (5, open null) become two objects, with open 1 and open 0.
            privileges.add(JSONObject().fluentPut("privilegeId", it.privilegeId).fluentPut("open", it.open ?: 0))
        }
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_RELATION_PRIVILEGE_SETTING)
        builder.addParam("relationId", relationId)
        // The list goes as one JSON string parameter, not as nested fields.
        builder.addParam("privileges", privileges.toJSONString())
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("设置成功")
                dismissAllowingStateLoss()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}

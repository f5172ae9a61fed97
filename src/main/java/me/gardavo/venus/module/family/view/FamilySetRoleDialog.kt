/*
 * Lists the roles a member can be given and sends the choice: initViews builds one text row per
 * role from familyRole, each enabled row calls setRole with its title, and a success posts
 * RefreshFamilyMemberListEvent for the member list and closes the dialog.
 */
package me.gardavo.venus.module.family.view

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.base.model.family.FamilyMemberRole
import me.gardavo.venus.base.model.family.event.RefreshFamilyMemberListEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.DialogFamilySetMemberRoleBinding
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import org.greenrobot.eventbus.EventBus

/**
 * Appoints a member to a role: each role below the viewer's own, with its holders' count and limit;
 * a full role or the member's role now can't be chosen. A choice is sent (family.role.title.edit) and
 * the member list reloads.
 */
class FamilySetRoleDialog(
    private val familyId: Int = 0,
    private val viewerRoleTitle: Int = 99,
    private val familyRole: FamilyMemberRole? = null,
    private val member: FamilyMemberInfo? = null
) : BaseMVVMDefineDialogFragment<BaseDefineViewModel, DialogFamilySetMemberRoleBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_family_set_member_role

    override fun initViews(view: View?) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.tv_fd_role_name)?.text = member?.nickname
        val roles = root.findViewById<LinearLayout>(R.id.layout_fd_roles)
        // A null familyRole or role list adds no rows.
        for (level in familyRole?.roleList.orEmpty()) {
            // Only titles numerically above the viewer's are listed; with viewer title 2, titles 1
            // and 2 are skipped and 3 is shown. With the default 99 only titles above 99 remain.
            if (level.roleTitle <= viewerRoleTitle) continue
            // A maxCnt of 0 or less means no limit, so the role is never full; with maxCnt 5 and
            // curCnt 5 it is full.
            val full = level.maxCnt > 0 && level.curCnt >= level.maxCnt
            val current = level.roleTitle == familyRole?.curRoleTitle
            val item = TextView(root.context)
            // Example: curCnt 3 with maxCnt 5 gives "(3/5)"; with maxCnt 0 it gives "(3)".
            val count = if (level.maxCnt > 0) "(${level.curCnt}/${level.maxCnt})" else "(${level.curCnt})"
            item.text = "${level.roleName} $count"
            item.gravity = Gravity.CENTER
            item.textSize = 15f
            item.setTextColor(if (full || current) 0xFFBBBBBB.toInt() else 0xFF333333.toInt())
            // A disabled row takes no clicks, so a full role or the member's current role can't be
            // sent.
            item.isEnabled = !full && !current
            item.setOnClickListener { setRole(it, level.roleTitle) }
            roles?.addView(item, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(44)))
        }
    }

    private fun setRole(view: View, roleTitle: Int) {
        // isValidClick filters repeated taps; without a member there is no uid to send.
        if (!DensityUtil.isValidClick(view) || member == null) return
        val builder = RequestBuilder()
        builder.setApiName("family.role.title.edit").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("v", "3.16")
        builder.addParam("familyId", familyId.toString())
        // viewUid is the member being appointed, not the viewer.
        builder.addParam("viewUid", member.uid.toString())
        builder.addParam("roleTitle", roleTitle.toString())
        // The loading indicator shows during the request, and the callback is tied to this
        // dialog's lifecycle.
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                AppCommonUtils.showToastRes(R.string.main_family_role_set_done)
                EventBus.getDefault().post(RefreshFamilyMemberListEvent())
                dismiss()
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                // A failure only shows the message and keeps the dialog open, so another role can
                // be chosen.
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, this))
    }
}

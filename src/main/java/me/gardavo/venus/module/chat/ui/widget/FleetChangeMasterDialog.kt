/*
 * Lists the fleet's members as radio buttons and, on confirm, sends the fleet id and the picked
 * member's uid to the server. A success shows a toast, asks the host activity's FleetDetailVM to
 * reload the fleet detail, and closes the dialog. Both setters must be called before the view is
 * created, because the list is built only once, in onCreateView.
 */
package me.gardavo.venus.module.chat.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.GroupMemberBaseInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.vm.FleetDetailVM
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The fleet leader's hand-over (the fleet detail page's 转让队长): one of the fleet's members picked becomes its
 * leader (team.car.change.master); the page then shows the fleet again as a member sees it.
 */
class FleetChangeMasterDialog : DialogFragment() {

    /**
     * Sent as-is in the request. It is 0 unless setTeamCarId was called.
     */
    private var teamCarId = 0
    /**
     * Values are set only through the setters, not through arguments, so the list must be filled
     * before the dialog is shown.
     */
    private var members: List<GroupMemberBaseInfo> = ArrayList()

    fun setTeamCarId(teamCarId: Int) {
        this.teamCarId = teamCarId
    }

    fun setMembers(members: ArrayList<GroupMemberBaseInfo>) {
        this.members = members
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_fleet_change_master, container, false)
        root.findViewById<TextView>(R.id.fleetDialogTitle)!!.setText(R.string.fleet_change_master_title)
        val group = RadioGroup(requireContext())
        for (member in members) {
            val button = RadioButton(requireContext())
            // A RadioGroup tracks its checked button by id, so each button needs its own id for
            // checkedRadioButtonId to point back to it.
            button.id = View.generateViewId()
            button.text = member.nickname
            // The member is kept on its button so the confirm click can read it back without an
            // index lookup.
            button.tag = member
            group.addView(button)
        }
        root.findViewById<LinearLayout>(R.id.fleetDialogList)!!.addView(group)
        root.findViewById<View>(R.id.fleetDialogCancel)!!.setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.fleetDialogConfirm)!!.setOnClickListener {
            // checkedRadioButtonId is -1 when nothing is checked. findViewById then returns null,
            // so picked is null.
            val picked = group.findViewById<View>(group.checkedRadioButtonId)?.tag as GroupMemberBaseInfo?
            if (picked == null) {
                // Confirming with nothing picked shows a hint and sends no request.
                AppCommonUtils.showToast(getString(R.string.fleet_change_master_none))
            } else {
                changeMaster(picked.uid)
            }
        }
        return root
    }

    private fun changeMaster(uid: Int) {
        val builder = RequestBuilder()
        builder.setPath("team.car.change.master").setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("teamCarId", teamCarId.toString())
        builder.put("uid", uid.toString())
        HttpClient.getInstance().execute(builder, object : ResponseCallback<Any>() {
            // On failure the server's message is shown and the dialog stays open.
            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }

            // The reload happens only if the host activity's view model is a FleetDetailVM.
            // Otherwise the dialog just closes.
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast(getString(R.string.fleet_change_master_done))
                ((activity as? BaseMVVMDefineActivity<*, *>)?.viewModel as? FleetDetailVM)?.loadGroupDetail()
                dismissAllowingStateLoss()
            }
        }.useDependLifecycleOwner(true, this))
    }
}

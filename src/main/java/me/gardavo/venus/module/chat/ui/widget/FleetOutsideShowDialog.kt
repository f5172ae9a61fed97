/*
 * Shows one checkbox per game type of the fleet, ticked where the type's state is 1. On confirm it
 * sends the ticked types to the server. Only after a successful save does the listener receive the
 * same comma-joined string, and the dialog then closes. A failure shows the server's message and
 * leaves the dialog open. The fields must be set before the view is created, because the
 * checkboxes are built from them there.
 */
package me.gardavo.venus.module.chat.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.GroupFleetTypeInfo
import me.gardavo.venus.module.chat.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The games a fleet shows to others (the fleet detail page's 对外展示): each of the fleet's game types, ticked when
 * shown; the ticked ones are kept (team.car.game.type.show) and handed back as their types joined by commas.
 */
class FleetOutsideShowDialog : DialogFragment() {

    /**
     * Receives exactly the string that was saved, for example "3,7".
     */
    interface TypesChangeListener {
        fun onTypesChanged(types: String)
    }

    private var teamCarId = 0
    private var gameTypes: List<GroupFleetTypeInfo> = ArrayList()
    private var typesChangeListener: TypesChangeListener? = null

    fun setTeamCarId(teamCarId: Int) {
        this.teamCarId = teamCarId
    }

    fun setGameTypes(gameTypes: List<GroupFleetTypeInfo>?) {
        // A null list is stored as an empty one, which gives a dialog with no checkboxes.
        this.gameTypes = gameTypes ?: ArrayList()
    }

    fun setTypesChangeListener(listener: TypesChangeListener) {
        this.typesChangeListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_fleet_outside_show, container, false)
        root.findViewById<TextView>(R.id.fleetDialogTitle)!!.setText(R.string.fleet_outside_show_title)
        val list = root.findViewById<LinearLayout>(R.id.fleetDialogList)!!
        // Kept in display order, so the joined types follow the order the types were given in.
        val boxes = ArrayList<CheckBox>()
        for (type in gameTypes) {
            val box = CheckBox(requireContext())
            box.text = type.name
            // Only a state of 1 counts as shown. Any other value starts unticked.
            box.isChecked = type.state == 1
            box.tag = type
            list.addView(box)
            boxes.add(box)
        }
        root.findViewById<View>(R.id.fleetDialogCancel)!!.setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.fleetDialogConfirm)!!.setOnClickListener {
            // Joins the type ids of the ticked boxes. Ticking types 3 and 7 gives "3,7", and
            // ticking nothing gives "", which is still sent.
            val types = boxes.filter { it.isChecked }.joinToString(",") { (it.tag as GroupFleetTypeInfo).type.toString() }
            saveTypes(types)
        }
        return root
    }

    private fun saveTypes(types: String) {
        val builder = RequestBuilder()
        builder.setPath("team.car.game.type.show").setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("teamCarId", teamCarId.toString())
        builder.put("types", types)
        HttpClient.getInstance().execute(builder, object : ResponseCallback<Any>() {
            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }

            override fun onSuccess(response: JSONObject?, data: Any?) {
                // The listener hears the change only after the server has accepted it.
                typesChangeListener?.onTypesChanged(types)
                dismissAllowingStateLoss()
            }
        }.useDependLifecycleOwner(true, this))
    }
}

/*
 * Shows the land game's map. loadData asks family.territory.home.info for the season in the "id"
 * argument, or 0 when it is absent. On success it sets the user's family name, keeps the
 * territories array and draws it. showTerritories rebuilds the whole list from the stored
 * territories and selectedId on every call, so selectItem only changes the id and redraws. The
 * chosen row also shows its defence.
 */
package me.gardavo.venus.module.family.ui.fragment

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.family.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The land game's map (family.territory.home.info, the season "id" of the arguments): the user's family and each
 * territory with the family holding it; a tapped or asked-for territory (selectItem) shows its holder and defence.
 */
class FamilyLandGameMainFragment : BaseFragment() {
    /**
     * The last loaded territories. Empty until a request succeeds, so an early selectItem draws
     * nothing.
     */
    private var territories: List<JSONObject> = emptyList()
    /**
     * 0 until something is selected. A territory with a missing id also reads as 0 and so shows as
     * chosen in that state.
     */
    private var selectedId = 0

    override fun getLayoutId(): Int = R.layout.fragment_family_land_game_main

    override fun loadData() {
        val builder = RequestBuilder()
        builder.setApiName("family.territory.home.info").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("id", (arguments?.getInt("id") ?: 0).toString())
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                // A response without a data object leaves the screen unchanged.
                val info = jsonObject?.getJSONObject("data") ?: return
                rootView.findViewById<TextView>(R.id.tv_land_my_family)?.text =
                    getString(R.string.land_game_my_family, info.getString("myFamilyName") ?: "")
                // Each array element is cast to JSONObject. A missing array gives an empty list,
                // and the list is then cleared.
                territories = info.getJSONArray("territories")?.map { it as JSONObject } ?: emptyList()
                showTerritories()
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                // Shows the server's message. The territories and the list are left as they were.
                AppCommonUtils.showToast(msg)
            }
        }.useDependContext(true, this))
    }

    /** Shows the territory of this id as the chosen one. */
    fun selectItem(id: Int) {
        selectedId = id
        showTerritories()
    }

    private fun showTerritories() {
        // Returns quietly if the view is not built yet or lacks the list container.
        val list = rootView?.findViewById<LinearLayout>(R.id.ll_land_territories) ?: return
        list.removeAllViews()
        for (t in territories) {
            val row = LayoutInflater.from(list.context).inflate(R.layout.item_family_land_game_home_battle, list, false) as TextView
            // A null or empty familyName is shown as unoccupied.
            val holder = t.getString("familyName")?.takeIf { it.isNotEmpty() } ?: getString(R.string.land_game_unoccupied)
            // Checked on every redraw. For example, with selectedId 5 the row whose id is 5 uses
            // the chosen text with its defence, and the others show only name and holder.
            row.text = if (t.getIntValue("id") == selectedId) {
                getString(R.string.land_game_territory_chosen, t.getString("name"), holder, t.getIntValue("defense"))
            } else {
                getString(R.string.land_game_territory, t.getString("name"), holder)
            }
            // Tapping selects that row's id and redraws the whole list, which moves the chosen
            // marking.
            row.setOnClickListener { selectItem(t.getIntValue("id")) }
            list.addView(row)
        }
    }
}

/*
 * Shows the user's rebate for one guild above a single row that opens that guild's flow page.
 * initView reads the guild and builds the row, and loadData then fetches the rebate for that
 * guild's id. Only a good answer with a data object shows the head line, and a failure shows the
 * server's message.
 */
package me.gardavo.venus.module.guild.ui.fragment

import android.content.Intent
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.guild.GuildInfo
import me.gardavo.venus.base.model.guild.GuildMyRebate
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.guild.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import one.guild.GuildFlowActivity

/** The user's rebate tab of a guild (guild.my.rebate); its row opens the guild's flow page. */
class GuildMyRebateFragment : BaseFragment() {
    /**
     * Set in initView, which runs before loadData uses it; when absent, both the request and the
     * flow page get guild id 0.
     */
    private var guild: GuildInfo? = null

    override fun getLayoutId(): Int = R.layout.fragment_guild_rows

    override fun initView() {
        // The row adapter is not kept: its one line never changes, and a tap at any position opens
        // the flow page.
        guild = arguments?.getSerializable("INTENT_GUILD") as GuildInfo?
        GuildRows(rootView.guildList()) {
            startActivity(Intent(context, GuildFlowActivity::class.java).putExtra(GuildFlowActivity.gidKey, guild?.guildId ?: 0))
        }.show(listOf(getString(R.string.guild_flow_entry)))
    }

    override fun loadData() {
        val request = RequestBuilder()
        request.action("guild.my.rebate").host(AppConfig.ApiEndpoints.MAIN_HOST)
        request.param("guildId", (guild?.guildId ?: 0).toString())
        HttpClient.getInstance().send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                // A missing or non-object data field ends here, and the head stays as the layout
                // has it.
                val rebate = json?.getJSONObject("data")?.toJavaObject(GuildMyRebate::class.java) ?: return
                rootView.findViewById<TextView>(R.id.tv_guild_rows_head)?.apply {
                    // The head is shown only after a good answer; its text puts the rate percent,
                    // yesterday's rebate and the month's rebate into one format.
                    visibility = android.view.View.VISIBLE
                    text = getString(R.string.guild_rebate_head, rebate.ratePercent, rebate.yesterdayRebate, rebate.monthRebate)
                }
            }

            override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                AppCommonUtils.showToast(message)
            }
        }.useDependContext(true, this))
    }
}

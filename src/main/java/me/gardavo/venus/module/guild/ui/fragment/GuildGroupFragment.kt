/*
 * Lists a guild's group chats by name and opens a chat on tap. initView builds the row adapter,
 * and loadData fetches the list and refills groups in the server's order, so a row's position also
 * indexes its group. Each successful answer replaces the whole list, and a failure only shows the
 * server's message.
 */
package me.gardavo.venus.module.guild.ui.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.guild.GuildInfo
import me.gardavo.venus.db.model.GroupBaseInfo
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.guild.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** A guild's group chats tab (guild.group.list, the guild of the "INTENT_GUILD" argument); a tap opens the group's chat. */
class GuildGroupFragment : BaseFragment() {
    /**
     * Null until initView, so an answer that arrived earlier would fill groups without showing
     * them.
     */
    private var rows: GuildRows? = null
    /**
     * Same order and size as the shown rows; the tap handler reads the tapped group by position.
     */
    private val groups = ArrayList<GroupBaseInfo>()

    override fun getLayoutId(): Int = R.layout.fragment_guild_rows

    override fun initView() {
        rows = GuildRows(rootView.guildList()) { position ->
            TheRouter.build("/chat/applyGroup").withString("groupId", groups[position].groupId.toString()).navigation()
        }
    }

    override fun loadData() {
        // Without the argument the request asks for guildId 0.
        val guild = arguments?.getSerializable("INTENT_GUILD") as GuildInfo?
        val request = RequestBuilder()
        request.action("guild.group.list").host(AppConfig.ApiEndpoints.MAIN_HOST)
        request.param("guildId", (guild?.guildId ?: 0).toString())
        HttpClient.getInstance().send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                // Cleared before parsing, so a reload replaces the list; an answer without data
                // leaves it empty, and an empty list is shown.
                groups.clear()
                json?.getString("data")?.let { groups.addAll(JSON.parseArray(it, GroupBaseInfo::class.java)) }
                // A missing name becomes an empty row rather than being skipped, which keeps rows
                // and groups aligned.
                rows?.show(groups.map { it.groupName ?: "" })
            }

            override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                AppCommonUtils.showToast(message)
            }
        }.useDependContext(true, this))
    }
}

/*
 * Lists a guild's members by nickname and opens a profile on tap. initView builds the row adapter,
 * and loadData fetches the members and refills the list in the server's order, so a tapped
 * position indexes members directly. A member with role 1 is shown through the owner row format,
 * and every other member by nickname alone.
 */
package me.gardavo.venus.module.guild.ui.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.guild.GuildInfo
import me.gardavo.venus.base.model.guild.GuildMember
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.guild.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** A guild's members tab (guild.member.list), the owner first; a tap opens the member's profile. */
class GuildMembersFragment : BaseFragment() {
    private var rows: GuildRows? = null
    /**
     * Same order and size as the shown rows; the tap handler reads the member's uid by position.
     */
    private val members = ArrayList<GuildMember>()

    override fun getLayoutId(): Int = R.layout.fragment_guild_rows

    override fun initView() {
        rows = GuildRows(rootView.guildList()) { position ->
            TheRouter.build("/user/info").withInt("uid", members[position].uid).navigation()
        }
    }

    override fun loadData() {
        // Without the argument the request asks for guildId 0.
        val guild = arguments?.getSerializable("INTENT_GUILD") as GuildInfo?
        val request = RequestBuilder()
        request.action("guild.member.list").host(AppConfig.ApiEndpoints.MAIN_HOST)
        request.param("guildId", (guild?.guildId ?: 0).toString())
        HttpClient.getInstance().send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                // Cleared before parsing, so a reload replaces the list; an answer without data
                // leaves it empty.
                members.clear()
                json?.getString("data")?.let { members.addAll(JSON.parseArray(it, GuildMember::class.java)) }
                // Rows follow the server's order; a role-1 member's nickname is put into the owner
                // row string, and a missing nickname elsewhere becomes an empty row.
                rows?.show(members.map { if (it.role == 1) getString(R.string.guild_owner_row, it.nickname) else it.nickname ?: "" })
            }

            override fun onFail(json: JSONObject?, errType: Int, message: String?) {
                AppCommonUtils.showToast(message)
            }
        }.useDependContext(true, this))
    }
}

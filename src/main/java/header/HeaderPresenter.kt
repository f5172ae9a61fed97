/*
 * Fills the head of a guild's page from a GuildInfo. initView must run first: it finds the image,
 * name, introduction and member-count views inside root, and until then those fields stay null, so
 * setGuildInfo skips their text writes.
 */
package header

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.guild.GuildInfo
import me.gardavo.venus.module.guild.R

/** The head of a guild's page: its image, name, introduction and member count. */
class HeaderPresenter(private val root: ViewGroup) {
    private var image: ImageView? = null
    private var name: TextView? = null
    private var introduction: TextView? = null
    private var members: TextView? = null

    fun initView() {
        image = root.findViewById(R.id.iv_guild_head_image)
        name = root.findViewById(R.id.tv_guild_head_name)
        introduction = root.findViewById(R.id.tv_guild_head_intro)
        members = root.findViewById(R.id.tv_guild_head_members)
    }

    fun setGuildInfo(info: GuildInfo?) {
        // A null info hides the whole head and returns before any child view is touched; any other
        // info shows it again.
        root.visibility = if (info == null) View.GONE else View.VISIBLE
        info ?: return
        ImageLoader.load(image, info.guildImage)
        name?.text = info.guildName
        introduction?.text = info.introduction
        // The member count is put into the guild_head_members string resource.
        members?.text = root.context.getString(R.string.guild_head_members, info.guildMember)
    }
}

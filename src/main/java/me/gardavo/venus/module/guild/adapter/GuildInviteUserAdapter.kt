/*
 * Binds each invite candidate to a row of the guild invite list. Each bind writes the user into
 * both buttons' tags and attaches the one listener set by setOnItemClickListener, so the listener
 * gets the user back from the clicked view. The constructor flags choose the name line and whether
 * the invite button shows.
 */
package me.gardavo.venus.module.guild.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
import me.gardavo.venus.module.guild.GuildResources
import me.gardavo.venus.module.guild.R

/**
 * The users of the guild invite page, a row each: head image, nickname and id, the user's page and the invite button
 * (shown when showInvite), which hand the tapped user (the tag under GuildResources.id.tagKey) to the page's listener.
 */
class GuildInviteUserAdapter(context: Context, private val showIntimacy: Boolean, private val showInvite: Boolean) :
    BaseRecyclerAdapter<WELoversUserInfo>(context) {

    /**
     * Read at bind time, so a listener set after rows are bound reaches only rows bound
     * afterwards.
     */
    private var buttonListener: View.OnClickListener? = null

    fun setOnItemClickListener(listener: View.OnClickListener) {
        buttonListener = listener
    }

    override fun getLayoutIds(): IntArray = intArrayOf(R.layout.res_guild_invite_user_item)

    override fun getNewHolder(itemView: View, viewType: Int): BaseRecyclerHolder = Holder(itemView)

    private inner class Holder(itemView: View) : BaseRecyclerHolder(itemView) {
        private val head: ImageView = itemView.requireViewById(R.id.iv_guild_invite_head)
        private val name: TextView = itemView.requireViewById(R.id.tv_guild_invite_name)
        private val personPage: View = itemView.requireViewById(GuildResources.id.btnPersonPage)
        private val invite: View = itemView.requireViewById(GuildResources.id.btnInvite)

        override fun setItemData(position: Int) {
            // A position with no item leaves the row as it was last bound.
            val user = getItem(position) ?: return
            ImageLoader.load(head, user.headImgUrl)
            // With showIntimacy the line is the nickname and intimacy; otherwise the nickname and
            // ID:uid, so a user with uid 7 shows "nickname ID:7".
            name.text = if (showIntimacy) "${user.nickname} ${user.intimacy}" else "${user.nickname} ID:${user.uid}"
            invite.visibility = if (showInvite) View.VISIBLE else View.GONE
            for (button in arrayOf(personPage, invite)) {
                // The tag and listener are set again on every bind because holders are recycled;
                // otherwise a button would hand on the previous user.
                button.setTag(GuildResources.id.tagKey, user)
                button.setOnClickListener(buttonListener)
            }
        }
    }
}

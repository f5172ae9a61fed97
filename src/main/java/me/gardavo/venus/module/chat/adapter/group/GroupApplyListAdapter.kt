/*
 * Shows the list handed to setData and binds each request into its row, wiring the row's user area
 * and both buttons to the one listener kept here. The listener tells the taps apart by view id and
 * reads the tag: the user object on the user area, and the row's position as an Int on the
 * buttons.
 */
package me.gardavo.venus.module.chat.adapter.group

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.GroupApplyUserInfo
import me.gardavo.venus.module.chat.R

/**
 * The join requests of a group: each row the user (tagged with its GroupApplyUserInfo) and, while
 * the request waits, agree and refuse buttons (tagged with the row's position); the page's click
 * listener gets the taps.
 */
class GroupApplyListAdapter(private val context: Context) : RecyclerView.Adapter<GroupApplyListAdapter.Holder>() {

    private var users: List<GroupApplyUserInfo> = emptyList()
    private var clickListener: View.OnClickListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setData(users: List<GroupApplyUserInfo>) {
        /**
         * The given list is kept, not copied, and the whole list is redrawn.
         */
        this.users = users
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        // Read at bind time, so rows bound before this call keep the old listener until they are
        // bound again.
        clickListener = listener
    }

    override fun getItemCount() = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_group_apply, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = users[position]
        val view = holder.itemView
        ImageLoader.load(view.findViewById<ImageView>(R.id.groupApplyHead), user.headimgurl)
        view.findViewById<TextView>(R.id.groupApplyName)?.text = user.nickname ?: ""
        val content = view.findViewById<View>(R.id.userContent)
        content?.tag = user
        content?.setOnClickListener(clickListener)
        // State 0 is waiting; 1 shows the agreed text, and any other value shows the refused one,
        // so state 2 hides the buttons and shows the refused text.
        val waiting = user.state == 0
        for (id in intArrayOf(R.id.agreeButton, R.id.rejectButton)) {
            view.findViewById<View>(id)?.let {
                it.tag = position
                it.visibility = if (waiting) View.VISIBLE else View.GONE
                it.setOnClickListener(clickListener)
            }
        }
        view.findViewById<TextView>(R.id.groupApplyState)?.let {
            it.visibility = if (waiting) View.GONE else View.VISIBLE
            it.setText(if (user.state == 1) R.string.group_apply_agreed else R.string.group_apply_rejected)
        }
    }
}

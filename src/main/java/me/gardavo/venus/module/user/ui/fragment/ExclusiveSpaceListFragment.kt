/*
 * Base of the exclusive-space tabs. It fetches a list of UserSpaceInviteRecordBean rows with the
 * method a subclass names and keeps them in one list that its RecyclerView adapter reads. When the
 * list is empty it shows an empty text. Subclasses supply the method, the row line and the empty
 * text, and may add a button text and a click action. The fragment registers on the default
 * EventBus when its views are set up, so subclasses can subscribe to refresh events, and it
 * unregisters in onDestroy.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.UserSpaceInviteRecordBean
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * A tab of the exclusive space page: a list of users and invitations from the server (listMethod), each row with the
 * user's head image and name, a line about it (rowText) and, where the tab has one, an action button.
 */
abstract class ExclusiveSpaceListFragment : BaseFragment() {
    /**
     * Backing list of RowAdapter; each successful load clears it and refills it whole.
     */
    private val rows = ArrayList<UserSpaceInviteRecordBean>()
    private var list: RecyclerView? = null
    private var emptyView: TextView? = null

    protected abstract fun listMethod(): String
    protected abstract fun rowText(row: UserSpaceInviteRecordBean): String
    protected abstract fun emptyText(): String
    /** The row's button text, or null for none. */
    protected open fun actionText(row: UserSpaceInviteRecordBean): String? = null
    protected open fun onAction(row: UserSpaceInviteRecordBean) {}

    override fun getLayoutId(): Int = R.layout.fragment_exclusive_space

    override fun initView() {
        list = rootView.findViewById(R.id.spaceList)
        emptyView = rootView.findViewById(R.id.spaceEmpty)
        emptyView?.text = emptyText()
        list?.layoutManager = LinearLayoutManager(context)
        list?.adapter = RowAdapter()
        // Registration comes after list and emptyView are set, because a subscriber's refresh
        // reply writes to both.
        EventBus.getDefault().register(this)
        refresh()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun refresh() {
        HttpClient.getInstance().request(ApiRequest.RequestBuilder().setMethod(listMethod()), object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                rows.clear()
                // A missing data field parses as an empty array, so the list is cleared and the
                // empty text shows.
                rows.addAll(JSON.parseArray(json?.getString("data") ?: "[]", UserSpaceInviteRecordBean::class.java))
                list?.adapter?.notifyDataSetChanged()
                emptyView?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_record_exclusive_space, parent, false)) {}

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView
            ImageLoader.display(view.findViewById<ImageView>(R.id.spaceUserHead), row.headImgUrl, R.drawable.res_user_default_avatar)
            view.findViewById<TextView>(R.id.spaceUserName)?.text = row.nickname
            view.findViewById<TextView>(R.id.spaceRowText)?.text = rowText(row)
            val action = view.requireViewById<TextView>(R.id.spaceRowAction)
            // A null text hides the button. The listener is still set, but a view that is gone
            // takes no clicks.
            val text = actionText(row)
            action.visibility = if (text == null) View.GONE else View.VISIBLE
            action.text = text
            // The listener is set on every bind, so a recycled row acts on the row it now shows,
            // not on the one it held before.
            action.setOnClickListener { onAction(row) }
        }
    }
}

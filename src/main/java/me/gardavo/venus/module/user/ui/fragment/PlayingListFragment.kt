/*
 * Base for lists of users in rooms. A subclass supplies the server method and the empty-text
 * string resource, and this class does the rest. initView registers the single
 * MyFriendPlayingHolder row type, wires the RecyclerView, sets the empty text and calls refresh.
 * Each refresh asks listMethod, replaces users with the parsed data array and hands the adapter a
 * copy. A failure only shows a toast, and the list on screen stays as it was.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.MyFriendPlayingHolder
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.venus.base.util.AppCommonUtils

/**
 * A page of the playing page (AllPlayingActivity): the users in rooms that listMethod answers, each a
 * MyFriendPlayingHolder row (name, ID, distance or city, the room's tag, the enter button).
 */
abstract class PlayingListFragment : BaseFragment() {
    /**
     * The last list from the server, kept apart from the adapter, which is only ever given a copy.
     */
    private val users = ArrayList<WELoversUserInfo>()
    /**
     * Lazy, so it is built on first use in initView.
     */
    private val adapter by lazy {
        DataBindingRVAdapter<WELoversUserInfo, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(DiffCallback(), this, null)
    }
    /**
     * Null until initView finds it; refresh answers reach it through safe calls.
     */
    private var emptyView: TextView? = null

    protected abstract fun listMethod(): String

    /**
     * A string resource id, set as the empty view's text.
     */
    protected abstract fun emptyText(): Int

    override fun getLayoutId(): Int = R.layout.fragment_my_friend_playing

    override fun initView() {
        adapter.addItemType(AdapterModels.AdapterItem(MyFriendPlayingHolder.viewType, MyFriendPlayingHolder::class.java))
        val list = rootView.requireViewById<RecyclerView>(R.id.playingList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        emptyView = rootView.findViewById(R.id.playingEmpty)
        emptyView?.setText(emptyText())
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refresh() {
        HttpClient.getInstance().request(ApiRequest.RequestBuilder().setMethod(listMethod()), object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                users.clear()
                // A null json or a missing data field parses as "[]", which gives an empty list.
                users.addAll(JSON.parseArray(json?.getString("data") ?: "[]", WELoversUserInfo::class.java))
                // A fresh copy, so later clearing of users does not change the list the adapter
                // holds. notifyDataSetChanged then rebinds every visible row as well.
                adapter.submitList(ArrayList(users))
                adapter.notifyDataSetChanged()
                // The empty text shows only when the answer held no users.
                emptyView?.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                // users and the adapter keep their previous content.
                AppCommonUtils.showToast(msg)
            }
        })
    }
}

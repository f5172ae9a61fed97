/*
 * Shows one guild's flow over a date range as a ranking loaded a page at a time. initView reads
 * the range and guild from the arguments and asks for another page when the list hits its bottom,
 * and loadData restarts from cursor 0. showFlow takes every answer: a first page resets the rows
 * and the total line, and each page appends its ranks and either stores the next cursor or marks
 * the end. The loading and ended flags make query do nothing while an answer is awaited or after
 * the last page.
 */
package me.gardavo.venus.module.guild.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.guild.contract.GuildFlowContract
import me.gardavo.venus.base.model.guild.GuildFlow
import me.gardavo.venus.base.model.guild.GuildFlowRank
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.guild.R
import me.gardavo.venus.module.guild.presenter.GuildFlowPresenter
import me.venus.base.util.AppCommonUtils
import one.guild.DateRanges

/**
 * A guild's flow over one date range (its "title" argument, a DateRanges label; "gid" the guild): the total, how many
 * members made it, and the members by flow, a page at a time as the list reaches its end.
 */
class GuildFlowChildFragment : BaseFragment() {
    /**
     * RankAdapter's rows in arrival order; they are cleared only when a first page arrives, and
     * later pages append.
     */
    private val ranks = ArrayList<GuildFlowRank>()
    private var presenter: GuildFlowContract.GuildFlowView? = null
    private var range = DateRanges.RangeType.yesterday
    private var gid = 0
    /**
     * Cursor sent with the next query; 0 both asks for the first page and tells showFlow to reset
     * the rows and the total.
     */
    private var cursor = 0
    /**
     * Set from sending a query until its answer, good or not, reaches showFlow.
     */
    private var loading = false
    private var ended = false
    private var totalView: TextView? = null
    private val adapter = RankAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_guild_flow_child

    override fun initView() {
        range = DateRanges.RangeType.of(arguments?.getString("title"))
        gid = arguments?.getInt("gid") ?: 0
        presenter = GuildFlowPresenter(flowView)
        totalView = rootView.findViewById(R.id.tv_guild_flow_total)
        val list = rootView.requireViewById<RecyclerView>(R.id.rv_guild_flow)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // False here means the bottom is reached; onScrolled may fire several times there,
                // and query's flags drop the repeats.
                if (!recyclerView.canScrollVertically(1)) {
                    query()
                }
            }
        })
    }

    override fun loadData() {
        // Clearing ended lets a list that reached its end load again from the top.
        cursor = 0
        ended = false
        query()
    }

    private fun query() {
        if (loading || ended) return
        loading = true
        // The range goes as its ordinal; with cursor 0 this asks for the first PAGE_SIZE (20)
        // ranks.
        presenter?.onFlowQuery(gid.toString(), PAGE_SIZE, range.ordinal, cursor)
    }

    /** Where the presenter hands each page of the flow. */
    private val flowView = object : GuildFlowContract.GuildFlowPresenter {
        override fun onFlowLoaded(result: Int, message: String?, flow: GuildFlow?, ranks: List<GuildFlowRank>?, cursor: String?) {
            showFlow(result, message, flow, ranks, cursor)
        }
    }

    private fun showFlow(result: Int, message: String?, flow: GuildFlow?, ranks: List<GuildFlowRank>?, cursor: String?) {
        // Cleared first, so after a failed answer the next scroll to the bottom retries the same
        // cursor.
        loading = false
        if (result != 0) {
            AppCommonUtils.showToast(message)
            return
        }
        // this.cursor still holds the cursor this page was asked with, because it is replaced only
        // below, so 0 marks a first page; a missing flow shows 0 for both numbers.
        if (this.cursor == 0) {
            this.ranks.clear()
            totalView?.text = getString(R.string.guild_flow_total, range.label, flow?.totalFlow ?: 0, flow?.memberCount ?: 0)
        }
        ranks?.let { this.ranks.addAll(it) }
        // The next cursor comes as text; none (or an empty one) ends the list.
        val next = cursor?.toIntOrNull()
        ended = next == null
        // For example, cursor "40" gives next 40, and another page can follow; null keeps the old
        // cursor, which ended then leaves unused.
        this.cursor = next ?: this.cursor
        adapter.notifyDataSetChanged()
    }

    private inner class RankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guild_flow_rank, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val rank = ranks[position]
            holder.itemView.requireViewById<TextView>(R.id.tv_guild_flow_rank).text = rank.rank.toString()
            holder.itemView.requireViewById<TextView>(R.id.tv_guild_flow_name).text = rank.nickname
            holder.itemView.requireViewById<TextView>(R.id.tv_guild_flow_value).text = rank.flow.toString()
        }

        override fun getItemCount(): Int = ranks.size
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

/*
 * A RecyclerView adapter that shows one stage of a stage performance per item: name, score as
 * cur/max with a progress bar, reward and open state. Assigning data, from Kotlin or through
 * setData, redraws everything. Rows are inflated from one layout into StageHolder, which finds its
 * five views once.
 */
package me.gardavo.venus.module.room.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.model.room.StagePerformanceConfig
import me.gardavo.venus.module.room.R

/** The stages of a stage performance, a page each: its name, the room's score of what it needs, its reward and whether it opened. */
class StagePerformanceDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<StagePerformanceDetailAdapter.StageHolder>() {

    /**
     * Renames the property's JVM setter to assignData. Without it, the generated setter would
     * clash with the explicit setData below, since both would have the same JVM signature.
     */
    @set:JvmName("assignData")
    var data: List<StagePerformanceConfig>? = null
        set(value) {
            // Each assignment redraws the whole list, even when the same list is assigned again.
            field = value
            notifyDataSetChanged()
        }

    /**
     * For Java callers; same effect as assigning data.
     */
    fun setData(list: List<StagePerformanceConfig>?) {
        data = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageHolder =
        StageHolder(LayoutInflater.from(context).inflate(R.layout.item_stage_performance_detail, parent, false))

    override fun onBindViewHolder(holder: StageHolder, position: Int) {
        // data!! holds because getItemCount reports 0 while data is null, so no bind is requested
        // then.
        val stage = data!![position]
        holder.name.text = stage.name
        holder.score.text = "${stage.cur}/${stage.max}"
        // The bar's max is never below 1, and cur above max is clamped: cur 150 of max 100 fills
        // the bar while the text still reads 150/100. For max 0 and cur 5, the bar gets max 1 and
        // progress 0.
        holder.progress.max = stage.max.coerceAtLeast(1)
        holder.progress.progress = stage.cur.coerceAtMost(stage.max)
        holder.reward.text = stage.reward
        // Only open == 1 counts as opened; any other value shows the closed label.
        holder.state.text = if (stage.open == 1) "已开启" else "未开启"
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * The !! makes a layout missing any of these ids fail when the holder is created, not later at
     * bind.
     */
    class StageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.stage_name)!!
        val score: TextView = view.findViewById<TextView>(R.id.stage_score)!!
        val progress: ProgressBar = view.findViewById<ProgressBar>(R.id.stage_progress)!!
        val reward: TextView = view.findViewById<TextView>(R.id.stage_reward)!!
        val state: TextView = view.findViewById<TextView>(R.id.stage_state)!!
    }
}

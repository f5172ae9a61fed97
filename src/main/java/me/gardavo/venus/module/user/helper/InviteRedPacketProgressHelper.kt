/*
 * Shows a row of invite red-packet milestones with a progress bar and a floating indicator inside
 * a host FrameLayout. The progress layout is inflated once at construction and its child views are
 * cached in fields. Each updateProgress call swaps that layout into the host, rebuilds one item
 * view per milestone and places the bar and indicator at the first milestone whose state is not 1.
 * The lifecycle overrides do nothing, so all work happens inside updateProgress.
 */
package me.gardavo.venus.module.user.helper

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import me.gardavo.venus.base.model.user.InviteRedPacketInfo
import me.gardavo.venus.base.model.user.InviteRedPacketProgress
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.user.R

class InviteRedPacketProgressHelper(inviteRedPacketProgressLayout:
                                    FrameLayout) : BaseHelper() {
    private val progressLayout = inviteRedPacketProgressLayout
    val hostContext: Context
        get() = progressLayout.context

	/**
	 * Views found once in init inside the single inflated layout; every updateProgress call reuses
	 * them instead of inflating again.
	 */
	var progressView: View? = null
	var itemsContainer: LinearLayout? = null
	var hintView: TextView? = null
	var indicatorLayout: LinearLayout? = null
	var progressText: TextView? = null
	var progressBar: ProgressBar? = null
	var trailView: View? = null

    init {
		// Inflated without a parent, so the root's layout params from XML are not applied when it
		// is later added to the host.
		progressView =LayoutInflater.from(hostContext).inflate(R.layout.layout_invite_red_packet_progress, null)
		itemsContainer =progressView?.findViewById(R.id.ll_progress_items)
		hintView =progressView?.findViewById(R.id.tv_progress_hint)
		indicatorLayout =progressView?.findViewById(R.id.ll_progress_indicator)
		progressText =progressView?.findViewById(R.id.tv_progress_text)
		progressBar =progressView?.findViewById(R.id.pb_progress)
		trailView =progressView?.findViewById(R.id.v_progress_trail)
	}

    /**
     * Builds one milestone cell; the last milestone gets its own drawables and text colours, and
     * the completed flag picks the drawable variant.
     */
    private fun createItemView(item: InviteRedPacketProgress, isLastItem: Boolean):
            View {
        val itemView =LayoutInflater.from(hostContext).inflate(R.layout.item_invite_red_packet_progress, null)
        // Zero width with weight 1 makes all cells share the row's width equally.
        val itemLP  = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        itemLP.weight = 1f
        itemView.layoutParams = itemLP
        val logoView = itemView.findViewById<ImageView>(R.id.iv_item_logo)
        val amountView = itemView.findViewById<TextView>(R.id.tv_item_amount)
        val descView = itemView.findViewById<TextView>(R.id.tv_item_desc)
        val image: Int
        if (isLastItem) {
            if (item.isCompleted) image = R.drawable.ic_red_packet_last_completed else image = R.drawable.ic_red_packet_last
        } else {
            if (item.isCompleted) image = R.drawable.ic_red_packet_completed else image = R.drawable.ic_red_packet
        }
        logoView?.setImageResource(image)
        amountView?.text = item.amount.toString()
        val amountTextColor: Int
        val descTextColor: Int
        if (isLastItem) {
            amountTextColor = R.color.color_last_amount
            descTextColor = R.color.color_last_desc
        } else {
            amountTextColor = R.color.color_item_text
            descTextColor = R.color.color_item_text
        }
        amountView?.setTextColor(ContextCompat.getColor(hostContext, amountTextColor))
        descView?.setTextColor(ContextCompat.getColor(hostContext, descTextColor))
        return itemView
    }

    /**
     * Returns the index of the first entry whose state is not 1, or -1 when every entry has state
     * 1 or the list is empty.
     */
    private fun findFirstIncomplete(progressList: List<InviteRedPacketProgress>): Int {
        for (i in progressList.indices) {
            if (progressList[i].state != 1) return i
        }
        return -1
    }

    fun updateProgress(info: InviteRedPacketInfo?) {
        if (info == null) return
        // Clearing the host first keeps the cached progressView from being added twice across
        // calls.
        progressLayout.removeAllViews()
        progressLayout.addView(progressView)
        // With a null or empty list the layout stays attached but items, bar and indicator are
        // left untouched.
        if (info.progressList == null || info.progressList!!.isEmpty()) return
        // Old cells are removed so repeated updates do not append duplicates.
        itemsContainer?.removeAllViews()
        val lastIndex = info.progressList!!.size - 1
        val target = findFirstIncomplete(info.progressList!!)
        // The hint shows only while some milestone other than the last is still the target.
        if (target == lastIndex || target == -1) hintView?.visibility = View.INVISIBLE else hintView?.visibility = View.VISIBLE
        for (i in 0 until info.progressList!!.size) {
            val itemView = createItemView(info.progressList!![i], i == lastIndex);
            itemsContainer?.addView(itemView);
        }
        if (target == -1) {
            progressBar?.setProgress(100)
            indicatorLayout?.visibility = View.GONE
        } else if (target < info.progressList!!.size) {
            val item = info.progressList!![target]
            // Integer percent per milestone: with 3 items this is 33, so target 1 gives 66 if
            // current > 0, otherwise 33.
            val itemWidth = 100 / info.progressList!!.size
            val progress =
                if (item.current > 0) itemWidth * (target + 1) else itemWidth * target
            progressBar?.setProgress(progress)
            indicatorLayout?.visibility = View.VISIBLE
            // The cast requires the indicator's parent to be a ConstraintLayout.
            val indicatorLP = indicatorLayout?.getLayoutParams() as ConstraintLayout.LayoutParams
            progressText?.text = hostContext.getString(R.string.invite_red_packet_progress_format, "${item.current}/${item.target}")
            if (target == lastIndex) {
                // The indicator is pinned to the parent's end.
                indicatorLP.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                indicatorLP.marginEnd = DensityUtil.dipToPx(10f)
                indicatorLayout?.gravity = Gravity.END
                trailView?.setPadding(0, 0, DensityUtil.dipToPx(24f), 0)
            } else {
                // The same params object is reused, so any end pinning and trail padding from an
                // earlier last-item call must be cleared here.
                indicatorLP.endToEnd = ConstraintLayout.LayoutParams.UNSET
                indicatorLP.marginEnd = 0
                trailView?.setPadding(0, 0, 0, 0)
                indicatorLP.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                // Places the indicator over the target cell: target 2 gives 47 + 2 × 65 = 177 dp
                // from the start.
                indicatorLP.marginStart = DensityUtil.dipToPx(47f) + target * DensityUtil.dipToPx(65f)
                indicatorLayout?.gravity = Gravity.CENTER
            }
            indicatorLayout?.layoutParams = indicatorLP
        }
    }
    /**
     * All four lifecycle hooks are empty; the helper keeps no callbacks that need releasing.
     */
    override fun onAttach() {
		
    }

    override fun onDetach() {
		
    }

    override fun onReset() {
		
    }

    override fun onRecycle() {
		
    }
	
}

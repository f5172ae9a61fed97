/*
 * Builds, in code, a board of six island cells and an award label, and runs a lighting loop over
 * the cells on the main thread. initGame must run first, because it creates the cells that
 * setState, setHourTopOnes and the loop use, and the award label that setAwardOnClickListener
 * needs. startAnim posts a step that lights the next island every 80 ms. stopAt sets a target, and
 * the loop ends on the step that lights that island and reports its index to the result callback.
 * stopAnim and release cancel the pending step.
 */
package me.gardavo.venus.module.user.ui.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.model.DreamVoyageItemInfo

/**
 * The dream voyage's board: six islands (two rows of three), each with its name and this hour's first pair, and the
 * award entry. A voyage lights the islands one after the other until it is told where it lands (stopAt), then says
 * so (OnAnimResultCallback).
 */
class DreamVoyageGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface Callbacks {
        interface OnAnimResultCallback {
            fun onAnimResult(result: Int)
        }
    }

    companion object {
        const val ISLANDS = 6
        private const val STEP_MS = 80L
        private val IMAGES = intArrayOf(R.drawable.ic_dream_voyage_island_1, R.drawable.ic_dream_voyage_island_2,
            R.drawable.ic_dream_voyage_island_3, R.drawable.ic_dream_voyage_island_4, R.drawable.ic_dream_voyage_island_5,
            R.drawable.ic_dream_voyage_island_6)

        /** The board's index of an island (ids 1 to 6). */
        @JvmStatic
        fun getIslandIndex(islandId: Int): Int = (islandId - 1).coerceIn(0, ISLANDS - 1)

        /**
         * Island id 3 gives IMAGES[2]. Ids outside 1 to 6 are clamped, so 0 gives the first image
         * and 9 the sixth.
         */
        @JvmStatic
        fun getIslandImage(islandId: Int): Int = IMAGES[getIslandIndex(islandId)]
    }

    /**
     * Holds the cells in board order, row by row, with index = row * 3 + col, so the middle island
     * of the second row is index 4. Each cell's children are its image, its name text and its
     * count text, in that order, and setHourTopOnes relies on that order.
     */
    private val cells = ArrayList<LinearLayout>()
    private val handler = Handler(Looper.getMainLooper())
    private var itemClickListener: OnClickListener? = null
    private var awardView: TextView? = null
    private var animResultCallback: Callbacks.OnAnimResultCallback? = null
    /**
     * current is the lit cell's index, or -1 when no cell is lit. target is where the loop stops,
     * or -1 while no stop has been asked for.
     */
    private var current = -1
    private var target = -1
    private var animating = false
    private var state = 0
    private var backgroundUrl: String? = null

    /**
     * Each run lights the cell after current, wrapping from 5 to 0, then either ends on the target
     * or posts itself again. Example: with current at 2, stopAt(4) lights 3, then 4, and reports
     * 4. Because current keeps its value after a finished run, the next startAnim continues from
     * the cell after the last result.
     */
    private val step = object : Runnable {
        override fun run() {
            highlight((current + 1) % ISLANDS)
            if (target >= 0 && current == target) {
                animating = false
                animResultCallback?.onAnimResult(target)
                return
            }
            handler.postDelayed(this, STEP_MS)
        }
    }

    /** The board's picture; the board shows its plain colour when none loads. */
    fun setBackgroundUrl(url: String) {
        backgroundUrl = url
    }

    fun initGame() {
        removeAllViews()
        cells.clear()
        setBackgroundColor(Color.parseColor("#FF9FD8F5"))
        val board = LinearLayout(context)
        board.orientation = LinearLayout.VERTICAL
        for (row in 0 until 2) {
            val line = LinearLayout(context)
            for (col in 0 until 3) {
                val index = row * 3 + col
                val cell = LinearLayout(context)
                cell.orientation = LinearLayout.VERTICAL
                cell.gravity = Gravity.CENTER_HORIZONTAL
                cell.setPadding(8, 8, 8, 8)
                val image = ImageView(context)
                image.setImageResource(IMAGES[index])
                cell.addView(image, LinearLayout.LayoutParams(96, 96))
                cell.addView(TextView(context))
                cell.addView(TextView(context))
                // Each cell starts with a placeholder info that carries only its island id, so a
                // click before setHourTopOnes still tells which island was tapped.
                val info = DreamVoyageItemInfo()
                info.islandId = index + 1
                cell.setTag(UserRes.ViewIds.tag_item_info, info)
                cell.setOnClickListener { itemClickListener?.onClick(it) }
                cells.add(cell)
                line.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
            board.addView(line, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        val award = TextView(context)
        award.text = "岛屿奖励"
        award.gravity = Gravity.CENTER
        awardView = award
        board.addView(award, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 72))
        addView(board, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setItemOnClickListener(listener: OnClickListener) {
        itemClickListener = listener
    }

    fun setAwardOnClickListener(listener: OnClickListener) {
        // Does nothing before initGame, because the award label does not exist yet.
        awardView?.setOnClickListener(listener)
    }

    fun setOnAnimResultCallback(callback: Callbacks.OnAnimResultCallback) {
        animResultCallback = callback
    }

    /** The activity's state (0 not started, 1 on, 2 ended): the islands are dimmed unless it is on. */
    fun setState(state: Int) {
        this.state = state
        for (cell in cells) cell.alpha = if (state == 1) 1f else 0.6f
    }

    /** Each island's name and this hour's first pair. */
    fun setHourTopOnes(list: List<DreamVoyageItemInfo>) {
        for (info in list) {
            // Entries are placed by island id, not by list order. The tag is replaced with the
            // given info, which item clicks then see. Before initGame there are no cells, so every
            // entry is skipped.
            val cell = cells.getOrNull(getIslandIndex(info.islandId)) ?: continue
            cell.setTag(UserRes.ViewIds.tag_item_info, info)
            (cell.getChildAt(1) as TextView).text = info.islandName.orEmpty()
            val pair = cell.getChildAt(2) as TextView
            // The count line is left empty when tourTimes is zero or less.
            pair.text = if (info.tourTimes > 0) "本小时 ${info.tourTimes}次" else ""
            ImageLoader.loadImage(cell.getChildAt(0) as ImageView, IMAGES[getIslandIndex(info.islandId)])
        }
    }

    fun isAnimating(): Boolean = animating

    fun startAnim() {
        // A second start while running is ignored. target is reset so that an old stop point
        // cannot end the new run.
        if (animating) return
        animating = true
        target = -1
        handler.post(step)
    }

    /** Stops on this island, after the islands before it are lit once more. */
    fun stopAt(index: Int) {
        target = index
    }

    fun stopAnim() {
        animating = false
        // Cancels the pending step and clears the highlight, without reporting any result.
        handler.removeCallbacks(step)
        highlight(-1)
    }

    fun release() {
        // Cancels the pending step, so no step runs afterwards. The last lit cell stays lit.
        handler.removeCallbacks(step)
        animating = false
    }

    private fun highlight(index: Int) {
        current = index
        cells.forEachIndexed { i, cell -> cell.setBackgroundColor(if (i == index) Color.parseColor("#FFFFD54F") else Color.TRANSPARENT) }
    }
}

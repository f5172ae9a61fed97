/*
 * Draws one weekly island ranking row. bindItemAt sets the week label and the divider, then fills
 * a FlowLayout with one card per island entry, each built by createItemView. A card shows either
 * an empty placeholder or a pair of users with avatars, names and a play count. bindResponse does
 * nothing, so all drawing happens in bindItemAt.
 */
package me.gardavo.venus.module.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageTravelHistoryRankBinding
import me.gardavo.venus.module.user.model.DreamVoyageTravelHistoryRankBean
import me.gardavo.venus.module.user.model.DreamVoyageTravelHistoryRankResponse
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import org.apmem.tools.layouts.FlowLayout

/**
 *  描述:      每周岛屿热游排行榜 holder
 */
class DreamVoyageTravelHistoryRankHolder(view: View) :
    BaseAdapterHolder<DreamVoyageTravelHistoryRankResponse, ViewDataBinding>(view) {
    companion object {
        /**
         * Holds the row's layout resource id in a mutable companion field shared by all instances.
         */
        var rankType: Int = R.layout.item_dream_voyage_travel_history_rank
    }

    override fun bindResponse(view: View, response: DreamVoyageTravelHistoryRankResponse?) {

    }


    override fun bindItemAt(
        response: DreamVoyageTravelHistoryRankResponse?,
        itemPos: Int
    ) {
        // A response without an island list returns before the FlowLayout is cleared, so any cards
        // from an earlier bind stay on screen.
        if (response?.islandTopOnes == null) {
            return
        }
        // The first row hides its divider with INVISIBLE rather than GONE, so the divider still
        // takes up its space in the layout.
        if (itemPos == 0) {
            (getBinding() as ItemDreamVoyageTravelHistoryRankBinding?)?.dividerView?.visibility =
                View.INVISIBLE
        } else {
            (getBinding() as ItemDreamVoyageTravelHistoryRankBinding?)?.dividerView?.visibility =
                View.VISIBLE
        }
        (getBinding() as ItemDreamVoyageTravelHistoryRankBinding?)?.weekView?.text = response.weekStr.toString()
        (getBinding() as ItemDreamVoyageTravelHistoryRankBinding?)?.flowLayout?.removeAllViews()

        // The FlowLayout was emptied just above, so it ends up with exactly one card per entry, in
        // list order.
        response.islandTopOnes?.let {
            it.forEach { rank ->
                val view = createItemView(rank)
                (getBinding() as ItemDreamVoyageTravelHistoryRankBinding?)?.flowLayout?.addView(
                    view
                )
            }
        }
    }

    private fun createItemView(it: DreamVoyageTravelHistoryRankBean): View {
        // Inflating against the FlowLayout without attaching gives the card parent-typed
        // parameters, which are replaced a few lines below.
        val item = LayoutInflater.from(getContext()).inflate(
            R.layout.item_dream_voyage_travel_history_rank_island, (getBinding() as ItemDreamVoyageTravelHistoryRankBinding?)?.flowLayout, false
        )
        // Fits two cards per row: 55dp is taken from the screen width and the rest is halved with
        // integer division, e.g. a 1080px screen at density 3 gives (1080 - 165) / 2 = 457px.
        val itemWidth =
            (DensityUtil.getScreenWidth() - DensityUtil.dp2px(55.0f)) / 2
        // The card height follows its content.
        val params = FlowLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        item.layoutParams = params
        // The margin still applies after the assignment because the view holds this same params
        // object.
        params.rightMargin = DensityUtil.dp2px(10f)


        // requireViewById throws if an id is missing from the card layout.
        val titleView = item.requireViewById<TextView>(R.id.titleView)
        val userNameTagView = item.requireViewById<View>(R.id.userNameLayout)
        val textView1 = item.requireViewById<TextView>(R.id.user1NameView)

        val textView2 = item.requireViewById<TextView>(R.id.user2NameView)
        val progressView = item.requireViewById<TextView>(R.id.playCntView)
        val emptyView = item.requireViewById<View>(R.id.emptyView)
        val imageView1 = item.requireViewById<ImageView>(R.id.user1IconView)
        val imageView2 = item.requireViewById<ImageView>(R.id.user2IconView)

        // 填充冠军数据
        titleView.text = it.islandName ?: ""
        // Elvis binds tighter than ==, so a null id counts as 0, and only when both ids are 0 or
        // null is the placeholder shown; for example, uid 7 with toUid null still takes the user
        // branch.
        if (it.uid ?: 0 == 0 && it.toUid ?: 0 == 0) {
            emptyView.visibility = View.VISIBLE
            userNameTagView.visibility = View.GONE
            imageView1.visibility = View.GONE
            imageView2.visibility = View.GONE
            progressView.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            userNameTagView.visibility = View.VISIBLE
            imageView1.visibility = View.VISIBLE
            imageView2.visibility = View.VISIBLE
            progressView.visibility = View.VISIBLE
            textView1.text = NumberFormatUtil.getInstance().limitLength(it.nickname, 5).toString()
            textView2.text =
                NumberFormatUtil.getInstance().limitLength(it.toNickname, 5).toString()
            ImageLoader.loadImage(imageView1, it.headImgUrl, 0)
            ImageLoader.loadImage(imageView2, it.toHeadImgUrl, 0)
            // A null count prints as 0, and tourTimes 12 gives "游玩：12次".
            progressView.text = "游玩：" + (it.tourTimes ?: 0) + "次"
        }

        return item
    }
}

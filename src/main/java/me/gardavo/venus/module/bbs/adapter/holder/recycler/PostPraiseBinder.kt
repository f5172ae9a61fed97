/*
 * Reshapes a shared post holder's views for praise-wall posts and then fills them per item.
 * adjustItemLayout moves and restyles the praise tag and the badge, reweights the action row, and
 * inserts an avatar container at the front of that row. It stores that container and the avatar
 * stack built over it in two fields. bindPraise reads those fields, so it must run after
 * adjustItemLayout; it hides unrelated views, writes the gift count, shows or hides the avatars
 * and tags the praise entry for clicks.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import me.venus.WeApplicationContext
import me.venus.base.ResourceIds
import me.gardavo.venus.base.model.bbs.Bbs
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.common.helper.AvatarStackView

/**
 * Rearranges the common post holder's praise, action row and badge views for praise-wall posts
 * and binds their gift count and praiser avatars.
 */
class PostPraiseBinder(holder: PostRecyclerCommonHolder) : PostRecyclerItemBinder<PostRecyclerCommonHolder>(holder) {

    /**
     * Inserted at index 0 of the action row in adjustItemLayout; bindPraise clears it and toggles
     * its visibility for each item.
     */
    var praiseContainer: FrameLayout? = null
    /**
     * Draws the praiser avatars inside praiseContainer; bindPraise hands it the URL list.
     */
    var praiseAvatarView: AvatarStackView? = null

    /**
     * Moves and restyles the holder's views, and creates the two fields that bindPraise relies on.
     */
    override fun adjustItemLayout() {
        // Returns at once when PatchProxy.proxy reports the call as supported, so none of the
        // layout below runs.
        if (PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        73157,
                        arrayOf<Class<*>>(),
                        Void.TYPE).isSupported) {
            return
        }
        holder.contentText?.maxLines = 300
        (holder.praiseLayout?.parent as? ViewGroup)?.removeView(holder.praiseLayout)
        // praiseLayout was detached just above, because addView rejects a child that still has a
        // parent. Inserting it at the anchor's index puts it directly before the anchor and pushes
        // the anchor one slot later.
        holder.itemView?.findViewById<LinearLayout>(ResourceIds.ViewIds.post_body_layout)?.let {
            it.addView(holder.praiseLayout, it.indexOfChild(holder.anchorView))
        }
        holder.praiseLayout?.let {
            if (it is ViewGroup) {
                it.setPadding(DensityUtil.dp(4f), 0, 0, 0)
                // The first child is taken as the tag's inner group, whose children 0 and 1 are
                // styled as the icon and the label.
                val inner = it.getChildAt(0)
                inner?.setBackgroundResource(ResourceIds.DrawableIds.praise_tag_background)
                if (inner is ViewGroup) {
                    inner.setPadding(
                            DensityUtil.dp(5f),
                            DensityUtil.dp(3f),
                            DensityUtil.dp(8f),
                            DensityUtil.dp(5f)
                    )
                    val icon = inner.getChildAt(0)
                    val text = inner.getChildAt(1)
                    (icon as? ImageView)?.apply {
                        setImageResource(ResourceIds.DrawableIds.praise_tag_icon)
                        val iconParams = layoutParams
                        (iconParams as? ViewGroup.MarginLayoutParams)?.marginEnd = 0
                        // Setting the layout params again makes the margin change take effect in
                        // the next layout pass.
                        layoutParams = iconParams
                    }
                    (text as? TextView)?.setTextColor(
                            ContextCompat.getColor(
                                    WeApplicationContext.getContext(),
                                    ResourceIds.ColorIds.praise_tag_text
                            )
                    )
                }
            }
        }

        val actionRowParams = holder.actionRow?.layoutParams
        (actionRowParams as? LinearLayout.LayoutParams)?.weight = 2.6f
        holder.actionRow?.layoutParams = actionRowParams
        if (holder.actionRow is LinearLayout) {
            (holder.actionRow as LinearLayout).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                (getChildAt(1) as? TextView)?.setTextColor(
                        ContextCompat.getColor(WeApplicationContext.getContext(), ResourceIds.ColorIds.praise_accent)
                )
            }

            // New avatar container
            praiseContainer = FrameLayout(holder.context).apply {
                setPadding(0, 0, DensityUtil.dp(5f), 0)
            }
            (holder.actionRow as LinearLayout).addView(praiseContainer, 0)
        }

        praiseAvatarView = AvatarStackView(holder.context, praiseContainer!!).apply {
            spacing = 16F
            overlapRatio = 0.25F
            borderRatio = 0.25F
            borderColor = ResourceIds.ColorIds.praise_accent
        }

        (holder.badgeView?.parent as? ViewGroup)?.removeView(holder.badgeView)
        ((holder.cardContainer as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.let {
            // With an end margin of 51dp and a top margin of -8dp, the badge extends 8dp above its
            // parent's top edge. Turning off clipChildren and clipToPadding on itemView keeps that
            // part visible.
            it.addView(holder.badgeView, 0)
            (holder.badgeView?.layoutParams as? RelativeLayout.LayoutParams)?.let { params ->
                params.marginEnd = DensityUtil.dp(51f)
                params.topMargin = -DensityUtil.dp(8f)
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                holder.badgeView?.layoutParams = params
            }

            (holder.itemView as? ViewGroup)?.apply {
                clipChildren = false
            }
            (holder.itemView as? ViewGroup)?.apply {
                clipToPadding = false
            }
        }
        holder.timeText.setTextColor(ContextCompat.getColor(WeApplicationContext.getContext(), ResourceIds.ColorIds.post_time_text))
    }

    fun bindPraise(item: Bbs, position: Int) {
        if (PatchProxy.proxy(
                        arrayOf<Any>(item, position),
                        this,
                        changeQuickRedirect,
                        false,
                        73158,
                        arrayOf<Class<*>>(Bbs::class.java, Integer.TYPE),
                        Void.TYPE).isSupported) {
            return
        }
        holder.matchApplyView?.visibility = View.GONE
        holder.extraView?.visibility = View.GONE
        holder.locationPermView?.visibility = View.GONE

        if (holder.actionRow is LinearLayout) {
            (holder.actionRow as LinearLayout).getChildAt(2)?.let {
                if (it is TextView) {
                    // The gift count is parsed to an int and capped for display, so 42 shows as
                    // "42" and 1200 shows as "999+".
                    it.text = NumberFormatUtil.getInstance().parseInt(item.praiseWallInfo?.giftNum).let {
                        if (it > 999) "999+" else it.toString()
                    }
                }
            }
        }
        // Recycled holders would otherwise keep the previous item's avatars.
        praiseContainer?.removeAllViews()
        // A null or empty URL list hides the container, so no empty space is left in the row.
        if (item.praiseWallInfo?.praiseHeadUrls != null && item.praiseWallInfo?.praiseHeadUrls?.isEmpty() == false) {
            praiseAvatarView?.setAvatarUrls(item.praiseWallInfo?.praiseHeadUrls!!)
            praiseContainer?.visibility = View.VISIBLE
        } else {
            praiseContainer?.visibility = View.GONE
        }
        holder.itemView?.findViewById<View>(ResourceIds.ViewIds.praise_entry)?.apply {
            // The adapter's shared click listener can read the adapter position back from this
            // tag.
            tag = position
        }?.setOnClickListener(holder.adapterRef?.get()?.itemClickListener)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Binds a ranked list of relation pairs into three row layouts picked by position: index 0 uses
 * the top layout, indices 1 and 2 share a second layout, and every later index uses the normal
 * layout. Each holder fills two avatars, a relation image and name, a styled day count, nickname
 * colours from noble levels, level and experience, then wires a row click and an optional space
 * button. A row click opens the relationship card route for that item's relationId. The only
 * mutable adapter state is clickPolicy, which only the normal holders read, at click time.
 */
package me.gardavo.venus.module.lover.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.venus.WeApplicationContext
import me.venus.base.R as BaseR
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.lover.RelationRankResult
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
import me.gardavo.venus.module.common.helper.ClickStatHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.R

/**
 * Generic over RelationRankResult, so each holder reads its row through getItem(position) from the
 * base adapter and binds only views found in its own layout.
 */
class RelationRankAdapter(context: Context) : BaseRecyclerAdapter<RelationRankResult>(context) {

    /**
     * Starts as null and is read by the normal rows only when clicked. Only the value 1 lets those
     * rows open a relation that doesn't include the current user; null or any other value blocks
     * it, so set it before the list is usable.
     */
    private var clickPolicy: Int? = null

    // Shared listener for the space button; the bound item is carried in the view's tag.
    private val clickListener = View.OnClickListener { view ->
        (view?.tag as? RelationRankResult)?.let { result ->
            ClickStatHelper.openUserSpace(null, result.fromUid, "12")
        }
    }

    /**
     * Returns the policy as last set, or null if setClickPolicy was never called.
     */
    fun getClickPolicy(): Int? = clickPolicy
    
    /**
     * Takes effect on the next click without a rebind, because the normal holder reads the field
     * inside openRelationCard rather than at bind time.
     */
    fun setClickPolicy(policy: Int?) {
        clickPolicy = policy
    }

    /**
     * Rank decides the layout: position 0 gets viewTypeTop, 1 and 2 get viewTypeTwo, and 3 onward
     * (for example position 7, shown as rank 08) gets viewTypeNormal.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> viewTypeTop
            1, 2 -> viewTypeTwo
            else -> viewTypeNormal
        }
    }

    /**
     * The array order lines up with viewTypeTop, viewTypeTwo and viewTypeNormal (0, 1, 2), so a
     * new layout and its constant must be added at matching places.
     */
    override fun getLayoutIds(): IntArray {
        return intArrayOf(
            R.layout.relation_rank_top,
            R.layout.relation_rank_two,
            R.layout.relation_rank_normal
        )
    }

    /**
     * Any view type other than the two named ones falls through to the normal holder, so an
     * unknown value still yields a usable holder.
     */
    override fun getNewHolder(view: View?, viewType: Int): BaseRecyclerAdapter.BaseRecyclerHolder {
        return when (viewType) {
            viewTypeTop -> RelationRankTopHolder(view)
            viewTypeTwo -> RelationRankTwoHolder(view)
            else -> RelationRankNormalHolder(view)
        }
    }

    /**
     * Binds the first-ranked row, which alone has bold day digits at 1.5 times size in the large
     * day-count colour.
     */
    inner class RelationRankTopHolder(itemView: View?) : BaseRecyclerAdapter.BaseRecyclerHolder(itemView) {
        var fromAvatar: ImageView? = itemView?.findViewById(R.id.from_avatar)
        var toAvatar: ImageView? = itemView?.findViewById(R.id.to_avatar)
        var relationImage: ImageView? = itemView?.findViewById(R.id.relation_image)
        var daysText: TextView? = itemView?.findViewById(R.id.days_text)
        var fromNameText: TextView? = itemView?.findViewById(R.id.from_name_text)
        var toNameText: TextView? = itemView?.findViewById(R.id.to_name_text)
        var levelText: TextView? = itemView?.findViewById(R.id.level_text)
        var experienceText: TextView? = itemView?.findViewById(R.id.experience_text)
        var relationNameText: TextView? = itemView?.findViewById(R.id.relation_name_text)
        var actionButton: ImageView? = itemView?.findViewById(R.id.action_button)

        /**
         * Every view is set on each call, including clearing the button's tag and listener, so a
         * recycled holder carries nothing over from the item it showed before.
         */
        override fun setItemData(position: Int) {
            val itemData = getItem(position)
            ImageLoader.loadWithPlaceholder(fromAvatar, itemData.fromHeadImgUrl, R.drawable.avatar_placeholder)
            ImageLoader.loadWithPlaceholder(toAvatar, itemData.toHeadImgUrl, R.drawable.avatar_placeholder)
            ImageLoader.loadImage(relationImage, itemData.relationRankImgUrl)
            relationNameText?.text = itemData.relationName
            val daysText = SpannableStringBuilder("\u5728\u4e00\u8d77")
            // The count comes from DateTimeUtil.getDaysUntil on the item's createTime and is
            // turned into a plain string so spans can cover exactly its digits.
            val daysCount = DateTimeUtil.getDaysUntil(itemData.createTime, true).toString()
            val spannableDays = SpannableString(daysCount)
            // Each span covers 0 to the count's length with SPAN_EXCLUSIVE_EXCLUSIVE, so the
            // suffix appended after it doesn't pick up the colour, size or bold.
            spannableDays.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(WeApplicationContext.getContext(), BaseR.color.day_count_color_large)
                ), 0, spannableDays.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableDays.setSpan(
                RelativeSizeSpan(1.5f), 0, spannableDays.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableDays.setSpan(
                StyleSpan(Typeface.BOLD), 0, spannableDays.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Appending a SpannableString into the builder carries its spans along, so only the
            // digits in the middle of the line are styled.
            daysText.append(spannableDays)
            daysText.append("\u5929")
            this.daysText?.text = daysText
            // Each name's colour resource comes from NobleColorUtil for that side's noble level,
            // with R.color.default_noble_color passed in, and is resolved through the holder's
            // context.
            fromNameText?.setTextColor(ContextCompat.getColor(context, NobleColorUtil.getNobleColorIdByLevel(itemData.fromNobleLevel, R.color.default_noble_color)))
            toNameText?.setTextColor(ContextCompat.getColor(context, NobleColorUtil.getNobleColorIdByLevel(itemData.toNobleLevel, R.color.default_noble_color)))
            fromNameText?.text = itemData.fromNickname
            toNameText?.text = itemData.toNickname
            // Level and experience go through format string resources; experience is first run
            // through NumberFormatUtil.formatNumber, so the shown text is that formatter's output
            // and not the raw number.
            levelText?.text = context.getString(R.string.level_format, itemData.level)
            val formattedExp = NumberFormatUtil.getInstance().formatNumber(itemData.experience)
            experienceText?.text = context.getString(R.string.experience_format, formattedExp)
            // The lambda captures this bind's itemData, so rebinding replaces the listener and a
            // click always refers to the item currently shown.
            itemView?.setOnClickListener { clickView -> openRelationCard(itemData, clickView) }
            // With hasSpace above zero, the button shows the enabled icon and stores the item as
            // its tag for the shared clickListener. Setting a non-null listener also makes the
            // view clickable again after an earlier disabled bind.
            if (itemData.hasSpace > 0) {
                actionButton?.setImageResource(R.drawable.action_enabled_icon)
                actionButton?.tag = itemData
                actionButton?.setOnClickListener(clickListener)
            } else {
                // With hasSpace zero or below, the disabled icon shows, and the tag, the listener
                // and clickability are all cleared so a tap does nothing.
                actionButton?.setImageResource(R.drawable.action_disabled_icon)
                actionButton?.tag = null
                actionButton?.setOnClickListener(null)
                actionButton?.isClickable = false
            }
        }

        /**
         * Returns without navigating when relationId is 0. Otherwise it builds the
         * relationshipCardInfo route with the id and a fixed enterSource string and calls
         * navigation(). This holder applies no clickPolicy check.
         */
        private fun openRelationCard(item: RelationRankResult, view: View?) {
            val relationId = item.relationId
            if (relationId == 0) {
                return
            }
            val isCurrentUser = (item.fromUid == UserSessionHelper.getCurrentUid()) || (item.toUid == UserSessionHelper.getCurrentUid())
            val loverModuleService = TheRouter.build("/user/relationshipCardInfo")
                .withInt("relationId", relationId)
                .withString("enterSource", "\u5173\u7cfb\u699c\u5355")
            loverModuleService.navigation()
        }
    }

    /**
     * Binds ranks two and three in one layout and tells them apart by position, using day digits
     * at 1.3 times size in the regular day-count colour.
     */
    inner class RelationRankTwoHolder(itemView: View?) : BaseRecyclerAdapter.BaseRecyclerHolder(itemView) {
        var fromAvatar: ImageView? = itemView?.findViewById(R.id.from_avatar)
        var toAvatar: ImageView? = itemView?.findViewById(R.id.to_avatar)
        var relationImage: ImageView? = itemView?.findViewById(R.id.relation_image)
        var daysText: TextView? = itemView?.findViewById(R.id.days_text)
        var fromNameText: TextView? = itemView?.findViewById(R.id.from_name_text)
        var toNameText: TextView? = itemView?.findViewById(R.id.to_name_text)
        var levelText: TextView? = itemView?.findViewById(R.id.level_text)
        var experienceText: TextView? = itemView?.findViewById(R.id.experience_text)
        var fromFrame: FrameLayout? = itemView?.findViewById(R.id.from_frame)
        var toFrame: FrameLayout? = itemView?.findViewById(R.id.to_frame)
        var relationNameText: TextView? = itemView?.findViewById(R.id.relation_name_text)
        var actionButton: ImageView? = itemView?.findViewById(R.id.action_button)

        /**
         * Frame sizes, margins and backgrounds are set on every bind, so a holder recycled between
         * positions 1 and 2 gets that position's look and keeps no stale look.
         */
        override fun setItemData(position: Int) {
            val itemData = getItem(position)
            val fromFrameLayoutParams = fromFrame?.layoutParams as FrameLayout.LayoutParams
            val toFrameLayoutParams = toFrame?.layoutParams as FrameLayout.LayoutParams
            // Second place gets larger frames than third place.
            when (position) {
                // Position 1 gets 87×85 dp frames with a 40 dp gap margin and separate from/to
                // backgrounds. Position 2 gets 69×80 dp frames, a 30 dp margin and one shared
                // small background. DensityUtil.dp2px converts each value to pixels.
                1 -> {
                    fromFrameLayoutParams.width = DensityUtil.dp2px(87.0f)
                    fromFrameLayoutParams.height = DensityUtil.dp2px(85.0f)
                    fromFrameLayoutParams.marginEnd = DensityUtil.dp2px(40.0f)
                    toFrameLayoutParams.width = DensityUtil.dp2px(87.0f)
                    toFrameLayoutParams.height = DensityUtil.dp2px(85.0f)
                    toFrameLayoutParams.marginStart = DensityUtil.dp2px(40.0f)
                    fromFrame?.setBackgroundResource(R.drawable.frame_bg_large_from)
                    toFrame?.setBackgroundResource(R.drawable.frame_bg_large_to)
                }
                2 -> {
                    fromFrameLayoutParams.width = DensityUtil.dp2px(69.0f)
                    fromFrameLayoutParams.height = DensityUtil.dp2px(80.0f)
                    fromFrameLayoutParams.marginEnd = DensityUtil.dp2px(30.0f)
                    toFrameLayoutParams.width = DensityUtil.dp2px(69.0f)
                    toFrameLayoutParams.height = DensityUtil.dp2px(80.0f)
                    toFrameLayoutParams.marginStart = DensityUtil.dp2px(30.0f)
                    fromFrame?.setBackgroundResource(R.drawable.frame_bg_small)
                    toFrame?.setBackgroundResource(R.drawable.frame_bg_small)
                }
            }
            // Assigning the changed params back through the layoutParams setter asks the view to
            // lay out again. Editing the object alone would not trigger a relayout.
            fromFrame?.layoutParams = fromFrameLayoutParams
            toFrame?.layoutParams = toFrameLayoutParams
            ImageLoader.loadWithPlaceholder(fromAvatar, itemData.fromHeadImgUrl, R.drawable.avatar_placeholder)
            ImageLoader.loadWithPlaceholder(toAvatar, itemData.toHeadImgUrl, R.drawable.avatar_placeholder)
            ImageLoader.loadImage(relationImage, itemData.relationRankImgUrl)
            relationNameText?.text = itemData.relationName
            // This uses the same prefix, count and suffix pattern as the top row, but the count is
            // only coloured and scaled, with no bold.
            val daysText = SpannableStringBuilder("\u5728\u4e00\u8d77")
            val daysCount = DateTimeUtil.getDaysUntil(itemData.createTime, true).toString()
            val spannableDays = SpannableString(daysCount)
            spannableDays.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(WeApplicationContext.getContext(), BaseR.color.day_count_color)
                ), 0, spannableDays.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableDays.setSpan(
                RelativeSizeSpan(1.3f), 0, spannableDays.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            daysText.append(spannableDays)
            daysText.append("\u5929")
            this.daysText?.text = daysText
            fromNameText?.setTextColor(ContextCompat.getColor(context, NobleColorUtil.getNobleColorIdByLevel(itemData.fromNobleLevel, R.color.default_noble_color)))
            toNameText?.setTextColor(ContextCompat.getColor(context, NobleColorUtil.getNobleColorIdByLevel(itemData.toNobleLevel, R.color.default_noble_color)))
            fromNameText?.text = itemData.fromNickname
            toNameText?.text = itemData.toNickname
            levelText?.text = context.getString(R.string.level_format, itemData.level)
            val formattedExp = NumberFormatUtil.getInstance().formatNumber(itemData.experience)
            experienceText?.text = context.getString(R.string.experience_format, formattedExp)
            // As in the top row, the click lambda and the space button state are reset from this
            // item on every bind.
            itemView?.setOnClickListener { clickView -> openRelationCard(itemData, clickView) }
            if (itemData.hasSpace > 0) {
                actionButton?.setImageResource(R.drawable.action_enabled_icon)
                actionButton?.tag = itemData
                actionButton?.setOnClickListener(clickListener)
            } else {
                actionButton?.setImageResource(R.drawable.action_disabled_icon)
                actionButton?.tag = null
                actionButton?.setOnClickListener(null)
                actionButton?.isClickable = false
            }
        }

        /**
         * Skips rows with relationId 0 and otherwise opens the relationship card like the top row.
         * clickPolicy isn't consulted here.
         */
        private fun openRelationCard(item: RelationRankResult, view: View?) {
            val relationId = item.relationId
            if (relationId == 0) {
                return
            }
            val isCurrentUser = (item.fromUid == UserSessionHelper.getCurrentUid()) || (item.toUid == UserSessionHelper.getCurrentUid())
            val loverModuleService = TheRouter.build("/user/relationshipCardInfo")
                .withInt("relationId", relationId)
                .withString("enterSource", "\u5173\u7cfb\u699c\u5355")
            loverModuleService.navigation()
        }
    }

    /**
     * Binds rank four onward and adds a two-digit rank label. Nicknames are shortened here, unlike
     * the top three rows.
     */
    inner class RelationRankNormalHolder(itemView: View?) : BaseRecyclerAdapter.BaseRecyclerHolder(itemView) {
        var fromAvatar: ImageView? = itemView?.findViewById(R.id.from_avatar)
        var toAvatar: ImageView? = itemView?.findViewById(R.id.to_avatar)
        var relationImage: ImageView? = itemView?.findViewById(R.id.relation_image)
        var daysText: TextView? = itemView?.findViewById(R.id.days_text)
        var fromNameText: TextView? = itemView?.findViewById(R.id.from_name_text)
        var toNameText: TextView? = itemView?.findViewById(R.id.to_name_text)
        var levelText: TextView? = itemView?.findViewById(R.id.level_text)
        var experienceText: TextView? = itemView?.findViewById(R.id.experience_text)
        var rankText: TextView? = itemView?.findViewById(R.id.rank_text)
        var relationNameText: TextView? = itemView?.findViewById(R.id.relation_name_text)
        var actionButton: ImageView? = itemView?.findViewById(R.id.action_button)

        override fun setItemData(position: Int) {
            val itemData = getItem(position)
            // The shown rank is the position plus one. Positions below 9 get a leading zero, so
            // position 3 shows "04" and position 9 shows "10"; a rank of 100 or more is shown in
            // full.
            val rankNumber = (position + 1).toString()
            rankText?.text = if (position < 9) "0$rankNumber" else rankNumber
            ImageLoader.loadWithPlaceholder(fromAvatar, itemData.fromHeadImgUrl, R.drawable.avatar_placeholder)
            ImageLoader.loadWithPlaceholder(toAvatar, itemData.toHeadImgUrl, R.drawable.avatar_placeholder)
            ImageLoader.loadImage(relationImage, itemData.relationRankImgUrl)
            relationNameText?.text = itemData.relationName
            // The day-line styling matches the second layout: the regular day-count colour and 1.3
            // times size, with no bold.
            val daysText = SpannableStringBuilder("\u5728\u4e00\u8d77")
            val daysCount = DateTimeUtil.getDaysUntil(itemData.createTime, true).toString()
            val spannableDays = SpannableString(daysCount)
            spannableDays.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(WeApplicationContext.getContext(), BaseR.color.day_count_color)
                ), 0, spannableDays.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableDays.setSpan(
                RelativeSizeSpan(1.3f), 0, spannableDays.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            daysText.append(spannableDays)
            daysText.append("\u5929")
            this.daysText?.text = daysText
            fromNameText?.setTextColor(ContextCompat.getColor(context, NobleColorUtil.getNobleColorIdByLevel(itemData.fromNobleLevel, R.color.default_noble_color)))
            toNameText?.setTextColor(ContextCompat.getColor(context, NobleColorUtil.getNobleColorIdByLevel(itemData.toNobleLevel, R.color.default_noble_color)))
            // Both nicknames pass through NumberFormatUtil.truncate with a limit of 5 before
            // display. The top layouts show the full nickname.
            fromNameText?.text = NumberFormatUtil.getInstance().truncate(itemData.fromNickname, 5)
            toNameText?.text = NumberFormatUtil.getInstance().truncate(itemData.toNickname, 5)
            levelText?.text = context.getString(R.string.level_format, itemData.level)
            val formattedExp = NumberFormatUtil.getInstance().formatNumber(itemData.experience)
            experienceText?.text = context.getString(R.string.experience_format, formattedExp)
            // Rebinding replaces both the row listener and the space button state, the same as in
            // the other holders.
            itemView?.setOnClickListener { clickView -> openRelationCard(itemData, clickView) }
            if (itemData.hasSpace > 0) {
                actionButton?.setImageResource(R.drawable.action_enabled_icon)
                actionButton?.tag = itemData
                actionButton?.setOnClickListener(clickListener)
            } else {
                actionButton?.setImageResource(R.drawable.action_disabled_icon)
                actionButton?.tag = null
                actionButton?.setOnClickListener(null)
                actionButton?.isClickable = false
            }
        }

        /**
         * Adds a gate that the top holders lack: after the relationId 0 check, a relation without
         * the current user as fromUid or toUid opens only when clickPolicy is 1.
         */
        private fun openRelationCard(item: RelationRankResult, view: View?) {
            val relationId = item.relationId
            if (relationId == 0) {
                return
            }
            // Other users' relations open only when the click policy allows it.
            val isCurrentUser = (item.fromUid == UserSessionHelper.getCurrentUid()) || (item.toUid == UserSessionHelper.getCurrentUid())
            // If the current user is on either side, the row opens whatever clickPolicy holds. For
            // example, with clickPolicy null, only the user's own relations open.
            if (!isCurrentUser && clickPolicy != 1) {
                return
            }
            // The same route, extras and fixed enterSource string are used as in the top holders,
            // so all three rows land on the same card screen.
            val loverModuleService = TheRouter.build("/user/relationshipCardInfo")
                .withInt("relationId", relationId)
                .withString("enterSource", "\u5173\u7cfb\u699c\u5355")
            loverModuleService.navigation()
        }
    }

    /**
     * These values are returned from getItemViewType and matched in getNewHolder. They also match
     * the index order of the array from getLayoutIds.
     */
    companion object {
        const val viewTypeTop = 0
        const val viewTypeTwo = 1
        const val viewTypeNormal = 2
    }
}

/*
 * Binds one row of the relation level ranking for the first two places, where a pair of users is
 * shown as a left and a right card. bindItemData sizes and styles the two card containers by
 * position, loads avatars and rank icons, fills in the relation and rank names and the day count,
 * and colours each nickname by noble level. It then stores the row's bean as a tag on both
 * avatars. The shared clickListener reads that tag back and, when the view model allows card
 * clicks, routes to the relationship card page.
 */
package me.gardavo.venus.module.lover.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.therouter.TheRouter

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.NobleColorUtil
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.databinding.ItemRelationLevelRank12Binding
import me.gardavo.venus.module.lover.model.RelationLevelRankBean
import me.gardavo.venus.module.lover.vm.RelationLevelRankVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * 第1，2名
 */
class RelationLevelRank1_2Holder(view: View) : BaseAdapterHolder<RelationLevelRankBean, ViewDataBinding>(view) {

    /**
     * Left empty; all binding happens in bindItemData, which receives the position needed to
     * choose the card style.
     */
    override fun onBindItemView(view: View, item: RelationLevelRankBean?) {

    }

    override fun bindItemData(item: RelationLevelRankBean?, position: Int) {
        // A null item returns before any view is touched, so the views keep whatever they last
        // showed.
        val data = item ?: return

        val binding = getBinding() as ItemRelationLevelRank12Binding?
        val llLeftParams = binding?.llLeft?.layoutParams as FrameLayout.LayoutParams
        val binding1 = getBinding() as ItemRelationLevelRank12Binding?
        val llRightParams = binding1?.llRight?.layoutParams as FrameLayout.LayoutParams

        // Only positions 1 and 2 change size, margins and backgrounds; any other position
        // reapplies the views' current params unchanged. Position 1 gets 87x85 dp cards 40 dp from
        // the centre, position 2 gets 69x80 dp cards 30 dp from the centre.
        if (position == 1) {
            llLeftParams.apply {
                width = DensityUtil.dp2px(87f)
                height = DensityUtil.dp2px(85f)
                marginEnd = DensityUtil.dp2px(40f)
            }

            llRightParams.apply {
                width = DensityUtil.dp2px(87f)
                height = DensityUtil.dp2px(85f)
                marginStart = DensityUtil.dp2px(40f)
            }

            (getBinding() as ItemRelationLevelRank12Binding?)?.llLeft?.setBackgroundResource(LoverResources.DimenResources.bg_relation_rank_1_left)
            (getBinding() as ItemRelationLevelRank12Binding?)?.llRight?.setBackgroundResource(LoverResources.DimenResources.bg_relation_rank_1_right)
        }
        else if (position == 2) {
            llLeftParams.apply {
                width = DensityUtil.dp2px(69f)
                height = DensityUtil.dp2px(80f)
                marginEnd = DensityUtil.dp2px(30f)
            }

            llRightParams.apply {
                width = DensityUtil.dp2px(69f)
                height = DensityUtil.dp2px(80f)
                marginStart = DensityUtil.dp2px(30f)
            }

            (getBinding() as ItemRelationLevelRank12Binding?)?.llLeft?.setBackgroundResource(LoverResources.DimenResources.bg_relation_rank_2)
            (getBinding() as ItemRelationLevelRank12Binding?)?.llRight?.setBackgroundResource(LoverResources.DimenResources.bg_relation_rank_2)
        }

        (getBinding() as ItemRelationLevelRank12Binding?)?.llLeft?.layoutParams = llLeftParams
        (getBinding() as ItemRelationLevelRank12Binding?)?.llRight?.layoutParams = llRightParams

        // Avatars fall back to the default avatar drawable; the two rank icons are loaded with no
        // placeholder.
        ImageLoader.loadAvatar((getBinding() as ItemRelationLevelRank12Binding?)?.ivFromHead, data.fromHeadImgUrl, LoverResources.DimenResources.ic_default_avatar)
        ImageLoader.loadAvatar((getBinding() as ItemRelationLevelRank12Binding?)?.ivToHead, data.toHeadImgUrl, LoverResources.DimenResources.ic_default_avatar)
        ImageLoader.loadImage((getBinding() as ItemRelationLevelRank12Binding?)?.ivRelationRank, data.relationRankImgUrl)
        ImageLoader.loadImage((getBinding() as ItemRelationLevelRank12Binding?)?.ivUpgradeRank, data.upgradeRankIcon)

        (getBinding() as ItemRelationLevelRank12Binding?)?.tvRelationName?.text = data.relationName
        (getBinding() as ItemRelationLevelRank12Binding?)?.tvUpgradeRankName?.text = "${data.upgradeRankName}段位"

        // 当前服务器时间戳
        val currentTimeSeconds = ConfigTable.config.currentServerTimeStamp
        // 当前时间的0时0分0点时间戳
        val currentZeroTimemillis = DateTimeUtil.getDayStartMillis(currentTimeSeconds)
        // A null time becomes 0L, so the count then runs from the day that contains timestamp
        // zero.
        val oldTime = data.time ?: 0L
        val oldZeroTimemillis = DateTimeUtil.getDayStartMillis(oldTime)
        // 获取当前天数和开始时间的天数差值
        val dayDiff = DateTimeUtil.daysBetweenMillis(oldZeroTimemillis, currentZeroTimemillis) + 1
        // Both timestamps are cut to their day start before differencing, and the +1 makes the
        // start day count as day 1: a start earlier today gives 0+1 = 1, a start yesterday gives
        // 2. Counts above 9999 are shown as "9999+".
        val timeDes = if (dayDiff > 9999) "9999+" else "$dayDiff"
        (getBinding() as ItemRelationLevelRank12Binding?)?.tvDays?.text = "第${timeDes}天"

        // The noble level is mapped to a colour resource, with the default nickname colour as
        // fallback, then resolved to a colour int against the holder's context.
        val nobleFromColor = ContextCompat.getColor(getContext(), NobleColorUtil.getNicknameColorRes(data.fromNobleLevel, LoverResources.ColorResources.color_nickname_default))
        (getBinding() as ItemRelationLevelRank12Binding?)?.tvFromNickname?.setTextColor(nobleFromColor)

        val nobleToColor = ContextCompat.getColor(getContext(), NobleColorUtil.getNicknameColorRes(data.toNobleLevel, LoverResources.ColorResources.color_nickname_default))
        (getBinding() as ItemRelationLevelRank12Binding?)?.tvToNickname?.setTextColor(nobleToColor)

        (getBinding() as ItemRelationLevelRank12Binding?)?.tvFromNickname?.text = data.fromNickname
        (getBinding() as ItemRelationLevelRank12Binding?)?.tvToNickname?.text = data.toNickname

        (getBinding() as ItemRelationLevelRank12Binding?)?.ivFromHead?.setTag(LoverResources.ViewIds.tag_relation_bean, data)
        (getBinding() as ItemRelationLevelRank12Binding?)?.ivFromHead?.setOnClickListener(clickListener)

        (getBinding() as ItemRelationLevelRank12Binding?)?.ivToHead?.setTag(LoverResources.ViewIds.tag_relation_bean, data)
        (getBinding() as ItemRelationLevelRank12Binding?)?.ivToHead?.setOnClickListener(clickListener)
    }

    /**
     * A single listener per holder serves both avatars; it relies on the bean tag set in
     * bindItemData, so it always acts on the row bound most recently.
     */
    private val clickListener = object : View.OnClickListener {

        override fun onClick(v: View?) {
            // A view without the bean tag returns without doing anything.
            val model = (v?.getTag(LoverResources.ViewIds.tag_relation_bean) ?: return) as RelationLevelRankBean

            // Navigation happens only while RelationLevelRankVM reports that cards are clickable.
            if ((getViewModel() as RelationLevelRankVM).isCardClickable()) {
                // 自己是关系中的一方时按本人卡片打开
                val isMyself = model.let {
                    // True when the logged-in uid equals either side of the relation.
                    when (UserSessionHelper.getMyUid()) {
                        it.fromUid, it.toUid -> true
                        else -> false
                    }
                }

                // The route path and the "relationId" and "myself" extras must match what the
                // target page reads.
                TheRouter.build("/user/relationshipCardInfo")
                    .withInt("relationId", model.relationId)
                    .withBoolean("myself", isMyself)
                    .navigation()
            }
        }
    }

    companion object {
        /**
         * Starts as this item's layout id; being in the companion object, one value is shared by
         * every holder and every caller of the accessors below.
         */
        private var currentRank: Int = LoverResources.LayoutIds.item_relation_level_rank_1_2

        fun getCurrentRank(): Int { return currentRank }

        fun setCurrentRank(rank: Int) { currentRank = rank }
    }
}

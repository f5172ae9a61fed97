/*
 * Fills a FlowLayout with one card per day reward each time bind runs. Each card holds a row of
 * reward items, with wider full-sign items for rewards whose fullSign is 1. The card's width comes
 * from itemWidth and its item count, and its background, label and state image are picked from
 * buyState, curDay and signState. onReset and every new bind clear the cards already shown.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.WeekCardDayRewardInfo
import me.gardavo.venus.base.model.chat.WeekCardInfo
import me.gardavo.venus.base.model.chat.WeekCardRewardInfo
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.room.RoomResources
import org.apmem.tools.layouts.FlowLayout

class WeekCardFlowRenderer(val flowLayout: FlowLayout) : WeekCardLayout() {

    private fun getFlowContext(): Context {
        return flowLayout.context
    }

    override fun bind(weekCardInfo: WeekCardInfo, dayRewards: List<WeekCardDayRewardInfo>?) {
        super.bind(weekCardInfo, dayRewards)
        // Old cards are removed first so rebinding does not stack new cards on old ones; a null
        // dayRewards leaves the layout empty.
        flowLayout.removeAllViews()
        // 使用父类保存的每日奖励列表
        dayRewards?.forEach { dayReward ->
            val dayItem = createDayItemView(dayReward)
            flowLayout.addView(dayItem)
        }
    }

    override fun onReset() {
        flowLayout.removeAllViews()
    }

    private fun createDayItemView(dayReward: WeekCardDayRewardInfo): View {
        val context = getFlowContext()
        // Inflating with a null parent drops the layout's root params, so the FlowLayout params
        // built here are set on the view explicitly further down.
        val containerView =
            LayoutInflater.from(context).inflate(RoomResources.LayoutIds.DAY_ITEM, null)
        val params = FlowLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This 6dp end margin is the gap between cards; for days other than 7 it is also used,
        // negated, as the bottom margin.
        params.marginEnd = DensityUtil.dp(6f)

        val rewardLayout = containerView?.findViewById<LinearLayout>(RoomResources.ViewIds.REWARD_CONTAINER)
        val dayLabel = containerView?.findViewById<TextView>(RoomResources.ViewIds.DAY_TEXT)
        val dayStateImage =
            containerView?.findViewById<ImageView>(RoomResources.ViewIds.DAY_STATE_IMAGE)
        // Items are added in list order and the first one gets no start margin. actualNum is true
        // if any reward has fullSign == 1, false if none do, and null when rewards is null; both
        // false and null skip the extra padding and width below.
        val actualNum = dayReward.rewards?.let {
            var hasGift = false
            it.forEachIndexed { index, rewardInfo ->
                if (rewardInfo.fullSign == 1) {
                    rewardLayout?.addView(createFullSignItemView(index, rewardInfo))
                    hasGift = true
                } else {
                    rewardLayout?.addView(createRewardItemView(index, rewardInfo))
                }
            }
            hasGift
        }

        if (actualNum == true) {
            rewardLayout?.setPadding(DensityUtil.dp(8f), 0, 0, 0)
        }

        val num = rewardLayout?.childCount ?: 0
        // Width is itemWidth per item plus 16dp plus a 6dp gap between items, e.g. at density 1
        // with itemWidth 60 and 3 items: 180 + 16 + 12 = 208px, or 225px if a full-sign item is
        // present. With no items the gap term subtracts 6dp, leaving 10dp.
        var flowLayoutWidth = itemWidth * num + DensityUtil.dp(16f) + DensityUtil.dp(6f) * (num - 1)
        if (actualNum == true) {
            flowLayoutWidth += DensityUtil.dp(17f)
        }
        params.width = flowLayoutWidth
        // Day 7 is centred on screen minus 10dp: with screen width 1080 and card width 225 the
        // start margin is 855 / 2 - 10 = 417px. Every other day pulls the next row up by 6dp
        // through a negative bottom margin.
        if (dayReward.day == 7) {
            val marginStart = (DensityUtil.screenWidth() - params.width) / 2 - DensityUtil.dp(10f)
            params.marginStart = marginStart
        } else {
            params.bottomMargin = -params.marginEnd
        }
        containerView.layoutParams = params

        dayLabel?.text = context.getString(RoomResources.StringRes2.DAY_LABEL_FORMAT, dayReward.day.toString())

        // Only when buyState is 1 do cards show a sign state and a highlight for the current day;
        // otherwise the state image is hidden and plain backgrounds are used.
        if (weekCardInfo.buyState == 1) {
            // 显示当前状态
            val stateParams = dayStateImage?.layoutParams
            // The state image starts at itemStride × itemHeight; an unsigned card with several
            // items narrows it to itemHeight wide.
            stateParams?.width = itemStride
            stateParams?.height = itemHeight
            // Cards after curDay show no state. curDay's own card and earlier cards show signed
            // art when signState is 1 and claim art otherwise.
            if (dayReward.day > weekCardInfo.curDay) {
                // 未来
                dayStateImage?.visibility = View.GONE
            } else if (dayReward.day == weekCardInfo.curDay) {
                // 当天
                dayStateImage?.visibility = View.VISIBLE
                if (dayReward.signState == 1) {
                    // 已签到
                    if (num > 1) {
                        dayStateImage?.setImageResource(RoomResources.DrawableRes.SIGNED_MULTI)
                    } else {
                        dayStateImage?.setImageResource(RoomResources.DrawableRes.SIGNED_SINGLE)
                    }
                } else {
                    // 未签到
                    if (num > 1) {
                        stateParams?.width = itemHeight
                        dayStateImage?.setImageResource(RoomResources.DrawableRes.CLAIM_MULTI_TODAY)
                    } else {
                        dayStateImage?.setImageResource(RoomResources.DrawableRes.CLAIM_SINGLE_TODAY)
                    }
                    // The tag tells clickListener which claim was tapped: null for the current
                    // day, the day number for an earlier unsigned day.
                    dayStateImage?.tag = null
                    dayStateImage?.setOnClickListener(clickListener)
                }
            } else {
                // 过去
                dayStateImage?.visibility = View.VISIBLE
                if (dayReward.signState == 1) {
                    // 已签到
                    if (num > 1) {
                        dayStateImage?.setImageResource(RoomResources.DrawableRes.SIGNED_MULTI)
                    } else {
                        dayStateImage?.setImageResource(RoomResources.DrawableRes.SIGNED_SINGLE)
                    }
                } else {
                    // 可领取
                    if (num > 1) {
                        stateParams?.width = itemHeight
                        dayStateImage?.setImageResource(RoomResources.DrawableRes.CLAIM_MULTI)
                    } else {
                        dayStateImage?.setImageResource(RoomResources.DrawableRes.CLAIM_SINGLE)
                    }
                    dayStateImage?.tag = dayReward.day
                    dayStateImage?.setOnClickListener(clickListener)
                }
            }
            // Writing the params back makes the width and height changes above take effect.
            dayStateImage?.layoutParams = stateParams
            // 是否为当天
            val bgRes = if (num > 2) {
                if (dayReward.day == weekCardInfo.curDay) {
                    RoomResources.DrawableRes.BG_THREE_TODAY
                } else {
                    RoomResources.DrawableRes.BG_THREE
                }
            } else if (num > 1) {
                if (dayReward.day == weekCardInfo.curDay) {
                    RoomResources.DrawableRes.BG_TWO_TODAY
                } else {
                    RoomResources.DrawableRes.BG_TWO
                }
            } else {
                if (dayReward.day == weekCardInfo.curDay) {
                    RoomResources.DrawableRes.BG_SINGLE_TODAY
                } else {
                    RoomResources.DrawableRes.BG_SINGLE
                }
            }
            containerView.setBackgroundResource(bgRes)

            if (dayReward.day == weekCardInfo.curDay) {
                dayLabel?.setBackgroundResource(RoomResources.DrawableRes.BG_TODAY_LABEL)
            } else {
                dayLabel?.setBackgroundResource(RoomResources.DrawableRes.BG_LABEL)
            }

        } else {
            // 隐藏状态
            dayStateImage?.visibility = View.GONE

            // Without a purchase the state image is hidden and the background again follows the
            // item count, with no current-day highlight.
            val num = rewardLayout?.childCount ?: 0
            if (num > 2) {
                containerView.setBackgroundResource(RoomResources.DrawableRes.BG_THREE)
            } else if (num > 1) {
                containerView.setBackgroundResource(RoomResources.DrawableRes.BG_TWO)
            } else {
                containerView.setBackgroundResource(RoomResources.DrawableRes.BG_SINGLE)
            }
            dayLabel?.setBackgroundResource(RoomResources.DrawableRes.BG_LABEL)
        }

        return containerView
    }

    /**
     * Builds a plain reward tile of fixed itemWidth, with a 6dp start margin after the first tile.
     * It shows the image, corner mark, count and price, formatting count and price through string
     * resources.
     */
    private fun createRewardItemView(index: Int, reward: WeekCardRewardInfo): View {
        val context = getFlowContext()
        val rewardView =
            LayoutInflater.from(context).inflate(RoomResources.LayoutIds.REWARD_ITEM, null)
        val params = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (index > 0) {
            params.marginStart = DensityUtil.dp(6f)
        }
        rewardView?.layoutParams = params
        val rewardImage = rewardView?.findViewById<ImageView>(RoomResources.ViewIds.REWARD_IMAGE)
        val rewardCornerText = rewardView?.findViewById<TextView>(RoomResources.ViewIds.REWARD_CORNER_TEXT)
        val rewardText = rewardView?.findViewById<TextView>(RoomResources.ViewIds.REWARD_NUM_TEXT)
        val rewardPrice = rewardView?.findViewById<TextView>(RoomResources.ViewIds.REWARD_PRICE_TEXT)
        ImageLoader.load(rewardImage, reward.rewardImg)
        rewardCornerText?.text = reward.cornerMark
        rewardText?.text =
            context.getString(RoomResources.StringRes2.REWARD_NUM_FORMAT, reward.rewardNum)
        rewardPrice?.text = context.getString(RoomResources.StringRes2.PRICE_FORMAT, reward.price)
        return rewardView
    }

    /**
     * Builds a full-sign tile 22dp wider than itemWidth with a 9dp start margin after the first
     * item. It uses the current-day background, keeps its inner container at itemWidth, and adds a
     * claim label with fixed text; these tiles set no click listener.
     */
    private fun createFullSignItemView(index: Int, reward: WeekCardRewardInfo): View {
        val context = getFlowContext()
        val rewardView =
            LayoutInflater.from(context).inflate(RoomResources.LayoutIds.FULL_SIGN_REWARD_ITEM, null)
        val params = LinearLayout.LayoutParams(
            itemWidth + DensityUtil.dp(22f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (index > 0) {
            params.marginStart = DensityUtil.dp(9f)
        }
        rewardView?.layoutParams = params
        rewardView?.setBackgroundResource(RoomResources.DrawableRes.BG_SINGLE_TODAY)
        val rewardContainer = rewardView?.findViewById<View>(RoomResources.ViewIds.REWARD_CONTAINER)
        val rewardImage = rewardView?.findViewById<ImageView>(RoomResources.ViewIds.REWARD_IMAGE)
        val rewardCornerText = rewardView?.findViewById<TextView>(RoomResources.ViewIds.REWARD_CORNER_TEXT)
        val rewardText = rewardView?.findViewById<TextView>(RoomResources.ViewIds.REWARD_NUM_TEXT)
        val rewardPrice = rewardView?.findViewById<TextView>(RoomResources.ViewIds.REWARD_PRICE_TEXT)
        val claimButton = rewardView?.findViewById<TextView>(RoomResources.ViewIds.CLAIM_BUTTON)
        val childParams = rewardContainer?.layoutParams
        childParams?.width = itemWidth
        rewardContainer?.layoutParams = childParams

        ImageLoader.load(rewardImage, reward.rewardImg)
        rewardCornerText?.text = reward.cornerMark
        rewardText?.text =
            context.getString(RoomResources.StringRes2.REWARD_NUM_FORMAT, reward.rewardNum)
        rewardPrice?.text = context.getString(RoomResources.StringRes2.PRICE_FORMAT, reward.price)

        claimButton?.setBackgroundResource(RoomResources.DrawableRes.BG_TODAY_LABEL)
        claimButton?.text = "领满7天"
        return rewardView
    }
}

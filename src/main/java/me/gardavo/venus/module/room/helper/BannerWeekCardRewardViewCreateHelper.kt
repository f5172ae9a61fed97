/*
 * Builds the page views of a week-card reward banner, one card per day. getCreateView reads the
 * day model at a position from the banner given to setBannerView and adds one reward item per
 * reward through createRewardItemView. It then sizes the card against maxWidth and picks the
 * backgrounds and the flag image from weekCardInfo's buyState and curDay. The width fields default
 * to 0 and are read as-is, so they should be set before pages are built. Each method first asks
 * PatchProxy, and skips its own body when the proxy result is supported.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.WeekCardDayRewardInfo
import me.gardavo.venus.base.model.chat.WeekCardInfo
import me.gardavo.venus.base.model.chat.WeekCardRewardInfo
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.banner.BannerView
import me.gardavo.venus.base.view.banner.create.BannerViewCreator

/**
 * 创建日礼物的创建到banner上
 */
class BannerWeekCardRewardViewCreateHelper(val context: Context): BannerViewCreator {
    companion object {
        /**
         * Shared by all instances and passed to every PatchProxy call; null until assigned.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Source of the day models; while null, getCreateView returns an empty View.
     */
    private var bannerView: BannerView? = null

    /**
     * Upper bound in px for a day card, fixed once at construction: screen width minus 134dp.
     */
    val maxWidth = DensityUtil.getScreenWidth() - DensityUtil.dp2px(134f)

    /**
     * iconWidth and iconHeight size the flag image only when buyState is 1.
     */
    var iconWidth: Int = 0
    var iconHeight: Int = 0
    /**
     * Replaces the flag width for unsigned days that show more than one reward item.
     */
    var multiRowWidth: Int = 0
    /**
     * Width in px of each reward item and the base of the card width sum in getCreateView.
     */
    var itemWidth: Int = 0
    /**
     * buyState and curDay from this decide the flag and background of every day card.
     */
    var weekCardInfo: WeekCardInfo = WeekCardInfo()
        set(value) {
            // When the proxy result is supported, the assignment is skipped and the old value
            // stays.
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 109369,
                            arrayOf<Class<*>>(WeekCardInfo::class.java), Void.TYPE).isSupported)
                return
            field = value
        }

    /**
     * Set on the flag of unsigned days; the flag's tag is null for today and the day number for
     * past days, so the listener can tell them apart.
     */
    var clickListener: View.OnClickListener? = null
    /**
     * index is the item's position inside the gift container, so only the first item gets no 6dp
     * start margin.
     */
    private fun createRewardItemView(index: Int, weekCardRewardInfo: WeekCardRewardInfo): View{
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(index, weekCardRewardInfo), this, changeQuickRedirect, false, 109371,
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, WeekCardRewardInfo::class.java), View::class.java)
        if (result.isSupported)
            return result.result as View

        // Inflated without a parent, so the layout params are set by hand below.
        val rootView = LayoutInflater.from(context).inflate(RoomResources.LayoutIds.item_week_card_reward, null);
        val rootViewLayoutParams = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        if(index > 0){
            rootViewLayoutParams.setMarginStart(DensityUtil.dp2px(6f))
        }
        rootView?.layoutParams = rootViewLayoutParams
        val rewardPicTv: ImageView? = rootView?.findViewById(RoomResources.ViewIds.reward_pic)
        val tagTv: TextView? = rootView?.findViewById(RoomResources.ViewIds.reward_tag)
        val rewardNumTv: TextView? = rootView?.findViewById(RoomResources.ViewIds.reward_num)
        val rewardPriceTv: TextView? = rootView?.findViewById(RoomResources.ViewIds.reward_price)
        ImageLoader.loadImage(rewardPicTv, weekCardRewardInfo.rewardImg)
        tagTv?.text = weekCardRewardInfo.cornerMark
        rewardNumTv?.text = context.getString(RoomResources.StringRes2.week_card_reward_num, weekCardRewardInfo.rewardNum)
        rewardPriceTv?.text = context.getString(RoomResources.StringRes2.week_card_reward_price, weekCardRewardInfo.price)
        return rootView
    }
    /**
     * Builds one day card for banner position pos; returns a bare View when no valid model is
     * found.
     */
    override fun getCreateView(pos: Int): View {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(pos), this, changeQuickRedirect,
                        false, 109370, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), View::class.java)
        if (result.isSupported)
            return result.result as View

        // Out-of-range positions and entries that are not WeekCardDayRewardInfo both give null.
        val bannerModel:WeekCardDayRewardInfo? = if(null != bannerView && 0 <= pos && pos < (bannerView!!.data?.size?:0)){
            bannerView!!.data?.get(pos) as? WeekCardDayRewardInfo
        }else{ null }

        if(null == bannerModel) return View(context)
        val rootView = LayoutInflater.from(context).inflate(RoomResources.LayoutIds.item_week_card_day_reward, null)
        val mainContainView: FrameLayout? = rootView?.findViewById(RoomResources.ViewIds.main_container)
        val giftContainView: LinearLayout? = rootView?.findViewById(RoomResources.ViewIds.gift_container)
        val dayFlagTv: TextView? = rootView?.findViewById(RoomResources.ViewIds.day_flag)
        val giftFlagView: ImageView? = rootView?.findViewById(RoomResources.ViewIds.gift_flag)
        val mainContainViewLayoutParams: FrameLayout.LayoutParams? = mainContainView?.layoutParams as? FrameLayout.LayoutParams
        mainContainViewLayoutParams?.gravity = Gravity.CENTER

        //添加礼物
        bannerModel.rewards?.forEachIndexed { index, weekCardRewardInfo ->
            if(weekCardRewardInfo.fullSign != 1){
                giftContainView?.addView(createRewardItemView(giftContainView.childCount, weekCardRewardInfo))
            }
        }

        //修改banner宽度
        val itemCount = giftContainView?.childCount?:0
        // Items plus 8dp padding per side plus 6dp gaps. At density 3 with itemWidth 300 and 3
        // items: 900 + 48 + 36 = 984 px.
        var totalWidth = itemWidth * itemCount + DensityUtil.dp2px(16f) + DensityUtil.dp2px(6f)*(itemCount - 1)
        var paddingLeftRight: Int
        // Past maxWidth the card is clamped and the side padding recomputed to centre the items.
        // With maxWidth 960 and the numbers above: (960 - 936) / 2 = 12 px.
        if(totalWidth > maxWidth){
            totalWidth = maxWidth
            paddingLeftRight = (totalWidth - (itemWidth * itemCount + DensityUtil.dp2px(6f)*(itemCount - 1)))/2
        }else{
            paddingLeftRight = DensityUtil.dp2px(8f)
        }
        giftContainView?.setPadding(paddingLeftRight, 0, paddingLeftRight, 0)
        mainContainViewLayoutParams?.width = totalWidth
        mainContainView?.layoutParams = mainContainViewLayoutParams


        //日
        dayFlagTv?.text = context.getString(RoomResources.StringRes2.week_card_day, bannerModel?.day.toString())

        //标志
        if(weekCardInfo.buyState != 1){
            giftFlagView?.visibility = View.GONE
            if((giftContainView?.childCount?:0) > 2){
                mainContainView?.setBackgroundResource(RoomResources.DrawableRes.week_card_bg_large);
            }else if((giftContainView?.childCount?:0) > 1){
                mainContainView?.setBackgroundResource(RoomResources.DrawableRes.week_card_bg_medium);
            }else{
                mainContainView?.setBackgroundResource(RoomResources.DrawableRes.week_card_bg_small);
            }
            dayFlagTv?.setBackgroundResource(RoomResources.DrawableRes.week_card_day_normal)
        }else{
            //宽度
            val giftFlagViewLayoutParams = giftFlagView?.layoutParams
            // Width and height are set here and may be widened to multiRowWidth below; the params
            // are written back after the branches.
            giftFlagViewLayoutParams?.width = iconWidth
            giftFlagViewLayoutParams?.height = iconHeight
            //背景图片
            if(bannerModel.day > weekCardInfo.curDay){
                giftFlagView?.visibility = View.GONE
            }else if(bannerModel.day == weekCardInfo.curDay){
                giftFlagView?.visibility = View.VISIBLE
                // Today and already signed: a signed image, with no click listener set here.
                if(bannerModel.signState == 1){//当天的，签收了
                    if((giftContainView?.childCount?:0) > 1){
                        giftFlagView?.setImageResource(RoomResources.DrawableRes.week_card_signed_multi)
                    }else{
                        giftFlagView?.setImageResource(RoomResources.DrawableRes.week_card_signed_single)
                    }
                }else{//当天的，未签收
                    if((giftContainView?.childCount?:0) > 1){
                        giftFlagViewLayoutParams?.width = multiRowWidth
                        giftFlagView?.setImageResource(RoomResources.DrawableRes.week_card_sign_today_multi)
                    }else{
                        giftFlagView?.setImageResource(RoomResources.DrawableRes.week_card_sign_today_single)
                    }
                    // A null tag marks the today-sign click.
                    giftFlagView?.tag = null
                    giftFlagView?.setOnClickListener(clickListener)
                }
            }else{//过往的天
                // Past day: the flag is shown as signed, or as a re-sign prompt.
                giftFlagView?.visibility = View.VISIBLE

                if(bannerModel.signState == 1){//已签收
                    if((giftContainView?.childCount?:0) > 1){
                        giftFlagView?.setImageResource(RoomResources.DrawableRes.week_card_signed_multi)
                    }else{
                        giftFlagView?.setImageResource(RoomResources.DrawableRes.week_card_signed_single)
                    }
                }else{//未签收
                    if((giftContainView?.childCount?:0) > 1){
                        giftFlagViewLayoutParams?.width = multiRowWidth
                        giftFlagView?.setImageResource(RoomResources.DrawableRes.week_card_resign_multi)
                    }else{
                        giftFlagView?.setImageResource(RoomResources.DrawableRes.week_card_resign_single)
                    }
                    // The day number as tag marks a re-sign click for that day.
                    giftFlagView?.tag = bannerModel.day
                    giftFlagView?.setOnClickListener(clickListener)
                }
            }
            // Reassigned so the width and height changes above take effect.
            giftFlagView?.layoutParams = giftFlagViewLayoutParams

            // Same size rule as the unbought case, with the _current variant chosen for curDay.
            val dayLabel: Int
            if((giftContainView?.childCount?:0) > 2){
                dayLabel = if(bannerModel.day == weekCardInfo.curDay){
                    RoomResources.DrawableRes.week_card_bg_large_current
                }else{
                    RoomResources.DrawableRes.week_card_bg_large
                }
            }else if((giftContainView?.childCount?:0) > 1){
                dayLabel = if(bannerModel.day == weekCardInfo.curDay){
                    RoomResources.DrawableRes.week_card_bg_medium_current
                }else{
                    RoomResources.DrawableRes.week_card_bg_medium
                }
            }else{
                dayLabel = if(bannerModel.day == weekCardInfo.curDay){
                    RoomResources.DrawableRes.week_card_bg_small_current
                }else{
                    RoomResources.DrawableRes.week_card_bg_small
                }
            }
            mainContainView?.setBackgroundResource(dayLabel);

            //天
            if(bannerModel.day == weekCardInfo.curDay){
                // Only the current day gets the highlighted day label.
                dayFlagTv?.setBackgroundResource(RoomResources.DrawableRes.week_card_day_current)
            }else{
                dayFlagTv?.setBackgroundResource(RoomResources.DrawableRes.week_card_day_normal)
            }
        }

        return rootView
    }

    /**
     * Must be called before getCreateView can return real cards.
     */
    override fun setBannerView(bannerView: BannerView?) {
        this.bannerView = bannerView
    }


}

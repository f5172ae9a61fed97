/*
 * Shows a floating card for the voice-match entry, built once inside the fragment's root view on
 * the first showCard call and only refreshed on later calls. Each refresh picks one of two paths.
 * If any discount expiry field is set, showCountdown ticks down the first discount still running.
 * Otherwise updateCardStatus shows a fixed label or the reward tag. Only one CountDownHelper is
 * held, and every path cancels it before changing the text, so two tickers never write to
 * speedCardView at once. Both click handlers post the same value to one bus channel.
 */
package me.gardavo.venus.module.app.helper

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import profile.Gender
import me.gardavo.one.R
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.lover.CppVoiceItem
import me.gardavo.venus.base.system.bus.BusRegistry
import me.gardavo.venus.base.util.TimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.one.module.app.ui.fragment.cp.CPPListNewFragment
import me.gardavo.venus.module.chat.helper.CountDownHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.helper.UserInfoHelper

class CpVoiceMatchCard(var fragment: CPPListNewFragment) {

    var cardView: View? = null
    var speedCardView: TextView? = null
    var cardTipsView: TextView? = null
    var bgImgView: View? = null
    var rewardTagView: TextView? = null

    private var countDownHelper: CountDownHelper? = null
    /**
     * Returns null while the fragment has no root view, so text lookups through getString also
     * yield null.
     */
    fun getContext(): Context? {
        return fragment.getRootView()?.context
    }

    var currentItem: CppVoiceItem? = null

    /**
     * itemY only matters on the first call, because later calls reuse the existing view and never
     * move it.
     */
    fun showCard(itemY: Float, item: CppVoiceItem) {
        currentItem = item
        if (cardView == null) {
            // It is inflated with no parent, so the XML root's layout params are dropped, which is
            // why explicit params are set below.
            cardView = LayoutInflater.from(getContext()).inflate(R.layout.view_cpp_match_cards_enter, null, false)
            speedCardView = cardView?.findViewById(R.id.speedupCardView)
            bgImgView = cardView?.findViewById(R.id.bgImgView)
            cardTipsView = cardView?.findViewById(R.id.cardTipsView)
            rewardTagView = cardView?.findViewById(R.id.voiceRewardTagView)
            speedCardView?.setOnClickListener {
                onSpeedCardClick(it)
            }
            (cardView as ViewGroup).clipChildren = false
            (cardView as ViewGroup).clipToPadding = false
            (fragment.getRootView() as ViewGroup?)?.clipChildren = false
            (fragment.getRootView() as ViewGroup?)?.clipToPadding = false
            // The gravity only centers the card if the root view is a FrameLayout, since only that
            // parent reads these params.
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.gravity = Gravity.CENTER_HORIZONTAL
            cardView?.layoutParams = lp
            (fragment.getRootView() as ViewGroup?)?.addView(cardView, 0)
            // Puts the card 45dp above the item; for example, itemY 600px at density 2 gives y =
            // 510px.
            cardView?.y = itemY - DensityUtil.dp2px(45f)
            cardView?.setOnClickListener {
                onCardClick(it)
            }
        }
        // A positive but already past expiry still goes to showCountdown, which falls back to
        // updateCardStatus when nothing is left.
        if (item.voiceDiscountPackageExpireTime > 0 || item.speedCardDiscountExpireTime > 0 || item.fairyCardDiscountExpireTime > 0) {
            showCountdown(item)
        } else {
            updateCardStatus(item)
        }
        // The third card name depends on the user's sex and is set on every call, after the status
        // text.
        cardTipsView?.text = "加速卡/恋爱卡/${if (UserSessionHelper.getSex() == Gender.male.value) "魔仙卡" else "仙女卡"}"
    }

    /**
     * The branches are checked in order and the first match wins: cards waiting to be bought, then
     * expiring cards, then a card count of -1, then the reward tag, then the default label.
     */
    private fun updateCardStatus(item: CppVoiceItem) {
        // Stops any running ticker so it cannot overwrite the static label set here.
        countDownHelper?.cancel()
        val isGirl = UserSessionHelper.getSex() == Gender.female.value
        // the reward tag is only shown to female users or users with voice match level "A"
        val canShowGirl = isGirl || UserInfoHelper.getUserInfo()?.matchVoiceLevel == "A"
        if (item.speedCardWaitingBuy > 0) {
            speedCardView?.text = "加速卡连充特惠今日待购买"
            speedCardView?.isVisible = true
            rewardTagView?.isVisible = false
        } else if (item.expireCardNum > 0) {
            speedCardView?.text = getContext()?.getString(R.string.speed_card_will_expire_, item.expireCardNum)
            speedCardView?.isVisible = true
            rewardTagView?.isVisible = false
        } else if (item.getCard_cnt() == -1) {
            speedCardView?.text = getContext()?.getString(R.string.has_low_price_card)
            speedCardView?.isVisible = true
            rewardTagView?.isVisible = false
        } else if (item.hasMatchVoiceReward > 0 && canShowGirl) {
            speedCardView?.isVisible = false
            rewardTagView?.isVisible = true
        } else {
            speedCardView?.text = getContext()?.getString(R.string.voice_speed_discount)
            speedCardView?.isVisible = true
            rewardTagView?.isVisible = false
        }

    }

    /**
     * The expiry fields are checked in a fixed order: voice package, then speed card, then fairy
     * card. Example: if the voice package has passed and the speed card expires 3600 units after
     * server time, leftTime is 3600 and the speed-card title is used.
     */
    private fun showCountdown(item: CppVoiceItem) {
        var countDownTitle = "限时折扣礼包剩"
        var leftTime = item.voiceDiscountPackageExpireTime - ConfigTable.config.getCurrentServerTimeStamp()
        if (leftTime <= 0) {
            leftTime = item.speedCardDiscountExpireTime - ConfigTable.config.getCurrentServerTimeStamp()
            countDownTitle = "加速卡特卖中剩"
        }
        if (leftTime <= 0) {
            leftTime = item.fairyCardDiscountExpireTime - ConfigTable.config.getCurrentServerTimeStamp()
            countDownTitle = if (UserSessionHelper.getSex() == Gender.female.value) "仙女卡特卖中剩" else "魔仙卡特卖中剩"
        }
        countDownHelper?.cancel()
        if (leftTime > 0) {
            val timeFormat = TimeUtil.splitDuration(leftTime, true)
            // Only elements 1 to 3 of the split duration are shown, joined by colons.
            speedCardView?.text = "$countDownTitle${timeFormat[1]}:${timeFormat[2]}:${timeFormat[3]}"
            // The new helper is stored before it starts, so cancel calls can always reach the
            // running one.
            CountDownHelper().also { countDownHelper = it }.withTime(leftTime)?.setListener(object : CountDownHelper.OnTickListener {
                override fun onTick(now: Long, remain: Long) {
                    val timeFormat = TimeUtil.splitDuration(remain, true)
                    speedCardView?.text = "$countDownTitle${timeFormat[1]}:${timeFormat[2]}:${timeFormat[3]}"
                }

                override fun onEnd(time: Long) {
                    // Recomputes against the current server time, so the discount that just ended
                    // now gives leftTime <= 0 and the next discount, or the static status, takes
                    // over.
                    showCountdown(item)
                }

            })?.start()
        } else {
            updateCardStatus(item)
        }
    }

    /**
     * Stops the ticker only; the card view stays attached to the root view.
     */
    fun cancelCountdown() {
        countDownHelper?.cancel()
    }

    companion object {
        /**
         * The isValidClick guard drops clicks it rejects; accepted clicks publish 0 on the shared
         * channel.
         */
        private fun onCardClick(v: View) {
            if (!DensityUtil.isValidClick(v)) return
            BusRegistry.getInstance().get<Int>("cpVoiceMatchItemCard").value = 0
        }

        private fun onSpeedCardClick(v: View) {
            if (!DensityUtil.isValidClick(v)) return
            BusRegistry.getInstance().get<Int>("cpVoiceMatchItemCard").value = 0
        }
    }

}

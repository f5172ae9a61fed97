/*
 * Shows a tappable entry card above a given point in a CPPListNewFragment's root view and keeps
 * its label current. showCardsEnter builds and places the card once, then on every call picks
 * between a live countdown and a static tip. startCountdown walks three discount expiry times in
 * order and drives a ChatSender timer whose end callback reruns that choice; showStaticTip covers
 * the case with no running discount. Both paths share countdownTimer and stop it before writing,
 * so only one timer updates speedCardView. Taps on the card or its label post 0 to the
 * cpVoiceMatchItemCard LiveDataBus channel.
 */
package me.gardavo.venus.module.app.helper

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import me.gardavo.one.R
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.lover.CppVoiceItem
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.one.module.app.ui.fragment.cp.CPPListNewFragment
import me.venus.module.chat.helper.ChatSender
import me.gardavo.venus.module.common.helper.AccountUtils
import enums.Gender

class CpCardsEnterHelper(var fragment: CPPListNewFragment) {
    var speedCardView: TextView? = null
    var bgImageView: View? = null
    var cardTipsView: TextView? = null

    var cardView: View? = null

    fun getContext(): Context? {
        // Every method here first asks PatchProxy; when it reports the call as supported, that
        // result is used and the body below is skipped.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71704, arrayOfNulls<Class<*>>(0), Context::class.java)
        if (result.isSupported) {
            return result.result as Context?
        }
        // Null while the fragment has no root view, in which case the getString branches below
        // yield a null label.
        return fragment.rootView?.context
    }


    /**
     * Picks the first matching case in order: speedCardWaitingBuy above 0, expireCardNum above 0,
     * card_cnt of -1, then the default text; e.g. speedCardWaitingBuy 0 and expireCardNum 2
     * formats speed_card_will_expire_ with 2.
     */
    private fun showStaticTip(item: CppVoiceItem) {
        if (PatchProxy.proxy(arrayOf<Any?>(item), this, changeQuickRedirect, false, 71706, arrayOf<Class<*>>(CppVoiceItem::class.java), Void.TYPE).isSupported) {
            return
        }
        // Stops any countdown first, otherwise its next tick would overwrite the static text.
        countdownTimer?.stop()
        //当前无优惠
        val text: String? = if (item.speedCardWaitingBuy > 0) {
            "加速卡连充特惠今日待购买"
        } else if (item.expireCardNum > 0) {
            getContext()?.getString(R.string.speed_card_will_expire_, item.expireCardNum)
        } else if (item.card_cnt == -1) {
            getContext()?.getString(R.string.has_low_price_card)
        } else {
            getContext()?.getString(R.string.voice_speed_discount)
        }
        speedCardView?.text = text
    }

    /**
     * The single timer writing speedCardView; replaced on each countdown start and stopped by
     * every path that writes the label.
     */
    private var countdownTimer: ChatSender? = null
    private fun startCountdown(item: CppVoiceItem) {
        if (PatchProxy.proxy(arrayOf<Any?>(item), this, changeQuickRedirect, false, 71707, arrayOf<Class<*>>(CppVoiceItem::class.java), Void.TYPE).isSupported) {
            return
        }
        var tip = "限时折扣礼包剩"
        //限时折扣礼包
        var expire = item.voiceDiscountPackageExpireTime - ConfigTable.config.currentServerTimeStamp
        if (expire <= 0) {//加速卡特卖
            expire = item.speedCardDiscountExpireTime - ConfigTable.config.currentServerTimeStamp
            tip = "加速卡特卖中剩"
        }
        if (expire <= 0) {//特殊卡折扣
            expire = item.fairyCardDiscountExpireTime - ConfigTable.config.currentServerTimeStamp
            // Female accounts get the first card name, every other gender code the second.
            tip = if (AccountUtils.getGenderCode() == Gender.female.code) {
                "仙女卡特卖中剩"
            } else {
                "魔仙卡特卖中剩"
            }
        }
        // Only one timer may be live. Without stopping the old one, the old and new timers would both write
        // the label.
        countdownTimer?.stop()
        if (expire > 0) {
            // Only indexes 1 to 3 of the split are shown, joined by colons after the tip.
            val times = DateTimeUtil.splitDurationParts(expire, true)
            speedCardView?.text = "$tip${times[1]}:${times[2]}:${times[3]}"
            val timer = ChatSender()
            countdownTimer = timer
            // setDuration is chained with ?., so a null return skips the listener and start while
            // countdownTimer already holds the timer.
            timer.setDuration(expire)?.setListener(object : ChatSender.TickListener {
                override fun onTick(current: Long, past: Long) {
                    if (PatchProxy.proxy(arrayOf<Any?>(current, past), this, changeQuickRedirect, false, 71712, arrayOf<Class<*>>(Long::class.java, Long::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Ticks render from past, not from the original expire value.
                    val _times = DateTimeUtil.splitDurationParts(past, true)
                    speedCardView?.text = "$tip${_times[1]}:${_times[2]}:${_times[3]}"
                }

                override fun onEnd(current: Long) {
                    if (PatchProxy.proxy(arrayOf<Any?>(current), this, changeQuickRedirect, false, 71713, arrayOf<Class<*>>(Long::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Reruns the selection against the current server time, so the label moves to
                    // the next live discount or to the static tip once all three have expired.
                    startCountdown(item)
                }
            })?.start()
        } else {
            showStaticTip(item)
        }
    }

    fun showCardsEnter(viewTop: Float, data: CppVoiceItem) {
        if (PatchProxy.proxy(arrayOf<Any?>(viewTop, data), this, changeQuickRedirect, false, 71705, arrayOf<Class<*>>(java.lang.Float.TYPE, CppVoiceItem::class.java), Void.TYPE).isSupported) {
            return
        }
        // The card is built and placed only once; later calls refresh only the texts, so viewTop
        // matters only on the first call.
        if (cardView == null) {
            cardView = LayoutInflater.from(getContext()).inflate(R.layout.view_cpp_match_cards_enter, null, false)
            speedCardView = cardView?.findViewById(R.id.speedupCardView)
            bgImageView = cardView?.findViewById(R.id.bgImgView)
            cardTipsView = cardView?.findViewById(R.id.cardTipsView)
            speedCardView?.setOnClickListener(::onEnterCardClick)
            (cardView as ViewGroup).clipChildren = false
            (cardView as ViewGroup).clipToPadding = false
            (fragment.rootView as ViewGroup?)?.clipChildren = false
            (fragment.rootView as ViewGroup?)?.clipToPadding = false

            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER_HORIZONTAL
            cardView?.layoutParams = params
            //特权卡片
            (fragment.rootView as ViewGroup?)?.addView(cardView, 0)
            // Placed 45dp above viewTop; clipping was turned off on the card and the root so it
            // can draw past their bounds, and index 0 in addView puts it beneath the root's other
            // children in drawing order.
            cardView?.y = viewTop - DensityUtil.dp2px(45f)
            cardView?.setOnClickListener(::onSpeedCardClick)
        }
        // Any expiry field above 0 takes the countdown path, which still falls back to the static
        // tip when all three are already past server time.
        if (data.voiceDiscountPackageExpireTime > 0 || data.speedCardDiscountExpireTime > 0 || data.fairyCardDiscountExpireTime > 0) {
            startCountdown(data)
        } else {
            showStaticTip(data)
        }
        // Checks for male here, whereas startCountdown checks for female.
        cardTipsView?.text = "加速卡/恋爱卡/${if (AccountUtils.getGenderCode() == Gender.male.code) "魔仙卡" else "仙女卡"}"
    }

    /**
     * Stops the running timer but leaves the label text and the countdownTimer reference as they
     * are.
     */
    fun cancelCountdown() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71708, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        countdownTimer?.stop()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun onEnterCardClick(view: View?) {
            if (PatchProxy.proxy(arrayOf<Any?>(view), null, changeQuickRedirect, true, 71709, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            // Posts 0 only when isFastClick returns true; the card listener below does the same.
            if (!DensityUtil.isFastClick(view)) return
            LiveDataBus.getInstance().with<Int>("cpVoiceMatchItemCard").value = 0
        }

        private fun onSpeedCardClick(view: View?) {
            if (PatchProxy.proxy(arrayOf<Any?>(view), null, changeQuickRedirect, true, 71710, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            if (!DensityUtil.isFastClick(view)) return
            LiveDataBus.getInstance().with<Int>("cpVoiceMatchItemCard").value = 0
        }
    }
}

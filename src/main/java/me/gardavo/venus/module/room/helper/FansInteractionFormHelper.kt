package me.gardavo.venus.module.room.helper

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.model.chat.event.RedElpChooseGiftEvent
import me.gardavo.venus.base.model.lover.GiftListBeanInfo
import me.gardavo.venus.module.room.model.FansIntAddRequestBean
import me.gardavo.venus.module.room.model.RoomFansExtInfo

/**
 * The form of a fans interaction on the add page's container, common to its three kinds: the fans club line, the reward
 * gift (one of the offered gifts, or the one chosen on the gift page), how many, and how long it runs. A kind adds
 * its own field below them and fills the request with it (fillOwn); the request is there once all is filled.
 */
abstract class FansInteractionFormHelper(protected val container: LinearLayout, private val type: Int) {
    private val fansText = TextView(container.context)
    private val giftRow = LinearLayout(container.context)
    private val numInput = input("奖励数量", InputType.TYPE_CLASS_NUMBER)
    private val minuteRow = LinearLayout(container.context)
    private var gift: GiftListBeanInfo? = null
    private var offered: List<GiftListBeanInfo> = emptyList()
    private var minutes = 0

    init {
        container.addView(fansText)
        label("奖励礼物")
        container.addView(giftRow)
        container.addView(numInput)
        label("持续时间")
        container.addView(minuteRow)
        MINUTES.forEach { value -> minuteRow.addView(chip("${value}分钟") { minutes = value; mark(minuteRow, it) }) }
    }

    /** Puts the kind's own field into the request; false when it is not filled. */
    protected abstract fun fillOwn(bean: FansIntAddRequestBean): Boolean

    /** The offered gifts: the page's list, which its info fills; shown again with the club's info. */
    fun bindGifts(gifts: List<GiftListBeanInfo>) {
        offered = gifts
        giftRow.removeAllViews()
        gifts.forEach { item -> giftRow.addView(chip("${item.vgName} ${item.price}豆") { gift = item; mark(giftRow, it) }) }
    }

    fun bindFansInfo(info: RoomFansExtInfo) {
        fansText.text = "${info.fansClubName ?: "粉丝团"}：${info.fansNum}位粉丝可参与"
        bindGifts(offered)
    }

    /** A gift chosen on the gift page. */
    fun onChooseGift(event: RedElpChooseGiftEvent) {
        gift = event.giftInfo ?: return
        mark(giftRow, null)
    }

    val requestBean: FansIntAddRequestBean?
        get() {
            val chosen = gift ?: return null
            val num = numInput.text.toString().trim().toIntOrNull() ?: 0
            if (num <= 0 || minutes <= 0) return null
            val bean = FansIntAddRequestBean()
            bean.type = type
            bean.vgId = chosen.vgId
            bean.giftName = chosen.vgName
            bean.giftNum = num
            bean.minutes = minutes
            return if (fillOwn(bean)) bean else null
        }

    val isSelected: Boolean
        get() = requestBean != null

    protected fun label(text: String) {
        container.addView(TextView(container.context).apply { this.text = text })
    }

    protected fun input(hint: String, inputType: Int): EditText = EditText(container.context).apply {
        this.hint = hint
        this.inputType = inputType
    }

    protected fun chip(text: String, onPick: (View) -> Unit): TextView = TextView(container.context).apply {
        this.text = text
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { onPick(it) }
    }

    /** Shows the picked chip of a row as picked (none: a gift from the gift page). */
    protected fun mark(row: LinearLayout, picked: View?) {
        for (i in 0 until row.childCount) {
            row.getChildAt(i).isSelected = row.getChildAt(i) == picked
            row.getChildAt(i).setBackgroundColor(if (row.getChildAt(i) == picked) 0xFFFFD54F.toInt() else 0)
        }
    }

    companion object {
        private val MINUTES = intArrayOf(5, 10, 30)
    }
}

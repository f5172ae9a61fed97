/*
 * Shows temporary welcome cards in a floating layout for users listed in the current room's
 * followMeIntoRoomNewlyRiches, then empties that list so each batch is shown once. Each card is
 * inflated by createUserView, which also schedules a FloatingViewRemover on the shared main-thread
 * handler to detach the card later. The card's button carries the user info and that remover as
 * tags. On click, handleClick builds a greeting for textCallback and detaches the card at once.
 * clearPending cancels every scheduled removal on the handler.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import me.gardavo.venus.lib.shushu.ShushuEvent

import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.AtUser
import me.gardavo.venus.base.model.chat.MessageUserInfo
import me.gardavo.venus.base.model.chat.RoomInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.lib.shushu.ShushuEventBus
import me.venus.module.chat.helper.ChatTextParser
import me.gardavo.venus.module.room.R

class FloatingUserViews(private val floatingLayout: FrameLayout?) {
    /**
     * One listener instance is shared by every card button, and it reads per-card state from the
     * clicked view's tags.
     */
    private val clickListener = View.OnClickListener { handleClick(it) }
    /**
     * Receives the at-mention plus fixed welcome text built on click; nothing is delivered while
     * it is null.
     */
    var textCallback: ((CharSequence) -> Unit)? = null
    private var handler = Handler(Looper.getMainLooper())
    private fun createUserView(context: Context, userInfo: MessageUserInfo): View {
        // One event is posted for each card created, before inflation.
        ShushuEventBus.post(ShushuEvent())
        return LayoutInflater.from(context).inflate(R.layout.layout_rich_in_room_msg_item, null).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val tvName = findViewById<TextView>(R.id.tv_name)
            val btnHello = findViewById<TextView>(R.id.btn_hello)

            val ss = SpannableStringBuilder().apply {
                append("【仅你可见】新豪 ")
                // Marks where the name starts so only the name gets the colour span; e.g. a 9-char
                // prefix and a 4-char name colour the range 9 to 13.
                val insertPos = length
                append(userInfo.friendName)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.rich_user_name)), insertPos, length
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(" 踩着你进来，招待下吧~")
            }
            tvName?.text = ss

            // The floating view removes itself after a delay unless the button is clicked first
            val remover = FloatingViewRemover(this).also {
                // The delay is 10200 ms, so an unclicked card disappears after about ten seconds.
                this@FloatingUserViews.handler.postDelayed(it, 10200)
            }
            btnHello?.tag = userInfo
            // The remover is stored beside the user info so a click can cancel this exact removal
            // rather than every pending one.
            btnHello?.setTag(R.id.tag_floating_remover, remover)
            btnHello?.setOnClickListener(clickListener)
        }
    }

    private fun handleClick(v: View?) {
        v ?: return
        // Tags are read back defensively; a view without them still reaches the toast.
        val info = if (v.tag is MessageUserInfo) v.tag as MessageUserInfo else null
        val remover = v.getTag(R.id.tag_floating_remover) as? FloatingViewRemover
        info?.run {
            val atUser = AtUser().apply {
                uid = NumberFormatUtil.getInstance().parseInt(friendUid)
                nickname = friendName
            }
            val br = ChatTextParser.buildAtUserText(atUser, v.context)
            val ss = StringBuilder().append(br).append("欢迎你呀，上麦来一起聊天~")
            textCallback?.invoke(ss)
        }
        // Detaches the card now and cancels its delayed run; if the delayed run still fired, it
        // would find no parent and do nothing.
        remover?.run {
            run()
            handler.removeCallbacks(remover)
        }
        // Shown on every click, whether or not user info was found.
        AppCommonUtils.showToastRes(R.string.rich_welcome_toast)
    }

    /**
     * Cancels all scheduled removals, so cards already shown stay attached until something else
     * removes them.
     */
    fun clearPending() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Looked up on each access, so it reflects whichever room is current at call time.
     */
    val roomInfo: RoomInfo?
        get() = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo()

    fun showRichViewsInRoom() {
        roomInfo?.run {
            if (floatingLayout != null && !followMeIntoRoomNewlyRiches.isNullOrEmpty()) {
                followMeIntoRoomNewlyRiches.forEach {
                    if (isInRoom(NumberFormatUtil.getInstance().parseInt(it.friendUid))) {
                        // Index 0 places each new card behind the children already in the layout.
                        floatingLayout.addView(createUserView(floatingLayout.context, it), 0)
                    }
                }
                // Cleared even for users that isInRoom skipped, so they are not shown on a later
                // call.
                followMeIntoRoomNewlyRiches.clear()
            }
        }
    }

    /**
     * Same as showRichViewsInRoom but without the isInRoom filter, so every listed user gets a
     * card.
     */
    fun showNewRichViews() {
        roomInfo?.run {
            if (floatingLayout != null && !followMeIntoRoomNewlyRiches.isNullOrEmpty()) {
                followMeIntoRoomNewlyRiches.forEach {
                    floatingLayout.addView(createUserView(floatingLayout.context, it), 0)
                }
                followMeIntoRoomNewlyRiches.clear()
            }
        }
    }

    inner class FloatingViewRemover(targetView: View) : Runnable {
        var targetView: View = targetView
            set(value) {
                field = value
            }

        /**
         * Detaching is idempotent: a second call finds no parent and does nothing.
         */
        override fun run() {
            targetView.let {
                val parent = it.parent as? ViewGroup
                parent?.removeView(it)
            }
        }
    }

}

/*
 * Drives a rotating banner of gift notices inside a ViewFlipper through an AutoScroller.
 * showGiftNotices creates the scroller once and installs a fresh adapter for each list it gets;
 * onStart advances it. Each item reads sender, 给, receiver, 赠送了, gift name, x, count. Tapping a
 * nickname opens that user's profile; other taps go to the shared listener, which logs an event
 * and opens the announcement page. suppressClick is the state shared between the nickname handlers
 * and the text view's own click handler.
 */
package me.gardavo.one.module.app.helper

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.therouter.TheRouter
import me.gardavo.venus.lib.shushu.ShushuEvent
import me.gardavo.one.R
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.lover.CpddSendGiftInfo
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.base.view.ClickableTextView
import me.gardavo.venus.base.view.NoLineClickSpan
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.AutoScroller

class GiftNoticeBanner(
    var rootView: View?,
    var noticeLayout: View?,
    var noticeFlipper: ViewFlipper?
) : BaseHelper() {

    /**
     * Set by either nickname handler and cleared by the next onNoticeClick, so one tap never
     * triggers both navigations.
     */
    var suppressClick: Boolean = false
    /**
     * Stays null until the first showGiftNotices call, so onStart and showNext do nothing before
     * then.
     */
    var noticeQueue: AutoScroller<CpddSendGiftInfo>? = null

    val rootContext: Context?
        get() = this.rootView?.context

    override fun onStart() {
        showNext()
    }

    fun showNext() {
        this.noticeQueue?.next()
    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    override fun onRelease() {

    }

    private class AnnouncementClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // Returns early whenever DensityUtil.isClickAllowed rejects the view, so neither the
            // event nor the navigation happens.
            if (!DensityUtil.isClickAllowed(view)) {
                return
            }
            EventBus.post(ShushuEvent("表白跑马灯"))
            TheRouter.build("/lover/announcement").navigation()
        }
    }

    /**
     * One instance serves every item view, every gift image and the text view's fallback path.
     */
    val clickListener: View.OnClickListener = AnnouncementClickListener()

    private class GiftNoticeAdapter(
        private val mData: MutableList<CpddSendGiftInfo>?,
        private val mHelper: GiftNoticeBanner
    ) : AutoScroller.BaseNoticeAdapter<CpddSendGiftInfo>() {

        // Returns the list passed in, unchanged and possibly null.
        override fun getData(): MutableList<CpddSendGiftInfo>? {
            return this.mData
        }

        override fun getLayoutId(): Int {
            return R.layout.item_cpdd_send_gift_notice
        }

        override fun actionViewAndData(
            view: View,
            data: MutableList<CpddSendGiftInfo>,
            i: Int
        ) {
            // Example: if the names truncate to "Alice" and "Bob", the sender span covers [0,5), 给
            // sits at index 5 and the receiver span covers [6,9). The rest of the text carries no
            // span.
            val info = data[i]
            val itemCpddSendTipView: TextView? = view.findViewById(R.id.itemCpddSendTipView)
            val itemCpddGiftView: ImageView? = view.findViewById(R.id.itemCpddGiftView)
            val builder = SpannableStringBuilder()
            builder.append(
                NumberFormatUtil.getInstance().truncate(info.sendNickname, 5)
            )
            // Taken right after the sender name is appended, so the first span ends exactly at
            // that name.
            val senderStart = builder.length
            builder.setSpan(
                NoLineClickSpan(R.color.c_3dc2ff)
                    .setClick { v -> openUserFromSender(mHelper, info, v) },
                0,
                senderStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append("给")
            val receiverStart = builder.length
            builder.append(
                NumberFormatUtil.getInstance().truncate(info.toNickname, 5)
            )
            val receiverEnd = builder.length
            builder.setSpan(
                NoLineClickSpan(R.color.c_3dc2ff)
                    .setClick { v -> openReceiverProfile(mHelper, info, v) },
                receiverStart,
                receiverEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append("赠送了")
            builder.append(info.vgName)
            builder.append("x")
            builder.append(info.giftCnt.toString())
            itemCpddSendTipView?.text = builder
            // Android ClickableSpans only react to taps when the TextView has a link movement
            // method set.
            itemCpddSendTipView?.movementMethod =
                ClickableTextView.LocalLinkMovementMethod.getInstance()
            itemCpddSendTipView?.setOnClickListener { v -> onNoticeClick(mHelper, v) }
            ImageLoader.load(itemCpddGiftView, info.vgImgUrl)
            // The item view and gift image call the shared listener directly and never read
            // suppressClick.
            view.setOnClickListener(mHelper.clickListener)
            itemCpddGiftView?.setOnClickListener(mHelper.clickListener)
        }

        private fun openUserFromSender(mHelper: GiftNoticeBanner, info: CpddSendGiftInfo, v: View) {
            // Set before navigating so the text view click that follows is swallowed.
            mHelper.suppressClick = true
            TheRouter.build("/user/info")
                .withInt("uid", info.sendUid)
                .navigation()
        }

        private fun openReceiverProfile(mHelper: GiftNoticeBanner, info: CpddSendGiftInfo, v: View) {
            mHelper.suppressClick = true
            TheRouter.build("/user/info")
                .withInt("uid", info.toUid)
                .navigation()
        }

        fun onNoticeClick(mHelper: GiftNoticeBanner, v: View) {
            // A click on a nickname span also reaches the text view; skip that one.
            if (mHelper.suppressClick) {
                mHelper.suppressClick = false
                return
            }
            mHelper.clickListener.onClick(v)
        }


    }

    /**
     * Reuses an existing scroller, which rotates every 5000 ms (5 s). Each call swaps in a new
     * adapter over the given list, passing null through unchanged.
     */
    fun showGiftNotices(list: MutableList<CpddSendGiftInfo>?) {
        if (noticeQueue == null) {
            this.noticeQueue = AutoScroller<CpddSendGiftInfo>(rootView, noticeLayout, noticeFlipper).apply {
                interval = 5000L
            }
        }
        this.noticeQueue?.setAdapter(GiftNoticeAdapter(list, this))
    }
}

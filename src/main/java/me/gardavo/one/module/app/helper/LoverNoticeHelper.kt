/*
 * Feeds a list of LoverTip items into an AutoScroller that rotates them through the given
 * ViewFlipper. setTips creates and starts the scroller on its first call and only swaps the
 * adapter after that, and onDestroy stops it. The nested adapter turns each tip into one bold
 * white line with both nicknames shortened and colored. Tapping the row can open the lover list.
 */
package me.gardavo.one.module.app.helper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.gardavo.one.R
import me.gardavo.venus.base.model.bbs.LoverTip
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.AutoScroller
import tracking.LoverMarqueeEvent

/**
 * 情侣提示轮播
 */
class LoverNoticeHelper(
    var rootView: View?, var noticeLayout: View?,
    var noticeViewFlipper: ViewFlipper?
) : BaseHelper() {
    /**
     * Null until the first setTips call, so the scroller is only created once tips arrive.
     */
    var noticeFlipper: AutoScroller<LoverTip>? = null

    /**
     * Taken from rootView, so it is null when rootView is null. The adapter then skips its color
     * calls and the text keeps its default colors.
     */
    val context: Context?
        get() = rootView?.context

    fun setTips(arrayList: List<LoverTip>?) {
        if (noticeFlipper == null) {
            noticeFlipper = AutoScroller(rootView, noticeLayout, noticeViewFlipper)
            // Started once here. Later setTips calls keep the same running scroller and only
            // replace its adapter.
            noticeFlipper?.start(5000)
        }
        noticeFlipper?.setAdapter(
            LoverNoticeAdapter(
                arrayList, this
            )
        )
    }

    fun stopFlipper() {
        noticeFlipper?.stop()
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onStart() {}

    override fun onDestroy() {
        stopFlipper()
    }

    internal class LoverNoticeAdapter(
        private val tips: List<LoverTip>?,
        private val helper: LoverNoticeHelper
    ) : AutoScroller.BaseNoticeAdapter<LoverTip>() {
        override fun actionViewAndData(
            view: View,
            data: List<LoverTip>,
            i: Int
        ) {
            // The scroller passes the index. data is the list returned by getData, which holds the
            // tips given to setTips.
            val tip = data[i]
            //根据属性填充控件
            val textView = view.findViewById<TextView>(R.id.tv_item_notice)
            textView?.textSize = 12f
            textView?.setTypeface(null, Typeface.BOLD)
            helper.context?.let {
                textView?.setTextColor(ContextCompat.getColor(it, R.color.c_ffffff))
            }

            // Builds the text as “from”和“to”我们 followed by loverState. Each nickname is ellipsized
            // to 6 by NumberFormatUtil before it is colored, so each span covers only the
            // shortened text.
            val builder = SpannableStringBuilder()
            builder.append("“")
            val name =
                SpannableString(NumberFormatUtil.getInstance().ellipsize(tip.fromNickname, 6))
            helper.context?.let {
                name.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            it, R.color.c_3dc2ff
                        )
                    ),
                    0,
                    name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            builder.append(name)
            builder.append("”和“")
            val recivName =
                SpannableString(NumberFormatUtil.getInstance().ellipsize(tip.toNickname, 6))
            helper.context?.let {
                recivName.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(it, R.color.c_3dc2ff)
                    ),
                    0,
                    recivName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            builder.append(recivName)
            builder.append("”我们")
            builder.append(tip.loverState)
            textView?.text = builder

            // The tracking event and the navigation fire only when DensityUtil.isFastClick returns
            // true for this view.
            view.setOnClickListener { v ->
                if (DensityUtil.isFastClick(v)) {
                    EventBus.post(LoverMarqueeEvent("恩爱跑马灯"))
                    TheRouter.build("/bbs/loverList").navigation()
                }
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_notice
        }

        /**
         * Returns the list as given, so a null list passed to setTips reaches AutoScroller
         * unchanged.
         */
        override fun getData(): List<LoverTip>? {
            return tips
        }
    }
}

/*
 * Fills topRightLayout with one of three entries: a match/request entry, a mystery-man icon, or a
 * recreation search entry. Each add/show method first clears the layout, so only the view from the
 * latest call remains. updateRequestBadge and updateMysteryMan find their views through the
 * layout's first child, so they only take effect after the matching show or add method has run.
 * Request taps route to "/user/request" through TheRouter, the recreation entry starts
 * SearchActivity, and the icon passes a wevenus link to MyUrlSpan.clickAction. textHelper caches
 * the avatar stack built for the request entry.
 */
package me.gardavo.one.module.app.helper

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import java.io.Serializable
import me.gardavo.one.R
import me.gardavo.venus.base.model.app.HeartBean
import me.gardavo.venus.base.model.chat.HotRoomKeyword
import me.gardavo.venus.base.model.chat.QuickDoorBean
import me.gardavo.venus.base.model.chat.RoomLabel
import me.gardavo.venus.base.model.chat.RoomNoticeSample
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.lib.app.AppEventBus
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.AvatarStackView
import one.room.RoomSearchActivity2 as SearchActivity

class CpTopRightViewHelper(var topRightLayout: ViewGroup?) : BaseHelper() {

    private val context: Context?
        get() = topRightLayout?.context

    /**
     * 配对箭头（匹配功能，默认没有）
     */
    fun showCpMatchEntry(ddEntryHadNotify: Boolean, callback: View.OnClickListener?) {
        // Clearing the views and textHelper together stops the cached AvatarStackView from
        // pointing at a removed view; updateRequestBadge builds a new one on its next call.
        topRightLayout?.removeAllViews()
        textHelper = null
        var layout: FrameLayout? = null
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_find_cp_cpdd_top_right, null)
        val topCpMatchView = view.findViewById<ImageView>(R.id.topCpMatchView)
        val iconOverlapLayout = view.findViewById<FrameLayout>(R.id.iconOverlapLayout)
        val requestMessageView = view.findViewById<TextView>(R.id.requestMessageView)
        // The match arrow gets the caller's listener only when one is passed. It is made visible
        // only when ddEntryHadNotify is true; otherwise it keeps the visibility set in the layout
        // XML.
        callback?.let { topCpMatchView?.setOnClickListener(it) }
        iconOverlapLayout?.setOnClickListener { v: View? ->
            //点击事件
            if (!DensityUtil.isNotFastClick(v)) {
                return@setOnClickListener
            }
            TheRouter.build("/user/request").navigation()
        }
        requestMessageView?.setOnClickListener { v: View? ->
            //点击事件
            if (!DensityUtil.isNotFastClick(v)) {
                return@setOnClickListener
            }
            TheRouter.build("/user/request").navigation()
        }
        if (ddEntryHadNotify) topCpMatchView?.visibility =
            View.VISIBLE
        // The inflated view is wrapped in a FrameLayout with LinearLayout params: wrap width, full
        // height, vertically centred and a 15dp end margin. With no Context no wrapper is made and
        // nothing is added, so the layout stays empty.
        layout = context?.let { FrameLayout(it) }
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.marginEnd = DensityUtil.dp2px(15.0f)
        layout?.let {
            it.layoutParams = layoutParams
            it.addView(view)
        }
        let { layout?.let { it1 -> topRightLayout?.addView(it1) } }
    }

    /**
     * 神秘人开关按钮
     */
    fun addMysteryManIcon() {
        topRightLayout?.removeAllViews()
        val imageView = ImageView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            DensityUtil.dp2px(24.0f)
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.marginEnd = DensityUtil.dp2px(15.0f)
        imageView.layoutParams = layoutParams
        // Null bean, or state null or ≤0, keeps icon_shenmiren_guanbizhuangt and hides the view.
        // State 1 shows icon_shenmiren_kaiqzhuangt. Any other positive state, for example 2, shows
        // the view with icon_shenmiren_guanbizhuangt.
        val bean = AppEventBus.instance.getHeartBean()
        var hasData = false
        var mysteryManState: Int? = null
        var iconId = R.drawable.icon_shenmiren_guanbizhuangt
        if (bean != null) {
            mysteryManState = bean.mysteryManState
            if (mysteryManState != null) {
                if (mysteryManState > 0) {
                    hasData = true
                    if (mysteryManState == 1) {
                        iconId = R.drawable.icon_shenmiren_kaiqzhuangt
                    }
                }
            }
        }
        imageView.setImageResource(iconId)
        topRightLayout?.addView(imageView)
        // Visibility is set after the view is added, so a hidden icon still sits at child 0, where
        // updateMysteryMan can find and reveal it later.
        imageView.visibility = if (hasData) View.VISIBLE else View.GONE
        imageView.setOnClickListener { v: View? ->
            //点击事件
            MyUrlSpan.clickAction(context, "wevenus://dialog/mysteryManSetting")
        }
    }

    private var textHelper: AvatarStackView? = null
    fun updateRequestBadge(number: Int, unReadAvatars: List<String>?) {
        // Returns early only for an empty layout. If topRightLayout itself is null, the check
        // passes and every lookup below yields null, so no text is set.
        if (topRightLayout != null && topRightLayout!!.childCount == 0) {
            return
        }
        // Child 0 is expected to be the wrapper from showCpMatchEntry. For the other entries both
        // lookups return null and the badge text is left untouched.
        var view = topRightLayout?.getChildAt(0)
        val iconOverlapLayout = view?.findViewById<FrameLayout>(R.id.iconOverlapLayout)
        val requestMessageView = view?.findViewById<TextView>(R.id.requestMessageView)
        // Built once per match entry over iconOverlapLayout: avatar size 20, at most two avatars,
        // overlapping, with a c_414c8b border.
        if (textHelper == null && iconOverlapLayout != null) {
            context?.let {
                textHelper = AvatarStackView(it, iconOverlapLayout)
            }
            textHelper?.let {
                it.setAvatarSize(20f)
                it.setMaxCount(2)
                it.setOverlap(true)
                it.setBorderColor(R.color.c_414c8b)
            }
        }
        // A null list leaves the avatars already shown unchanged.
        unReadAvatars?.let { textHelper?.setAvatars(it) }
        val builder = SpannableStringBuilder()
        // Example: number 3 gives "3请求" with "3" coloured c_ffcd00. Zero or a negative number
        // gives "匹配请求". The colour span is only created when a Context is available.
        if (number > 0) {
            val color = context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.c_ffcd00
                )
            }
            val spanString = SpannableString(number.toString())
            var span: ForegroundColorSpan? = null
            if (color != null) {
                span = ForegroundColorSpan(color)
            }
            spanString.setSpan(
                span,
                0,
                spanString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(spanString)
            builder.append("请求")
        } else {
            builder.append("匹配请求")
        }
        requestMessageView?.text = builder
    }

    fun addRecreationEntry() {
        topRightLayout?.removeAllViews()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_find_cp_recreation_top_right, null)
        // The whole inflated view is the tap target. It opens search with no payload, so
        // searchType is "String" and no searchObj is sent.
        view.setOnClickListener { v ->
            //点击事件，跳转到搜索页面
            if (!DensityUtil.isNotFastClick(v)) return@setOnClickListener
            openSearchActivity(null)
        }
        val layout = context?.let { FrameLayout(it) }
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.marginEnd = DensityUtil.dp2px(15.0f)
        layout?.let {
            it.layoutParams = layoutParams
            it.addView(view)
        }
        layout?.let { topRightLayout?.addView(it) }
    }

    /**
     * searchType carries the simple class name of params; null and String both map to "String".
     * Any non-null params is also added as searchObj through a Serializable cast, which throws
     * ClassCastException for a non-Serializable value. A type outside the listed ones gets
     * searchObj but no searchType.
     */
    private fun openSearchActivity(params: Any?) {
        val intent = Intent(context, SearchActivity::class.java)
        if (params == null) intent.putExtra(
            "searchType",
            String::class.java.simpleName
        ) else {
            when (params) {
                is String -> intent.putExtra(
                    "searchType",
                    String::class.java.simpleName
                )
                is RoomNoticeSample -> {
                    intent.putExtra(
                        "searchType",
                        RoomNoticeSample::class.java.simpleName
                    )
                }
                is RoomLabel -> {
                    intent.putExtra(
                        "searchType",
                        RoomLabel::class.java.simpleName
                    )
                }
                is QuickDoorBean -> {
                    intent.putExtra(
                        "searchType",
                        QuickDoorBean::class.java.simpleName
                    )
                }
                is HotRoomKeyword -> {
                    intent.putExtra(
                        "searchType",
                        HotRoomKeyword::class.java.simpleName
                    )
                }
            }
            intent.putExtra("searchObj", params as Serializable)
        }
        // With a null Context the intent is built but never started.
        context?.startActivity(intent)
    }

    /**
     * Acts only when child 0 is an ImageView, meaning the icon from addMysteryManIcon is showing.
     * Otherwise, or when the layout is empty, nothing changes. State 1 shows
     * icon_shenmiren_kaiqzhuangt, any other positive state shows icon_shenmiren_guanbizhuangt, and
     * null or ≤0 hides the icon.
     */
    fun updateMysteryMan(bean: HeartBean) {
        var iconId: Int? = null
        var hasData = false
        val child =
            if (topRightLayout?.childCount == 0) null else topRightLayout?.getChildAt(0)
        if (child != null) {
            if (child is ImageView) {
                val mysteryManState = bean.mysteryManState
                if (mysteryManState != null) {
                    if (mysteryManState > 0) {
                        hasData = true
                        iconId = if (mysteryManState == 1) {
                            R.drawable.icon_shenmiren_kaiqzhuangt
                        } else {
                            R.drawable.icon_shenmiren_guanbizhuangt
                        }
                    }
                }
                if (iconId != null) {
                    child.visibility = View.VISIBLE
                    child.setImageResource(iconId)
                } else child.visibility = View.GONE
            }
        }
    }

    /**
     * The lifecycle hooks do nothing, so views added to topRightLayout stay in place until one of
     * the add or show methods clears them.
     */
    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }
}

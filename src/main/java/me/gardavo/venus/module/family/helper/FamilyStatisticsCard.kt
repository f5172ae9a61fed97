/*
 * Builds and fills a card showing a family's statistics under a given parent ViewGroup. createView
 * inflates the card layout, caches each row and text view in the public fields and adds the card
 * to the parent. It must run before bindStatisticsInfo, whose safe-call writes otherwise land on
 * null views and do nothing. bindStatisticsInfo shows or hides the area, sex and noble rows, picks
 * the content alignment from how many are shown, and builds styled text for the friend line and a
 * tappable list of managers that routes through openUserInfo. Each non-trivial method first lets
 * PatchProxy supply a result and returns early when it reports support.
 */
package me.gardavo.venus.module.family.helper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import com.therouter.TheRouter

import me.gardavo.venus.base.model.family.FamilyStatisticsInfo
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.GradientTextView
import me.gardavo.venus.base.view.NoLineClickSpan
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.family.AppResources

/**
 * The parent's context supplies the gradient colors, while the activity supplies the colors for
 * the friend and manager text.
 */
class FamilyStatisticsCard(parentView: ViewGroup?, mActivity: BaseActivity) : BaseHelper() {

    private val parentGroup: ViewGroup? = parentView
    val activity: BaseActivity = mActivity
    var rootView: View? = null
    var contentLayout: LinearLayout? = null
    var areaNameView: TextView? = null
    var sexNameView: TextView? = null
    var extraView: TextView? = null
    var friendsView: TextView? = null
    var masterNamesView: TextView? = null
    var areaRow: LinearLayout? = null
    var sexRow: LinearLayout? = null
    var nobleRow: LinearLayout? = null
    var areaTitleView: GradientTextView? = null
    var areaNumView: GradientTextView? = null
    var sexColorView: GradientTextView? = null
    var sexCountView: GradientTextView? = null
    var nobleColorView: GradientTextView? = null
    var nobleNumView: GradientTextView? = null

    /**
     * Returns the parent's context, or null when there is no parent, in which case
     * bindStatisticsInfo keeps its single fallback color.
     */
    private fun getContext(): Context? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 93103, arrayOfNulls<Class<*>>(0), Context::class.java)
        if (result.isSupported) {
            return result.result as Context?
        }
        return parentGroup?.context
    }

    /**
     * Does nothing when info is null. Rows are hidden with GONE so they take no space, and count
     * tallies the visible stat rows to choose the alignment further down.
     */
    fun bindStatisticsInfo(info: FamilyStatisticsInfo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 93105, arrayOf<Class<*>>(FamilyStatisticsInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        info?.let { familyStatisticsInfo ->
            // Falls back to the raw color resource id when no context is available
            var colors = intArrayOf(AppResources.Colors.primaryColor)
            var count = 0
            getContext()?.let {
                // A two-stop gradient, secondary color first and then primary, shared by every
                // number and title view below.
                val newColor = intArrayOf(ContextCompat.getColor(it, AppResources.Colors.secondaryColor), ContextCompat.getColor(it, AppResources.Colors.primaryColor))
                colors = newColor
            }
            if (TextUtils.isEmpty(familyStatisticsInfo.areaName)) {
                areaRow?.visibility = View.GONE
            } else {
                areaRow?.visibility = View.VISIBLE
                ++count
                areaNumView?.gradientType = 2
                areaNumView?.setColors(colors)
                areaTitleView?.setColors(colors)
                // A null areaNum leaves the number blank while the row stays visible, since
                // visibility here depends only on areaName.
                areaNumView?.text = familyStatisticsInfo.areaNum?.toString() ?: ""
                areaNameView?.text = familyStatisticsInfo.areaName
            }
            // The sex row is shown only for a positive count; null, zero or a negative value hides
            // it.
            familyStatisticsInfo.sexNum?.let { sexNum ->
                if (sexNum > 0) {
                    ++count
                    sexRow?.visibility = View.VISIBLE
                    sexCountView?.text = familyStatisticsInfo.sexNum?.toString()
                    sexCountView?.gradientType = 2
                    sexCountView?.setColors(colors)
                    sexColorView?.setColors(colors)
                    sexNameView?.text = familyStatisticsInfo.sexName
                } else {
                    sexRow?.visibility = View.GONE
                }
            } ?: run {
                sexRow?.visibility = View.GONE
            }
            // Same rule as the sex row: only a positive nobleNum shows the noble row and adds to
            // count.
            familyStatisticsInfo.nobleNum?.let { nobleNum ->
                if (nobleNum > 0) {
                    ++count
                    nobleRow?.visibility = View.VISIBLE
                    nobleNumView?.text = familyStatisticsInfo.nobleNum?.toString()
                    nobleNumView?.gradientType = 2
                    nobleNumView?.setColors(colors)
                    nobleColorView?.setColors(colors)
                } else {
                    nobleRow?.visibility = View.GONE
                }
            } ?: run {
                nobleRow?.visibility = View.GONE
            }
            // When the area and noble rows are both hidden, the sex row is aligned to the start,
            // whether or not it is shown itself.
            if (areaRow?.visibility == View.GONE && nobleRow?.visibility == View.GONE) {
                val layoutParams = sexRow?.layoutParams as LinearLayout.LayoutParams
                layoutParams.gravity = Gravity.START
                sexRow?.layoutParams = layoutParams
            }
            // Example: with all three rows shown, count is 3, so the content is centered with only
            // 16dp bottom padding. With area plus sex, count is 2, so it is start-aligned with a
            // 27dp left inset.
            if (count >= 3) {
                contentLayout?.gravity = Gravity.CENTER
                contentLayout?.setPadding(0, 0, 0, DensityUtil.dp(16f))
            } else {
                contentLayout?.setPadding(DensityUtil.dp(27f), 0, 0, DensityUtil.dp(16f))
                contentLayout?.gravity = Gravity.START
            }
            familyStatisticsInfo.friendNum?.let { friendNum ->
                if (friendNum > 0) {
                    // The text is a dot, then the friend names in friendNameColor, then friendNum
                    // with fixed wording around it.
                    val content = SpannableStringBuilder()
                    content.append("·")
                    content.append(familyStatisticsInfo.friendNames, ForegroundColorSpan(ContextCompat.getColor(activity, AppResources.Colors.friendNameColor)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    content.append("等")
                    content.append(friendNum.toString())
                    content.append("位好友在此家族")
                    friendsView?.text = content
                    friendsView?.visibility = View.VISIBLE
                } else {
                    friendsView?.visibility = View.GONE
                }
            } ?: run {
                friendsView?.visibility = View.GONE
            }
            // When masterNames is empty, the view is left untouched and keeps whatever text it had
            // before.
            if (!TextUtils.isEmpty(familyStatisticsInfo.masterNames)) {
                val masterNames = familyStatisticsInfo.masterNames?.split(",")
                val masterUids = familyStatisticsInfo.masterUids?.split(",")
                val content = SpannableStringBuilder()
                content.append("·")
                content.append("家族为邀请制，", ForegroundColorSpan(ContextCompat.getColor(activity, AppResources.Colors.primaryColor)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Bolds from index 1 to the current end, which covers the colored phrase but not
                // the leading dot. Later appends fall outside this exclusive span.
                content.setSpan(StyleSpan(Typeface.BOLD), 1, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.append("快快联系家族管理 ")
                // Names become links only when both comma-split lists have the same length.
                // Otherwise the sentence is built with no names at all.
                if (masterNames?.isNotEmpty() == true && masterUids?.isNotEmpty() == true && masterNames.size == masterUids.size) {
                    val length = masterNames.size
                    for (index in 0 until length) {
                        val start = content.length
                        content.append(masterNames[index])
                        val textSpan = NoLineClickSpan(AppResources.Colors.clickSpanColor)
                        // Each uid must parse as an Int; toInt throws on anything else.
                        textSpan.setClickIndex(masterUids[index].toInt())
                        textSpan.setOutClick(::openUserInfo)
                        // The separator is appended before the span is set. So for names A,B the
                        // first clickable range is "A，" and the last is just "B".
                        if (index != masterNames.size - 1) {
                            content.append("，")
                        }
                        content.setSpan(textSpan, start, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                content.append(" 邀请你加入吧~")
                masterNamesView?.text = content
                // LinkMovementMethod is what makes the click spans respond to taps.
                masterNamesView?.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * A second call removes the previous card from the parent before inflating a fresh one, so
     * repeated calls do not stack copies. Afterward the fields point at the new card's views.
     */
    fun createView(): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 93104, arrayOfNulls<Class<*>>(0), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        if (rootView != null) {
            parentGroup?.removeView(rootView)
        }
        // This replaces the parent's own layout params with FrameLayout ones.
        val parentParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        parentGroup?.layoutParams = parentParams
        // Inflated with no root, so the card's margins come only from the params passed to addView
        // below.
        rootView = LayoutInflater.from(parentGroup?.context).inflate(AppResources.Layout.FAMILY_STATISTICS_CARD, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.let {
            it.topMargin = DensityUtil.dp(10f)
            it.rightMargin = DensityUtil.dp(15f)
            it.leftMargin = DensityUtil.dp(15f)
            it.bottomMargin = DensityUtil.dp(120f)
        }
        // Each lookup is a safe call, so a null rootView leaves its field null and
        // bindStatisticsInfo skips that view.
        contentLayout = rootView?.findViewById(AppResources.Id.CONTENT_LAYOUT)
        areaRow = rootView?.findViewById(AppResources.Id.AREA_ROW)
        sexRow = rootView?.findViewById(AppResources.Id.SEX_ROW)
        nobleRow = rootView?.findViewById(AppResources.Id.NOBLE_ROW)
        areaNumView = rootView?.findViewById(AppResources.Id.AREA_NUM)
        sexCountView = rootView?.findViewById(AppResources.Id.SEX_COUNT)
        nobleNumView = rootView?.findViewById(AppResources.Id.NOBLE_NUM)
        areaNameView = rootView?.findViewById(AppResources.Id.AREA_NAME)
        sexNameView = rootView?.findViewById(AppResources.Id.SEX_NAME)
        extraView = rootView?.findViewById(AppResources.Id.EXTRA)
        friendsView = rootView?.findViewById(AppResources.Id.FRIENDS)
        masterNamesView = rootView?.findViewById(AppResources.Id.MASTER_NAMES)
        areaTitleView = rootView?.findViewById(AppResources.Id.AREA_TITLE)
        sexColorView = rootView?.findViewById(AppResources.Id.SEX_COLOR)
        nobleColorView = rootView?.findViewById(AppResources.Id.NOBLE_COLOR)
        parentGroup?.addView(rootView, params)
        return rootView
    }

    companion object {
        /**
         * Exposed as a static Java field because every PatchProxy guard in this class is handed
         * it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Set as the outside-click handler on each manager name span. It reads the uid from the
         * clicked view's tag and routes to the user info page with it.
         */
        private fun openUserInfo(view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(view), null, changeQuickRedirect, true, 93106, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            val uid: Int = view.getTag(AppResources.Id.USER_UID_TAG) as Int
            TheRouter.build("/user/info").withInt("uid", uid).navigation()
        }
    }

    /**
     * The BaseHelper lifecycle hooks do nothing here; all setup happens through createView and
     * bindStatisticsInfo.
     */
    override fun onAttach() {

    }

    override fun onDetach() {

    }

    override fun onBind() {
    }

    override fun onRecycle() {
    }
}

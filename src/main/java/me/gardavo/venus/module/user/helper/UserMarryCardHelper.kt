/*
 * Shows a profile card as either a marriage display or a couple-space entry, based on the state
 * passed into update. update stores the user id, space entry bean, marry type and marry info in
 * mutable fields, then refreshContent chooses bindMarryInfo or bindSpaceEnter. Child views are
 * looked up lazily from rootView, so each binding step does nothing when rootView is null. When
 * the shown user is the signed-in user, tapping the clickable area opens a change dialog; its
 * callback writes a new marry type and runs refreshContent again. Taps on the action view go to
 * the exclusive-space screen or to a user's home page.
 */
package me.gardavo.venus.module.user.helper

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.opensource.svgaplayer.SVGAImageView

import track.ExclusiveSpaceEvent

import ActivityManager2.ActivityStack

import me.venus.base.R
import me.gardavo.venus.base.model.app.UserMarryInfo
import me.gardavo.venus.base.model.user.UserSpaceEnterBean
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.HeadWithWidgetView
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.ClickStatHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.ui.widget.PersonMarryCardChangeDialog

import space.TabKeys

import com.therouter.TheRouter

/**
 * The class itself is the click listener for the action view. The activity argument is only passed
 * to ClickStatHelper.openUserHome.
 */
class UserMarryCardHelper(
    val rootView: View?,
    val activity: BaseActivity?
) : View.OnClickListener {

    /**
     * These four fields are written together by update and read by both bind methods and by
     * showChangeDialog. The change dialog callback also overwrites marryType.
     */
    var marryInfo: UserMarryInfo? = null
    var spaceEnterBean: UserSpaceEnterBean? = null
    var userId: Int? = null
    var marryType: Int? = null

    /**
     * Each lazy lookup runs on first access and caches its result. If rootView is null, the cached
     * null stays for the object's lifetime.
     */
    val headView: HeadWithWidgetView? by lazy {
        rootView?.findViewById(R.id.head_display)
    }

    val brideHeadView by lazy {
        rootView?.findViewById<HeadWithWidgetView>(R.id.bride_head_display)
    }

    val iconView by lazy {
        rootView?.findViewById<ImageView>(R.id.icon_display)
    }

    val levelTextView by lazy {
        rootView?.findViewById<TextView>(R.id.level_amount)
    }

    val noticeIconView by lazy {
        rootView?.findViewById<ImageView>(R.id.notice_icon)
    }

    val statusIconView by lazy {
        rootView?.findViewById<ImageView>(R.id.space_status_icon)
    }

    val actionView by lazy {
        rootView?.findViewById<View>(R.id.to_interesting)
    }

    val mainHeadView by lazy {
        rootView?.findViewById<HeadWithWidgetView>(R.id.head_display_line)
    }

    val animationView by lazy {
        rootView?.findViewById<SVGAImageView>(R.id.level_animation_view)
    }

    val marginTargetView by lazy {
        rootView?.findViewById<View>(R.id.level_image_wrap)
    }

    val waitingView by lazy {
        rootView?.findViewById<View>(R.id.waiting)
    }

    val clickableView by lazy {
        rootView?.findViewById<View>(R.id.space_clickable)
    }

    val welcomeTextView by lazy {
        rootView?.findViewById<TextView>(R.id.div2_content)
    }

    /**
     * This listener is kept separate from the class's own onClick so that the clickable area opens
     * the change dialog while the action view follows onClick. Clicks rejected by
     * DensityUtil.isValidClick are dropped.
     */
    private val entryClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!DensityUtil.isValidClick(v)) {
                return
            }

            showChangeDialog()
        }
    }

    // A positive marry type shows the marriage card, otherwise the space entry is shown.
    private fun refreshContent() {
        // A positive type with null marryInfo still falls through to the space entry. For example,
        // type 2 with no marry info is bound by bindSpaceEnter. The return inside let leaves
        // refreshContent, so only one binder runs.
        if ((marryType ?: 0) > 0) {
            marryInfo?.let { marry ->
                bindMarryInfo(marry)
                return
            }
        }
        bindSpaceEnter(spaceEnterBean)
    }

    private fun bindMarryInfo(marry: UserMarryInfo) {
        rootView?.visibility = View.VISIBLE
        brideHeadView?.visibility = View.VISIBLE
        statusIconView?.visibility = View.GONE
        mainHeadView?.visibility = View.GONE
        animationView?.visibility = View.GONE
        noticeIconView?.visibility = View.GONE
        welcomeTextView?.visibility = View.GONE

        // The nullable cast throws if the parent gives non-margin params. Assigning the params
        // back makes the new start margin apply.
        val marginParams = marginTargetView?.layoutParams as ViewGroup.MarginLayoutParams?
        marginParams?.marginStart = DensityUtil.dpToPx(70f)
        marginTargetView?.layoutParams = marginParams

        headView?.visibility = View.VISIBLE
        iconView?.visibility = View.VISIBLE
        (iconView?.layoutParams as ViewGroup.MarginLayoutParams?)?.apply {
            topMargin = DensityUtil.dpToPx(6f)
        }
        iconView?.layoutParams?.width = DensityUtil.dpToPx(64f)
        iconView?.setImageResource(R.drawable.bg_mali_content_nor)
        levelTextView?.visibility = View.GONE
        animationView?.visibility = View.GONE

        // A null userId counts as someone else's card, so the clickable area is hidden.
        val fieldUid = userId
        if (fieldUid == null || fieldUid != UserSessionHelper.getCurrentUid()) {
            clickableView?.visibility = View.GONE
        } else {
            clickableView?.visibility = View.VISIBLE
            clickableView?.setOnClickListener(entryClickListener)
        }

        headView?.setDrawableWidget(
            R.drawable.shape_bg_transparent, marry.groomHeadImgUrl, 0.66f
        )
        brideHeadView?.setDrawableWidget(
            R.drawable.bg_zimark_item, marry.brideHeadImgUrl, 0.66f
        )
        // Clearing the listener means the action view does nothing in marriage mode. Without it,
        // the listener attached by an earlier bindSpaceEnter would stay active.
        actionView?.setOnClickListener(null)
    }

    private fun bindSpaceEnter(spaceEnter: UserSpaceEnterBean?) {
        rootView?.visibility = View.VISIBLE
        brideHeadView?.visibility = View.VISIBLE
        statusIconView?.visibility = View.GONE
        mainHeadView?.visibility = View.GONE
        animationView?.visibility = View.GONE

        val fieldUid = userId
        // Unlike bindMarryInfo, this also requires marryInfo. Otherwise the click would reach
        // showChangeDialog, which returns at once without it.
        if (marryInfo != null && fieldUid != null && fieldUid == UserSessionHelper.getCurrentUid()) {
            clickableView?.visibility = View.VISIBLE
            clickableView?.setOnClickListener(entryClickListener)
        } else {
            clickableView?.visibility = View.GONE
        }

        // A null or non-positive noticeNum hides the badge. The fallback branch below can show it
        // again.
        if ((spaceEnter?.noticeNum ?: 0) > 0) {
            noticeIconView?.visibility = View.VISIBLE
        } else {
            noticeIconView?.visibility = View.GONE
        }

        // Only hasSpace == 1 uses the level layout. A null bean or any other hasSpace value takes
        // the status layout. onClick, however, treats only 0 as "no space" and sends every other
        // value to the user home.
        if (spaceEnter != null && spaceEnter.hasSpace == 1) {
            val marginParams = marginTargetView?.layoutParams as ViewGroup.MarginLayoutParams?
            marginParams?.marginStart = DensityUtil.dpToPx(70f)
            marginTargetView?.layoutParams = marginParams
            headView?.visibility = View.VISIBLE
            iconView?.visibility = View.VISIBLE
            (iconView?.layoutParams as ViewGroup.MarginLayoutParams?)?.apply {
                topMargin = DensityUtil.dpToPx(15f)
            }
            iconView?.layoutParams?.width = DensityUtil.dpToPx(56f)

            iconView?.layoutParams?.width = DensityUtil.dpToPx(40f)
            iconView?.setImageResource(R.drawable.bg_lover_space_levelcontent)
            levelTextView?.visibility = View.VISIBLE
            animationView?.visibility = View.VISIBLE
            levelTextView?.text =
                levelTextView?.context?.getString(R.string.couple_space_level, spaceEnter.spaceLevel)

            // Both award URLs must be non-empty to use setHeadAndWidget. If either is missing,
            // both heads fall back to drawable widgets.
            if (!TextUtils.isEmpty(spaceEnter.fromSpaceAwardUrl) && !TextUtils.isEmpty(
                    spaceEnter.toSpaceAwardUrl
                )
            ) {
                headView?.setHeadAndWidget(spaceEnter.fromSpaceAwardUrl, spaceEnter.fromHeadImgUrl)
                brideHeadView?.setHeadAndWidget(spaceEnter.toSpaceAwardUrl, spaceEnter.toHeadImgUrl)
            } else {
                headView?.setDrawableWidget(
                    R.drawable.bg_lover_space_heart, spaceEnter.fromHeadImgUrl
                )
                brideHeadView?.setDrawableWidget(
                    R.drawable.bg_fm_love_male, spaceEnter.toHeadImgUrl
                )
            }
        } else {
            val marginParams = marginTargetView?.layoutParams as ViewGroup.MarginLayoutParams?
            marginParams?.marginStart = 0
            marginTargetView?.layoutParams = marginParams
            headView?.visibility = View.GONE
            iconView?.visibility = View.GONE
            levelTextView?.visibility = View.GONE
            statusIconView?.visibility = View.VISIBLE

            // Type 0 hides the bride head with INVISIBLE, so it keeps its layout space. Type 1
            // shows the record tab state. Any other type, including a null bean, shows the invite
            // state.
            if (spaceEnter != null && spaceEnter.type == 0) {
                statusIconView?.visibility = View.VISIBLE
                statusIconView?.setImageResource(R.drawable.bg_marry_card_icon_1)
                // onClick casts this tag to Int. Every branch here sets it, and hasSpace 0 always
                // reaches this else block, so the tag exists whenever onClick needs it.
                actionView?.setTag(R.id.item_tag, 0)
                brideHeadView?.visibility = View.INVISIBLE
            } else {
                if (spaceEnter != null && spaceEnter.type == 1) {
                    statusIconView?.visibility = View.VISIBLE
                    mainHeadView?.visibility = View.VISIBLE
                    brideHeadView?.visibility = View.VISIBLE
                    mainHeadView?.headImageView?.setImageResource(R.drawable.bg_marry_card_default)
                    actionView?.setTag(R.id.item_tag, TabKeys.record.index)
                    statusIconView?.setImageResource(R.drawable.bg_marry_card_icon)
                    brideHeadView?.setDrawableWidget(
                        R.drawable.bg_fm_love_male, spaceEnter.toHeadImgUrl
                    )
                } else {
                    statusIconView?.visibility = View.VISIBLE
                    // The notice badge is forced visible here regardless of noticeNum.
                    noticeIconView?.visibility = View.VISIBLE
                    mainHeadView?.visibility = View.VISIBLE
                    brideHeadView?.visibility = View.VISIBLE
                    mainHeadView?.headImageView?.setImageResource(R.drawable.bg_marry_card_default)
                    actionView?.setTag(R.id.item_tag, TabKeys.receiveInvite.index)
                    statusIconView?.setImageResource(R.drawable.bg_marry_card_icon_2)
                    brideHeadView?.setDrawableWidget(
                        R.drawable.bg_fm_love_male, spaceEnter?.fromHeadImgUrl
                    )
                }
            }

            val fieldUidInner = userId
            // This hides the action view for anyone but the signed-in user.
            if (fieldUidInner == null || fieldUidInner != UserSessionHelper.getCurrentUid()) {
                actionView?.visibility = View.GONE
            }
        }

        // A null bean or empty welcome text hides the welcome line.
        if (TextUtils.isEmpty(spaceEnter?.welcome)) {
            welcomeTextView?.visibility = View.GONE
        } else {
            welcomeTextView?.visibility = View.VISIBLE
            welcomeTextView?.text = spaceEnter?.welcome
        }

        // A null or zero removeWaiting hides the waiting view. Any positive count shows it.
        waitingView?.visibility =
            if ((spaceEnter?.removeWaiting ?: 0) > 0) View.VISIBLE else View.GONE

        // The listener is re-attached on every space binding, which undoes the null set by
        // bindMarryInfo.
        actionView?.setOnClickListener(this)
    }

    /**
     * The dialog needs both marryInfo and spaceEnterBean. If either is missing, the tap does
     * nothing.
     */
    private fun showChangeDialog() {
        val mi = marryInfo
        val sb = spaceEnterBean
        if (mi == null || sb == null) {
            return
        }

        // The dialog is hosted by the top activity from ActivityStack, not the constructor's
        // activity. The cast throws if that top activity is not a BaseActivity.
        val baseActivity = ActivityStack.top() as BaseActivity
        val changeDialog = PersonMarryCardChangeDialog().apply {
            setMarryInfo(mi)
            setSpaceEnterBean(sb)
            setMarryType(this@UserMarryCardHelper.marryType ?: 0)
            show(
                baseActivity.supportFragmentManager,
                PersonMarryCardChangeDialog::class.java.simpleName
            )
            // The change listener is attached after show is called. The callback only changes
            // marryType and refreshes; marryInfo and the bean stay as they were.
            setOnChangeListener(object : PersonMarryCardChangeDialog.OnChangeListener {
                override fun onChange(type: Int) {
                    val root = this@UserMarryCardHelper.rootView
                    // If rootView is null, there is no card to redraw, so the new type is dropped.
                    if (root == null) {
                        return
                    }
                    this@UserMarryCardHelper.marryType = type
                    refreshContent()
                }

            })
        }
    }

    /**
     * update is the entry point that fills the state before any binding happens.
     */
    fun update(
        uid: Int,
        spaceEnter: UserSpaceEnterBean?,
        type: Int,
        marry: UserMarryInfo?
    ) {
        // All four fields must be set before refreshContent, since both binders read them.
        userId = uid
        spaceEnterBean = spaceEnter
        marryType = type
        marryInfo = marry
        refreshContent()
    }

    override fun onClick(v: View?) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }

        // Only the action view is handled here. With a null spaceEnterBean, the tap does nothing.
        if (v?.id == R.id.to_interesting) {
            spaceEnterBean?.let {
                if (it.hasSpace == 0) {
                    // The tag was set in bindSpaceEnter. For example, type 1 stores
                    // TabKeys.record.index, which opens that tab.
                    val tabIndex = v.getTag(R.id.item_tag) as Int
                    TheRouter.build("/user/ExclusiveSpace")
                        .withInt("currentTabIndex", tabIndex)
                        .navigation()
                    // The exclusive-space event is posted with source "3", the same value passed
                    // to openUserHome.
                    EventBus.post(ExclusiveSpaceEvent("3"))
                } else {
                    // A null fromUid means nothing opens. The id is narrowed to Int with toInt
                    // before being passed on.
                    it.fromUid?.let { fromUid ->
                        ClickStatHelper.openUserHome(activity, fromUid.toInt(), "3")
                    }
                }
            }
        }
    }
}

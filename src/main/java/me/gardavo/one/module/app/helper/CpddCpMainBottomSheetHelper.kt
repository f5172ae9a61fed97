/*
 * Drives a bottom sheet that cannot be hidden. It inflates a layout of feature cards, a tab strip
 * and a room pager into the base sheet's content container, binds server data into them, and turns
 * card taps into matching, room entry or navigation. Data enters through bindCompositeInfo, which
 * stores the info and then refreshes the tags, party notices, game card, match count, card text
 * and heart state from it. Expand and collapse reach openCallList and closeCallList through
 * updateIconForState; these set isCallListOpen, which also decides whether sliding moves the
 * content. One Runnable posted on rootView plays the Lottie views in `animations` one at a time,
 * and cancelAnimations clears that list before each rebuild. Gender and user level decide what
 * each of the two matching cards shows and what a tap on it does.
 */
package me.gardavo.one.module.app.helper

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.therouter.TheRouter

import numbers.NumberParser

import events.ChatNavigationHelper
import me.gardavo.venus.lib.shushu.ShushuEvent
import events.ShushuParamEvent

import app.chat.enums.BbsPrefKeys

import me.gardavo.one.R
import me.gardavo.one.module.app.ui.CpddHourRankActivity
import me.gardavo.one.module.app.ui.fragment.room.CpDatingShowFragment
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RoomGameInfo
import me.gardavo.venus.base.model.chat.RoomTag
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo
import me.gardavo.venus.base.model.lover.CpddCompositeInfo
import me.gardavo.venus.base.model.lover.event.RefreshCpTopItemEvent
import me.gardavo.venus.base.model.lover.event.ShowCpBottomSheetEvent
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.CacheManager
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.base.view.FixedViewPager
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetBase
import me.gardavo.venus.module.common.helper.TabIndicatorHelper
import me.gardavo.venus.module.common.helper.room.LbsActionPopup
import me.gardavo.venus.module.common.helper.room.RoomEnterParams
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.common.helper.room.RoomMessageRequest
import me.gardavo.venus.module.common.helper.room.RoomTimerHelper
import me.gardavo.venus.module.common.helper.AvatarStackView
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.helper.RoomCallHelper
import me.gardavo.venus.module.room.ui.fragment.ChatRoomListFragment
import me.gardavo.venus.module.room.ui.fragment.CpRoomFollowFragment
import me.gardavo.venus.module.room.ui.fragment.WeBottomChatRoomTagDialog

import profile.Gender

/**
 * Acts as the click listener for every card itself, so onClick tells the cards apart by view id.
 * The fragment is the owner for child fragments and for the notice and timer helpers created
 * later.
 */
class CpddCpMainBottomSheetHelper(
    var viewGroup: ViewGroup,
    var fragment: BaseFragment
) : BottomSheetBase(viewGroup), View.OnClickListener {

    /**
     * Stays null until refreshHeartState or setHeartBeatingState runs. Only the value 1 shows the
     * "opened" look in updateHeartText; null or any other value shows the closed look.
     */
    var heartState: Int? = null
    /**
     * Starts at -1, a value the info never supplies because a missing count defaults to 0, so the
     * first refresh always counts as a change. It is the number written into the nearby-people
     * text.
     */
    var nearbyCount = -1
    /**
     * Holds the last non-null info passed to bindCompositeInfo. Most update helpers read it, and
     * updateGameCard also writes cached game fields back into it.
     */
    var compositeInfo: CpddCompositeInfo? = null
    /**
     * Shared by the tabs, the pager adapter and roomPageListener, so an index here is both a tab
     * position and a page position. updateCallTags refills it in place rather than replacing it.
     */
    var tagList: MutableList<RoomTag> = mutableListOf()
    var viewPager: FixedViewPager? = null
    var appBarLayout: AppBarLayout? = null
    var tabLayout: View? = null
    var quickTopLayout: View? = null
    var lbsActionPopup: LbsActionPopup? = null
    var roomIntoHelper: RoomIntoHelper? = null
    var roomCallHelper: RoomCallHelper? = null
    var tabHelper: TabIndicatorHelper? = null
    var roomAdapter: CpRoomAdapter? = null
    /**
     * Kept as a single instance so updateCallTags can remove it and add it again on each rebuild
     * without registering it twice. On each page change it reports the tag for analytics and moves
     * the tab indicator to match.
     */
    private val roomPageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Indexes tagList by page position, which holds only while the adapter was built from
            // this same list.
            reportTagClick(tagList[position])
            tabHelper?.selectTab(position)
        }
    }
    /**
     * True while the sheet is expanded. In that state onSheetSlide leaves the content in place and
     * startAnimationCycle leaves the voice-match animation out of the cycle.
     */
    var isCallListOpen = false
    /**
     * Stays at -1 until setVoiceMatchTimes runs, so a tap on voice matching before any data
     * arrives is refused because the count is not above zero.
     */
    var voiceMatchCount = -1

    var cardTipsView: TextView? = null
    var firstRechargeView: DynamicImageView? = null
    var speedupCardView: TextView? = null
    var cardiacSignalOpenedView: TextView? = null
    var cardiacSignalStateView: ImageView? = null
    var cardiacSignalLayout: View? = null
    var iconOverlapLayout: FrameLayout? = null
    var cardiacSignalDescView: TextView? = null
    var cardsEnterLayout: View? = null
    var voiceMatchLayout: ViewGroup? = null
    var voiceMatchTitleView: ImageView? = null
    var voiceMatchDescView: TextView? = null
    var voiceMatchAniView: LottieAnimationView? = null
    var pretendCPLayout: View? = null
    var pretendCPAniView: LottieAnimationView? = null
    var cpddPhotoLayout: ViewGroup? = null
    var cpddPhotoTitleView: ImageView? = null
    var cpddPhotoDescView: TextView? = null
    var gameLayout: View? = null
    var gameAniView: LottieAnimationView? = null
    var datingPartyLayout: View? = null
    var datingPartyNoticeLayout: LinearLayout? = null
    var partyNoticeFlipper: ViewFlipper? = null
    var datingPartyPlayImageView: ImageView? = null
    var quickEnterRoomTitleView: TextView? = null
    var rankView: View? = null
    var quickKtvLayout: View? = null
    var quickTSLayout: View? = null
    var quickGameLayout: View? = null
    var quickGameNameView: TextView? = null
    var quickGameIconView: ImageView? = null
    var avatarStackView: AvatarStackView? = null
    var partyAniView: LottieAnimationView? = null

    var photoAniView: LottieAnimationView? = null

    var roomTimerHelper: RoomTimerHelper? = null
    var cpNoticeHelper: CpNoticeHelper? = null

    /**
     * Position in `animations` of the next view to play. It goes back to 0 after the last view and
     * is reset to 0 each time the cycle restarts.
     */
    var animIndex = 0

    /**
     * Rebuilt by startAnimationCycle and emptied by cancelAnimations. Its order is the order in
     * which the cards play.
     */
    var animations: MutableList<LottieAnimationView>? = ArrayList()
    /**
     * Created in initHelper. removeCallbacks can only cancel a pending tick if it is given this
     * same instance, so the instance is never replaced.
     */
    var animationRunnable: Runnable? = null

    // =============== BottomSheetBase overrides ===============

    override fun handleAction(type: Int, msg: String?) {}

    /**
     * Hides the base title and action text at every slide progress, so they stay hidden however
     * far the sheet is dragged.
     */
    override fun updateTextViews(progress: Float) {
        titleText.visibility = View.GONE
        actionText.visibility = View.GONE
    }

    override fun isHideable(): Boolean = false

    override fun onStart() {
    }

    // =============== initHelper ===============

    override fun initHelper() {
        // The steps run in this order: bind the views, attach the layout, wire the clicks, then
        // apply styles and animations that need the bound views.
        sheetLayout.setBackgroundResource(R.drawable.bg_021021)

        // Hide default icon
        iconView.visibility = View.GONE

        // Inflated without a parent, so the root's layout_ attributes from the XML are not turned
        // into layout params. The view gets its params when it is added to contentContainer below.
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.layout_cpdd_ccp_bottom, null)

        // Bind views
        tabLayout = layout.findViewById(R.id.tabLayout)
        appBarLayout = layout.findViewById(R.id.appBarLayout)
        viewPager = layout.findViewById(R.id.viewPager)
        viewPager?.setInterceptParent(true)
        firstRechargeView = layout.findViewById(R.id.firstRechargeView)
        speedupCardView = layout.findViewById(R.id.speedupCardView)
        cardiacSignalOpenedView = layout.findViewById(R.id.cardiacSignalOpenedView)
        cardiacSignalStateView = layout.findViewById(R.id.cardiacSignalStateView)
        cardiacSignalLayout = layout.findViewById(R.id.cardiacSignalLayout)
        iconOverlapLayout = layout.findViewById(R.id.iconOverlapLayout)
        cardiacSignalDescView = layout.findViewById(R.id.cardiacSignalDescView)
        cardsEnterLayout = layout.findViewById(R.id.cardsEnterLayout)

        cardTipsView = layout.findViewById(R.id.cardTipsView)
        // Only the third label depends on gender. Male users get one word; female users and any
        // unknown gender id get the other.
        cardTipsView?.text = "加速卡/恋爱卡/" + (if (UserSessionHelper.getGender() == Gender.male.id) "魔仙卡" else "仙女卡")

        voiceMatchLayout = layout.findViewById(R.id.voiceMatchLayout)
        voiceMatchTitleView = layout.findViewById(R.id.voiceMatchTitleView)
        voiceMatchDescView = layout.findViewById(R.id.voiceMatchDescView)
        voiceMatchAniView = layout.findViewById(R.id.voiceMatchAniView)
        pretendCPLayout = layout.findViewById(R.id.pretendCPLayout)
        pretendCPAniView = layout.findViewById(R.id.pretendCPAniView)
        cpddPhotoLayout = layout.findViewById(R.id.cpddPhotoLayout)
        cpddPhotoTitleView = layout.findViewById(R.id.cpddPhotoTitleView)
        cpddPhotoDescView = layout.findViewById(R.id.cpddPhotoDescView)
        photoAniView = layout.findViewById(R.id.cpddPhotoAniView)
        gameLayout = layout.findViewById(R.id.gameLayout)
        gameAniView = layout.findViewById(R.id.gameAniView)

        datingPartyLayout = layout.findViewById(R.id.datingPartyLayout)
        datingPartyNoticeLayout = layout.findViewById(R.id.datingPartyNoticeLayout)
        partyNoticeFlipper = layout.findViewById(R.id.datingPartyNoticeFlipper)
        datingPartyPlayImageView = layout.findViewById(R.id.datingPartyPlayImageView)
        partyAniView = layout.findViewById(R.id.partyAniView)

        quickEnterRoomTitleView = layout.findViewById(R.id.quickEnterRoomTitleView)
        rankView = layout.findViewById(R.id.rankView)
        quickTopLayout = layout.findViewById(R.id.quickTopLayout)
        quickKtvLayout = layout.findViewById(R.id.quickKtvLayout)
        quickTSLayout = layout.findViewById(R.id.quickTSLayout)
        quickGameLayout = layout.findViewById(R.id.quickGameLayout)
        quickGameNameView = layout.findViewById(R.id.quickGameNameView)
        quickGameIconView = layout.findViewById(R.id.quickGameIconView)

        // The views are bound before this line, so every later lookup uses the fields and never
        // searches the container.
        contentContainer.addView(layout)

        // Set click listeners
        cardiacSignalLayout?.setOnClickListener(this)
        voiceMatchLayout?.setOnClickListener(this)
        pretendCPLayout?.setOnClickListener(this)
        gameLayout?.setOnClickListener(this)
        cpddPhotoLayout?.setOnClickListener(this)
        datingPartyLayout?.setOnClickListener(this)
        cardsEnterLayout?.setOnClickListener(this)
        rankView?.setOnClickListener(this)
        quickKtvLayout?.setOnClickListener(this)
        quickTSLayout?.setOnClickListener(this)
        quickGameLayout?.setOnClickListener(this)

        // updateCardStyles puts a static image into an animation view for users at level 100 or
        // above. updateAnimations then skips setAnimation for that view, so the image stays in
        // place. initAnimationRunnable has to run before any startAnimationCycle, because the
        // cycle posts the runnable it creates.
        updateCardStyles()
        updateAnimations()
        initTabHelper()
        initAnimationRunnable()

        // VIP entrance
        if (isAccountLow()) {
            firstRechargeView?.visibility = View.VISIBLE
            val params = firstRechargeView?.layoutParams
            if (UserSessionHelper.getUserLevel() <= 10) {
                params?.width = DensityUtil.dpToPx(35f)
                // Height copies width so the icon is square. It falls back to 0 only when there
                // are no layout params.
                params?.height = params?.width ?: 0
                firstRechargeView?.show(R.drawable.icon_public_firstcharge)
            } else {
                params?.width = DensityUtil.dpToPx(25f)
                params?.height = params?.width ?: 0
                firstRechargeView?.show("pag/room_main_vip_center_entrance.pag")
            }
            firstRechargeView?.layoutParams = params
        } else {
            firstRechargeView?.visibility = View.GONE
        }
        // Uses the same level-10 split as the icon. Lower levels post two tracking events and open
        // the recharge route on tab 0; higher levels open the VIP route. The tap proceeds only
        // when DensityUtil.isFastClick(v) returns true.
        val clickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!DensityUtil.isFastClick(v)) return
                if (UserSessionHelper.getUserLevel() <= 10) {
                    EventBus.post(ChatNavigationHelper())
                    EventBus.post(ShushuParamEvent("14", "主动"))
                    TheRouter.build("/room/gameRecharge")
                        .withInt("tab", 0)
                        .navigation()
                } else {
                    TheRouter.build("/payment/vip")
                        .withString("pageSource", "首页按钮")
                        .navigation()
                }
            }
        }
        firstRechargeView?.setOnClickListener(clickListener)
    }

    // =============== Animation & Lifecycle ===============

    private fun initAnimationRunnable() {
        animationRunnable = Runnable { playNextAnimation() }
    }

    /**
     * Each tick removes any pending post first, so only one tick is ever queued. It then reposts
     * itself even when the list is empty, so the loop keeps running until cancelAnimations removes
     * it.
     */
    private fun playNextAnimation() {
        rootView?.removeCallbacks(animationRunnable)

        if (animations.isNullOrEmpty()) {
            rootView?.postDelayed(animationRunnable, ANIMATION_INTERVAL)
            return
        }

        // Bounds check
        val list = animations ?: return
        // Plays only when the index is inside the list. For example, with 4 views and animIndex 3,
        // it plays view 3, the index becomes 4, which equals the size, and it resets to 0.
        if (animIndex < list.size) {
            list[animIndex].playAnimation()
            animIndex += 1
            if (animIndex == list.size) {
                animIndex = 0
            }
        }

        rootView?.postDelayed(animationRunnable, ANIMATION_INTERVAL)
    }

    /**
     * Stops both the scheduling and any playback already running. The next startAnimationCycle can
     * then refill the list from nothing without leaving two loops or stray playback.
     */
    private fun cancelAnimations() {
        rootView?.removeCallbacks(animationRunnable)
        animations?.clear()
        voiceMatchAniView?.cancelAnimation()
        gameAniView?.cancelAnimation()
        pretendCPAniView?.cancelAnimation()
        photoAniView?.cancelAnimation()
        partyAniView?.cancelAnimation()
    }

    // =============== Sheet sliding ===============

    override fun onSheetSlide(slideOffset: Float) {
        // The base handling runs first. The content is then moved up in proportion to the offset,
        // unless the call list is open.
        super.onSheetSlide(slideOffset)
        if (!isCallListOpen) {
            // The content moves up by offset times slideDistance. For example, an offset of 0.5
            // moves it up by half of 70dp, about 35dp converted to pixels. An offset of 0 puts it
            // back at rest.
            contentContainer?.translationY = -(slideDistance() * slideOffset)
        }
    }

    /**
     * Adds 60dp and 10dp, each converted to pixels on its own, so rounding can differ by a pixel
     * from converting 70dp in one step.
     */
    fun slideDistance(): Float {
        return (DensityUtil.dpToPx(60f) + DensityUtil.dpToPx(10f)).toFloat()
    }

    // =============== Public methods ===============

    fun openCallList() {
        // The flag is set before startAnimationCycle, so the rebuilt cycle already leaves out the
        // voice-match animation.
        isCallListOpen = true
        Analytics.getInstance().track("call_list_open")
        val event = RefreshCpTopItemEvent()
        event.showCpMatch = true
        // Posts on the default bus with showCpMatch true; closeCallList posts the same event type
        // with false.
        me.gardavo.venus.lib.shushu.EventBus.getDefault().post(event)
        quickTopLayout?.visibility = View.GONE
        contentContainer?.translationY = 0f
        startAnimationCycle()
    }

    fun closeCallList() {
        isCallListOpen = false
        // The behavior is read before the events are posted. The cast below needs the app bar to
        // carry an AppBarLayout.Behavior; otherwise it throws.
        val behavior = appBarLayout?.behavior
        Analytics.getInstance().track("call_list_close")
        val event = RefreshCpTopItemEvent()
        event.showCpMatch = false
        me.gardavo.venus.lib.shushu.EventBus.getDefault().post(event)
        contentContainer?.translationY = 0f
        quickTopLayout?.visibility = View.VISIBLE
        (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(0)
        appBarLayout?.setExpanded(true, true)
        // The flag was cleared at the top, so the rebuilt cycle includes the voice-match animation
        // again.
        startAnimationCycle()
    }

    /**
     * Stops both the card animations and the party notice flipper. restartAnimationCycle resumes
     * the cards, but the notices restart only when updateDatingParty runs again.
     */
    fun resetAnimationsAndNotice() {
        cancelAnimations()
        cpNoticeHelper?.stopFlipping()
    }

    fun restartAnimationCycle() {
        startAnimationCycle()
    }

    /**
     * Runs the base handling first. Only the collapsed and expanded states change the call list;
     * dragging and settling are ignored, so the list state changes once per completed move.
     */
    override fun updateIconForState(state: Int) {
        super.updateIconForState(state)
        when (state) {
            BottomSheetBehavior.STATE_COLLAPSED -> closeCallList()
            BottomSheetBehavior.STATE_EXPANDED -> openCallList()
            else -> {}
        }
    }

    /**
     * Puts the content and quick-entry row back to rest before asking the base to show the
     * collapsed state.
     */
    fun hideCallList() {
        contentContainer?.translationY = 0f
        quickTopLayout?.visibility = View.VISIBLE
        showSheet(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Removes the pending tick from rootView and stops all card animations once the base teardown
     * has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelAnimations()
    }

    // The card that shows photo or lover matching for the current gender
    fun photoMatchLayout(): ViewGroup? {
        // Female users get voiceMatchLayout and all others get cpddPhotoLayout. This matches the
        // way updateCardStyles and onClick swap the two cards' roles by gender.
        return if (isFemale()) voiceMatchLayout else cpddPhotoLayout
    }

    // =============== Data binding ===============

    fun bindCompositeInfo(info: CpddCompositeInfo?) {
        // A null info is ignored and the previous info stays bound. updateCallTags runs first, and
        // updateGameCard may replace the bound game fields from the cache before they are shown.
        if (info == null) return
        compositeInfo = info
        updateCallTags()
        updateDatingParty()
        updateGameCard()
        setVoiceMatchTimes(info.times)
        updateSpeedupText()
        refreshHeartState()
    }

    fun setVoiceMatchTimes(value: Int) {
        // Builds the text as prefix, count and suffix, with only the count in the highlight color.
        // For a count of 3, the span covers one character; for 12, it covers two. The text goes to
        // whichever card acts as voice matching for the user's gender.
        voiceMatchCount = NumberParser.parseIntOrDefault(value, 0)
        val text = SpannableStringBuilder()
        text.append("今日剩")
        val countSpan = SpannableString(voiceMatchCount.toString())
        countSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_ffcd00)),
            0, countSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.append(countSpan)
        text.append("次")
        if (isFemale()) {
            cpddPhotoDescView?.text = text
        } else {
            voiceMatchDescView?.text = text
        }
    }

    /**
     * Sets the state directly without touching compositeInfo. A later refreshHeartState compares
     * the info's value against this one and redraws if they differ.
     */
    fun setHeartBeatingState(state: Int) {
        heartState = state
        updateHeartText()
    }

    // =============== UI update helpers ===============

    private fun updateSpeedupText() {
        // A card count of exactly -1 picks the low-price text. Any other count, or no info at all,
        // picks the plain speed-card text.
        val cardCount = compositeInfo?.cardCnt ?: 0
        val msg = if (cardCount == -1) {
            context.getString(R.string.has_low_price_card)
        } else {
            context.getString(R.string.speed_card)
        }
        speedupCardView?.text = msg
    }

    /**
     * Female users swap which asset goes to which view, in line with the card swap. At level 100
     * or above, the view that shows the lover-match image is skipped, so the image set by
     * updateCardStyles is not replaced.
     */
    private fun updateAnimations() {
        if (isFemale()) {
            if (!isLevel100Plus()) {
                voiceMatchAniView?.setAnimation(PHOTO_ANIM)
            }
            photoAniView?.setAnimation(VOICE_MATCH_ANIM)
        } else {
            voiceMatchAniView?.setAnimation(VOICE_MATCH_ANIM)
            if (!isLevel100Plus()) {
                photoAniView?.setAnimation(PHOTO_ANIM)
            }
        }

        gameAniView?.setAnimation(GAME_ANIM)
        pretendCPAniView?.setAnimation(CP_ANIM)
        partyAniView?.setAnimation(PARTY_ANIM)

        // In Lottie, repeatCount is the number of extra runs, so each view plays its animation
        // twice per turn in the cycle.
        voiceMatchAniView?.repeatCount = 1
        photoAniView?.repeatCount = 1
        gameAniView?.repeatCount = 1
        pretendCPAniView?.repeatCount = 1
        partyAniView?.repeatCount = 1
    }

    /**
     * The two matching cards trade backgrounds, titles and descriptions by gender. For users at
     * level 100 or above, the card that is not voice matching shows lover-match content and a
     * static image. Below that level it shows the photo content.
     */
    private fun updateCardStyles() {
        if (isFemale()) {
            voiceMatchLayout?.setBackgroundResource(R.drawable.corner14_a75aef_to_7842db)
            if (isLevel100Plus()) {
                voiceMatchTitleView?.setImageResource(R.drawable.icon_cpdd_lover_match_title)
                voiceMatchDescView?.text = context?.getString(R.string.cpdd_lover_match_tip)
                voiceMatchAniView?.setImageResource(R.drawable.icon_cpdd_lover_match)
            } else {
                voiceMatchTitleView?.setImageResource(R.drawable.icon_cpdd_quick_photo)
                voiceMatchDescView?.text = context?.getString(R.string.find_the_heart_pounding)
            }

            cpddPhotoLayout?.setBackgroundResource(R.drawable.corner14_e8c099_to_ec6db4)
            cpddPhotoTitleView?.setImageResource(R.drawable.icon_cpdd_quick_voice_match)
        } else {
            voiceMatchLayout?.setBackgroundResource(R.drawable.corner14_e8c099_to_ec6db4)
            voiceMatchTitleView?.setImageResource(R.drawable.icon_cpdd_quick_voice_match)

            cpddPhotoLayout?.setBackgroundResource(R.drawable.corner14_a75aef_to_7842db)
            if (isLevel100Plus()) {
                cpddPhotoTitleView?.setImageResource(R.drawable.icon_cpdd_lover_match_title)
                cpddPhotoDescView?.text = context?.getString(R.string.cpdd_lover_match_tip)
                photoAniView?.setImageResource(R.drawable.icon_cpdd_lover_match)
            } else {
                cpddPhotoTitleView?.setImageResource(R.drawable.icon_cpdd_quick_photo)
                cpddPhotoDescView?.text = context?.getString(R.string.find_the_heart_pounding)
            }
        }
    }

    /**
     * Styles the tabs and first sets onRoomTabClick. updateCallTags later replaces it with
     * onCallTabClick, which moves the pager in the same way.
     */
    private fun initTabHelper() {
        tabHelper = TabIndicatorHelper(tabLayout)
        tabHelper?.run {
            selectedTextColor = ContextCompat.getColor(context, R.color.c_ffffff)
            unselectedTextColor = ContextCompat.getColor(context, R.color.c_ffffff_tr60)
            textSize = 14
            setShowUnderline(false)
            indicatorWidth = 28
            backgroundRes = R.drawable.corner_2d2d60
            setOnTabClickListener { pos, view -> onRoomTabClick(pos, view) }
        }
    }

    /**
     * Rebuilds the list in the order voice match (only when the call list is closed), game,
     * pretend CP, photo, party. So an open list cycles through 4 views and a closed one through 5.
     * The first tick comes after 1000ms and each later one after ANIMATION_INTERVAL.
     */
    private fun startAnimationCycle() {
        cancelAnimations()
        animIndex = 0
        if (!isCallListOpen) {
            voiceMatchAniView?.let { animations?.add(it) }
        }
        gameAniView?.let { animations?.add(it) }
        pretendCPAniView?.let { animations?.add(it) }
        photoAniView?.let { animations?.add(it) }
        partyAniView?.let { animations?.add(it) }
        rootView?.postDelayed(animationRunnable, 1000)
    }

    /**
     * Missing values default to 0. The view is redrawn only on the first call or when the state or
     * count changes. For example, a state of 1 and a count of 5 arriving again after the same pair
     * causes no redraw.
     */
    fun refreshHeartState() {
        val state = compositeInfo?.heartBeatingEnable ?: 0
        val count = compositeInfo?.heartBeatingHelloNum ?: 0
        if (heartState == null || heartState != state || nearbyCount != count) {
            heartState = state
            nearbyCount = count
            updateHeartText()
        }
    }

    /**
     * A state other than 1, or null, shows the hint and closed label and hides the avatars. State
     * 1 shows the avatars and the formatted nearby text, and highlights as many leading characters
     * as the count has digits. For example, a count of 12 highlights the first 2 characters.
     */
    fun updateHeartText() {
        val state = heartState
        if (state == null || state != 1) {
            cardiacSignalDescView?.text = getActivity().getString(R.string.cardiac_signal_hint)
            cardiacSignalOpenedView?.text = context.getString(R.string.closed)
            cardiacSignalStateView?.setImageResource(R.drawable.icon_xindong_guan_cpdd)
            iconOverlapLayout?.visibility = View.GONE
        } else {
            updateHeartAvatars()
            val desc = SpannableStringBuilder(
                getActivity().getString(R.string._people_in_the_vicinity, nearbyCount)
            )
            val color = ContextCompat.getColor(context, R.color.c_ffcd00)
            desc.setSpan(ForegroundColorSpan(color), 0, nearbyCount.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            cardiacSignalDescView?.text = desc
            // A link movement method lets any clickable spans in the formatted string receive
            // taps.
            cardiacSignalDescView?.movementMethod = LinkMovementMethod.getInstance()
            cardiacSignalOpenedView?.text = context.getString(R.string.opened)
            cardiacSignalStateView?.setImageResource(R.drawable.icon_xindong_kai_cpdd)
        }
    }

    /**
     * Hides the avatar row when there are no URLs. Otherwise it creates the stack view once on the
     * overlap layout, set to at most 3 avatars of size 24 with a white border, and passes in the
     * current URLs on every call.
     */
    private fun updateHeartAvatars() {
        val urls = compositeInfo?.heartBeatingHelloHeadImgUrls
        if (urls == null || urls.isEmpty()) {
            iconOverlapLayout?.visibility = View.GONE
            return
        }

        iconOverlapLayout?.visibility = View.VISIBLE

        if (avatarStackView == null) {
            iconOverlapLayout?.let {
                avatarStackView = AvatarStackView(context, it)
            }
            avatarStackView?.setAvatarSize(24f)
            avatarStackView?.setMaxCount(3)
            avatarStackView?.setShowBorder(true)
            avatarStackView?.setBorderColor(R.color.c_ffffff)
        }
        // Reads the list from compositeInfo again instead of using the checked local variable.
        avatarStackView?.setUrls(compositeInfo?.heartBeatingHelloHeadImgUrls!!)
    }

    /**
     * When rooms exist, it starts the play icon's frame animation. The cast needs that drawable to
     * be an AnimationDrawable. The notice helper is created and attached to the fragment only once
     * and then fed the current rooms.
     */
    private fun updateDatingParty() {
        val hasRooms = compositeInfo?.roomInfos?.isNotEmpty() ?: false
        if (hasRooms) {
            datingPartyNoticeLayout?.visibility = View.VISIBLE
            (datingPartyPlayImageView?.drawable as AnimationDrawable).start()
            if (cpNoticeHelper == null) {
                cpNoticeHelper = CpNoticeHelper(rootView, datingPartyNoticeLayout, partyNoticeFlipper)
                cpNoticeHelper?.attach(fragment)
            }
            cpNoticeHelper?.showNotices(compositeInfo?.roomInfos)
        } else {
            // INVISIBLE rather than GONE, so the notice area keeps its space in the layout when
            // there are no rooms.
            datingPartyNoticeLayout?.visibility = View.INVISIBLE
            cpNoticeHelper?.stopFlipping()
        }
    }

    private fun updateCallTags() {
        // When the info has a tag list, the follow tag with id -12 is inserted at the front of
        // that same list object. Otherwise it goes into a new empty list. The adapter maps id -12
        // to the follow page.
        val callTags: MutableList<RoomTag> = compositeInfo?.callTagInfos ?: ArrayList()
        val attentionTag = RoomTag().apply {
            tagId = -12
            tagName = "关注"
        }
        callTags.add(0, attentionTag)

        // Only a change in the number of tags triggers a rebuild. New names or ids with the same
        // count keep the existing tabs and pages.
        if (tagList.isNotEmpty() && callTags.size == tagList.size) {
            return
        }

        tagList.clear()
        tagList.addAll(callTags)
        if (tagList.isEmpty()) return

        tabHelper?.reset()
        val names = arrayOfNulls<String>(tagList.size)
        for (i in tagList.indices) {
            names[i] = tagList[i].tagName
        }
        tabHelper?.setTabs(names, -2)

        // Each rebuild creates a new adapter on the fragment's child fragment manager. The adapter
        // shares tagList by reference, so it sees the same entries as the tabs.
        roomAdapter = CpRoomAdapter(fragment.childFragmentManager, tagList)
        viewPager?.adapter = roomAdapter
        viewPager?.removeOnPageChangeListener(roomPageListener)
        viewPager?.addOnPageChangeListener(roomPageListener)

        val size = tagList.size
        tabHelper?.setOnTabClickListener { pos, view -> onCallTabClick(pos, view) }
        // With more than one tab, it selects position 1, the first tag after the follow tab. For
        // example, follow plus 3 tags gives a size of 4 and selects 1; follow alone selects 0.
        tabHelper?.selectTab(if (size > 1) 1 else 0)
    }

    private fun onCallTabClick(position: Int, view: View?) {
        viewPager?.currentItem = position
    }

    private fun onRoomTabClick(position: Int, view: View?) {
        viewPager?.currentItem = position
    }

    /**
     * A code of 0 does nothing here. Any other code shows the message, and sets the application
     * config's guideShown flag when the stored KEY_BOTTOM_GUIDE preference is false.
     */
    private fun onVoiceMatchResult(code: Int, msg: String?, info: VoiceMatchRoomInfo?) {
        if (code != 0) {
            AppCommonUtils.showToast(msg)
            if (!SpUtil.getBoolean("KEY_BOTTOM_GUIDE", false)) {
                WeApplicationContext.instance().config.guideShown = true
            }
        }
    }

    // =============== Click handlers ===============

    override fun onClick(v: View?) {
        // Most branches continue only when isFastClick returns true. The matching, card and photo
        // branches also need an activity to be present.
        when (v?.id) {
            // Female users start voice matching here. Male users at level 100 or above open the
            // room timer, and those below it open the subject page.
            R.id.cpddPhotoLayout -> {
                if (getActivity() != null && DensityUtil.isFastClick(v)) {
                    if (isFemale()) {
                        startVoiceMatch()
                    } else if (isLevel100Plus()) {
                        showRoomTimer()
                    } else {
                        openSubjectPage()
                    }
                }
            }
            // Mirrors the photo card: female users get the timer or the subject page by level, and
            // male users start voice matching.
            R.id.voiceMatchLayout -> {
                if (getActivity() != null && DensityUtil.isFastClick(v)) {
                    if (isFemale()) {
                        if (isLevel100Plus()) {
                            showRoomTimer()
                        } else {
                            openSubjectPage()
                        }
                    } else {
                        startVoiceMatch()
                    }
                }
            }
            R.id.cardiacSignalLayout -> {
                if (!DensityUtil.isFastClick(v)) return
                EventBus.post(ShushuEvent("心动信号"))
                // A null state is sent to the settings route as 1.
                val state = heartState ?: 1
                TheRouter.build("/lover/heartSetting")
                    .withInt("state", state)
                    .navigation()
            }
            R.id.pretendCPLayout -> {
                if (!DensityUtil.isFastClick(v)) return
                EventBus.post(ShushuEvent("假装cp"))
                openRoomWithType(21)
            }
            R.id.gameLayout -> {
                if (!DensityUtil.isFastClick(v)) return
                EventBus.post(ShushuEvent("游戏广场"))
                // Posts the sheet event before building the tag dialog. The dialog is shown only
                // when an activity and its fragment manager are both present.
                me.gardavo.venus.lib.shushu.EventBus.getDefault().post(ShowCpBottomSheetEvent(3))
                val dialog = if (getActivity() != null) {
                    val dlg = WeBottomChatRoomTagDialog()
                    val args = Bundle()
                    args.putInt("type", 1)
                    dlg.arguments = args
                    dlg
                } else null
                getActivity()?.supportFragmentManager?.let { fm ->
                    dialog?.show(fm, WeBottomChatRoomTagDialog::class.simpleName)
                }
            }
            R.id.datingPartyLayout -> {
                if (!DensityUtil.isFastClick(v)) return
                EventBus.post(ShushuEvent("交友派对"))
                val hasRooms = compositeInfo?.roomInfos?.isNotEmpty() ?: false
                // With rooms present, it opens a room URL built from the notice helper's current
                // index. Otherwise it shows a no-more-rooms toast.
                if (hasRooms) {
                    MyUrlSpan.clickAction(
                        context,
                        AppCommonUtils.buildRoomUrl(cpNoticeHelper?.currentIndex.toString(), "6")
                    )
                } else {
                    AppCommonUtils.showToastRes(R.string.sorry_no_more_room)
                }
            }
            R.id.cardsEnterLayout -> {
                if (getActivity() != null && DensityUtil.isFastClick(v)) {
                    // Publishes 0 on the cpVoiceMatchItemCard LiveDataBus channel; observers of
                    // that channel handle the card entry.
                    LiveDataBus.getInstance().with<Int>("cpVoiceMatchItemCard").setValue(0)
                }
            }
            R.id.rankView -> {
                if (!DensityUtil.isFastClick(v)) return
                context.startActivity(Intent(context, CpddHourRankActivity::class.java))
            }
            R.id.quickKtvLayout -> {
                if (!DensityUtil.isFastClick(v)) return
                EventBus.post(ShushuEvent("KTV专区"))
                openRoomWithType(4)
            }
            R.id.quickTSLayout -> {
                if (!DensityUtil.isFastClick(v)) return
                EventBus.post(ShushuEvent("首页师徒"))
                TheRouter.build("/lover/relationSquare")
                    .withInt("source", 1)
                    .navigation()
            }
            R.id.quickGameLayout -> {
                if (!DensityUtil.isFastClick(v)) return
                openGameRoom()
            }
            else -> {}
        }
    }

    // =============== Actions ===============

    private fun startVoiceMatch() {
        // A count of 0 or below, including the -1 held before any bind, shows a toast and stops
        // here. The popup is created once and reused, and its result goes to onVoiceMatchResult.
        if (voiceMatchCount <= 0) {
            AppCommonUtils.showToastRes(R.string.voice_match_cnt_not_enough)
            return
        }
        EventBus.post(ShushuEvent("语音匹配"))
        if (lbsActionPopup == null) {
            lbsActionPopup = LbsActionPopup(getActivity()) { code, msg, info ->
                onVoiceMatchResult(code, msg, info)
            }
        }
        lbsActionPopup?.show()
    }

    /**
     * The helper is created, attached to the fragment and set to mode 2 only once. Each tap sets
     * its position to 0 again.
     */
    private fun showRoomTimer() {
        if (roomTimerHelper == null) {
            roomTimerHelper = RoomTimerHelper()
            roomTimerHelper?.attach(fragment)
            roomTimerHelper?.setMode(2)
        }
        roomTimerHelper?.setPosition(0)
    }

    private fun openSubjectPage() {
        // A missing or zero subject id leaves the tap with no effect, and nothing is tracked.
        val subjId = compositeInfo?.cpddSubjectId ?: 0
        if (subjId == 0) return
        EventBus.post(ShushuEvent("cpdd爆照"))
        TheRouter.build("/bbs/subject")
            .withInt("id", compositeInfo?.cpddSubjectId ?: 0)
            .withInt("sourceShuShu", 11)
            .navigation()
    }

    /**
     * A null or empty game id stops here. Otherwise it enters the game room, then caches the
     * game's id, cover and name as JSON under cpddQuickIntoGame so that updateGameCard can restore
     * it later.
     */
    private fun openGameRoom() {
        val gameId = compositeInfo?.gameId
        if (TextUtils.isEmpty(gameId)) return
        ensureRoomIntoHelper()
        EventBus.post(ShushuEvent("游戏专区"))
        val params = RoomMessageRequest(roomIntoHelper)
        params.setRequestType(2)
        params.setGameId(gameId)
        roomIntoHelper?.enterRoomWithRetryAlt(null, 0, params)

        val gameInfo = RoomGameInfo().apply {
            this.gameId = gameId
            cover = compositeInfo?.gameImg
            name = compositeInfo?.gameName
        }
        CacheManager.getInstance().put(
            BbsPrefKeys.cpddQuickIntoGame.id,
            JSON.toJSONString(gameInfo)
        )
    }

    /**
     * Builds an enter request of the given type and sends it through the shared room-entry helper.
     */
    private fun openRoomWithType(type: Int) {
        ensureRoomIntoHelper()
        val params = RoomEnterParams(roomIntoHelper)
        params.setEnterType(type)
        roomIntoHelper?.enterRoomWithRetryAlt(null, 0, params)
    }

    /**
     * Creates the helper once with the current activity and sets it to close after entering. Both
     * room-entry paths then reuse the same instance.
     */
    private fun ensureRoomIntoHelper() {
        if (roomIntoHelper == null) {
            roomIntoHelper = RoomIntoHelper(getActivity(), 30)
            roomIntoHelper?.setCloseAfterEnter(true)
        }
    }

    /**
     * Reads the cached game with HEART_GAME_TIMEOUT, using a TypeReference subclass so fastjson
     * keeps the RoomGameInfo type. A cached entry overwrites the info's game fields, so the last
     * game entered wins over the server's values.
     */
    private fun updateGameCard() {
        val cached = CacheManager.getInstance().get(
            BbsPrefKeys.cpddQuickIntoGame.id,
            RoomGameInfoType(),
            HEART_GAME_TIMEOUT
        )
        if (cached != null) {
            compositeInfo?.gameName = cached.name
            compositeInfo?.gameImg = cached.cover
            compositeInfo?.gameId = cached.gameId
        }
        quickGameNameView?.text = compositeInfo?.gameName
        ImageLoader.load(quickGameIconView, compositeInfo?.gameImg)
    }

    /**
     * Only tag ids 1 to 6 send an event. The follow tag (-12) and any other id send nothing.
     */
    private fun reportTagClick(tag: RoomTag) {
        when (tag.tagId) {
            TAG_RECOMMEND -> Analytics.getInstance().track("tag_recomm_click")
            TAG_KAIHEI -> Analytics.getInstance().track("tag_kaihei_click")
            TAG_CHUCP -> Analytics.getInstance().track("tag_chucp_click")
            TAG_CHAT -> Analytics.getInstance().track("tag_chat_click")
            TAG_PLAY_GAME -> Analytics.getInstance().track("tag_play_game_click")
            TAG_SONG -> Analytics.getInstance().track("tag_song_click")
            else -> {}
        }
    }

    /**
     * Covers every level up to and including 10000.
     */
    private fun isAccountLow(): Boolean {
        return UserSessionHelper.getUserLevel() <= 10000
    }

    private fun isLevel100Plus(): Boolean {
        return UserSessionHelper.getUserLevel() >= 100
    }

    /**
     * Any gender id other than the female one is handled as male by every gender branch in this
     * class.
     */
    private fun isFemale(): Boolean {
        return UserSessionHelper.getGender() == Gender.female.id
    }

    // =============== Adapter ===============

    class CpRoomAdapter(
        fm: FragmentManager?,
        var tabList: MutableList<RoomTag>
    ) : WrapFragmentStatePagerAdapter(fm) {

        override fun getCount(): Int = tabList.size

        /**
         * Checks in order: a dating-show flag of 1 first, then the follow id -12, and otherwise a
         * room list that gets the tag's id as its tagId argument. So a follow tag that is flagged
         * as a dating show gets the dating-show page.
         */
        override fun getItem(position: Int): Fragment {
            val tag = tabList[position]
            val fragment = when {
                tag.isDatingShow == 1 -> CpDatingShowFragment()
                tag.tagId == -12 -> CpRoomFollowFragment()
                else -> {
                    val roomFragment = ChatRoomListFragment()
                    if (!roomFragment.isStateSaved) {
                        val args = Bundle()
                        args.putInt("tagId", tag.tagId)
                        roomFragment.arguments = args
                    }
                    roomFragment
                }
            }
            return fragment
        }
    }

    // =============== Type references ===============

    private class RoomGameInfoType : TypeReference<RoomGameInfo>()

    // =============== Constants ===============

    companion object {
        /**
         * Milliseconds between animation ticks after the first tick.
         */
        const val ANIMATION_INTERVAL = 3000L
        /**
         * 5 × 60 × 1000 = 300000 milliseconds, passed to the cache lookup for the quick game.
         */
        const val HEART_GAME_TIMEOUT = 5L * 60 * 1000

        const val VOICE_MATCH_ANIM = "lottie/cpdd_voice_match.json"
        const val GAME_ANIM = "lottie/cpdd_game.json"
        const val CP_ANIM = "lottie/cpdd_cp.json"
        const val PARTY_ANIM = "lottie/cpdd_party.json"
        const val PHOTO_ANIM = "lottie/cpdd_photo.json"

        /**
         * Matched against RoomTag.tagId in reportTagClick to choose the analytics event.
         */
        const val TAG_RECOMMEND = 1
        const val TAG_KAIHEI = 2
        const val TAG_CHUCP = 3
        const val TAG_CHAT = 4
        const val TAG_PLAY_GAME = 5
        const val TAG_SONG = 6
    }
}

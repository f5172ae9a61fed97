/*
 * Drives a home-screen panel of match entrances above a tabbed list of chat rooms, styling each
 * entrance by the user's gender and level. The host is expected to call findViews first to look up
 * the views, attach this object as their click listener and set up styles, Lottie assets, the tab
 * bar and the animation runnable; bind then pushes a CpddCompositeInfo into the tabs, notices and
 * counters. refresh starts a timed rotation that plays one entrance animation at a time on
 * rootView's message queue, while stop and release cancel it. Clicks on the entrances route to
 * match helpers, router pages, dialogs or bus events, and the nested CpRoomAdapter builds one
 * fragment per room tag.
 */
package me.gardavo.one.module.app.helper

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.google.android.material.appbar.AppBarLayout
import com.therouter.TheRouter
import config.CacheKey
import event.EntranceClickEvent
import event.RechargeEntranceEvent
import event.RechargeSourceEvent
import me.gardavo.one.R
import me.gardavo.one.module.app.ui.CpddHourRankActivity
import me.gardavo.one.module.app.ui.fragment.room.CpDatingShowFragment
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.RoomGameInfo
import me.gardavo.venus.base.model.chat.RoomTag
import me.gardavo.venus.base.model.chat.RoomTagSec
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo
import me.gardavo.venus.base.model.lover.CpddCompositeInfo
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
import me.gardavo.venus.lib.shushu.ShuShuTracker
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.helper.room.AnonymousRoomHelper
import me.gardavo.venus.module.common.helper.room.LbsActionPopup
import me.gardavo.venus.module.common.helper.room.LoverMatchHelper
import me.gardavo.venus.module.common.helper.room.RoomEnterParams
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.common.helper.room.RoomMessageRequest
import me.gardavo.venus.module.room.service.TextMatchService
import me.gardavo.venus.module.room.ui.fragment.ChatRoomListFragment
import me.gardavo.venus.module.room.ui.fragment.CpRoomFollowFragment
import me.gardavo.venus.module.room.ui.fragment.WeBottomChatRoomTagDialog
import me.gardavo.venus.lib.shushu.EventBus
import profile.Gender
import service.ServiceManager

class CpddCpMainBottomSheet2Helper(
    rootView: ViewGroup,
    fragment: BaseFragment
) : View.OnClickListener {

    companion object {
        /**
         * TIMEOUT_MS is not read anywhere in this class; ANIMATION_INTERVAL_MS sets the delay
         * between two steps of the animation rotation.
         */
        const val TIMEOUT_MS = 5 * 60 * 1000L
        const val ANIMATION_INTERVAL_MS = 3000L

        /**
         * These ids are compared with RoomTag.tagId, both in trackTagClick to pick an analytics
         * key and in selectKaiheiTab to find the tab to jump to.
         */
        const val TAG_RECOMM = 1
        const val TAG_KAIHEI = 2
        const val TAG_CHU_CP = 3
        const val TAG_CHAT = 4
        const val TAG_PLAY_GAME = 5
        const val TAG_SONG = 6
        /**
         * Asset paths passed to LottieAnimationView.setAnimation in setAnimations. For female
         * users the photo and voice-match assets go to the opposite views, matching the swapped
         * roles set in updateEntranceStyles.
         */
        const val ANONYMOUS_ANIM_PATH = "lottie/cpdd_anony.json"
        const val GAME_ANIM_PATH = "lottie/cpdd_game.json"
        const val KAIHEI_ANIM_PATH = "lottie/cpdd_kaihei.json"
        const val PARTY_ANIM_PATH = "lottie/cpdd_party.json"
        const val PHOTO_ANIM_PATH = "lottie/cpdd_photo.json"
        const val VOICE_MATCH_ANIM_PATH = "lottie/cpdd_voice_match.json"
    }

    /**
     * Click handler for the first-recharge icon, attached at the end of findViews. It splits users
     * on the same level 10 that findViews uses to choose the icon.
     */
    class RechargeClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            // isValidClick acts as a click guard and is checked first by every handler in this
            // class; a rejected click does nothing.
            if (!DensityUtil.isValidClick(v)) return
            val level = UserSessionHelper.getLevel()
            // Users at level 10 or below get two tracking events and the recharge page opened on
            // tab 0. For example, level 7 takes this branch, while level 11 goes to the VIP page.
            if (level <= 10) {
                ShuShuTracker.track(RechargeEntranceEvent())
                ShuShuTracker.track(RechargeSourceEvent("14", "主动"))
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

    /**
     * Position of the next view to play in animations. playNextAnimation advances it and wraps it
     * to zero, and refresh resets it.
     */
    private var animationIndex: Int = 0
    private var appBarLayout: AppBarLayout? = null
    private var cardsEnterLayout: View? = null
    private var cardiacSignalView: View? = null
    private var datingPartyLayout: View? = null
    private var firstRechargeView: DynamicImageView? = null
    private var gameLayout: View? = null
    private var noticeFlipper: ViewFlipper? = null
    private var photoLayout: ViewGroup? = null
    private var playImageView: ImageView? = null
    private var pretendCpLayout: View? = null
    /**
     * The root that every view is found under. It also acts as the Handler for the animation
     * runnable, so posted callbacks are removed from this same view.
     */
    private var rootView: ViewGroup = rootView
    private var speedupCardView: TextView? = null
    private var tabLayout: View? = null
    private var viewPager: FixedViewPager? = null
    private var voiceMatchLayout: ViewGroup? = null
    private var rankView: View? = null
    /**
     * Starts at -1 and becomes 0 or more once updateRemainingCount runs. onVoiceMatchClick refuses
     * any value of 0 or below, so voice match is blocked until bind supplies a count.
     */
    private var remainingCount = -1
    private var anonymousRoomLayout: View? = null
    private var anonymousDescView: TextView? = null
    private var anonymousAniView: LottieAnimationView? = null
    private var voiceMatchAniView: LottieAnimationView? = null
    private var voiceMatchDescView: TextView? = null
    private var voiceMatchTitleView: ImageView? = null
    private var photoDescView: TextView? = null
    private var photoAniView: LottieAnimationView? = null
    private var photoTitleView: ImageView? = null
    private var partyAniView: LottieAnimationView? = null
    private var gameAniView: LottieAnimationView? = null
    /**
     * The current rotation order. refresh rebuilds it from the animation views and stopAnimations
     * empties it; if setAnimationList sets it to null, refresh adds nothing and the rotation plays
     * nothing.
     */
    private var animations: MutableList<LottieAnimationView>? = mutableListOf()
    private var pretendCpAniView: LottieAnimationView? = null
    private var loverMatchHelper: LoverMatchHelper? = null
    /**
     * Created once by initAnimationRunnable. playNextAnimation reposts this same instance, so
     * removeCallbacks with it cancels the whole loop.
     */
    private var animationRunnable: Runnable? = null

    /**
     * Null until updateHeartBeatingState runs; the heart-signal click sends 1 while it is still
     * null.
     */
    private var heartBeatingState: Int? = null
    private var helloNum: Int = -1
    private var partyHelper: CpNoticeHelper? = null
    private var noticeLayout: LinearLayout? = null
    /**
     * Starts at 4 and is changed only by setTabType; nothing else in this class reads it.
     */
    private var tabType = 4
    private var tabLayoutHelper: TabLayoutHelper? = null
    private var tagList: MutableList<RoomTag> = mutableListOf()
    private var compositeInfo: CpddCompositeInfo? = null
    private var voiceMatchHelper: LbsActionPopup? = null
    private var roomHelper: RoomIntoHelper? = null
    private var roomAdapter: CpRoomAdapter? = null
    /**
     * Kept so refreshTabs can detach the previous listener before adding a new one, so repeated
     * binds never stack duplicate page listeners.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    // When set, the voice match animation is left out of the animation rotation.
    private var isAnonymousAnimHidden = false
    private var cardTipsView: TextView? = null
    private var fragment = fragment

    fun setFragment(fragment: BaseFragment) {
        this.fragment = fragment
    }

    fun getFragment(): BaseFragment = fragment

    fun getNoticeFlipper(): ViewFlipper? = noticeFlipper
    fun getAnimationIndex(): Int = animationIndex
    fun setAnimationIndex(index: Int) {
        this.animationIndex = index
    }

    fun getTabType(): Int = tabType
    fun setLoverMatchHelper(helper: LoverMatchHelper?) {
        this.loverMatchHelper = helper
    }

    fun getLoverMatchHelper(): LoverMatchHelper? = loverMatchHelper

    fun setNoticeLayout(layout: LinearLayout?) {
        this.noticeLayout = layout
    }

    fun getCardTipsView(): TextView? = cardTipsView
    fun setCardTipsView(view: TextView?) {
        this.cardTipsView = view
    }

    fun getVoiceMatchAniView(): LottieAnimationView? = voiceMatchAniView
    fun setHeartBeatingState(state: Int?) {
        this.heartBeatingState = state
    }

    /**
     * Does the same as setHeartBeatingState but takes a non-null value.
     */
    fun setHeartBeatingEnable(state: Int) {
        this.heartBeatingState = state
    }

    fun setTagList(list: MutableList<RoomTag>) {
        this.tagList = list
    }

    fun getTagList(): MutableList<RoomTag> = tagList

    fun getPretendCpAniView(): LottieAnimationView? = pretendCpAniView
    fun getAnonymousDescView(): TextView? = anonymousDescView
    fun getRootView(): ViewGroup = rootView
    fun setRootView(view: ViewGroup) {
        this.rootView = view
    }

    fun getHeartBeatingState(): Int? = heartBeatingState
    fun setPlayImageView(view: ImageView?) {
        this.playImageView = view
    }

    fun getPlayImageView(): ImageView? = playImageView

    fun setNoticeFlipper(flipper: ViewFlipper?) {
        this.noticeFlipper = flipper
    }

    fun setAnonymousAniView(aniView: LottieAnimationView?) {
        this.anonymousAniView = aniView
    }

    private fun trackTagClick(tag: RoomTag) {
        // Only tag ids 1 to 6 have an analytics key. Any other id, such as the follow tab's -12,
        // hits the null branch and returns without tracking.
        val targetKey = when (tag.tagId) {
            TAG_RECOMM -> "tag_recomm_click"
            TAG_KAIHEI -> "tag_kaihei_click"
            TAG_CHU_CP -> "tag_chucp_click"
            TAG_CHAT -> "tag_chat_click"
            TAG_PLAY_GAME -> "tag_play_game_click"
            TAG_SONG -> "tag_song_click"
            else -> null
        } ?: return
        Analytics.get().track(targetKey)
    }

    private fun isFemaleUser(): Boolean {
        return UserSessionHelper.getSex() == Gender.female.id
    }

    private fun isHighLevelUser(): Boolean {
        // The entrance styling, animation choice and click routing all use level 100 as the
        // cut-off for the lover-match entrance.
        return UserSessionHelper.getLevel() >= 100
    }

    private fun isBelowThreshold(): Boolean {
        // Gates whether findViews shows the first-recharge icon at all; for example, level 20000
        // hides it.
        return UserSessionHelper.getLevel() <= 10000
    }

    private fun getContext2(): Context {
        return fragment.mActivity
    }

    /**
     * Moves the collapsing app bar to a fixed offset in pixels. A negative y pushes it up, as the
     * pretend-CP click does with -80% of the screen height.
     */
    fun setAppBarOffset(y: Int) {
        val params = appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.getBehavior() as? AppBarLayout.Behavior?
        var appBarLayoutBehavior = behavior

        // If the layout params hold no AppBarLayout.Behavior yet, a new one is created and
        // installed so the offset can be applied.
        if (behavior == null) {
            appBarLayoutBehavior = AppBarLayout.Behavior(this.getContext2(), null)
            params.behavior = appBarLayoutBehavior
        }
        appBarLayoutBehavior!!.setTopAndBottomOffset(y)
        // Setting the offset alone does not reposition the children, so the parent
        // CoordinatorLayout is asked to lay out again.
        val parent = appBarLayout?.parent as CoordinatorLayout
        parent.requestLayout()
    }

    private fun refreshTabs() {

        // Uses the list held by compositeInfo itself when it is present, so the follow entry below
        // is inserted into that same list; otherwise it uses a fresh empty list.
        val tabArray: MutableList<RoomTag> =
            compositeInfo?.callTagInfos ?: ArrayList()

        // A synthetic first tab with id -12. CpRoomAdapter turns that id into CpRoomFollowFragment
        // rather than a room list.
        val attWrapper = RoomTag().apply {
            tagId = -12
            tagName = "关注"
        }

        tabArray.add(0, attWrapper)
        // The tabs are rebuilt only when the count changes. The check compares sizes alone, so a
        // new list of the same length keeps the existing tabs and adapter.
        if (tagList.isNotEmpty() && tabArray.size == tagList.size) {
            return
        }

        tagList.clear()
        this.tagList.addAll(tabArray)
        if (tagList.isEmpty()) {
            return
        }
        val size = tagList.size
        this.tabLayoutHelper?.clearTabs()
        // The tab titles come from tagList in order, so tab index n and pager page n refer to the
        // same RoomTag.
        this.tabLayoutHelper?.setTabs(tagList.map { it.tagName }.toTypedArray(), -2)

        // A new adapter is created on each rebuild and uses the child fragment manager, so the
        // pages belong to the host fragment.
        roomAdapter = CpRoomAdapter(fragment.childFragmentManager, tagList)
        viewPager?.adapter = roomAdapter

        pageChangeListener?.let { viewPager?.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            // Fires when a page is swiped to or selected. It tracks the tag at that index and
            // moves the tab indicator to match.
            override fun onPageSelected(position: Int) {
                trackTagClick(this@CpddCpMainBottomSheet2Helper.getTagList()[position])
                this@CpddCpMainBottomSheet2Helper.getTabLayoutHelper()?.setCurrentTab(position)
            }
        }
        pageChangeListener = listener
        viewPager?.addOnPageChangeListener(listener)

        this.tabLayoutHelper?.setOnTabSelected { position, _ ->
            selectPageImpl(position)
        }
        // Opens on index 1 when there is more than the follow tab, so the first server tag is
        // shown. For example, 3 server tags give 4 tabs and tab 1 is selected, while an empty
        // server list leaves only the follow tab at 0.
        this.tabLayoutHelper?.setCurrentTab(if (size > 1) 1 else 0)
    }

    /**
     * A null info is ignored and the views keep their previous state. Otherwise the info is stored
     * first, because every update below reads compositeInfo rather than taking the info as a
     * parameter.
     */
    fun bind(info: CpddCompositeInfo?) {
        if (info == null) return

        compositeInfo = info
        refreshTabs()
        updateDatingPartyNotice()
        updateRemainingCount(info.times)
        updateAnonymousMatchText()
        updateSpeedupCardText()
        updateHeartBeatingState()
    }

    fun updateHeartBeatingState() {
        // Missing values count as 0. Both fields are written only when the stored state is unset
        // or either value differs, so the result is the same as always copying them.
        val state = compositeInfo?.heartBeatingEnable ?: 0
        val num = compositeInfo?.heartBeatingHelloNum ?: 0
        if (heartBeatingState == null || heartBeatingState != state || helloNum != num) {
            heartBeatingState = state
            helloNum = num
        }
    }

    private fun updateAnonymousMatchText() {
        val builder = SpannableStringBuilder("今天剩余")
        // A null match count shows as "0". The number is tinted #ffe400 and placed between the
        // fixed prefix and suffix text.
        val count = (compositeInfo?.anonymousRoomMatchNum ?: 0).toString()
        val spannable = SpannableString(count)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ffe400")), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannable)
        builder.append("次")
        anonymousDescView?.text = builder
    }

    private fun stopAnimations() {
        // Removing the pending callback first stops playNextAnimation from posting itself again.
        // Clearing the list lets refresh rebuild it without duplicate entries.
        rootView.removeCallbacks(animationRunnable)
        animations?.clear()
        anonymousAniView?.cancelAnimation()
        voiceMatchAniView?.cancelAnimation()
        gameAniView?.cancelAnimation()
        pretendCpAniView?.cancelAnimation()
        photoAniView?.cancelAnimation()
        partyAniView?.cancelAnimation()
    }

    private fun updateDatingPartyNotice() {
        val items = compositeInfo?.roomInfos
        // Treats both a null list and an empty list as having no rooms.
        val hasItems = items?.isNotEmpty() == true

        if (hasItems) {
            noticeLayout?.visibility = View.VISIBLE
            (playImageView?.drawable as AnimationDrawable).start()
            // The notice helper is created and attached to the fragment only once, then reused to
            // show each new list of rooms.
            if (partyHelper == null) {
                partyHelper = CpNoticeHelper(rootView, noticeLayout, noticeFlipper)
                partyHelper?.attach(fragment)
            }
            partyHelper?.showNotices(compositeInfo?.roomInfos)
        } else {
            // INVISIBLE keeps the notice area's space in the layout, unlike GONE.
            noticeLayout?.visibility = View.INVISIBLE
            partyHelper?.stopFlipping()
        }
    }

    private fun initTabBar() {
        tabLayoutHelper = TabLayoutHelper(tabLayout).apply {
            setTabIndicatorColor(ContextCompat.getColor(getContext2(), R.color.c_ffffff))
        }
        tabLayoutHelper?.apply {
            setTabTextColor(ContextCompat.getColor(getContext2(), R.color.c_ffffff_tr60))
            setTabTextSize(14)
            setTabDivider(false)
            setTabHeight(28)
            setTabBackground(R.drawable.corner_2d2d60)
            // Tapping a tab moves the pager through selectPageImpl. refreshTabs installs the same
            // handler again after rebuilding the tabs.
            setOnTabSelected { position, _ ->
                selectPageImpl(position)
            }
        }
    }

    private fun updateEntranceStyles() {
        // Female users get the two entrances' roles swapped: voiceMatchLayout shows the
        // lover-match or photo content and photoLayout shows the voice-match title. onClick routes
        // the two layouts the same way, so each style matches its action.
        if (isFemaleUser()) {
            voiceMatchLayout?.setBackgroundResource(R.drawable.corner14_a75aef_to_7842db)
            // At level 100 and above, the lover-match entrance shows a static image in its
            // animation view; setAnimations gives that view no Lottie asset in this case.
            if (isHighLevelUser()) {
                voiceMatchTitleView?.setImageResource(R.drawable.icon_cpdd_lover_match_title)
                voiceMatchDescView?.text = getContext2().getString(R.string.cpdd_lover_match_tip)
                voiceMatchAniView?.setImageResource(R.drawable.icon_cpdd_lover_match)
            } else {
                voiceMatchTitleView?.setImageResource(R.drawable.icon_cpdd_quick_photo)
                voiceMatchDescView?.text = getContext2().getString(R.string.find_the_heart_pounding)
            }
            photoLayout?.setBackgroundResource(R.drawable.corner14_e8c099_to_ec6db4)
            photoTitleView?.setImageResource(R.drawable.icon_cpdd_quick_voice_match)
        } else {
            voiceMatchLayout?.setBackgroundResource(R.drawable.corner14_e8c099_to_ec6db4)
            voiceMatchTitleView?.setImageResource(R.drawable.icon_cpdd_quick_voice_match)
            photoLayout?.setBackgroundResource(R.drawable.corner14_a75aef_to_7842db)
            if (isHighLevelUser()) {
                photoTitleView?.setImageResource(R.drawable.icon_cpdd_lover_match_title)
                photoDescView?.text = getContext2().getString(R.string.cpdd_lover_match_tip)
                photoAniView?.setImageResource(R.drawable.icon_cpdd_lover_match)
            } else {
                photoTitleView?.setImageResource(R.drawable.icon_cpdd_quick_photo)
                photoDescView?.text = getContext2().getString(R.string.find_the_heart_pounding)
            }
        }
    }

    private fun initAnimationRunnable() {
        animationRunnable = Runnable { playNextAnimation() }
    }

    // Plays the entrance animations one after another, one every ANIMATION_INTERVAL_MS.
    private fun playNextAnimation() {
        // Dropping any pending copy first keeps only one scheduled run, even when this is called
        // while another run is queued.
        rootView.removeCallbacks(animationRunnable)
        // An empty or null list skips playing, but the runnable is still reposted and keeps
        // polling every interval.
        if (!animations.isNullOrEmpty() && animationIndex < (animations?.size ?: 0)) {
            animations?.get(animationIndex)?.playAnimation()
            animationIndex++
            if (animationIndex == (animations?.size ?: -1)) {
                animationIndex = 0
            }
        }
        rootView.postDelayed(animationRunnable, ANIMATION_INTERVAL_MS)
    }

    private fun updateSpeedupCardText() {
        // A card count of -1 selects the low-price-card text. Any other count, including a missing
        // one, which reads as 0, shows the plain speed-card label.
        val text = if ((compositeInfo?.cardCnt ?: 0) == -1) {
            getContext2().getString(R.string.has_low_price_card)
        } else {
            getContext2().getString(R.string.speed_card)
        }
        speedupCardView?.text = text
    }

    /**
     * Must run before bind and refresh: until it does, the view fields are null and those methods
     * change nothing on screen. It also attaches this object as the click listener for the
     * entrance views.
     */
    fun findViews() {
        tabLayout = rootView.findViewById(R.id.tabLayout)
        appBarLayout = rootView.findViewById(R.id.appBarLayout)
        viewPager = rootView.findViewById<FixedViewPager>(R.id.viewPager)
        viewPager?.setInterceptParent(true)
        firstRechargeView = rootView.findViewById<DynamicImageView>(R.id.firstRechargeView)
        speedupCardView = rootView.findViewById(R.id.speedupCardView)
        cardiacSignalView = rootView.findViewById(R.id.cardiacSignalView)
        cardsEnterLayout = rootView.findViewById<View?>(R.id.cardsEnterLayout)
        cardTipsView = rootView.findViewById<TextView?>(R.id.cardTipsView)
        // Male users see one card name in the last slot and all other users see the other.
        cardTipsView?.text =
            "加速卡/恋爱卡/${if (UserSessionHelper.getSex() == Gender.male.id) "魔仙卡" else "仙女卡" }"

        anonymousRoomLayout = rootView.findViewById(R.id.anonymousRoomLayout)
        anonymousDescView = rootView.findViewById(R.id.anonymousRoomDescView)
        anonymousAniView = rootView.findViewById(R.id.anonymousRoomAniView)
        voiceMatchLayout = rootView.findViewById(R.id.voiceMatchLayout)
        voiceMatchTitleView = rootView.findViewById(R.id.voiceMatchTitleView)
        voiceMatchDescView = rootView.findViewById(R.id.voiceMatchDescView)
        voiceMatchAniView = rootView.findViewById(R.id.voiceMatchAniView)
        pretendCpLayout = rootView.findViewById(R.id.pretendCPLayout)
        pretendCpAniView = rootView.findViewById(R.id.pretendCPAniView)
        photoLayout = rootView.findViewById(R.id.cpddPhotoLayout)
        photoTitleView = rootView.findViewById(R.id.cpddPhotoTitleView)
        photoDescView = rootView.findViewById(R.id.cpddPhotoDescView)
        photoAniView = rootView.findViewById(R.id.cpddPhotoAniView)
        gameLayout = rootView.findViewById(R.id.gameLayout)
        gameAniView = rootView.findViewById(R.id.gameAniView)
        datingPartyLayout = rootView.findViewById(R.id.datingPartyLayout)
        noticeLayout = rootView.findViewById(R.id.datingPartyNoticeLayout)
        noticeFlipper = rootView.findViewById(R.id.datingPartyNoticeFlipper)
        playImageView = rootView.findViewById(R.id.datingPartyPlayImageView)
        partyAniView = rootView.findViewById<LottieAnimationView>(R.id.partyAniView)
        rankView = rootView.findViewById<View?>(R.id.rankView)

        cardiacSignalView?.setOnClickListener(this)
        voiceMatchLayout?.setOnClickListener(this)
        pretendCpLayout?.setOnClickListener(this)
        gameLayout?.setOnClickListener(this)
        photoLayout?.setOnClickListener(this)
        datingPartyLayout?.setOnClickListener(this)
        cardsEnterLayout?.setOnClickListener(this)
        rankView?.setOnClickListener(this)
        anonymousRoomLayout?.setOnClickListener(this)

        // Styles are applied before setAnimations, so the static lover-match image set for level
        // 100 and above is not replaced by a Lottie asset.
        updateEntranceStyles()
        setAnimations()
        initTabBar()
        initAnimationRunnable()
        // Shows the recharge icon up to level 10000 and hides it above that level.
        if (isBelowThreshold()) {
            firstRechargeView?.visibility = View.VISIBLE

            val params = firstRechargeView?.layoutParams
            // Level 10 and below gets a 35dp drawable icon and higher levels get a 25dp PAG
            // animation. Height is set equal to width, so the icon is square.
            if (UserSessionHelper.getLevel() <= 10) {
                params?.width = DensityUtil.dpToPx(35f)
                params?.let { it.height = it.width }
                firstRechargeView?.show(R.drawable.icon_public_firstcharge)
            } else {
                params?.width = DensityUtil.dpToPx(25f)
                params?.let { it.height = it.width }
                firstRechargeView?.show("pag/room_main_vip_center_entrance.pag")
            }
            // The params are assigned back so the new size takes effect.
            firstRechargeView?.layoutParams = params

        } else {
            firstRechargeView?.visibility = View.GONE
        }
        firstRechargeView?.setOnClickListener(RechargeClickListener())
    }

    fun setHelloNum(num: Int) {
        this.helloNum = num
    }

    fun getHelloNum(): Int = helloNum

    fun setPartyHelper(helper: CpNoticeHelper?) {
        this.partyHelper = helper
    }

    fun setAnonymousRoomLayout(layout: View?) {
        this.anonymousRoomLayout = layout
    }

    fun setAnonymousDescView(anonymousDescView: TextView?) {
        this.anonymousDescView = anonymousDescView
    }

    fun setPretendCpLayout(layout: View?) {
        this.pretendCpLayout = layout
    }

    fun getDatingPartyLayoutOrPhoto(): ViewGroup? {
        // Returns whichever layout holds the photo or lover-match entrance for the current gender,
        // following the swap in updateEntranceStyles.
        return if (isFemaleUser()) voiceMatchLayout else photoLayout
    }

    fun getPretendCpLayout(): View? = pretendCpLayout

    fun setPretendCpAniView(aniView: LottieAnimationView?) {
        this.pretendCpAniView = aniView
    }

    fun isAnonymousAnimHiddenValue(): Boolean = isAnonymousAnimHidden

    fun setAnonymousAnimHidden(hidden: Boolean) {
        this.isAnonymousAnimHidden = hidden
    }

    fun getGameLayout(): View? = gameLayout

    fun setGameLayout(layout: View?) {
        this.gameLayout = layout
    }

    fun getTabLayout(): View? = tabLayout

    fun setTabLayout(layout: View?) {
        this.tabLayout = layout
    }

    fun setPhotoLayout(layout: ViewGroup?) {
        this.photoLayout = layout
    }

    fun getDatingPartyLayout(): View? = datingPartyLayout

    fun setDatingPartyLayout(layout: View?) {
        this.datingPartyLayout = layout
    }

    fun getFirstRechargeView(): DynamicImageView? = firstRechargeView

    fun setFirstRechargeView(view: DynamicImageView?) {
        this.firstRechargeView = view
    }

    fun setCardsEnterLayout(layout: View?) {
        this.cardsEnterLayout = layout
    }

    fun getCardsEnterLayout(): View? = cardsEnterLayout

    fun getPartyAniView(): LottieAnimationView? = partyAniView

    fun getNoticeLayout(): LinearLayout? = noticeLayout

    fun getGameAniView(): LottieAnimationView? = gameAniView

    fun setGameAniView(aniView: LottieAnimationView?) {
        this.gameAniView = aniView
    }

    fun setPartyAniView(aniView: LottieAnimationView?) {
        this.partyAniView = aniView
    }

    fun getCompositeInfo(): CpddCompositeInfo? = compositeInfo

    fun setCompositeInfo(info: CpddCompositeInfo?) {
        this.compositeInfo = info
    }

    fun getTabLayoutHelper(): TabLayoutHelper? = tabLayoutHelper

    fun setTabLayoutHelper(helper: TabLayoutHelper?) {
        this.tabLayoutHelper = helper
    }

    fun getRoomHelper(): RoomIntoHelper? = roomHelper

    fun setRoomHelper(helper: RoomIntoHelper?) {
        this.roomHelper = helper
    }

    fun getRoomAdapter(): CpRoomAdapter? = roomAdapter

    fun setRoomAdapter(adapter: CpRoomAdapter?) {
        this.roomAdapter = adapter
    }

    fun getAppBarLayout(): AppBarLayout? = appBarLayout

    fun setAppBarLayout(layout: AppBarLayout?) {
        this.appBarLayout = layout
    }

    fun setTabType(type: Int) {
        this.tabType = type
    }

    fun getViewPager(): FixedViewPager? = viewPager

    fun setViewPager(pager: FixedViewPager?) {
        this.viewPager = pager
    }

    fun setCardiacSignalView(view: View?) {
        this.cardiacSignalView = view
    }

    fun setVoiceMatchHelper(helper: LbsActionPopup?) {
        this.voiceMatchHelper = helper
    }

    fun getVoiceMatchHelper(): LbsActionPopup? = voiceMatchHelper

    fun getCardiacSignalView(): View? = cardiacSignalView

    fun getPhotoTitleView(): ImageView? = photoTitleView

    fun setPhotoTitleView(titleView: ImageView?) {
        this.photoTitleView = titleView
    }

    fun setPhotoAniView(aniView: LottieAnimationView?) {
        this.photoAniView = aniView
    }

    fun setSpeedupCardView(view: TextView?) {
        this.speedupCardView = view
    }

    fun getSpeedupCardView(): TextView? = speedupCardView

    fun getAnonymousRoomLayout(): View? = anonymousRoomLayout

    fun getPhotoLayout(): ViewGroup? = photoLayout

    fun getAnonymousAniView(): LottieAnimationView? = anonymousAniView

    fun getVoiceMatchLayout(): ViewGroup? = voiceMatchLayout

    fun setVoiceMatchLayout(layout: ViewGroup?) {
        this.voiceMatchLayout = layout
    }

    fun getVoiceMatchTitleView(): ImageView? = voiceMatchTitleView

    fun setVoiceMatchTitleView(titleView: ImageView?) {
        this.voiceMatchTitleView = titleView
    }

    fun getVoiceMatchDescView(): TextView? = voiceMatchDescView

    fun setVoiceMatchDescView(descView: TextView?) {
        this.voiceMatchDescView = descView
    }

    fun getPhotoDescView(): TextView? = photoDescView

    fun setPhotoDescView(descView: TextView?) {
        this.photoDescView = descView
    }

    fun getPhotoAniView(): LottieAnimationView? = photoAniView

    fun setVoiceMatchAniView(aniView: LottieAnimationView?) {
        this.voiceMatchAniView = aniView
    }

    fun getRankView(): View? = rankView
    fun setRankView(view: View?) {
        this.rankView = view
    }

    fun setAnimationList(list: MutableList<LottieAnimationView>?) {
        this.animations = list
    }

    fun getAnimationList(): MutableList<LottieAnimationView>? = animations
    fun getAnimationRunnable(): Runnable? = animationRunnable
    fun setAnimationRunnable(runnable: Runnable?) {
        this.animationRunnable = runnable
    }

    fun getPartyHelper(): CpNoticeHelper? = partyHelper

    fun getRemainingCount(): Int = remainingCount

    fun setRemainingCount(count: Int) {
        this.remainingCount = count
    }

    private fun animationsSetAnony() {
        anonymousAniView?.setAnimation(ANONYMOUS_ANIM_PATH)
    }

    /**
     * Gives each entrance view its Lottie asset according to gender and level. The female branch
     * mirrors the male one with the two views swapped, and at level 100 or above the lover-match
     * view gets no asset.
     */
    private fun setAnimations() {
        animationsSetAnony()
        if (isFemaleUser()) {
            if (!isHighLevelUser()) {
                voiceMatchAniView?.setAnimation(PHOTO_ANIM_PATH)
            }
            photoAniView?.setAnimation(VOICE_MATCH_ANIM_PATH)
        } else {
            voiceMatchAniView?.setAnimation(VOICE_MATCH_ANIM_PATH)
            if (!isHighLevelUser()) {
                photoAniView?.setAnimation(PHOTO_ANIM_PATH)
            }
        }
        gameAniView?.setAnimation(GAME_ANIM_PATH)
        pretendCpAniView?.setAnimation(KAIHEI_ANIM_PATH)
        partyAniView?.setAnimation(PARTY_ANIM_PATH)
        // Lottie's repeat count is the number of extra runs, so each entrance plays twice per turn
        // in the rotation.
        anonymousAniView?.setRepeatCount(1)
        voiceMatchAniView?.setRepeatCount(1)
        photoAniView?.setRepeatCount(1)
        gameAniView?.setRepeatCount(1)
        pretendCpAniView?.setRepeatCount(1)
        partyAniView?.setRepeatCount(1)
    }

    /**
     * Creates the room-entry helper lazily, with loading shown, and then reuses it for every later
     * room or game entry.
     */
    private fun ensureRoomHelper() {
        if (this.roomHelper == null) {
            this.roomHelper = RoomIntoHelper(this.fragment.mActivity, 30)
            this.roomHelper?.setShowLoading(true)
        }
    }

    private fun openRoomType(type: Int) {
        ensureRoomHelper()
        val roomEnterRequest = RoomEnterParams(roomHelper)
        roomEnterRequest.setRoomType(type)
        // Enters by room type with no specific room; the null and 0 arguments are passed as they
        // stand.
        roomHelper?.enterRoom(null, 0, roomEnterRequest)
    }

    private fun startGameMatch() {
        val gameId = compositeInfo?.gameId
        // Returns without tracking or entering when the game id is null or empty.
        if (TextUtils.isEmpty(gameId)) {
            return
        }

        ensureRoomHelper()
        ShuShuTracker.track(EntranceClickEvent("游戏专区"))
        val enterParam = RoomMessageRequest(this.roomHelper)
        enterParam.setType(2)
        enterParam.setGameId(gameId)
        this.roomHelper?.enterRoom(null, 0, enterParam)

        val info = RoomGameInfo()
        info.gameId = gameId
        info.cover = compositeInfo?.gameImg
        info.name = compositeInfo?.gameName
        // After the entry request, the selected game's id, cover and name are serialized to JSON
        // and sent to CacheManager under the quick-game cache key.
        CacheManager.getInstance().sendGameMessage(CacheKey.cpddQuickIntoGame.id.toInt(), JSON.toJSONString(info))
    }

    private fun onVoiceMatchResult(code: Int, msg: String?, roomInfo: VoiceMatchRoomInfo?) {
        // Code 0 does nothing here. Any other code shows the returned message and, unless the
        // "KEY_BOTTOM_GUIDE" preference is already true, sets the app's flag to show the bottom
        // guide.
        if (code != 0) {
            AppCommonUtils.showToast(msg)
            if (!SpUtil.getBoolean("KEY_BOTTOM_GUIDE", false)) {
                WeApplicationContext.get().guideState.showBottomGuide = true
            }
        }
    }

    private fun onVoiceMatchClick() {
        // A count of 0, or the initial -1 before bind, shows a not-enough toast and skips
        // tracking.
        if (this.remainingCount <= 0) {
            AppCommonUtils.showToastRes(R.string.voice_match_cnt_not_enough)
            return
        }
        ShuShuTracker.track(EntranceClickEvent("语音匹配"))
        // The popup is created once, with onVoiceMatchResult as its callback, and then shown again
        // on every later click.
        if (this.voiceMatchHelper == null) {
            this.voiceMatchHelper =
                LbsActionPopup(this.fragment.mActivity) { code, msg, info ->
                    onVoiceMatchResult(code, msg, info)
                }
        }
        this.voiceMatchHelper?.show()
    }

    private fun openLoverQuickMatch() {
        // Created, attached to the fragment and given type 2 only on first use; start(0) runs on
        // every click.
        if (this.loverMatchHelper == null) {
            this.loverMatchHelper = LoverMatchHelper()
            this.loverMatchHelper?.attach(fragment)
            this.loverMatchHelper?.setType(2)
        }
        this.loverMatchHelper?.start(0)
    }

    private fun openCpSubject() {
        // A missing subject id or an id of 0 means no subject, so nothing is tracked or opened.
        if ((compositeInfo?.cpddSubjectId ?: 0) == 0) {
            return
        }
        ShuShuTracker.track(EntranceClickEvent("cpdd爆照"))
        TheRouter.build("/bbs/subject")
            .withInt(
                "id",
                compositeInfo?.cpddSubjectId ?: 0
            )
            .withInt("sourceShuShu", 11)
            .navigation()
    }

    // Selects the first tab whose tag is the kaihei tag.
    private fun selectKaiheiTab() {
        var index = 0
        // Falls back to index 0, the follow tab, when no tag has the kaihei id.
        for (i in 0 until tagList.size) {
            val tag = tagList[i]
            if (tag != null && tag.tagId == TAG_KAIHEI) {
                index = i
                break
            }
        }
        tabLayoutHelper?.setCurrentTab(index)
    }

    fun updateRemainingCount(newCount: Int) {
        // Negative counts are clamped, so -3 becomes 0 both in the stored value and in the shown
        // text.
        remainingCount = newCount.coerceAtLeast(0)
        val builder = SpannableStringBuilder()
        builder.append("今日剩")
        val countSpannable = SpannableString(remainingCount.toString())
        countSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(getContext2(), R.color.c_ffcd00)),
            0,
            countSpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(countSpannable)
        builder.append("次")
        // The count is written to whichever description belongs to the voice-match entrance for
        // the current gender: photoDescView for female users and voiceMatchDescView otherwise.
        if (isFemaleUser()) {
            photoDescView?.text = builder
        } else {
            voiceMatchDescView?.text = builder
        }
    }

    /**
     * Restarts the rotation from the first view. Calling stopAnimations first means repeated
     * refreshes neither stack runnables nor duplicate list entries.
     */
    fun refresh() {
        stopAnimations()
        animationIndex = 0

        // Builds the play order: anonymous, then voice match unless hidden, then game, pretend CP,
        // photo and party, with null views skipped. With all six present and the voice match
        // hidden, the rotation cycles through five views.
        anonymousAniView?.let { animations?.add(it) }
        if (!isAnonymousAnimHidden) {
            voiceMatchAniView?.let { animations?.add(it) }
        }
        gameAniView?.let { animations?.add(it) }
        pretendCpAniView?.let { animations?.add(it) }
        photoAniView?.let { animations?.add(it) }
        partyAniView?.let { animations?.add(it) }
        // The first animation plays after 1000 ms; after that, playNextAnimation reposts every
        // ANIMATION_INTERVAL_MS.
        rootView.postDelayed(animationRunnable, 1000)

        updateEntranceStyles()
    }

    fun stop() {
        stopAnimations()
    }

    /**
     * Unlike stop, this also halts the notice flipper started by updateDatingPartyNotice.
     */
    fun release() {
        stopAnimations()
        partyHelper?.stopFlipping()
    }

    private fun selectPageImpl(position: Int) {
        viewPager?.setCurrentItem(position)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // For female users this layout is the voice-match entrance; for others it is lover
            // match at level 100 and above, or the CP subject page below that.
            R.id.cpddPhotoLayout -> {
                if (this.fragment.mActivity == null || !DensityUtil.isValidClick(v)) {
                    return
                }
                if (isFemaleUser()) {
                    onVoiceMatchClick()
                } else if (isHighLevelUser()) {
                    openLoverQuickMatch()
                } else {
                    openCpSubject()
                }
                return
            }

            R.id.voiceMatchLayout -> {
                if (this.fragment.mActivity == null || !DensityUtil.isValidClick(v)) {
                    return
                }
                if (isFemaleUser()) {
                    if (isHighLevelUser()) {
                        openLoverQuickMatch()
                    } else {
                        openCpSubject()
                    }
                } else {
                    onVoiceMatchClick()
                }
            }

            R.id.cardiacSignalView -> {
                if (!DensityUtil.isValidClick(v)) {
                    return
                }
                ShuShuTracker.track(EntranceClickEvent("心动信号"))
                TheRouter.build("/lover/heartSetting")
                    .withInt("state", this.heartBeatingState ?: 1)
                    .navigation()
                return
            }

            R.id.pretendCPLayout -> {
                if (!DensityUtil.isValidClick(v)) {
                    return
                }
                ShuShuTracker.track(EntranceClickEvent("开黑DD"))
                // Collapses the app bar by 80% of the screen height before switching tabs. For
                // example, a 2000 px screen gives an offset of -1600.
                setAppBarOffset((-DensityUtil.getScreenHeight() * 0.8f).toInt())
                selectKaiheiTab()
                return
            }

            R.id.gameLayout -> {
                if (!DensityUtil.isValidClick(v)) {
                    return
                }
                ShuShuTracker.track(EntranceClickEvent("游戏广场"))
                // The bottom-sheet event with value 3 is posted even when the dialog below cannot
                // be shown.
                EventBus.getDefault().post(ShowCpBottomSheetEvent(3))
                var dialog: WeBottomChatRoomTagDialog? = null
                if (this.fragment.activity != null) {
                    dialog = WeBottomChatRoomTagDialog()
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    dialog.arguments = bundle
                }

                val activity = this.fragment.activity
                val supportFragmentManager = activity?.supportFragmentManager
                // The tag dialog, with type 1, is shown only when the fragment has an activity and
                // that activity has a fragment manager.
                if (supportFragmentManager != null && dialog != null) {
                    dialog.show(
                        supportFragmentManager,
                        WeBottomChatRoomTagDialog::class.simpleName
                    )
                }
                return
            }

            R.id.datingPartyLayout -> {
                if (!DensityUtil.isValidClick(v)) {
                    return
                }
                ShuShuTracker.track(EntranceClickEvent("交友派对"))
                val roomInfos = compositeInfo?.roomInfos
                val hasRooms = roomInfos != null && roomInfos.isNotEmpty()
                if (hasRooms) {
                    // The current index of the notice flipper is turned into text and passed, with
                    // "6", to buildRoomUrl; the resulting URL is handled by MyUrlSpan.clickAction.
                    val page = partyHelper?.getCurrentIndex().toString()

                    MyUrlSpan.clickAction(
                        getContext2(),
                        AppCommonUtils.buildRoomUrl(
                            page,
                            "6"
                        )
                    )
                } else {
                    AppCommonUtils.showToastRes(R.string.sorry_no_more_room)
                }
            }

            R.id.cardsEnterLayout -> {
                if (this.fragment.mActivity == null || !DensityUtil.isValidClick(v)) {
                    return
                }
                // Posts 0 on the "cpVoiceMatchItemCard" LiveDataBus channel; the work is done by
                // whatever observes that channel.
                LiveDataBus.getInstance().with("cpVoiceMatchItemCard")
                    .setValue(0)
            }

            R.id.rankView -> {
                if (!DensityUtil.isValidClick(v)) return
                val intent = Intent(getContext2(), CpddHourRankActivity::class.java)
                getContext2().startActivity(intent)
                return
            }

            // findViews does not attach this listener to views with this id or the next two ids,
            // so these branches run only for views that are given this object as their listener in
            // some other way.
            R.id.quickKtvLayout -> {
                if (!DensityUtil.isValidClick(v)) return
                ShuShuTracker.track(EntranceClickEvent("KTV专区"))
                openRoomType(4)
                return
            }

            R.id.quickTSLayout -> {
                if (!DensityUtil.isValidClick(v)) return
                ShuShuTracker.track(EntranceClickEvent("首页师徒"))
                TheRouter.build("/lover/relationSquare")
                    .withInt("source", 1)
                    .navigation()
            }

            R.id.quickGameLayout -> {
                if (!DensityUtil.isValidClick(v)) return
                startGameMatch()
            }

            R.id.anonymousRoomLayout -> {
                if (!DensityUtil.isValidClick(v)) return
                // Matching is refused, with a toast, only when the service reports the user in a
                // text-match room and the text-match manager also has a current room.
                val service = ServiceManager.get(TextMatchService::class.java) as? TextMatchService
                if (service != null && service.isInTextMatchRoom()
                    && WeApplicationContext.get().textMatchManager.getCurrentRoom() != null
                ) {
                    AppCommonUtils.showToastRes(R.string.tips_need_exit_text_match_room)
                    return
                }
                AnonymousRoomHelper.startMatch()
            }
        }
    }

    /**
     * Supplies one fragment per RoomTag, in the same order as the tab titles.
     */
    class CpRoomAdapter(fm: FragmentManager?, tabList: List<RoomTag>) :
        WrapFragmentStatePagerAdapter(fm) {

        var tabList: List<RoomTag> = tabList

        /**
         * The dating-show flag is checked before the id. A tag with isDatingShow set to 1 gets
         * CpDatingShowFragment with no arguments, even if its id is -12.
         */
        override fun getItem(position: Int): Fragment {
            val tagInfoList = tabList.get(position)
            val tagName = tabList.get(position).tagName
            val childInfos: ArrayList<RoomTagSec>? = tabList.get(position).childInfos

            val bundle = Bundle()
            val fragment: Fragment
            if (tagInfoList.isDatingShow == 1) {
                fragment = CpDatingShowFragment()
            } else if (tagInfoList.tagId == -12) {
                fragment = CpRoomFollowFragment()
                // A newly constructed fragment has not saved its state, so arguments can still be
                // set here.
                if (!fragment.isStateSaved) {
                    bundle.putString("tagName", tagName)
                    fragment.arguments = bundle
                }
            } else {
                fragment = ChatRoomListFragment()
                if (!fragment.isStateSaved) {
                    // Regular room-list pages receive the tag id, name and child tags in their
                    // arguments.
                    bundle.putInt("tagId", tagInfoList.tagId)
                    bundle.putString("tagName", tagName)
                    bundle.putSerializable("tagChilds", childInfos)
                    fragment.arguments = bundle
                }
            }
            return fragment
        }

        /**
         * The page count always equals the number of tags, including the follow tab.
         */
        override fun getCount(): Int = tabList.size

    }
}

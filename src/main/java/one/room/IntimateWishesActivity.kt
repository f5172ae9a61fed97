/*
 * Runs a wish-making screen: a notice carousel, two horizontal relation lists that scroll on their
 * own, a gift animation and a relation-team strip, all fed by LiveData from IntimateWishesVM.
 * initView2 sets up the views, observers and click handlers, then selects a count of 1. Each
 * wishes update splits and shuffles the relations, fills both lists and restarts a 20 ms scroll
 * loop on homeHandler, which onPause stops and onResume restarts. A wish is sent only when the
 * selected count does not exceed the owned count; the view model's show-animation signal then runs
 * the gift animation, whose end shows the results and refreshes the data.
 */
package one.room

import android.animation.Animator
import android.os.Handler
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import cynoZa.LocalCacheKeys
import com.therouter.TheRouter
import kotlin.math.ceil
import kotlin.math.min
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.GiftCarouselAdapter
import me.gardavo.venus.module.room.adapter.IntimateWishesRelationAdapter
import me.gardavo.venus.module.room.databinding.ActivityIntimateWishesBinding
import me.gardavo.venus.module.room.helper.AgeHelper
import me.gardavo.venus.module.room.helper.RelationCheckInRequester
import me.gardavo.venus.module.room.model.IntimateWishesNotice
import me.gardavo.venus.module.room.model.IntimateWishesRelation
import me.gardavo.venus.module.room.model.RelationTeamInfo
import me.gardavo.venus.module.room.ui.view.BoxPopupView
import me.gardavo.venus.module.room.ui.widget.IntimateWishesGetCountDialog
import me.gardavo.venus.module.room.ui.widget.IntimateWishesResultDialog
import me.gardavo.venus.module.room.ui.widget.IntimateWishesTipDialog
import me.gardavo.venus.module.room.vm.IntimateWishesVM
import tracking.TrackEvent3

class IntimateWishesActivity : me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity<IntimateWishesVM, ActivityIntimateWishesBinding>() {

    /**
     * Adapters for the two relation lists; the right one gets data only when updateRelationList
     * splits a list of more than 10 relations.
     */
    private var topAdapter: IntimateWishesRelationAdapter? = null
    private var rightAdapter: IntimateWishesRelationAdapter? = null
    private var carouselAdapter: GiftCarouselAdapter? = null
    /**
     * Fed the gift list, started with the wish count and told which gift to land on; its end
     * callback drives the result dialog.
     */
    private var giftAnimator: AgeHelper? = null

    // Set while one relation list mirrors the other's scroll, so the two don't re-trigger each other
    private var isContinue = false
    /**
     * updateRelationList runs on every wishes update, so this keeps the two mirroring scroll
     * listeners from being added more than once.
     */
    private var scrollSynced = false
    /**
     * Handler() with no looper binds to the looper of the thread that first reads it; every use
     * here comes from UI callbacks.
     */
    private val homeHandler by lazy { Handler() }

    /**
     * Each tick moves the top list 10 px and, only when there are more than 10 relations, the
     * right list too; ticks that land while isContinue is set skip the nudge.
     */
    private val task = object : Runnable {
        override fun run() {
            if (!isContinue) {
                getBinding()?.rvRelationTop?.smoothScrollBy(10, 0)
                val size = getViewModel().getWishesInfo().value?.relations?.size ?: 0
                if (size > 10) getBinding()?.rvRelationRight?.smoothScrollBy(10, 0)
            }
            // Reposting itself keeps the loop alive until stopScrollLoop removes it.
            homeHandler.postDelayed(this, 20L)
        }
    }

    override fun initView2(savedInstanceState: android.os.Bundle?) {
        // The listener returns false, so the touch is never consumed; event.y is measured against
        // clContent.top, so only touches above the content call onBack.
        getRootView()?.setOnTouchListener(android.view.View.OnTouchListener { view, event ->
            // A touch above the content area closes the page
            val top = getBinding()?.clContent?.top ?: 0
            if (event.y < top) onBack()

            false
        })

        initCarousel()
        observeViewModel()
        bindClickListeners()
        // Setting 1 here makes the count observer check the 1 box at start.
        getViewModel().getSelectedCount().value = 1
    }

    private fun initCarousel() {
        carouselAdapter = GiftCarouselAdapter()
        getBinding()?.carouselNotice?.setDelayTime(3000)
        getBinding()?.carouselNotice?.adapter = carouselAdapter

        initRelationLists()
        AppCommonUtils.applyPressEffect(getBinding()?.btnRule)
        getBinding()?.ivBgAnim?.loopCount = -1
        getBinding()?.ivBgAnim?.show("pag/intimate_wishes_bg_ani.pag")

        // The animator works inside flGift and is bound to this activity's lifecycle; prepare runs
        // before any gifts arrive from the wishes observer.
        giftAnimator = AgeHelper(getBinding()?.flGift)
        giftAnimator?.setOnAnimationEnd { onGiftAnimationEnd(it) }
        giftAnimator?.bindLifecycle(this)

        giftAnimator?.prepare()
    }

    private fun initRelationLists() {
        getBinding()?.rvRelationTop?.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(getContext(), androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        topAdapter = IntimateWishesRelationAdapter(getContext())
        getBinding()?.rvRelationTop?.adapter = topAdapter

        getBinding()?.rvRelationRight?.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(getContext(), androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        rightAdapter = IntimateWishesRelationAdapter(getContext())
        getBinding()?.rvRelationRight?.adapter = rightAdapter
    }

    private fun observeViewModel() {
        getViewModel().getOwnedCount().observe(this) { getBinding()?.tvOwnedCount?.text = "$it" }

        // A null value is ignored; otherwise the update is tracked with num defaulting to 0, and
        // notices, lists, gifts and the one-time tip dialog are refreshed in that order.
        getViewModel().getWishesInfo().observe(this) {
            if (it != null) {
                EventBus.post(TrackEvent3(getViewModel().getTrackParam(), it.num ?: 0))
                updateNotices(it.notices)
                // Null relations leave both lists as they were.
                it.relations?.let { list -> updateRelationList(list) }

                giftAnimator?.setGifts(it.gifts)

                showTipDialogOnce()

            }
        }

        getViewModel().getRelationTeam().observe(this) { if (it != null) showRelationTeam(it) }

        // At most one box is checked: the one matching 1, 10, 100 or 1000; any other value clears
        // all four.
        getViewModel().getSelectedCount().observe(this) { value ->
            getBinding()?.ctvCount1?.isChecked = (value == 1)
            getBinding()?.ctvCount10?.isChecked = (value == 10)
            getBinding()?.ctvCount100?.isChecked = (value == 100)
            getBinding()?.ctvCount1000?.isChecked = (value == 1000)
        }

        getViewModel().getShowAnimation().observe(this) { isShow ->

            if (isShow) {
                startGiftAnimation()
            }
        }
        // Other screens push a new team through this channel, which goes through getRelationTeam
        // and so reaches showRelationTeam; a true on refreshRelationTeam reloads everything.
        LiveDataBus.getInstance().with<RelationTeamInfo>("updateRelationTeam").observe(this) { getViewModel().getRelationTeam().value = it }
        LiveDataBus.getInstance().with<Boolean>("refreshRelationTeam").observe(this) { if (it) getViewModel().refresh() }
    }

    private fun bindClickListeners() {
        getBinding()?.btnRule?.setOnClickListener { onRuleClick(it) }
        getBinding()?.btnBox?.setOnClickListener { onMoreClick(it) }
        getBinding()?.btnBack?.setOnClickListener { onBackClick(it) }
        getBinding()?.btnGetCount?.setOnClickListener { onGetCountClick(it) }
        getBinding()?.tvOwnedCount?.setOnClickListener { onShowGetCountClick(it) }
        getBinding()?.ctvCount1?.setOnClickListener { onFilter1Click(it) }
        getBinding()?.ctvCount10?.setOnClickListener { onFilter10Click(it) }
        getBinding()?.ctvCount100?.setOnClickListener { onFilter100Click(it) }
        getBinding()?.ctvCount1000?.setOnClickListener { onFilter1000Click(it) }
        getBinding()?.btnWish?.setOnClickListener { onSubmitClick(it) }
        getBinding()?.btnHelp?.setOnClickListener { onHelpClick(it) }
        getBinding()?.btnRelationTeam?.setOnClickListener { onRelationTeamClick(it) }
    }

    private fun onRuleClick(view: android.view.View) =
        EventTracker.jumpTo("46")

    private fun onBackClick(view: android.view.View) = onBack()

    private fun onMoreClick(view: android.view.View) {

        val activity = getContext()

         // A missing team or box count shows the popup with 0.
         val data =getViewModel().getRelationTeam().value?.boxNum?:0
        BoxPopupView(activity,data).showAsDropDown(view, -5, -10, Gravity.TOP or Gravity.END)
    }

    private fun onGetCountClick(view: android.view.View) = showGetCountDialog()

    private fun onShowGetCountClick(view: android.view.View) = showGetCountDialog()

    private fun onFilter1Click(view: android.view.View) {
        getViewModel().getSelectedCount().value = 1

    }

    private fun onFilter10Click(view: android.view.View) {
        getViewModel().getSelectedCount().value = 10

    }

    private fun onFilter100Click(view: android.view.View) {
        getViewModel().getSelectedCount().value = 100

    }

    private fun onFilter1000Click(view: android.view.View) {
        getViewModel().getSelectedCount().value = 1000

    }

    private fun onSubmitClick(view: android.view.View) {

        // Null counts read as 0. Example: selected 100, owned 30 opens the get-count dialog;
        // selected 10, owned 30 calls makeWish.
        if ((getViewModel().getSelectedCount().value ?: 0) > (getViewModel().getOwnedCount().value ?: 0)) showGetCountDialog() else getViewModel().makeWish()

    }

    private fun onHelpClick(view: android.view.View) {


        RelationCheckInRequester.requestRelationCheckIn()
    }

    private fun onRelationTeamClick(view: android.view.View) {


        TheRouter.build("/room/relationTeam")
            .withString("source", "许愿页面")
            .navigation()
    }

    private fun startGiftAnimation() {
        // Nothing starts without result gifts or while an animation is already running.
        if (getViewModel().getResultGifts().isEmpty()) return
        if (giftAnimator?.isRunning() == true) return
        // The wish button stays disabled until onGiftAnimationEnd enables it again.
        getBinding()?.btnWish?.isEnabled = false
        // The animation starts with no target; 2500 ms later selectGiftIndex supplies the real
        // one.
        giftAnimator?.setTargetIndex(-1)
        giftAnimator?.start(getViewModel().getWishTimes())
        homeHandler.postDelayed({ selectGiftIndex() }, 2500L)
    }

    private fun selectGiftIndex() {
        // Lands on the first result gift's position by its vgName, or -1 if the results were
        // emptied in the meantime.
        giftAnimator?.setTargetIndex(if (getViewModel().getResultGifts().isNotEmpty() ) giftAnimator!!.indexOfGift(getViewModel().getResultGifts().get(0).vgName)  else -1)
    }

    /**
     * Results are shown before refresh, so the dialog gets the gifts of the wish that just ran.
     */
    private fun onGiftAnimationEnd(animation: Animator) {
        showResultDialog()
        getBinding()?.btnWish?.isEnabled = true
        getViewModel().refresh()
    }

    private fun showGetCountDialog() {
        IntimateWishesGetCountDialog().apply {
            setWishesInfo(this@IntimateWishesActivity.getViewModel().getWishesInfo().value)
            setOnCountGot {
                // Only positive amounts are added locally; e.g. owned 3 and got 10 gives 13, with
                // a null owned count read as 0.
                if (it>0)    this@IntimateWishesActivity.getViewModel().getOwnedCount().value = (this@IntimateWishesActivity.getViewModel().getOwnedCount().value ?: 0) + it
            }
        }.show(supportFragmentManager, IntimateWishesGetCountDialog::class.simpleName)
    }

    private fun showResultDialog() = IntimateWishesResultDialog().apply {
        setGifts(this@IntimateWishesActivity.getViewModel().getResultGifts())
    }.show(supportFragmentManager, IntimateWishesResultDialog::class.simpleName)

    private fun updateNotices(list: MutableList<IntimateWishesNotice>?) {
        // A null or empty notice list keeps the carousel's current content.
        if (list.isNullOrEmpty()) return
        carouselAdapter?.data = list
        carouselAdapter?.notifyDataSetChanged()
    }

    private fun updateRelationList(list: MutableList<IntimateWishesRelation>) {
        var topList = list
        var rightList: MutableList<IntimateWishesRelation> = mutableListOf()
        // Split only above 10 items. Example, 11 items: half = ceil(5.5) = 6, top gets indices 0–5
        // and right gets 6–10. Both are subList views, so each shuffle reorders its range of the
        // source list; with 10 or fewer, top is the source list unshuffled and right stays empty.
        if (list.size > 10) {
            val half = ceil(list.size / 2.0).toInt()
            topList = list.subList(0, min(half, list.size))
            rightList = list.subList(min(half, list.size), list.size)
            topList.shuffle()
            rightList.shuffle()
        }

        topAdapter?.data = topList
        // Jumps to an index that is a multiple of the list size, size * 1000.
        if (topList.isNotEmpty()) getBinding()?.rvRelationTop?.scrollToPosition(topList.size * 1000)
        // An empty list is hidden instead of shown blank.
        getBinding()?.rvRelationTop?.visibility = if (topList.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE

        rightAdapter?.data = rightList
        if (rightList.isNotEmpty()) getBinding()?.rvRelationRight?.scrollToPosition(rightList.size * 1000)
        getBinding()?.rvRelationRight?.visibility = if (rightList.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE

        // Listeners are added at most once, then the loop is restarted, which drops any pending
        // tick first.
        syncRecyclerScroll()
        startScrollLoop()
    }

    private fun syncRecyclerScroll() {
        // The flag is set before the listeners are added, so a later call returns at once.
        if (scrollSynced) return
        scrollSynced = true
        getBinding()?.rvRelationTop?.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // isContinue is set around scrollBy because scrollBy fires the other list's
                // onScrolled; seeing the flag, that list does not scroll this one back.
                if (!isContinue) {
                    isContinue = true
                    getBinding()?.rvRelationRight?.scrollBy(dx, dy)
                    isContinue = false
                }
            }
        })

        getBinding()?.rvRelationRight?.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isContinue) {
                    isContinue = true
                    getBinding()?.rvRelationTop?.scrollBy(dx, dy)
                    isContinue = false
                }
            }
        })
    }

    private fun showTipDialogOnce() {
        // The flag is written right after showing, so the tip appears once per key.
        val key = LocalCacheKeys.deviceScopedKey("intimateWishesTip")
        if (SpUtil.getBoolean(key, false)) return
        IntimateWishesTipDialog().show(supportFragmentManager, IntimateWishesTipDialog::class.simpleName)
        SpUtil.putBoolean(key, true)
    }

    private fun showRelationTeam(result: RelationTeamInfo) {
        // Null or empty teams show the no-team view instead of avatars.
        if (result.teams.isNullOrEmpty()) {
            getBinding()?.llTeamMembers?.visibility = android.view.View.GONE
            getBinding()?.viewNoTeam?.visibility = android.view.View.VISIBLE
        } else {
            getBinding()?.llTeamMembers?.visibility = android.view.View.VISIBLE
            getBinding()?.viewNoTeam?.visibility = android.view.View.GONE
            // Old avatars are removed first so repeated updates don't stack them.
            getBinding()?.llTeamMembers?.removeAllViews()
            result.teams?.forEach { team ->
                ImageView(getContext()).apply {
                    // Each avatar is a 24 dp square with a 5 dp left margin, and falls back to the
                    // default avatar drawable.
                    layoutParams = LinearLayout.LayoutParams(DensityUtil.dp2px(24f), DensityUtil.dp2px(24f)).apply {
                        leftMargin = DensityUtil.dp2px(5f)
                    }
                    ImageLoader.loadImage(this, team.headimgurl, RoomResources.DrawableRes.ic_default_avatar)
                    getBinding()?.llTeamMembers?.addView(this)
                }
            }
            // Fewer than three members: show an extra slot for adding one
            if ((result.teams?.size ?: 0) < 3) {
                ImageView(getContext()).apply {
                    setImageResource(RoomResources.DrawableRes.ic_team_add)
                    layoutParams = LinearLayout.LayoutParams(DensityUtil.dp2px(24f), DensityUtil.dp2px(24f)).apply {
                        leftMargin = DensityUtil.dp2px(5f)
                    }
                    getBinding()?.llTeamMembers?.addView(this)
                }
            }
        }
        // Badge example: 150 shows "99+", 5 shows "5", and 0 or null hides it.
        if ((result.boxNum ?: 0) > 0) {
            getBinding()?.tvBoxNum?.visibility = android.view.View.VISIBLE
            getBinding()?.tvBoxNum?.text = if ((result.boxNum ?: 0) > 99) "99+" else (result.boxNum ?: 0).toString()
        } else {
            getBinding()?.tvBoxNum?.visibility = android.view.View.GONE
        }
    }

    private fun startScrollLoop() {
        // Removing first keeps at most one pending task, so repeated calls don't speed up
        // scrolling.
        stopScrollLoop()
        // The first tick runs one second after starting.
        homeHandler.postDelayed(task, 1000)
    }

    private fun stopScrollLoop() {
        homeHandler.removeCallbacks(task)
    }

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activity_intimate_wishes

    override fun releaseResources() {}

    override fun finish() {
        super.finish()
        // After finishing, the exit uses a stay/slide-out transition pair.
        overridePendingTransition(RoomResources.AnimRes.anim_stay, RoomResources.AnimRes.anim_slide_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // removeCallbacksAndMessages(null) also drops the pending 2500 ms selectGiftIndex post, so
        // it cannot run after destroy.
        getBinding()?.carouselNotice?.onDestroy()
        stopScrollLoop()
        homeHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Scrolling pauses while the screen is not in front.
        stopScrollLoop()
    }

    override fun onResume() {
        super.onResume()
        // This also runs before any data arrives; ticks then scroll empty lists through null-safe
        // calls.
        startScrollLoop()
    }
}

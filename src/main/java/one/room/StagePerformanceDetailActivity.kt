/*
 * Shows a stage-performance detail screen with a horizontally paged list of config entries, a
 * strip of the top three ranks, a countdown against server time, and buttons for rank, rules,
 * gifts and paging. initView2 wires touch handling, the list, click handlers and observers, and
 * only then calls viewModel.loadData, so the detailData and configData observers are already in
 * place when results arrive. The view model's currentIndex is the shared page cursor. Scroll-idle
 * events, the prev/next buttons and the configData observer all read or write it, and updateArrows
 * sets button visibility from it. The countdown timer is replaced on every detail emission and
 * stopped in releaseResources.
 */
package one.room

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.therouter.TheRouter
import ReportType.GiftConfig
import cynoZa.PrivacyLinks.WebUrlKeys
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.room.StagePerformanceTopRank
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.venus.base.util.DateTimeUtil
import one.room.ToastUtils
import me.venus.base.util.ViewUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.MyUrlSpan
import me.venus.module.chat.helper.CountdownTimer2
import me.gardavo.venus.module.common.helper.UserHelper
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.adapter.StagePerformanceDetailAdapter
import me.gardavo.venus.module.room.databinding.ActivityStagePerformanceDetailBinding
import me.gardavo.venus.module.room.vm.StagePerformanceDetailVM

class StagePerformanceDetailActivity :
    BaseMVVMDefineActivity<StagePerformanceDetailVM, ActivityStagePerformanceDetailBinding>() {

    /**
     * Holds the single running countdown, so a later detail emission or teardown can stop the
     * previous one.
     */
    private var countDownTimer: CountdownTimer2? = null
    private var adapter: StagePerformanceDetailAdapter? = null

    /**
     * Refuses to open the gift dialog once the server clock has passed the detail's expireTime.
     */
    private fun onGiftClick(view: View) {
        //活动结束，不可送礼物
        val currentServerTimeStamp = ConfigTable.config.getCurrentServerTimeStamp()
        // A missing detail or expireTime becomes 0, so any positive server time is treated as
        // expired and gifting is refused.
        val expireTime = viewModel.detailData.value?.expireTime ?: 0L
        // For example, a server time of 1000 against an expireTime of 900 shows the closed toast
        // and returns.
        if (currentServerTimeStamp > expireTime) {
            ToastUtils.showToast("活动已关闭")
            return
        }

        val giftDialogFragment = GiftDialogFragment()
        val roomInfo: RoomInfo? = viewModel.getRoomInfo()
        val list = ArrayList<VoiceRoomSeat>()
        if (roomInfo != null && roomInfo.seats != null && roomInfo.seats.isNotEmpty()) {
            for (seat in roomInfo.seats) {
                // Keeps only occupied seats other than the current user; seats with uid 0 or below
                // are skipped, and each kept seat is cloned before it goes into the list.
                if (seat.uid != UserHelper.getCurrentUid() && seat.uid > 0) {
                    val seatCopy = seat.clone()
                    list.add(seatCopy)
                }
            }
        }
        // The dialog receives the group id, the filtered seat list, the voice-room send type and
        // the continue-tip flag through these argument keys.
        val bundle = Bundle()
        bundle.putString("group_id", viewModel.groupId)
        bundle.putSerializable("INTENT_MICRO_USER_LIST", list)
        bundle.putInt("group_sendgift", GiftConfig.voiceRoomMirco.value)
        bundle.putBoolean("show_gift_continue_tip", true)
        giftDialogFragment.arguments = bundle
        giftDialogFragment.show(supportFragmentManager, GiftDialogFragment::class.java.simpleName)
    }

    private fun observeViewModel() {
        // A null emission is ignored; otherwise the countdown restarts, the rank strip is rebuilt
        // and the tip text is replaced.
        viewModel.detailData.observe(this) { detail ->
            if (detail == null) return@observe

            startCountdown(detail.expireTime ?: 0L)

            // Clearing first stops repeated emissions from stacking duplicate rank views.
            binding?.topRankContainer?.removeAllViews()

            // Only indices 0, 1 and 2 are added, and createTopRankView maps those to the first,
            // second and third badges.
            detail.tops?.forEachIndexed { index, rank ->
                if (index < 3) {
                    binding?.topRankContainer?.addView(
                        createTopRankView(rank, index)
                    )
                }
            }

            binding?.topTipsText?.text = detail.topTips
        }

        viewModel.configData.observe(this) { config ->
            adapter?.setData(config)

            // The bound uses the size of the detail's config, not of configData, so before detail
            // has loaded the size is 0 and neither the arrows nor the scroll position change.
            if (viewModel.currentIndex >= 0 && viewModel.currentIndex < (viewModel.detailData.value?.config?.size ?: 0)) {
                updateArrows()
                binding?.rankList?.smoothScrollToPosition(viewModel.currentIndex)
            }
        }

        // A true value posted on "sendGiftSuccess" closes this screen.
        LiveDataBus.getInstance().with<Boolean>("sendGiftSuccess")
            .observe(this) { success ->
                if (success) {
                    onBack()
                }
            }

        // Every config entry takes the broadcast score as cur, and an entry still at open 0
        // becomes 1 once cur reaches max. For example, max 100 and score 120 sets open to 1, while
        // score 80 leaves it at 0. The mutated list is then reassigned to the adapter.
        LiveDataBus.getInstance().with<Int>("stagePerformanceScore")
            .observe(this) { score ->
                viewModel.configData.value?.forEach {
                    it.cur = score
                    if (it.cur >= it.max && it.open == 0) {
                        it.open = 1
                    }
                }
                adapter?.data = viewModel.configData.value
            }
    }

    private fun onNextClick(view: View) {
        scrollToPage(true)
    }

    private fun createTopRankView(rank: StagePerformanceTopRank, i: Int): View? {
        // Inflated with a null parent, so the XML root's layout attributes are not applied; the
        // view gets default params when it is added to the container.
        val view =
            LayoutInflater.from(getContext())
                .inflate(R.layout.item_stage_performance_top_rank, null)
        val iv_top_bg: ImageView? = view?.findViewById(R.id.iv_top_bg)
        val iv_top_avatar: ImageView? = view?.findViewById(R.id.iv_top_avatar)
        val iv_top_name: TextView? = view?.findViewById(R.id.tv_top_name)

        // Index 0 picks the first badge, 1 the second, and any other index the third.
        iv_top_bg?.setImageResource(
            when (i) {
                0 -> R.drawable.ic_stage_top_first
                1 -> R.drawable.ic_stage_top_second
                else -> R.drawable.ic_stage_top_third
            }
        )

        ImageLoader.display(iv_top_avatar, rank.headimgurl, R.drawable.ic_default_avatar)
        iv_top_name?.text = rank.nickname

        return view
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(endTime: Long) {
        val currentServerTimeStamp = ConfigTable.config.getCurrentServerTimeStamp()
        // A negative or zero remainder, including the case where expireTime was missing and passed
        // as 0, skips the timer and shows zero straight away.
        val remain = endTime - currentServerTimeStamp

        // Stopping the old timer before creating a new one keeps a single timer writing to
        // countdownText.
        countDownTimer?.stop()

        if (remain > 0) {
            val timer = CountdownTimer2()
            countDownTimer = timer
            timer.setDuration(remain)
                ?.setListener(object : CountdownTimer2.TickListener {
                    override fun onTick(total: Long, remaining: Long) {
                        // The first three parts of the split remaining time are joined with colons
                        // after the prefix.
                        val parts = DateTimeUtil.splitTimeParts(remaining, true)
                        binding?.countdownText?.text =
                            "剩余${parts[0]}:${parts[1]}:${parts[2]}"
                    }

                    override fun onEnd(millis: Long) {
                        binding?.countdownText?.text = "剩余00:00:00"
                    }

                })
                ?.start()
        } else {
            binding?.countdownText?.text = "剩余00:00:00"
        }
    }

    /**
     * Uses a horizontal list in which PagerSnapHelper settles on one item per fling, and
     * currentIndex is synced only when scrolling stops.
     */
    private fun setupRecyclerView() {
        adapter = StagePerformanceDetailAdapter(context)
        val layoutManager = LinearLayoutCatchManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.rankList?.layoutManager = layoutManager
        binding?.rankList?.adapter = adapter

        // 使用 PagerSnapHelper 实现单页滑动
        PagerSnapHelper().attachToRecyclerView(binding?.rankList)

        // Gives the list 1dp of horizontal padding.
        val padding = DensityUtil.dp(1f)
        binding?.rankList?.setPadding(padding, 0, padding, 0)

        // 监听滚动，更新箭头显示
        binding?.rankList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // If the layout manager is not a LinearLayoutManager, the cast yields null and the
                // listener returns.
                val lm = recyclerView.layoutManager as LinearLayoutManager? ?: return

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When no item is fully visible this returns -1, and updateArrows' range check
                    // then leaves the arrows unchanged.
                    viewModel.currentIndex = lm.findLastCompletelyVisibleItemPosition()
                    updateArrows()
                }
            }
        })
    }

    private fun onBackClick(view: View) {
        onBack()
    }

    private fun onRankClick(view: View) {
        TheRouter.build("/room/stagePerformanceRank").navigation()
    }

    private fun bindClickListeners() {
        binding?.rankButton?.setOnClickListener {
            onRankClick(it)
        }
        binding?.ruleButton?.setOnClickListener {
            onRuleClick(it)
        }
        binding?.backButton?.setOnClickListener {
            onBackClick(it)
        }
        binding?.prevButton?.setOnClickListener {
            onPrevClick(it)
        }
        binding?.nextButton?.setOnClickListener {
            onNextClick(it)
        }
        binding?.giftButton?.setOnClickListener {
            onGiftClick(it)
        }
    }

    /**
     * Moves the cursor one step only when the result stays inside the detail's config. For
     * example, with 3 entries and currentIndex 2, next computes 3 and nothing happens, while prev
     * sets 1 and scrolls there.
     */
    private fun scrollToPage(isNext: Boolean) {
        val newIndex = if (isNext) viewModel.currentIndex + 1 else viewModel.currentIndex - 1
        if (newIndex >= 0 && newIndex < (viewModel.detailData.value?.config?.size ?: 0)) {
            viewModel.currentIndex = newIndex
            binding?.rankList?.smoothScrollToPosition(viewModel.currentIndex)
        }
    }

    private fun onRuleClick(view: View) {
        MyUrlSpan.clickAction(context, WebUrlKeys.ruleUrl())
    }

    private fun onPrevClick(view: View) {
        scrollToPage(false)
    }

    private fun updateArrows() {
        // For example, with 3 items: index 0 hides prev and shows next, index 1 shows both, and
        // index 2 shows prev and hides next. An out-of-range index leaves both buttons as they
        // were.
        if (viewModel.currentIndex >= 0 && viewModel.currentIndex < (adapter?.data?.size ?: 0)) {
            binding?.prevButton?.visibility = if (viewModel.currentIndex > 0) View.VISIBLE else View.GONE

            binding?.nextButton?.let {
                it.visibility = if ((adapter?.data?.size ?: 0) > 1 && viewModel.currentIndex < (adapter?.data?.size ?: 0) - 1) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onTouchOutside(view: View, motionEvent: MotionEvent): Boolean {
        val y = motionEvent.y
        // A touch above the top edge of panelView closes the screen; without a binding the edge is
        // 0, so no touch qualifies.
        if (y < (binding?.panelView?.top ?: 0)) {
            onBack()
        }
        // Returning false leaves the touch unconsumed.
        return false
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Listeners and observers are set up before loadData so that no emitted value is missed.
        rootView?.setOnTouchListener { view, event -> onTouchOutside(view, event) }

        ViewUtils.hide(binding?.giftButton)
        setupRecyclerView()
        bindClickListeners()
        observeViewModel()

        viewModel.loadData()
    }

    override fun finish() {
        super.finish()
        // The closing animation is set right after super.finish so that it applies to this exit.
        overridePendingTransition(R.anim.stage_detail_close_enter, R.anim.stage_detail_close_exit)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_stage_performance_detail
    }

    override fun releaseResources() {
        // Stops the current countdown, if there is one, when the screen releases its resources.
        countDownTimer?.stop()
    }
}

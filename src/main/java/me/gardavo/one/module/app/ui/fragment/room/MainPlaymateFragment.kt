/*
 * Shows a refreshable, paged list of playmate rooms with skill-label filters and a header that
 * switches between an order/blind-box entry and a guru open-room entry. View-model LiveData drives
 * the UI: observers rebuild the label chips and header, rebind the list, update play icons, play
 * or stop audio clips, and show dialogs. Clicks go back to the view model or open rooms through
 * RoomHelper2. Three runnables share the application main handler: a periodic list refresh, a
 * delayed tab-info reload and an auto-scroll that rotates one room to the top; each is removed
 * before being re-posted and all are removed in onFragmentDestroy. roomHelper must be assigned
 * before roomDataHelper or roomPlaymateHelper is first read, because their lazy initialisers
 * dereference it with !!.
 */
package me.gardavo.one.module.app.ui.fragment.room

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.CheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.therouter.TheRouter
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.gardavo.one.R
import me.gardavo.one.databinding.FragmentMainPlaymate1Binding
import me.gardavo.one.module.app.adapter.MainPlaymateRoomHolder
import me.gardavo.one.module.app.helper.OpenRoomGuide
import me.gardavo.one.module.app.vm.MainPlaymateVM
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.app.MainPlaymateRoomInfo
import me.gardavo.venus.base.model.app.MainPlaymateTabInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper
import me.gardavo.venus.module.common.helper.room.RoomDataHelper
import me.gardavo.venus.module.common.helper.room.RoomHelper2
import me.gardavo.venus.module.common.helper.room.RoomPlaymateHelper
import me.gardavo.venus.module.room.ui.fragment.RoomPlaymateGodDataDialog
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import trackevent.FindPlaymateEvent
import trackevent.GuruRefreshEvent
import trackevent.TrackEvent2

class MainPlaymateFragment : BaseMVVMDefineFragment<MainPlaymateVM, FragmentMainPlaymate1Binding>(), View.OnClickListener {

    /**
     * Built lazily so getLifecycleOwner() and viewModel are ready by the time it is created.
     */
    private val adapter: DataBindingRVAdapter<MainPlaymateRoomInfo, BaseAdapterHolder<AdapterModels, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback<MainPlaymateRoomInfo>(), getLifecycleOwner(), viewModel)
    }
    /**
     * True when the label area shows every row of chips; false clips it to 35 dp in
     * updateLabelLayout.
     */
    var isExpanded = false
    /**
     * Last AppBarLayout offset; 0 means the header is fully expanded, which is the only state in
     * which auto-scroll runs.
     */
    var verticalOffset = 0
    var roomHelper: RoomHelper2? = null
    /**
     * Reading this before roomHelper is set throws, so openRoom creates roomHelper first.
     */
    private val roomDataHelper by lazy { RoomDataHelper(roomHelper!!) }
    private val roomPlaymateHelper by lazy { RoomPlaymateHelper(roomHelper!!) }
    var mediaPlayHelper: MediaPlayNewHelper? = null
    /**
     * One listener instance is reused for every clip; on completion it only notifies the view
     * model.
     */
    private val completionListener by lazy {
        MediaPlayer.OnCompletionListener { mp ->
            viewModel.onPlayComplete()
        }
    }
    var openRoomGuide: OpenRoomGuide? = null

    companion object {
        /**
         * hasEnoughPlaymates uses a strict comparison, so auto-scroll needs at least 7 playmates.
         */
        const val PLAYMATE_THRESHOLD = 6
        /**
         * Serves as both the auto-scroll start delay and the retry delay while the list is still
         * scrolling.
         */
        const val DELAY_SHORT_MS = 5_000L
        /**
         * Minimum age of the list data before scheduleRoomRefresh reloads it, and the period
         * between reloads.
         */
        const val REFRESH_INTERVAL_MS = 60_000L
        /**
         * Gap between consecutive auto-scroll steps.
         */
        const val SCROLL_DELAY_MS = 3_500L
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_playmate1
    }

    override fun initViews() {
        binding?.recyclerView?.layoutManager = LinearLayoutCatchManager(mActivity)
        binding?.recyclerView?.adapter = adapter
        // Only one item type is registered, so every row is bound by MainPlaymateRoomHolder.
        adapter.setItemTypes(AdapterModels.AdapterItem(
                MainPlaymateRoomHolder.layoutRes,
                MainPlaymateRoomHolder::class.java))
        // The list is submitted once; after that the roomListLive observer only calls
        // notifyDataSetChanged.
        adapter.submitList(viewModel.roomListLive.value)
        observeData()
        binding?.findPlaymateLayout?.setOnClickListener(this)
        binding?.orderOrGuruLayout?.setOnClickListener(this)
        binding?.guruCenterLayout?.setOnClickListener(this)
        binding?.moreTagView?.setOnClickListener {
            toggleLabels(it)
        }
        // Whenever the header returns to fully expanded, auto-scroll restarts 5 s later if the
        // fragment is visible and has enough playmates; any collapse cancels it. Removing before
        // posting keeps at most one pending run.
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            this.verticalOffset = verticalOffset
            if (verticalOffset == 0 && isFragmentVisible && hasEnoughPlaymates()) {
                WeApplicationContext.getInstance().mainHandler.removeCallbacks(autoScrollRoomList)
                WeApplicationContext.getInstance().mainHandler
                        .postDelayed(this.autoScrollRoomList, DELAY_SHORT_MS)
            } else {
                WeApplicationContext.getInstance().mainHandler.removeCallbacks(autoScrollRoomList)
            }
            // The open-room guide moves with the header so it stays aligned with its anchor.
            openRoomGuide?.translateGuide(verticalOffset)
        })
        binding?.refreshLayout?.setOnRefreshListener {
            // The skill filter is cleared before reloading, so a pull-to-refresh always returns
            // the unfiltered list.
            clearSkillFilter()
            viewModel.refreshRoomList(true)
            viewModel.loadTabInfo()
        }
        binding?.refreshLayout?.setOnLoadMoreListener { refreshLayout ->
            viewModel.loadMore()
        }
        binding?.let {
            // The guide is anchored to the order/guru button inside the coordinator and needs the
            // binding, so it is created here.
            viewModel.initRefreshViewObserver(it.refreshLayout)
            openRoomGuide = OpenRoomGuide(it.coordinator, it.orderOrGuruLayout)
        }
    }

    /**
     * Empties the selected labels and collapses the label area; callers reload the list
     * afterwards.
     */
    private fun clearSkillFilter() {
        viewModel.skillNames.clear()
        isExpanded = false
        updateLabelLayout()
    }

    /**
     * Flips between the clipped and the full label area.
     */
    private fun toggleLabels(it: View?) {
        isExpanded = !isExpanded
        updateLabelLayout()
    }

    fun observeData() {
        // With labels present, the chips are rebuilt and the refresh layout is pushed down 35 dp
        // so the label bar does not cover it. With no labels the margin is reset to 0. A null
        // value skips this block but still reaches updateTabInfo, which treats it as non-guru.
        viewModel.tabInfoLive.observe(this, Observer {
            if (it != null) {
                val params = binding?.refreshLayout?.layoutParams as ViewGroup.MarginLayoutParams?
                if (it.skillNames?.isNotEmpty() == true) {
                    binding?.labelMainLayout?.visibility = View.VISIBLE
                    binding?.labelLayout?.removeAllViews()
                    it.skillNames?.forEach { label ->
                        binding?.labelLayout?.addView(createLabelView(label))
                    }
                    params?.topMargin = DensityUtil.dp2px(35f)
                } else {
                    binding?.labelMainLayout?.visibility = View.GONE
                    params?.topMargin = 0
                }
                binding?.refreshLayout?.layoutParams = params
            }
            updateTabInfo(it)
        })
        // Every emission rebinds the whole list.
        viewModel.roomListLive.observe(this, Observer {
            LogUtil.d("wx", javaClass.simpleName + " notifyDataSetChanged:" + adapter.itemCount)
            adapter.notifyDataSetChanged()
        })
        viewModel.openRoomIdLive.observe(this, Observer {
            if (it != null) {
                openRoom(it)
            }
        })
        // Only a row that is laid out at that moment has its play icon updated; an off-screen
        // position gives a null view and is skipped, and negative positions are ignored.
        viewModel.positionLive.observe(this, Observer { pos ->
            if (pos >= 0) {
                val view = binding?.recyclerView?.layoutManager?.findViewByPosition(pos)
                view?.let {
                    val holder = binding?.recyclerView?.getChildViewHolder(it)
                    if (holder is MainPlaymateRoomHolder) {
                        holder.updatePlayIcon()
                    }
                }
            }
        })
        // A null or empty URL stops playback without resuming; any other value starts that clip.
        viewModel.currentPlayingUrlLive.observe(this, Observer {
            if (TextUtils.isEmpty(it)) {
                refreshMedia(false)
            } else {
                it?.let { url ->
                    playMusic(url)
                }
            }
        })
        // Any emission, whatever its value, shows the authentication dialog.
        viewModel.roomStateLive.observe(this, Observer {
            showAuthDialog()
        })
        viewModel.joinRoomInfoLive.observe(this, Observer {
            it?.let { rmi ->
                showGodDataDialog(rmi.uid, rmi.roomId)
            }
        })
    }

    /**
     * pageType is always 1 from this screen; uid and roomId come from joinRoomInfoLive.
     */
    private fun showGodDataDialog(uid: Int, roomId: String) {
        RoomPlaymateGodDataDialog()
                .apply {
                    val bundle = Bundle()
                    bundle.putInt("uid", uid)
                    bundle.putInt("pageType", 1)
                    bundle.putString("roomId", roomId)
                    arguments = bundle
                }
                .show(childFragmentManager, RoomPlaymateGodDataDialog::class.simpleName)
    }

    /**
     * Guru mode is isGreatCultivation == 1. In guru mode the status text shows "calling" only for
     * state 3, and the guru center entry is expanded (find-playmate text 12sp) only when a roomId
     * exists; otherwise it is collapsed at 14sp. Null tab info takes the non-guru branch.
     */
    private fun updateTabInfo(tabInfo: MainPlaymateTabInfo?) {
        val isGuru = tabInfo?.isGreatCultivation == 1
        if (isGuru) {
            binding?.orderOrGuruTextView?.text = getString(R.string.guru_open_room)
            binding?.orderDescView?.visibility = View.GONE
            binding?.guruStatusView?.visibility = View.VISIBLE
            if (tabInfo?.state == 3) {
                binding?.guruStatusView?.text = getString(R.string.call_fellow_ing)
            } else {
                binding?.guruStatusView?.text = getString(R.string.none_opened)
            }
            if (TextUtils.isEmpty(tabInfo?.roomId)) {
                collapseGuruLayout()
                binding?.findPlaymateTextView?.textSize = 14f
            } else {
                expandGuruLayout()
                binding?.findPlaymateTextView?.textSize = 12f
            }
            binding?.orderOrGuruIconView?.setBackgroundResource(R.drawable.icon_cpdd_getaroom)
            // The guide check runs on every tab update; showGuruGuide applies the visibility,
            // experience and once-a-day limits.
            showGuruGuide(tabInfo?.isGreatCultivation ?: 0, tabInfo?.greatExp ?: 0)
        } else {
            binding?.orderOrGuruTextView?.text = getString(R.string.order_blind_box)
            binding?.orderDescView?.visibility = View.VISIBLE
            binding?.guruStatusView?.visibility = View.GONE
            binding?.orderOrGuruIconView?.setBackgroundResource(R.drawable.icon_playmate_blind_box)
            binding?.findPlaymateTextView?.textSize = 14f
            collapseGuruLayout()
            binding?.orderOrGuruIconView?.setBackgroundResource(R.drawable.icon_cpdd_playmate)
        }
    }
    /**
     * Shows the guru center beside the button and narrows the button to weight 0.34; the params
     * are assigned back so the new weight is laid out.
     */
    private fun expandGuruLayout() {
        binding?.guruCenterLayout?.visibility = View.VISIBLE
        binding?.orderOrGuruLayout?.setBackgroundResource(R.drawable.bg_guru_playmate_2)
        (binding?.orderOrGuruLayout?.layoutParams as ConstraintLayout.LayoutParams?)
                ?.apply {
                    horizontalWeight = 0.34F
                }?.let { lp ->
                    binding?.orderOrGuruLayout?.layoutParams = lp
                }
    }

    /**
     * Hides the guru center and gives the button weight 0.5.
     */
    private fun collapseGuruLayout() {
        binding?.guruCenterLayout?.visibility = View.GONE
        binding?.orderOrGuruLayout?.setBackgroundResource(R.drawable.bg_guru_playmate)
        (binding?.orderOrGuruLayout?.layoutParams as ConstraintLayout.LayoutParams?)
                ?.apply {
                    horizontalWeight = 0.5F
                }?.let { lp ->
                    binding?.orderOrGuruLayout?.layoutParams = lp
                }
    }

    /**
     * Shows the guide only while visible, for gurus with exp below 100, and only if it has not
     * been shown today nor by this instance.
     */
    private fun showGuruGuide(isGuru: Int, exp: Int) {
        if (isFragmentVisible) {
            if (isGuru == 1 && exp < 100) {
                if (openRoomGuide?.isShownToday() == false && openRoomGuide?.shown == false) {
                    // The guide is told whether the guru center entry is currently hidden
                    openRoomGuide?.show(binding?.guruCenterLayout?.let { it.visibility != View.VISIBLE } == true)
                }
            }
        }
    }

    /**
     * isShown is also false when an ancestor is hidden, so nothing changes while the label bar is
     * gone. The collapsed height of 35 dp matches the top margin set in the tabInfo observer.
     */
    fun updateLabelLayout() {
        if (binding?.labelMainLayout?.isShown == true) {
            val layoutParams = binding?.labelLayout?.layoutParams
            if (isExpanded) {
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.moreTagView?.setImageResource(R.drawable.icon_find_god_up)
            } else {
                layoutParams?.height = DensityUtil.dp2px(35f)
                binding?.moreTagView?.setImageResource(R.drawable.icon_find_god_down)
            }
            binding?.labelLayout?.layoutParams = layoutParams
        }
    }

    /**
     * Each chip is inflated without a parent and its checked state is restored from skillNames, so
     * chips rebuilt from new tab info keep the user's selection. A tap toggles the chip, adds or
     * removes the label without creating duplicates, and reloads the list. For example, tapping an
     * unchecked label adds it, and tapping it again removes it.
     */
    private fun createLabelView(label: String): View? {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_playmate_label, null)
        val labelView = inflate?.findViewById(R.id.labelView) as CheckedTextView?
        labelView?.text = label
        labelView?.isChecked = viewModel.skillNames.contains(label)
        labelView?.setOnClickListener {
            val checked = if (it is CheckedTextView) {
                it.toggle()
                it.isChecked
            } else {
                false
            }
            if (checked) {
                if (!viewModel.skillNames.contains(label)) {
                    viewModel.skillNames.add(label)
                }
            } else {
                if (viewModel.skillNames.contains(label)) {
                    viewModel.skillNames.remove(label)
                }
            }
            viewModel.refreshRoomList(true)
        }
        return inflate
    }

    /**
     * For the guru center, any non-zero state opens the center when a roomId exists; with a
     * non-zero state but an empty roomId it returns silently. State 0 or missing tab info shows
     * the ineligibility toast.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.findPlaymateLayout) {
            viewModel.openRoomHelper(mActivity)
            EventBus.post(FindPlaymateEvent())
        } else if (v?.id == R.id.orderOrGuruLayout) {
            handleOrderOrGuruClick(viewModel.tabInfoLive.value)
        } else if (v?.id == R.id.guruCenterLayout) {
            viewModel.tabInfoLive.value?.let {
                if (it.state != 0) {
                    if (!TextUtils.isEmpty(it.roomId)) {
                        TheRouter.build("/room/playmateCenter")
                                .withString("roomId", it.roomId)
                                .navigation()
                    }
                    return
                }
            }
            AppCommonUtils.showToastRes(R.string.playmate_ineligibility_tips)
        }
    }

    /**
     * A guru with no room gets the create-room authorization flow. With a room, the room opens
     * directly only if the profile is complete and the reminder dialog was already shown today.
     * For example, the first tap of a day finds a different stored date and shows the dialog,
     * which stores today; a second tap that day opens the room only when isComplete == 1,
     * otherwise the dialog appears again.
     */
    private fun handleOrderOrGuruClick(tabInfo: MainPlaymateTabInfo?) {
        if (tabInfo != null && tabInfo.isGreatCultivation == 1) {
            if (TextUtils.isEmpty(tabInfo.roomId)) {
                viewModel.showCreateRoomAuthDialog()
            } else {
                val lastDate = SpUtil.getString("clickGuruOpenRoomDate", "")
                // The day is formatted from the server timestamp held in ConfigTable rather than
                // the device clock.
                val currentDate = DateTimeUtil.format(DateTimeUtil.dayPattern(), ConfigTable.config.currentServerTimeStamp)
                if (tabInfo.isComplete == 1 && TextUtils.equals(lastDate, currentDate)) {
                    openRoom(tabInfo.roomId)
                } else {
                    showGuruOpenDialog(tabInfo.roomId, currentDate)
                }
            }
            // Tracking and refresh events are posted and the guide is dismissed for guru taps
            // whether or not the room existed.
            EventBus.post(TrackEvent2("CP滴滴", !TextUtils.isEmpty(tabInfo.roomId)))
            EventBus.post(GuruRefreshEvent())
            openRoomGuide?.dismiss()
        } else {
            // Non-gurus go through RoomHelper2 with an empty room id and open type 5.
            showGuideTip(5)
        }
    }

    private fun showGuideTip(type: Int) {
        // Must run before roomPlaymateHelper is read, because its lazy initialiser uses
        // roomHelper!!.
        if (null == roomHelper) {
            roomHelper = RoomHelper2(mActivity)
        }
        roomPlaymateHelper.setOpenType(type)
        roomHelper?.openRoom("", roomPlaymateHelper, null)
    }

    /**
     * One MediaPlayNewHelper is created on demand and reused; a playing clip is stopped before the
     * new URL starts.
     */
    private fun playMusic(url: String) {
        if (null == mediaPlayHelper) {
            mediaPlayHelper = MediaPlayNewHelper(mActivity)
        }
        mediaPlayHelper?.apply {
            if (isPlaying) {
                stop()
            }
        }
        mediaPlayHelper?.play(url, null, completionListener, 0)
    }

    /**
     * Shows the guru center reminder dialog. Closing it still opens the room, and the right button
     * goes to the playmate center instead. Today's date is saved when the dialog is shown, which
     * enables the direct-open path in handleOrderOrGuruClick.
     */
    private fun showGuruOpenDialog(roomId: String, currentDate: String) {
        val weAlertDialog = WeAlertDialog(mActivity, false)
        weAlertDialog.setBgResId(R.drawable.corner16_292597_to_2f2d5d)
        weAlertDialog.hideLeftButton()
        weAlertDialog.showCloseView(true)
        weAlertDialog.setTitleColor(ContextCompat.getColor(mActivity, R.color.c_ffffff))
        weAlertDialog.setTitle(R.string.great_god_center)
        weAlertDialog.setContentColor(ContextCompat.getColor(mActivity, R.color.c_9894b0))
        weAlertDialog.setContent(R.string.great_info_complete_guide_tips)
        weAlertDialog.setCloseListener {
            openRoom(roomId)
        }
        weAlertDialog.setRightButton(getString(R.string.now_complete)) {
            weAlertDialog.dismiss()
            TheRouter.build("/room/playmateCenter")
                    .withString("roomId", roomId)
                    .navigation()
        }
        weAlertDialog.show()
        weAlertDialog.setTitleSize(16)
        weAlertDialog.setContentSize(14)
        SpUtil.putString("clickGuruOpenRoomDate", currentDate)
    }

    /**
     * Offers to go to user authentication; cancel only dismisses the dialog.
     */
    private fun showAuthDialog() {
        val weAlertDialog = WeAlertDialog(context, false)
        weAlertDialog.hideTitleViews()
        weAlertDialog.setContent(getString(R.string.create_room_need_user_auth_tips))
        weAlertDialog.setLeftButton(getString(R.string.cancel_user_auth)) {
            weAlertDialog.dismiss()
        }
        weAlertDialog.setRightButton(getString(R.string.go_to_user_auth)) {
            weAlertDialog.dismiss()
            TheRouter.build("/user/authentication")
                    .withBoolean("exchangeVGift", false)
                    .navigation()
        }
        weAlertDialog.show()
    }

    /**
     * roomDataHelper is a single lazy instance, so roomId and status are reset before every open.
     */
    private fun openRoom(roomId: String) {
        if (null == roomHelper) {
            roomHelper = RoomHelper2(mActivity)
        }
        roomDataHelper.roomId = roomId
        roomDataHelper.status = 0
        roomHelper?.openRoom(roomId, roomDataHelper, null)
    }

    /**
     * Removes every handler callback this fragment posts so none runs after the view is gone, and
     * drops the status bus channel.
     */
    override fun onFragmentDestroy() {
        refreshMedia(true)
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(roomRefreshRunnable)
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(refreshRoomTabInfo)
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(autoScrollRoomList)
        LiveDataBus.getInstance().remove("updatePlaymateStatus")
    }

    /**
     * Always stops playback; resume is called only when asked.
     */
    private fun refreshMedia(resume: Boolean) {
        mediaPlayHelper?.stop()
        if (resume) {
            mediaPlayHelper?.resume()
        }
    }

    /**
     * Initial load of the room list when the page is first shown.
     */
    override fun lazyLoad() {
        LogUtil.d("wx", MainPlaymateFragment::class.java.simpleName + " lazyLoad")
        viewModel.refreshRoomList(true)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Removing first keeps one bus observer across repeated resumes. Each status update
        // reloads tab info 500 ms later.
        LiveDataBus.getInstance().with<Any?>("updatePlaymateStatus").removeObservers(this)
        LiveDataBus.getInstance().with<Any?>("updatePlaymateStatus").observe(this, Observer {
            WeApplicationContext.getInstance().mainHandler.postDelayed(refreshRoomTabInfo, 500)
        })
        // Any pending delayed reload is dropped because tab info is loaded right now.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(refreshRoomTabInfo)
        viewModel.loadTabInfo()
        if (verticalOffset == 0 && hasEnoughPlaymates()) {
            WeApplicationContext.getInstance().mainHandler.removeCallbacks(autoScrollRoomList)
            WeApplicationContext.getInstance().mainHandler
                    .postDelayed(this.autoScrollRoomList, DELAY_SHORT_MS)
        }
        // Starts the refresh loop; scheduleRoomRefresh clears any earlier pending run itself.
        scheduleRoomRefresh()
        // Uses the cached tab info so the guide can appear before the new load returns.
        showGuruGuide(viewModel.tabInfoLive.value?.isGreatCultivation ?: 0, viewModel.tabInfoLive.value?.greatExp ?: 0)
    }

    private val refreshRoomTabInfo = Runnable {
        viewModel.loadTabInfo()
    }
    private val roomRefreshRunnable = Runnable { scheduleRoomRefresh() }

    /**
     * Reschedules itself indefinitely. For example, if the last refresh was 20 s ago, t = 20000
     * and the next check runs in 40000 ms; if it was 70 s ago, the list reloads now and the next
     * check runs in 60 s. While the list is scrolling the check is retried after 5 s.
     */
    private fun scheduleRoomRefresh() {
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(roomRefreshRunnable)
        if (binding?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            val t = System.currentTimeMillis() - viewModel.lastRefreshTime
            if (t >= REFRESH_INTERVAL_MS) {
                viewModel.refreshRoomList(true)
                WeApplicationContext.getInstance().mainHandler
                        .postDelayed(roomRefreshRunnable, REFRESH_INTERVAL_MS)
            } else {
                WeApplicationContext.getInstance().mainHandler
                        .postDelayed(roomRefreshRunnable, REFRESH_INTERVAL_MS - t)
            }
        } else {
            WeApplicationContext.getInstance().mainHandler.postDelayed(roomRefreshRunnable, DELAY_SHORT_MS)
        }
    }

    private val autoScrollRoomList = Runnable {
        scrollRoomList()
    }

    /**
     * Returns without re-posting when invisible, short of playmates or collapsed. The offset
     * listener or onFragmentResume restarts it.
     */
    private fun scrollRoomList() {
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(autoScrollRoomList)
        if (!isFragmentVisible || !hasEnoughPlaymates() || verticalOffset != 0) {
            return
        }
        // Data younger than 60 s is rotated locally; older data is reloaded instead of rotated.
        if (System.currentTimeMillis() - viewModel.lastRefreshTime < REFRESH_INTERVAL_MS) {
            // Move the last matching room from the end of the list to the top
            var index = (viewModel.roomListLive.value?.size ?: 0) - 1
            // Scans from the end down to index 1 for a room with no boss (bossUid <= 0) that is
            // marked inPlaymateRoom. For example, with 8 rooms and the last match at index 5, that
            // room moves to the top. If nothing matches, index stops at 0 and the first room is
            // removed and reinserted in place.
            while (index > 0) {
                val bossUid: Int = viewModel.roomListLive.value?.get(index)?.bossUid ?: 0
                if (bossUid <= 0 && viewModel.roomListLive.value?.get(index)?.inPlaymateRoom == 1) {
                    break
                }
                index--
            }
            // Both the list and the adapter are updated so the row animates from its old slot to
            // position 0.
            val remove = viewModel.roomListLive.value?.removeAt(index)
            if (remove != null) {
                adapter.notifyItemRemoved(index)
                viewModel.roomListLive.value?.add(0, remove)
                adapter.notifyItemInserted(0)
            }

            // A negative dy scrolls the content 112 dp toward the start over 500 ms with constant
            // speed.
            binding?.recyclerView?.smoothScrollBy(
                    0, -DensityUtil.dp2px(112f), LinearInterpolator(), 500)
        } else {
            viewModel.refreshRoomList(true)
        }
        // Queues the next step in 3.5 s.
        WeApplicationContext.getInstance().mainHandler.postDelayed(autoScrollRoomList, SCROLL_DELAY_MS)
    }

    private fun hasEnoughPlaymates(): Boolean {
        // Uses the view model's playmateCount rather than the adapter's item count.
        return viewModel.playmateCount > PLAYMATE_THRESHOLD
    }
}

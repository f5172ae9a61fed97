/*
 * Runs the dream voyage game screen. initView2 wires the title bar, the game view and the buttons,
 * then observes three LiveData streams from DreamVoyageVM: voyage info, landing refresh and travel
 * awards. It redraws the screen from whatever they emit. The start button goes through
 * startVoyage, which checks landing mode, activity state and partner before calling
 * viewModel.startTravel and starting the game animation. The awards that come back stop the
 * animation on the final island, and the animation's result callback opens the award dialog and
 * reloads the info. Dialogs write the user's partner, landing mode and island choices back into
 * the view model and then call the matching update method.
 */
package one.bindphone

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.AutoScroller
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageBinding
import me.gardavo.venus.module.user.model.DreamVoyageInfo
import me.gardavo.venus.module.user.model.DreamVoyageItemInfo
import me.gardavo.venus.module.user.model.DreamVoyageItemSimpleInfo
import me.gardavo.venus.module.user.model.DreamVoyagePartnerInfo
import me.gardavo.venus.module.user.ui.view.DreamVoyageGameView
import me.gardavo.venus.module.user.ui.widget.DreamVoyageChooseIslandDialog
import me.gardavo.venus.module.user.ui.widget.DreamVoyageFindFriendDialog
import me.gardavo.venus.module.user.ui.widget.DreamVoyageFlyTicketDialog
import me.gardavo.venus.module.user.ui.widget.DreamVoyageLandingModeDialog
import me.gardavo.venus.module.user.ui.widget.DreamVoyageTravelAwardDialog
import me.gardavo.venus.module.user.vm.DreamVoyageVM
import ShushuEvent.StartVoyageFailEvent
import ShushuEvent.LandingModeEvent
import me.gardavo.venus.lib.shushu.EventBus

/**
 * Dream voyage game screen.
 */
class DreamVoyageActivity :
    BaseMVVMDefineActivity<DreamVoyageVM, ActivityDreamVoyageBinding>() {

    /**
     * Created in initView2, so it is null before that; every use goes through a safe call.
     */
    var titleBar: TitleBarHelper? = null
    /**
     * Replaced by resetCarousel on every voyage info emission. onResume and onPause act on
     * whichever instance is current, and do nothing before the first load has arrived.
     */
    var carousel: AutoScroller<DreamVoyageItemInfo>? = null
    /**
     * Read only once, in initView2, where it is handed to the game view before initGame runs.
     */
    var backgroundUrl = "https://image.voyage.example/app/img_dream_voyage_bg.webp"

    override fun getLayoutId() = UserRes.LayoutIds.activity_dream_voyage

    /**
     * The order matters. Listeners and the three observers are all in place before the final
     * loadVoyageInfo call, so the first response has something to draw into.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.title_bar))
        titleBar?.setOnBackClickListener(this::onBackClicked)
        titleBar?.setTitleImage(UserRes.DrawableRes.ic_dream_voyage_title)
        titleBar?.setRightImage(UserRes.DrawableRes.ic_dream_voyage_help)
        titleBar?.setOnRightClickListener(this::onBannerClicked)
        binding?.apply {
            gameView?.setBackgroundUrl(backgroundUrl)
            gameView?.initGame()
            gameView?.setItemOnClickListener(this@DreamVoyageActivity::onIslandItemClicked)
            gameView?.setAwardOnClickListener(this@DreamVoyageActivity::onAwardClicked)
            // Fires when the game view's landing animation finishes. It shows the award dialog for
            // the current awards and reloads voyage info, so the ticket count, countdown and
            // leader carousel reflect the finished voyage.
            gameView?.setOnAnimResultCallback(object : DreamVoyageGameView.Callbacks.OnAnimResultCallback {
                override fun onAnimResult(result: Int) {
                    LogUtil.d("wx", "中奖岛屿：$result")
                    showTravelAwardDialog()
                    viewModel.loadVoyageInfo()
                }
            })

        }
        // Null emissions are ignored. The time delta is passed to the view model before anything
        // is drawn from the new info.
        viewModel.getVoyageInfo().observe(this) { info ->
            info?.let {
                viewModel.setTimeDelta(it.delta)
                // The game state and hour leaders are pushed only when hourTopOnes is present. A
                // payload without that list leaves the game view's state as it was, even if state
                // changed.
                it.hourTopOnes?.let { list ->
                    binding?.gameView?.apply {
                        setState(it.state ?: 0)
                        setHourTopOnes(list)
                    }
                }
                //刷新信息
                binding?.tvTicketNum?.text = "${it.ticketNum ?: 0}"
                onVoyageInfoChanged(it)
                // State 1 counts down to endTime; any other state, including a missing one treated
                // as 0, counts down to startTime. For example, startTime 10000 and a server time
                // of 4000 format a duration of 6000.
                val currentTime = ConfigTable.config.getCurrentServerTimeStamp()
                when (it.state ?: 0) {
                    1 -> binding?.tvCountdown?.text = "活动倒计时：${DateTimeUtil.formatDurationHms((it.endTime ?: 0L) - currentTime)}"
                    else -> binding?.tvCountdown?.text = "活动将于${DateTimeUtil.formatDurationHms((it.startTime ?: 0L) - currentTime)}后开启"
                }
                // Re-applies the stored multiplier so the icon and text match it after each
                // reload.
                updateMultiplier(viewModel.getMultiplier())
                updatePartnerView()
                updateIslandPreview()
            }
        }
        // Only a true emission refreshes the landing preview; false and null are ignored.
        viewModel.getLandingRefresh().observe(this) { result ->
            if (result) {
                updateIslandPreview()
            }
        }
        binding?.apply {
            ivAward?.setOnClickListener(this@DreamVoyageActivity::onBannerClicked2)
            ivMultiplier?.setOnClickListener(this@DreamVoyageActivity::onMultiplierClicked)
            ivRecord?.setOnClickListener(this@DreamVoyageActivity::onRecordButtonClicked)
            llPartner?.setOnClickListener(this@DreamVoyageActivity::onFindFriendClicked)
            tvLandingMode?.setOnClickListener(this@DreamVoyageActivity::onLandingModeClicked)
            llChosenIslands?.setOnClickListener(this@DreamVoyageActivity::onIslandChooseClicked)
            btnStart?.setOnClickListener(this@DreamVoyageActivity::onStartClicked)

        }

        // A null award list stops the running animation without showing any dialog.
        viewModel.getTravelAwards().observe(this) { list ->
            if (list == null) {
                binding?.gameView?.stopAnim()
                return@observe
            }
            // Takes the first award with finalLand == 1 and maps its islandId to a game view
            // index, using 1 when islandId is missing. If no award has finalLand == 1, the index
            // stays 0.
            var finalIslandId = 0
            for (item in list) {
                if (item.finalLand == 1) {
                    finalIslandId =
                        DreamVoyageGameView.getIslandIndex(item.islandId ?: 1)
                    break
                }
            }
            // While animating, stopAt lets the animation land, and its result callback then shows
            // the dialog. Otherwise the dialog is shown here directly, so either path gives one
            // dialog per award list.
            if (binding?.gameView?.isAnimating() == true) {
                binding?.gameView?.stopAt(finalIslandId)
            } else {
                showTravelAwardDialog()
            }
        }
        binding?.llTicket?.setOnClickListener(this::onFlyTicketClicked)
        viewModel.loadVoyageInfo()
    }

    override fun releaseResources() {
        binding?.gameView?.release()

    }

    /**
     * Binds each carousel row. getData reads islandTopOnes from the current info value on every
     * call, so rows follow the latest emission.
     */
    private val islandAdapter = object :
        AutoScroller.BaseNoticeAdapter<DreamVoyageItemInfo>() {
        override fun actionViewAndData(
            itemView: View?,
            list: List<DreamVoyageItemInfo>?,
            position: Int
        ) {
            // Rows are left unbound when the adapter has no list.
            val data = list?.get(position) ?: return
            val ivTaller = itemView?.findViewById<ImageView>(UserRes.ViewIds.iv_head)
            val ivShorter = itemView?.findViewById<ImageView>(UserRes.ViewIds.iv_to_head)
            val tvName = itemView?.findViewById<TextView>(UserRes.ViewIds.tv_island_name)
            val tvTimes = itemView?.findViewById<TextView>(UserRes.ViewIds.tv_tour_times)
            ImageLoader.loadImage(ivTaller, data.headImgUrl, 0)
            ImageLoader.loadImage(ivShorter, data.toHeadImgUrl, 0)
            tvName?.text = "${data.islandName.orEmpty()}第一名"
            tvTimes?.text = "环游次数：${data.tourTimes ?: 0}"
            // The item is stored on the row so travelClickListener can read it back. The listener
            // casts this tag without a null check.
            itemView?.setTag(UserRes.ViewIds.tag_item_info, data)
            itemView?.setOnClickListener(travelClickListener)
        }

        override fun getLayoutId() = UserRes.LayoutIds.item_dream_voyage_island_top

        override fun getData(): List<DreamVoyageItemInfo>? {
            return viewModel.getVoyageInfo()?.value?.islandTopOnes
        }
    }

    override fun onResume() {
        super.onResume()
        carousel?.resume()
    }

    override fun onPause() {
        super.onPause()
        carousel?.pause()

    }

    /**
     * Shared by every carousel row. It drops repeated clicks, refuses while the activity has not
     * started, and otherwise opens the travel page for the tapped island.
     */
    private val travelClickListener = View.OnClickListener { v ->
        if (!DensityUtil.isValidClick(v)) {
            return@OnClickListener
        }
        // A missing state counts as 0, which is treated as not started, as elsewhere on this
        // screen.
        val status = viewModel.getVoyageInfo()?.value?.state ?: 0
        if (status == 0) {
            AppCommonUtils.showToast("活动开始后，才能开始名次抢夺哦~")
            return@OnClickListener
        }
        val data = v.getTag(UserRes.ViewIds.tag_item_info) as DreamVoyageItemInfo
        // Builds a reduced copy of all island leaders with only id and name, and passes it as an
        // array next to the tapped island's id. A missing id is sent as 0.
        val simpleList = mutableListOf<DreamVoyageItemSimpleInfo>()
        viewModel.getVoyageInfo()?.value?.islandTopOnes?.forEach {
            val simpleInfo = DreamVoyageItemSimpleInfo()
            simpleInfo.islandId = it.islandId
            simpleInfo.islandName = it.islandName
            simpleList.add(simpleInfo)
        }
        TheRouter.build("/user/dvTravel")
            .withInt("id", data.islandId ?: 0)
            .withObject(
                "data",
                simpleList.toTypedArray()
            )
            .navigation()
    }

    /**
     * Releases the previous scroller before building a new one on the same noticeLayout, so two
     * instances never drive it at once. The new one rotates every 3000 ms using islandAdapter.
     */
    private fun resetCarousel() {
        carousel?.release()
        carousel = null
        carousel = AutoScroller<DreamVoyageItemInfo>(binding?.noticeLayout)
        carousel?.setInterval(3000L)
        carousel?.setAdapter(islandAdapter)
    }

    //region 弹窗

    private fun showFindFriendDialog() {
        val dialog = DreamVoyageFindFriendDialog()
        dialog.setListener(findFriendListener)
        dialog.show(supportFragmentManager, DreamVoyageActivity::class.java.simpleName)
    }

    /**
     * Sets the partner in place on the current info value, which triggers no observer.
     * updatePartnerView is therefore called by hand to redraw the partner row.
     */
    private val findFriendListener = object : DreamVoyageFindFriendDialog.OnPartnerSelectedListener {
        override fun onSelected(user: DreamVoyagePartnerInfo) {
            viewModel.getVoyageInfo().value?.partner = user
            updatePartnerView()
            AppCommonUtils.showToast("选择成功~")
        }
    }

    /**
     * Shows the current chosen islands. A non-empty selection switches to landing mode 1 and
     * stores the ids. An empty or null selection leaves mode and islands as they were, yet the
     * preview refresh and the toast still run.
     */
    private fun showChooseIslandDialog(
        auto: Boolean
    ) {
        val dialog = DreamVoyageChooseIslandDialog()
        dialog.setChosenIslands(viewModel.getChosenIslands())
        dialog.setListener(object : DreamVoyageChooseIslandDialog.OnIslandsChosenListener {
            override fun onChosen(ids: List<Int>?) {
                if (!ids.isNullOrEmpty()) {
                    viewModel.setLandingMode(1)
                    viewModel.setChosenIslands(ids)
                }
                updateIslandPreview()
                AppCommonUtils.showToast("选择成功~")
            }
        })
        dialog.show(supportFragmentManager, DreamVoyageActivity::class.java.simpleName)
    }

    private fun showFlyTicketDialog() {
        val dialog = DreamVoyageFlyTicketDialog()
        // Shows "-" when the info or its ticket rule is missing.
        val description = viewModel.getVoyageInfo().value?.ticketGetRule ?: "-"
        dialog.setContent(description)
        dialog.show(supportFragmentManager, DreamVoyageActivity::class.java.simpleName)
    }

    /**
     * Reads travel times, the partner's nickname and the current award list when it opens, so it
     * reflects the values at that moment.
     */
    private fun showTravelAwardDialog() {
        val dialog = DreamVoyageTravelAwardDialog()
        dialog.setTravelTimes(viewModel.getTravelTimes())
        dialog.setPartnerName(viewModel.getVoyageInfo().value?.partner?.nickname)
        dialog.setAwards(viewModel.getTravelAwards().value)
        dialog.show(supportFragmentManager, DreamVoyageActivity::class.java.simpleName)
    }
//endregion

    private fun showLandingModeDialog() {
        // Preselects the current mode. The chosen mode is stored and the preview is redrawn to
        // match it.
        val dialog = DreamVoyageLandingModeDialog()
        dialog.setLandingMode(viewModel.getLandingMode())
        dialog.setListener(object : DreamVoyageLandingModeDialog.OnLandingModeSelectedListener {
            override fun onSelected(mode: Int) {
                viewModel.setLandingMode(mode)
                updateIslandPreview()
                AppCommonUtils.showToast("选择成功~")
            }
        })
        dialog.show(supportFragmentManager, DreamVoyageActivity::class.java.simpleName)
    }

    /**
     * The text always shows the value. Only 1, 5 and 10 are written back to the view model and get
     * an icon; any other value changes the text only.
     */
    private fun updateMultiplier(multiplier: Int) {
        binding?.tvMultiplier?.text = "x$multiplier"
        when (multiplier) {
            1 -> {
                viewModel.setMultiplier(1)
                binding?.ivMultiplier?.setImageResource(UserRes.DrawableRes.ic_dream_voyage_multiple_1)
            }
            5 -> {
                viewModel.setMultiplier(5)
                binding?.ivMultiplier?.setImageResource(UserRes.DrawableRes.ic_dream_voyage_multiple_5)
            }
            10 -> {
                viewModel.setMultiplier(10)
                binding?.ivMultiplier?.setImageResource(UserRes.DrawableRes.ic_dream_voyage_multiple_10)
            }
        }
    }

    private fun onBackClicked(v: View) {
        this.onBack()
    }

    private fun onFlyTicketClicked(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        showFlyTicketDialog()
    }

    /**
     * Rebuilds the carousel on every info emission, whatever the info contains.
     */
    private fun onVoyageInfoChanged(info: DreamVoyageInfo) {
        resetCarousel()
    }

    private fun onIslandItemClicked(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        val status = viewModel.getVoyageInfo().value?.state ?: 0
        if (status == 0) {
            AppCommonUtils.showToast("活动开始后，才能占领岛屿哦~")
            return
        }
        // Game view island items must carry tag_item_info, because the tag is cast without a
        // check. A missing islandId is sent as 0.
        val data = v.getTag(UserRes.ViewIds.tag_item_info) as DreamVoyageItemInfo
        TheRouter.build("/user/dvOccupyRank")
            .withInt("id", data.islandId ?: 0)
            .withString("name", data.islandName)
            .navigation()
    }

    private fun onStartClicked(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        startVoyage()
    }

    private fun onBannerClicked(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        EventTracker.track("42")
    }

    private fun onAwardClicked(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        TheRouter.build("/user/dvAward").withInt("index", 1).navigation()
    }

    private fun onIslandChooseClicked(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        // Outside landing mode 1 the click is ignored. updateIslandPreview also hides this row
        // unless mode 1 has exactly three islands.
        if (viewModel.getLandingMode() == 1) {
            showChooseIslandDialog(false)
        }
    }

    private fun onFindFriendClicked(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        showFindFriendDialog()
    }

    private fun onLandingModeClicked(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        showLandingModeDialog()
    }

    private fun onMultiplierClicked(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        // The next value is computed from the current one, shown on screen, then persisted.
        // updateMultiplier also stores it in the view model for 1, 5 and 10.
        val multiplier = viewModel.nextMultiplier(viewModel.getMultiplier())
        updateMultiplier(multiplier)
        viewModel.saveMultiplier(multiplier)
    }

    private fun onRecordButtonClicked(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        TheRouter.build("/user/dreamVoyageRecord").navigation()
    }

    private fun onBannerClicked2(v: View) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        TheRouter.build("/user/dvAward").navigation()
    }

    // Landing mode 1 needs exactly three chosen islands and a partner before the voyage can start
    private fun startVoyage() {
        // The checks run in this order: island count, then the landing mode event, then activity
        // state, then partner. For example, mode 1 with two chosen islands opens the island dialog
        // and posts no event.
        val landingMode = viewModel.getLandingMode()
        if (landingMode == 1 && viewModel.getChosenIslands().size != 3) {
            showChooseIslandDialog(false)
            return
        }
        val modeName = if (landingMode == 1) "指定登岛" else "随机登岛"
        EventBus.post(LandingModeEvent(modeName))
        val partner = viewModel.getVoyageInfo().value?.partner
        // If the activity has not started, a failure event is posted with the travel count and the
        // partner's relation name and id. These become "" and 0 when there is no partner.
        val status = viewModel.getVoyageInfo().value?.state ?: 0
        if (status == 0) {
            AppCommonUtils.showToast("活动还未开始~")
            EventBus.post(
                StartVoyageFailEvent(
                    viewModel.getTravelTimes(),
                    partner?.relationName ?: "",
                    partner?.relationId ?: 0,
                    "活动未开始"
                )
            )
            return
        }
        if (partner == null) {
            showFindFriendDialog()
            return
        }
        // The voyage request and the animation start together. The animation is stopped later by
        // the travel awards observer, either landing on an island or, on a null list, stopping
        // outright.
        viewModel.startTravel()
        binding?.gameView?.startAnim()
    }

    /**
     * With no partner the row is removed from layout (GONE), not just made invisible.
     */
    private fun updatePartnerView() {
        val partner = viewModel.getVoyageInfo().value?.partner
        if (partner != null) {
            binding?.llPartner?.visibility = View.VISIBLE
            ImageLoader.loadImage(binding?.ivPartnerAvatar, partner.headImgUrl, 0)
            binding?.tvPartnerName?.text = partner.nickname.orEmpty()
        } else {
            binding?.llPartner?.visibility = View.GONE
        }
    }

    /**
     * Redraws the mode label and shows the three chosen island images only for mode 1 with exactly
     * three islands. That size check is what makes indexes 0 to 2 safe here.
     */
    private fun updateIslandPreview() {
        val landingMode = viewModel.getLandingMode()
        binding?.tvLandingMode?.text = if (landingMode == 1) "指定登岛" else "随机登岛"
        AppCommonUtils.applyTextStyle(binding?.tvLandingMode)
        val islands = viewModel.getChosenIslands()
        if (landingMode == 1 && islands.size == 3) {
            binding?.llChosenIslands?.visibility = View.VISIBLE
            binding?.ivIsland1?.setImageResource(DreamVoyageGameView.getIslandImage(islands[0]))
            binding?.ivIsland2?.setImageResource(DreamVoyageGameView.getIslandImage(islands[1]))
            binding?.ivIsland3?.setImageResource(DreamVoyageGameView.getIslandImage(islands[2]))
        } else {
            binding?.llChosenIslands?.visibility = View.GONE
        }
    }

}

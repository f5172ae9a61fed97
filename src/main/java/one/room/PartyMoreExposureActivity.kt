/*
 * Lets the user pick an exposure package, then a date within it, then a time slot, and optionally
 * a friend, while showing the resulting cost. The choices cascade through view-model LiveData.
 * Each list observer rebuilds its chips and programmatically clicks a default. A click writes the
 * next selection back to the view model, which triggers the next observer. A picked friend arrives
 * on a LiveDataBus key rather than as an activity result; it closes the picker and switches the
 * cost text to its friend variant.
 */
package one.room

import ActivityManager2.ActivityStack
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.model.room.PartyExposureConfig
import me.gardavo.venus.base.model.room.PartyExposureDetailConfig
import me.gardavo.venus.base.model.room.PartyExposureTimeConfig
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomPartyMoreExposureBinding
import me.gardavo.venus.module.room.vm.RoomPartyMoreExposureVM
import one.assistant.FriendSelectDialogActivity
import org.apmem.tools.layouts.FlowLayout

class PartyMoreExposureActivity : BaseMVVMDefineActivity<RoomPartyMoreExposureVM, ActivityRoomPartyMoreExposureBinding>() {

    var titleBar: TitleBarHelper? = null

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activity_room_party_more_exposure

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(RoomResources.ViewIds.title_bar))
        titleBar?.setTitle("获取更多曝光")
        titleBar?.setBackClickListener(::onBackClicked)
        binding?.inviteButton?.setOnClickListener(::onInviteFriendClicked)
        // Fills the cost text once before the observers are attached; after that, the inviteCount
        // observer rewrites it whenever the count changes.
        binding?.inviteCountText?.text = getString(RoomResources.StringRes2.exposure_cost, viewModel.inviteCount.value)
        observeViewModel()
    }

    override fun releaseResources() {

    }

    /**
     * Clicks rejected by DensityUtil.isClickValid are dropped. Otherwise every chip is unchecked
     * before this one is checked, so the package row behaves as a single choice. Setting
     * selectedConfig fires its observer, which rebuilds the date chips.
     */
    private fun onConfigItemClicked(config: PartyExposureConfig, view: CheckedTextView, clickedView: View) {
        if (!DensityUtil.isClickValid(clickedView)) {
            return
        }
        clearConfigSelection()
        viewModel.selectedConfig.value = config
        view.isChecked = true
    }

    /**
     * Does nothing when the binding is gone; otherwise unchecks the name chip inside every child
     * of the package container.
     */
    private fun clearConfigSelection() {
        val container = binding?.configContainer ?: return
        val count = container.childCount
        for (index in 0 until count) {
            val itemView = container.getChildAt(index)
            itemView?.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_config_name)?.isChecked = false
        }
    }

    private fun createConfigView(item: PartyExposureConfig): View {
        val itemView = LayoutInflater.from(context).inflate(RoomResources.LayoutIds.item_party_exposure_config, null)
        // Three items per row, with WRAP_CONTENT height. On a 1080px screen at density 3, this
        // gives (1080 - 144) / 3 = 312px per item.
        val params = FlowLayout.LayoutParams((DensityUtil.getScreenWidth() - DensityUtil.dp(48f)) / 3, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The item is inflated without a parent, so these params are its only layout params: 8dp
        // left margin and 10dp bottom margin per chip.
        params.setMargins(DensityUtil.dp(8f), 0, 0, DensityUtil.dp(10f))
        itemView.layoutParams = params
        val checkedTextView = itemView.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_config_name)
        checkedTextView?.text = item.name
        checkedTextView?.setOnClickListener { view ->
            onConfigItemClicked(item, checkedTextView, view)
        }
        return itemView
    }

    /**
     * Opens the friend picker with a plain startActivity; the chosen user comes back through the
     * LiveDataBus observer registered in observeViewModel, and that observer also finishes the
     * picker.
     */
    private fun onInviteFriendClicked(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        val intent = Intent(context, FriendSelectDialogActivity::class.java)
        intent.putExtra("fromType", "fromRoomPartyInviteFriendPay")
        intent.putExtra("selectedUserCnt", 1)
        intent.putExtra("searchOnline", false)
        context.startActivity(intent)
    }

    /**
     * Only the date string is stored; the selectedDate observer uses it as the trigger to rebuild
     * the time chips.
     */
    private fun onDetailItemClicked(config: PartyExposureDetailConfig, view: CheckedTextView, clickedView: View) {
        if (!DensityUtil.isClickValid(clickedView)) {
            return
        }
        clearDetailSelection()
        viewModel.selectedDate.value = config.date
        view.isChecked = true
    }

    private fun clearDetailSelection() {
        val container = binding?.detailContainer ?: return
        val count = container.childCount
        for (index in 0 until count) {
            val itemView = container.getChildAt(index)
            itemView?.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_detail_date)?.isChecked = false
        }
    }

    private fun createDetailView(item: PartyExposureDetailConfig): View {
        val itemView = LayoutInflater.from(context).inflate(RoomResources.LayoutIds.item_party_exposure_detail, null)
        // Two date chips per row. On a 1080px screen at density 3 this gives (1080 - 135) / 2 =
        // 472px, with integer division dropping the half pixel, plus a 15dp left margin.
        val params = FlowLayout.LayoutParams((DensityUtil.getScreenWidth() - DensityUtil.dp(45f)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(DensityUtil.dp(15f), 0, 0, 0)
        itemView.layoutParams = params
        val checkedTextView = itemView.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_detail_date)
        checkedTextView?.text = item.date
        checkedTextView?.setOnClickListener { view ->
            onDetailItemClicked(item, checkedTextView, view)
        }
        return itemView
    }

    /**
     * The config is read from the view tag set in createTimeView, so the cast needs that tag to be
     * present. After selectTime, assigning config.bean to inviteCount refreshes the cost text
     * through its observer.
     */
    private fun onTimeItemClicked(view: CheckedTextView, clickedView: View) {
        if (!DensityUtil.isClickValid(clickedView)) {
            return
        }
        val config = clickedView.getTag(RoomResources.ViewIds.tag_time_config) as PartyExposureTimeConfig
        clearTimeSelection()
        viewModel.selectTime(config)
        viewModel.inviteCount.value = config.bean
        view.isChecked = true
    }

    private fun clearTimeSelection() {
        val container = binding?.timeContainer ?: return
        val count = container.childCount
        for (index in 0 until count) {
            val itemView = container.getChildAt(index)
            itemView?.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_time_range)?.isChecked = false
        }
    }

    private fun createTimeView(item: PartyExposureTimeConfig): View {
        val itemView = LayoutInflater.from(context).inflate(RoomResources.LayoutIds.item_party_exposure_time, null)
        // Three time chips per row. On a 1080px screen at density 3 this gives (1080 - 150) / 3 =
        // 310px, with 10dp left and bottom margins.
        val params = FlowLayout.LayoutParams((DensityUtil.getScreenWidth() - DensityUtil.dp(50f)) / 3, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(DensityUtil.dp(10f), 0, 0, DensityUtil.dp(10f))
        itemView.layoutParams = params
        val checkedTextView = itemView.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_time_range)
        checkedTextView?.text = "${item.startHour}-${item.endHour}"
        // A null canUse counts as 0. Any value of 0 or below disables the chip, but only exactly 0
        // also switches it to the unavailable text colour.
        checkedTextView?.isEnabled = (item.canUse ?: 0) > 0
        if ((item.canUse ?: 0) == 0) {
            checkedTextView?.setTextColor(ContextCompat.getColor(context, RoomResources.ColorRes.time_unavailable_text))
        }
        // the clicked config is read back from this tag
        checkedTextView?.setTag(RoomResources.ViewIds.tag_time_config, item)
        checkedTextView?.setOnClickListener { view ->
            onTimeItemClicked(checkedTextView, view)
        }
        return itemView
    }

    private fun onBackClicked(view: View) {
        onBack()
    }

    private fun observeViewModel() {
        // A true closeEvent leaves the screen the same way as the title-bar back button.
        viewModel.closeEvent.observe(this) { close ->
            if (close) {
                onBack()
            }
        }
        // A null or empty list leaves the existing chips untouched. performClick on the first chip
        // goes through the normal listener, so the first package becomes selectedConfig and the
        // date cascade starts.
        viewModel.configList.observe(this) { configs ->
            if (configs != null && configs.isNotEmpty()) {
                binding?.configContainer?.removeAllViews()
                configs.forEachIndexed { index, config ->
                    binding?.configContainer?.addView(createConfigView(config))
                }
                binding?.configContainer?.getChildAt(0)?.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_config_name)?.performClick()
            }
        }
        // Ignores a null package or one with no date entries, keeping the previous date chips.
        // Otherwise it rebuilds them and auto-clicks the first date.
        viewModel.selectedConfig.observe(this) { selectedConfig ->
            selectedConfig?.configs?.let { detailConfigs ->
                if (detailConfigs.isNotEmpty()) {
                    binding?.detailContainer?.removeAllViews()
                    detailConfigs.forEachIndexed { index, detailConfig ->
                        binding?.detailContainer?.addView(createDetailView(detailConfig))
                    }
                    binding?.detailContainer?.getChildAt(0)?.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_detail_date)?.performClick()
                }
            }
        }
        // Picks the friend variant of the cost string once inviteUser is set, and the plain
        // variant otherwise.
        viewModel.inviteCount.observe(this) { count ->
            if (viewModel.inviteUser != null) {
                binding?.inviteCountText?.text = getString(RoomResources.StringRes2.exposure_cost_friend, count)
            } else {
                binding?.inviteCountText?.text = getString(RoomResources.StringRes2.exposure_cost, count)
            }
        }
        // The emitted date itself is unused; the chips are rebuilt from viewModel.timeConfigList.
        // For example, with canUse values [0, null, 2, 1], selectedIndex becomes 2. If no slot is
        // usable, nothing is clicked, and inviteCount keeps its previous value.
        viewModel.selectedDate.observe(this) { date ->
            val timeConfigList = viewModel.timeConfigList
            if (timeConfigList != null && timeConfigList.isNotEmpty()) {
                binding?.timeContainer?.removeAllViews()
                // preselect the first time slot that can still be used
                var selectedIndex = -1
                timeConfigList.forEachIndexed { index, _ ->
                    val config = timeConfigList[index]
                    if (selectedIndex == -1 && (config.canUse ?: 0) > 0) {
                        selectedIndex = index
                    }
                    binding?.timeContainer?.addView(createTimeView(config))
                }
                if (selectedIndex >= 0) {
                    binding?.timeContainer?.getChildAt(selectedIndex)?.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_time_range)?.performClick()
                }
            }
        }
        // A null result is ignored. Otherwise the friend is stored on the view model, the picker
        // activity is finished, and the avatar and nickname are shown.
        LiveDataBus.getInstance().with<Any?>("roomPartySettingProgramInviteFriendPay").observe(this) { result ->
            val selectedUser = result as SimpleUser? ?: return@observe
            ActivityStack.finishActivity(FriendSelectDialogActivity::class.java)
            viewModel.inviteUser = selectedUser
            binding?.avatarImage?.visibility = View.VISIBLE
            ImageLoader.load(binding?.avatarImage, selectedUser.headimgurl, 0)
            binding?.nicknameText?.text = selectedUser.nickname
            // The cost text is rewritten here because inviteCount did not change, so its observer
            // would not switch the text to the friend variant.
            binding?.inviteCountText?.text = getString(RoomResources.StringRes2.exposure_cost_friend, viewModel.inviteCount.value)
        }
    }
}

/*
 * Shows a relationship-contract screen whose content depends on the married stage in the detail
 * the view model loads. setupViews wires the back and more buttons, registers the observers, then
 * asks the view model to load the detail. Each non-null detail is routed to one of three stage
 * views, which are created once on the shared stage container and reused on later emissions. The
 * first such emission also posts a single analytics event, and the overflow menu offers a rules
 * item and a dialog opened with the current stage.
 */
package me.gardavo.venus.module.lover.ui.fragment

import android.view.View
import me.gardavo.venus.base.model.lover.HeartContractMarryDetail
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.databinding.FragmentHeartContractStageBinding
import me.gardavo.venus.module.lover.helper.ActionMenu
import me.gardavo.venus.module.lover.helper.HeartContractBreakDialog
import me.gardavo.venus.module.lover.helper.MarriageContractView
import me.gardavo.venus.module.lover.helper.MarryInfoPanel
import me.gardavo.venus.module.lover.helper.StageOneView
import me.gardavo.venus.module.lover.vm.HeartContractStageVM
import ShushuEvent.MarryNotice

/**
 * 心动契约
 *
 * Shows a separate view for each married stage (1, 2, 3).
 */
class HeartContractStageFragment : BaseMVVMDefineFragment<HeartContractStageVM, FragmentHeartContractStageBinding>() {

    /**
     * Each stage view is built lazily on first use and kept, so a reload rebinds the same view
     * instead of adding another to the container.
     */
    private var stageThreeView: MarriageContractView? = null
    private var stageTwoView: MarryInfoPanel? = null
    private var stageOneView: StageOneView? = null
    private var marryInfoPopup: HeartContractBreakDialog? = null
    private var actionMenu: ActionMenu? = null
    /**
     * Set before the analytics post so only the first non-null detail is reported.
     */
    private var tracked = false

    override fun getLayoutId() = LoverResources.LayoutIds.FRAGMENT_HEART_CONTRACT_STAGE

    override fun onRelease() {

    }

    private fun observeViewModel() {
        viewModel.detailLiveData.observe(this) {
            it ?: return@observe
            when(it.marriedStage) {
                1 -> {
                    if(stageOneView == null) {
                        // If the binding is gone, no view is created and the following bind is
                        // skipped by the safe call.
                        binding?.stageContainer?.let {
                            stageOneView = StageOneView(it)
                            stageOneView?.attach(this)
                        }
                    }
                    stageOneView?.bind(it)
                }
                2 -> {
                    if(stageTwoView == null) {
                        binding?.stageContainer?.let {
                            stageTwoView = MarryInfoPanel(it)
                            stageTwoView?.attach(this)
                        }
                    }
                    // Reassigned on every emission; the panel's callback simply reloads the
                    // detail, which flows back through this observer.
                    stageTwoView?.callback = {
                        viewModel.loadMarryDetail()
                    }
                    stageTwoView?.bind(it)
                }
                3 -> {
                    if(stageThreeView == null) {
                        binding?.stageContainer?.let {
                            stageThreeView = MarriageContractView(it)
                            stageThreeView?.attach(this)
                        }
                    }
                    stageThreeView?.bind(it)
                }
            }

            // Report the stage to analytics only once
            if (!tracked) {
                tracked = true
                // Stage values outside 1 to 3 bind no view but are still reported.
                EventBus.post(
                    MarryNotice(
                        viewModel.source,
                        "未婚", HeartContractMarryDetail.getStageStr(viewModel.detailLiveData.value?.marriedStage),
                        if (viewModel.detailLiveData.value?.marriedStage == 1) {
                            // Unfinished tasks are reported only for stage 1, and the ring flag is
                            // true only for stage 2 with a ring state above 0.
                            it.unfinishedTaskCnt
                        } else {
                            0
                        },
                        (viewModel.detailLiveData.value?.marriedStage == 2
                                && (viewModel.detailLiveData.value?.marryRingInfo?.state ?: 0) > 0),
                        if (viewModel.detailLiveData.value?.marriedStage == 3) {
                            (it.dowries?.size ?: 0) - it.notCollectedCount
                        } else {
                            // For stage 3 the collected count is total dowries minus uncollected
                            // ones, e.g. 5 dowries with 2 not collected gives 3; a null list
                            // counts as 0.
                            0
                        }, false, 0
                    )
                )
            }
        }

        viewModel.loadingState.observe(this) {
            // Every emission, whatever its value, closes the screen through onBack.
            mActivity.onBack()
        }

        with(LiveDataBus.getInstance().with<Boolean>("marryShopBuyBridePrice")) {
            observe(this@HeartContractStageFragment) {
                // Only a true value on this bus key triggers a reload; false is ignored.
                if (it) {
                    viewModel.loadMarryDetail()
                }
            }
        }
    }

    private val onRulesClickListener = View.OnClickListener {
        EventTracker.trackEvent("47")
        dismissActionMenu()
    }

    private val onUnbindClickListener = View.OnClickListener {
        if (marryInfoPopup == null) {
            marryInfoPopup = HeartContractBreakDialog(mActivity)
        }
        // The dialog is created once and reused; with no detail loaded it gets stage 0 and a null
        // marry info.
        marryInfoPopup?.showDialog(viewModel.detailLiveData.value?.marriedStage ?: 0, viewModel.detailLiveData.value?.marryInfo)
        dismissActionMenu()
    }

    private fun dismissActionMenu() {
        actionMenu?.dismiss()
    }

    private fun showActionMenu() {
        if (actionMenu == null) {
            // Anchored to the more button; the two labels are paired by index with the two
            // listeners below.
            actionMenu = ActionMenu(binding?.moreView)
        }
        actionMenu?.setItems(
            arrayListOf("规则说明", "解除情侣"),
            arrayListOf(onRulesClickListener, onUnbindClickListener)
        )
    }

    override fun setupViews() {
        binding?.backView?.setOnClickListener {
            mActivity.onBack()
        }

        binding?.moreView?.setOnClickListener {
            showActionMenu()
        }

        observeViewModel()
        viewModel.loadMarryDetail()
    }
}

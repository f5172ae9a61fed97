/*
 * Hosts two tab pages and the result dialogs for the refine treasure loft. The view model's
 * selected tab value (0 or other) decides which fragment fills fragmentContainer and which tab
 * button is checked. Events posted on LiveDataBus under three keys each open a new dialog, with
 * the payload passed as a serializable "data" argument. Loft info pushed in through updateLoftInfo
 * sets the champion image and the to-be-open marker. initView2 must register the observers before
 * it sets the tab to 0, so that this first value shows the first page.
 */
package one.room

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RefineDoRefineResult
import me.gardavo.venus.base.model.chat.RefineRewardFree
import me.gardavo.venus.base.model.chat.RefineRewardFreeLottery
import me.gardavo.venus.base.model.chat.RefineTreasureLoftInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.ActivityRefineTreasureLoftBinding
import me.gardavo.venus.module.room.ui.fragment.RefineTreasureFragment
import me.gardavo.venus.module.room.ui.fragment.RefineTreasureMineFragment
import me.gardavo.venus.module.room.ui.view.RefineTreasureFreeChanceDialog
import me.gardavo.venus.module.room.ui.view.RefineTreasureFreeResultDialog
import me.gardavo.venus.module.room.ui.view.RefineTreasureResultDialog
import me.gardavo.venus.module.room.vm.RefineTreasureLoftVM
import ShushuEvent.RefineTreasureEvent

class RefineTreasureLoftActivity : BaseMVVMDefineActivity<RefineTreasureLoftVM, ActivityRefineTreasureLoftBinding>() {
    /**
     * The fragment last put in the container, compared by class name so the same page is not shown
     * twice.
     */
    var currentFragment: BaseFragment? = null

    private fun switchFragment() {
        val wrapFragmentManager = WrapFragmentManager(this.supportFragmentManager)
        val fragmentClass = currentFragmentClass()
        WrapFragmentManager.showFragment(
            wrapFragmentManager,
            reSaveInstanceStateFragment(savedInstanceState, fragmentClass, 0, true).also {
                // Recorded before showFragment runs, so the tab observer's next name check sees
                // the new page.
                currentFragment = it
            },
            R.id.fragmentContainer
        )
    }

    private fun initObservers() {
        viewModel.selectedTab().observe(this) {
            // 0 checks the refine tab and 1 checks the mine tab; any other value unchecks both,
            // yet currentFragmentClass still picks the mine fragment for it.
            binding?.tabRefine?.isChecked = it == 0
            binding?.tabMine?.isChecked = it == 1
            // E.g. value 1 while a RefineTreasureFragment is shown: the names differ, so the page
            // switches; a repeated 1 does nothing; a null currentFragment always switches.
            if (!TextUtils.equals(currentFragmentClass().name, currentFragment?.javaClass?.name)) {
                switchFragment()
            }
        }
        LiveDataBus.getInstance().with<Any?>("refineTreasureShowFreeDialog")
            .observe(this) { value ->
                (value as RefineRewardFree?)?.let {
                    // Each event builds a new dialog, so two events show two dialogs.
                    RefineTreasureFreeChanceDialog().apply {
                        this.arguments = Bundle().apply {
                            putSerializable("data", it)
                        }
                    }.show(supportFragmentManager, RefineTreasureFreeChanceDialog::class.simpleName)
                }
            }
        LiveDataBus.getInstance().with<Any?>("refineTreasureFreeResult")
            .observe(this) { value ->
                (value as RefineRewardFreeLottery?)?.let {
                    RefineTreasureFreeResultDialog().apply {
                        this.arguments = Bundle().apply {
                            putSerializable("data", it)
                        }
                    }.show(supportFragmentManager, RefineTreasureFreeResultDialog::class.simpleName)
                }
            }
        LiveDataBus.getInstance().with<Any?>("refineTreasureDoRefineResult")
            .observe(this) { value ->
                (value as RefineDoRefineResult?)?.let {
                    RefineTreasureResultDialog().apply {
                        this.arguments = Bundle().apply {
                            putSerializable("data", it)
                        }
                    }.show(supportFragmentManager, RefineTreasureResultDialog::class.simpleName)
                }
            }
    }

    private fun showChampionImage(url: String?) {
        val isEmptyUrl = TextUtils.isEmpty(url)
        if (!isEmptyUrl) {
            // INVISIBLE keeps the default icon's layout space, while the empty branch removes
            // ivChampion entirely with GONE.
            binding?.ivChampionDefault?.visibility = View.INVISIBLE
            binding?.ivChampion?.visibility = View.VISIBLE
            ImageLoader.loadImage(binding?.ivChampion, url, R.drawable.ic_champion_placeholder)
        } else {
            binding?.ivChampionDefault?.visibility = View.VISIBLE
            binding?.ivChampion?.visibility = View.GONE
        }
    }

    private fun currentFragmentClass(): Class<out BaseFragment> {
        val type = viewModel.selectedTab().value
        // A null tab value, as before initView2 sets it, maps to the mine fragment.
        return if (type != null && type == 0) {
            RefineTreasureFragment::class.java
        } else {
            RefineTreasureMineFragment::class.java
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_refine_treasure_loft
    }

    override fun isSingleActivity(): Boolean {
        return true
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the finish animations replace the default exit transition.
        overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // 埋点(炼宝)
        EventBus.track(RefineTreasureEvent(viewModel.eventSource()))
        // Touching above the content area closes the page
        rootView?.setOnTouchListener { _, event ->
            if (event.y < (binding?.contentLayout?.top ?: 0)) {
                // A touch with y above contentLayout's top goes back; without contentLayout the
                // threshold is 0, so only negative y qualifies.
                onBack()
            }
            // Returning false leaves the touch unconsumed, so other handling of it still runs.
            false
        }
        initObservers()
        // Set after initObservers so the observer gets 0 and shows the refine page.
        viewModel.selectedTab().value = 0
    }

    override fun releaseResources() {
    }

    fun updateLoftInfo(info: RefineTreasureLoftInfo?) {
        // Null info shows the default champion icon and hides toBeOpenView.
        viewModel.setLoftInfo(info)
        showChampionImage(info?.championImgUrl)
        binding?.toBeOpenView?.visibility = if (info?.isToBeOpen == true) View.VISIBLE else View.GONE
    }
}

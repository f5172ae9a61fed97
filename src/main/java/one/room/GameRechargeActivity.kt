/*
 * Hosts an in-game recharge page whose three tabs each map to one fragment class, with the
 * selection held in the view model. The view model's init event refreshes the header and title
 * images and shows the selected tab's fragment. Its tab events, plus any message on the
 * "switchGiftWeeklyTab" bus key, call the select methods. Each select method checks availability,
 * stores the tab index, refreshes the images and swaps fragments only when the resolved class
 * changes.
 */
package one.room

import android.os.Bundle
import android.text.TextUtils
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityGameRechargeBinding
import me.gardavo.venus.module.room.ui.fragment.PlaygroundFragment
import me.gardavo.venus.module.room.ui.fragment.RefineTreasureLoftFragment
import me.gardavo.venus.module.room.ui.fragment.SuperValueGiftPackFragment
import me.gardavo.venus.module.room.vm.GameRechargeVM

/**
 * 游戏内充值
 */
class GameRechargeActivity : BaseMVVMDefineActivity<GameRechargeVM, ActivityGameRechargeBinding>() {
    /**
     * The fragment currently in the container; it stays null until the first showCurrentFragment,
     * and switchFragmentIfNeeded compares its class name.
     */
    var currentFragment: BaseFragment? = null

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activity_game_recharge

    override fun initView2(savedInstanceState: Bundle?) {
        // Touching above the content area closes the page
        rootView?.setOnTouchListener { v, event ->
            val y = event.y
            // Touch y is relative to the root view, so a touch above the content layout's top
            // closes the page; if the binding or layout is null the bound is 0 and no touch closes
            // it.
            if (y < (binding?.contentLayout?.top ?: 0)) {
                onBack()
            }
            // Returning false leaves the touch unconsumed, so normal touch handling still runs.
            return@setOnTouchListener false
        }
        observeViewModel()
    }

    override fun releaseResources() {

    }

    private fun showCurrentFragment() {
        val fragmentManager = supportFragmentManager
        val wrapFragmentManager = WrapFragmentManager(fragmentManager)
        val fragmentClass = resolveFragmentClass()
        // The class name doubles as the tag, so a fragment already added for this tab is reused
        // before a new one is created.
        currentFragment = wrapFragmentManager.findFragmentByTag(fragmentClass.name) as? BaseFragment
        if (currentFragment == null) {
            currentFragment =
                reSaveInstanceStateFragment(
                    savedInstanceState,
                    fragmentClass,
                    0,
                    true
                )
        }
        // Only the third tab's fragment gets a fresh Bundle carrying "source" from the view model,
        // and it replaces any earlier arguments each time the fragment is shown.
        if (currentFragment is RefineTreasureLoftFragment) {
            val bundle = Bundle()
            bundle.putInt("source", viewModel.rechargeSource())
            currentFragment?.arguments = bundle
        }
        wrapFragmentManager.showFragment(currentFragment, RoomResources.ViewIds.fl_fragment_container)
    }

    private fun refreshViews() {
        updateHeaderImage()
        updateTitleIcon()

    }

    private fun updateHeaderImage() {
        binding?.ivHeader?.setImageResource(viewModel.headerImageRes())
    }

    private fun updateTitleIcon() {
        // The default icon stays when none of the three tabs reports itself as selected.
        var imgId = RoomResources.DrawableRes.default_title_icon
        if (viewModel.isFirstTabSelected()) {
            imgId = viewModel.firstTabTitleRes()
        } else if (viewModel.isSecondTabSelected()) {
            imgId = viewModel.secondTabTitleRes()
        } else if (viewModel.isThirdTabSelected()) {
            imgId = viewModel.thirdTabTitleRes()
        }
        binding?.ivTitle?.setImageResource(imgId)
    }

    private fun observeViewModel() {
        // Each event handler acts only when the value is true; a false value is ignored.
        viewModel.initEvent().observe(this) { b ->
            if (b as Boolean) {
                refreshViews()
                showCurrentFragment()
            }
        }
        viewModel.firstTabEvent().observe(this) { aBoolean ->
            if (aBoolean as Boolean) {
                selectFirstTab()
            }
        }
        viewModel.secondTabEvent().observe(
            this
        ) { aBoolean ->
            if (aBoolean as Boolean) {
                selectSecondTab()
            }
        }
        viewModel.thirdTabEvent().observe(
            this
        ) { aBoolean ->
            if (aBoolean as Boolean) {
                selectThirdTab()
            }
        }
        // Any payload on this key switches to the third tab, still subject to the availability
        // check.
        LiveDataBus.BusHolder.getInstance().with<Any?>("switchGiftWeeklyTab")
            .observe(this) { o: Any? ->
                selectThirdTab()
            }
    }

    fun selectFirstTab() {
        // When the tab is unavailable, only a toast is shown and the selection and fragment are
        // left unchanged.
        if (!viewModel.isFirstTabAvailable()) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.tab_not_available)
            return
        }
        // The index must be stored first, because refreshViews and switchFragmentIfNeeded both
        // read the selected tab back from the view model.
        viewModel.selectTab(0)
        refreshViews()
        switchFragmentIfNeeded()
    }

    fun selectSecondTab() {
        if (!viewModel.isSecondTabAvailable()) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.tab_not_available)
            return
        }
        viewModel.selectTab(1)
        refreshViews()
        switchFragmentIfNeeded()
    }

    fun selectThirdTab() {
        if (!viewModel.isThirdTabAvailable()) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.tab_not_available)
            return
        }
        viewModel.selectTab(2)
        refreshViews()
        switchFragmentIfNeeded()
    }

    private fun switchFragmentIfNeeded() {
        val clazz = resolveFragmentClass()
        // With no current fragment the name is null, so the fragment is shown; reselecting the
        // same tab finds equal names and does nothing.
        if (!TextUtils.equals(clazz.name, currentFragment?.javaClass?.name)) {
            showCurrentFragment()
        }
    }

    private fun resolveFragmentClass(): Class<out BaseFragment> {
        return when {
            viewModel.isFirstTabSelected() -> {
                SuperValueGiftPackFragment::class.java
            }
            viewModel.isSecondTabSelected() -> {
                PlaygroundFragment::class.java
            }
            viewModel.isThirdTabSelected() -> {
                RefineTreasureLoftFragment::class.java
            }
            else -> {
                // With no tab selected, this falls back to the first tab's fragment.
                SuperValueGiftPackFragment::class.java
            }
        }
    }

    override fun finish() {
        super.finish()
        // The exit animation is set after super.finish so that it replaces the default close
        // transition.
        overridePendingTransition(
            RoomResources.AnimRes.finish_enter_anim,
            RoomResources.AnimRes.finish_exit_anim
        )
    }
}

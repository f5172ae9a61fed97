/*
 * Shows a couple's marriage screen driven by the view model's scene data. initView wires the back
 * and more buttons, attaches the user and stage presenters, registers observers and then calls
 * vm.reload. Each scene update fills the user and stage views, then picks either the card view or
 * the action helper by scene id; their callbacks call back into each other and always read the
 * latest scene value. Two LiveDataBus channels invite a user or trigger a reload, and the more
 * button opens a two-item menu.
 */
package me.gardavo.venus.module.lover.ui.fragment

import android.view.View
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.model.lover.HeartContractMarryDetail
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.FragmentHeartContractHoldMarryBinding
import me.gardavo.venus.module.lover.helper.ActionMenu
import me.gardavo.venus.module.lover.helper.HeartContractBreakDialog
import me.gardavo.venus.module.lover.helper.HeartContractHoldMarryHelper
import me.gardavo.venus.module.lover.helper.MarriageProgressView
import me.gardavo.venus.module.lover.helper.MarriageStagePresenter
import me.gardavo.venus.module.lover.helper.MarryCardView
import me.gardavo.venus.module.lover.vm.HeartContractHoldMarryVM
import ShushuEvent.MarryNotice

class HeartContractHoldMarryFragment : BaseMVVMDefineFragment<HeartContractHoldMarryVM, FragmentHeartContractHoldMarryBinding>() {
    private var menuHelper: ActionMenu? = null
    private var sceneView: MarryCardView? = null
    private var stageView: MarriageProgressView? = null
    /**
     * Guards the one-time notice post; nothing resets it, so it stays true for the fragment's
     * lifetime.
     */
    private var marryInfoShown = false
    private var userView: MarriageStagePresenter? = null
    private var actionView: HeartContractHoldMarryHelper? = null
    private var marryDialog: HeartContractBreakDialog? = null
    /**
     * Held as fields so the same listener instances are handed to the menu each time its items are
     * set.
     */
    private val ruleClickListener = View.OnClickListener { onRuleClick(it) }
    private val divorceClickListener = View.OnClickListener { onDivorceClick(it) }
    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_contract_hold_marry
    }

    override fun onRelease() {
    }

    override fun initView() {
        binding?.backButton?.setOnClickListener { view -> onBackClick(view) }
        binding?.moreButton?.setOnClickListener { view -> onMenuButtonClick(view) }
        userView = MarriageStagePresenter(binding?.userLayout)
        userView!!.attach(this)
        stageView = MarriageProgressView(binding?.stageLayout)
        stageView!!.attach(this)
        // Presenters are attached before observing because the observer calls them, and observers
        // are registered before reload so the loaded scene reaches them.
        observeViewModel()
        vm.reload()
    }

    private fun bindSceneView() {
        // The card view is created once and reused, but its callback is reassigned on every call.
        if (sceneView == null) {
            sceneView = binding?.sceneContainer?.let { MarryCardView(it) }
            sceneView?.attach(this)
        }
        // The card's active flag decides whether the action helper is bound enabled or disabled.
        sceneView?.resultCallback = { isActive -> bindActionView(isActive) }
        // Reads the current value instead of taking a parameter, so calls made from callbacks use
        // the newest scene; nothing is bound while it is null.
        val scene = vm.sceneData().value
        if (scene != null) {
            sceneView?.bindScene(scene)
        }
    }

    private fun bindActionView(sceneEnabled: Boolean) {
        if (actionView == null) {
            // The helper shares the scene container with the card view.
            actionView = binding?.sceneContainer?.let { HeartContractHoldMarryHelper(it, this) }
            actionView?.attach(this)
        }
        // Submitting reloads the view model, which runs the scene observer again, while an action
        // returns to the card view.
        actionView?.onSubmitCallback = { vm.reload() }
        actionView?.onActionCallback = { bindSceneView() }
        val scene = vm.sceneData().value
        if (scene != null) {
            actionView?.bindScene(scene, sceneEnabled)
        }
    }

    private fun observeViewModel() {
        val sceneObserver = vm.sceneData()
        sceneObserver.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            val marryInfo = data.marryInfo
            if (marryInfo != null) {
                userView?.bindInfo(marryInfo, data.marriedStage ?: 0)
            }
            val marriedStage = data.marriedStage
            if (marriedStage != null) {
                stageView?.setStage(marriedStage)
            }
            // A null or 0 scene id binds the helper disabled, while an id of 5 binds the card
            // view.
            val sceneId = data.marrySceneId ?: 0
            if (sceneId == 0) {
                bindActionView(false)
            } else {
                bindSceneView()
            }
            // Reported only for the first scene update of this fragment
            if (!marryInfoShown) {
                marryInfoShown = true
                // The stage text comes from vm.stateInfo() rather than from data, and the seventh
                // argument is true only when the scene id is above 0.
                val notice = MarryNotice(
                    vm.nickname(),
                    "未婚",
                    HeartContractMarryDetail.getStageStr(vm.stateInfo()?.marriedStage),
                    0,
                    false,
                    0,
                    (data.marrySceneId ?: 0) > 0,
                    0
                )
                EventBus.post(notice)
            }
        }
        LiveDataBus.getInstance()
            .with<WEUserInfo>("heartContractInvite")
            .observe(this) { userInfo -> vm.inviteUser(userInfo!!.uid) }
        // Only a posted true reloads; false or null is ignored.
        LiveDataBus.getInstance()
            .with<Boolean>("marryShopBuyScene")
            .observe(this) { refresh -> if (refresh == true) vm.reload() }
    }

    private fun showMenu() {
        // Created lazily, anchored to the more button; labels and listeners below are paired by
        // index.
        if (menuHelper == null) {
            menuHelper = ActionMenu(binding?.moreButton)
        }
        val labels = arrayListOf("规则说明", "解除情侣")
        val onMenuListeners = arrayListOf(ruleClickListener, divorceClickListener)
        menuHelper?.setItems(labels, onMenuListeners)
    }

    private fun refreshMenu() {
        menuHelper?.refresh()
    }

    private fun onMenuButtonClick(view: View) {
        showMenu()
    }

    private fun onDivorceClick(view: View?) {
        if (marryDialog == null) {
            marryDialog = HeartContractBreakDialog(mActivity)
        }
        // Falls back to stage 0 when no scene has loaded, and marryInfo may then be null.
        val marriedStage = vm.sceneData().value?.marriedStage ?: 0
        marryDialog?.showDialog(marriedStage, vm.sceneData().value?.marryInfo)
        refreshMenu()
    }

    private fun onBackClick(view: View) {
        mActivity.onBack()
    }

    private fun onRuleClick(view: View) {
        // Sends a fixed event id to the tracker before refreshing the menu.
        EventTracker.trackEvent("47")
        refreshMenu()
    }
}

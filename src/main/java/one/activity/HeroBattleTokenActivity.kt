/*
 * Hosts a battle-token screen: one main fragment sits in fl_container, and task-center, buy and
 * rule fragments are laid over it in fl_overlay_container. They are opened by view-model LiveData,
 * by intent extras or by title-bar clicks. initView2 attaches the observers, adds the main
 * fragment, then asks the view model for data. Back navigation removes one overlay per press
 * before the activity itself goes back. Payments run through the buy fragment when it is present,
 * otherwise through a cached ProductPaymentHelper whose shared callback refreshes the main
 * fragment and the task center.
 */
package one.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import activitystack.ActivityStackManager
import trackevent.BattleTokenBuyShowEvent
import trackevent.BattleTokenEnterEvent
import me.gardavo.venus.base.model.chat.HeroBattleTokenGuideInfo
import me.gardavo.venus.base.model.chat.HeroBattleTokenRewardInfo
import me.gardavo.venus.base.model.chat.event.HeroBattleTokenBuySucEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.RouteBuilder
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.R
import me.gardavo.venus.module.common.databinding.ActivityHeroBattleTokenBinding
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.pay.BasePaymentHelper
import me.gardavo.venus.module.common.helper.pay.ProductPaymentHelper
import me.gardavo.venus.module.common.ui.fragment.HeroBattleTokenABBaseFragment
import me.gardavo.venus.module.common.ui.fragment.HeroBattleTokenAFragment
import me.gardavo.venus.module.common.ui.fragment.HeroBattleTokenBuyFragment
import me.gardavo.venus.module.common.ui.fragment.HeroBattleTokenRuleFragment
import me.gardavo.venus.module.common.ui.fragment.HeroBattleTokenTaskCenterFragment
import me.gardavo.venus.module.common.ui.view.HeroBattleTokenGetRewardResultDialog
import me.gardavo.venus.module.common.ui.view.HeroBattleTokenGuideDialog
import me.gardavo.venus.module.common.vm.HeroBattleTokenVM
import me.gardavo.venus.module.user.epay.PayConfig

class HeroBattleTokenActivity :
    BaseMVVMDefineActivity<HeroBattleTokenVM, ActivityHeroBattleTokenBinding>(),
    View.OnClickListener {
    /**
     * Main fragment; its getLevel() feeds the buy page's "level" argument and it receives the
     * buy-success event. Null until showMainFragment runs.
     */
    var tokenFragment: HeroBattleTokenABBaseFragment<*, *>? = null

    /**
     * 本次进入战令页面的来源
     */
    var source = -1

    /**
     * 战令类型
     */
    var battleTokenType = 2

    /**
     * Title bar wrapper; this activity is its click listener, so its back and rule views reach
     * onClick.
     */
    var tokenView: TitleBarHelper? = null
    var paymentHelper: ProductPaymentHelper? = null
    /**
     * Product code the cached paymentHelper was built for; 0 before any helper exists.
     */
    private var paymentProductCode = 0
    /**
     * Lazy, so one callback object is created and given to every helper that startPayment builds.
     */
    val paymentCallback: BasePaymentHelper.PaymentCallback by lazy {
        object : BasePaymentHelper.PaymentCallback {
            override fun onPaySuccess(freePay: Boolean) {
                // After a successful payment the main fragment gets the buy-success event, and the
                // task center is refreshed only if it is currently added under its tag.
                AppCommonUtils.showToast(getString(R.string.hero_battle_token_buy_success))
                // 更新战令等级
                tokenFragment?.onEventMainThread(HeroBattleTokenBuySucEvent())
                // 更新任务中心
                val fragment =
                    supportFragmentManager.findFragmentByTag(HeroBattleTokenTaskCenterFragment::class.java.simpleName) as? HeroBattleTokenTaskCenterFragment
                fragment?.refreshTasks()
            }

            /**
             * A failed payment changes nothing on this screen.
             */
            override fun onPayFailed() {
            }
        }
    }

    /**
     * Releases the cached helper; the field itself keeps its reference.
     */
    override fun releaseResources() {
        paymentHelper?.release()
    }
    
    /**
     * Each observer is bound to this activity's lifecycle. Task-center and buy-page values open
     * overlays, while guide and reward values show dialogs, and null infos are dropped there.
     */
    fun observeViewModel() {
        getViewModel().taskCenterLiveData().observe(this) { showTaskCenter() }
        getViewModel().buyPageLiveData().observe(this) { showBuyFragment(it) }
        getViewModel().guideInfoLiveData().observe(this) { showGuideDialog(it) }
        getViewModel().rewardInfoLiveData().observe(this) {
            showRewardDialog(it)
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Marks in preferences that the page has been opened; the write happens only while the
        // flag is still false.
        if (!SpUtil.getBoolean(IS_OPENED_KEY, false)) {
            SpUtil.putBoolean(IS_OPENED_KEY, true)
        }
        tokenView = TitleBarHelper(findViewById(R.id.title_bar)).also { it.attach(this) }
        tokenView?.setTitleImage(R.drawable.ic_hero_battle_token_title)
        tokenView?.setClickListener(this)
        // Observers are attached before requestData so that its results reach the overlays and
        // dialogs.
        observeViewModel()
        showMainFragment()
        getViewModel().requestData()
        // If the top activity's class name contains the class registered for the
        // "/room/gameRecharge" route, that activity is told to go back.
        val room = ActivityStackManager.getTopActivity() as BaseActivity?
        if (room?.javaClass?.name?.contains(RouteBuilder.getTargetClassName("/room/gameRecharge")) == true && room != null) {
            // 从房间跳转过来的
            room.onBack()
        }

    }

    /**
     * Reads the extras; a missing source becomes 0 and a missing type becomes 2. jumpType 1 opens
     * the buy page with tracking source "小助手", jumpType 2 opens the task center, and any other
     * value opens nothing.
     */
    override fun handleIntentExtras() {
        source = intent?.getIntExtra(EXTRA_SOURCE, 0) ?: 0
        battleTokenType = intent?.getIntExtra(EXTRA_BATTLE_TOKEN_TYPE, 2) ?: 2
        val jumpType = intent?.getIntExtra(EXTRA_JUMP_TYPE, 0) ?: 0
        if (jumpType == 1) {
            showBuyFragment("小助手")
        } else if (jumpType == 2) {
            showTaskCenter()
        }

        // Source and type map to tracking labels, with unknown values becoming null; source 2 with
        // the default type 2 tracks ("房间公屏", "B").
        val sourceBuryPoint = when (source) {
            1 -> "玩法中心"
            2 -> "房间公屏"
            3 -> "小助手"
            4 -> "组CP发现"
            5 -> "游乐场"
            else -> {
                null
            }
        }
        val battleTokenTypeStr = when (battleTokenType) {
            1 -> "A"
            2 -> "B"
            else -> {
                null
            }
        }

        ShushuTracker.track(BattleTokenEnterEvent(sourceBuryPoint, battleTokenTypeStr))
    }

    override fun getLayoutId(): Int = R.layout.activity_hero_battle_token

    /**
     * After recreation the fragment already added under the A fragment's tag is reused and shown;
     * otherwise a new A fragment is added under its class name.
     */
    private fun showMainFragment() {
        tokenFragment = (supportFragmentManager.findFragmentByTag(HeroBattleTokenAFragment::class.java.simpleName)
                as? HeroBattleTokenABBaseFragment<*, *>) ?: HeroBattleTokenAFragment()
        val transaction = supportFragmentManager.beginTransaction()
        tokenFragment?.let {
            if (it.isAdded) {
                transaction.show(it)
            } else {
                transaction.add(R.id.fl_container, it, it.javaClass.simpleName)
            }
            // commitAllowingStateLoss lets the commit go through even after state was saved, at
            // the cost of the change possibly being lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Only iv_back and tv_rule are handled; other views do nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back) {
            onBack()
        } else if (v?.id == R.id.tv_rule) {
            showRuleFragment()
        }
    }

    /**
     * Both back paths share popOverlayFragments, so a press leaves only once no overlay tag is
     * found.
     */
    override fun onBack() {
        val skip = popOverlayFragments()
        if (skip) {
            super.onBack()
        }
    }

    override fun onBackPressed() {
        val skip = popOverlayFragments()
        if (skip) {
            super.onBackPressed()
        }
    }

    /**
     * 关闭最上层的浮层页面，没有浮层时返回 true
     */
    private fun popOverlayFragments(): Boolean {
        // Tags are checked in a fixed order (task center, buy, rule), not in the order the
        // overlays were opened. With rule and then buy open, the first back removes buy, the
        // second removes rule and the third leaves.
        val taskFragment = supportFragmentManager.findFragmentByTag(HeroBattleTokenTaskCenterFragment::class.java.simpleName)

        if (taskFragment != null) {
            removeTaskCenterFragment(taskFragment)
            return false
        }

        val buyFragment = supportFragmentManager.findFragmentByTag(HeroBattleTokenBuyFragment::class.java.simpleName)
        if (buyFragment != null) {
            removeBuyFragment(buyFragment)
            return false
        }

        val ruleFragment = supportFragmentManager.findFragmentByTag(HeroBattleTokenRuleFragment::class.java.simpleName)
        if (ruleFragment != null) {
            removeRuleFragment(ruleFragment)
            return false
        }

        return true
    }

    /**
     * A fresh fragment is built on each call, so the add branch is the one that runs.
     */
    fun showRuleFragment() {
        val fragment = HeroBattleTokenRuleFragment()
        val transaction = supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.default_anim_in, R.anim.default_anim_out)
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fl_overlay_container, fragment, HeroBattleTokenRuleFragment::class.java.simpleName)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Removes with the same animations used to show; a null argument does nothing.
     */
    fun removeRuleFragment(fragment: Fragment?) {
        fragment?.let {
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.default_anim_in, R.anim.default_anim_out).remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * Tracking fires only for a non-empty source. The buy page gets the main fragment's level, or
     * 0 when there is no main fragment.
     */
    fun showBuyFragment(source: String) {
        if (!TextUtils.isEmpty(source)) {
            ShushuTracker.track(BattleTokenBuyShowEvent(source))
        }
        val fragment = HeroBattleTokenBuyFragment()
        val bundle = Bundle()
        bundle.putInt("level", tokenFragment?.getLevel() ?: 0)
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.default_anim_in, R.anim.default_anim_out)
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fl_overlay_container, fragment, HeroBattleTokenBuyFragment::class.java.simpleName)
        }
        transaction.commitAllowingStateLoss()
    }

    fun startPayment(productCode: Int) {
        // When the buy fragment is present it handles payment itself and productCode is not used.
        val fragment = supportFragmentManager.findFragmentByTag(HeroBattleTokenBuyFragment::class.java.simpleName)
        if (fragment != null) {
            (fragment as HeroBattleTokenBuyFragment).payment()
        } else {
            // The helper is built on the first direct payment and reused while the productCode
            // stays the same. A different productCode builds a new helper.
            if (paymentHelper == null || paymentProductCode != productCode) {
                // The previous helper is released before being replaced.
                paymentHelper?.release()
                paymentProductCode = productCode
                // The new helper's pay type is set to the alipay type; the callback is attached
                // just after.
                paymentHelper = ProductPaymentHelper(this, productCode, "3", "30", "", null, "").apply {
                    setPayType(PayConfig.alipay.PAY_TYPE)
                }
                paymentHelper?.setPaymentCallback(paymentCallback)
            }
            paymentHelper?.startPay()
        }

    }

    /**
     * Like showRuleFragment, always builds a new fragment and adds it under its class-name tag.
     */
    private fun showTaskCenter() {
        val fragment = HeroBattleTokenTaskCenterFragment()
        val transaction = supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.default_anim_in, R.anim.default_anim_out)
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fl_overlay_container, fragment, HeroBattleTokenTaskCenterFragment::class.java.simpleName)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * A null argument does nothing; the same rule holds for removeBuyFragment.
     */
    fun removeTaskCenterFragment(fragment: Fragment?) {
        fragment?.let {
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.default_anim_in, R.anim.default_anim_out).remove(it).commitAllowingStateLoss()
        }
    }

    fun removeBuyFragment(fragment: Fragment?) {
        fragment?.let {
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.default_anim_in, R.anim.default_anim_out).remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * The dialog receives the view model in addition to the info; null info shows nothing.
     */
    private fun showGuideDialog(info: HeroBattleTokenGuideInfo?) {
        if (info == null) return
        val  dialog = HeroBattleTokenGuideDialog(this)
        dialog.setGuideInfo(info)
        dialog.setViewModel(getViewModel())
        dialog.show()
    }

    /**
     * Null info shows nothing.
     */
    private fun showRewardDialog(info: HeroBattleTokenRewardInfo?) {
        if (info == null) return
        val  dialog = HeroBattleTokenGetRewardResultDialog(this)
        dialog.setRewardInfo(info)
        dialog.show()
    }

    companion object {
        /**
         * Preference key written in initView2; the extras keys below are the ones read in
         * handleIntentExtras.
         */
        const val IS_OPENED_KEY = "key_battle_token_opened"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_BATTLE_TOKEN_TYPE = "battleTokenType"
        const val EXTRA_JUMP_TYPE = "jumpType"
    }

}

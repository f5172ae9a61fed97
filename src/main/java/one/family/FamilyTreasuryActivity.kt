/*
 * Shows a family's treasury page driven by FamilyTreasuryVM. initView2 sets up the title bar, the
 * observers and the two buttons, and initData asks the view model for the treasury info, the
 * family attack rank and the user attack rank. Each observer writes its text views when its
 * LiveData delivers a value. A null value or an empty rank makes the observer return early, so the
 * view keeps its earlier text. The attack button calls the view model, and the dynamic button
 * opens the treasury dynamic route with the family id and the family name loaded so far.
 */
package one.family

import android.os.Bundle
import android.widget.TextView
import com.therouter.TheRouter
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.ActivityFamilyTreasuryBinding
import me.gardavo.venus.module.family.vm.FamilyTreasuryVM
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil

/**
 * @title 家族金库: a family's fund and shields, an attack on it, the families' attack rank and this
 * family's members by their attacks; its news open on the treasury dynamic page.
 */
class FamilyTreasuryActivity : BaseMVVMDefineActivity<FamilyTreasuryVM, ActivityFamilyTreasuryBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_family_treasury

    override fun initView2(savedInstanceState: Bundle?) {
        TitleBarHelper(findViewById(R.id.title_bar)).apply {
            setTitle(getString(R.string.family_treasury_title))
            setBackClickListener { onBack() }
        }
        viewModel.treasuryInfo.observe(this) { info ->
            if (info == null) return@observe
            requireViewById<TextView>(R.id.tv_treasury_family).text = info.familyName
            // toInt truncates the fund before formatting, so a fund of 12.9 shows as 12.
            requireViewById<TextView>(R.id.tv_treasury_fund).text = getString(R.string.family_treasury_fund, info.fund.toInt())
            requireViewById<TextView>(R.id.tv_treasury_shield).text = getString(R.string.family_treasury_shield, info.shieldNum)
        }
        viewModel.familyRank.observe(this) { bean ->
            val top = bean?.rankList?.firstOrNull() ?: return@observe
            requireViewById<TextView>(R.id.tv_treasury_family_rank).text =
                getString(R.string.family_treasury_attack_top, top.familyName, top.score.toInt())
        }
        viewModel.userRank.observe(this) { bean ->
            val top = bean?.familyUserRankInfo?.firstOrNull() ?: return@observe
            requireViewById<TextView>(R.id.tv_treasury_user_rank).text =
                getString(R.string.family_treasury_user_top, top.nickname, top.score.toInt())
        }
        // Set to null when the server refuses the attack with 6203 (the family fund is short of it).
        viewModel.attackResult.observe(this) { result ->
            if (result == null) AppCommonUtils.showToast(getString(R.string.family_treasury_attack_refused))
        }
        // The attack request goes out only when DensityUtil.isValidClick accepts the click on this
        // view.
        requireViewById<TextView>(R.id.btn_treasury_attack).setOnClickListener {
            if (DensityUtil.isValidClick(it)) {
                viewModel.attack(1, 1)
            }
        }
        requireViewById<TextView>(R.id.btn_treasury_dynamic).setOnClickListener {
            // If the treasury info has not arrived yet, familyName falls back to an empty string,
            // so the route still opens with only the familyId filled in.
            TheRouter.build("/family/treasuryDynamic")
                .withInt("familyId", viewModel.familyId)
                .withString("familyName", viewModel.treasuryInfo.value?.familyName.orEmpty())
                .navigation()
        }
    }

    /**
     * These loads return nothing here: their results reach the page only through the observers
     * registered in initView2.
     */
    override fun initData() {
        viewModel.loadTreasuryInfo()
        viewModel.loadRank(2)
        viewModel.loadUserAttackRank()
    }

    /**
     * Nothing is released here, because the observers were registered with observe(this) and are
     * bound to this activity's lifecycle.
     */
    override fun releaseResources() {
    }
}

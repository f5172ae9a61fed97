package one.family

import android.os.Bundle
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.ActivityFamilyFundShopBinding
import me.gardavo.venus.module.family.vm.FamilyFundShopVM

/**
 * @title 基金商店, opened from the family page's task section (extra familyId). Its view model holds no data and
 * names no server call, so the page shows its title and goes back; no goods are listed.
 */
class FamilyFundShopActivity : BaseMVVMDefineActivity<FamilyFundShopVM, ActivityFamilyFundShopBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_family_fund_shop

    override fun initView2(savedInstanceState: Bundle?) {
        binding?.setVm(viewModel)
        binding?.title?.text = getString(R.string.family_fund_shop_title)
        binding?.backIcon?.setOnClickListener { onBack() }
    }

    override fun initData() {
    }

    override fun releaseResources() {
    }
}

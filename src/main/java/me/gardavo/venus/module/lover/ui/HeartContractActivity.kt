package me.gardavo.venus.module.lover.ui

import android.os.Bundle
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.ActivityHeartContractBinding
import me.gardavo.venus.module.lover.ui.fragment.HeartContractHoldMarryFragment
import me.gardavo.venus.module.lover.ui.fragment.HeartContractStageFragment
import me.gardavo.venus.module.lover.vm.HeartContractVM

/**
 * 心动缔约 (/lover/heartContract): a couple's heart contract, with the extras "data" (the
 * HeartContractStateInfo with the partner's toUid) and "source". The wedding stage (4) shows
 * HeartContractHoldMarryFragment, the stages before it HeartContractStageFragment; both get the
 * extras as their arguments.
 */
class HeartContractActivity : BaseMVVMDefineActivity<HeartContractVM, ActivityHeartContractBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_heart_contract

    override fun initView2(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        val fragment = if (getViewModel().stateInfo?.marriedStage == 4) HeartContractHoldMarryFragment() else HeartContractStageFragment()
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(R.id.heart_contract_container, fragment).commitNow()
    }
}

/*
 * Shows the hourly rank screen: it places a RealTimeRankFragment in R.id.container and closes
 * itself once its view model reports the rank as shown.
 */
package me.gardavo.one.module.app.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import me.gardavo.one.R
import me.gardavo.one.databinding.ActivityCpddHourRankBinding
import me.gardavo.one.module.app.ui.fragment.room.RealTimeRankFragment
import me.gardavo.one.module.app.vm.CpddHourRankVM
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentTransaction

class CpddHourRankActivity : BaseMVVMDefineActivity<CpddHourRankVM, ActivityCpddHourRankBinding>() {

    var rankFragment : RealTimeRankFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_cpdd_hour_rank
    }

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {

        // The rank list is added into R.id.container when the view is set up, unless one was
        // restored.
        rankFragment = supportFragmentManager.findFragmentById(R.id.container) as? RealTimeRankFragment
        if (rankFragment == null) {
            rankFragment = RealTimeRankFragment()
            val ts = WrapFragmentTransaction(supportFragmentManager.beginTransaction())
            ts.add(R.id.container, rankFragment!!)
            // The commit goes through even after state is saved, at the cost that this add may not
            // survive a restore.
            ts.commitAllowingStateLoss()
        }

        // The activity is the lifecycle owner, so updates arrive only while it is started; a true
        // value calls onBack, while false leaves the screen open.
        viewModel.rankShown.observe(this, Observer {
            if (it) {
                onBack()
            }
        })

    }
}

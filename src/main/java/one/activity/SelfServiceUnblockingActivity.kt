/*
 * Lets a user request self-service unblocking from a page that can be opened without login.
 * initView2 shows the tip view, hooks up the back and submit buttons, and follows the view model's
 * loading LiveData. setLoading then swaps between the loading view and the form view. A submit
 * click is rate-limited by a companion-level timestamp and then runs UnblockHelper. Its callbacks
 * either show the result message and end loading, or hand the sequence and result to the view
 * model.
 */
package one.activity

import android.os.Bundle
import android.view.View
import cn.wh.auth.bean.Result
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.R
import me.gardavo.venus.module.common.databinding.ActivitySelfServiceUnblockingBinding
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UnblockHelper
import me.gardavo.venus.module.common.vm.SelfServiceUnblockingVM

/**
 * 自助解封
 */
class SelfServiceUnblockingActivity :
    BaseMVVMDefineActivity<SelfServiceUnblockingVM, ActivitySelfServiceUnblockingBinding>() {

    companion object {
        /**
         * Held in the companion, so the 60-second limit spans every instance of this activity in
         * the process, including a reopened page.
         */
        var lastSendTime: Long = 0

        private fun onSubmitClick(activity: SelfServiceUnblockingActivity, view: View) {
            // Example: a last send at 100000 ms and a click at 150000 ms give a gap of 50000,
            // which is not over 60000, so the click is refused with a toast.
            if (System.currentTimeMillis() - lastSendTime <= 60000L) {
                AppCommonUtils.showToast("每次申请需要间隔60秒哦~")
                return
            }
            // Stamped before the unblock call, so a request that later fails still starts the
            // wait.
            lastSendTime = System.currentTimeMillis()
            // 自助解封回调
            UnblockHelper.unblock(activity, object : UnblockHelper.Callback {
                override fun onResult(result: Result?) {
                    result?.resultDesc?.let { AppCommonUtils.showToast(it) }
                    // Ends the loading state whatever the result, showing the form again.
                    activity.setLoading(false)
                }

                override fun onSubmitResult(bizSeq: String, result: Result) {
                    activity.viewModel.submitResult(bizSeq, result)
                }
            })
        }

        private fun onBackClick(activity: SelfServiceUnblockingActivity, view: View) {
            activity.onBack()
        }
    }

    init {
        // Runs on each construction and registers this class name as a page that does not need
        // login.
        BaseActivity.unNeedLoginPageSet.add(SelfServiceUnblockingActivity::class.java.name)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_self_service_unblocking
    }

    var navBar: TitleBarHelper? = null

    override fun initView2(savedInstanceState: Bundle?) {
        navBar = TitleBarHelper(findViewById(R.id.titleBar))
        navBar?.setTitle(
            R.string.debt_self_service_unblocking_title
        )
        navBar?.setBackClickListener(View.OnClickListener { view ->
            onBackClick(
                this,
                view
            )
        })

        binding?.tipView?.visibility = View.VISIBLE;
        binding?.loadingView?.visibility = View.GONE;
        binding?.formView?.visibility = View.GONE;

        binding?.submitButton?.setOnClickListener(View.OnClickListener { view ->
            onSubmitClick(
                this,
                view
            )
        })

        viewModel.loadingData().observe(this) {
            // A null value is treated as not loading.
            setLoading(it ?: false)
        }
    }

    private fun setLoading(loading: Boolean) {
        // The tip is hidden on every call, so it shows only until the first loading state arrives.
        binding?.tipView?.visibility = View.GONE
        binding?.loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
        binding?.formView?.visibility = if (loading) View.GONE else View.VISIBLE
    }

    override fun releaseResources() {
    }

}

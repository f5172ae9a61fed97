package one.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.R
import me.gardavo.venus.module.common.databinding.ActivityCustomSettingBinding
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.ui.widget.TailsSettingDialog
import me.gardavo.venus.module.common.vm.CustomSettingVM

class CustomSettingActivity :
    BaseMVVMDefineActivity<CustomSettingVM, ActivityCustomSettingBinding>() {
    /**
     * Assigned in initView2 and null before that, so later calls use safe access.
     */
    var titleBar: TitleBarHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_setting
    }

    override fun initView2(savedInstanceState: Bundle?) {
        val helper = TitleBarHelper(findViewById(R.id.ll_titlebar))
        titleBar = helper
        helper.setOnBackClickListener { this.onBackClick(it) }
        titleBar?.setTitle("个性化设置")
        binding?.moreView?.setOnClickListener { this.onMoreClick(it) }
        binding?.toggleView?.setOnClickListener { this.onToggleClick(it) }
        val observer = CheckedStateObserver(this)
        // Each emitted value goes to CheckedStateObserver; a null value leaves the toggle
        // unchanged.
        viewModel.checkedState.observe(this) { observer(it) }
        viewModel.refresh()
        // 延迟0.1秒后执行
        rootView?.postDelayed(showDialogTask, 100)
    }

    override fun releaseResources() {
        // Cancels the delayed dialog check if it has not run yet, so no dialog opens after
        // resources are released.
        rootView?.removeCallbacks(showDialogTask)
    }

    /**
     * The same Runnable instance is given to postDelayed and removeCallbacks, because removal
     * matches that exact object. It is created with the activity, so it exists before initView2
     * runs.
     */
    private val showDialogTask = Runnable { checkAndShowDialog() }

    private fun checkAndShowDialog() {
        if (viewModel.needsDialog()) {
            showSettingDialog()
        }
    }

    private fun onBackClick(view: View) {
        onBack()
    }

    private fun onMoreClick(view: View) {
        // Continues only when DensityUtil.isFastClick returns true for this view; otherwise the
        // click is ignored.
        if (!DensityUtil.isFastClick(view)) return
        showSettingDialog()
    }

    private fun onToggleClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        val templateView = view as CheckedTextView
        templateView.toggle()
        // Checked sends 0 and unchecked sends 1, the same mapping CheckedStateObserver reads back.
        // For example, toggling to checked sends 0, and an emitted 0 keeps the box checked.
        viewModel.updateChecked(if (templateView.isChecked) 0 else 1)
    }

    private fun showSettingDialog() {
        val dialog = TailsSettingDialog()
        val bundle = Bundle()
        // The dialog gets the view model's source under the key "source" and is tagged with its
        // class's simple name.
        bundle.putString("source", viewModel.source)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, TailsSettingDialog::class.java.simpleName)
    }

    // Checks the toggle when the observed state is 0
    private class CheckedStateObserver(val activity: CustomSettingActivity) :
        (Int?) -> Unit {
        override fun invoke(value: Int?) {
            if (value != null) {
                activity.binding?.toggleView?.isChecked = value == 0
            }
        }
    }
}

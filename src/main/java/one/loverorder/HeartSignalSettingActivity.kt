/*
 * Shows a heart signal on/off setting together with a list of heart signal records, with the view
 * model holding all state. The intent extra "state" seeds the view model's state. initView2 then
 * binds the records to a RecyclerView and registers observers. Those observers show or hide a
 * bottom pop, react to state changes with an event and a toast, and open or close a confirmation
 * dialog before loadData runs.
 */
package one.loverorder

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.os.Bundle
import me.gardavo.venus.base.model.lover.HeartSignalRecord
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.adapter.HeartSignalRecordHolder
import me.gardavo.venus.module.lover.databinding.ActivityHeartSignalSettingBinding
import me.gardavo.venus.module.lover.databinding.ItemHeartSignalRecordBinding
import me.gardavo.venus.module.lover.vm.HeartSignalSettingVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import events.BooleanEvent

class HeartSignalSettingActivity : BaseMVVMDefineActivity<HeartSignalSettingVM, ActivityHeartSignalSettingBinding>() {
    var titleBar: TitleBarHelper? = null

    var alertDialog: WeAlertDialog? = null

    /**
     * Reuses a single dialog, reconfiguring it on every call. The confirm button posts
     * BooleanEvent(false) and requests state 0 without dismissing. The dialog closes once the
     * state observer sees a value other than 1, or when showCloseDialog emits false.
     */
    private fun showConfirmDialog() {
        if (alertDialog == null) {
            alertDialog = WeAlertDialog(this@HeartSignalSettingActivity, false)
        }
        alertDialog?.setBgResId(LoverResources.DimenResources.heartSignalDialogBg)
        alertDialog?.setTitleMarginTop(DensityUtil.dp2px(70.0f))
        alertDialog?.hideTitleLineView()
        alertDialog?.setTitleStr(this@HeartSignalSettingActivity.getString(LoverResources.StringIds.heartSignalCloseTitle))
        alertDialog?.setContent(this@HeartSignalSettingActivity.getString(LoverResources.StringIds.heartSignalCloseContent))
        alertDialog?.setLeftButton(this@HeartSignalSettingActivity.getString(LoverResources.StringIds.heartSignalCloseCancel)) {
            alertDialog?.dismiss()
        }
        alertDialog?.setRightButton(this@HeartSignalSettingActivity.getString(LoverResources.StringIds.heartSignalCloseConfirm)) {
            EventBus.post(BooleanEvent(false))
            viewModel.updateState(0)
        }
        // Skips show() when the dialog is already visible, so repeated emissions do not stack it.
        if (alertDialog != null && !alertDialog!!.isShowing) {
            alertDialog?.show()
        }
    }

    /**
     * Built lazily on its first use in initView2, from appVM and the view model.
     */
    private val adapter: DataBindingRVAdapter<HeartSignalRecord, BaseAdapterHolder<HeartSignalRecord, ItemHeartSignalRecordBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), appVM, viewModel)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(LoverResources.ViewIds.titleBar))
        titleBar?.setOnBackClick {
            onBack()
        }

        titleBar?.setTitle(LoverResources.StringIds.heartSignalSettingTitle)
        binding?.recyclerView?.layoutManager = LinearLayoutCatchManager(this@HeartSignalSettingActivity)
        adapter.addItemType(                 AdapterModels.AdapterItem(
            HeartSignalRecordHolder
            .layoutId(),
            HeartSignalRecordHolder::class.java))
        binding?.recyclerView?.adapter = adapter
        // Hands over whatever records value exists now. Later record emissions only trigger
        // notifyDataSetChanged in the observer below.
        adapter.submitList(viewModel.records().value)

        viewModel.bottomPopCount().observe(this) {
            // Any positive count shows the pop, while zero or a negative count hides it.
            if (it > 0) {
                showBottomPop(10012, viewModel.bottomPopContent(), true)
            } else {
                hideBottomPop()
            }
        }

        viewModel.state().observe(this) {
            // When canHandleState returns false, state changes are ignored entirely. State 1 posts
            // BooleanEvent(true) and toasts "opened", and any other value, such as the 0 sent by
            // the confirm button, dismisses the dialog.
            if (viewModel.canHandleState()) {
                when (it) {
                    1 -> {
                        EventBus.post(BooleanEvent(true))
                        AppCommonUtils.showToastRes(LoverResources.StringIds.heartSignalOpened)
                    }
                    else -> alertDialog?.dismiss()
                }
            }
        }

        viewModel.showCloseDialog().observe(this) {
            if (it) {
                showConfirmDialog()
            } else {
                alertDialog?.dismiss()
            }
        }

        viewModel.records().observe(this) { 
            adapter.notifyDataSetChanged()
        }

        // Runs after every observer is registered, so its results reach them.
        viewModel.loadData()
    }

    override fun getLayoutId(): Int {
        return LoverResources.LayoutIds.activityHeartSignalSetting
    }

    override fun handleIntentExtras() {
        super.handleIntentExtras()
        intent?.let {
            // A missing extra defaults to 1, which the state observer treats as the opened state.
            viewModel.state().value = it.getIntExtra("state", 1)
        }

    }

    /**
     * Holds nothing that needs releasing.
     */
    override fun releaseResources() {

    }

}

package me.gardavo.venus.module.messybiz.ui.widget

import android.view.View
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.databinding.DialogFishPondSettingBinding

/**
 * The fish pond's settings dialog, opened by the user list's settingEvent. No file of the code says
 * what it holds: it shows its title and closes on 关闭.
 */
class FishPondSettingDialog : BaseMVVMDefineDialogFragment<BaseDefineViewModel, DialogFishPondSettingBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_fish_pond_setting

    override fun initViews(view: View?) {
        view?.findViewById<View>(R.id.tv_fish_pond_setting_close)?.setOnClickListener { dismiss() }
    }
}

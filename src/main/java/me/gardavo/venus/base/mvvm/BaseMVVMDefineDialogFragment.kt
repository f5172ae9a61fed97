package me.gardavo.venus.base.mvvm

import android.content.Context
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.mvvm.vm.AppViewModel
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.BaseActivity
import me.prilatec.base.mvvm.component.BaseMVVMDialogFragment
import me.venus.base.BindingKeys
import me.venus.base.ResourceIds

/**
 * A dialog of the venus MVVM pages: its layout binds the dialog's view model (a BaseDefineViewModel)
 * as "viewModel", shares the app-wide AppViewModel, and can show tips in the base tips stub.
 */
abstract class BaseMVVMDefineDialogFragment<VM : BaseDefineViewModel, B : ViewDataBinding> :
    BaseMVVMDialogFragment<VM, AppViewModel, B>() {

    /** The page the dialog shows on (null before it is attached, or on a page of another kind). */
    var mActivity: BaseActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? BaseActivity
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    override fun getBindingVMId(): Int = BindingKeys.viewModel

    override val tipsSubId: Int
        get() = ResourceIds.ViewIds.viewStubId
}

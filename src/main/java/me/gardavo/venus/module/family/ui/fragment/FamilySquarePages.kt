package me.gardavo.venus.module.family.ui.fragment

import android.view.ViewGroup
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.BaseFragment

/** The view model of a family square page, under the name its pages use. */
internal val <VM : BaseDefineViewModel> BaseMVVMDefineFragment<VM, *>.mViewModel: VM
    get() = getViewModel()

/** Whether the page can show an empty state in place of its list: it is added and its views stand in a layout. */
internal fun BaseFragment.isEmptyHandled(): Boolean = isAdded && rootView is ViewGroup

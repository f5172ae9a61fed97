/*
 * Base fragment that inflates its layout through data binding, lazily wires app, activity and
 * fragment view models, and turns visibility changes into callbacks. onCreateView builds the
 * binding and root view once and reuses them when the view is recreated, and fragmentCreateFirst
 * tells onViewCreated whether to repeat the one-time setup. setUserVisibleHint, onHiddenChanged
 * and onResume update userVisible, so tryLazyLoad fires onFirstVisible once. They also pass
 * visible and invisible events to a FragmentLazyLoader, which posts onUserVisible and
 * onUserInvisible.
 */
package me.prilatec.base.mvvm.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import me.prilatec.base.mvvm.BaseApp
import me.prilatec.base.mvvm.view.LoadingObserver
import me.prilatec.base.mvvm.vm.BaseAppViewModel
import me.prilatec.base.mvvm.vm.BaseFragmentViewModel
import me.prilatec.base.mvvm.vm.BaseViewModel
import typeutil.AppConfig

abstract class BaseMVVMFragment<T : BaseViewModel, E : BaseAppViewModel, M : ViewDataBinding> : Fragment() {

    /**
     * rootView and binding outlive onDestroyView; onCreateView returns the same views again
     * whenever both are already set.
     */
    var rootView: ViewGroup? = null
    var binding: M? = null
    var tipsStub: ViewStub? = null
    var lazyLoader: FragmentLazyLoader? = null
    private var userVisible = false
    /**
     * lazyLoaded stays true after the first onFirstVisible unless setLazyLoaded(false) is called,
     * so that hook runs once per instance.
     */
    private var lazyLoaded = false

    private val appVMLazy = lazy { BaseApp.instance()!!.getAppViewModel() }
    private val activityVMLazy: Lazy<BaseViewModel?> = lazy {
        getActivityViewModel(getActivityVMClass())?.also {
            it.setLifecycleOwner(activity)
        }
    }
    /**
     * Creating the fragment VM also forces appVM and activityVM, so the activity VM exists before
     * it is passed to a BaseFragmentViewModel.
     */
    private val fragmentVMLazy: Lazy<T> = lazy {
        getFragmentViewModel(getFragmentVMClass()).also {
            it.setLifecycleOwner(this)
            it.setAppVM(appVM)
            if (it is BaseFragmentViewModel) {
                it.setActivityVM(activityVM)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    val appVM: E? get() = appVMLazy.value as E?
    val activityVM: BaseViewModel? get() = activityVMLazy.value
    val fragmentVM: T get() = fragmentVMLazy.value

    var fragmentCreateFirst = false

    abstract fun getLayoutId(): Int

    abstract fun getBindingVMId(): Int

    abstract fun getTipsSubId(): Int

    abstract fun initObservers()

    abstract fun releaseResources()

    protected open fun getLoadingObserver(): LoadingObserver? = null

    protected open fun getActivityVMClass(): Class<out BaseViewModel>? {
        activity?.let {
            // The host is cast to BaseMVVMActivity to read its activityVMClass; with no activity
            // attached the result is null.
            return (activity as BaseMVVMActivity<*, *, *>).activityVMClass
        }
        return null
    }

    protected open fun getActivityViewModel(vmClass: Class<out BaseViewModel>?): BaseViewModel? {
        var vm: BaseViewModel? = null
        if (vmClass != null) {
            activity?.let {
                vm = ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(vmClass)
            }
        }
        return vm
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun getFragmentVMClass(): Class<T> {
        // Uses the raw class of the type AppConfig.getGenericType returns for the concrete
        // subclass; NewInstanceFactory then needs a no-argument constructor.
        return TypeToken.get(AppConfig.getGenericType(javaClass)).rawType as Class<T>
    }

    protected open fun getFragmentViewModel(vmClass: Class<T>): T {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(vmClass)
    }

    fun httpShowLoading() {
        fragmentVM?.loading?.value = true
    }


    fun httpHideLoading() {
        fragmentVM?.loading?.value = false
    }


    override fun onDestroy() {
        // releaseResources runs before fragmentVM.unInit and super; reading fragmentVM here
        // creates it if it was never used.
        releaseResources()
        fragmentVM?.unInit()
        super.onDestroy()
    }

    override fun onDestroyView() {
        unInitWhenDetach()
        // Dropping queued loader callbacks stops onUserVisible or onUserInvisible from running
        // after the view is gone.
        lazyLoader?.cancelPending()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (getLayoutId() != 0) {
            // On first creation fragmentVM is bound under getBindingVMId(); if DataBindingUtil
            // yields no binding, the layout is inflated plainly and no VM variable is set.
            if (binding == null || rootView == null) {
                fragmentCreateFirst = true
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
                if (binding != null) {
                    rootView = binding?.root as ViewGroup?
                    binding?.lifecycleOwner = viewLifecycleOwner
                    if (binding?.setVariable(getBindingVMId(), fragmentVM) == null) {
                        rootView = inflater.inflate(getLayoutId(), null) as ViewGroup?
                    }
                } else {
                    rootView = inflater.inflate(getLayoutId(), null) as ViewGroup?
                }
            } else {
                fragmentCreateFirst = false
                binding?.lifecycleOwner = viewLifecycleOwner
            }
            if (lazyLoader == null) {
                lazyLoader = FragmentLazyLoader(this)
            }
            // A reused root may still hang in its old container, and adding a view that has a
            // parent throws, so it is detached first.
            if (rootView!!.parent != null) {
                (rootView?.parent as ViewGroup).removeView(rootView)
            }
            return rootView
        } else {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isImmersionBarEnabled()) {
            immersionBar()
        }
        initWhenAttach()
        tryLazyLoad()
        // Runs only on first creation, so recreated views keep their earlier observers and
        // fragmentVM.init() is not repeated. The loading observer uses the fragment, not
        // viewLifecycleOwner, as owner.
        if (fragmentCreateFirst) {
            initArguments()
            getLoadingObserver()?.let {
                fragmentVM.loading.observe(this, it)
            }
            initObservers()
            if (getTipsSubId() != 0) {
                tipsStub = rootView?.findViewById(getTipsSubId())
            }
            fragmentVM.init()
        }
    }

    open fun initWhenAttach() {}

    open fun unInitWhenDetach() {}

    protected open fun isImmersionBarEnabled(): Boolean = true

    protected open fun initImmersionBar(immersionBar: ImmersionBar) {}

    private fun immersionBar() {
        val bar = ImmersionBar.with(this)
        initImmersionBar(bar)
        bar.init()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        tryLazyLoad()
        // Example: the hint turns true after the view exists, so tryLazyLoad fires onFirstVisible
        // once and the loader posts onUserVisible.
        if (isVisibleToUser) lazyLoader?.postVisible()
        else lazyLoader?.postInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        userVisible = !hidden
        if (hidden) {
            lazyLoader?.postInvisible()
            lazyLoader?.notifyChildrenHidden()
        } else {
            lazyLoader?.postVisible()
            lazyLoader?.notifyChildrenVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        // userVisible is set only when not hidden and the hint is true, yet postVisible runs
        // either way; the loader drops it while userVisible is false.
        if (!isHidden && userVisibleHint) {
            userVisible = true
            tryLazyLoad()
        }
        lazyLoader?.postVisible()
    }

    override fun onPause() {
        super.onPause()
        lazyLoader?.postInvisible()
    }

    fun isUserVisible(): Boolean = userVisible
    fun isLazyLoaded(): Boolean = lazyLoaded
    fun setUserVisible(visible: Boolean) { userVisible = visible }
    fun setLazyLoaded(loaded: Boolean) { lazyLoaded = loaded }

    private fun tryLazyLoad() {
        // Example: setUserVisibleHint(true) before onCreateView does nothing here, because
        // rootView is null; the call from onViewCreated then fires onFirstVisible.
        if (rootView != null && userVisible && !lazyLoaded) {
            onFirstVisible()
            lazyLoaded = true
        }
    }

    protected open fun onFirstVisible() {}

    open fun onUserVisible() {}

    open fun onUserInvisible() {}

    protected open fun initArguments() {
        arguments?.let {
            fragmentVM.handleIntent(it)
        }
    }
}

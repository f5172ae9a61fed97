/*
 * Base DialogFragment that binds a data-binding layout to a fragment ViewModel of type T. It can
 * also link that model to the host activity's ViewModel and the app ViewModel. onCreateView
 * inflates once and reuses the same binding and root when the view is created again.
 * fragmentCreateFirst marks a fresh inflation, so onViewCreated runs argument handling, tips stub
 * lookup, initViews and fragmentVM.init only then, while initWhenAttach runs on every view
 * creation. onCreateDialog forwards touches to an overridable hook, and onActivityCreated
 * configures the dialog window. show removes an already-added instance before adding it again, and
 * dismiss paths notify the callback.
 */
package me.prilatec.base.mvvm.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import me.prilatec.base.mvvm.BaseApp
import me.prilatec.base.mvvm.vm.BaseAppViewModel
import me.prilatec.base.mvvm.vm.BaseFragmentViewModel
import me.prilatec.base.mvvm.vm.BaseViewModel
import util.AppConfig

/**
 * @desc : 对应DialogFragment需实现此类
 * <p></p>
 */
abstract class BaseMVVMDialogFragment<T : BaseViewModel, E : BaseAppViewModel,
        M : ViewDataBinding> : DialogFragment() {

    /**
     * Fetched from the host activity's store with the class the host's own viewModel uses, so both
     * share one instance. It is null when there is no activity or class.
     */
    val activityVM: BaseViewModel? by lazy {
        getActivityViewModel(getActivityVMClass())?.apply {
            setLifecycleOwner(activity)
        }
    }

    @Suppress("UNCHECKED_CAST")
    val appVM: E? by lazy { BaseApp.getInstance()!!.getAppViewModel() as E? }

    /**
     * Scoped to this fragment's store. Only a BaseFragmentViewModel gets the activity VM, and that
     * access creates activityVM.
     */
    val fragmentVM: T by lazy {
        getFragmentViewModel(getFragmentVMClass()).apply {
            setLifecycleOwner(this@BaseMVVMDialogFragment)
            setAppVM(this@BaseMVVMDialogFragment.appVM)
            if (this is BaseFragmentViewModel) {
                (this as BaseFragmentViewModel).setActivityVM(activityVM)
            }
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun getBindingVMId(): Int

    /**
     * 0 skips the tips stub lookup.
     */
    abstract val tipsSubId: Int

    protected open fun setWindowAttrs() {
    }

    /**
     * True after onCreateView inflated anew, false when the kept rootView was reused.
     */
    var fragmentCreateFirst = false
    var window: Window? = null

    /**
     * Sees each touch before the dialog dispatches it; it cannot consume the event.
     */
    protected open fun dispatchTouchEvent(event: MotionEvent?) {
    }

    protected open fun isImmersionBarEnabled(): Boolean {
        return true
    }

    protected open fun initImmersionBar(immersionBar: ImmersionBar) {
    }

    private fun immersionBar() {
        val immersionBar = ImmersionBar.with(this)
        initImmersionBar(immersionBar)
        immersionBar.init()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun getFragmentVMClass(): Class<T> {
        return TypeToken.get(AppConfig.getGenericType(javaClass)).rawType as Class<T>
    }

    protected open fun getActivityVMClass(): Class<out BaseViewModel?>? {
        return (activity as BaseMVVMActivity<*, *, *>?)?.activityVMClass
    }

    /**
     * Renamed JVM accessors avoid a signature clash with the explicit getBinding().
     */
    @get:JvmName("currentBinding") @set:JvmName("changeBinding")
    var binding: M? = null

    fun getBinding(): M? {
        return binding
    }

    var rootView: ViewGroup? = null
    var tipsStub: ViewStub? = null

    protected open fun getFragmentViewModel(c: Class<T>): T {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(c)
    }

    protected open fun getActivityViewModel(c: Class<out BaseViewModel?>?): BaseViewModel? {
        return if (c == null) {
            null
        } else (activity?.let { ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(c) })
    }

    var callback: DismissCallback? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                this@BaseMVVMDialogFragment.dispatchTouchEvent(ev)
                return super.dispatchTouchEvent(ev)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layout id of 0 falls back to DialogFragment's default view and skips all binding.
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        // These fields are not cleared in onDestroyView, so a later onCreateView on the same
        // instance reuses the inflated tree.
        if (binding == null || rootView == null) {
            fragmentCreateFirst = true

            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = binding?.root as ViewGroup?

            binding?.setVariable(getBindingVMId(), fragmentVM)
            binding?.lifecycleOwner = this
            // Fallback for layouts without a data-binding root.
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false) as ViewGroup
            }
        } else {
            fragmentCreateFirst = false
        }
        // A reused root may still sit in its old parent. Adding a view that has a parent throws
        // IllegalStateException, so it is detached first.
        val viewGroup: ViewGroup? = rootView!!.parent as ViewGroup?
        viewGroup?.removeView(rootView)
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isImmersionBarEnabled())
            immersionBar()
        if (fragmentCreateFirst) {
            initArguments()
            if (tipsSubId != 0)
                tipsStub = rootView?.findViewById(tipsSubId)
            initViews(view)
            fragmentVM.init()
        }
        // Runs on every view creation and pairs with unInitWhenDetach in onDestroyView.
        initWhenAttach()
    }

    open fun initWhenAttach() {

    }

    open fun unInitWhenDetach() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog exists by now. The decor padding is zeroed before setWindowAttrs runs so that
        // subclasses start from a cached window with no inset.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside())
        window = dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        setWindowAttrs()
    }

    protected open fun canceledOnTouchOutside(): Boolean {
        return true
    }

    /**
     * 初始化
     */
    abstract fun initViews(view: View?)

    val httpContext: Context?
        get() = context

    fun httpShowLoading() {
        fragmentVM?.loading?.value = true
    }

    fun httpHideLoading() {
        fragmentVM?.loading?.value = false
    }


    val rootViewLayout: View?
        get() = rootView

    override fun dismiss() {
        // Uses super.dismissAllowingStateLoss, so no state-loss exception is thrown and the
        // callback below fires only once.
        fragmentVM?.unInit()
        super.dismissAllowingStateLoss()
        callback?.dismissDialog()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        callback?.dismissDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unInitWhenDetach()
    }

    open fun isShowing(): Boolean {
        // False before the dialog exists or after it has been released.
        return dialog?.isShowing ?: return false
    }

    override fun show(manager: FragmentManager, tag: String?): Unit {
        try {
            // Flushing pending transactions first makes isAdded current. Removing an added
            // instance lets super.show add it again. Exceptions from either step are printed, not
            // rethrown.
            manager.executePendingTransactions()
            if (isAdded) {
                manager.beginTransaction().remove(this).commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (er: Exception) {
                er.printStackTrace()
                return
            }

        }
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun initArguments() {
        // Arguments may be null and are passed on unchanged.
        fragmentVM.handleIntent(arguments)
    }

    /**
     * Called after each dismiss path has removed the dialog.
     */
    interface DismissCallback {
        fun dismissDialog()
    }

}

/*
 * Base activity that inflates a data-binding layout, binds it to a ViewModel of type T and runs a
 * fixed startup sequence in onCreate. That sequence is: pretreatment, registration in
 * ActivityStack, an orientation workaround, inflation and binding, immersion bar, loading observer
 * and then, unless skipInit says otherwise, intent handling, initViews and viewModel.init.
 * onDestroy undoes this: it un-initialises the view model, frees subclass resources, clears
 * handler callbacks and leaves ActivityStack. The back key is routed through onBack into
 * ActivityStack.finish.
 */
package me.prilatec.base.mvvm.component

import ActivityManager2.ActivityRef
import ActivityManager2.ActivityStack
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import me.prilatec.base.mvvm.BaseApp
import me.prilatec.base.mvvm.view.LoadingObserver
import me.prilatec.base.mvvm.vm.BaseAppViewModel
import me.prilatec.base.mvvm.vm.BaseViewModel
import util.AppConfig
import util.OrientationUtil

/**
 * @desc : 对应Activity需实现此类
 * <p></p>
 */
abstract class BaseMVVMActivity<T : BaseViewModel, E : BaseAppViewModel,
        M : ViewDataBinding> : AppCompatActivity(), ActivityRef {

    /**
     * Null until onCreate. It stays null when the layout has no data-binding root, and then the
     * plain setContentView fallback is used.
     */
    var binding: M? = null

    /**
     * The cast is unchecked because E is erased, so a wrong app view model type shows up only
     * where the value is used as E.
     */
    @Suppress("UNCHECKED_CAST")
    val appVM: E by lazy { BaseApp.getInstance()!!.getAppViewModel() as E }

    @Suppress("UNCHECKED_CAST")
    val viewModel: T by lazy {
        // ViewModelProvider returns the instance kept in this activity's store, so it survives
        // configuration changes. The apply block runs once per activity instance and points a
        // retained model at the new owner.
        val m = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(activityVMClass)
        (m as BaseViewModel).apply {
            setLifecycleOwner(this@BaseMVVMActivity)
            setAppVM(this@BaseMVVMActivity.appVM)
        }
        m
    }

    /**
     * Set only when tipsStubId is nonzero and skipInit returns false.
     */
    var tipsStub: ViewStub? = null

    abstract val layoutId: Int

    abstract val bindingVariableId: Int

    /**
     * 0 means the layout has no tips stub.
     */
    abstract val tipsStubId: Int

    /**
     * 初始化
     */
    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * By default T is derived reflectively from this class's generic signature through
     * AppConfig.getGenericType. Override it to give the class directly.
     */
    @Suppress("UNCHECKED_CAST")
    open val activityVMClass: Class<T>
        get() = TypeToken.get(AppConfig.getGenericType(javaClass)).rawType as Class<T>

    /**
     * Returning true ends onCreate right after the loading observer is attached. The binding
     * lifecycle owner, tips stub, intent handling, initViews and viewModel.init are then all
     * skipped.
     */
    protected open fun skipInit(): Boolean {
        return false
    }

    protected open fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        pretreatmentOnCreate()
        ActivityStack.add(this)
        // Applies only on API 26 and only to translucent or floating activities. It runs before
        // super.onCreate, and setRequestedOrientation below drops requests under the same
        // condition.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationUtil.isTranslucentOrFloating(this))
            OrientationUtil.fixOrientation(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        if (binding == null)
            setContentView(layoutId)
        // First access here creates the lazy viewModel.
        binding?.setVariable(bindingVariableId, viewModel)
        if (immersionBarEnabled())
            immersionBar()
        // Observed with this activity as owner; returning null from createLoadingObserver turns
        // loading display off.
        createLoadingObserver()?.let { viewModel.loading.observe(this, it) }
        if (skipInit())
            return
        binding?.lifecycleOwner = this
        if (tipsStubId != 0)
            tipsStub = findViewById(tipsStubId)
        // Intent extras reach the view model before initViews, and viewModel.init runs last, once
        // the views exist.
        initIntent()
        initViews(savedInstanceState)
        viewModel.init()
    }

    protected open fun initIntent() {
        val bundle = this.intent?.extras
        viewModel.handleIntent(bundle)
    }

    protected open fun createLoadingObserver(): LoadingObserver? {
        return LoadingObserver(this)
    }

    override fun onDestroy() {
        // removeCallbacksAndMessages(null) on the content view's handler drops every pending
        // Runnable and message before the activity leaves ActivityStack.
        viewModel.unInit()
        destroyResources()
        getRootView()?.handler?.removeCallbacksAndMessages(null)
        ActivityStack.remove(this)
        super.onDestroy()
    }

    abstract fun destroyResources()

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var result = false
        // Back is consumed (returns true) and handed to onBack; every other key gets default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            result = true
        } else {
            result = super.onKeyDown(keyCode, event)
        }
        return result
    }

    protected open fun onBack() {
        ActivityStack.finish(this)
    }

    protected open fun pretreatmentOnCreate() {
        // When enabled, ActivityStack.finishAll is called with this class as the very first step
        // of onCreate.
        if (isPretreatmentEnabled) {
            ActivityStack.finishAll(javaClass)
        }
    }

    protected open val isPretreatmentEnabled: Boolean
        protected get() = false

    override fun getPageContext(): Context {
        return this
    }

    override fun finishThisPage() {
        finish()
    }

    open fun getRootView(): ViewGroup? {
        return findViewById(android.R.id.content)
    }

    private fun immersionBar() {
        val immersionBar = ImmersionBar.with(this)
        initImmersionBar(immersionBar)
        immersionBar.init()
    }

    protected open fun initImmersionBar(immersionBar: ImmersionBar) {
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Same API 26 translucent or floating check as onCreate; matching requests are silently
        // ignored.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationUtil.isTranslucentOrFloating(this))
            return
        super.setRequestedOrientation(requestedOrientation)
    }

    fun httpShowLoading() {
        // Sets the flag watched by the observer attached in onCreate.
        viewModel?.loading?.value = true
    }

    fun httpHideLoading() {
        viewModel?.loading?.value = false
    }
}

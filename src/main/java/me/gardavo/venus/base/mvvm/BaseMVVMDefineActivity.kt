/*
 * Base activity that binds a page's data-binding layout to a view model created on first use. The
 * view model comes from ViewModelProvider for the class getViewModelClass resolves, and is handed
 * this activity as lifecycle owner, the application's AppViewModel and a weak reference to the
 * activity. setDefineContentView inflates the binding, sets the view model as a layout variable,
 * and observes its loading flag, which httpShowLoading and httpHideLoading switch. init runs
 * intent handling, view setup, data loading and then the view model's own init, and onDestroy
 * undoes this. saveStateCalled stops back handling from the moment state is saved until the next
 * onStart.
 */
package me.gardavo.venus.base.mvvm

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.Permission

import ActivityManager2.ActivityRef
import ActivityManager2.ActivityStack

import me.venus.WeApplicationContext
import me.venus.base.BindingKeys
import me.venus.base.ResourceIds
import me.gardavo.venus.base.http_v2.util.HttpRequestManager
import me.gardavo.venus.base.mvvm.vm.AppViewModel
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import util.AppConfig
import me.gardavo.venus.base.view.LoadingObserver
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.HintView

abstract class BaseMVVMDefineActivity<T : BaseDefineViewModel, M : ViewDataBinding> : BaseActivity(), ActivityRef {

    /**
     * The application must be a WeApplicationContext, or the first read throws ClassCastException.
     */
    @get:JvmName("appViewModel")
    val appVM: AppViewModel by lazy {
        (application as WeApplicationContext).centerCountView
    }

    /**
     * Kept by onCreate so that init can later pass it to initView2.
     */
    var savedInstanceState: Bundle? = null

    @get:JvmName("currentViewStub") @set:JvmName("changeViewStub")
    var viewStub: ViewStub? = null

    @get:JvmName("currentBinding") @set:JvmName("changeBinding")
    var binding: M? = null

    fun getBinding(): M? {
        return binding
    }

    /** The page's binding, under the name some pages use. */
    val mBinding: M?
        get() = binding

    /** The page's binding, under the name the coupon list uses. */
    val dataBinding: M?
        get() = binding

    /** The page's binding, under the name the sing cabaret page uses. */
    val viewBinding: M?
        get() = binding

    fun setBinding(binding: M?) {
        this.binding = binding
    }

    fun getAppVM():AppViewModel{
        return appVM
    }

    fun getViewStub():ViewStub?{
        return viewStub
    }

    fun setViewStub(viewStub: ViewStub?){
        this.viewStub = viewStub
    }

    /**
     * ViewModelProvider keeps the instance in this activity's ViewModelStore, so after a
     * configuration change the same view model comes back and the setters below point it at the
     * new activity. Every accessor below reads this one lazy value.
     */
    private val viewModelLazy: Lazy<T> = lazy {
        //页面所需要用到的业务逻辑（ViewModel）
        val defineViewModel = ViewModelProvider(this).get(getViewModelClass()).apply {
            this.setLifecycleOwner(this@BaseMVVMDefineActivity)
            //这是把AppVM注入到页面级别的ViewModel中，这样AppVM就可以被复用了。
            this.setAppVM(this@BaseMVVMDefineActivity.getAppVM())
            // A weak reference lets the view model reach the page without keeping a destroyed
            // activity in memory.
            this.setActivityRef(java.lang.ref.WeakReference(this@BaseMVVMDefineActivity))
        }
        defineViewModel
    }

    /**
     * 用以BaseActivity跟BaseViewModel打交道
     */
    fun getViewModel(): T {
        return viewModelLazy.value
    }

    /** The page's view model, under the names its pages use. */
    @get:JvmName("pageViewModel")
    val viewModel: T
        get() = viewModelLazy.value

    /** The page's root layout, where an empty list's hint goes (DensityUtil.showEmpty). */
    fun rootContainer(): ViewGroup? = getRootView()

    /** The page's view model, as the page's fragments ask for it. */
    fun getPageViewModel(): T = viewModelLazy.value

    /** The page itself, as the owner its lists and observers live by. */
    fun getLifecycleOwner(): androidx.lifecycle.LifecycleOwner = this

    val vm: T
        get() = viewModelLazy.value

    val mViewModel: T
        get() = viewModelLazy.value

    /**
     * 网络请求管理。
     * 一个Activity对应一个httpRequestManager。
     */
    private var httpRequestManager = HttpRequestManager()

    /**
     * Each activity starts with its own manager, and httpAddRequestObject and httpClearRequests
     * delegate to it.
     */
    fun getHttpRequestManager():HttpRequestManager{
        return httpRequestManager
    }

    fun setHttpRequestManager(httpRequestManager: HttpRequestManager){
        this.httpRequestManager = httpRequestManager
    }

    override fun afterPermission() {
    }

    /** Lets go of what the page holds, when it is destroyed. */
    open fun releaseResources() {
    }

    /**
     * 一个页面的布局的传递。
     */
    abstract override fun getLayoutId(): Int

    /**
     * 业务ViewModel的类型
     */
    @Suppress("UNCHECKED_CAST")
    open fun getViewModelClass(): Class<T> =
        (TypeToken.get(AppConfig.getGenericType(javaClass)).rawType as Class<T>)

    /**
     * Fits an XML onClick handler; the view is not used, and it takes the same onBack path as the
     * back key.
     */
    fun clickBack(view: View) {
        onBack()
    }

    override fun finishThisPage() {
        finish()
    }

    override fun getContext(): Context {
        return this
    }

    override fun getHttpContext(): Context? {
        return this
    }

    /**
     * android.R.id.content is the frame that holds the layout given to setContentView.
     */
    override fun getRootView(): ViewGroup? {
        return findViewById(android.R.id.content)
    }

    override fun httpAddRequestObject(requestObject: Any?) {
        httpRequestManager?.addRequestObject(requestObject)
    }

    override fun httpClearRequests() {
        httpRequestManager?.clearRequestObjects()
    }

    override fun httpContextIsFinish(): Boolean {
        return this.isFinishing
    }

    override fun httpHideLoading() {
        // The LoadingObserver registered in setDefineContentView reacts to this flag.
        getViewModel()?.loading?.value = false
    }

    override fun httpShowLoading() {
        getViewModel()?.loading?.value = true
    }

    open fun createLoadingObserver(): LoadingObserver {
        return LoadingObserver(this)
    }

    private fun shouldObserveLoading(): Boolean {
        return true
    }

    /** Sets the page's views up; pages name it initView2 or initView. */
    open fun initView2(savedInstanceState: Bundle?) {
        // Calls initView by default, so a page can override either of the two.
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun isAutoBindingDisabled(): Boolean {
        return false
    }

    open fun isSingleActivity(): Boolean {
        return false
    }

    protected fun getVariableId(): Int {
        return BindingKeys.viewModel
    }

    private var created = false

    fun isCreated() = created

    fun setCreated(created: Boolean) {
        this.created = created
    }

    open fun handleIntentExtras() {
        // Extras may be null when the intent carries none.
        getViewModel()?.handleIntent(intent?.extras)
    }

    /**
     * Intent extras are handled first so the view model has its arguments before views are built
     * and data loads; the view model's own init comes last.
     */
    override fun init() {
        handleIntentExtras()
        initView2(savedInstanceState)
        initData()
        getViewModel()?.init()
    }

    /** The page's first data load, once its views are set up. */
    open fun initData() {
    }

    override fun initImmersionBarNoThrow(): ImmersionBar {
        val immersionBar = super.initImmersionBarNoThrow()
        // Pages that declare keyboard views let the immersion bar make room for the soft keyboard.
        if (getKeyboardViews() != null) {
            immersionBar.keyboardEnable(true)
        }
        return immersionBar
    }

    open fun getKeyboardViews(): Array<View>? {
        return null
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val keyboardViews = getKeyboardViews()
        // A touch outside the keyboard views hides the keyboard through the first view and is
        // consumed by returning true without calling super, so the tap never reaches the view
        // under it. When isTouchOutside reports true, the array must not be empty, because element
        // 0 is read.
        if (keyboardViews != null && HintView.isTouchOutside(ev, window, *keyboardViews)) {
            HintView.hide(keyboardViews[0])
        } else {
            return super.dispatchTouchEvent(ev)
        }
        return true
    }

    override fun setDefineContentView(layoutId: Int) {
        // The layout comes from getLayoutId(); a null binding means the layout is not a
        // data-binding layout, so it is set again as a plain content view.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        if (binding == null) {
            super.setContentView(getLayoutId())
        }
        // The layout's variable must use the id BindingKeys.viewModel to receive the view model.
        binding?.setVariable(getVariableId(), getViewModel())
        // Disabling auto binding skips the loading observer, the binding's lifecycle owner and the
        // view stub lookup. Without a lifecycle owner, LiveData expressions in the layout do not
        // update.
        if (!isAutoBindingDisabled()) {
            if (shouldObserveLoading()) {
                //观察者跟可观察者的订阅处理
                getViewModel().loading.observe(this, createLoadingObserver())
            }
            binding?.let {
                it.lifecycleOwner = this
            }
            // Left null when the layout has no view with this id.
            viewStub = findViewById(ResourceIds.ViewIds.viewStubId)
        }
    }

    open fun onPermissionDenied(permission: Permission?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are set before super.onCreate, so anything the superclass runs during
        // creation already sees them.
        this.savedInstanceState = savedInstanceState
        created = true
        super.onCreate(savedInstanceState)
        saveStateCalled = false
    }

    override fun onDestroy() {
        // The view model is undone first, then the page's resources.
        // removeCallbacksAndMessages(null) drops every pending post on the root view's handler, so
        // none runs after the page is gone.
        getViewModel()?.unInit()
        releaseResources()
        getRootView()?.handler?.removeCallbacksAndMessages(null)
        ActivityStack.removeActivity(this)
        super.onDestroy()
    }

    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // Always passes true, so the task moves back even when this activity is not its root.
        return super.moveTaskToBack(true)
    }

    /**
     * 客户端返回键处理，统一从这里走
     */
    override fun onBack() {
        // Finishes through ActivityStack rather than by calling finish() directly.
        ActivityStack.finishActivity(this)
    }

    override fun onBackPressed() {
        // Back presses are dropped between onSaveInstanceState or onStop and the next onStart;
        // popping a fragment back stack after state is saved throws IllegalStateException.
        if (!saveStateCalled) {
            super.onBackPressed()
        }
    }

    /**
     * 页面返回
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While state is saved, every key is reported as consumed. Otherwise back goes to onBack
        // and returns true so the default back handling does not also run.
        val processed = if (!saveStateCalled) {
            // The back key goes through onBack() like the toolbar back button.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBack()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            true
        }
        return processed
    }

    /**
     * Set true by onSaveInstanceState and onStop, and false by onCreate and onStart.
     */
    private var saveStateCalled = false;

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveStateCalled = true
    }

    override fun onStart() {
        super.onStart()
        saveStateCalled = false
    }

    override fun onStop() {
        // isCreated is therefore true only from onCreate until the first onStop, because onStart
        // does not set it again.
        created = false
        super.onStop()
        saveStateCalled = true
    }

    override fun permissionNeedRequest(): Array<String>? {
        return null
    }

    override fun pretreatmentOnCreate() {
        // Set before the superclass runs its own pretreatment, so that pretreatment uses this
        // page's choice.
        singleActivity = isSingleActivity()
        super.pretreatmentOnCreate()
    }

    open fun requestPermission() {
        // permissionNeedRequest must be overridden to return an array, or the !! throws
        // NullPointerException. Each result that is null or not granted goes to
        // onPermissionDenied, and any other result goes to afterPermission.
        runRequestPermission(object : BaseActivity.PermissionCallback {
            override fun onPermissionResult(permission: Permission?) {
                if (permission == null || !permission.granted) {
                    onPermissionDenied(permission)
                } else {
                    afterPermission()
                }
            }
        }, *(permissionNeedRequest()!!))
    }
}

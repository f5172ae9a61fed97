/*
 * Base lifecycle service that owns its own ViewModelStore and lazily builds a view model of the
 * subclass's generic type, giving it this service as lifecycle owner and the app-wide view model.
 * onCreate marks it alive and registers it with ServiceLocator, and onDestroy undoes both. A
 * lifecycle observer clears the store on ON_DESTROY, so its view models are cleared with the
 * service.
 */
package me.prilatec.base.mvvm.component

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.google.gson.reflect.TypeToken
import ActivityManager2.MessageSettingPresenter
import ActivityManager2.ServiceLocator
import me.prilatec.base.mvvm.BaseApp
import me.prilatec.base.mvvm.vm.BaseAppViewModel
import me.prilatec.base.mvvm.vm.BaseViewModel
import typeutil.AppConfig

abstract class BaseMVVMService<T : BaseViewModel, E : BaseAppViewModel> : LifecycleService(),
    MessageSettingPresenter, ViewModelStoreOwner {

    /**
     * True from onCreate to onDestroy unless a subclass overrides setAlive.
     */
    private var alive = false
    var vmStore: ViewModelStore? = null

    private val appVMLazy = lazy {
        BaseApp.instance()!!.getAppViewModel()
    }
    @Suppress("UNCHECKED_CAST")
    val appVM: E
        get() = appVMLazy.value as E

    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(
            getVMClass()
        ).also {
            it.setLifecycleOwner(this)
            it.setAppVM(appVM)
        }
    }
    val viewModel: T
        get() = viewModelLazy.value

    init {
        // Added in init so the observer is in place before any lifecycle event; clearing the store
        // calls onCleared on each view model held in it.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    viewModelStore.clear()
                }
            }
        })
    }

    override val context: Context
        get() = this

    open fun setAlive(alive: Boolean) {
        this.alive = alive
    }

    open fun isAlive(): Boolean = alive

    override fun getViewModelStore(): ViewModelStore {
        // Created on first request and then reused; ViewModelProvider(this) in viewModelLazy
        // reaches the store through this getter.
        return vmStore ?: ViewModelStore().also { vmStore = it }
    }

    override fun onCreate() {
        setAlive(true)
        ServiceLocator.register(this)
        super.onCreate()
    }

    override fun onDestroy() {
        setAlive(false)
        ServiceLocator.unregister(this)
        super.onDestroy()
    }

    override fun stop(param: Any?) {
        // The param argument is ignored; the service ends itself via stopSelf.
        stopSelf()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getVMClass(): Class<T> {
        return TypeToken.get(AppConfig.getGenericType(javaClass)).rawType as Class<T>
    }
}

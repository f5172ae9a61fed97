package me.gardavo.venus.module.room.ui.room

import android.view.MotionEvent
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment

/**
 * The room's business modules that sit beside the layers (each a layer without its own place in
 * the fragment's layout): they are set up with the fragment, refreshed with the room and asked
 * about touch-downs after the layers.
 */
class RoomCenterModuleBizCommonHelper(val fragment: RoomCenterBaseFragment<*>) {

    private val modules = mutableListOf<RoomCenterBaseUIHelper<*, *>>()
    private var initialized = false

    fun addModule(module: RoomCenterBaseUIHelper<*, *>) {
        modules.add(module)
        if (initialized) module.initialize()
    }

    fun initModules() {
        if (initialized) return
        initialized = true
        modules.forEach { it.initialize() }
    }

    fun init() = initModules()

    fun initBiz() = initModules()

    fun bindHelper() = initModules()

    /** The room's data changed: the modules show it again. */
    fun onRoomRefresh() {
        modules.forEach { it.onRoomDataLoadedFromFragment() }
    }

    fun handleTouchDown(ev: MotionEvent?): Boolean = modules.any { it.dispatchTouchDown(ev) }

    fun handleTouch(ev: MotionEvent?): Boolean = handleTouchDown(ev)

    fun onTouchDown(ev: MotionEvent?): Boolean = handleTouchDown(ev)

    fun onInterceptTouch(ev: MotionEvent?): Boolean = handleTouchDown(ev)
}

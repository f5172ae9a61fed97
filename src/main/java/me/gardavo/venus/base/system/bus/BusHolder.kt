package me.gardavo.venus.base.system.bus

/**
 * Another name under which pages reach the one LiveDataBus.
 */
object BusHolder {

    @JvmStatic
    fun get(): LiveDataBus = LiveDataBus.getInstance()
}

package me.gardavo.venus.base.system.bus

/**
 * Another name under which pages reach the channels of the one LiveDataBus.
 */
object BusRegistry {

    @JvmStatic
    fun getInstance(): BusRegistry = this

    fun <T> get(key: String): BusMediatorLiveData<T> = LiveDataBus.getInstance().with(key)
}

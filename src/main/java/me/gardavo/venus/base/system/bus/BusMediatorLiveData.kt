package me.gardavo.venus.base.system.bus

import androidx.lifecycle.MediatorLiveData

/**
 * One channel of LiveDataBus: a live value that any page can post to and observe.
 */
class BusMediatorLiveData<T> : MediatorLiveData<T>()

/*
 * Holds a MyFollowRoomBean list for a fragment to observe, starting empty, while its intent and
 * lifecycle hooks do nothing.
 */
package me.gardavo.one.module.app.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.app.MyFollowRoomBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

class MyRoomNameFragmentVM : BaseDefineViewModel() {
    var roomList: MutableLiveData<List<MyFollowRoomBean>> = MutableLiveData(ArrayList())

    override fun handleIntent(bundle: Bundle?) = Unit

    override fun init() = Unit

    override fun unInit() = Unit
}

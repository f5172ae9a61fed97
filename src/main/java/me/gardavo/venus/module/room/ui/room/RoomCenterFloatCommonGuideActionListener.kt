/*
 * When the room guide finishes, posts the value 4 on the "dispatchOrderGuide" key of the shared
 * LiveDataBus, so any observer of that key can react.
 */
package me.gardavo.venus.module.room.ui.room

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.room.helper.RoomGuideHelper2

class RoomCenterFloatCommonGuideActionListener : RoomGuideHelper2.GuideActionListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onFinished() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 120401, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        LiveDataBus.getInstance().with<Int>("dispatchOrderGuide").postValue(4)
    }
}

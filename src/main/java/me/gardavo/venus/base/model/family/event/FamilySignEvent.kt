/*
 * Carries one mutable integer state as an event object, with a static redirect field and nothing
 * else.
 */
package me.gardavo.venus.base.model.family.event

import me.prilatec.base.mvvm.adapter.AdapterModels.SoundLevelCallbackBase

import com.meituan.robust.ChangeQuickRedirect

class FamilySignEvent(var state: Int) : SoundLevelCallbackBase {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

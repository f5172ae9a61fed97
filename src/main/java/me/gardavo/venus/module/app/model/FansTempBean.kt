/*
 * Plain holder pairing an optional room id with optional tip text.
 */
package me.gardavo.venus.module.app.model

import me.prilatec.base.mvvm.adapter.AdapterModels.SoundLevelCallbackBase

class FansTempBean : SoundLevelCallbackBase {
    var roomId: String? = null
    var tips: String? = null
}

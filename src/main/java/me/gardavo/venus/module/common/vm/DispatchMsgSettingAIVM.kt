package me.gardavo.venus.module.common.vm

import android.os.Bundle
import me.gardavo.venus.base.model.user.DispatchMsgSetting

/**
 * View model of DispatchMsgSettingAIActivity (its layout binding holds it as its vm variable): the same settings as
 * the dispatch message settings page's (the reply model and the user's own reply contents), as that page hands them
 * over ("data"), else loaded when it opens.
 */
class DispatchMsgSettingAIVM : DispatchMsgSettingVM() {

    override fun handleIntent(bundle: Bundle?) {
        (bundle?.getSerializable("data") as? DispatchMsgSetting)?.let { configData.value = it }
    }

    override fun init() {
        if (configData.value == null) {
            refresh()
        }
    }
}

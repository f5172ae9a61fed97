/*
 * Holds only the screen's state info and source, read from the launch bundle in handleIntent; it
 * makes no requests.
 */
package me.gardavo.venus.module.lover.vm

import android.os.Bundle
import me.gardavo.venus.base.model.lover.HeartContractStateInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * 心跳契约详情页 ViewModel
 */
class HeartContractVM : BaseDefineViewModel() {
    // 页面信息
    var stateInfo: HeartContractStateInfo? = null
    var source: String? = null

    override fun init() {}
    override fun unInit() {}

    override fun handleIntent(bundle: Bundle?) {
        // A missing bundle or "data" entry gives null, but a value of another type throws.
        stateInfo = bundle?.getSerializable("data") as HeartContractStateInfo?
        source = bundle?.getString("source", "")
    }
}

package me.gardavo.venus.module.chat.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Holds the rule text handed to the rule page in its intent.
 */
class NiuDanJiRuleVM : BaseDefineViewModel() {
    var ruleTips: String? = null
}

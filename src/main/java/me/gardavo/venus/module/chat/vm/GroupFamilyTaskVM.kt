package me.gardavo.venus.module.chat.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * State of the family task panel: the family whose tasks it shows, read from the intent.
 */
class GroupFamilyTaskVM : BaseDefineViewModel() {
    var familyId: Int = 0
}

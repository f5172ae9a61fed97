package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** A list page of the family square: the action button of its empty state loads the list again. */
abstract class FamilySquareVM : BaseDefineViewModel() {
    abstract fun onActionClick()
}

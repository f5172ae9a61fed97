package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Bound to the relation material remark rows; the rows show their item alone.
 */
class RelationMaterialRemarkVM : BaseDefineViewModel()

package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * The couple zone's "100 things" edit dialog: the dialog holds its own edit state.
 */
class CpZone100EventEditVM : BaseDefineViewModel()

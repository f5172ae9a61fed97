package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Bound to the star god info page of an order; the page shows the info it is handed.
 */
class OrderStarGodInfoVM : BaseDefineViewModel()

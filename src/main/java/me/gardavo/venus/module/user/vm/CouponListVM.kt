package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the coupon list page (one.bindphone.CouponListActivity); its binding stores it and reads nothing from it.
 */
class CouponListVM : BaseDefineViewModel()

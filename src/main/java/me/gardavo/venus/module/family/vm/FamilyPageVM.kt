package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** The family home page's own model: its two tabs (home, space) load their data through their own models. */
class FamilyPageVM : BaseDefineViewModel()

package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * The relation skin selector page: its tabs (owned and sendable skins) load their own lists.
 */
class RelationSkinSelectorVM : BaseDefineViewModel()

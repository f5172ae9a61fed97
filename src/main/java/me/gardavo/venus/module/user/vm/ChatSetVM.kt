package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the chat settings page (one.bindphone.ChatSetActivity); its binding stores it and reads nothing from it.
 */
class ChatSetVM : BaseDefineViewModel()

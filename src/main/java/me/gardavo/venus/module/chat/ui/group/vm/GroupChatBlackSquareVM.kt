package me.gardavo.venus.module.chat.ui.group.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the black-square screen; the screen's fragment holds the state.
 */
class GroupChatBlackSquareVM : BaseDefineViewModel()

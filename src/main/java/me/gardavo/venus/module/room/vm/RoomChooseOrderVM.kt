package me.gardavo.venus.module.room.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

class RoomChooseOrderVM : BaseDefineViewModel()

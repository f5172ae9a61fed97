package me.gardavo.venus.base.model.lover

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

/** A tag of a voice room type category (ChatRoomTagInfo.childInfos). */
class ChatRoomCallTagInfo : ListItem()

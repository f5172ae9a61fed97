/*
 * Maps a chat group configuration: an Int mode that defaults to 0, plus charm and treasure
 * settings, each given as a list of AdvancedSetItem together with a single limit item.
 */
package me.gardavo.venus.base.model.user

import com.alibaba.fastjson.annotation.JSONField
import me.gardavo.venus.base.model.chat.AdvancedSetItem
import u4e28lu4e28ILiL.BaseData

class ChatGroupConfig : BaseData {
    @JSONField(name = "mode")
    var mode: Int = 0

    @JSONField(name = "charmConfigs")
    var charmConfigs: List<AdvancedSetItem>? = null

    @JSONField(name = "charmLimit")
    var charmLimit: AdvancedSetItem? = null

    @JSONField(name = "treasureConfigs")
    var treasureConfigs: List<AdvancedSetItem>? = null

    @JSONField(name = "treasureLimit")
    var treasureLimit: AdvancedSetItem? = null
}

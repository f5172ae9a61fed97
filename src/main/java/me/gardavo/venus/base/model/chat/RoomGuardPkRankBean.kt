/*
 * Pairs two contribution entries, left and right, which fastjson fills from the leftInfo and
 * rightInfo keys.
 */
package me.gardavo.venus.base.model.chat

import com.alibaba.fastjson.annotation.JSONField
import com.meituan.robust.ChangeQuickRedirect
import me.gardavo.venus.base.model.room.TeamMemberContributeBean
import u4e28lu4e28ILiL.BaseBean

class RoomGuardPkRankBean : BaseBean() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Either side stays null when its key is absent.
     */
    @JSONField(name = "leftInfo")
    var leftInfo: TeamMemberContributeBean? = null

    @JSONField(name = "rightInfo")
    var rightInfo: TeamMemberContributeBean? = null
}

/*
 * Carries a two-team PK contribution result that fastjson fills from JSON: blue and red each get a
 * total score and a list of member entries.
 */
package me.gardavo.venus.base.model.chat

import com.alibaba.fastjson.annotation.JSONField
import com.meituan.robust.ChangeQuickRedirect
import me.gardavo.venus.base.model.room.TeamMemberContributeBean
import u4e28lu4e28ILiL.BaseBean

class RoomGuardPkRank : BaseBean() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @JSONField(name = "blueTeamContribute")
    var bluePkValue = 0

    @JSONField(name = "blueTeamMemberContributeList")
    var blueList: List<TeamMemberContributeBean>? = null

    @JSONField(name = "redTeamContribute")
    var redPkValue = 0

    /**
     * Both lists stay null rather than empty when their JSON keys are absent, so readers must
     * check for null.
     */
    @JSONField(name = "redTeamMemberContributeList")
    var redList: List<TeamMemberContributeBean>? = null
}

/*
 * Declares the screen contract a Bbs presenter talks to. The view supplies its current list and
 * uid for the presenter to read. In return it receives the loading state, whole-list and
 * single-item updates, and an Int result code for delete, report, comment, like, room join and
 * privacy requests.
 */
package app.bbs.mvp

import me.gardavo.venus.base.model.bbs.Bbs
import me.gardavo.venus.base.model.bbs.BbsLikeInfo
import me.gardavo.venus.base.model.bbs.BbsNewComment
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.mvp.BaseView

interface BbsView : BaseView {

    fun getBbsList(): List<Bbs>?

    fun updateBbs(position: Int, bbs: Bbs?)

    fun showLoading(state: Int)

    fun showBbsList(list: List<Bbs>?)

    fun showBbs(bbs: Bbs, position: Int)

    fun showDeleteResult(result:Int)

    fun showReportResult(result:Int, msg: String?)

    fun showNewComment(result:Int, comment: BbsNewComment?)

    fun showLikeInfo(result:Int,toLike:Boolean, bbsLikeInfo: BbsLikeInfo)

    fun showRoomStatus(roomInfo: RoomInfo?)

    fun showRoomJoinResult(result: Int, msg:String?,roomInfo: RoomInfo?)

    fun showPrivacyResult(result: Int,msg: String?)

    val uid:Int
}

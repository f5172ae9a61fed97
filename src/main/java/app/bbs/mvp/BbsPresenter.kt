/*
 * Declares the abstract presenter bound to BbsView that subclasses fill in for searching, loading
 * and commenting on Bbs items, and for liking, deleting and reporting them. Most actions take a
 * position alongside the Bbs or payload, and privacy updates also take an isAccount Int.
 */
package app.bbs.mvp

import me.gardavo.venus.base.model.bbs.Bbs
import me.gardavo.venus.base.model.bbs.BbsNewComment
import me.gardavo.venus.base.model.bbs.BbsNewPrivacy
import me.gardavo.venus.base.mvp.BasePresenterImpl as BasePresenter

abstract class BbsPresenter : BasePresenter<BbsView>() {

    abstract fun searchBbs(key:String)

    abstract fun loadBbs()

    abstract fun loadComments(model:String?)

    abstract fun likeBbs(bbs: Bbs?, position: Int)

    abstract fun deleteBbs(bbs: Bbs, position: Int)

    abstract fun addComment(position: Int,comment: BbsNewComment?)

    abstract fun reportBbs(bbs: Bbs, reason: Int, position: Int)

    abstract fun updatePrivacy(position: Int,privacy: BbsNewPrivacy?, isAccount: Int)
}

/*
 * Extends the module's BasePresenter with refresh, progress (current out of total) and clear
 * hooks.
 */
package app.bbs.mvp

import me.gardavo.venus.module.BasePresenter

interface ChatView: BasePresenter {

    fun refresh()

    fun updateProgress(current: Int, total: Int)

    fun clear()
}

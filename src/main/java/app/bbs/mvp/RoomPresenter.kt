/*
 * Abstract presenter driving ChatRoomView; subclasses join a room with a nullable password and
 * load data.
 */
package app.bbs.mvp

import me.gardavo.venus.base.mvp.BasePresenterImpl as BasePresenter

abstract class RoomPresenter : BasePresenter<ChatRoomView>() {

    abstract fun joinRoom(roomId: String?,password: String?)

    abstract fun loadData()
}

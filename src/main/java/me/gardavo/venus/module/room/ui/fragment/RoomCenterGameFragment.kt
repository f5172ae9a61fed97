/*
 * Builds a game room screen from helper objects, each owning one view stacked into contentLayout
 * in draw order: background, head, label and seat, chat strip, bottom bar, then a full-screen
 * float overlay. The seat and label helpers are not fixed: updateGameViews swaps them when the
 * room's game moves between the new and old seat UI, and the float helper is then rebound to the
 * new seat view. A touch-down is offered to the helpers in that same order until one takes it. The
 * other overrides hand queries to whichever helper holds that state.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import me.gardavo.venus.base.model.chat.RoomGameInfo
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.room.helper.BaseSeatAdapter
import me.gardavo.venus.module.room.ui.room.RoomCenterBgGameUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterBottomGameUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatGameUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterHeadCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterIMGameUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterLabelGameUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterModuleBizCommonHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatGamePacManUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatGameUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterGameVM

class RoomCenterGameFragment: RoomCenterBaseFragment<RoomCenterGameVM>() {

  /**
   * Null until createSeatHelpers runs. Its concrete type depends on the current game id.
   */
  var seatHelper: RoomCenterSeatCommonUIHelper<*,*>? = null
  /**
   * Stays null for games that use the new seat UI, because those get no label row.
   */
  var labelHelper: RoomCenterLabelGameUIHelper? = null
  var bgHelper: RoomCenterBgGameUIHelper = RoomCenterBgGameUIHelper(this)
    set(value) {
      field = value
    }
  var headHelper: RoomCenterHeadCommonUIHelper<RoomCenterGameFragment> =
    RoomCenterHeadCommonUIHelper(this)
    set(value) {
      field = value
    }
  var imHelper: RoomCenterIMGameUIHelper = RoomCenterIMGameUIHelper(this)
    set(value) {
      field = value
    }
  var bottomHelper: RoomCenterBottomGameUIHelper = RoomCenterBottomGameUIHelper(this)
    set(value) {
      field = value
    }
  var floatHelper: RoomCenterFloatGameUIHelper = RoomCenterFloatGameUIHelper(this)
    set(value) {
      field = value
    }
  var moduleBizHelper: RoomCenterModuleBizCommonHelper = RoomCenterModuleBizCommonHelper(this)
    set(value) {
      field = value
    }

  /**
   * Returns null until the first updateGameViews has created the seat helper.
   */
  override fun getRoomPresenter(): BaseSeatAdapter<*, *>? {
    return seatHelper?.getSeatAdapter()
  }

  /**
   * Views are added in z-order, so each later view draws above the earlier ones. The head view
   * must be added before updateGameViews(true), because the label and seat views anchor to its id.
   */
  override fun observeBusEvents() {
    super.observeBusEvents()
    bgHelper.initialize()
    headHelper.initialize()
    imHelper.initialize()
    bottomHelper.initialize()
    floatHelper.initialize()
    moduleBizHelper.initModules()
    val bgLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.MATCH_PARENT)
    bgLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    bgLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    bgLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    bgLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    // The background fills the parent and is added first, so it sits beneath everything.
    binding?.contentLayout?.addView(bgHelper.getView(), bgLayoutParams)

    val headLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT)
    headLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    headLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    headLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    binding?.contentLayout?.addView(headHelper.getView(), headLayoutParams)

    // Forced, so the seat views are built even if the seat UI did not change. Float binding is
    // skipped inside, because the float view does not exist yet; it happens at the end of this
    // method.
    updateGameViews(true)

    val imLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
      0)
    imLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    imLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    // Replaces the 0 height given above with a fixed 75dp strip.
    imLayoutParams.height = DensityUtil.dp2px(75.0f)
    val bottomView: View? = bottomHelper.getView()
    // Reads the bottom view's id before that view is added; the constraint resolves by id once it
    // is attached. With no bottom view the anchor becomes 0.
    imLayoutParams.bottomToTop = bottomView?.id ?: 0
    binding?.contentLayout?.addView(imHelper.getView(), imLayoutParams)
    val bottomLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.MATCH_PARENT)
    bottomLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    bottomLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    bottomLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    bottomLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    val bottomLayoutParams2 = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT)
    bottomLayoutParams2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    bottomLayoutParams2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    bottomLayoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    // The bottom bar wraps its content and is pinned to the parent's bottom edge.
    binding?.contentLayout?.addView(bottomHelper.getView(), bottomLayoutParams2)

    val floatLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.MATCH_PARENT)
    floatLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    floatLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    floatLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    floatLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    binding?.contentLayout?.addView(floatHelper.getView(), floatLayoutParams)
    // By now seatHelper exists, because updateGameViews(true) ran above.
    floatHelper.bindSeatView(seatHelper?.getView())
  }

  override fun isRoomLocked(): Boolean {
    return floatHelper.isLocked()
  }

  override fun refreshFloat() {
    floatHelper.refreshFloatViews()
  }

  override fun refreshFloatHelper() {
    floatHelper.refreshHelperState()
  }

  override fun onSeatStateChanged(seatId: Long, state: Boolean) {
    imHelper.updateSeatState(seatId,state)
  }

  // Rebuilds the label and seat views when forced or when the seat UI style changed
  fun updateGameViews(force: Boolean) {
    // Outside a forced call, the views are rebuilt only when the seat UI flag of the previous game
    // differs from that of the current one.
    if (force || isSeatUiChanged()) {
      if (labelHelper != null) {
        // Old views are removed and old helpers released before new ones are made, so the layout
        // never holds two seat views.
        binding?.contentLayout?.removeView(labelHelper?.getView())
      }
      binding?.contentLayout?.removeView(seatHelper?.getView())
      labelHelper?.release()
      seatHelper?.destroy()
      createSeatHelpers()
      if (labelHelper != null) {
        val labelLayoutParams = ConstraintLayout.LayoutParams(
          ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        labelLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        labelLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // The label row sits directly below the head.
        labelLayoutParams.topToBottom = headHelper.getView()?.id ?: 0
        binding?.contentLayout?.addView(labelHelper!!.getView(), labelLayoutParams)
      }

      val layoutParams2 = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
      )
      layoutParams2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
      layoutParams2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
      // Anchors below the label when it exists, or below the head otherwise. For example, a
      // new-seat-UI game has no label, so the seat sits right under the head.
      layoutParams2.topToBottom = labelHelper?.getView()?.id ?: headHelper.getView()?.id ?: 0
      binding?.contentLayout?.addView(seatHelper?.getView(), layoutParams2)
    }
    // A non-forced call rebinds the float overlay even when nothing was rebuilt, which hands it
    // the current seat view.
    if (!force) {
      floatHelper.bindSeatView(seatHelper?.getView())
    }
  }

  /**
   * Works as an exclusive-or of the two flags. For example, a previous game on the new UI and a
   * current game on the old UI gives true then false, so the result is true. Missing gameInfo
   * passes a null game id to the check.
   */
  private fun isSeatUiChanged(): Boolean {
    val isNewSeatUI = RoomGameInfo.isGameNewSeatUI(getViewModel().getPreviousGameId())
    val gameInfo = getViewModel().getRoomInfo()?.gameInfo
    var gameId: String? = null
    gameInfo?.let {
      gameId = it.gameId
    }
    val newSeatUI = RoomGameInfo.isGameNewSeatUI(gameId)
    return (isNewSeatUI && !newSeatUI) || (!isNewSeatUI && newSeatUI)
  }

  /**
   * The new seat UI pairs the PacMan seat helper with no label; otherwise the classic seat helper
   * comes with a label helper. The label is initialized before the seat.
   */
  private fun createSeatHelpers() {
    val gameInfo = getViewModel().getRoomInfo()?.gameInfo
    var gameId: String? = null
    gameInfo?.let {
      gameId = it.gameId
    }
    seatHelper = if (RoomGameInfo.isGameNewSeatUI(gameId)) {
      RoomCenterSeatGamePacManUIHelper(this)
    }
    else {
      RoomCenterSeatGameUIHelper(this)
    }
    val gameInfo1 = getViewModel().getRoomInfo()?.gameInfo
    var gameId1: String? = null
    gameInfo1?.let {
      gameId1 = it.gameId
    }
    labelHelper = if (RoomGameInfo.isGameNewSeatUI(gameId1)) {
      null
    }
    else {
      RoomCenterLabelGameUIHelper(this)
    }
    labelHelper?.initialize()
    seatHelper?.initialize()

  }

  override fun canShowTeamCar(): Boolean {
    return floatHelper.isTeamCarEnabled()
  }

  override fun isEnterRoomBlocked(): Boolean {
    return bottomHelper.isEnterBlocked()
  }

  override fun dispatchTouchDown(ev: MotionEvent?): Boolean {
    // Uses short-circuit evaluation, so the first helper that returns true stops the chain and
    // later helpers never see the event. Expects the seat helper to already exist, since it is
    // dereferenced with !!.
    return bgHelper.onTouchDown(ev) || headHelper.onTouchDown(ev) || labelHelper?.onTouchDown(ev) == true || seatHelper!!.onTouchDown(
      ev
    ) || imHelper.onTouchDown(ev) || bottomHelper.onTouchDown(ev) || floatHelper.onTouchDown(ev) || moduleBizHelper.handleTouchDown(
      ev)
  }

  /**
   * Computed once and cached in roomKey. It stays null, and is retried on the next call, until
   * room info with gameInfo is available. For a game id "abc" the key becomes "room|roomgame"
   * followed by "abc".
   */
  override fun resolveRoomKey(): String? {
    if (roomKey == null && getViewModel().getRoomInfo() != null) {
      if (getViewModel().getRoomInfo()?.gameInfo != null) {
        roomKey = "room|roomgame"+ getViewModel().getRoomInfo()?.gameInfo?.gameId
      }
    }
    return roomKey
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The float helper receives the result after the base class has handled it.
    floatHelper.handleActivityResult(requestCode, resultCode, data)
  }
}

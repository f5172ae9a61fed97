/*
 * Room view model for a six-seat layout. Its lifecycle overrides only call the base class, and it
 * can pick a random line from a string array.
 */
package me.gardavo.venus.module.room.vm

import android.os.Bundle
import me.venus.base.ResourceIds
import kotlin.math.floor

class RoomCenter6SeatVM : RoomCenterBaseVM() {
  override fun getSeatCount() = 6

  override fun handleIntent(bundle: Bundle?) {
    super.handleIntent(bundle)
  }

  override fun init() {
    super.init()
  }

  override fun unInit() {
    super.unInit()
  }

  fun getRandomTankText(): String {
    val texts = getAppContext()?.resources?.getStringArray(ResourceIds.string.tanksTxt)
    // Math.random() is below 1, so with 3 texts a roll of 0.7 gives floor(2.1) = 2.
    return texts?.let { texts[floor(Math.random() * texts.size).toInt()] } ?: ""
  }
}

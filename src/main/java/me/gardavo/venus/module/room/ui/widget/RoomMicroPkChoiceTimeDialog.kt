/*
 * Lists the round lengths set through setTimeConfigs as rows in minutes, with a check mark on the
 * row equal to currentMinutes. Tapping a row passes its minutes to the listener.
 */
package me.gardavo.venus.module.room.ui.widget

import me.gardavo.venus.module.room.ui.view.RoomChoiceDialog

/** The seat PK's round lengths the game offers, in minutes; the one picked now is marked. */
class RoomMicroPkChoiceTimeDialog : RoomChoiceDialog() {

    /**
     * Stays 0 until set, so no row is marked unless one of the configs is 0.
     */
    private var currentMinutes = 0
    private var timeConfigs: List<Int> = emptyList()
    private var onTimeSelected: ((Int) -> Unit)? = null

    fun setCurrentMinutes(minutes: Int) {
        currentMinutes = minutes
    }

    fun setTimeConfigs(configs: List<Int>?) {
        // A null config list shows no rows at all.
        timeConfigs = configs ?: emptyList()
    }

    fun setOnTimeSelected(listener: (Int) -> Unit) {
        onTimeSelected = listener
    }

    override fun getTitle(): String = "选择时长"

    /**
     * Configs [5, 10, 15] with current 10 give "5分钟", "10分钟 ✓" and "15分钟". Each row reports its
     * own value, and duplicate configs give duplicate rows.
     */
    override fun getChoices(): List<Pair<String, () -> Unit>> = timeConfigs.map { minutes ->
        (if (minutes == currentMinutes) "${minutes}分钟 ✓" else "${minutes}分钟") to { onTimeSelected?.invoke(minutes) ?: Unit }
    }
}

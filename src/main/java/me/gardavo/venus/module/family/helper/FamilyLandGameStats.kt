package me.gardavo.venus.module.family.helper

import android.os.SystemClock

/** The time the user spends on the land game page: counted from each resume to the pause after it. */
object FamilyLandGameStats {
    private var resumedAt = 0L

    /** The milliseconds spent on the page so far. */
    @JvmStatic
    var totalMillis = 0L
        private set

    @JvmStatic
    fun resume() {
        resumedAt = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun pause() {
        if (resumedAt > 0) {
            totalMillis += SystemClock.elapsedRealtime() - resumedAt
            resumedAt = 0
        }
    }
}

/*
 * Singleton that holds the speaker flag. setSpeakerOn stores the flag and applies it to the system
 * AudioManager, which is looked up again from the application context on every access.
 */
package me.gardavo.venus.module.room.lib

import android.content.Context
import android.media.AudioManager
import me.venus.WeApplicationContext

/** The room's sound output: whether the room plays through the loudspeaker (else the earpiece). */
class RoomAudioManager private constructor() {

    private val audioManager: AudioManager?
        get() = WeApplicationContext.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    private var speakerOn = true

    /**
     * Returns the stored flag, which starts true and is not read back from the system.
     */
    fun isSpeakerOn(): Boolean = speakerOn

    fun setSpeakerOn(on: Boolean) {
        speakerOn = on
        @Suppress("DEPRECATION")
        audioManager?.isSpeakerphoneOn = on
    }

    companion object {
        /**
         * lazy creates the single instance on first access.
         */
        @JvmStatic
        val instance: RoomAudioManager by lazy { RoomAudioManager() }
    }
}

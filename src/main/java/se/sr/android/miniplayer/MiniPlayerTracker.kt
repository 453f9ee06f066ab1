/*
 * Reports mini player interactions (expand, pause, play) to a Firebase tracker and tags each event
 * with whether audio is going to headphones or the speaker. Each public method builds one
 * MiniPlayerInteractionEvent from its own fixed interaction plus the caller's sound name and type,
 * then sends it. The output device is looked up when the event is built, so it shows the device in
 * use at the moment of the interaction.
 */
package se.sr.android.miniplayer

import android.media.AudioDeviceInfo
import android.media.AudioManager
import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent.Interaction.EXPAND_PLAYER
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent.Interaction.PAUSE
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent.Interaction.PLAY
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent.SoundType
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent.SoundUnit
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent.SoundUnit.HEADPHONE
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent.SoundUnit.SPEAKER

/**
 * Holds no state of its own beyond the two injected collaborators.
 */
class MiniPlayerTracker(
    private val firebaseTracker: FirebaseTracker,
    private val audioManager: AudioManager
) {
    /**
     * Returns HEADPHONE if any connected output is a wired headphone or headset, a USB headset, or
     * a Bluetooth SCO or A2DP device. Otherwise it returns SPEAKER, and that includes an empty
     * device list.
     */
    private fun getCurrentAudioSink(): SoundUnit {
        // Only the type codes are kept, so several devices of the same type count just like one.
        val currentSinks = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).map { it.type }
        return when {
            currentSinks.contains(AudioDeviceInfo.TYPE_WIRED_HEADPHONES)
                    || currentSinks.contains(AudioDeviceInfo.TYPE_WIRED_HEADSET)
                    || currentSinks.contains(AudioDeviceInfo.TYPE_USB_HEADSET)
                    || currentSinks.contains(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
                    || currentSinks.contains(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) -> HEADPHONE
            else -> SPEAKER
        }
    }

    /**
     * Sends EXPAND_PLAYER. trackPause and trackPlay below differ from this only in the interaction
     * constant.
     */
    fun trackExpandingPlayer(soundName: String, soundType: SoundType) {
        firebaseTracker.send(
            MiniPlayerInteractionEvent(
                interaction = EXPAND_PLAYER,
                soundName = soundName,
                soundType = soundType,
                soundUnit = getCurrentAudioSink()
            )
        )
    }

    fun trackPause(soundName: String, soundType: SoundType) {
        firebaseTracker.send(
            MiniPlayerInteractionEvent(
                interaction = PAUSE,
                soundName = soundName,
                soundType = soundType,
                soundUnit = getCurrentAudioSink()
            )
        )
    }

    fun trackPlay(soundName: String, soundType: SoundType) {
        firebaseTracker.send(
            MiniPlayerInteractionEvent(
                interaction = PLAY,
                soundName = soundName,
                soundType = soundType,
                soundUnit = getCurrentAudioSink()
            )
        )
    }
}

/*
 * Reports micro player interactions to Firebase. Each public method builds a
 * MicroPlayerInteractionEvent with a fixed interaction kind and passes it to the FirebaseTracker.
 * Every event also carries the audio output kind, which is read from the AudioManager when the
 * method is called. No state is kept between calls.
 */
package se.sr.android.microplayer

import android.media.AudioDeviceInfo
import android.media.AudioManager
import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.modelr2.MicroPlayerInteractionEvent

class MicroPlayerTracker(
    private val firebaseTracker: FirebaseTracker,
    private val audioManager: AudioManager,
) {

    /**
     * Classifies the current output as HEADPHONE or SPEAKER from the device types the AudioManager
     * lists as outputs. Nothing is cached, so each call queries the devices again.
     */
    private fun getCurrentAudioSink(): MicroPlayerInteractionEvent.SoundUnit {
        val outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        val types = outputs.map { it.type }
        // Any of these five headset or headphone types wins over every other output. For example,
        // outputs [built-in speaker, Bluetooth A2DP] yield HEADPHONE. Only a list without any of
        // them, including an empty list, falls through to SPEAKER.
        return when {
            AudioDeviceInfo.TYPE_WIRED_HEADSET in types -> MicroPlayerInteractionEvent.SoundUnit.HEADPHONE
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES in types -> MicroPlayerInteractionEvent.SoundUnit.HEADPHONE
            AudioDeviceInfo.TYPE_USB_HEADSET in types -> MicroPlayerInteractionEvent.SoundUnit.HEADPHONE
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP in types -> MicroPlayerInteractionEvent.SoundUnit.HEADPHONE
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO in types -> MicroPlayerInteractionEvent.SoundUnit.HEADPHONE
            else -> MicroPlayerInteractionEvent.SoundUnit.SPEAKER
        }
    }

    /**
     * Returns whatever send returns. The sink is sampled at the moment this is called, not when
     * playback began.
     */
    fun trackPlay(soundName: String, soundType: MicroPlayerInteractionEvent.SoundType) =
        firebaseTracker.send(
            event = MicroPlayerInteractionEvent(
                interaction = MicroPlayerInteractionEvent.Interaction.PLAY,
                soundName = soundName,
                soundType = soundType,
                soundUnit = getCurrentAudioSink(),
            )
        )

    fun trackPause(soundName: String, soundType: MicroPlayerInteractionEvent.SoundType) =
        firebaseTracker.send(
            event = MicroPlayerInteractionEvent(
                interaction = MicroPlayerInteractionEvent.Interaction.PAUSE,
                soundName = soundName,
                soundType = soundType,
                soundUnit = getCurrentAudioSink(),
            )
        )

    fun trackExpandingPlayer(soundName: String, soundType: MicroPlayerInteractionEvent.SoundType) =
        firebaseTracker.send(
            event = MicroPlayerInteractionEvent(
                interaction = MicroPlayerInteractionEvent.Interaction.EXPAND_PLAYER,
                soundName = soundName,
                soundType = soundType,
                soundUnit = getCurrentAudioSink(),
            )
        )

}

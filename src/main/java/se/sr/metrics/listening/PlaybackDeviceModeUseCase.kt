/*
 * Picks one playback mode by checking car UI modes first, then a Chromecast connection, then the
 * types of connected audio output devices. The first condition that holds decides the result.
 */
package se.sr.metrics.listening

import android.media.AudioDeviceInfo
import se.sr.core.utils.car.UiModeManagerProvider
import se.sr.domain.repository.chromecast.CastSessionListener

class PlaybackDeviceModeUseCase(
    private val uiModeManager: UiModeManagerProvider,
    private val audioDevicesProvider: AudioDevicesProvider,
    private val castSessionListener: CastSessionListener,
) {

    enum class Modes {
        APP,
        CHROMECAST,
        BLUETOOTH,
        AUTO,
        AUTOMOTIVE,
        HEADPHONE,
        HEADSET,
        OTHER
    }

    operator fun invoke(): Modes {
        // The device list is fetched on every call, even when a car mode or Chromecast decides the
        // result.
        val devices = audioDevicesProvider.getDevices()
        return when {
            // Automotive is checked before Auto. The provider reports Auto only when the build is
            // not automotive.
            uiModeManager.inAutomotiveMode() -> Modes.AUTOMOTIVE
            uiModeManager.inAutoMode() -> Modes.AUTO
            castSessionListener.isCurrentlyConnectedToChromecast() -> Modes.CHROMECAST
            // Bluetooth outranks wired devices. A list that holds both A2DP and wired headphones
            // yields BLUETOOTH.
            devices.contains(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) -> Modes.BLUETOOTH
            devices.contains(AudioDeviceInfo.TYPE_BLUETOOTH_SCO) -> Modes.BLUETOOTH
            devices.contains(AudioDeviceInfo.TYPE_WIRED_HEADPHONES) -> Modes.HEADPHONE
            devices.contains(AudioDeviceInfo.TYPE_WIRED_HEADSET) -> Modes.HEADSET
            devices.contains(AudioDeviceInfo.TYPE_USB_HEADSET) -> Modes.HEADSET
            // The built-in speaker maps to APP only when no Bluetooth, wired or USB headset type
            // matched above.
            devices.contains(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) -> Modes.APP
            devices.contains(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE) -> Modes.APP
            else -> Modes.OTHER
        }
    }
}

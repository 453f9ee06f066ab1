/*
 * Builds the Android-backed providers used to classify playback mode. The audio provider turns the
 * system's output devices into type codes. The UI mode provider combines the build config with the
 * system UI mode type to report the car modes.
 */
package se.sr.metrics.listening.di

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.car.UiModeManagerProvider
import se.sr.metrics.listening.AudioDevicesProvider

class ListeningTrackerModule {
    fun getAudioDevicesProvider(context: Context): AudioDevicesProvider {
        return object : AudioDevicesProvider {
            /**
             * The AudioManager is looked up once, when the provider object is created, and reused
             * on every call.
             */
            private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            override fun getDevices(): List<Int> {
                // It returns only output devices, as AudioDeviceInfo type codes that are matched
                // against AudioDeviceInfo.TYPE constants.
                return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).map { it.type }
            }
        }
    }

    fun getUiModeManagerProvider(config: IBuildConfigProvider, context: Context): UiModeManagerProvider {
        return object : UiModeManagerProvider {
            /**
             * The getter calls getSystemService again on every access instead of caching the
             * result.
             */
            private val uiModeManager
                get() = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

            override fun inAutoMode(): Boolean {
                // Auto mode is false on automotive builds, so inAutoMode and inAutomotiveMode
                // never both return true.
                return !config.isAutomotive() && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR
            }

            override fun inAutomotiveMode(): Boolean {
                return config.isAutomotive()
            }

            override fun isInCar(): Boolean {
                return inAutoMode() || inAutomotiveMode()
            }
        }
    }
}

/*
 * Provides the system AudioManager from a given Context.
 */
package se.sr.metrics.helios.di

import android.content.Context
import android.media.AudioManager

class HeliosUtilModule {
        fun provideAudioManager(context: Context): AudioManager {
            return context.getSystemService(AudioManager::class.java)
        }
}

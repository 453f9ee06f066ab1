/*
 * Provides the platform DownloadManager by asking the given Context for that system service.
 */
package se.sr.repor2.download.soundfile.service.di

import android.app.DownloadManager
import android.content.Context

class DownloadManagerModule {

    fun provideDownloadManagerManager(context: Context): DownloadManager {
        return context.getSystemService(DownloadManager::class.java)
    }
}

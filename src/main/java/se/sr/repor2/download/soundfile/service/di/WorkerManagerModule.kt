/*
 * Hands out the WorkManager instance that WorkManager.getInstance returns for the given context.
 */
package se.sr.repor2.download.soundfile.service.di

import android.content.Context
import androidx.work.WorkManager

class WorkerManagerModule {

    fun provideWorkManager(context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }
}

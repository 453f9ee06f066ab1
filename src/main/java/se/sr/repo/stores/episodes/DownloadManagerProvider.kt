/*
 * Supplies the platform DownloadManager to code that depends on it.
 */
package se.sr.repo.stores.episodes

import android.app.DownloadManager

interface DownloadManagerProvider {
    fun getDownloadManager(): DownloadManager
}

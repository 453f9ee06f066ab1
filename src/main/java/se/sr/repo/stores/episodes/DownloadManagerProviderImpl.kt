/*
 * Looks up the DownloadManager from the held Context's download system service on each call and
 * casts the result.
 */
package se.sr.repo.stores.episodes

import android.app.DownloadManager
import android.content.Context

class DownloadManagerProviderImpl(private val context: Context) : DownloadManagerProvider {
    override fun getDownloadManager(): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}

/*
 * Feeds this presenter's episode-filtered download states into a DownloadStateCollector.
 */
package se.sr.android.views.components

suspend fun EpisodeExtraMenuPresenter.collectDownloadProgress() {
    EpisodeIdFilteredFlow(downloadProgress,this).collect(DownloadStateCollector(this)
    )
}

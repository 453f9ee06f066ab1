/*
 * Sets up the episode sheet dialog, then, for legacy on-demand episodes only, fills the
 * sound-variant rows with text built from each sound's metadata and download state, and sets the
 * download icon. Multi-sound episodes get separate with-music (broadcast) and reduced-music (pod)
 * rows.
 */
package se.sr.android.views.components

import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.utils.hasMultipleSounds

private suspend fun EpisodeExtraMenuPresenter.showSheetItems(showMusicPlaylist: Boolean) {

    setupSheetDialog(episode, "episode", showMusicPlaylist)

    // Other episode types keep only the dialog set up above, and no rows or icon are touched.
    val episode = this.episode as? LegacyOnDemandEpisode
        ?: return

    // The single row shows the episode's overall download state, while the two-row case checks
    // each sound id separately.
    if (!episode.hasMultipleSounds) {
        episode.pod?.let {
            itemView.text.text = getDownloadedAndMinutesText(
                metaData = episode.getMetaData(it.id),
                text = getText(2131952547),
                isDownloaded = getDownloadStateAny(episode.id) == DownloadState.Downloaded
            )
        }
    } else {
        episode.broadcast?.let {
            withMusicView.text.text = getDownloadedAndMinutesText(
                metaData = episode.getMetaData(it.id),
                text = getText(R.string.with_music),
                isDownloaded = getDownloadState(episode.id, it.id) == DownloadState.Downloaded
            )
        }

        episode.pod?.let {
            withoutMusicView.text.text = getDownloadedAndMinutesText(
                metaData = episode.getMetaData(it.id),
                text = getText(R.string.with_reduced_music),
                isDownloaded = getDownloadState(episode.id, it.id) == DownloadState.Downloaded
            )
        }
    }

    // A failed download shows the icon as available again, the same as when nothing has been
    // downloaded.
    when (getDownloadStateAny(episode.id)) {
        DownloadState.Downloaded -> updateDownloadIcon(context, Episode.DownloadState.DOWNLOADED)
        is DownloadState.Downloading -> updateDownloadIcon(context, Episode.DownloadState.DOWNLOADING)
        is DownloadState.Failed -> updateDownloadIcon(context, Episode.DownloadState.AVAILABLE)
        DownloadState.None -> updateDownloadIcon(context, Episode.DownloadState.AVAILABLE)
    }

    // The refresh is launched rather than awaited, so this function returns before the refresh
    // finishes.
    lifecycleCoroutineScope.launch { refreshDownloadIcon() }
}

/*
 * Handles download requests by giving on-demand episodes to a new DownloadButtonController. The
 * controller is built from the view's activity context and the settings repository. Episodes of
 * any other type are ignored.
 */
package se.sr.android.views.components

import se.sr.android.downloads.DownloadButtonController
import se.sr.android.views.ContextView
import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository
import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.episodes.ISoundFile
import se.sr.repo.models.episodes.OnDemandEpisode

class DownloadExtraMenu(val context: ContextView) : DownloadActions {

    /**
     * Looked up from Modules on first use only, then reused.
     */
    private val settingsRepository by lazy {
        Modules.require(SettingsRepository::class.java) as SettingsRepository
    }

    override fun onDownload(episode: IEpisode, sound: ISoundFile) {
        if (episode is OnDemandEpisode) {
            val button = DownloadButtonController(context.activityContext, settingsRepository)
            button.onDownloadButtonClicked(episode, sound)
        }
    }
}

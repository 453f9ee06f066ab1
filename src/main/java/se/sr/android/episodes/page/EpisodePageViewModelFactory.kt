/*
 * Builds an EpisodePageViewModel from the episode identifier and resource provider passed to the
 * constructor, for use with ViewModelProvider.
 */
package se.sr.android.episodes.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.model.EpisodePageResourceProvider

class EpisodePageViewModelFactory(
    private val identifier: EpisodeIdentifier.EpisodeType,
    private val resources: EpisodePageResourceProvider
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always returns the same view model type, cast to T.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T =
        EpisodePageViewModel(identifier, resources) as T
}

package se.sr.android.episodes.page

import androidx.lifecycle.ViewModel as h0_2
import androidx.lifecycle.ViewModelProvider as j0_2

import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.model.EpisodePageResourceProvider

class EpisodePageViewModelFactory(
    private val identifier: EpisodeIdentifier.EpisodeType,
    private val resources: EpisodePageResourceProvider
) : j0_2.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds an EpisodePageViewModel, so the unchecked cast holds
     * only when that class is requested.
     */
    override fun <T: h0_2> create(modelClass: Class<T>): T =
        EpisodePageViewModel(identifier, resources) as T
}

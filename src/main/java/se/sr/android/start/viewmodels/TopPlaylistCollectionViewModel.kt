package se.sr.android.start.viewmodels

import se.sr.android.usecases.GetStoryCollectionViewUseCase
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase
import se.sr.tracker.model.EventTracker

/**
 * Configures PlaylistCollectionViewModel for the TOP collection type. trackingLabel is forwarded
 * to the base class and also kept as a private property here.
 */
class TopPlaylistCollectionViewModel(
    private val trackingLabel: String?,
    getStoryCollectionViewUseCase: GetStoryCollectionViewUseCase,
    playerLoadPlaylistByIdUseCase: PlayerLoadPlaylistByIdUseCase,
    eventTracker: EventTracker
) : PlaylistCollectionViewModel(
    trackingLabel,
    COLLECTION_TYPE,
    getStoryCollectionViewUseCase,
    playerLoadPlaylistByIdUseCase,
    eventTracker
) {
    companion object {
        private val COLLECTION_TYPE = PlaylistCollectionViewModel.CollectionType.TOP
    }
}

/*
 * Binds the shared playlist-collection carousel logic to the middle slot. The caller supplies only
 * the tracking label at creation, and Dagger injects the use cases and tracker.
 */
package se.sr.android.start.viewmodels

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import se.sr.android.usecases.GetStoryCollectionViewUseCase
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase
import se.sr.tracker.model.EventTracker

/**
 * Passes CollectionType.MIDDLE, which the base class maps to position 1.
 */
class MidPlaylistCollectionViewModel @AssistedInject constructor(
        @Assisted private val trackingLabel: String?,
        getStoryCollectionViewUseCase: GetStoryCollectionViewUseCase,
        playerLoadPlaylistByIdUseCase: PlayerLoadPlaylistByIdUseCase,
        eventTracker: EventTracker
) : PlaylistCollectionViewModel(
        trackingLabel,
        CollectionType.MIDDLE,
        getStoryCollectionViewUseCase,
        playerLoadPlaylistByIdUseCase,
        eventTracker
)

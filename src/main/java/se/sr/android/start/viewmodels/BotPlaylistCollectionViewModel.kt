/*
 * Fixes the playlist collection type to BOTTOM and passes every other dependency unchanged to
 * PlaylistCollectionViewModel.
 */
package se.sr.android.start.viewmodels

import se.sr.android.usecases.GetStoryCollectionViewUseCase
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase
import se.sr.tracker.model.EventTracker

/**
 * trackingLabel may be null, and it is both kept as a private property here and forwarded to the
 * base constructor, so both hold the same value.
 */
class BotPlaylistCollectionViewModel(private val trackingLabel: String?,
                                     getStoryCollectionViewUseCase: GetStoryCollectionViewUseCase,
                                     playerLoadPlaylistByIdUseCase: PlayerLoadPlaylistByIdUseCase,
                                     eventTracker: EventTracker) :
        PlaylistCollectionViewModel(
                trackingLabel = trackingLabel,
                type = PlaylistCollectionViewModel.CollectionType.BOTTOM,
                getStoryCollectionViewUseCase = getStoryCollectionViewUseCase,
                playerLoadPlaylistByIdUseCase = playerLoadPlaylistByIdUseCase,
                eventTracker = eventTracker){
}

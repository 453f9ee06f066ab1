/*
 * Groups the assisted factories for the premium, channels and playlist-collection view models into
 * one object so they can be passed around together.
 */
package se.sr.android.start

import se.sr.android.start.viewmodels.ChannelsViewModel
import se.sr.android.start.viewmodels.PlaylistCollectionViewModel
import se.sr.android.start.viewmodels.PremiumViewModel

class StartAssistFactories(
    val premium: PremiumViewModel.PremiumAssistFactory,
    val channels: ChannelsViewModel.AssistedFactory,
    val playlistCollection: PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory
)

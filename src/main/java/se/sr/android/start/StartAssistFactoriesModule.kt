/*
 * Produces a StartAssistFactories bundle that wraps the three given assisted factories unchanged,
 * in the same order. The playlistCollections argument becomes the bundle's playlistCollection
 * property.
 */
package se.sr.android.start

import se.sr.android.start.viewmodels.ChannelsViewModel
import se.sr.android.start.viewmodels.PlaylistCollectionViewModel
import se.sr.android.start.viewmodels.PremiumViewModel

object StartAssistFactoriesModule {

    fun createAssistFactories(
        premium: PremiumViewModel.PremiumAssistFactory,
        channels: ChannelsViewModel.AssistedFactory,
        playlistCollections: PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory
    ): StartAssistFactories = StartAssistFactories(premium, channels, playlistCollections)
}

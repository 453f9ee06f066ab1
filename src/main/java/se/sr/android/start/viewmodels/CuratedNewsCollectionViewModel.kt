/*
 * Selects the CURATED news carousel type and hands the resources, use cases, player control,
 * tracker and remote config to NewsCollectionViewModel.
 */
package se.sr.android.start.viewmodels

import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.core.FirebaseRemoteConfig
import se.sr.repo.stores.start.NewsCollectionUseCase
import se.sr.repo.stores.start.NewsCollectionsStartUseCase
import se.sr.tracker.model.EventTracker

class CuratedNewsCollectionViewModel(newsCollectionResources: NewsCollectionViewModel.NewsCollectionResources,
                                     newsCollectionUseCase: NewsCollectionUseCase,
                                     newsCollectionsStartUseCase: NewsCollectionsStartUseCase,
                                     playPlaylistUseCase: PlayPlaylistUseCase,
                                     eventTracker: EventTracker,
                                     firebaseRemoteConfig: FirebaseRemoteConfig) : NewsCollectionViewModel(NewsCollectionUseCase.NewsCarouselType.CURATED, newsCollectionResources, newsCollectionUseCase, newsCollectionsStartUseCase, playPlaylistUseCase, eventTracker, firebaseRemoteConfig){
    /**
     * Overrides newsCollectionResources with the same object that the constructor passes to the
     * base class, so reads through this property return the constructor argument.
     */
    override val newsCollectionResources: NewsCollectionResources = newsCollectionResources

}

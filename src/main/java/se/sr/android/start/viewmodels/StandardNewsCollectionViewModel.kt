/*
 * Specializes NewsCollectionViewModel for the standard news carousel. It adds no behaviour: every
 * dependency is passed unchanged to the base constructor, along with the fixed STANDARD carousel
 * type.
 */
package se.sr.android.start.viewmodels

import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.core.FirebaseRemoteConfig
import se.sr.repo.stores.start.NewsCollectionUseCase
import se.sr.repo.stores.start.NewsCollectionsStartUseCase
import se.sr.tracker.model.EventTracker

/**
 * newsCollectionResources is overridden as a property here and also handed to the base
 * constructor.
 */
class StandardNewsCollectionViewModel(
    override val newsCollectionResources: NewsCollectionViewModel.NewsCollectionResources,
    newsCollectionUseCase: NewsCollectionUseCase,
    newsCollectionsStartUseCase: NewsCollectionsStartUseCase,
    playPlaylistUseCase: PlayPlaylistUseCase,
    eventTracker: EventTracker,
    firebaseRemoteConfig: FirebaseRemoteConfig
) : NewsCollectionViewModel(
    NEWS_CAROUSEL_TYPE,
    newsCollectionResources,
    newsCollectionUseCase,
    newsCollectionsStartUseCase,
    playPlaylistUseCase,
    eventTracker,
    firebaseRemoteConfig
) {
    companion object {
        /**
         * Fixes the carousel type to STANDARD for every instance.
         */
        private val NEWS_CAROUSEL_TYPE = NewsCollectionUseCase.NewsCarouselType.STANDARD
    }
}

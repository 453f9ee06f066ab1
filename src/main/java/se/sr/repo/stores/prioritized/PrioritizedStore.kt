package se.sr.repo.stores.prioritized

import io.reactivex.rxjava3.core.Flowable

import se.sr.android.di.IModule
import se.sr.repo.models.episodes.OnDemandEpisode

/**
 * Declares paged loading of prioritized on-demand episodes, defaulting to 10 items on page 1.
 */
interface PrioritizedStore : IModule {
    fun getPrioritizedEpisodes(size: Int = 10, page: Int = 1): Flowable<List<OnDemandEpisode>>
}

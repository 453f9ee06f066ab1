/*
 * Declares a store that supplies the most-listened on-demand episodes, 25 by default.
 */
package se.sr.repo.stores.topstories

import io.reactivex.Flowable
import se.sr.android.di.IModule
import se.sr.repo.models.episodes.OnDemandEpisode

interface ITopListStore : IModule {
    fun getMostListened(size: Int = 25): Flowable<List<OnDemandEpisode>>
}

/*
 * Declares the extra-broadcast store contract: Single-based lookups for all broadcasts or for one
 * channel's broadcast, plus synchronous title and description getters that may return null.
 */
package se.sr.repo.stores.channels

import io.reactivex.Single
import se.sr.android.di.IModule
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.ExtraBroadcast

interface IExtraBroadcastStore : IModule {

    fun getBroadcastForChannel(channel: Channel): Single<ExtraBroadcast?>

    fun getDescriptionForLiveBroadcastWithChannel(channel: Channel): String?

    fun getTitleForLiveBroadcastWithChannel(channel: Channel): String?

    fun getAllBroadcasts(): Single<List<ExtraBroadcast>>
}

/*
 * Supplies the channel list through BaseRepository. getAllChannels passes getSingle params with
 * the fixed storage key and a fifteen-minute max age, and fetch provides the API call that turns
 * channel entities into models. getChannel reuses that list and picks one channel by id.
 */
package se.sr.repo.stores.channels

import kotlin.Function0
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelsRepository
import se.sr.repo.api.Api
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.models.channels.toModel
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall
import io.reactivex.rxjava3.core.Single

class ChannelsRepositoryImplementation(
    @TimeProvider currentTimeProvider: Function0<Long>,
    private val api: Api,
    cache: Cache<List<Channel>, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<List<Channel>, ChannelsRepositoryImplementation.RepositoryParams>(
    cache,
    currentTimeProvider
),
    ChannelsRepository {

    companion object {
        /**
         * Fifteen minutes in milliseconds: 15 * 60 * 1000 = 900000.
         */
        const val STANDARD_CHANNELS_MAX_AGE: Long = 15 * 60 * 1000
    }

    override fun getAllChannels(): Single<Outcome<List<Channel>>> =
        getSingle(RepositoryParams(STANDARD_CHANNELS_MAX_AGE))

    override fun getChannel(id: Int): Single<Outcome<Channel>> =
        getAllChannels().map { channels ->
            when (channels) {
                is Outcome.Error -> channels
                is Outcome.Success -> {
                    // If ids repeat, the first match wins; no match becomes an Error naming the
                    // id, and an upstream Error passes through unchanged.
                    channels.result.firstOrNull { it.id == id }?.let { Outcome.Success(it) }
                        ?: Outcome.Error("Found no channel for id :$id")
                }
            }
        }

    /**
     * Only successful responses are mapped, and the params are ignored here.
     */
    override fun fetch(params: RepositoryParams): Single<Outcome<List<Channel>>> =
        api.getChannelsEntities()
            .apiCall()
            .mapFromSuccess { t -> t.channels.map { it.toModel() } }

    /**
     * Every instance shares the "channels" storage key, so only maxAge varies.
     */
    data class RepositoryParams(val maxAge: Long) :
        se.sr.repo.repository.base.RepositoryParams(StorageKey("channels"), maxAge)

}

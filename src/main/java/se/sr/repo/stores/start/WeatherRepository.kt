/*
 * Declares the weather repository contract and its request parameters, pairing a maximum cache age
 * with an optional channel id.
 */
package se.sr.repo.stores.start

import se.sr.repo.api.models.startapi.WeatherResponseEntity
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface WeatherRepository : RepositoryInterface<WeatherResponseEntity, WeatherRepository.RepositoryParams.WeatherParams> {
    /**
     * A null channelId becomes the key "null", so every request without a channel shares one
     * storage key.
     */
    sealed class RepositoryParams(
        open val maxAge: Long,
        open val channelId: Int?
    ) : se.sr.repo.repository.base.RepositoryParams(StorageKey("$channelId"), maxAge) {

        data class WeatherParams(
            override val maxAge: Long,
            override val channelId: Int?
        ) : RepositoryParams(maxAge, channelId)
    }
}

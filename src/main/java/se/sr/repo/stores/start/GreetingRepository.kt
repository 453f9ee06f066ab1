/*
 * Declares the greeting repository contract and its parameter type, which carries a max age and an
 * optional channel id.
 */
package se.sr.repo.stores.start

import se.sr.repo.api.models.startapi.GreetingResponseEntity
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface GreetingRepository : RepositoryInterface<GreetingResponseEntity, GreetingRepository.RepositoryParams.GreetingByLocalChannelIdParams> {

    companion object {
        private const val KEY_GREETING = "greeting"
    }

    /**
     * Every params instance uses the same StorageKey built from the greeting constant, so
     * channelId is not part of the key.
     */
    sealed class RepositoryParams(open val maxAge: Long) : se.sr.repo.repository.base.RepositoryParams(StorageKey(KEY_GREETING), maxAge) {

        data class GreetingByLocalChannelIdParams(
                override val maxAge: Long,
                val channelId: Int?
        ) : RepositoryParams(maxAge)

    }
}

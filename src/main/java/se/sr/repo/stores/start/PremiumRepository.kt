/*
 * Declares the repository contract for premium responses; every params object shares the storage
 * key premium and differs only in maxAge.
 */
package se.sr.repo.stores.start

import se.sr.repo.api.models.v3.PremiumResponse
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface PremiumRepository : RepositoryInterface<PremiumResponse, PremiumRepository.RepositoryParams.PremiumParams> {
    companion object {
        private const val KEY_PREMIUM = "premium"
    }

    sealed class RepositoryParams(open val maxAge: Long) :
        se.sr.repo.repository.base.RepositoryParams(StorageKey(KEY_PREMIUM), maxAge) {
        data class PremiumParams(override val maxAge: Long) : RepositoryParams(maxAge)
    }
}

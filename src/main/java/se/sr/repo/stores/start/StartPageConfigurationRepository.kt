package se.sr.repo.stores.start

import se.sr.repo.api.models.startapi.StartPageConfigurationResponseEntity
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

/**
 * Repository for the start page configuration, cached under a single storage key shared by all
 * parameter instances.
 */
interface StartPageConfigurationRepository : RepositoryInterface<
    StartPageConfigurationResponseEntity,
    StartPageConfigurationRepository.RepositoryParams.StartPageConfigurationParams
    > {

    // Every subclass maps to the same storage key, so different version numbers share one cache
    // entry rather than separate ones.
    sealed class RepositoryParams(open val maxAge: Long) : se.sr.repo.repository.base.RepositoryParams(
        StorageKey(KEY_START_PAGE_CONFIGURATION), maxAge
    ) {

        /**
         * @param maxAge max age of cache entity. Not coupled with the TTL of cache itself.
         * @param versionNumber Version number representing the current version of config start page json,
         * if available.
         */
        data class StartPageConfigurationParams(
            override val maxAge: Long, val versionNumber: String?
        ) : RepositoryParams(maxAge)
    }

    companion object {
        private const val KEY_START_PAGE_CONFIGURATION = "startPageConfiguration"
    }
}

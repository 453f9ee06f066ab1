/*
 * Declares the contract for a repository that yields the start page's list of module blueprints,
 * with parameters that carry only a maximum cache age.
 */
package se.sr.repo.stores.start

import se.sr.repo.models.home.ModuleBlueprintModel
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface StartStructureRepository : RepositoryInterface<
    List<ModuleBlueprintModel>,
    StartStructureRepository.RepositoryParams.StartPageParams
    > {

    // Every params instance maps to the same StorageKey, so requests differ only in maxAge.
    sealed class RepositoryParams(open val maxAge: Long) : se.sr.repo.repository.base.RepositoryParams(
        StorageKey(KEY_START_STRUCTURE), maxAge
    ) {

        /**
         * @param maxAge max age of cache entity. Not coupled with the TTL of cache itself.
         */
        data class StartPageParams(
            override val maxAge: Long
        ) : RepositoryParams(maxAge)
    }

    companion object {
        private const val KEY_START_STRUCTURE = "start_structure"
    }
}

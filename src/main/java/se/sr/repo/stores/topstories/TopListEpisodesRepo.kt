/*
 * Declares the repository contract for top-list episodes, whose params use one fixed storage key
 * and pass maxAge on as the refresh age.
 */
package se.sr.repo.stores.topstories

import se.sr.domain.models.episode.Episode
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.RepositoryParams
import se.sr.repo.repository.base.StorageKey

interface TopListEpisodesRepo : RepositoryInterface<List<Episode>, TopListEpisodesRepo.Params> {
    data class Params(val maxAge: Long) : RepositoryParams(
        storageKey = StorageKey(key = "toplist episodes"),
        refreshAtAge = maxAge
    )
}

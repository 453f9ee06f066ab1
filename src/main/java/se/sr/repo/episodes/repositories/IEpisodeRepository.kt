/*
 * Defines the episode repository contract with its fetch and removal parameters, both keyed by the
 * episode id written as a string.
 */
package se.sr.repo.episodes.repositories

import se.sr.android.di.IModule
import se.sr.repo.api.models.v2.EpisodeResponse
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.RepositoryParams
import se.sr.repo.repository.base.RepositoryRemovalParams
import se.sr.repo.repository.base.StorageKey

interface IEpisodeRepository : IModule, RepositoryInterface<EpisodeResponse, IEpisodeRepository.EpisodeRepositoryParams> {
    /**
     * Uses the same key format as EpisodeRepositoryParams, so removing episode 5 targets the entry
     * stored under "5".
     */
    data class EpisodeRemovalParams(val episodeId: Int) : RepositoryRemovalParams(StorageKey(episodeId.toString()))
    /**
     * maxAllowedAge defaults to refreshAtAge, so EpisodeRepositoryParams(5, 60000) sets both ages
     * to 60000 and uses key "5".
     */
    data class EpisodeRepositoryParams(
        val episodeId: Int,
        override val refreshAtAge: Long,
        override val maxAllowedAge: Long = refreshAtAge
    ) : RepositoryParams(
        StorageKey(episodeId.toString()),
        refreshAtAge,
        maxAllowedAge
    )
}

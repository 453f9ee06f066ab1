/*
 * Builds the playlist repository on top of two other repositories, episodes and news, rather than
 * on a service. Both must be built before this provider runs.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.repository.NewsRepository
import se.sr.domain.repository.PlaylistRepository
import se.sr.repor2.repository.PlaylistRepositoryImp

class PlaylistRepositoryModule {

    fun providesPlaylistRepository(
        episodeRepository: EpisodeRepository,
        newsRepository: NewsRepository,
    ): PlaylistRepository {
        return PlaylistRepositoryImp(
            newsRepository = newsRepository,
            episodeRepository = episodeRepository
        )
    }
}

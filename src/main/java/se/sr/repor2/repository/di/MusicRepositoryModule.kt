/*
 * Builds the music repository from its service and three separate in-memory caches, one each for
 * episode songs, channel songs and live channel songs. All three caches share the injected time
 * provider, but each has its own maximum age.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.MusicRepository
import se.sr.repo.api.modules.TimeProvider
import se.sr.repor2.cache.MemoryCache
import se.sr.repor2.repository.MusicRepositoryImp
import se.sr.repor2.services.MusicService

class MusicRepositoryModule {

    fun provideMusicRepository(
        musicService: MusicService,
        @TimeProvider timeProvider: () -> Long,
    ): MusicRepository {
        return MusicRepositoryImp(
            musicService = musicService,
            episodeSongCache = MemoryCache(EPISODE_SONGS_CACHE_MAX_AGE, timeProvider),
            channelSongCache = MemoryCache(CHANNEL_SONGS_CACHE_MAX_AGE, timeProvider),
            channelLiveSongCache = MemoryCache(CHANNEL_LIVE_SONGS_CACHE_MAX_AGE, timeProvider),
        )
    }

    companion object {
        /**
         * In milliseconds, live songs get the shortest age at 30_000, against 120_000 for channel
         * songs and 900_000 for episode songs.
         */
        private const val EPISODE_SONGS_CACHE_MAX_AGE = 15 * 60_000L //15 minutes
        private const val CHANNEL_SONGS_CACHE_MAX_AGE = 2 * 60_000L //2 minutes
        private const val CHANNEL_LIVE_SONGS_CACHE_MAX_AGE = 30_000L //30 seconds
    }

}

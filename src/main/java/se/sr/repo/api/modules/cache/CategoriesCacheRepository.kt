/*
 * Builds one in-memory cache for each kind of response or model. Each is a MemoryCache keyed
 * either by StorageKey or by a key type nested in a repository class. Every factory passes the
 * same time provider to its cache, which stamps each stored item with that provider's value as its
 * lastUpdated. Each call returns a new, empty cache with its own map, so callers that must see the
 * same data have to share one returned instance rather than call the factory again.
 */
package se.sr.repo.api.modules.cache

import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.episode.Episode
import se.sr.repo.api.models.startapi.GreetingResponseEntity
import se.sr.repo.api.models.startapi.StartCollectionResponseEntity
import se.sr.repo.api.models.startapi.StartCollectionsResponseEntity
import se.sr.repo.api.models.startapi.WeatherResponseEntity
import se.sr.repo.api.models.v2.CategoryResponseEntity
import se.sr.repo.api.models.v2.EditorialCollectionsResponse
import se.sr.repo.api.models.v2.EpisodeResponse
import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelsResponse
import se.sr.repo.api.models.v2.ProgramResponseEntity
import se.sr.repo.api.models.v2.ProgramsResponseEntity
import se.sr.repo.api.models.v3.LiveArticleEntity
import se.sr.repo.api.models.v3.NewsArticleResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionsResponseEntity
import se.sr.repo.api.models.v3.PremiumResponse
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.models.home.ModuleBlueprintModel
import se.sr.repo.models.livearticles.LiveArticleModel
import se.sr.repo.models.livearticles.RelatedArticlesModel
import se.sr.repo.models.musicinfo.MusicInfoModel
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.stores.livearticles.LiveArticleRepositoryImplementation
import se.sr.repo.stores.news.NewsRepositoryImplementation
import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation

/**
 * The object holds no state and only groups the factories, so calling one factory twice gives two
 * caches that never see each other's values.
 */
object CategoriesCacheRepository {

    /**
     * Holds the full programs response under a StorageKey. Reading a key that was never put gives
     * an Error outcome instead of throwing.
     */
    fun createAllProgramsCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<ProgramsResponseEntity, StorageKey> = MemoryCache(timeProvider)

    fun createCategoriesCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<CategoryResponseEntity, StorageKey> = MemoryCache(timeProvider)

    fun createChannelInfoCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<EpisodesPlayingOnChannelsResponse, StorageKey> = MemoryCache(timeProvider)

    /**
     * Stores a plain list, so putting an empty list still counts as a Success, and containsSingle
     * reports true for that key.
     */
    fun createChannelsCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<List<Channel>, StorageKey> = MemoryCache(timeProvider)

    /**
     * Keyed by the curated key type from the news repository. It stores the same response type as
     * the collections cache further down, but in its own map.
     */
    fun createCuratedNewsCollectionsCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey> =
        MemoryCache(timeProvider)

    fun createEditorialCollectionsCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<EditorialCollectionsResponse, StorageKey> = MemoryCache(timeProvider)

    /**
     * A single episode response per StorageKey; replacing it with a new put pushes the new value
     * to anyone already observing that key.
     */
    fun createEpisodeResponseCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<EpisodeResponse, StorageKey> = MemoryCache(timeProvider)

    fun createGreetingCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<GreetingResponseEntity, StorageKey> = MemoryCache(timeProvider)

    /**
     * Live articles use two caches: this one keeps the raw entity under the repository's own key
     * type, while the model cache below keeps mapped lists under StorageKey.
     */
    fun createLiveArticleCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey> =
        MemoryCache(timeProvider)

    fun createLiveArticleModelCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<List<LiveArticleModel>, StorageKey> =
        MemoryCache(timeProvider)

    fun createMusicInfoCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<List<MusicInfoModel>, StorageKey> = MemoryCache(timeProvider)

    /**
     * Articles are keyed by ArticleCacheKey, so an article cannot be stored or read with a
     * StorageKey by mistake.
     */
    fun createNewsArticlesCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey> =
        MemoryCache(timeProvider)

    fun createNewsCollectionCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey> =
        MemoryCache(timeProvider)

    /**
     * Uses the same item type as the curated cache above but a different key type, so the compiler
     * keeps the two apart.
     */
    fun createNewsCollectionsCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey> =
        MemoryCache(timeProvider)

    fun createPremiumCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<PremiumResponse, StorageKey> = MemoryCache(timeProvider)

    fun createPrioritizedEpisodesCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<List<Episode>, StorageKey> = MemoryCache(timeProvider)

    fun createProgramCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<ProgramResponseEntity, StorageKey> = MemoryCache(timeProvider)

    /**
     * Holds an already mapped model rather than a response entity, keyed by the related-news
     * repository's own key.
     */
    fun createRelatedNewsCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey> =
        MemoryCache(timeProvider)

    fun createStartNewsCollectionCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<StartCollectionResponseEntity, StorageKey> = MemoryCache(timeProvider)

    fun createStartNewsCollectionsCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<StartCollectionsResponseEntity, StorageKey> = MemoryCache(timeProvider)

    /**
     * The start structure is kept as a list of module blueprints under one StorageKey per layout.
     */
    fun createStartStructureCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<List<ModuleBlueprintModel>, StorageKey> = MemoryCache(timeProvider)

    fun createTableauCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<List<ScheduledEpisode>, StorageKey> = MemoryCache(timeProvider)

    /**
     * The weather response gets a lastUpdated stamp like every other cache here, so callers can
     * judge its age from the Success outcome.
     */
    fun createWeatherCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<WeatherResponseEntity, StorageKey> = MemoryCache(timeProvider)
}

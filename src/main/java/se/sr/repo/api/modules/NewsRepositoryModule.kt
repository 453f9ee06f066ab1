/*
 * Turns Retrofit API interfaces, a millisecond clock and typed caches into repository
 * implementations, one factory per repository type, each declared to return that type rather than
 * its implementation class. The factories hold no state and only call a constructor, so they can
 * be called in any order and every result gets its own clock, API and cache arguments. The Cache
 * here is the project's own cache type, not OkHttp's. Most caches are keyed by StorageKey, while
 * the news, related-news and live-article caches use key types nested in their implementations.
 * Arguments are forwarded by position, sometimes in a different order from the factory's
 * parameters, so reordering a constructor means updating the call here.
 */
package se.sr.repo.api.modules

import android.content.Context
import se.sr.domain.models.episode.Episode
import se.sr.repo.api.Api
import se.sr.repo.api.CDNApi
import se.sr.repo.api.EpisodeApi
import se.sr.repo.api.NewsApi
import se.sr.repo.api.ProgramApi
import se.sr.repo.api.StartApi
import se.sr.repo.api.models.startapi.GreetingResponseEntity
import se.sr.repo.api.models.startapi.StartCollectionResponseEntity
import se.sr.repo.api.models.startapi.StartCollectionsResponseEntity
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
import se.sr.repo.cache.Cache
import se.sr.repo.episodes.repositories.EpisodeRepository
import se.sr.repo.episodes.repositories.IEpisodeRepository
import se.sr.repo.models.home.ModuleBlueprintModel
import se.sr.repo.models.livearticles.LiveArticleModel
import se.sr.repo.models.livearticles.RelatedArticlesModel
import se.sr.repo.models.musicinfo.MusicInfoModel
import se.sr.repo.musicinfo.repository.ContinuousMusicInfoRepository
import se.sr.repo.musicinfo.repository.ContinuousMusicInfoRepositoryImpl
import se.sr.repo.musicinfo.repository.OnDemandMusicInfoRepository
import se.sr.repo.musicinfo.repository.OnDemandMusicInfoRepositoryImpl
import se.sr.repo.programs.repositories.PopularProgramsRepository
import se.sr.repo.programs.repositories.PopularProgramsRepositoryImplementation
import se.sr.repo.programs.repositories.ProgramRepository
import se.sr.repo.programs.repositories.ProgramRepositoryImpl
import se.sr.repo.programs.repositories.ProgramsRepository
import se.sr.repo.programs.repositories.ProgramsRepositoryImpl
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.stores.channels.ChannelsInfoRepository
import se.sr.repo.stores.channels.ChannelsInfoRepositoryImplementation
import se.sr.repo.stores.editorialcollections.EditorialCollectionRepository
import se.sr.repo.stores.editorialcollections.EditorialCollectionRepositoryImplementation
import se.sr.repo.stores.livearticles.LiveArticleRepo
import se.sr.repo.stores.livearticles.LiveArticleRepoImpl
import se.sr.repo.stores.livearticles.LiveArticleRepository
import se.sr.repo.stores.livearticles.LiveArticleRepositoryImplementation
import se.sr.repo.stores.livearticles.LiveArticleRepositoryImplementation.LiveArticleCacheKey
import se.sr.repo.stores.news.MixedNewsCollectionRepository
import se.sr.repo.stores.news.MixedNewsCollectionRepositoryImplementation
import se.sr.repo.stores.news.NewsCollectionRepository
import se.sr.repo.stores.news.NewsCollectionRepositoryImplementation
import se.sr.repo.stores.news.NewsCollectionsRepository
import se.sr.repo.stores.news.NewsCollectionsRepositoryImplementation
import se.sr.repo.stores.news.NewsRepository
import se.sr.repo.stores.news.NewsRepositoryImplementation
import se.sr.repo.stores.news.NewsRepositoryImplementation.ArticleCacheKey
import se.sr.repo.stores.news.NewsRepositoryImplementation.ArticlesCacheKey
import se.sr.repo.stores.news.NewsRepositoryImplementation.CollectionsCacheKey
import se.sr.repo.stores.news.NewsRepositoryImplementation.CuratedCacheKey
import se.sr.repo.stores.news.RelatedNewsRepository
import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation
import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation.RelatedNewsCacheKey
import se.sr.repo.stores.start.GreetingRepository
import se.sr.repo.stores.start.GreetingRepositoryImpl
import se.sr.repo.stores.start.PremiumRepository
import se.sr.repo.stores.start.PremiumRepositoryImplementation
import se.sr.repo.stores.start.StartStructureRepository
import se.sr.repo.stores.start.StartStructureRepositoryImplementation
import se.sr.repo.stores.topstories.PrioritizedEpisodesRepo
import se.sr.repo.stores.topstories.PrioritizedEpisodesRepoImpl
import se.sr.repo.stores.topstories.TopListEpisodeRepoImpl
import se.sr.repo.stores.topstories.TopListEpisodesRepo

object NewsRepositoryModule {
    /**
     * Takes four caches: collections, curated, article lists and single articles. Collections and
     * curated share the value type NewsCollectionsResponseEntity, so only their distinct key types
     * let the compiler reject swapped arguments; the clock moves from second parameter to first
     * constructor argument.
     */
    fun createNewsRepository(
        newsApi: NewsApi,
        @TimeProvider timeProvider: () -> Long,
        newsCollectionsCacheImplementation: Cache<NewsCollectionsResponseEntity, CollectionsCacheKey>,
        curatedCache: Cache<NewsCollectionsResponseEntity, CuratedCacheKey>,
        newsCollectionCacheImplementation: Cache<NewsCollectionResponseEntity, ArticlesCacheKey>,
        newsArticleCacheImplementation: Cache<NewsArticleResponseEntity, ArticleCacheKey>
    ): NewsRepository {
        return NewsRepositoryImplementation(
            timeProvider, newsApi, newsCollectionsCacheImplementation,
            curatedCache, newsCollectionCacheImplementation, newsArticleCacheImplementation
        )
    }

    /**
     * Caches RelatedArticlesModel, a mapped model rather than a response entity, under
     * RelatedNewsCacheKey; besides createNewsRepository this is the only factory here that takes
     * NewsApi.
     */
    fun createRelatedNewsRepository(
        @TimeProvider
        timeProvider: () -> Long,
        newsApi: NewsApi,
        cache: Cache<RelatedArticlesModel, RelatedNewsCacheKey>
    ): RelatedNewsRepository {
        return RelatedNewsRepositoryImplementation(
            timeProvider,
            newsApi,
            cache
        )
    }

    /**
     * Reads from the general Api, not NewsApi, and caches the raw LiveArticleEntity under the
     * implementation's own LiveArticleCacheKey.
     */
    fun createLiveArticleRepository(
        @TimeProvider timeProvider: () -> Long,
        api: Api,
        cache: Cache<LiveArticleEntity, LiveArticleCacheKey>

    ): LiveArticleRepository {
        return LiveArticleRepositoryImplementation(timeProvider, api, cache)
    }

    /**
     * Separate from createLiveArticleRepository although both use Api: this one caches the mapped
     * List<LiveArticleModel> under a StorageKey, so the two can never be handed the same cache
     * instance.
     */
    fun createLiveArticleRepo(
        @TimeProvider timeProvider: () -> Long,
        api: Api,
        cache: Cache<List<LiveArticleModel>, StorageKey>
    ): LiveArticleRepo {
        return LiveArticleRepoImpl(timeProvider, api, cache)
    }

    /**
     * Takes the same cache type as createPrioritizedRepository; nothing in either signature stops
     * both from receiving one instance, so whoever wires them decides whether their entries stay
     * separate.
     */
    fun createTopListRepository(
        @TimeProvider timeProvider: () -> Long,
        api: EpisodeApi,
        cache: Cache<List<Episode>, StorageKey>
    ): TopListEpisodesRepo {
        return TopListEpisodeRepoImpl(timeProvider, api, cache)
    }

    /**
     * Same EpisodeApi and List<Episode> cache types as the top-list factory; only the
     * implementation class differs.
     */
    fun createPrioritizedRepository(
        @TimeProvider timeProvider: () -> Long,
        api: EpisodeApi,
        cache: Cache<List<Episode>, StorageKey>
    ): PrioritizedEpisodesRepo {
        return PrioritizedEpisodesRepoImpl(timeProvider, api, cache)
    }

    /**
     * Unlike the two episode-list factories, caches a whole EpisodeResponse rather than a list of
     * episodes.
     */
    fun createEpisodesRepository(
        @TimeProvider timeProvider: () -> Long,
        api: EpisodeApi,
        cache: Cache<EpisodeResponse, StorageKey>
    ): IEpisodeRepository {
        return EpisodeRepository(timeProvider, api, cache)
    }

    /**
     * Takes the API before the clock, but the constructor expects the clock first.
     */
    fun createEditorialCollectionRepository(
        api: Api,
        @TimeProvider timeProvider: () -> Long,
        cache: Cache<EditorialCollectionsResponse, StorageKey>
    ): EditorialCollectionRepository {
        return EditorialCollectionRepositoryImplementation(timeProvider, api, cache)
    }

    fun createChannelsInfoRepository(
        @TimeProvider timeProvider: () -> Long,
        api: Api,
        cache: Cache<EpisodesPlayingOnChannelsResponse, StorageKey>
    ): ChannelsInfoRepository {
        return ChannelsInfoRepositoryImplementation(timeProvider, api, cache)
    }

    /**
     * The only factory taking two APIs, the general Api and CDNApi; its List<MusicInfoModel> cache
     * type is shared with createOnDemandMusicInfoRepository, so distinct caches depend on the
     * caller.
     */
    fun createContinuousMusicInfoRepository(
        @TimeProvider time: () -> Long,
        api: Api,
        cdnApi: CDNApi,
        cache: Cache<List<MusicInfoModel>, StorageKey>
    ): ContinuousMusicInfoRepository {
        return ContinuousMusicInfoRepositoryImpl(time, api, cdnApi, cache)
    }

    /**
     * StartApi comes first in the parameters, yet the constructor order is clock, API, cache.
     */
    fun createGreetingRepository(
        startApi: StartApi,
        @TimeProvider time: () -> Long,
        cache: Cache<GreetingResponseEntity, StorageKey>
    ): GreetingRepository {
        return GreetingRepositoryImpl(time, startApi, cache)
    }

    /**
     * Mixed and plain news-collection repositories both cache StartCollectionResponseEntity under
     * StorageKey; their caches are only kept apart if the caller passes distinct instances.
     */
    fun createMixedNewsCollectionRepository(
        @TimeProvider time: () -> Long,
        startApi: StartApi,
        cache: Cache<StartCollectionResponseEntity, StorageKey>
    ): MixedNewsCollectionRepository {
        return MixedNewsCollectionRepositoryImplementation(time, startApi, cache)
    }

    fun createNewsCollectionRepository(
        @TimeProvider timeProvider: () -> Long,
        startApi: StartApi,
        cache: Cache<StartCollectionResponseEntity, StorageKey>
    ): NewsCollectionRepository {
        return NewsCollectionRepositoryImplementation(timeProvider, startApi, cache)
    }

    /**
     * The collections response has its own cache type, StartCollectionsResponseEntity, so it can't
     * be mixed up with the single-collection caches.
     */
    fun createNewsCollectionsRepository(
        @TimeProvider timeProvider: () -> Long,
        startApi: StartApi,
        cache: Cache<StartCollectionsResponseEntity, StorageKey>
    ): NewsCollectionsRepository {
        return NewsCollectionsRepositoryImplementation(timeProvider, startApi, cache)
    }

    /**
     * Unlike the continuous variant, takes no CDNApi, only the general Api.
     */
    fun createOnDemandMusicInfoRepository(
        @TimeProvider timeProvider: () -> Long,
        api: Api,
        cache: Cache<List<MusicInfoModel>, StorageKey>
    ): OnDemandMusicInfoRepository {
        return OnDemandMusicInfoRepositoryImpl(timeProvider, api, cache)
    }

    /**
     * Shares the ProgramsResponseEntity cache type with createProgramsRepository, so the same
     * instance could be supplied to both.
     */
    fun createPopularProgramsRepository(
        @TimeProvider timeProvider: () -> Long,
        api: ProgramApi,
        cache: Cache<ProgramsResponseEntity, StorageKey>
    ): PopularProgramsRepository {
        return PopularProgramsRepositoryImplementation(timeProvider, api, cache)
    }

    /**
     * API before clock in the parameters, clock first in the constructor call.
     */
    fun createPremiumRepository(
        api: Api,
        @TimeProvider timeProvider: () -> Long,
        cache: Cache<PremiumResponse, StorageKey>
    ): PremiumRepository {
        return PremiumRepositoryImplementation(timeProvider, api, cache)
    }

    /**
     * Caches a single ProgramResponseEntity, a different type from the two programs-list caches.
     */
    fun createProgramRepository(
        @TimeProvider timeProvider: () -> Long,
        api: ProgramApi,
        cache: Cache<ProgramResponseEntity, StorageKey>
    ): ProgramRepository {
        return ProgramRepositoryImpl(timeProvider, api, cache)
    }

    fun createProgramsRepository(
        @TimeProvider timeProvider: () -> Long,
        api: ProgramApi,
        cache: Cache<ProgramsResponseEntity, StorageKey>
    ): ProgramsRepository {
        return ProgramsRepositoryImpl(timeProvider, api, cache)
    }

    /**
     * The only factory needing an Android Context, and the only constructor not taking the clock
     * first: its order is context, API, clock, cache.
     */
    fun createStartStructureRepository(
        @TimeProvider timeProvider: () -> Long,
        startApi: StartApi,
        context: Context,
        cache: Cache<List<ModuleBlueprintModel>, StorageKey>
    ): StartStructureRepository {
        return StartStructureRepositoryImplementation(context, startApi, timeProvider, cache)
    }
}

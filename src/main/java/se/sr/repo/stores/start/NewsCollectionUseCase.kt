/*
 * Builds the lists of news carousel entries, each an Outcome that sums up one article collection
 * by its first article. Standard mode fetches five fixed feeds, four by type and one for the saved
 * local P4 region, and merges them in a fixed order. Curated mode fetches the curated list, then
 * fetches each collection it references one at a time, keeping errors in their place. Every path
 * ends in mapEntityToModel, which turns a collection entity into a model or an Error, and every
 * request passes STANDARD_NEWS_MAX_AGE to the repository.
 */
package se.sr.repo.stores.start

import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.core.Modules
import se.sr.repo.api.models.v3.NewsArticlesCollectionEntity
import se.sr.repo.api.models.v3.NewsCollectionEntity
import se.sr.repo.models.home.NewsCollectionModel
import se.sr.repo.models.news.toNewsArticleModel
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.stores.news.NewsRepository
import se.sr.repo.utils.ChannelUtils
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class NewsCollectionUseCase(
    private val newsRepository: NewsRepository
) {
    /**
     * Resolved on first use, which happens only when a collection of type "local" is titled.
     */
    private val channelStore by lazy { Modules.require<IChannelStore>() }

    fun getNewsCollectionsByType(newsCarouselType: NewsCarouselType): Flowable<List<Outcome<NewsCollectionModel>>> =
        when (newsCarouselType) {
            NewsCarouselType.STANDARD -> getStandardNewsCollections()
            // The curated Single emits one whole list, so the Flowable emits once.
            NewsCarouselType.CURATED -> getCuratedNewsCollections().toFlowable()
        }

    private fun getStandardNewsCollections(): Flowable<List<Outcome<NewsCollectionModel>>> {
        val ekotNewsCollection =
            getNewsCollectionByNewsType("ekot").toFlowable()
        val localNewsCollection =
            getLocalNewsCollection().toFlowable()
        val sportNewsCollection =
            getNewsCollectionByNewsType("sports").toFlowable()
        val scienceNewsCollection =
            getNewsCollectionByNewsType("science").toFlowable()
        val kulturNewsCollection =
            getNewsCollectionByNewsType("arts").toFlowable()

        // combineLatest emits only after all five sources have emitted. Each source is a Single
        // and emits once, so the result is one list in the order ekot, local, sports, science,
        // arts. A failed Single, as opposed to an Outcome.Error value, fails the whole stream.
        @Suppress("UNCHECKED_CAST")
        return Flowable.combineLatest(
            ekotNewsCollection, localNewsCollection, sportNewsCollection,
            scienceNewsCollection, kulturNewsCollection
        ) { ekotOutcome, localOutcome, sportsOutcome, scienceOutcome, artsOutcome ->
            listOf(
                ekotOutcome,
                localOutcome,
                sportsOutcome,
                scienceOutcome,
                artsOutcome
            )
        }
    }

    private fun getCuratedNewsCollections(): Single<List<Outcome<NewsCollectionModel>>> {
        val params =
            NewsRepository.RepositoryParams.CuratedNewsCollectionsParams(STANDARD_NEWS_MAX_AGE)

        // A successful list is split into one Success per item. A failed list becomes a single
        // Error element, so the final list then holds just that Error.
        return newsRepository.getAllCuratedNewsCollections(params).flattenAsFlowable { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    outcome.result.data.items.map { item ->
                        Outcome.Success(
                            item
                        )
                    }
                }
                is Outcome.Error -> listOf(outcome)
            }
        }.onBackpressureBuffer()
            .concatMap { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        getCollectionForEntity(outcome.result).toFlowable()
                    }
                    is Outcome.Error -> Flowable.just(outcome)
                }
            }.map { outcome ->
                mapEntityToModel(outcome)
            }.toList()
    }

    private fun getNewsCollectionByNewsType(type: String): Single<Outcome<NewsCollectionModel>> {
        val params =
            NewsRepository.RepositoryParams.NewsArticleByTypeParams(STANDARD_NEWS_MAX_AGE, type)
        return newsRepository.getNewsCollectionByType(params).mapFromSuccess { it.data }
            .map { outcome ->
                mapEntityToModel(outcome)
            }
    }

    private fun getLocalNewsCollection(): Single<Outcome<NewsCollectionModel>> {
        val newsLocalRegionId = ChannelUtils.getSavedP4ChannelId()
        // -1 means no P4 channel is saved. The network call is skipped, but an Error is still
        // returned so the local slot in the combined list is filled.
        if (newsLocalRegionId == -1) {
            return Single.just(Outcome.Error("P4 Channel not selected"))
        }

        val params = NewsRepository.RepositoryParams.NewsArticleByLocalIdParams(
            STANDARD_NEWS_MAX_AGE,
            newsLocalRegionId
        )
        return newsRepository.getLocalNewsCollectionById(params).mapFromSuccess { it.data }
            .map { outcome ->
                mapEntityToModel(outcome)
            }
    }

    private fun getCollectionForEntity(entity: NewsCollectionEntity): Single<Outcome<NewsArticlesCollectionEntity>> {
        // Takes the last path segment of the URL. For example, "a/b/123" gives "123", while a URL
        // ending in "/" gives an empty string and is rejected below.
        val collectionId = entity.url.toCollectionId()

        if (collectionId.isNullOrEmpty()) {
            return Single.just(Outcome.Error("The collection url could not be parsed"))
        }

        FirebaseCrashlytics.getInstance()
            .log("Fetching newsCollection with id: $collectionId, title: ${entity.title} and type: ${entity.type}")

        val params = NewsRepository.RepositoryParams.NewsArticleParams(
            STANDARD_NEWS_MAX_AGE,
            collectionId
        )
        // The fetched entity gets the URL segment as its id.
        return newsRepository.getCuratedNewsCollectionById(
            params
        ).mapFromSuccess { it.data.copy(id = collectionId.toInt()) }
    }

    /**
     * Returns Success only when the first item converts to an article that has a title. The title,
     * image and theme come from that first article, and articleCount counts every item.
     */
    private fun mapEntityToModel(outcome: Outcome<NewsArticlesCollectionEntity>): Outcome<NewsCollectionModel> =
        when (outcome) {
            is Outcome.Success -> {
                val articleEntity: NewsArticlesCollectionEntity = outcome.result
                val firstArticleEntity = articleEntity.items.firstOrNull()
                if (firstArticleEntity != null) {
                    val firstArticle = firstArticleEntity.toNewsArticleModel()
                    if (firstArticle != null) {
                        Outcome.Success(
                            NewsCollectionModel(
                                id = articleEntity.id ?: -1,
                                collectionTitle = articleEntity.getCollectionTitle(),
                                newsType = articleEntity.type,
                                title = firstArticle.title
                                    ?: return Outcome.Error("Title in first article in NewsArticleCollectionEntity is null"),
                                imageModel = firstArticle.images.firstOrNull(),
                                articleCount = articleEntity.items.size,
                                theme = firstArticle.theme,
                                articles = articleEntity.items.map { it.toNewsArticleModel() }
                            )
                        )
                    } else {
                        // The first item exists but did not convert to an article model.
                        Outcome.Error("There are no articles in NewsArticlesCollectionEntity")
                    }
                } else {
                    Outcome.Error("There are no articles in NewsArticlesCollectionEntity")
                }
            }
            is Outcome.Error -> outcome
        }

    /**
     * Local collections are titled with the selected P4 channel's name, and every other type uses
     * the entity's own title.
     */
    private fun NewsArticlesCollectionEntity.getCollectionTitle(): String? =
        if (this.type == "local") {
            channelStore.getSelectedP4Channel().name
        } else {
            this.title
        }

    /**
     * split always yields at least one element, so the result is the last segment or the whole
     * string.
     */
    private fun String.toCollectionId(): String? = this.split("/").lastOrNull()

    enum class NewsCarouselType {
        STANDARD,
        CURATED
    }

    companion object {
        /**
         * The same max age is passed with every repository request made here.
         */
        const val STANDARD_NEWS_MAX_AGE = 60_000L
    }
}

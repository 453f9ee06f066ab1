/*
 * Puts a v3 news API and an app API behind the NewsService interface and turns their responses
 * into domain models such as Article, ArticleCollection, Genre and WebViewConfig. Each method
 * passes its request to call with the injected dispatcher, then converts the successful payload
 * through map using the matching as-conversion on the response. Only article loading branches,
 * with a remote config flag choosing which API serves it. The class keeps no state beyond its
 * constructor dependencies, so its methods can be called in any order.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import se.sr.core.FirebaseRemoteConfig
import se.sr.domain.models.article.Article
import se.sr.domain.models.article.ArticleCollection
import se.sr.domain.models.article.ArticleCollectionHeadline
import se.sr.domain.models.article.Genre
import se.sr.domain.models.webview.WebViewConfig
import se.sr.repor2.api.endpoints.app.AppApiR2
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map
import se.sr.repor2.api.endpoints.v3.NewsApiR2

/**
 * The dispatcher defaults to Dispatchers.IO, so every call in this class gets that dispatcher
 * unless another one is injected.
 */
class NewsServiceImp(
    private val newsApi: NewsApiR2,
    private val appApiR2: AppApiR2,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : NewsService {

    /**
     * The start, sport and local page configurations all come from the app API and become
     * WebViewConfig, and version is forwarded as given, including null.
     */
    override suspend fun getStartPageConfiguration(version: String?): ResponseSignal<WebViewConfig> =
        call(dispatcher) { appApiR2.getNewsPageConfig(version) }.map { response ->
            response.asWebViewConfig()
        }

    /**
     * Genres go through asLanguageList, the same conversion getLanguageList uses below, so both
     * methods return List<Genre>.
     */
    override suspend fun getGenreList(): ResponseSignal<List<Genre>> =
        call(dispatcher) { appApiR2.getNewsGenres() }.map { response ->
            response.asLanguageList()
        }

    override suspend fun getLanguageList(): ResponseSignal<List<Genre>> =
        call(dispatcher) { appApiR2.getLanguageList() }.map { response ->
            response.asLanguageList()
        }

    override suspend fun getNewsArticle(id: Int): ResponseSignal<Article> {
        // Uses the v3 news API unless remote config switches articles to the app API
        return if (firebaseRemoteConfig.useAppApi.not()) {
            // The v3 article conversion can return null, so the signal is unpacked by hand. A null
            // mapping becomes an Error with only a message, while an upstream Error keeps both its
            // message and its code.
            when (val signal = call(dispatcher) { newsApi.getNewsArticle(id) }) {
                is ResponseSignal.Success -> signal.data.asArticle()?.let { article ->
                    ResponseSignal.Success(data = article)
                } ?: ResponseSignal.Error(error = "Could not map api entity to domain model")
                is ResponseSignal.Error -> ResponseSignal.Error(error = signal.error, code = signal.code)
            }
        } else {
            // This branch converts the app API response through map, so this method makes no
            // separate null check here.
            call(dispatcher) { appApiR2.getArticle(id) }.map { response ->
                response.asArticle()
            }
        }
    }

    /**
     * Related articles always come from the v3 API, whatever the remote config flag says.
     */
    override suspend fun getRelatedNewsArticles(articleId: Int): ResponseSignal<List<Article>> =
        call(dispatcher) {
            newsApi.getRelatedNewsArticles(articleId)
        }.map { response ->
            response.asArticles()
        }

    override suspend fun getNewsCollections(): ResponseSignal<List<ArticleCollectionHeadline>> =
        call(dispatcher) { newsApi.getNewsCollections() }.map { response ->
            response.asArticleCollectionHeadlines()
        }

    /**
     * localChannelId may be null and is passed unchanged, together with version, to the app API.
     */
    override suspend fun getLocalPageConfiguration(
        localChannelId: Int?,
        version: String?
    ): ResponseSignal<WebViewConfig> =
        call(dispatcher) { appApiR2.getLocalPageConfig(localChannelId, version) }.map { response ->
            response.asWebViewConfig()
        }

    override suspend fun getSportPageConfiguration(version: String?): ResponseSignal<WebViewConfig> =
        call(dispatcher) { appApiR2.getSportPageConfig(version) }.map { response ->
            response.asWebViewConfig()
        }

    override suspend fun getNewsCollectionByType(type: String): ResponseSignal<ArticleCollection> =
        call(dispatcher) { newsApi.getNewsCollectionByType(type) }.map { response ->
            response.asArticleCollection()
        }

    override suspend fun getCuratedCollections(): ResponseSignal<List<ArticleCollectionHeadline>> =
        call(dispatcher) { newsApi.getCuratedCollections() }.map { response ->
            response.asArticleCollectionHeadlines()
        }

    /**
     * getLocalNewsCollection, getCuratedNewsCollection and getNewsCollectionByType all reduce to
     * an ArticleCollection through the same asArticleCollection conversion.
     */
    override suspend fun getLocalNewsCollection(channelId: Int): ResponseSignal<ArticleCollection> =
        call(dispatcher) { newsApi.getLocalNewsCollection(channelId) }
            .map { response -> response.asArticleCollection() }

    override suspend fun getCuratedNewsCollection(listId: Int): ResponseSignal<ArticleCollection> =
        call(dispatcher) { newsApi.getCuratedNewsCollection(listId) }
            .map { response -> response.asArticleCollection() }

    /**
     * No return type is written here, so it is inferred from the map call as whatever
     * ResponseSignal asArticleCollectionHeadlines produces.
     */
    override suspend fun getNewsCollectionsWithLocalChannel(channelId: Int) =
        call(dispatcher) { newsApi.getNewsCollectionsWithLocalChannel(channelId) }
            .map { response -> response.asArticleCollectionHeadlines() }
}

/*
 * Implements the NewsRepository interface by forwarding each request to a service call and
 * wrapping its result with asResource, so callers receive the Resource types. The repository keeps
 * nothing between calls except its three constructor dependencies. Only the news page
 * configuration branches: it reads the remote config flag to choose between NewsService and
 * StartService. Every method is a suspend function, so callers must run it from a coroutine.
 */
package se.sr.repor2.repository

import se.sr.core.FirebaseRemoteConfig
import se.sr.domain.models.article.Article
import se.sr.domain.models.article.ArticleCollection
import se.sr.domain.models.article.ArticleCollectionHeadline
import se.sr.domain.models.article.Genre
import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.repository.NewsRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.services.NewsService
import se.sr.repor2.services.StartService

class NewsRepositoryImp(
    private val newsService: NewsService,
    private val startService: StartService,
    private val remoteConfig: FirebaseRemoteConfig,
) : NewsRepository {

    /**
     * Like every method here, the service result goes through asResource, so all results come back
     * in the same Resource form.
     */
    override suspend fun getArticle(articleId: Int): Resource<Article> {
        return newsService.getNewsArticle(articleId).asResource()
    }

    override suspend fun getArticlesCollectionByType(type: String): Resource<ArticleCollection> {
        return newsService.getNewsCollectionByType(type).asResource()
    }

    override suspend fun getArticlesCuratedCollectionById(id: Int): Resource<ArticleCollection> {
        return newsService.getCuratedNewsCollection(id).asResource()
    }

    override suspend fun getArticlesLocalCollectionById(id: Int): Resource<ArticleCollection> {
        return newsService.getLocalNewsCollection(id).asResource()
    }

    override suspend fun getGenreList(): Resource<List<Genre>> {
        return newsService.getGenreList().asResource()
    }

    override suspend fun getLanguageList(): Resource<List<Genre>> {
        return newsService.getLanguageList().asResource()
    }

    override suspend fun getLocalPageConfiguration(
        localChannelId: Int?,
        version: String?,
    ): Resource<WebViewConfig> {
        // Both arguments may be null and are passed through unchanged, so the service decides what
        // a missing channel id or version means.
        return newsService.getLocalPageConfiguration(localChannelId, version).asResource()
    }

    override suspend fun getNewsCollections(): Resource<List<ArticleCollectionHeadline>> {
        return newsService.getNewsCollections().asResource()
    }

    /**
     * Unlike getNewsCollections, this variant passes the local channel id to the service.
     */
    override suspend fun getNewsCollectionsWithLocalChannel(localChannelId: Int): Resource<List<ArticleCollectionHeadline>> {
        return newsService.getNewsCollectionsWithLocalChannel(localChannelId).asResource()
    }

    // The remote config flag decides which service provides the news page configuration.
    override suspend fun getNewsPageConfiguration(version: String?): Resource<WebViewConfig> {
        // The flag is read on every call rather than once at construction.
        return if (remoteConfig.useNewNewsPage) {
            newsService.getStartPageConfiguration(version).asResource()
        } else {
            // The same version argument reaches StartService when the flag is false.
            startService.getStartPageConfiguration(version).asResource()
        }
    }

    override suspend fun getRelatedNewsArticles(articleId: Int): Resource<List<Article>> {
        return newsService.getRelatedNewsArticles(articleId).asResource()
    }

    /**
     * The sport page configuration always comes from NewsService, whatever the flag says.
     */
    override suspend fun getSportPageConfiguration(version: String?): Resource<WebViewConfig> {
        return newsService.getSportPageConfiguration(version).asResource()
    }
}

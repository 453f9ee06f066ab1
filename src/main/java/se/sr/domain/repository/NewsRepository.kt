/*
 * Declares suspending news fetches that return Resource. They cover collection headlines, with or
 * without a local channel, curated, local or typed article collections, single and related
 * articles, genre and language lists (both typed as Genre), and web view configs for news, local
 * and sport pages.
 */
package se.sr.domain.repository

import se.sr.domain.models.article.Article
import se.sr.domain.models.article.ArticleCollection
import se.sr.domain.models.article.ArticleCollectionHeadline
import se.sr.domain.models.article.Genre
import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.util.Resource

interface NewsRepository {
    suspend fun getNewsCollections(): Resource<List<ArticleCollectionHeadline>>
    suspend fun getNewsCollectionsWithLocalChannel(localChannelId: Int): Resource<List<ArticleCollectionHeadline>>
    suspend fun getArticlesCuratedCollectionById(id: Int): Resource<ArticleCollection>
    suspend fun getArticlesLocalCollectionById(id: Int): Resource<ArticleCollection>
    suspend fun getArticlesCollectionByType(type: String): Resource<ArticleCollection>
    suspend fun getArticle(articleId: Int): Resource<Article>
    suspend fun getRelatedNewsArticles(articleId: Int): Resource<List<Article>>
    /**
     * version defaults to null, so callers may omit it; the local page call also accepts a null
     * channel id.
     */
    suspend fun getNewsPageConfiguration(version: String? = null): Resource<WebViewConfig>
    suspend fun getLocalPageConfiguration(localChannelId: Int?, version: String? = null): Resource<WebViewConfig>
    suspend fun getSportPageConfiguration(version: String? = null): Resource<WebViewConfig>
    suspend fun getGenreList(): Resource<List<Genre>>
    suspend fun getLanguageList(): Resource<List<Genre>>
}

/*
 * Declares suspend news queries that each return a Resource: collection headlines, optionally
 * including a local channel; language and genre lists; article collections by type, curated or
 * local id; single and related articles; and page configurations.
 */
package se.sr.android.repository

import se.sr.domain.models.article.Article
import se.sr.domain.models.article.ArticleCollection
import se.sr.android.models.article.ArticleCollectionHeadline
import se.sr.android.models.article.Genre
import se.sr.android.models.webview.WebViewConfig
import se.sr.android.util.Resource

interface NewsRepository {
    suspend fun getNewsCollections(): Resource<List<ArticleCollectionHeadline>>
    suspend fun getNewsCollectionsWithLocalChannel(localChannelId: Int): Resource<List<ArticleCollectionHeadline>>
    suspend fun getLanguageList(): Resource<List<Genre>>
    suspend fun getGenreList(): Resource<List<Genre>>
    suspend fun getArticlesCollectionByType(type: String): Resource<ArticleCollection>
    suspend fun getArticlesCuratedCollectionById(id: Int): Resource<ArticleCollection>
    suspend fun getArticlesLocalCollectionById(id: Int): Resource<ArticleCollection>
    suspend fun getArticle(id: Int): Resource<Article>
    suspend fun getRelatedNewsArticles(id: Int): Resource<List<Article>>
    /**
     * versionNumber defaults to null, so callers may omit it. The sport page configuration follows
     * the same rule.
     */
    suspend fun getNewsPageConfiguration(versionNumber: String? = null): Resource<WebViewConfig>
    suspend fun getSportPageConfiguration(versionNumber: String? = null): Resource<WebViewConfig>
}

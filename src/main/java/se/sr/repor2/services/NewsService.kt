/*
 * Declares suspend calls that load web view configurations for the local, sport and start pages,
 * plus news content: collection headlines, single and related articles, typed, curated and local
 * collections, and genre and language lists. Every result comes wrapped in a ResponseSignal.
 */
package se.sr.repor2.services

import se.sr.domain.models.article.Article
import se.sr.domain.models.article.ArticleCollection
import se.sr.domain.models.article.ArticleCollectionHeadline
import se.sr.domain.models.article.Genre
import se.sr.domain.models.webview.WebViewConfig
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface NewsService {

    /**
     * localChannelId may be null, and version defaults to null when omitted, as in the sport and
     * start calls.
     */
    suspend fun getLocalPageConfiguration(localChannelId: Int?, version: String? = null): ResponseSignal<WebViewConfig>
    suspend fun getSportPageConfiguration(version : String? = null): ResponseSignal<WebViewConfig>
    suspend fun getStartPageConfiguration(version : String? = null): ResponseSignal<WebViewConfig>

    /**
     * Get a collection of newsitem headlines.
     */
    suspend fun getNewsCollections(): ResponseSignal<List<ArticleCollectionHeadline>>

    suspend fun getNewsCollectionsWithLocalChannel(channelId: Int): ResponseSignal<List<ArticleCollectionHeadline>>

    suspend fun getNewsArticle(id: Int): ResponseSignal<Article>

    suspend fun getRelatedNewsArticles(articleId: Int): ResponseSignal<List<Article>>

    suspend fun getNewsCollectionByType(type: String): ResponseSignal<ArticleCollection>
    suspend fun getCuratedCollections(): ResponseSignal<List<ArticleCollectionHeadline>>

    suspend fun getCuratedNewsCollection(listId: Int): ResponseSignal<ArticleCollection>

    suspend fun getLocalNewsCollection(channelId: Int): ResponseSignal<ArticleCollection>

    suspend fun getGenreList(): ResponseSignal<List<Genre>>

    /**
     * This returns Genre items, the same type as getGenreList.
     */
    suspend fun getLanguageList(): ResponseSignal<List<Genre>>
}

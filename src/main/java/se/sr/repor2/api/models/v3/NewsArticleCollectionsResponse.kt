/*
 * Wraps one article collection under data, which nests full article entities.
 */
package se.sr.repor2.api.models.v3

data class NewsArticleCollectionsResponse (
    val data: NewsArticlesCollectionEntity
)

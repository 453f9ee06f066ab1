/*
 * Wraps exactly one article under data, unlike the list in the related-articles response.
 */
package se.sr.repor2.api.models.v3

data class NewsArticleResponse(
    val data: NewsArticleEntity,
)

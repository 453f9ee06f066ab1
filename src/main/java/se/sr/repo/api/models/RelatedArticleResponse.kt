/*
 * Wraps a list of NewsArticle values in a single data field.
 */
package se.sr.repo.api.models

data class RelatedArticleResponse(val data: List<NewsArticle>)

/*
 * Wraps one NewsArticlesCollectionEntity in a data field that cannot be null.
 */
package se.sr.repo.api.models.v3

data class NewsCollectionResponseEntity(
    val data: NewsArticlesCollectionEntity
)

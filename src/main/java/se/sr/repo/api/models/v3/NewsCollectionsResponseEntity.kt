/*
 * Wraps one NewsCollectionsEntity in a data field that cannot be null.
 */
package se.sr.repo.api.models.v3

data class NewsCollectionsResponseEntity(
    val data: NewsCollectionsEntity
)

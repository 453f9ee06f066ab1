/*
 * Wraps one NewsCollectionsEntity value in a single data field.
 */
package se.sr.repo.api.models

data class NewsCollectionsResponseEntity(
    val data: NewsCollectionsEntity
)

/*
 * Holds a list of NewsCollectionEntity items; the list itself is non-null.
 */
package se.sr.repo.api.models.v3

data class NewsCollectionsEntity(
    val items: List<NewsCollectionEntity>
)

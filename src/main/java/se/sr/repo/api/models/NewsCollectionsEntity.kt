/*
 * Holds a list of NewsCollectionEntity links, each giving a url, title, type and images.
 */
package se.sr.repo.api.models

data class NewsCollectionsEntity(
    val items: List<NewsCollectionEntity>
)

/*
 * Holds the collection summaries, each of which carries a url rather than its articles.
 */
package se.sr.repor2.api.models.v3

data class NewsCollectionsEntity(
    val items: List<NewsCollectionEntity>
)

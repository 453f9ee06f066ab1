/*
 * Wraps the collection summaries under data, one level above the items list.
 */
package se.sr.repor2.api.models.v3

data class NewsCollectionsResponse (
    val data: NewsCollectionsEntity
)

/*
 * Tab id from the collection URL's last segment, plus the collection type.
 */
package se.sr.repo.models.news

data class NewsTabModel(
    val id: String?,
    val type: String,
)

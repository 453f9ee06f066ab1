/*
 * Holds a genre's numeric id, type and title, all required.
 */
package se.sr.domain.models.article

data class Genre(
    val id: Int,
    val type: String,
    val title: String
)

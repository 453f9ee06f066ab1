/*
 * Value holder for a genre: a numeric id plus type and title strings.
 */
package se.sr.android.models.article

data class Genre(
    val id: Int,
    val type: String,
    val title: String
)

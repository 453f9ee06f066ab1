/*
 * A genre entry identified by a string id, with a type and a title.
 */
package se.sr.repor2.api.models.app

data class GenreItem(
    val id: String,
    val type: String,
    val title: String,
)

/*
 * Describes a news program and its category; only the editor may be null.
 */
package se.sr.repo.models.episodes.player

data class NewsProgram(
    val programId: Int,
    val programName: String,
    val editor: String?,
    val categoryId: Int,
    val categoryName: String
)

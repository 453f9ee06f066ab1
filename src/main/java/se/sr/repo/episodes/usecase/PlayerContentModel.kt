/*
 * Carries the display and tracking fields for a piece of player content; every field may be null.
 */
package se.sr.repo.episodes.usecase

data class PlayerContentModel (
    val id : Int?,
    val title : String?,
    val programName : String?,
    val programId : Int?,
    val theme: String?,
    val imageUrl: String?,
    val statKey: String?
)

/*
 * Groups program cards under a titled collection with its own integer id.
 */
package se.sr.repo.api.models.appapi.program

data class ProgramCollectionViewEntity (
    val id: Int,
    val items: List<ProgramCardViewEntity>,
    val title: String
)

/*
 * Groups program cards in list order under a collection id and title.
 */
package se.sr.domain.models.program

data class ProgramCardCollection(
    val id: Int,
    val title: String,
    val programCards: List<ProgramCard>,
)

/*
 * Titled, id-tagged group of program cards, kept in list order.
 */
package se.sr.android.models.program

data class ProgramCardCollection(
    val id: Int,
    val title: String,
    val programCards: List<ProgramCard>
)

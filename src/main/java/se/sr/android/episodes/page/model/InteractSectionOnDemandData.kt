/*
 * Holds a program's name and id plus an ordered list of PriorityItemData entries.
 */
package se.sr.android.episodes.page.model

data class InteractSectionOnDemandData(
    val programName: String,
    val programId: Int,
    val items: List<PriorityItemData>
)

/*
 * Holds a program's name and integer id, used as InteractSectionData's continuous part.
 */
package se.sr.android.episodes.page.model

data class InteractSectionContinuousData(
    val programName: String,
    val programId: Int
)

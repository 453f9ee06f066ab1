/*
 * Combines optional on-demand and continuous parts; either, both or neither may be null.
 */
package se.sr.android.episodes.page.model

data class InteractSectionData(
    val onDemand: InteractSectionOnDemandData?,
    val continuous: InteractSectionContinuousData?
)

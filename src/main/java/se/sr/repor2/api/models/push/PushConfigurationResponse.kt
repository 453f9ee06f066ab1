/*
 * Groups a list of ProgramItemEntity values with primaryText, secondaryText and a showBetaTag
 * flag.
 */
package se.sr.repor2.api.models.push

data class PushConfigurationResponse(
    val items: List<ProgramItemEntity>,
    val primaryText: String,
    val secondaryText: String,
    val showBetaTag: Boolean
)

/*
 * Holds a list of per-program push settings items, two texts and a flag for showing a beta tag.
 */
package se.sr.domain.models.pod

data class ProgramPushSettings(
    val items: List<ProgramPushSettingsItem>,
    val primaryText: String,
    val secondaryText: String,
    val showBetaTag: Boolean,
)

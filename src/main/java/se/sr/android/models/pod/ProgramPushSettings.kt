/*
 * Immutable value grouping program entries (id, name, image URL) with two texts and a beta-tag
 * flag.
 */
package se.sr.android.models.pod

data class ProgramPushSettings(
    val items: List<ProgramItem>,
    val primaryText: String,
    val secondaryText: String,
    val showBetaTag: Boolean
) {
    data class ProgramItem(
        val programId: Int,
        val programName: String,
        val imageUrl: String,
    )
}

/*
 * Identifies one program in the push settings by its id, its name and an image URL.
 */
package se.sr.domain.models.pod

data class ProgramPushSettingsItem(
    val programId: Int,
    val programName: String,
    val imageUrl: String,
)

/*
 * Groups an episode's default sound with optional broadcast and pod files.
 */
package se.sr.repo.models.episodes.domain

data class SoundFilesModel(
    val defaultSound: DefaultSoundModel,
    val broadcastFile: SoundFileModel?,
    val podFile: SoundFileModel?
)

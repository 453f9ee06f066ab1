package se.sr.repo.models.news

import kotlin.time.Duration

/**
 * An article audio with its variants; the mappers convert the entity's duration to a Duration.
 */
data class AudiosModel(
    val id: Int,
    val type: String?,
    val statKey: String?,
    val duration: Duration,
    val program: ProgramModel?,
    val variants: List<AudioModel>,
)

/*
 * Carries one episode's data in flat fields; broadcast and pod are nullable sound files, and
 * publish, availability and start/end times are held as Long values.
 */
package se.sr.repo.models.episodes

data class EpisodeModel(
    val id: Int,
    val title: String,
    val description: String,
    val shareUrl: String,
    val programId: Int,
    val audioPriority: String,
    val audioPresentation: String,
    val imageUrl: String,
    val broadcast: ISoundFile?,
    val pod: ISoundFile?,
    val isSpecialCase: Boolean,
    val publishDate: Long,
    val availableUntil: Long,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val photographer: String,
    val source: String,
)

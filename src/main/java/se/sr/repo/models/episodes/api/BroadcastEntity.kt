/*
 * Holds an episode's broadcast files, an optional playlist file and a stop time kept as text.
 */
package se.sr.repo.models.episodes.api

data class BroadcastEntity (
    val availablestoputc: String,
    val broadcastfiles: List<BroadcastFileEntity>,
    val playlist: BroadcastFileEntity?
)

/*
 * Groups a broadcast's files with an optional playlist and an optional availability end.
 */
package se.sr.repor2.api.models.v2

import java.util.Date

data class BroadcastEntity(
    val availablestoputc: Date?,
    val playlist: PlaylistEntity?,
    val broadcastfiles: List<BroadcastFileEntity>
)

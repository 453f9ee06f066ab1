/*
 * Groups a broadcast's file list with a nullable playlist entry of the same file type.
 */
package se.sr.repo.api.models.v2

data class BroadcastEntity(
    val availablestoputc: String,
    val broadcastfiles: List<BroadcastFileEntity>,
    val playlist: BroadcastFileEntity?
)

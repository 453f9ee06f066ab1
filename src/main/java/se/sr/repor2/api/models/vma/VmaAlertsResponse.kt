/*
 * Response payload pairing a timestamp with the list of alert entities.
 */
package se.sr.repor2.api.models.vma

import java.util.Date

data class VmaAlertsResponse(
  val timestamp: Date,
  val alerts: List<AlertEntity>
)

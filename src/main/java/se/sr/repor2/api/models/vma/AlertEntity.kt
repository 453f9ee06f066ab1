/*
 * Alert record holding an identifier, send time, status, message type, incidents text and an
 * optional info list.
 */
package se.sr.repor2.api.models.vma

import java.util.Date

data class AlertEntity(
  val identifier: String,
  val sent: Date,
  val status: StatusType,
  val msgType: MessageType,
  val incidents: String,
  val info: List<InfoEntity>?
)

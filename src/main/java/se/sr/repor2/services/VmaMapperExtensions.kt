/*
 * Turns an alerts response into domain VMA messages, one per alert that passes the filter, in the
 * order of the alerts; an empty alert list gives an empty list.
 */
package se.sr.repor2.services

import se.sr.domain.models.vma.VmaMessage
import se.sr.repor2.api.models.vma.MessageType
import se.sr.repor2.api.models.vma.StatusType
import se.sr.repor2.api.models.vma.VmaAlertsResponse

fun VmaAlertsResponse.asVmaMessages(): List<VmaMessage> {
    val list = mutableListOf<VmaMessage>()
    for (alert in alerts) {
        // Only alerts with Swedish info are shown; cancellations and test alerts are skipped
        val swedishInfo = alert.info?.firstOrNull { it.language == "sv-SE"}
        // If no Swedish info is found, swedishInfo is null, so takeIf yields null whatever the
        // type and status are, and no message is built.
        val message = swedishInfo.takeIf { alert.msgType != MessageType.Cancel && alert.status != StatusType.Test }?.let {
            VmaMessage(
                id = alert.identifier,
                description = it.description,
                areas = it.area.map { area -> area.areaDesc },
                webSiteUrl = it.web,
                date = alert.sent
            )
        }
        message?.let {
            list.add(it)
        }
    }
    return list
}

/*
 * Maps a status response to ApiStatus: only the message "OK" gives OK, and any other message gives
 * NOT_OK.
 */
package se.sr.repor2.services

import se.sr.domain.models.status.ApiStatus
import se.sr.repor2.api.models.app.StatusResponse

fun StatusResponse.asApiStatus(): ApiStatus =
    when (message) {
        "OK" -> ApiStatus.OK
        "NOPE" -> ApiStatus.NOT_OK
        else -> ApiStatus.NOT_OK
    }

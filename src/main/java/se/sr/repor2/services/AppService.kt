/*
 * Declares the single suspending call that reports the remote API status.
 */
package se.sr.repor2.services

import se.sr.domain.models.status.ApiStatus

interface AppService {
    suspend fun getStatus(): ApiStatus
}

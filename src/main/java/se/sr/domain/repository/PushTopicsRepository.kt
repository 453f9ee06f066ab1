/*
 * Declares an initiation check and two suspending, Boolean-returning device token calls.
 */
package se.sr.domain.repository

interface PushTopicsRepository {
    fun isInitiated(): Boolean
    suspend fun createEndpoint(deviceToken: String): Boolean
    suspend fun register(deviceToken: String): Boolean
}

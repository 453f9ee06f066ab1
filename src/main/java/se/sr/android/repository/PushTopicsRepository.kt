package se.sr.android.repository

/**
 * Tracks the push endpoint for this device; isInitiated reports whether an endpoint already
 * exists.
 */
interface PushTopicsRepository {
    /**
     * Save deviceToken and endpoint
     */
    suspend fun register(deviceToken: String): Boolean

    /**
     * Create new topic registry
     */
    suspend fun createEndpoint(deviceToken: String): Boolean

    /**
     * Check if endpoint exists
     */
    fun isInitiated(): Boolean
}

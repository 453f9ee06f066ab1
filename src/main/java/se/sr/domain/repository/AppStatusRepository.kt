package se.sr.domain.repository

import kotlinx.coroutines.flow.Flow
import se.sr.domain.models.status.ApiStatus

/**
 * Exposes app status as a stream of ApiStatus values rather than a single read.
 */
interface AppStatusRepository {
    fun getStatus(): Flow<ApiStatus>
}

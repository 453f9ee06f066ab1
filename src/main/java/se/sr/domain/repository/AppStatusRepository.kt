package se.sr.domain.repository

import kotlinx.coroutines.flow.Flow as f_2

/**
 * Exposes app status as a stream of Boolean values rather than a single read.
 */
interface AppStatusRepository {
    fun getStatus(): f_2<Boolean>
}

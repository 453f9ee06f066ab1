/*
 * Declares a single app status source, observed as a Flow of Boolean values.
 */
package se.sr.android.repository

import kotlinx.coroutines.flow.Flow

interface AppStatusRepository {
    fun getStatus(): Flow<Boolean>
}

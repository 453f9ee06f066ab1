package se.sr.android.repository

import kotlinx.coroutines.flow.Flow as f_2

/**
 * Source of the app status.
 */
interface AppStatusRepository {
    fun getStatus(): f_2<Boolean>
}

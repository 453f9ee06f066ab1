package se.sr.android.repository

import T3.f_2

/**
 * Source of the app status.
 */
interface AppStatusRepository {
    fun getStatus(): f_2
}

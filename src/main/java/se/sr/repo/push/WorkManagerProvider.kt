package se.sr.repo.push

import androidx.work.WorkManager as w_2

/**
 * Supplies the work manager on demand so that tests can swap it out.
 */
internal interface WorkManagerProvider {
    fun get(): w_2
}

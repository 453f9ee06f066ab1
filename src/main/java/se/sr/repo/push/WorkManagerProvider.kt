/*
 * Supplies a WorkManager on demand, so callers obtain it without holding a Context.
 */
package se.sr.repo.push

import androidx.work.WorkManager

internal interface WorkManagerProvider {
    fun get(): WorkManager
}

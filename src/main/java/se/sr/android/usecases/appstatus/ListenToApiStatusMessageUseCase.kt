/*
 * Exposes the repository's status as-is, with no mapping, filtering or caching of its own.
 */
package se.sr.android.usecases.appstatus

import se.sr.android.repository.AppStatusRepository

class ListenToApiStatusMessageUseCase(
    private val repository: AppStatusRepository
) {
    operator fun invoke() = repository.status
}

/*
 * Hands back the app status repository's status source unchanged.
 */
package se.sr.domain.usecases.appstatus

import se.sr.domain.repository.AppStatusRepository

class ListenToApiStatusMessageUseCase(private val repository: AppStatusRepository) {

    operator fun invoke() = repository.getStatus()
}

/*
 * Registers a device token with the push topics repository and returns the repository's Boolean
 * unchanged.
 */
package se.sr.domain.usecases.push

import se.sr.domain.repository.PushTopicsRepository

class RegisterPushUseCase(private val pushTopicsRepository: PushTopicsRepository) {
    operator suspend fun invoke(deviceToken: String): Boolean =
        pushTopicsRepository.register(deviceToken)
}

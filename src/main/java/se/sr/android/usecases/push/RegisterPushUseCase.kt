/*
 * Registers a device token with the push topics repository in a suspending call and returns that
 * call's result unchanged.
 */
package se.sr.android.usecases.push

import se.sr.android.repository.PushTopicsRepository

internal class RegisterPushUseCase(
    private val pushTopicsRepository: PushTopicsRepository,
) {

    suspend operator fun invoke(deviceToken: String) =
        pushTopicsRepository.register(deviceToken)
}

/*
 * Fetches the greeting through the repository with a fixed max age and maps the response entity to
 * a GreetingModel.
 */
package se.sr.repo.stores.start

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.repo.api.models.startapi.toGreetingModel
import se.sr.repo.models.home.GreetingModel
import se.sr.repo.utils.ChannelUtils

class GreetingUseCase(
        private val greetingRepository: GreetingRepository
) {

    companion object {
        const val GREETING_MAX_AGE = 600_000L
    }

    fun invoke(): Single<Outcome<GreetingModel>> {
        // Unlike the weather lookup, a missing saved channel (-1) is sent as null instead of
        // failing, so a greeting is still requested.
        val channelId = ChannelUtils.getSavedP4ChannelId().takeIf { it != -1 }
        return greetingRepository.getSingle(GreetingRepository.RepositoryParams.GreetingByLocalChannelIdParams(maxAge = GREETING_MAX_AGE, channelId = channelId))
                .mapFromSuccess { greetingModel ->
                    greetingModel.toGreetingModel()
                }
    }
}

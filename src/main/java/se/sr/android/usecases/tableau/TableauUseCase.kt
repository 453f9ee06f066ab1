/*
 * Bridges the coroutine-based range lookup into RxJava, so callers get a Single instead of
 * suspending. Each call runs the lookup for one date inside rxSingle and maps the Resource to an
 * Outcome. Only Success keeps the data; every other state becomes an Outcome.Error carrying a
 * message.
 */
package se.sr.android.usecases.tableau

import kotlinx.coroutines.rx3.rxSingle

import java.util.Date

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.domain.models.ScheduledEpisode
import se.sr.android.util.Resource

class TableauUseCase(
    private val getTableauForChannelUseCase: GetTableauForChannelUseCase
) {
    operator fun invoke(params: RequestParams.Retrieve): Single<Outcome<List<ScheduledEpisode>?>> {
        return rxSingle {
            // The same date is used as both start and end of the range
            val tableauResult = getTableauForChannelUseCase(
                params.channelId,
                params.date,
                params.date
            )
            when (tableauResult) {
                is Resource.Error -> {
                    // When the error has no message of its own, a generic one naming the channel
                    // is used.
                    Outcome.Error(
                        tableauResult.message ?: "Could not get tableau for channel ${params.channelId}"
                    )
                }
                is Resource.Initial, is Resource.Loading -> {
                    Outcome.Error(
                        "Could not get tableau for channel ${params.channelId}"
                    )
                }
                is Resource.Success -> {
                    Outcome.Success(
                        tableauResult.data
                    )
                }
            }
        }
    }

    companion object {
        // 1 minute in milliseconds
        const val STANDARD_TABLEAU_MAX_AGE = 1L * 60L * 1000L
    }

    /**
     * Each request variant carries a maxAge; Retrieve always uses STANDARD_TABLEAU_MAX_AGE, so it
     * cannot be set per call.
     */
    sealed class RequestParams(val maxAge: Long) {

        data class Retrieve(
            val channelId: Int,
            val date: Date
        ) : RequestParams(STANDARD_TABLEAU_MAX_AGE)
    }
}

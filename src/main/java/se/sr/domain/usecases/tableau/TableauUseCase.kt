/*
 * Adapts the suspending tableau fetch to RxJava, wrapping it in a Single and mapping the Resource
 * result to an Outcome.
 */
package se.sr.domain.usecases.tableau

import kotlinx.coroutines.rx3.rxSingle

import io.reactivex.rxjava3.core.Single

import java.util.Date

import se.sr.android.Outcome
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.util.Resource

class TableauUseCase(
    private val getTableauForChannelUseCase: GetTableauForChannelUseCase
) {

    /**
     * Retrieve fixes maxAge to STANDARD_TABLEAU_MAX_AGE; invoke never reads it.
     */
    sealed class RequestParams(val maxAge: Long) {
        data class Retrieve(val channelId: Int, val date: Date) : RequestParams(STANDARD_TABLEAU_MAX_AGE)
    }

    /**
     * Each call builds a new Single through rxSingle; the repository fetch happens inside that block.
     */
    operator fun invoke(params: RequestParams.Retrieve): Single<Outcome<List<ScheduledEpisode>>> {
        return rxSingle {
            // params.date serves as both the from and to bounds.
            val data = getTableauForChannelUseCase.invoke(params.channelId, params.date, params.date)

            // A null error message falls back to one naming the channel; Initial and Loading,
            // which are not final results, also become errors.
            when (data) {
                is Resource.Success -> Outcome.Success(data.data)
                is Resource.Error -> Outcome.Error(data.message ?: "Could not get tableau for channel ${params.channelId}")
                is Resource.Initial, is Resource.Loading -> Outcome.Error("Could not get tableau for channel ${params.channelId}")
            }
        }
    }

    companion object {

        const val STANDARD_TABLEAU_MAX_AGE = 60_000L // 60 Secs
    }
}

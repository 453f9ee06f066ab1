/*
 * Background job that requests every known episode through IEpisodeRepository and reports one
 * result for the whole batch. It gathers episode IDs from two use cases, fetches each ID in turn,
 * then checks all the outcomes together. A failure in gathering IDs or in fetching any one episode
 * fails the job, and that failure is logged and sent to Crashlytics. Full success sets a flag in
 * the settings.
 */
package se.sr.repo.episodes.repositories

import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.takeIfError
import se.sr.core.settings.SettingsRepository
import se.sr.repo.episodes.usecase.StoredEpisodeIDUseCase
import se.sr.repo.episodes.usecase.legacy.GetDownloadedEpisodeIDsUseCase

class DownloadedEpisodeWorker(
    context: Context,
    params: WorkerParameters,
    private val episodeRepository: IEpisodeRepository,
    private val settingsRepository: SettingsRepository,
) :
    RxWorker(context, params) {

    companion object {
        const val UPDATE_DOWNLOADED_EPISODE_KEY = "update-downloaded-episode-key"
        private val TAG = DownloadedEpisodeWorker::class.java.simpleName
        /**
         * Twenty minutes in milliseconds (20 × 60 × 1000 = 1,200,000), passed as the second field
         * of each episode request.
         */
        private const val STANDARD_EPISODE_MAX_AGE = 20 * 60 * 1000L
    }

    override fun createWork(): Single<Result> {
        // zip waits until both ID lookups emit, then combines their two results into one outcome.
        return Single.zip(
            GetDownloadedEpisodeIDsUseCase().invoke(),
            StoredEpisodeIDUseCase { System.currentTimeMillis() }.invoke(StoredEpisodeIDUseCase.Params(15 * 1000L)),
            { downloadedIds, storedIds ->
                if (downloadedIds is Outcome.Success && storedIds is Outcome.Success) {
                    // Both lookups succeeded, so their ID collections are joined into one
                    // collection that is fetched below.
                    Outcome.Success(downloadedIds.result + storedIds.result.toSet())
                } else {
                    // An error on either side collapses to a single Error, which passes the
                    // flatMap below untouched and makes the job fail.
                    Outcome.Error("Error from underlying flow, downloaded: $downloadedIds, stored: $storedIds")
                }
            }

        )
            .flattenAsFlowable { outcome ->
                when (outcome) {
                    is Outcome.Success -> outcome.result.map { Outcome.Success(it) }
                    is Outcome.Error -> listOf(outcome)
                }
            }
            .flatMap { outcome ->
                when (outcome) {
                    is Outcome.Success -> episodeRepository.getSingle(
                        IEpisodeRepository.EpisodeRepositoryParams(
                            outcome.result.id,
                            STANDARD_EPISODE_MAX_AGE,
                            -1
                        )
                    ).map {
                        // Adds the episode id to a failed fetch's message so the logged error
                        // names the episode.
                        when (it) {
                            is Outcome.Success -> it
                            is Outcome.Error -> it.copy(message = it.message + " episodeId: ${outcome.result.id}")
                        }
                    }.toFlowable()

                    is Outcome.Error -> Flowable.just(outcome)
                }
            }
            .toList()
            .map {
                // An empty list passes all(), so finding no IDs at all still counts as success and
                // logs zero episodes.
                if (it.all { it is Outcome.Success }) {
                    settingsRepository.setBoolean(
                        "downloaded_episode_worker",
                        "previous_successful_work",
                        true
                    )
                    Log.d(
                        TAG,
                        "Successfully fetched downloaded episodes to EpisodeRepository. Number of episodes: ${it.size}"
                    )
                    Result.success()
                } else {
                    // The exhaustive when branches show that Outcome here is either Success or
                    // Error, so reaching this branch means first() finds an Error.
                    val firstError =
                        it.first { it is Outcome.Error }.takeIfError()
                    Log.e(
                        TAG,
                        "Error fetching downloaded episodes to EpisodeRepository: $firstError",
                        firstError?.error
                    )
                    // Wraps the message and cause in an Error so that Crashlytics receives a
                    // Throwable.
                    FirebaseCrashlytics.getInstance()
                        .recordException(Error(firstError?.message, firstError?.error))
                    Result.failure()
                }
            }
    }
}

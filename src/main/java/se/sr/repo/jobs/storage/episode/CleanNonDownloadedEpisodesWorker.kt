/*
 * Deletes stored episodes that are not downloaded, as a WorkManager RxWorker. It zips the
 * downloaded IDs with the stored IDs chosen by a one-day age and the current clock, subtracts the
 * first from the second, passes the rest to RemoveStoredEpisodesUseCase, and maps the final
 * Outcome to a worker result. Both sources must succeed before anything is removed.
 */
package se.sr.repo.jobs.storage.episode

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import java.util.concurrent.TimeUnit
import se.sr.android.Outcome
import se.sr.android.takeIfSuccess
import se.sr.repo.episodes.usecase.RemoveStoredEpisodesUseCase
import se.sr.repo.episodes.usecase.StoredEpisodeIDUseCase
import se.sr.repo.episodes.usecase.legacy.GetDownloadedEpisodeIDsUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Clean up the space used by stored episodes. Always keep the downloaded ones and the ones that
 * have been stored in the last day.
 */
class CleanNonDownloadedEpisodesWorker(
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    override fun createWork() =
        Single.zip(
            GetDownloadedEpisodeIDsUseCase()(),
            StoredEpisodeIDUseCase { System.currentTimeMillis() }(
                StoredEpisodeIDUseCase.Params(REMOVE_OLDER_THAN_AGE)
            )
        ) { downloadedOutcome, storedOutcome ->
            if (downloadedOutcome is Outcome.Success && storedOutcome is Outcome.Success) {
                // Example: stored [1, 2, 3] minus downloaded {2} gives [1, 3]; the set makes each
                // membership check constant-time.
                Outcome.Success(storedOutcome.result - downloadedOutcome.result.toSet())
            } else {
                Outcome.Error("Error from underlying flow, downloaded: $downloadedOutcome, stored: $storedOutcome")
            }
        }
            .flatMap {
                // Only a Success leads to removal; an Error skips it and is re-emitted unchanged
                // so the next step reports failure.
                it.takeIfSuccess()?.let { success ->
                    RemoveStoredEpisodesUseCase()(
                        RemoveStoredEpisodesUseCase.Params(success.result)
                    )
                } ?: Single.just(it)
            }
            .map {
                // A failure result tells WorkManager the work did not succeed and is not retried.
                when (it) {
                    is Outcome.Success -> {
                        Log.d(TAG, "Removed Stored episode of non-downloaded episodes: ${it.result}")
                        ListenableWorker.Result.success()
                    }
                    is Outcome.Error -> {
                        Log.e(TAG, "Removal error received: $it")
                        ListenableWorker.Result.failure()
                    }
                }
            }

    companion object {
        internal val TAG: String = CleanNonDownloadedEpisodesWorker::class.java.simpleName

        /**
         * One day is 86,400,000 ms.
         */
        private val REMOVE_OLDER_THAN_AGE = TimeUnit.DAYS.toMillis(1)
        const val CLEAN_STORED_EPISODES_KEY = "clean-stored-episodes-key"
    }
}

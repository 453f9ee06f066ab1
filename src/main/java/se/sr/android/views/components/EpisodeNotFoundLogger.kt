/*
 * RxJava error consumer that logs the episode id that failed to load; the throwable's details are
 * not logged.
 */
package se.sr.android.views.components

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

private class EpisodeNotFoundLogger(
    private val episodeId: Int
): Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Log.e(EpisodeExtraMenuPresenter.TAG, "Couldn't get episode with id: $episodeId")
    }
}

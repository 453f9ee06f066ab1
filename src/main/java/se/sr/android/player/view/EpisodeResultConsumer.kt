/*
 * Stores the episode on the view model when isSuccessOrNull yields one, and otherwise logs a fetch
 * failure.
 */
package se.sr.android.player.view

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

import se.sr.domain.models.episode.Episode
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull

class EpisodeResultConsumer(private val model: PlayerViewModel) : Consumer<Resource<Episode>> {
    override fun accept(resource: Resource<Episode>) {
        // The let block returns Unit, so the log runs only when the value is null.
        resource.isSuccessOrNull()?.let {
            model.episode = it
        } ?: Log.e(PlayerViewModel.TAG, "Failed to fetch a episode")
    }
}

/*
 * Combines each scrubbing progress update with a current progress captured at construction into
 * one info value for the view.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function

import se.sr.android.player.usecases.PlayerProgressUseCase
import se.sr.android.player.usecases.ScrubbingUseCase

class ScrubbingProgressMapper(private val progress: PlayerProgressUseCase.CurrentProgress?) :
    Function<ScrubbingUseCase.ScrubbingEvent.ProgressUpdate, PlayerViewModel.ScrubbingAndCurrentProgressInfo> {
    override fun apply(scrubbingInfo: ScrubbingUseCase.ScrubbingEvent.ProgressUpdate) =
        PlayerViewModel.ScrubbingAndCurrentProgressInfo(scrubbingInfo.toProgressPercent, progress!!)
}

/*
 * Builds the analytics input for the player from content and progress. It adds the program
 * category and, for anything other than channel content, a rounded duration and a progress step.
 * Absent values are dropped, so the list holds one to three dimensions.
 */
@file:JvmName("PlayerTrackerUseCaseKt")

package se.sr.android.player.view

import kotlin.math.floor
import kotlin.math.roundToInt

import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.repo.episodes.usecase.PlayerContent

fun PlayerViewModel.PlayerContentWithProgress.mapToAnalytics(
    programCategory: String?
): PlayerTrackerUseCase.PlayerAnalytics {
    return PlayerTrackerUseCase.PlayerAnalytics(
        id = playerContent.content.id,
        statKey = playerContent.content.statKey,
        customDimensions = listOfNotNull(
            programCategory?.let { CustomDefinitions(17, it) },
            playerProgressState.getCurrentDurationCustomMetric().takeIf { playerContent !is PlayerContent.ChannelContent },
            playerProgressState.getCurrentEpisodeProgressInPercent().takeIf { playerContent !is PlayerContent.ChannelContent }
        )
    )
}

private fun PlayerViewModel.CurrentProgressWithState.getCurrentDurationCustomMetric(): CustomDefinitions {
    // Divides duration by 60000 and rounds: 150000 gives 2.5, which rounds to 3.
    return CustomDefinitions(18, (currentProgress.duration / 60000.0f).roundToInt().toString())
}

private fun PlayerViewModel.CurrentProgressWithState.getCurrentEpisodeProgressInPercent(): CustomDefinitions {
    // Rounds progress down to a whole tenth: 37000 of 100000 gives 3.7, floor 3, times 10, so
    // "30%".
    return CustomDefinitions(
        19,
        "${(floor(currentProgress.progress.toFloat() / currentProgress.duration * 10.0) * 10).toInt()}%"
    )
}

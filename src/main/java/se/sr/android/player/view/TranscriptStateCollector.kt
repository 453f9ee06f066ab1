/*
 * Keeps the transcript container and its tooltip view in step with two transcript view-model
 * flows: with a transcript available the container is enabled and shown, plus the tooltip when
 * flagged; otherwise both are disabled or hidden.
 */
package se.sr.android.player.view

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import se.sr.android.player.transcript.composables.TranscriptToolTip
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible

/**
 * Collects transcript UI state and updates view visibility
 * based on availability and tooltip flags.
 */
internal class TranscriptStateCollector(
    private val activity: PlayerActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // combine emits only after both flows have produced a value, then again whenever either
        // changes; stateIn starts collecting in the activity's lifecycle scope and suspends until
        // the first combination is processed.
        combine(
            activity.transcriptViewModel.isTranscriptAvailable(),
            activity.transcriptViewModel.showTranscriptTooltip,
        ) { isAvailable, showTooltip ->
            if (isAvailable) {
                activity.binding.transcriptContainer.isEnabled = true
                activity.binding.transcriptContainer.visible()

                if (showTooltip) {
                    activity.binding.transcriptTooltip.visible()
                    activity.binding.transcriptTooltip.apply {
                        // Disposes the tooltip composition when the view tree's lifecycle is
                        // destroyed.
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        setContent { TranscriptToolTip() }
                    }

                    activity.transcriptViewModel.hasSeenTranscriptTooltip()
                }
            } else {
                activity.binding.transcriptContainer.isEnabled = false
                activity.binding.transcriptContainer.gone()
                activity.binding.transcriptTooltip.gone()
            }
        }.stateIn(activity.lifecycleScope)
    }
}

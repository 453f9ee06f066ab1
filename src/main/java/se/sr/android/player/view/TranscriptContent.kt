package se.sr.android.player.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.sr.android.player.transcript.composables.TranscriptScreen
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible

/**
 * Composable wrapper for the transcript screen
 * inside the player hierarchy.
 */
internal class TranscriptContent(
    private val activity: PlayerActivity,
) {
    /**
     * Must be called from composition, as it uses remember.
     */
    @Composable
    operator fun invoke() {
        // Hide transcript and show playlist
        val closeTranscript = remember(activity) {
            {
                // Transcript and playlist swap visibility; both calls are needed to leave one
                // shown.
                activity.binding.transcriptView.gone()
                activity.binding.playlist.visible()
            }
        }

        // Forward move-to-position request to PlayerViewModel
        val onMoveToPosition = remember(activity) {
            { position: Long ->
                activity.playerViewModel.onMoveToPosition(position)
            }
        }

        TranscriptScreen(
            onClose = closeTranscript,
            onMoveToPosition = onMoveToPosition,
        )
    }
}

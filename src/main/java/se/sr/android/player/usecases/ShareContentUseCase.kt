/*
 * Turns a playable segment into share data, optionally tied to a start position in seconds.
 */
package se.sr.android.player.usecases

import se.sr.android.player.dialogs.ShareDialogViewModel
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.shareUrl

class ShareContentUseCase {
    /**
     * Returns null when shareUrl yields null; otherwise the title fills both text fields.
     */
    operator fun invoke(segment: PlayableSegment, startPositionSeconds: Long? = null): ShareDialogViewModel.ShareData? =
        segment.shareUrl(startPositionSeconds)?.let { ShareDialogViewModel.ShareData(it, segment.title, segment.title) }
}

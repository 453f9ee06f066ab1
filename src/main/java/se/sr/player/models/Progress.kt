/*
 * Models playback position reports as a sealed hierarchy split by live versus on-demand and local
 * versus remote playback, so a when over Progress can cover every case.
 */
package se.sr.player.models

/**
 * Fields a subclass doesn't override keep the constant it passes up here.
 */
sealed class Progress(
    open val contentId: String?,
    open val progress: Long?,
    open val duration: Long?,
    open val buffer: Long?,
    open val atLiveEdge: Boolean?,
) {

    /**
     * Live variants don't override duration, so it always reads 0.
     */
    data class LivePlaybackProgress(
        override val contentId: String?,
        override val progress: Long?,
        override val buffer: Long?,
        override val atLiveEdge: Boolean?
    ) : Progress(contentId, progress, 0L, buffer, atLiveEdge)

    /**
     * Unlike the local live variant, progress, buffer and atLiveEdge are non-null here.
     */
    data class RemoteLivePlaybackProgress(
        override val contentId: String?,
        override val progress: Long,
        override val buffer: Long,
        override val atLiveEdge: Boolean
    ) : Progress(contentId, progress, 0L, buffer, atLiveEdge)

    /**
     * On-demand variants always report atLiveEdge as false.
     */
    data class OnDemandPlaybackProgress(
        override val contentId: String?,
        override val progress: Long?,
        override val duration: Long?,
        override val buffer: Long?
    ) : Progress(contentId, progress, duration, buffer, false)

    data class OnDemandRemotePlaybackProgress(
        override val contentId: String?,
        override val progress: Long?,
        override val duration: Long?,
        override val buffer: Long?
    ) : Progress(contentId, progress, duration, buffer, false)
}

/*
 * Declares the episode contract over IPlayable: mutable text, image, timing, program and channel
 * fields, plus flags that default to false so implementers override only those that differ.
 */
package se.sr.repo.models.episodes

import se.sr.repo.IPlayable
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.programs.IProgram

/** Old interface */
@Deprecated("Old interface")
interface IEpisode : IPlayable {

    /**
     * Returning 0 tells Parcelable that no file descriptors are written.
     */
    override fun describeContents() = 0

    var id: Int
    var title: String
    var subtitle: String
    var text: String
    var description: String
    var image: String
    var photographer: String
    var shareUrl: String
    var published: Long
    var startTimestamp: Long
    var endTimestamp: Long
    var program: IProgram
    var channel: Channel
    val episodeGroups: List<Any>
    var publisher: String

    override val isContinuous
        @Suppress("BooleanMethodIsAlwaysInverted")
        get() = false

    val isDownloadable: Boolean
        @Suppress("BooleanMethodIsAlwaysInverted")
        get() = false

    /**
     * No default here; each implementer must supply the value.
     */
    val duration: Long

    val isSport: Boolean
        @Suppress("BooleanMethodIsAlwaysInverted")
        get() = false

    val isExtra: Boolean
        get() = false
}

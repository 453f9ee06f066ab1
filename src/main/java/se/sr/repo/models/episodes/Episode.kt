/*
 * Base model for playable episodes. It holds text, timing, program and channel fields, and fills
 * blanks on read by falling back to program or channel values. The getters for description, image
 * and channel apply those fallbacks, and metadata, equals, writeToParcel and the copy constructor
 * all read through them. Parceling writes the id, eight strings, three timestamps, source,
 * program, channel and groups in one fixed order, which the Parcel constructor reads back.
 */
package se.sr.repo.models.episodes

import android.net.Uri
import android.os.Parcel
import se.sr.player.models.MetaData
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program
import se.sr.repo.models.timeline.Reference
import se.sr.repo.utils.contentId

abstract class Episode() : IEpisode {

    var channelIdForRouterUsage: Int? = null
    final override var id = INVALID_EPISODE_ID
    final override var title: String = ""
    final override var subtitle = ""
    final override var text = ""
    /**
     * A blank stored description reads as the program's description.
     */
    final override var description = ""
        get() = if (field.isBlank()) program.description else field
    final override var photographer = ""
    /**
     * The order is the field's own non-blank value, then program.imageWide, then channel.image,
     * else empty. For example, a blank field with program wide image "a.jpg" yields "a.jpg" even
     * when the channel also has an image.
     */
    final override var image = ""
        get() {
            var image = if (field.isNullOrBlank()) "" else field
            val programImage = program.imageWide
            val channelImage = channel.image
            if (image.isNullOrBlank() && !programImage.isNullOrBlank()) {
                image = programImage
            } else if (image.isNullOrBlank() && !channelImage.isNullOrBlank()) {
                image = channelImage
            }
            return image
        }
    final override var shareUrl = ""
    var source = ""
    var partOf: Reference = Reference.EMPTY
    final override var program: IProgram = Program.EMPTY
    /**
     * When left as Channel.EMPTY, reads return program.channel, so an episode with only a program
     * still reports a channel.
     */
    final override var channel: Channel = Channel.EMPTY

        get() = if (field != Channel.EMPTY) field else program.channel

    final override var episodeGroups: MutableList<EpisodeGroup> = arrayListOf()

    final override var publisher: String = ""

    final override var published: Long = 0L
    final override var startTimestamp: Long = 0L
    final override var endTimestamp: Long = 0L

    /**
     * Span between the two timestamps: start 1000 and end 4600 give 3600. Both default to 0, which
     * gives 0.
     */
    override val duration: Long get() = endTimestamp - startTimestamp

    /**
     * Compares id, title, description, continuity, publish time, program, channel and partOf
     * through the fallback getters. Any non-Episode value falls back to identity equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Episode) {
            (id == other.id
                    && title == other.title
                    && description == other.description
                    && isContinuous == other.isContinuous
                    && published == other.published
                    && program == other.program
                    && channel == other.channel
                    && partOf == other.partOf)
        } else {
            super.equals(other)
        }
    }

    /**
     * Built from resolved getter values; an empty resolved image gives a null Uri instead of
     * parsing an empty string.
     */
    override val metadata: MetaData get() {
        val contentId = this.contentId
        val title = title
        val subtitle = subtitle
        val description = description
        val image = image
        val imageUri = if (image.isEmpty()) null else Uri.parse(image)
        val published = published.toLong()
        val id = id
        return MetaData(contentId, title, subtitle, description, null, imageUri, null, published, id)
    }

    companion object {

        @JvmField
        val TAG: String = Episode::class.java.simpleName

        const val INVALID_EPISODE_ID = -1
    }

    override fun toString(): String {
        return "Episode{ id=$id, title=$title }"
    }

    /**
     * The field order here must match the Parcel constructor exactly. Description, image and
     * channel are written in resolved form, so fallbacks become stored values on the other side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeStringArray(arrayOf(title, subtitle, description, text, shareUrl, image, photographer, publisher))
        dest.writeLong(published)
        dest.writeLong(startTimestamp)
        dest.writeLong(endTimestamp)
        dest.writeString(source)
        dest.writeParcelable(program, 0)
        dest.writeParcelable(channel, 0)
        dest.writeTypedList(episodeGroups)
    }

    /**
     * Copies through the getters, so fallback description, image and channel become stored values.
     * episodeGroups is the same list instance, not a copy.
     */
    constructor(other: Episode) : this() {
        id = other.id
        title = other.title
        subtitle = other.subtitle
        text = other.text
        description = other.description
        image = other.image
        shareUrl = other.shareUrl
        published = other.published
        startTimestamp = other.startTimestamp
        endTimestamp = other.endTimestamp
        source = other.source
        program = other.program
        channel = other.channel
        episodeGroups = other.episodeGroups
        photographer = other.photographer
        publisher = other.publisher
    }

    constructor(parcel: Parcel) : this() {
        val classLoader = Episode::class.java.classLoader
        id = parcel.readInt()
        // Eight slots match the eight strings written, in the same order; null entries become
        // empty strings.
        arrayOfNulls<String>(8).also {
            parcel.readStringArray(it)
            title = it[0] ?: ""
            subtitle = it[1] ?: ""
            description = it[2] ?: ""
            text = it[3] ?: ""
            shareUrl = it[4] ?: ""
            image = it[5] ?: ""
            photographer = it[6] ?: ""
            publisher = it[7] ?: ""
        }
        published = parcel.readLong()
        startTimestamp = parcel.readLong()
        endTimestamp = parcel.readLong()
        // These non-null assertions throw if the Parcel holds null for source, program or channel.
        source = parcel.readString()!!
        program = parcel.readParcelable<IProgram>(classLoader)!!
        channel = parcel.readParcelable<Channel>(classLoader)!!
        parcel.readTypedList(episodeGroups, EpisodeGroup.CREATOR)
    }
}

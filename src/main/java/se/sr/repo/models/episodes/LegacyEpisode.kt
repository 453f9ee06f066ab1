/*
 * Holds the common state of legacy episodes, resolving a blank description, a blank image and an
 * unset channel through the attached program and channel at read time. The copy constructor,
 * writeToParcel and metadata all read through these getters, so they capture resolved values, and
 * a copied or unparceled episode keeps the fallback as its own. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package se.sr.repo.models.episodes

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import se.sr.player.models.MetaData
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program
import se.sr.repo.models.timeline.Reference
import se.sr.repo.utils.contentId

@Deprecated("Old class", replaceWith = ReplaceWith("se.sr.android.models.episode.Episode"))
abstract class LegacyEpisode : IEpisode {

    override var id: Int = INVALID_EPISODE_ID
    override var title: String = ""
    override var subtitle: String = ""
    override var text: String = ""
    private var rawDescription: String = ""
    /**
     * Reads fall back to program.description whenever the own text is blank, so a value of only
     * spaces yields the program's description.
     */
    override var description: String
        get() = if (rawDescription.isBlank()) program.description else rawDescription
        set(value) {
            rawDescription = value
        }
    private var rawImage: String = ""
    override var image: String
        // Image precedence : own image >> program.imageWide >> channel.image
        get() {
            // For example, a blank own image, a null program.imageWide and a channel image of
            // x.jpg return x.jpg; if all three are blank the result is the empty string.
            if (rawImage.isNotBlank()) {
                return rawImage
            } else {
                val programImage = program.imageWide
                val channelImage = channel.image

                if (programImage != null && programImage.isNotBlank()){
                    return programImage
                } else {
                    if (channelImage.isNotBlank()) {
                        return channelImage
                    }
                }
            }
            return ""
        }
        set(value) { rawImage = value }
    override var photographer: String = ""
    override var shareUrl: String = ""
    var source: String = ""
        set(value) { field = value }
    var partOf: Reference = Reference.EMPTY
    override var published: Long = 0
    override var startTimestamp: Long = 0
    override var endTimestamp: Long = 0
    override var program: IProgram = Program.EMPTY
    private var rawChannel: Channel = Channel.EMPTY
    /**
     * Falls back to program.channel while no channel other than Channel.EMPTY is set; setting
     * Channel.EMPTY restores the fallback.
     */
    override var channel: Channel
        get() = if (rawChannel != Channel.EMPTY) rawChannel else program.channel
        set(value) {
            rawChannel = value
        }

    /**
     * Alternative channel id for routing, kept apart from [channel].
     */
    var channelIdForRouterUsage: Int? = null

    override var episodeGroups: List<LegacyEpisodeGroup> = mutableListOf()
    override var publisher: String = ""

    constructor()

    /**
     * Copies through the getters, so description and channel are stored as resolved values and
     * later changes to the program no longer affect them.
     */
    constructor(other: LegacyEpisode) {
        this.id = other.id
        this.title = other.title
        this.subtitle = other.subtitle
        this.text = other.text
        this.description = other.description
        this.image = other.image // nb. Takes the resolved image, fallbacks included.
        this.shareUrl = other.shareUrl
        this.published = other.published
        this.startTimestamp = other.startTimestamp
        this.endTimestamp = other.endTimestamp
        this.source = other.source
        this.program = other.program
        this.channel = other.channel
        // The copy shares the other episode's list object rather than getting its own.
        this.episodeGroups = other.episodeGroups
        this.photographer = other.photographer
        this.publisher = other.publisher
    }

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) {
        val classLoader = LegacyEpisode::class.java.classLoader
        this.id = parcel.readInt()

        // The eight strings arrive in the order writeToParcel packs them; null entries become
        // empty strings.
        val stringArray = arrayOfNulls<String>(8)
        parcel.readStringArray(stringArray)
        this.title = stringArray[0] ?: ""
        this.subtitle = stringArray[1] ?: ""
        this.description = stringArray[2] ?: ""
        this.text = stringArray[3] ?: ""
        this.shareUrl = stringArray[4] ?: ""
        this.image = stringArray[5] ?: ""
        this.photographer = stringArray[6] ?: ""
        this.publisher = stringArray[7] ?: ""

        this.published = parcel.readLong()
        this.startTimestamp = parcel.readLong()
        this.endTimestamp = parcel.readLong()
        // Throws if the parcel holds a null string here.
        this.source = parcel.readString()!!
        this.program = parcel.readParcelable<Parcelable>(classLoader)!! as IProgram
        this.channel = parcel.readParcelable<Parcelable>(classLoader)!! as Channel
        // Fills the list created by the property initializer, which runs before this constructor
        // body.
        parcel.readTypedList(episodeGroups, LegacyEpisodeGroup.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)

        // Writes the resolved description and image, so fallbacks become own values after
        // unparceling.
        dest.writeStringArray(
                arrayOf(
                        this.title, this.subtitle, this.description,
                        this.text, this.shareUrl, this.image,
                        this.photographer, this.publisher
                )
        )

        dest.writeLong(this.published)
        dest.writeLong(this.startTimestamp)
        dest.writeLong(this.endTimestamp)
        dest.writeString(this.source)
        dest.writeParcelable(this.program, 0)
        dest.writeParcelable(this.channel, 0)
        dest.writeTypedList(this.episodeGroups)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is LegacyEpisode) {
            other.id == this.id &&
                    other.title == this.title &&
                    other.description == this.description &&
                    other.isContinuous == this.isContinuous &&
                    other.published == this.published &&
                    other.program == this.program &&
                    other.channel == this.channel &&
                    other.partOf == this.partOf
        } else {
            // For other types this is identity comparison, which cannot match because this is a
            // LegacyEpisode, so the result is false.
            super.equals(other)
        }
    }

    override val isContinuous
        @Suppress("BooleanMethodIsAlwaysInverted")
        get() = false

    /**
     * For example, a start of 1000 and an end of 61000 give 60000; with both default timestamps it
     * is 0.
     */
    override val duration
        get() = endTimestamp - startTimestamp

    override val metadata: MetaData
        get() {
            val contentId = this.contentId
            val image = this.image

            // An empty resolved image gives a null imageUri instead of parsing an empty string.
            return MetaData(
                    contentId, title, subtitle, description,
                    imageUri = if (image.isEmpty()) null else Uri.parse(image),
                    published = this.published,
                    remoteId = id
            )
        }

    override fun toString(): String {
        return "Episode{ id=${this.id}, title=${this.title} }"
    }

    companion object {
        val TAG: String = LegacyEpisode::class.java.simpleName

        /**
         * Default id until a real one is set.
         */
        const val INVALID_EPISODE_ID = -1
    }
}

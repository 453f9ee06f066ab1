/*
 * Describes a playable channel: its id, name, type, color, image, info and the AudioSource it
 * streams, plus player metadata. The nested Type enum classifies channels. The companion turns
 * type strings or ordinals into Type and builds placeholder channels through create. It also
 * restores channels from a Parcel in the field order writeToParcel uses.
 */
package se.sr.repo.models.channels

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

import se.sr.core.utils.ImageUrl
import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource
import se.sr.player.models.MetaData
import se.sr.repo.IPlayable
import se.sr.repo.utils.ChannelUtils
import se.sr.repo.utils.contentId

data class Channel(
        val id: Int,
        val name: String,
        val type: Type,
        val color: Int,
        val image: String,
        val info: String,
        val url: String,
        val audioSource: AudioSource,
        override val statKey: String = "",
        override val isContinuous: Boolean = true
) : IPlayable, Comparable<Channel> {

    enum class Type {
        NATIONAL,
        LOCAL,
        MINORITY,
        WEB,
        EXTRA,
        NONE;

        companion object {
            /**
             * Maps an ordinal back to its constant, so 1 gives LOCAL; any value outside the first
             * five ordinals, such as -1 or 9, gives NONE. The parcel code uses the built-in String
             * valueOf instead.
             */
            fun valueOf(value: Int): Type {
                return when (value) {
                    NATIONAL.ordinal -> NATIONAL
                    LOCAL.ordinal -> LOCAL
                    MINORITY.ordinal -> MINORITY
                    WEB.ordinal -> WEB
                    EXTRA.ordinal -> EXTRA
                    else -> NONE
                }
            }
        }
    }

    /**
     * Returns the same audioSource whatever position or soundQuality is passed.
     */
    override fun asStream(position: Long, soundQuality: SoundQuality) = audioSource

    /**
     * False for any channel named NO_CHANNEL, which is the default name in create.
     */
    val isValid: Boolean
        get() = name != NO_CHANNEL

    /**
     * Orders by name only, so two channels with equal names compare as 0 even when other fields
     * differ.
     */
    override fun compareTo(other: Channel) = name.compareTo(other.name)

    /**
     * A getter, so a new MetaData is built on each read; published is fixed at 0 and the image URL
     * uses the MEDIUM preset.
     */
    override val metadata get() = MetaData(
            this.contentId,
            name,
            info,
            imageUri = ImageUrl.getImageUri(image, ImageUrl.Preset.MEDIUM),
            published = 0,
            remoteId = id)

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id); writeString(name); writeString(type.name); writeInt(color); writeString(image)
        writeString(info); writeString(url); writeParcelable(audioSource, flags); writeString(statKey)
        // The Boolean goes out as 1 or 0 and is read back as true for any nonzero value.
        writeInt(if (isContinuous) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        const val NO_CHANNEL = "[NO CHANNEL]"
        const val EMPTY_CHANNEL_ID = 0
        @JvmField
        val CREATOR = object : Parcelable.Creator<Channel> {
            override fun createFromParcel(parcel: Parcel) = Channel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    Type.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<AudioSource>(Channel::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
        val EMPTY = create(EMPTY_CHANNEL_ID)

        // Channel 158 is always built as the local P4 channel, whatever name is given
        fun create(id: Int, name: String = NO_CHANNEL) = if (id == ChannelUtils.P4_ID) {
            Channel(id, "P4", Type.LOCAL, -3989846, "", "", "",
                    AudioSource("", null, 0, 0, AudioSource.Type.LIVE))

        } else {
            Channel(id, name, Type.NATIONAL, -1, "", "", "",
                    AudioSource("", null, 0, 0, AudioSource.Type.LIVE))
        }

        /**
         * Lowercases with Locale.ROOT so case does not matter, so "Lokal Kanal" gives LOCAL;
         * unknown strings fall back to NATIONAL, never NONE.
         */
        fun getType(type: String) = when (type.lowercase(Locale.ROOT)) {
            "rikskanal" -> Type.NATIONAL
            "minoritet och spr\u00e5k" -> Type.MINORITY
            "lokal kanal" -> Type.LOCAL
            "extrakanaler" -> Type.EXTRA
            "fler kanaler" -> Type.WEB
            else -> Type.NATIONAL
        }
    }
}

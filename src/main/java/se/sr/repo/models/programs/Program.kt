package se.sr.repo.models.programs

import android.os.Parcel
import android.os.Parcelable

import se.sr.repo.models.categories.Category
import se.sr.repo.models.channels.Channel
import se.sr.repo.room.models.DbChannel
import se.sr.repo.room.models.DbProgram
import se.sr.repo.stores.channels.toChannel

/**
 * The legacy program model, built from the API (ProgramDeserializer), from a stored row or from a
 * player model.
 */
data class Program(
        override val id: Int,
        override val name: String,
        override val description: String,
        override val image: String,
        override val imageWide: String,
        override val url: String,
        override val editor: String,
        override val info: String,
        override val category: Category,
        override val channel: Channel,
        override val isArchived: Boolean
) : IProgram {

    /**
     * Builds the program from its stored row. Without a channel the program gets a channel made
     * from the stored channel id.
     */
    constructor(dbProgram: DbProgram, channel: Channel?) : this(
            dbProgram.id,
            dbProgram.name,
            dbProgram.description,
            dbProgram.programImage,
            dbProgram.imageWide,
            dbProgram.url,
            dbProgram.editor,
            dbProgram.info,
            Category(dbProgram.category.id, dbProgram.category.name),
            channel ?: Channel.create(dbProgram.channelId),
            dbProgram.archived
    )

    constructor(dbProgram: DbProgram, dbChannel: DbChannel?) : this(dbProgram, dbChannel?.toChannel())

    override fun describeContents() = 0

    /**
     * The fields are written in constructor order; createFromParcel reads them back in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id); writeString(name); writeString(description); writeString(image)
        writeString(imageWide); writeString(url); writeString(editor); writeString(info)
        writeParcelable(category, flags); writeParcelable(channel, flags)
        writeInt(if (isArchived) 1 else 0)
    }

    companion object {
        const val EMPTY_PROGRAM_ID = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<Program> {
            override fun createFromParcel(parcel: Parcel) = Program(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<Category>(Category::class.java.classLoader)!!,
                    parcel.readParcelable<Channel>(Channel::class.java.classLoader)!!,
                    parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)
        }

        /**
         * Id 0 with blank texts, the empty category and the empty channel.
         */
        val EMPTY: IProgram = Program(EMPTY_PROGRAM_ID, "", "", "", "", "", "", "", Category.EMPTY, Channel.EMPTY, false)

        /**
         * Stands in for the program of news articles that carry none.
         */
        val FAKING_NEWS_PROGRAM: IProgram = Program(EMPTY_PROGRAM_ID, Category.NEWS_CATEGORY.name, "", "", "", "", "", "",
                Category.NEWS_CATEGORY, Channel.EMPTY, false)
    }
}

/*
 * Makes a news article Parcelable by hand. writeToParcel writes the plain fields first, then has
 * the program, each image, each audio and the relation write themselves. CREATOR rebuilds the
 * article by reading the same values back in exactly the same order. Lists are sent as a count
 * followed by that many records, so reading only works if every nested writer and reader agrees on
 * its own layout.
 */
package se.sr.repo.api.models.v3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Holds information about a news article, including its program,
 * images, audios and relations.
 */
data class NewsArticle(

    val id: Int = -1,

    val htmlUrl: String = "",

    val newsValue: String = "",

    val title: String = "",

    val description: String = "",

    val body: String = "",

    val publisher: String = "",

    val theme: String? = null,

    val publishDate: String = "",

    val program: Program,

    val images: List<Images>,

    val audios: List<Audios>,

    val relations: Relation
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(htmlUrl)
            writeString(newsValue)
            writeString(title)
            writeString(description)
            writeString(body)
            writeString(publisher)
            writeString(theme)
            writeString(publishDate)
            program.writeToParcel(this, flags)
            // The size comes before the items so the reader knows how many Images records follow;
            // an empty list writes only 0.
            writeInt(images.size)
            images.forEach { it.writeToParcel(this, flags) }
            writeInt(audios.size)
            audios.forEach { it.writeToParcel(this, flags) }
            relations.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsArticle> {
            // The reads must match writeToParcel field for field: swapping two reads, or adding a
            // field on one side only, shifts every later value.
            override fun createFromParcel(parcel: Parcel): NewsArticle = parcel.run {
                NewsArticle(
                        id = readInt(),
                        htmlUrl = readString(),
                        newsValue = readString(),
                        title = readString(),
                        description = readString(),
                        body = readString(),
                        publisher = readString(),
                        theme = readString(),
                        publishDate = readString(),
                        program = parcelableCreator<Program>().createFromParcel(this),
                        images = (0 until readInt()).map { Images.CREATOR.createFromParcel(this) },
                        audios = (0 until readInt()).map { parcelableCreator<Audios>().createFromParcel(this) },
                        relations = parcelableCreator<Relation>().createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<NewsArticle?> = arrayOfNulls(size)
        }
    }
}

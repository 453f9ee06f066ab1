/*
 * NewsArticle carries one news item's text fields plus its program, image sets, audio and
 * relations, and writes them all to a Parcel by hand. Nested objects go out through their own
 * writeToParcel and come back through their CREATOR directly. No class name is stored for them, so
 * the reader depends entirely on the two sides keeping the same field order. Each list is preceded
 * by its size.
 */
package se.sr.repo.api.models

import android.os.Parcel
import android.os.Parcelable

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

    /**
     * Values are written in a fixed order that createFromParcel mirrors step by step, so adding,
     * removing or reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(htmlUrl)
        parcel.writeString(newsValue)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(body)
        parcel.writeString(publisher)
        // theme is the only nullable string here, and writeString and readString carry the null
        // through unchanged.
        parcel.writeString(theme)
        parcel.writeString(publishDate)
        program.writeToParcel(parcel, flags)
        // Count first, then the elements: an article with 3 image sets writes 3 followed by three
        // Images blocks, and the reader loops exactly that many times.
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(audios.size)
        audios.forEach {
            it.writeToParcel(parcel, flags)
        }
        relations.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsArticle> {
        override fun createFromParcel(parcel: Parcel): NewsArticle {
            val id = parcel.readInt()
            // Apart from theme, these properties are non-null, so !! turns a null string in the
            // parcel into an exception.
            val htmlUrl = parcel.readString()!!
            val newsValue = parcel.readString()!!
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val body = parcel.readString()!!
            val publisher = parcel.readString()!!
            val theme = parcel.readString()
            val publishDate = parcel.readString()!!
            // Program is read straight from its CREATOR because writeToParcel wrote its fields
            // inline, without a type header.
            val program = Program.CREATOR.createFromParcel(parcel)
            val imagesSize = parcel.readInt()
            val images = mutableListOf<Images>()
            repeat(imagesSize) {
                images.add(Images.CREATOR.createFromParcel(parcel))
            }
            val audiosSize = parcel.readInt()
            val audios = mutableListOf<Audios>()
            repeat(audiosSize) {
                audios.add(Audios.CREATOR.createFromParcel(parcel))
            }
            val relations = Relation.CREATOR.createFromParcel(parcel)
            return NewsArticle(
                id,
                htmlUrl,
                newsValue,
                title,
                description,
                body,
                publisher,
                theme,
                publishDate,
                program,
                images,
                audios,
                relations
            )
        }

        override fun newArray(size: Int): Array<NewsArticle?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one editorial article with its program and audio clips, and lets it pass between Android
 * components as a Parcelable. writeToParcel and createFromParcel must list the fields in the same
 * order, because a parcel is read back strictly in the sequence it was written.
 */
package se.sr.repo.models.editorialcollections

import android.os.Parcel
import android.os.Parcelable

import se.sr.repo.models.episodes.SoundFile
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program

data class Article(
    var id: Int,
    var title: String,
    var imageUrl: String,
    var description: String,
    var text: String,
    var published: Long,
    var articleurl: String,
    var program: IProgram = Program.EMPTY,
    var audioClips: Array<SoundFile> = emptyArray()
) : Parcelable {

    companion object {

        /**
         * Placeholder with id -1, published 0, the default program and no audio clips.
         */
        @JvmField
        val EMPTY = Article(-1, "", "", "", "", 0, "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Article> {

            override fun createFromParcel(parcel: Parcel): Article {
                // Reads the fields in exactly the order writeToParcel writes them. The clip array
                // is rebuilt by first reading its length, then reading that many SoundFiles
                // through SoundFile.CREATOR.
                return Article(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readParcelable(Article::class.java.classLoader)!!,
                    Array(parcel.readInt()) { SoundFile.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<Article?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(text)
        parcel.writeLong(published)
        parcel.writeString(articleurl)
        parcel.writeParcelable(program, flags)
        // The count goes first so the reader knows how many clips follow; for example, 2 is
        // written, then two SoundFile records.
        parcel.writeInt(audioClips.size)
        audioClips.forEach { it.writeToParcel(parcel, flags) }
    }
}

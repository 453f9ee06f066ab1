/*
 * NewsArticleCollection groups a titled list of articles with pagination data and writes it to a
 * Parcel. It hands each article and the pagination to their own writeToParcel. Reading rebuilds
 * the same values in the same order through NewsArticle.CREATOR and Pagination.CREATOR, so the two
 * sides must change together.
 */
package se.sr.repo.api.models

import android.os.Parcel
import android.os.Parcelable
import se.sr.repo.models.Pagination

class NewsArticleCollection(
    val type: String = "",
    val title: String = "",
    val publisher: String = "",
    val statkey: String = "",
    var id: Int = MISSING_ID,
    val articles: List<NewsArticle> = emptyList(),
    val pagination: Pagination = Pagination(0,0,0,0)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(publisher)
        parcel.writeString(statkey)
        parcel.writeInt(id)
        // The article count goes out before the articles so that the reader knows how many
        // NewsArticle blocks to consume before the pagination.
        parcel.writeInt(articles.size)
        articles.forEach {
            it.writeToParcel(parcel, flags)
        }
        pagination.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val MISSING_ID = -1

        @JvmField
        val CREATOR: Parcelable.Creator<NewsArticleCollection> = object : Parcelable.Creator<NewsArticleCollection> {
            override fun createFromParcel(parcel: Parcel): NewsArticleCollection {
                val type = parcel.readString()
                val title = parcel.readString()
                val publisher = parcel.readString()
                val statkey = parcel.readString()
                val id = parcel.readInt()
                // Articles creator
                val articleSize = parcel.readInt()
                val articles = mutableListOf<NewsArticle>()
                repeat(articleSize){
                    articles.add(NewsArticle.CREATOR.createFromParcel(parcel))
                }
                // Pagination creator
                val pagination = Pagination.CREATOR.createFromParcel(parcel)

                // These four strings were read as nullable, so the !! calls throw if any of them
                // comes back null.
                return NewsArticleCollection(type!!, title!!, publisher!!, statkey!!, id, articles, pagination)
            }

            override fun newArray(size: Int): Array<NewsArticleCollection?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Bundles a page of news articles with its paging data and passes it through a Parcel.
 * writeToParcel writes the four strings, the id, an article count, each article through
 * NewsArticle.writeToParcel and then the pagination. CREATOR reads them back in that same order,
 * relying on NewsArticle.CREATOR and Pagination.CREATOR for the nested parts.
 */
package se.sr.repo.api.models.v3

import android.os.Parcel
import android.os.Parcelable

import se.sr.repo.models.Pagination

/**
 * A collection of news articles together with its paging information.
 *
 * Useful information about this entity:
 *
 * - id: Defaults to [MISSING_ID] when no id is supplied.
 */
class NewsArticleCollection constructor(
    val type: String = "",
    val title: String = "",
    val publisher: String = "",
    val statkey: String = "",
    var id: Int = MISSING_ID,
    val articles: List<NewsArticle> = emptyList(),
    val pagination: Pagination = Pagination(0, 0, 0, 0)
) : Parcelable {
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Value of [id] when the collection has no id.
         */
        const val MISSING_ID = -1

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsArticleCollection> {
            // NewsArticle's own creator reads each article, so any change to the article layout
            // also changes this stream. With two articles, the count 2 is read first, then two
            // article records, then the pagination.
            override fun createFromParcel(parcel: Parcel): NewsArticleCollection = parcel.run {
                NewsArticleCollection(
                        type = readString(),
                        title = readString(),
                        publisher = readString(),
                        statkey = readString(),
                        id = readInt(),
                        articles = (0 until readInt()).map { NewsArticle.CREATOR.createFromParcel(this) },
                        pagination = Pagination.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<NewsArticleCollection?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(type)
            writeString(title)
            writeString(publisher)
            writeString(statkey)
            // The id is written as it is, so MISSING_ID (-1) survives a round trip unchanged.
            writeInt(id)
            writeInt(articles.size)
            articles.forEach { it.writeToParcel(this, flags) }
            pagination.writeToParcel(this, flags)
        }
    }
}

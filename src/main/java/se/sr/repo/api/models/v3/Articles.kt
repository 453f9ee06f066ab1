/*
 * Parcelable count and URL for articles, with the Parcelize plugin generating the parcel code; a
 * no-argument instance holds 0 and an empty string.
 */
package se.sr.repo.api.models.v3

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Articles(
    var count: Int = 0,
    var url: String = ""
) : Parcelable {
    override fun toString(): String {
        return "Articles(count=$count, url=$url)"
    }
}

/*
 * Parcelable editorial collection backing IEditorialCollection. Gson reads the lowercase JSON keys
 * imageurl, itemcount and statkey into the camel-case properties. The remaining fields use their
 * own names.
 */
package se.sr.repo.models.editorialcollections

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorialCollection(

    override val id: Int,

    override val title: String,

    override val description: String,

    @SerializedName("imageurl")
    override val imageUrl: String,

    @SerializedName("itemcount")
    override val itemCount: Int,

    var publisher: String,

    @SerializedName("statkey")
    val statKey: String,

): Parcelable, IEditorialCollection

package se.sr.repo.models.editorialcollections

import com.google.gson.annotations.SerializedName as c

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The annotated fields are read from lowercase keys such as "imageurl". The other fields use their
 * own names.
 */
@Parcelize
data class EditorialCollection(

    override val id: Int,

    override val title: String,

    override val description: String,

    @c("imageurl")
    override val imageUrl: String,

    @c("itemcount")
    override val itemCount: Int,

    var publisher: String,

    @c("statkey")
    val statKey: String,

): Parcelable, IEditorialCollection

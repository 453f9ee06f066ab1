package se.sr.repo.models.programs

import android.os.Parcelable

import se.sr.repo.models.categories.Category
import se.sr.repo.models.channels.Channel

/**
 * A program as the legacy layer passes it around; it is parcelled inside episodes, so every
 * implementation must be Parcelable.
 */
interface IProgram : Parcelable {
    val id: Int
    val name: String
    val description: String
    val image: String
    val imageWide: String
    val url: String
    val editor: String
    val info: String
    val category: Category
    val channel: Channel
    val isArchived: Boolean
}

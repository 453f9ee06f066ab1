/*
 * Identifies a program by id and name; it can be parcelled or serialized.
 */
package se.sr.repo.api.models.v3

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Program(
    val id: Int,
    val name: String
) : Parcelable, Serializable {
    companion object {
        /**
         * Shared sentinel with id -1; equality is by value.
         */
        val EMPTY = Program(-1, "")
    }
}

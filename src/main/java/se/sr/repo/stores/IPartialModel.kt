/*
 * Minimal model contract with an integer id and a name, both parcelable and serializable.
 */
package se.sr.repo.stores

import android.os.Parcelable
import java.io.Serializable

interface IPartialModel : Parcelable, Serializable {
    val id: Int
    val name: String
}

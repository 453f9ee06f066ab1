/*
 * Audio item that holds an id, type, statistics key, duration, program and a mutable list of Audio
 * variants, and it can be parcelled or serialized. Values of -1 and empty strings mark fields that
 * are unset, and EMPTY bundles them as a ready-made blank item.
 */
package se.sr.repo.api.models.v3

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Audios(
    val id: Int = -1,
    val type: String = "",
    val statkey: String = "",
    val duration: Int = -1,
    val program: Program = Program.EMPTY,
    val variants: MutableList<Audio>
) : Parcelable, Serializable {
    override fun toString(): String {
        return "Audios(id=$id, type=$type, statkey=$statkey, duration=$duration, program=$program, variants=$variants)"
    }

    companion object {
        /**
         * EMPTY is one shared instance, so adding to its variants list changes it for every user
         * of EMPTY.
         */
        val EMPTY = Audios(-1, "", "", -1, Program.EMPTY, mutableListOf())
    }
}

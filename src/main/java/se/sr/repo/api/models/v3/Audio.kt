/*
 * One audio stream variant with its URL, bitrate and type; it can be parcelled through Parcelize
 * or serialized, and CompareAudioBitrate sorts these by bitrate.
 */
package se.sr.repo.api.models.v3

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Audio(
    val url: String,
    val bitrate: Int,
    val type: String
) : Parcelable, Serializable {
    override fun toString(): String {
        return "Audio(url=$url, bitrate=$bitrate, type=$type)"
    }
}
